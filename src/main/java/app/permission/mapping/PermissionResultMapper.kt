package app.permission.mapping

import android.util.SparseIntArray

/** The results as the app is answered: a map of each permission's key to its status code. */
object PermissionResultMapper {
    fun toMap(results: SparseIntArray): Map<Int, Int> =
        (0 until results.size()).associate { results.keyAt(it) to results.valueAt(it) }
}
