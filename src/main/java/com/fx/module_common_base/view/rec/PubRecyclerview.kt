/*
 * Sets up a grid list view whose one default adapter is built from a holder, a data list and an
 * item layout, with optional header and footer views. initLogic picks the layout manager and
 * inflates the head and foot views, while bindHolderAndData builds the adapter once and passes
 * control to addHeadFood, which attaches the adapter and those views.
 */
package com.fx.module_common_base.view.rec

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fx.module_common_base.view.rec.adapter.CustomBaseHolder
import com.fx.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import com.fx.module_common_base.view.rec.layoutmanager.AutoGridLayoutManager
import com.fx.module_common_base.view.rec.layoutmanager.CustomGridLayoutManager

open class PubRecyclerview(context: Context, attrs: AttributeSet?) : CustomBaseRecView(context, attrs) {

    var adapt:CustomBaseQuickAdapter<*>? = null

    /**
     * If several layout IDs are passed, only the last is stored; with none, the ID already set is
     * kept, and -1 means none is set. Once adapt exists, later calls do nothing, so their holder
     * and list are ignored.
     */
    fun <DataType> bindHolderAndData(holderBlock:CustomBaseHolder,list: List<DataType>?,vararg layoutID:Int) {     //绑定Hoder
        if(layoutID.isNotEmpty())
            setItemViewID(layoutID[layoutID.size-1])

        if(getItemViewID() == -1)
            throw RuntimeException("PubRecyclerview 没有设置layoutID、或在XML中设置itemViewLayout属性........")

        if (adapt == null) {
            adapt = DefaultAdapt<DataType>(context,getItemViewID()).apply {
                setHodler(holderBlock)
                // A null or empty list becomes a fresh ArrayList; any other list is set as a
                // mutable copy.
                setNewInstance( if (list.isNullOrEmpty()) ArrayList() else list.toMutableList())
            }
            addHeadFood()
        }
    }

    private fun addHeadFood(){
        adapt?.isUseEmpty = false
        // Empty view is turned off before the adapter is set; head and foot views are added only
        // if both an ID and an inflated view exist.
        adapt?.onAttachedToRecyclerView(this)
        setAdapter(adapt)

        if(getHeadViewID()!=-1 && getHeadView()!=null)
            getHeadView()?.let { adapt?.addHeaderView(it) }

        if(getFoodViewID()!=-1 && getFoodView()!=null)
            getFoodView()?.let { adapt?.addFooterView(it) }
    }

    override fun initLogic() {
        // True gives a horizontal AutoGridLayoutManager; false gives a CustomGridLayoutManager
        // built from the column count alone.
        if(getGridOrientation())
            layoutManager = AutoGridLayoutManager(context,getGridColumn(), LinearLayout.HORIZONTAL,false)
        else
            layoutManager = CustomGridLayoutManager(context,getGridColumn())

        if(getHeadViewID() != -1){
            setHeadView(infalterLayout(getHeadViewID()))
        }

        if(getFoodViewID() != -1){
            setFoodView(infalterLayout(getFoodViewID()))
        }
    }

    class DefaultAdapt<T>(ctx: Context, layoutId: Int): CustomBaseQuickAdapter<T>(ctx,layoutId)
}
