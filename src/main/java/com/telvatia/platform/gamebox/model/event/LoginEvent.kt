package com.telvatia.platform.gamebox.model.event

/**
 * Posted on the "login_status" bus: type 1 login, 2 logout.
 */
class LoginEvent(val type: Int)
