package app.permission.mapping

import app.permission.model.Permission

/** From an Android permission string to the app's Permission, and to the key its result is kept under. */
object PermissionMapper {
    fun toPermission(name: String): Permission = Permission.values().first { it.permissionName() == name }

    /** The permission's ordinal, as the results are seeded under. */
    fun toKey(name: String): Int = toPermission(name).ordinal
}
