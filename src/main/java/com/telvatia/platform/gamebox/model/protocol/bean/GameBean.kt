/*
 * Game record filled by Gson from the reply JSON; field names must match its keys, and any absent
 * key stays null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class GameBean {
    var appid: String? = null
    var name: String? = null
    var logo: String? = null
    var img_url: String? = null
    /** 1 when the game has gifts. */
    var gift: Int? = null
    var gtype_id: Int? = null
    var gtype: String? = null
    var cata: String? = null
    var introduce: String? = null
    var downnum: String? = null
    var jianjie: String? = null
    var gamesize: String? = null
}
