package app.ui.filetype

import com.fx.module_download_files.file_type.MediaFileTypeBean

/**
 * File extensions (upper case) and their type codes, in the ranges FileTypeResolver tests:
 * images 1-7 and 11-13, documents 21-25, audio 31-35 (MP4, 32, is the one video type), archives
 * 41-43.
 */
class TypeRegistry {
    private val codes: Map<String?, Int> = linkedMapOf(
        "JPG" to 1, "JPEG" to 2, "PNG" to 3, "GIF" to GIF, "BMP" to 5, "WBMP" to 6, "WEBP" to 7,
        "HEIC" to 11, "HEIF" to 12, "ICO" to 13,
        "PDF" to 21, "DOC" to 22, "DOCX" to 23, "XLS" to 24, "TXT" to 25,
        "MP3" to 31, "MP4" to 32, "AAC" to 33, "WAV" to 34, "M4A" to 35,
        "ZIP" to 41, "RAR" to 42, "GZ" to 43
    )

    fun typeCodes(): Map<String?, Int> = codes

    fun mediaFileTypes(): Map<String, MediaFileTypeBean> =
        codes.entries.associate { (ext, code) -> ext!! to MediaFileTypeBean(code) }

    companion object {
        const val GIF = 4
    }
}
