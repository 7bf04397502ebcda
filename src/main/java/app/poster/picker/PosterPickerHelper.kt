/*
 * Turns a list of poster descriptions into pictures one at a time, collecting them and handing the
 * whole list to a result callback at the end. A helper is shared per activity through obtain.
 * setViewRoot must be called before start, or start returns without doing anything. start resets
 * the collected list and index and creates a fresh PosterGenerator and PosterRenderer on the root
 * view. drawNextPoster then sends each item to one of them by posterType and isDrawPosters, and
 * each item's callback calls onPictureAdded, which appends and either advances to the next item or
 * delivers the list.
 */
package app.poster.picker

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fx.alife.utils.poster.ObtainedPictureBean
import com.fx.alife.utils.poster.PosterBean
import com.fx.alife.utils.poster.PosterDataBean
import java.lang.ref.WeakReference

class PosterPickerHelper(
    private val activity: AppCompatActivity
) {

    /**
     * posterType values: TYPE_SINGLE items go to the PosterGenerator, TYPE_MULTI items to the
     * PosterRenderer.
     */
    companion object {
        const val TYPE_SINGLE = 1
        const val TYPE_MULTI = 2

        private var instanceRef: WeakReference<PosterPickerHelper>? = null
        /**
         * Returns the shared instance while it exists and belongs to the given activity; otherwise
         * a new helper bound to that activity is created and shared.
         */
        fun obtain(activity: AppCompatActivity): PosterPickerHelper {
            synchronized(this) {
                var helper = instanceRef?.get()
                // The check uses identity (!==), so a helper bound to any other activity instance
                // is replaced.
                if (helper == null || helper.activity !== activity) {
                    // Only a weak reference is kept, so a finished activity is not held here.
                    helper = PosterPickerHelper(activity)
                    instanceRef = WeakReference(helper)
                }
                return helper
            }
        }
    }

    private var rootView: View? = null
    private var loader: PosterGenerator? = null
    private var drawer: PosterRenderer? = null
    private var onResult: ((MutableList<ObtainedPictureBean>) -> Unit)? = null
    /**
     * Position of the item being drawn in the current list; start resets it to 0.
     */
    private var index = 0
    private var obtained = mutableListOf<ObtainedPictureBean>()

    /**
     * For a list of 3, the third picture arrives at index 2 == 3 - 1, so onResult receives all
     * three; earlier pictures advance the index and draw the next item.
     */
    private fun onPictureAdded(list: List<PosterBean>?, bean: ObtainedPictureBean) {
        obtained.add(bean)
        if (list != null && index == list.size - 1) {
            onResult?.invoke(obtained)
        } else {
            index ++
            drawNextPoster(list)
        }
    }

    private fun drawNextPoster(list: List<PosterBean>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        // An item whose posterType is neither TYPE_SINGLE nor TYPE_MULTI matches no branch, so no
        // callback arrives and onResult is not called.
        val item = list[index]
        when (item.posterType) {
            TYPE_SINGLE -> {
                if (item.isDrawPosters) {
                    // loader and drawer are only set by start, so before start this call is
                    // skipped.
                    loader?.createQrCode(item) { bg, posterDownloadImgEnum ->
                        onPictureAdded(list, ObtainedPictureBean(bg, posterDownloadImgEnum))
                    }
                } else {
                    loader?.downloadVicePic(item) { bg, posterDownloadImgEnum ->
                        onPictureAdded(list, ObtainedPictureBean(bg, posterDownloadImgEnum))
                    }
                }
            }
            TYPE_MULTI -> {
                if (item.isDrawPosters) {
                    drawer?.generateQrCode(item) { bg, posterDownloadImgEnum ->
                        onPictureAdded(list, ObtainedPictureBean(bg, posterDownloadImgEnum))
                    }
                } else {
                    drawer?.downloadVicePic(item) { bg, posterDownloadImgEnum ->
                        onPictureAdded(list, ObtainedPictureBean(bg, posterDownloadImgEnum))
                    }
                }
            }
        }
    }

    fun setViewRoot(viewRoot: View): PosterPickerHelper {
        this.rootView = viewRoot
        return this
    }

    fun start(posterDataBean: PosterDataBean, onResult: ((MutableList<ObtainedPictureBean>) -> Unit)? = null) {
        val rootView = rootView ?: return
        this.onResult = onResult
        // A new list is assigned rather than clearing, so a list handed to an earlier onResult is
        // not changed by this run.
        obtained = mutableListOf()
        index = 0
        loader = PosterGenerator(activity, rootView)
        drawer = PosterRenderer(activity, rootView)
        val list = posterDataBean.posters
        // With no posters, onResult gets the empty list at once and no generator is used.
        if (list.isNullOrEmpty()) {
            onResult?.invoke(obtained)
            return
        }
        drawNextPoster(posterDataBean.posters)
    }
}
