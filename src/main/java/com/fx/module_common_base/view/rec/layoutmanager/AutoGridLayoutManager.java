package com.fx.module_common_base.view.rec.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动高度的VIew:只适合于RecyclerView
 */
public class AutoGridLayoutManager extends GridLayoutManager {
    public int measuredWidth = 0;
    public int measuredHeight = 0;

    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        //第一次走这里的时候为0
        if (measuredHeight <= 0 && state.getItemCount() > 0) {

            //只有拿某一个Item看大小即可
            View itemView = recycler.getViewForPosition(0);

            //itemView != null 可以直接measure
            if (itemView != null) {
                //对itemView进行测量
                this.measureChild(itemView, widthSpec, heightSpec);

                measuredWidth = View.MeasureSpec.getSize(widthSpec);

                int itemHeight = itemView.getMeasuredHeight();

                // PubRecyclerview makes this grid horizontal, where the spans are rows and items
                // fill a column's rows first, so fewer items than spans use only as many rows as
                // there are items: 2 items in 4 spans with 100 px items give 200 px, 7 items in 3
                // spans 300 px.
                measuredHeight = itemHeight * Math.min(state.getItemCount(), getSpanCount());
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
