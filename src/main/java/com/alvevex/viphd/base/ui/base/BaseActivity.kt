package com.alvevex.viphd.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.alvevex.viphd.base.arch.ext.typeArgumentOf
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.base.ui.widget.LoadingPopWindow

/**
 * Activity with a view model of type VM and a data binding of type DB, both made from the type
 * arguments. onCreate runs initStatusBar, initView and createObserver in that order, with
 * mViewModel and mDatabind ready.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private var loadingPopup: BasePopupView? = null

    /**
     * A layout to bind through DataBindingUtil; 0 (default) inflates the DB class instead.
     */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.setContentView(this, layoutId())
        } else {
            val bindingClass = typeArgumentOf<DB>(this, BaseActivity::class.java, 1)
            @Suppress("UNCHECKED_CAST")
            (bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB)
                .also { setContentView(it.root) }
        }
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(typeArgumentOf<VM>(this, BaseActivity::class.java, 0))
        addLoadingObserve(mViewModel)
        initStatusBar()
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * Shows the loading dialog while requests of these view models ask for one.
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.showDialog.observe(this) { showLoading(it) }
            viewModel.dismissDialog.observe(this) { dismissLoading() }
        }
    }

    /** Shows the loading dialog; while one is showing, further calls do nothing. */
    open fun showLoading(message: String = "请求网络中...") {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoadingPopWindow(this, message))
                .show()
        }
    }

    open fun dismissLoading() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }
}
