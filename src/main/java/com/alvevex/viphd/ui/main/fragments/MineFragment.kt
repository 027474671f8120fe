/*
 * Hosts a menu list beside a nested navigation host: tapping a row marks it selected and sends the
 * nested NavController to the feedback or settings destination. Rows come from
 * MineViewModel.mMenuList; each emission replaces the adapter data. The binding receives the
 * app-wide appViewModel.
 */
package com.alvevex.viphd.ui.main.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.databinding.FragmentMineBinding
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.ui.main.adapter.MineMenuAdapter
import com.alvevex.viphd.ui.main.vm.MineViewModel

class MineFragment : BaseVmDbFragment<MineViewModel, FragmentMineBinding>() {

    private val mAdapter = MineMenuAdapter(R.layout.item_mine_menu)

    companion object {
        fun instance(): MineFragment {
            return MineFragment()
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * The base loading hooks are left empty, so this screen shows no loading indicator.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun createObserver() {
        mViewModel.mMenuList.observe(this) {
            mAdapter.setNewInstance(it)

            // Every emission of the menu list, not only the first, navigates the nested host to
            // feedBackFragment.
            mDatabind.navHostFragment.findNavController().navigate(R.id.feedBackFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.appviewmodel = appViewModel
        mDatabind.rvMenu.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDatabind.rvMenu.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each row, the last included, gets 16 below it after conversion by toPx.
                outRect.bottom = 16.toPx(mDatabind.rvMenu)
            }
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelectIndex(position)
            // Positions 0 and 2 both open feedBackFragment, while 1 and 3 both open
            // settingFragment.
            when (position) {
                0 -> {
                    mDatabind.navHostFragment.findNavController().navigate(R.id.feedBackFragment)
                }
                1 -> {
                    mDatabind.navHostFragment.findNavController().navigate(R.id.settingFragment)
                }
                2 -> {
                    mDatabind.navHostFragment.findNavController().navigate(R.id.feedBackFragment)
                }
                3 -> {
                    mDatabind.navHostFragment.findNavController().navigate(R.id.settingFragment)
                }
            }
        }
        mDatabind.rvMenu.adapter = mAdapter
    }
}
