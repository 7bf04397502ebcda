// Stand-in for hongyangAndroid FlowLayout's TagAdapter (not served): the tag data and the view of each tag.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    /**
     * The library's TagAdapter also keeps preselected positions and onSelected/unSelected hooks;
     * this one holds only the data.
     */
    private final List<T> datas;
    private OnDataChangedListener listener;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    @SafeVarargs
    public TagAdapter(T... datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Rebuilds the tag views of the layout this adapter is set on. */
    public void notifyDataChanged() {
        if (listener != null) listener.onChanged();
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
