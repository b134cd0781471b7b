/*
 * Home advert: an image and the url it links to.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class HomeAdBean {
    var image: String? = null
    var url: String? = null
}
