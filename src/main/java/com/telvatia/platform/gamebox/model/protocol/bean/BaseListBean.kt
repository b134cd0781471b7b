/*
 * Wraps a reply's item list; parsing needs a Type naming T.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class BaseListBean<T> {
    var list: MutableList<T>? = null
}
