// Stand-in for AppCompat's delegate (androidx.appcompat), called here under the name o_2 that the
// code uses: a(enabled) sets the flag that lets vector drawables load from resources. AppCompat
// comes from a repository that isn't reachable here; nothing in this app reads the flag back.
package androidx.appcompat.app;

public final class o_2 {
    private static boolean compatVectorFromResourcesEnabled;

    public static void a(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
