/*
 * Holds upper-case file extensions with numeric type codes in listed order and hands them out two
 * ways: each code wrapped in a MediaFileTypeBean, or as plain codes.
 */
package app.ui.filetype

import com.fx.module_download_files.file_type.MediaFileTypeBean

/**
 * File extensions (upper case) and their type codes: 1-7 and 11-13 images, 21-25 documents,
 * 31-35 audio, 41-43 archives, 51-55 video.
 */
class TypeRegistry {
    private val codes: Map<String, Int> = linkedMapOf(
        "JPG" to 1, "JPEG" to 2, "PNG" to 3, "GIF" to 4, "BMP" to 5, "WEBP" to 6, "HEIC" to 7,
        "HEIF" to 11, "ICO" to 12, "SVG" to 13,
        "TXT" to 21, "PDF" to 22, "DOC" to 23, "DOCX" to 24, "XLS" to 25,
        "MP3" to 31, "M4A" to 33, "WAV" to 34, "AAC" to 35,
        "ZIP" to 41, "RAR" to 42, "GZ" to 43,
        "MP4" to 51, "MOV" to 52, "3GP" to 53, "MKV" to 54, "WEBM" to 55
    )

    fun mediaFileTypes(): Map<String, MediaFileTypeBean> = codes.mapValues { MediaFileTypeBean(it.value) }

    /**
     * A HashMap copy: a caller's changes don't reach the registry, and the listed order is lost.
     */
    fun typeCodes(): Map<String?, Int> = HashMap<String?, Int>(codes)
}
