package app.permission.model

/** A permission's status as the app is told it: code() is the number sent over the channel. */
enum class PermissionStatus(private val value: Int) {
    GRANTED(0),
    DENIED(1),
    UNKNOWN(2);

    fun code(): Int = value
}
