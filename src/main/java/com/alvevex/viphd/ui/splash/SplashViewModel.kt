/*
 * Empty view model that only fills SplashActivity's BaseViewModel type argument.
 */
package com.alvevex.viphd.ui.splash

import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel

class SplashViewModel : BaseViewModel()
