/*
 * Reads five styleable attributes into fields once, in init, and then calls the subclass hook.
 * After that, the fields are only read and written through plain accessors. Nothing in this class
 * applies them to the RecyclerView itself. Header and footer views are held only as references for
 * subclasses to set and use.
 */
package com.fx.module_common_base.view.rec

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fx.module_common_base.R

/**
 * RecyclerView configured from XML: the item layout (itemViewLayout), optional header and footer
 * layouts, the grid's column count and whether the grid runs horizontally. Subclasses build their
 * layout manager and header/footer views in initLogic, which runs once the attributes are read.
 */
abstract class CustomBaseRecView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * -1 marks a layout not given in XML; getResourceId returns that default when the attribute is
     * absent.
     */
    private var itemViewID = -1
    private var headViewID = -1
    private var foodViewID = -1
    private var gridColumn = 1
    private var gridOrientation = false
    private var headView: View? = null
    private var foodView: View? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomBaseRecView)
        itemViewID = array.getResourceId(R.styleable.CustomBaseRecView_itemViewLayout, -1)
        headViewID = array.getResourceId(R.styleable.CustomBaseRecView_headViewLayout, -1)
        // foodViewID comes from the footViewLayout attribute.
        foodViewID = array.getResourceId(R.styleable.CustomBaseRecView_footViewLayout, -1)
        // A missing attribute means one column.
        gridColumn = array.getInt(R.styleable.CustomBaseRecView_gridColumn, 1)
        gridOrientation = array.getBoolean(R.styleable.CustomBaseRecView_gridOrientation, false)
        // After recycle the TypedArray must not be read again, so every attribute is copied out
        // first.
        array.recycle()
        // Runs during this class's construction, before a subclass's own property initializers. An
        // override must therefore not rely on fields the subclass initializes itself.
        initLogic()
    }

    abstract fun initLogic()

    fun getItemViewID(): Int = itemViewID

    /**
     * Only the stored id changes; nothing is inflated or rebound.
     */
    fun setItemViewID(id: Int) {
        itemViewID = id
    }

    fun getHeadViewID(): Int = headViewID

    fun getFoodViewID(): Int = foodViewID

    fun getHeadView(): View? = headView

    fun setHeadView(view: View?) {
        headView = view
    }

    fun getFoodView(): View? = foodView

    fun setFoodView(view: View?) {
        foodView = view
    }

    fun getGridColumn(): Int = gridColumn

    fun setGridColumn(column: Int) {
        gridColumn = column
    }

    /** true: the grid runs horizontally. */
    fun getGridOrientation(): Boolean = gridOrientation

    /**
     * Inflates with this list as the parent but attachToRoot false. The view gets this list's
     * layout params without being added as a child, and the caller places it.
     */
    fun infalterLayout(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)
}
