/*
 * Request body for quick login; null fields are left out of the JSON.
 */
package com.telvatia.platform.gamebox.model.protocol.params

class QuickLoginParams(val token: String?, val code: String?, val pkgName: String?)
