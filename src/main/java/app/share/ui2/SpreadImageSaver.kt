/*
 * Defines the contract for saving share images. One call builds a goods poster from a view and
 * item along with image URLs, the other saves image URLs alone, and both report through a
 * SpreadImageListener.
 */
package app.share.ui2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.share.image.listener.SpreadImageListener
import com.fx.alife.bean.ItemDetailsBean

abstract class SpreadImageSaver {

    abstract fun saveGoodsPoster(
        activity: FragmentActivity,
        view: View,
        goodsModel: ItemDetailsBean,
        images: ArrayList<String>,
        listener: SpreadImageListener
    )

    abstract fun saveSpreadImages(
        activity: FragmentActivity,
        images: ArrayList<String>,
        listener: SpreadImageListener
    )
}
