/*
 * Gives one shared LiveData per string key, created on first request, so senders and observers
 * meet by key alone.
 */
package com.telvatia.platform.gamebox.bus

import androidx.lifecycle.MutableLiveData

import com.telvatia.common.callback.UnPeekLiveData

/**
 * One LiveData per key. They do not replay an event posted before an observer subscribed.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, MutableLiveData<Any>>()

    /**
     * Synchronized so two threads asking for a new key at the same time get the same object.
     */
    @Synchronized
    fun with(key: String): MutableLiveData<Any> = bus.getOrPut(key) { UnPeekLiveData() }

    companion object {
        private val instance = LiveDataBus()

        fun getInstance(): LiveDataBus = instance
    }
}
