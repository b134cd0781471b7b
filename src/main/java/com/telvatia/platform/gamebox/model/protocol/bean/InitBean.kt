/*
 * Reply of the init call, parsed by Gson. It carries support contacts in custom, two links, a
 * token and the splash guide. Every field is nullable, so a key the server leaves out stays null,
 * and field names must keep matching the JSON keys.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class InitBean {
    var custom: CustomBean? = null
    var order_url: String? = null
    var vip_url: String? = null
    var gtoken: String? = null
    var guide: GuideBean? = null

    class CustomBean {
        var qq: String? = null
        var wechat: String? = null
        var email: String? = null
        var image: String? = null
        var tel: String? = null
    }

    /** Splash guide: type 1 opens the game appid, any other type opens url. */
    class GuideBean {
        var image: String? = null
        var type: Int? = null
        var appid: String? = null
        var url: String? = null
    }
}
