/*
 * Each new observer is wrapped with the version current when it subscribed. The wrapper drops
 * deliveries until setValue has raised the version past that mark.
 */
package com.telvatia.common.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicInteger

/**
 * A MutableLiveData that gives an observer only the values set after it subscribed, never the
 * value it held before.
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private val version = AtomicInteger()

    override fun setValue(value: T) {
        // Raised before the value is stored, so the wrappers already see the new version during
        // the dispatch made by super.setValue.
        version.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Wrapper(observer, version.get()))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(Wrapper(observer, version.get()))
    }

    private inner class Wrapper(val observer: Observer<in T>, val startVersion: Int) : Observer<T> {
        override fun onChanged(value: T) {
            // Example: an observer joins at version 2, and the replay of the held value is dropped
            // because 2 is not above 2. The next setValue makes the version 3, and that value is
            // delivered.
            if (version.get() > startVersion) {
                observer.onChanged(value)
            }
        }

        // Equal to the observer it wraps, so removeObserver(observer) finds the wrapper.
        override fun equals(other: Any?): Boolean =
            other === this || other === observer || (other is UnPeekLiveData<*>.Wrapper && other.observer === observer)

        /**
         * Uses the wrapped observer's hash, so that it agrees with equals.
         */
        override fun hashCode(): Int = observer.hashCode()
    }
}
