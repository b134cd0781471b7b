package com.telvatia.platform.gamebox.model.protocol.params

/**
 * Phone with a code, a password or both; null fields are left out of the JSON.
 */
class AccountParams(val phone: String, val code: String? = null, val password: String? = null)
