/*
 * Update reply: a version string, a url and a content text.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class UpdateBean {
    var version: String? = null
    var url: String? = null
    var content: String? = null
}
