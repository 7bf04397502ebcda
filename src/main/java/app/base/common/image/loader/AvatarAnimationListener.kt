/*
 * Two callbacks that frame each cross-fade: one as it begins and one as it finishes.
 */
package app.base.common.image.loader

/**
 * Told when DiscussionAvatarView starts and ends the cross-fade that pushes out its oldest avatar.
 */
interface AvatarAnimationListener {
    fun onAnimationStart()

    fun onAnimationEnd()
}
