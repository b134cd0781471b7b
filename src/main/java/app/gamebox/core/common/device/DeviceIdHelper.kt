/*
 * Keeps one device id for the whole process; @Volatile lets a write on one thread reach readers on
 * other threads.
 */
package app.gamebox.core.common.device

/**
 * Device id sent with every request as udid; set by the splash screen.
 */
object DeviceIdHelper {
    @Volatile
    private var deviceId: String? = null

    fun setImei(id: String?) {
        deviceId = id
    }

    fun getImei(): String? = deviceId
}
