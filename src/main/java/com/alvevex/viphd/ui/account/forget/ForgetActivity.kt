package com.alvevex.viphd.ui.account.forget

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvevex.viphd.R
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.databinding.ActivityForgetBinding
import com.alvevex.viphd.ui.account.forget.fragmet.ForgetFragment

/**
 * The reset-password screen: hosts ForgetFragment in fl_forget. The fragment finishes this
 * activity once the password is reset.
 */
@Route(path = "/forget/home")
class ForgetActivity : BaseActivity<ForgetViewModel, ActivityForgetBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // After a re-creation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_forget, ForgetFragment()).commit()
        }
    }
}
