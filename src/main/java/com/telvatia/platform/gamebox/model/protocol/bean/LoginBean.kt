/*
 * Login reply: user id, name and token, which UserDbHolder stores, plus the granted activities.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class LoginBean {
    var uid: String? = null
    var uname: String? = null
    var token: String? = null
    /** Activities granted to the user; id 1 is the voucher gift. */
    var activity: List<ActivityBean>? = null

    class ActivityBean {
        var id: Int? = null
    }
}
