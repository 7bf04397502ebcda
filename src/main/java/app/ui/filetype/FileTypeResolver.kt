/*
 * Maps file names to media types by their extension through a TypeRegistry, then sorts the numeric
 * type codes into image, video, audio, archive and document groups by fixed ranges.
 */
package app.ui.filetype

import com.fx.module_download_files.file_type.MediaFileTypeBean
import java.util.Locale

class FileTypeResolver {
    val typeRegistry = TypeRegistry()
    fun findFileType(fileName: String): MediaFileTypeBean? {
        // 查找文件扩展名
        val dot = fileName.lastIndexOf(".")

        // Only the text after the last dot is used, uppercased, so "a.tar.gz" looks up "GZ"; a
        // name without a dot gives null.
        return if (dot < 0) {
            null
        } else {
            typeRegistry.mediaFileTypes()[fileName.substring(dot + 1).uppercase(Locale.getDefault())]
        }
    }

    // 获取媒体文件的类型码
    fun getTypeCode(ext: String?): Int {
        // The extension is used as given, unlike findFileType, so its case must match the
        // registry's keys; an extension not found gives 0.
        return typeRegistry.typeCodes()[ext] ?: 0
    }

    // 判断是否为图片文件
    fun isImageFile(fileName: String): Boolean {
        // An unknown extension becomes type 0, which lies in no range, so all the is-file checks
        // return false for it.
        return isImageType(findFileType(fileName)?.fileType ?: 0)
    }

    // 判断是否为视频文件
    fun isVideoFile(fileName: String): Boolean {
        return isVideoType(findFileType(fileName)?.fileType ?: 0)
    }

    // 判断是否为音频文件
    fun isAudioFile(fileName: String): Boolean {
        return isAudioType(findFileType(fileName)?.fileType ?: 0)
    }

    // 判断是否为文档文件
    fun isDocumentFile(fileName: String): Boolean {
        return isDocumentType(findFileType(fileName)?.fileType ?: 0)
    }

    private fun isImageType(type: Int): Boolean {
        // Images use two ranges, 1 to 7 and 11 to 13, so codes 8 to 10 are not images.
        return type in 1..7 || type in 11..13
    }

    private fun isVideoType(type: Int): Boolean {
        return type in 51..55
    }

    private fun isAudioType(type: Int): Boolean {
        return type in 31..35
    }

    private fun isArchiveType(type: Int): Boolean {
        return type in 41..43
    }

    private fun isDocumentType(type: Int): Boolean {
        return type in 21..25
    }

}
