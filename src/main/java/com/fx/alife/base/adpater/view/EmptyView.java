/*
 * A FrameLayout that inflates the error layout into itself and switches between three states:
 * hidden, loading (only the progress bar shown), and error (message, image and refresh button
 * shown). setError picks the message and wires the refresh button so that a tap goes back to
 * loading and calls the registered ReloadListener.
 */
package com.fx.alife.base.adpater.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.fx.alife.R;
import com.fx.alife.databinding.ViewErrorBinding;

import app.util2.NetworkUtils;

public class EmptyView extends FrameLayout {

    public Context context;
    public ViewErrorBinding binding;
    public ReloadListener reloadListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding();
    }

    private void initBinding() {
        // The layout is attached to this view as its child, and it must exist before any show or
        // error method touches binding.
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context),this,true);
    }

    public void hide(){
        setVisibility(GONE);
    }

    public void showLoading(){
        setVisibility(VISIBLE);
        binding.progressBar.setVisibility(VISIBLE);
        binding.tvErrorText.setVisibility(GONE);
        binding.tvErrorImage.setVisibility(GONE);
        binding.tvReFreshen.setVisibility(GONE);
    }

    public void setError(String msg){
        if (TextUtils.isEmpty(msg)){
            // A null or empty message falls back to the generic server-error string, but the
            // offline check below can still replace it.
            binding.tvErrorText.setText(context.getString(R.string.error_network_server_eorro));
        }else{
            binding.tvErrorText.setText(msg);
        }

        // Without a network connection, show the load error text instead
        if (!NetworkUtils.Companion.isNetworkConnected(context)){
            binding.tvErrorText.setText(context.getString(R.string.label_load_error));
        }
        binding.tvErrorText.setVisibility(VISIBLE);
        binding.tvReFreshen.setVisibility(VISIBLE);
        binding.tvReFreshen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setReloadListener are ignored, so the error state stays on
                // screen.
                if (reloadListener == null) return;
                // Loading is shown before onReload, so the listener can call hide or setError at
                // once and its state wins.
                showLoading();
                reloadListener.onReload();
            }
        });
        binding.progressBar.setVisibility(GONE);
        binding.tvErrorImage.setVisibility(VISIBLE);
    }

    public void setReloadListener(ReloadListener loadListener){
        this.reloadListener = loadListener;
    }

    public interface ReloadListener{
        void onReload();
    }
}
