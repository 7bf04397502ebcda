/*
 * Holds feed image sizes in pixels, computed once from dp values and the screen width when the
 * object is first used, and exposes them through read-only getters.
 */
package app.feed.gridimage

import app.util2.ScreenUtils
import com.fx.alife.ALifeApplication

object ImageSizes {

    val singleImageSize: Int
        get() = SINGLE_IMAGE_SIZE
    
    val defaultSize: Int
        get() = DEFAULT_SIZE

    val gridItemSize: Int
        get() = GRID_ITEM_SIZE

    val smallSize: Int
        get() = SMALL_SIZE

    private val DEFAULT_SIZE = ScreenUtils.dpToPx(216f)
    private val SINGLE_IMAGE_SIZE = ScreenUtils.dpToPx(216f)
    private val SMALL_SIZE = ScreenUtils.dpToPx(172f)
    /**
     * Screen width less 112dp; e.g. a 1080px screen at 3x density gives 1080 - 336 = 744px.
     */
    private val GRID_ITEM_SIZE = ScreenUtils.getScreenWidth(ALifeApplication.instance) - ScreenUtils.dpToPx(112f)
}
