// Replacement of JetpackMvvm's EventLiveData (me.hgj.jetpackmvvm, UnPeek-style LiveData; not served):
// an observer added after a value was set does not receive that earlier value, only later ones.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

open class EventLiveData<T> : MutableLiveData<T>() {

    private val currentVersion = AtomicInteger(START_VERSION)

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    private inner class VersionObserver(
        private val observer: Observer<in T>,
        private val startVersion: Int
    ) : Observer<T> {
        override fun onChanged(t: T) {
            if (currentVersion.get() > startVersion) {
                observer.onChanged(t)
            }
        }
    }

    /**
     * Observes with the activity as lifecycle owner.
     */
    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observe(activity, observer)
    }

    /**
     * Observes with the fragment's view lifecycle, so the observer goes away with the view.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData removes the wrapper itself when the owner is destroyed, so both keys and
        // wrappers are looked up.
        val wrapper: Observer<in T>? = synchronized(wrappers) {
            val removed: Observer<T>? = wrappers.remove(observer)
            if (removed == null) {
                wrappers.entries.removeAll { it.value === observer }
            }
            removed
        }
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T?) {
        currentVersion.getAndIncrement()
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        synchronized(wrappers) {
            wrappers[observer]?.let { return it }
            val wrapper = VersionObserver(observer, currentVersion.get())
            wrappers[observer] = wrapper
            return wrapper
        }
    }

    companion object {
        private const val START_VERSION = -1
    }
}
