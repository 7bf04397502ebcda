package com.torrerex.njia_lib_video.video.manager

import android.app.Activity

/**
 * Holder of the activity the gesture dialogs belong to. VodPlayerView lets a horizontal drag
 * enter seek mode only when it has one, that is when the player sits in an activity.
 */
class GestureDialogManager(val activity: Activity)
