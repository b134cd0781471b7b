/*
 * Holds process-wide settings in mutable fields: the server root that every request URL starts
 * from, and contact and link values that stay null until the init reply is stored.
 */
package com.telvatia.platform.gamebox.contants

object AppConstants {
    /**
     * Every API is posted to baseUrl + api. The default is the local server; a run or a test points it
     * elsewhere with the gamebox.api system property or by setting it.
     */
    var baseUrl: String = System.getProperty("gamebox.api", "http://127.0.0.1:8765/")

    // Filled from ptboxgame/init by the splash screen.
    var qq: String? = null
    var wechat: String? = null
    var email: String? = null
    var image: String? = null
    var tel: String? = null
    var order_url: String? = null
    var vip_url: String? = null
    var gtoken: String? = null
}
