/*
 * Lays out views from a BaseAdapter as tags that flow left to right and wrap into rows, optionally
 * capped in row count. setAdapter builds one child per adapter item and registers an observer that
 * rebuilds them on each data change. Taps report the item position through ItemClickListener.
 * onMeasure and onLayout run the same wrapping walk: the first stops adding height once the row
 * limit is passed, and the second stops placing children there and reports the first hidden index
 * through TagClickListener. Two adapters come with it, one for plain strings shortened to eight
 * characters and one for hot-search models with an optional icon.
 */
package com.fx.module_common_base.view.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fx.module_common_base.R;

import app.paging.DensityUtils;
import app.paging.LogUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SearchTagView extends ViewGroup {
    public BaseAdapter adapter;
    public AdapterDataObserver adapterObserver;
    /**
     * 行间距
     */
    public int lineSpacing;
    /**
     * 标签间距
     */
    public int tagSpacing;
    public ItemClickListener itemClickListener;
    public TagClickListener tagClickListener;
    /**
     * Rebuilt on each layout pass with one empty entry per row break, so its size counts the
     * breaks so far; the strings carry nothing.
     */
    public List<String> tagTexts = new ArrayList<>();
    /**
     * Number of row breaks allowed while showAll is false; 1 allows one break, so two rows show.
     */
    public int numberLines = 1;
    /**
     * When true, every child is measured and placed with no row limit.
     */
    public boolean showAll;

    public SearchTagView(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public SearchTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public SearchTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    /**
     * Takes effect only while no adapter is set; later calls are ignored, so the first adapter and
     * its observer stay attached.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter == null) {
            this.adapter = adapter;
            if (adapterObserver == null) {
                adapterObserver = new AdapterDataObserver();
                this.adapter.registerDataSetObserver(adapterObserver);
            }
            populateTags();
        }
    }

    /**
     * An adapter with zero items clears the old tag views.
     */
    private void populateTags() {
        removeAllViews();
        if (null != adapter && adapter.getCount() != 0) {

            for (int i = 0; i < adapter.getCount(); ++i) {
                if (i >= adapter.getCount()) {
                    return;
                }

                final int position = i;
                // getView gets no convertView and no parent, so each item is inflated anew on
                // every rebuild.
                View tagView = adapter.getView(position, null, null);
                // position is captured per item, so the listener reports the adapter index of the
                // tapped tag.
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });

                addView(tagView);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows break when a tag plus right padding would pass this width from the layout bounds.
        int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int childHeight;
        int childWidth;
        int maxHeight = 0;
        tagTexts.clear();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();
            // 取得行最大高度
            maxHeight = Math.max(childHeight, maxHeight);
            // 换行
            if ((xpos + childWidth + getPaddingRight()) > width) {
                // For width 300, no padding, 100 px tags and tagSpacing 10, tags sit at x 0, 110
                // and 220; the fourth would end at 430, so it starts a new row at x 0.
                xpos = getPaddingLeft();
                // The row advances by maxHeight, which here already includes the wrapping child,
                // plus lineSpacing.
                ypos += maxHeight + lineSpacing;
                maxHeight = childHeight;
                tagTexts.add("");
            }
            // Once the breaks exceed numberLines, this child and all after it are not placed in
            // this pass, and the listener gets i, the index of the first hidden tag; this repeats
            // on every pass that truncates.
            if (!showAll && tagTexts.size() > numberLines) {
                LogUtils.INSTANCE.logWarn("numberLines  " + numberLines + "   " + tagTexts.size());
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(i);
                }
                return;
            }
            child.layout(xpos, ypos, xpos + childWidth, ypos + childHeight);
            xpos += childWidth + tagSpacing;
        }
    }

    public boolean isShowAll() {
        return showAll;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize with a size of 0 yields the spec size only for an EXACTLY width, while
        // AT_MOST and UNSPECIFIED give 0, so rows need an exact width to form.
        int availableWidth = ViewGroup.resolveSize(0, widthMeasureSpec);
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        ViewGroup.LayoutParams p;
        int childHeight;
        int childWidth;
        int maxHeight = 0;
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int wraps = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            p = child.getLayoutParams();
            // Each child is measured against the parent specs minus padding, using its own layout
            // params.
            child.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, horizontalPadding, p.width),
                    ViewGroup.getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), p.height));

            childHeight = child.getMeasuredHeight();
            childWidth = child.getMeasuredWidth();
            // Thanks to short-circuiting, wraps only grows when showAll is false and this child
            // would overflow; the walk stops at the first break beyond numberLines without adding
            // that child's height.
            if (!showAll && (xpos + childWidth + getPaddingRight()) > availableWidth && ++wraps > numberLines) {
                break;
            }
            // 取得行最大高度
            maxHeight = Math.max(childHeight, maxHeight);
            // 换行
            if ((xpos + childWidth + getPaddingRight()) > availableWidth) {
                xpos = getPaddingLeft();
                // Here the row advance uses the height of the child starting the new row, while
                // onLayout uses the row's tallest child.
                ypos += childHeight + lineSpacing;
                maxHeight = childHeight;
            }
            xpos += childWidth + tagSpacing;
        }

        // The height covers only the lines that onLayout shows, limited by numberLines unless
        // showAll is set.
        final int desiredHeight = ypos + maxHeight + getPaddingBottom() + 0;
        // Width is the resolved width spec size, not the extent of the tags.
        final int measuredWidth = availableWidth;
        final int measuredHeight = ViewGroup.resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Reads the TagLayout attributes through TagLayoutConfig and keeps only its two spacing
     * values.
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TagLayoutConfig config = new TagLayoutConfig(context, attrs);
        this.lineSpacing = config.getLineSpacing();
        this.tagSpacing = config.getTagSpacing();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get plain ViewGroup.LayoutParams, which carry width and
        // height but no margins.
        return new LayoutParams(getContext(), attrs);
    }

    public int getNumberLines() {
        return numberLines;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the value; a new layout has to be requested for it to show.
     */
    public void setNumberLines(int numberLines) {

        this.numberLines = numberLines;
    }

    public void setSearchTagViewlistener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * Like setNumberLines, this only stores the flag and triggers no measure or layout.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;

    }

    /**
     * Tag点击回调
     */
    public interface ItemClickListener {

        void onItemClick(int position);
    }

    public class AdapterDataObserver extends DataSetObserver {
        /**
         * Rebuilds all tag views from the adapter on each notifyDataSetChanged.
         */
        public void onChanged() {
            SearchTagView.this.populateTags();
        }

        /**
         * Invalidation leaves the current tags as they are.
         */
        public void onInvalidated() {
            super.onInvalidated();
        }
    }

    public class TagLayoutConfig {
        /**
         * These defaults go to getDimensionPixelSize as raw pixel counts, not dp.
         */
        public static final int DEFAULT_FIXED_VALUE = 5;
        public static final int DEFAULT_TAG_SPACING = 10;
        public static final int DEFAULT_COLUMN_SIZE = 4;
        public int columnSize;
        public int lineSpacing;
        public int tagSpacing;
        public boolean isFixed;

        public TagLayoutConfig(Context context, AttributeSet attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TagLayout);
            try {
                this.lineSpacing = array.getDimensionPixelSize(R.styleable.TagLayout_lineSpacing, DEFAULT_FIXED_VALUE);
                this.tagSpacing = array.getDimensionPixelSize(R.styleable.TagLayout_tagSpacing, DEFAULT_TAG_SPACING);
                this.columnSize = array.getInteger(R.styleable.TagLayout_columnSize, DEFAULT_COLUMN_SIZE);
                this.isFixed = array.getBoolean(R.styleable.TagLayout_isFixed, false);
            } finally {
                // finally recycles the TypedArray even when reading an attribute throws.
                array.recycle();
            }
        }

        public int getColumnSize() {
            return columnSize;
        }

        public int getLineSpacing() {
            return lineSpacing;
        }

        public int getTagSpacing() {
            return tagSpacing;
        }

        public boolean isFixed() {
            return isFixed;
        }

        public void setColumnSize(int columnSize) {
            this.columnSize = columnSize;
        }

        public void setFixed(boolean fixed) {
            this.isFixed = fixed;
        }

        public void setLineSpacing(int lineSpacing) {
            this.lineSpacing = lineSpacing;
        }

        public void setTagSpacing(int tagSpacing) {
            this.tagSpacing = tagSpacing;
        }
    }

    public interface TagClickListener {

        /**
         * lastIndex is the child index of the first tag that didn't fit, which matches its adapter
         * position since children are added in order.
         */
        void onTagClick(int lastIndex);
    }

    public static class StringTagAdapter extends BaseAdapter {
        public Context context;
        /**
         * Held by reference, so addItem changes the list the caller passed in.
         */
        public List<String> items;

        public StringTagAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        public void addItem(String item) {
            this.items.add(item);
            this.notifyDataSetChanged();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            // The old list is emptied before the new one is taken, which also empties it for any
            // other code holding it.
            if (this.items != null) {
                this.items.clear();
            }
            this.items = items;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            StringTagHolder holder;
            if (null == view) {
                // Inflated without a parent, so the root's XML layout params are dropped; the text
                // view gets new params below.
                view = LayoutInflater.from(context).inflate(R.layout.item_tagview, null);
                holder = new StringTagHolder();
                holder.tagView = view.findViewById(R.id.tag_btn);
                view.setTag(holder);
            } else {
                holder = (StringTagHolder) view.getTag();
            }
            String item = getItem(position);
            TextView tagBtn = holder.tagView;

            // A new params object, then set to wrap content in both directions, replaces whatever
            // the text view had.
            tagBtn.setLayoutParams(new ViewPager.LayoutParams());
            tagBtn.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tagBtn.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tagBtn.setBackgroundResource(R.drawable.shape_bg_f5f5f5_2);
            // Items over 8 characters become 8 characters of the text with CR and LF removed plus
            // an ellipsis: "ab\ncdefghij" (11) shows abcdefgh... . The test uses the original
            // length, so "ab\r\ncdefg" (9) gives abcdefg... from the 7 characters left. Shorter
            // items show unchanged, line breaks included.
            String singleLine = item.replaceAll("\r|\n", "");
            tagBtn.setText(item.length() > 8 ? singleLine.substring(0, Math.min(8, singleLine.length())) + "..." : item);
            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class StringTagHolder {
            public TextView tagView;
        }
    }

    public static class SearchHotTagAdapter extends BaseAdapter {
        public Context context;
        public List<SearchHotUpListModel> models;

        public SearchHotTagAdapter(Context context, List<SearchHotUpListModel> models) {
            this.context = context;
            this.models = models;
        }

        public void addModel(SearchHotUpListModel item) {
            this.models.add(item);
            this.notifyDataSetChanged();
        }

        @Override
        public SearchHotUpListModel getItem(int position) {
            return models.get(position);
        }

        public List<SearchHotUpListModel> getModels() {
            return models;
        }

        /**
         * Clears the previous list before taking the new one, in the same way as
         * StringTagAdapter.setItems.
         */
        public void setModels(List<SearchHotUpListModel> models) {
            if (this.models != null) {
                this.models.clear();
            }
            this.models = models;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return models.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ModelTagHolder holder;
            if (null == view) {
                view = LayoutInflater.from(context).inflate(R.layout.item_tagview, null);
                holder = new ModelTagHolder();
                holder.tagView = view.findViewById(R.id.tag_btn);
                view.setTag(holder);
            } else {
                holder = (ModelTagHolder) view.getTag();
            }
            SearchHotUpListModel item = getItem(position);
            final TextView tagBtn = holder.tagView;

            tagBtn.setLayoutParams(new ViewPager.LayoutParams());
            tagBtn.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tagBtn.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tagBtn.setBackgroundResource(R.drawable.shape_bg_f5f5f5_2);
            tagBtn.setText(item.getKeywords());

            // The icon request is made only when a subscript URL is present.
            if (!TextUtils.isEmpty(item.getSubscriptUrl())) {
                Glide.with(context).load(item.getSubscriptUrl())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Keeps the icon's aspect ratio at a 14 dp height: a 28 by 14
                                // drawable has ratio 2, so at density 3 it is bounded to 84 by 42
                                // px, then set as the left drawable 4 dp from the text.
                                float whRatio = 1.f * resource.getMinimumWidth() / resource.getMinimumHeight();
                                resource.setBounds(0, 0, (int) (DensityUtils.Companion.dpToPx(context, 14.0F) * whRatio),
                                        DensityUtils.Companion.dpToPx(context, 14.0F));
                                tagBtn.setCompoundDrawablePadding(DensityUtils.Companion.dpToPx(context, 4.0F));
                                tagBtn.setCompoundDrawables(resource, null, null, null);
                            }
                        });
            }
            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ModelTagHolder {
            public TextView tagView;
        }
    }
}
