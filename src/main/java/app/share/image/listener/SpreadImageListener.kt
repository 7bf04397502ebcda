/*
 * A callback pair; onSucceeded may receive a null list as well as paths.
 */
package app.share.image.listener

/**
 * Result of making or saving share pictures: the local paths, or a failure.
 */
interface SpreadImageListener {
    fun onFailed()

    fun onSucceeded(paths: ArrayList<String>?)
}
