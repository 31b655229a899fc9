// Replacement of JetpackMvvm's NetState (me.hgj.jetpackmvvm.network.manager; not served).
package me.hgj.jetpackmvvm.network.manager

class NetState(
    val isSuccess: Boolean = true
)
