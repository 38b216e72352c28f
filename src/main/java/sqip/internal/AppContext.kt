/*
 * Gives static access to the Application, cast from the context that ContextCaptureContentProvider
 * captured, and to its resources.
 */
package sqip.internal

import android.app.Application
import android.content.res.Resources

internal object AppContext {
    @JvmStatic
    fun getApplication(): Application =
        ContextCaptureContentProvider.Companion.getCapturedContext() as Application

    @JvmStatic
    fun getResources(application: Application): Resources = application.resources
}
