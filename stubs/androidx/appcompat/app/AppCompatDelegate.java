// Stand-in for AppCompat's delegate (androidx.appcompat.app.AppCompatDelegate), of which the code
// calls setCompatVectorFromResourcesEnabled: it sets the flag that lets vector drawables load from
// resources. AppCompat comes from a repository that isn't reachable here; nothing in this app reads
// the flag back.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    private static boolean compatVectorFromResourcesEnabled;

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
