/*
 * Maps the app's permission names to Android permission strings. PermissionMapper.toPermission
 * looks a constant up by that string and throws NoSuchElementException when none matches.
 * PermissionMapper.toKey uses the constant's ordinal as the key each result is reported under.
 * Declaration order is therefore part of what the app receives: reordering or inserting constants
 * changes the keys.
 */
package app.permission.model

import android.Manifest

/**
 * The Android runtime permissions, named as the app names them; permissionName() is the
 * permission's Android string.
 */
enum class Permission(private val value: String) {
    /**
     * Ordinal 0, so its result is keyed 0. CAMERA is keyed 2, and so on down the list.
     */
    READ_CALENDAR(Manifest.permission.READ_CALENDAR),
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR),
    CAMERA(Manifest.permission.CAMERA),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS),
    WRITE_CONTACTS(Manifest.permission.WRITE_CONTACTS),
    GET_ACCOUNTS(Manifest.permission.GET_ACCOUNTS),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    ACCESS_BACKGROUND_LOCATION(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    READ_PHONE_NUMBERS(Manifest.permission.READ_PHONE_NUMBERS),
    CALL_PHONE(Manifest.permission.CALL_PHONE),
    ANSWER_PHONE_CALLS(Manifest.permission.ANSWER_PHONE_CALLS),
    READ_CALL_LOG(Manifest.permission.READ_CALL_LOG),
    WRITE_CALL_LOG(Manifest.permission.WRITE_CALL_LOG),
    ADD_VOICEMAIL(Manifest.permission.ADD_VOICEMAIL),
    USE_SIP(Manifest.permission.USE_SIP),
    PROCESS_OUTGOING_CALLS(Manifest.permission.PROCESS_OUTGOING_CALLS),
    ACCEPT_HANDOVER(Manifest.permission.ACCEPT_HANDOVER),
    BODY_SENSORS(Manifest.permission.BODY_SENSORS),
    BODY_SENSORS_BACKGROUND(Manifest.permission.BODY_SENSORS_BACKGROUND),
    ACTIVITY_RECOGNITION(Manifest.permission.ACTIVITY_RECOGNITION),
    SEND_SMS(Manifest.permission.SEND_SMS),
    RECEIVE_SMS(Manifest.permission.RECEIVE_SMS),
    READ_SMS(Manifest.permission.READ_SMS),
    RECEIVE_WAP_PUSH(Manifest.permission.RECEIVE_WAP_PUSH),
    RECEIVE_MMS(Manifest.permission.RECEIVE_MMS),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    ACCESS_MEDIA_LOCATION(Manifest.permission.ACCESS_MEDIA_LOCATION),
    READ_MEDIA_IMAGES(Manifest.permission.READ_MEDIA_IMAGES),
    READ_MEDIA_VIDEO(Manifest.permission.READ_MEDIA_VIDEO),
    READ_MEDIA_AUDIO(Manifest.permission.READ_MEDIA_AUDIO),
    READ_MEDIA_VISUAL_USER_SELECTED(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED),
    BLUETOOTH_SCAN(Manifest.permission.BLUETOOTH_SCAN),
    BLUETOOTH_ADVERTISE(Manifest.permission.BLUETOOTH_ADVERTISE),
    BLUETOOTH_CONNECT(Manifest.permission.BLUETOOTH_CONNECT),
    NEARBY_WIFI_DEVICES(Manifest.permission.NEARBY_WIFI_DEVICES),
    UWB_RANGING(Manifest.permission.UWB_RANGING),
    /**
     * The last constant, with ordinal 40. New constants appended after it leave every existing key
     * unchanged.
     */
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS);

    /**
     * This is the string toPermission compares against. If two constants shared a string, first
     * would always return the earlier one.
     */
    fun permissionName(): String = value
}
