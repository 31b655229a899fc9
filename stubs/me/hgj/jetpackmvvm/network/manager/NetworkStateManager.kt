// Replacement of JetpackMvvm's NetworkStateManager (me.hgj.jetpackmvvm.network.manager; not served):
// posts a NetState to the base pages whenever the default network comes or goes.
package me.hgj.jetpackmvvm.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    private var registered = false

    /**
     * Listens to the default network of [context]'s ConnectivityManager.
     */
    fun register(context: Context) {
        if (registered) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mNetworkStateCallback.postValue(NetState(isSuccess = true))
            }

            override fun onLost(network: Network) {
                mNetworkStateCallback.postValue(NetState(isSuccess = false))
            }
        })
        registered = true
    }

    companion object {
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
