/*
 * Inflates the view_empty_default layout through its generated binding into this FrameLayout while
 * constructing, so every view of the layout exists before a caller touches the binding.
 */
package com.fx.module_common_base.view.empty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.fx.alife.databinding.ViewEmptyDefaultBinding;

/**
 * Empty-state view of a list: a placeholder image (binding.tvErrorImage) and a message
 * (binding.tvErrorText) that the caller fills in. Written in Java because callers read the binding
 * both as {@code binding} and as {@code getBinding()}.
 */
public class EmptyDefaultView extends FrameLayout {
    /**
     * Assigned once in the constructor and public, so callers may read it directly instead of
     * through the getter.
     */
    public ViewEmptyDefaultBinding binding;

    public EmptyDefaultView(Context context) {
        this(context, null);
    }

    public EmptyDefaultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, because the one-argument form delegates with null attrs.
        binding = ViewEmptyDefaultBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ViewEmptyDefaultBinding getBinding() {
        return binding;
    }
}
