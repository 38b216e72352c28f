// Stand-in for androidx.core's ContextCompat, which comes from a repository that isn't reachable
// here: checkSelfPermission, handed on to the platform's own check for this process.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
