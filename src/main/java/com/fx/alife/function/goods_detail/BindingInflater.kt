/*
 * Wraps ActivityGoodsDetailBinding.inflate as a function object that takes a LayoutInflater, with
 * one shared instance kept in the companion object.
 */
package com.fx.alife.function.goods_detail

import android.view.LayoutInflater

import com.fx.alife.databinding.ActivityGoodsDetailBinding

class BindingInflater : (LayoutInflater) -> ActivityGoodsDetailBinding {
    override fun invoke(p1: LayoutInflater): ActivityGoodsDetailBinding =
        ActivityGoodsDetailBinding.inflate(p1)

    companion object {
        val instance = BindingInflater()
    }
}
