package com.alvevex.viphd.base.arch.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.alvevex.viphd.base.arch.ext.typeArgumentOf
import com.alvevex.viphd.base.arch.network.NetState
import com.alvevex.viphd.base.arch.network.NetworkStateManager
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.base.ui.widget.LoadingPopWindow

/**
 * Fragment with a view model of type VM and a data binding of type DB, both made from the type
 * arguments (also through generic subclasses). Once the view exists: initView, then
 * createObserver; lazyLoadData runs on the first resume after that.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private var isFirst = true

    private var loadingPopup: BasePopupView? = null

    /**
     * A layout to bind through DataBindingUtil; 0 (default) inflates the DB class instead.
     */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun lazyLoadData() {}

    /** true: mViewModel comes from the activity, shared with its other fragments. */
    open fun supportShareViewModel(): Boolean = false

    /** Called for each network state posted while the view exists. */
    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.inflate(inflater, layoutId(), container, false)
        } else {
            val bindingClass = typeArgumentOf<DB>(this, BaseVmDbFragment::class.java, 1)
            @Suppress("UNCHECKED_CAST")
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as DB
        }
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mDatabind.lifecycleOwner = viewLifecycleOwner
        val owner: ViewModelStoreOwner = if (supportShareViewModel()) requireActivity() else this
        mViewModel = ViewModelProvider(owner).get(typeArgumentOf<VM>(this, BaseVmDbFragment::class.java, 0))
        initView(savedInstanceState)
        createObserver()
        mViewModel.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        NetworkStateManager.instance.mNetworkStateCallback.observe(viewLifecycleOwner) {
            onNetworkStateChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    /** Shows the loading dialog; while one is showing, further calls do nothing. */
    open fun showLoading(message: String = "请求网络中...") {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoadingPopWindow(mActivity, message))
                .show()
        }
    }

    open fun dismissLoading() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }
}
