/*
 * Shows a category screen where a vertical category list drives a child fragment, in either a
 * brand mode or a commodity mode. switchToBrand and switchToCommodity load a list through the view
 * model, bind it to the adapter, recolour the two tabs and call startAnimator(0); an item click
 * updates selection and calls startAnimator with its row. The animator slides the progress bar to
 * that row, and its end callback refreshes the adapter and passes categoryBean and isShowLoading
 * to addFragmentAndRequestData. That method swaps the child fragment by tag. pos, categoryBean,
 * isShowLoading and mCategoryEnum carry state between these steps, so they must be set before
 * startAnimator runs.
 */
package com.fx.alife.function.main.category

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fx.alife.R
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.bean.CategoryBean
import com.fx.alife.bean.JumpBean
import com.fx.alife.databinding.FragmentCategoryBinding
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.main.category.fragments.BrandFragment
import com.fx.alife.function.main.category.fragments.CommodityFragment
import com.fx.module_common_base.extension.initVerticalAndAddData as setListData
import app.paging.DensityUtils
import app.util2.JumpRouter

class CategoryFragment :
    BaseVMFragment<FragmentCategoryBinding, CategoryModel>(
        FragmentCategoryBinding::inflate,
        CategoryModel::class.java
    ) {
    /**
     * Single indicator animator, replaced on every startAnimator call and cancelled in onDestroy.
     */
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Row currently selected; a click on this row is ignored, and startAnimator overwrites it with
     * its target.
     */
    private var pos = 0
    /**
     * Category whose id is handed to the child fragment when the animation ends.
     */
    private var categoryBean: CategoryBean? = null
    /**
     * False after a mode switch and true after a user click; it reaches only a newly added
     * fragment, as "is_show_loading".
     */
    private var isShowLoading: Boolean = false
    private val mAdapter by lazy {
        CategoryAdapter()
    }
    /**
     * Starts at TYPE_DEFAULT so the first switchToBrand passes its guard; it also chooses which
     * child fragment and tag are used.
     */
    private var mCategoryEnum: CategoryEnum = CategoryEnum.TYPE_DEFAULT

    override fun initData() {
        //默认加载场馆品牌列表
        switchToBrand()
    }

    override fun initListener() {
        super.initListener()
        // Each of these click listeners disables its view for 500 ms to drop repeated taps.
        getBinding()?.tvBrand?.run {
            setOnClickListener {
                isClickable = false
                switchToBrand()
                postDelayed({
                    isClickable = true
                }, 500L)
            }
        }
        getBinding()?.tvCommodity?.run {
            setOnClickListener {
                isClickable = false
                switchToCommodity()
                postDelayed({
                    isClickable = true
                }, 500L)
            }
        }

        getBinding()?.layoutSearch?.run {
            setOnClickListener {
                isClickable = false
                jumpActivity(
                    "/search_transition_page", requireContext(), mapOf(
                        "search_shading_words" to "搜索你感兴趣的商品/品牌会场"
                    )
                )
                postDelayed({
                    isClickable = true
                }, 500L)
            }
        }

        getBinding()?.shoppingCart?.run {
            setOnClickListener {
                isClickable = false
                JumpRouter.jump(
                    JumpBean(
                        requireActivity(),
                        999
                    )
                )
                postDelayed({
                    isClickable = true
                }, 500L)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun switchToBrand() {
        // Re-selecting the current mode does nothing, so tapping the active tab never reloads.
        if (mCategoryEnum == CategoryEnum.TYPE_BRAND) return
        // Everything below runs inside the callback, once the list (which may be null) has
        // arrived.
        mViewModel?.getVenueCategory(requireContext()) {
            getBinding()?.rvCategory?.setListData(it, mAdapter)
            // Set on every load, replacing the listener left by the other mode.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                if (pos == position) return@setOnItemClickListener
                // Only the clicked CategoryBean ends up selected; the list is redrawn in
                // onAnimationEnd, not here.
                adapter.data.forEachIndexed { index, any ->
                    (any as? CategoryBean)?.apply {
                        select = false
                        if (index == position) {
                            select = true
                        }
                    }
                }
                pos = position
                // For example, clicking row 3 sets categoryBean to data[3] and isShowLoading to
                // true, then moves the bar to 3 × 62 dp.
                categoryBean = adapter.data[pos] as? CategoryBean
                isShowLoading = true
                startAnimator(position)
            }
            getBinding()?.tvBrand?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_111111
                )
            )
            getBinding()?.tvCommodity?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_999999
                )
            )
            mCategoryEnum = CategoryEnum.TYPE_BRAND
            // Defaults to the first row; it is null for an empty or null list, and the fragment is
            // then added without arguments.
            categoryBean = it?.firstOrNull()
            isShowLoading = false
            // Also resets pos to 0 through startAnimator.
            startAnimator(0)
        }
    }

    private fun switchToCommodity() {
        if (mCategoryEnum == CategoryEnum.TYPE_COMMODITY) return
        // Same steps as switchToBrand, with commodity data and the tab colours swapped.
        mViewModel?.getCommodityCategory(requireContext()) {
            getBinding()?.rvCategory?.setListData(it, mAdapter)
            mAdapter.setOnItemClickListener { adapter, _, position ->
                if (pos == position) return@setOnItemClickListener
                adapter.data.forEachIndexed { index, any ->
                    (any as? CategoryBean)?.apply {
                        select = false
                        if (index == position) {
                            select = true
                        }
                    }
                }
                pos = position
                categoryBean = adapter.data[pos] as? CategoryBean
                isShowLoading = true
                startAnimator(position)
            }
            getBinding()?.tvCommodity?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_111111
                )
            )
            getBinding()?.tvBrand?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_999999
                )
            )
            mCategoryEnum = CategoryEnum.TYPE_COMMODITY
            categoryBean = it?.firstOrNull()
            isShowLoading = false
            startAnimator(0)
        }
    }


    private fun cleanAnimator() {
        if (objectAnimator != null) {
            // With listeners still attached, cancelling a running animator also fires
            // onAnimationEnd, because Android calls it after onAnimationCancel.
            objectAnimator?.cancel()
            objectAnimator = null
        }
    }

    private fun startAnimator(target: Int) {
        cleanAnimator()
        // Each row is taken as 62 dp tall; target 2 gives a translationY of 124 dp in pixels.
        val value = DensityUtils.dpToPx(requireContext(),62f)
        val to = value * target.toFloat()
        objectAnimator?.removeAllListeners()
        // Only the end value is given, so the bar animates from wherever it currently is.
        objectAnimator = ObjectAnimator.ofFloat(getBinding()?.progressBar, View.TRANSLATION_Y, to)
        pos = target
        objectAnimator?.run {
            duration = 200L
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onAnimationEnd(animation: Animator?) {
                    mAdapter.notifyDataSetChanged()
                    addFragmentAndRequestData(categoryBean, isShowLoading)

                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {

                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed first, so the cancel below cannot trigger onAnimationEnd and
        // fragment transactions after destroy.
        objectAnimator?.removeAllListeners()
        cleanAnimator()
    }


    private fun addFragmentAndRequestData(bean: CategoryBean?, isShowLoading: Boolean) {
        // Only one mode's fragment is kept in the container, so the other mode's fragment is
        // removed by its tag.
        val oppositeFragment = if (mCategoryEnum == CategoryEnum.TYPE_COMMODITY) {
            CategoryEnum.TYPE_BRAND
        } else {
            CategoryEnum.TYPE_COMMODITY
        }
        removeFragment(oppositeFragment.tag)
        val fragment = mCategoryEnum.getFragment()
        // An existing fragment is reloaded in place with the new id and always true, whatever
        // isShowLoading is; arguments apply only on first add.
        if (fragment.isAdded || childFragmentManager.findFragmentByTag(mCategoryEnum.tag) != null) {
            if (fragment is BrandFragment) {
                fragment.startAddData(bean?.id, true)
            } else if (fragment is CommodityFragment) {
                fragment.startAddData(bean?.id, true)
            }
        } else {
            fragment.run {
                // No arguments are set when bean is null.
                bean?.let {
                    val bundle = Bundle()
                    bundle.putString("category_id", it.id ?: "")
                    bundle.putBoolean("is_show_loading", isShowLoading)
                    this.arguments = bundle
                }
            }
            addFragment(fragment, mCategoryEnum.tag)
        }
    }

    private fun addFragment(fragment: Fragment, tag: String?) {
        childFragmentManager.beginTransaction().run {
            // Adding under the mode's tag is what lets findFragmentByTag and removeFragment locate
            // it later.
            add(R.id.content, fragment,tag)
            commit()
        }
    }

    private fun removeFragment(tag: String?) {
        // Does nothing when no fragment has that tag.
        val fm = childFragmentManager.findFragmentByTag(tag)
        if (fm != null) {
            childFragmentManager.beginTransaction().run {
                remove(fm)
                commit()
            }
        }
    }

    override fun isImmersionBar(): Boolean {
        return false
    }
}
