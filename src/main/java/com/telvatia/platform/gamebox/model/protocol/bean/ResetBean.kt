/*
 * Reset password reply, with user id and password as strings.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class ResetBean {
    var uid: String? = null
    var pwd: String? = null
}
