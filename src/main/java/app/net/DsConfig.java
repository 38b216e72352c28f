/*
 * Wraps an optional list of directory servers for ThreeDsController.launch, which registers only
 * those whose isValid returns true. Equality and hash code follow the list: a null list equals
 * only another null list and hashes to 0.
 */
package app.net;

import app.threeds.ui.DirectoryServer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DsConfig {
    private final List<DirectoryServer> directoryServers;

    public final List<DirectoryServer> getDirectoryServers() {
        return this.directoryServers;
    }

    public DsConfig(List<DirectoryServer> directoryServers) {
        this.directoryServers = directoryServers;
    }

    /**
     * Mask bit 1 replaces the list with null; the no-argument constructor passes mask 1, so it
     * gives a DsConfig with no list.
     */
    public DsConfig(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (List) null : list);
    }

    public DsConfig() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DsConfig) {
                if (Intrinsics.areEqual(this.directoryServers, ((DsConfig) obj).directoryServers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.directoryServers;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DsConfig(directoryServers=" + this.directoryServers + ")";
    }
}
