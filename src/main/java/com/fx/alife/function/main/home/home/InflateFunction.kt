/*
 * Binding inflate reference that HomeFragment hands to BaseVMFragment to build its
 * FragmentHomeBinding.
 */
package com.fx.alife.function.main.home.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fx.alife.databinding.FragmentHomeBinding

val InflateFunction: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean)
-> FragmentHomeBinding = FragmentHomeBinding::inflate
