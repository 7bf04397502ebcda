package com.fx.alife.function.debug_setting

/** One API environment: its name and root URL. */
class DebugRootPathBean(val title: String, val rootPath: String)
