package com.fx.module_download_files.file_type

/**
 * A media file type; fileType is its numeric type code.
 */
class MediaFileTypeBean(
    var fileType: Int? = null
)
