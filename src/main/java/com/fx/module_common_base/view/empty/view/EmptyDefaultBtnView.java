/*
 * Inflates the view_empty_default_btn layout through its generated binding straight into this
 * FrameLayout while constructing. It exposes the binding both as a public field and through
 * getBinding, so callers fill in and wire the views directly.
 */
package com.fx.module_common_base.view.empty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.fx.alife.databinding.ViewEmptyDefaultBtnBinding;

/**
 * Empty-state view of a list with an action button: a placeholder image, a message
 * (binding.tvErrorText) and a button (binding.tvErrorBtn) that the caller fills in and wires.
 */
public class EmptyDefaultBtnView extends FrameLayout {
    public ViewEmptyDefaultBtnBinding binding;

    public EmptyDefaultBtnView(Context context) {
        this(context, null);
    }

    public EmptyDefaultBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent true, the layout becomes this view's child, and the binding is ready
        // before the constructor returns.
        binding = ViewEmptyDefaultBtnBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ViewEmptyDefaultBtnBinding getBinding() {
        return binding;
    }
}
