package com.alvevex.viphd.base.arch.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Posts connectivity changes to NetworkStateManager. While nothing failed yet (null state) a
 * connected network posts nothing; afterwards only a change of state is posted.
 */
class NetworkStateReceive : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = manager.activeNetworkInfo?.isConnected == true
        val callback = NetworkStateManager.instance.mNetworkStateCallback
        if ((callback.value?.isSuccess ?: true) != connected) {
            callback.value = NetState(connected)
        }
    }
}
