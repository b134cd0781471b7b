package com.telvatia.platform.gamebox.model.data

/**
 * A failed request: the api it called and the cause.
 */
class ErrorResult(val api: String, val throwable: Throwable)
