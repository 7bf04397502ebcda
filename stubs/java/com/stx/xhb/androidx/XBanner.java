package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XBanner (com.github.xiaohaibin:XBanner, JitPack only, not served), with the members
 * the app calls: a banner that shows one page at a time, inflated from the page layout and filled
 * by the XBannerAdapter; with auto play on, it moves to the next page every autoPlayTime ms while
 * attached to a window. Swiping by hand (allowUserScrollable) is only recorded.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private int layoutResId;
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private XBannerAdapter adapter;
    private boolean autoPlayAble = true;
    private boolean allowUserScrollable = true;
    private int autoPlayTime = 5000;
    private int currentItem;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                currentItem = (currentItem + 1) % data.size();
                showCurrent();
            }
            scheduleAutoPlay();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        this.layoutResId = layoutResId;
        data.clear();
        if (models != null) {
            data.addAll(models);
        }
        currentItem = 0;
        showCurrent();
        scheduleAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        showCurrent();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        scheduleAutoPlay();
    }

    public void setAllowUserScrollable(boolean allowUserScrollable) {
        this.allowUserScrollable = allowUserScrollable;
    }

    public void setAutoPlayTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
        scheduleAutoPlay();
    }

    public int getBannerCurrentItem() {
        return currentItem;
    }

    private void showCurrent() {
        removeAllViews();
        if (layoutResId == 0 || data.isEmpty()) {
            return;
        }
        // One page is inflated afresh on each change and replaces the last without sliding;
        // XBanner pages through a ViewPager, so neighbouring pages slide in, and it draws
        // indicator points that are absent here.
        View page = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        addView(page);
        if (adapter != null) {
            adapter.loadBanner(this, data.get(currentItem), page, currentItem);
        }
    }

    private void scheduleAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (autoPlayAble && data.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlayTask, autoPlayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }
}
