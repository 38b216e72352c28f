/*
 * Keeps the application context when the platform creates this provider, and hands it out through
 * the companion's getCapturedContext. Every data operation returns null or 0, so the provider
 * serves no content. getCapturedContext throws NullPointerException if it is called before
 * onCreate has stored a context. The application context is stored, not the provider's own
 * context.
 */
package sqip.internal

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/** Declared in the manifest so that it is created with the app: keeps the application context. */
class ContextCaptureContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        capturedContext = context!!.applicationContext
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?): Int = 0

    companion object {
        private var capturedContext: Context? = null

        fun getCapturedContext(): Context = capturedContext!!
    }
}
