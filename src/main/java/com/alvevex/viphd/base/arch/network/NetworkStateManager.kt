package com.alvevex.viphd.base.arch.network

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Holds the latest network state. A null value means no failure was seen yet. Failed requests
 * and connectivity broadcasts (NetworkStateReceive) post to it; new observers get only later
 * changes, not the current value.
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = UnPeekLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }
}
