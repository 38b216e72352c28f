/*
 * Immutable description of a directory server by name, id, key and url. Its validity check needs
 * only a non-empty id and key.
 */
package app.threeds.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DirectoryServer {
    private final String name;
    private final String id;
    private final String key;
    private final String url;

    public DirectoryServer(String name, String id, String key, String url) {
        this.name = name;
        this.id = id;
        this.key = key;
        this.url = url;
    }

    private final boolean hasKey() {
        CharSequence charSequence = this.key;
        // Null and the empty string both count as missing.
        return (charSequence == null || charSequence.length() == 0) ? false : true;
    }

    private final boolean hasId() {
        CharSequence charSequence = this.id;
        return (charSequence == null || charSequence.length() == 0) ? false : true;
    }

        public final String getKey() {
        return this.key;
    }

        public final String getName() {
        return this.name;
    }

        public final String getUrl() {
        return this.url;
    }

        public final String getId() {
        return this.id;
    }
    
        public final boolean isValid() {
        // Name and url are not checked. For example, id "A" with key "" is invalid, while a server
        // with a null url can still be valid.
        return (!hasId() || !hasKey()) ? false : true;
    }

    // Kotlin default-arguments constructor: only url has a default (null).
    public DirectoryServer(String name, String id, String key, String url, int mask, DefaultConstructorMarker marker) {
        // Mask bit 8 is the fourth argument, so only url can be defaulted.
        this(name, id, key, (mask & 8) != 0 ? (String) null : url);
    }
}
