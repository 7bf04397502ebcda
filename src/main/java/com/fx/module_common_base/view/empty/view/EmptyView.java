/*
 * A status overlay that inflates its error layout into itself and switches between hidden, a
 * loading state showing only the progress bar, and an error state with message and image.
 */
package com.fx.module_common_base.view.empty.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fx.module_common_base.databinding.ViewErrorBinding;

import app.paging.NetworkUtils;


/**
 * @class describe 时空网络请求错误页面
 */

public class EmptyView extends FrameLayout {

    public Context context;
    public ViewErrorBinding binding;
    public ReloadListener reloadListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context,
                     @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding();
    }

    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout directly to this frame, so its views become children of
        // this view.
        binding = ViewErrorBinding.inflate(inflater, this, true);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    public void showLoading() {
        this.setVisibility(VISIBLE);
        binding.progressBar.setVisibility(VISIBLE);
        binding.tvErrorText.setVisibility(GONE);
        binding.tvErrorImage.setVisibility(GONE);
    }

    /**
     * An empty message falls back to a generic busy text, and while the device is offline the
     * network text replaces whatever was set, even a given message.
     */
    public void setError(String error) {
        if (TextUtils.isEmpty(error)) {
            binding.tvErrorText.setText("当前访问人数过多，请稍后再试");
        } else {
            binding.tvErrorText.setText(error);
        }
        if (!NetworkUtils.Companion.isNetworkConnected(context)) {
            binding.tvErrorText.setText("网络开小差，请稍后重试");
        }
        //显示网络错误页面
        binding.tvErrorText.setVisibility(VISIBLE);
        binding.progressBar.setVisibility(GONE);
        binding.tvErrorImage.setVisibility(VISIBLE);
    }

    public interface ReloadListener {
        void onReload();
    }

    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Takes a color resource id resolved through ContextCompat, not a packed color value; does
     * nothing while the binding is null.
     */
    public void setViewBackground(int color) {
        if (binding != null) {
            binding.mainView.setBackgroundColor(ContextCompat.getColor(context, color));
        }
    }
}
