package com.telvatia.platform.gamebox.model.protocol.params

/**
 * type is "login", "register" or "reset".
 */
class SmsParams(val phone: String, val type: String)
