package com.fx.module_download_files

/**
 * Result of downloading one file: the URL asked for, whether it worked, the local copy and the
 * file type.
 */
class DownloadFileBean(
    var downloadUrl: String? = null,
    var isSuccess: Boolean = false,
    var cacheFileUrl: String? = null,
    var fileType: String? = null
)
