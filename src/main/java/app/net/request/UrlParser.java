/*
 * Splits a URL string into its parts with one regular expression and stores each captured group in
 * a field. When the string does not match, every field stays null. The Parts enum lists the groups
 * in order, so each constant's ordinal is its group number: HREF is group 0, the whole match, and
 * HASH is group 17. isAbsolute, getPathName and getOrigin read the stored fields.
 */
package app.net.request;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility for parsing a URL.
 */
public final class UrlParser {
    public static final Companion Companion = new Companion(null);
    private static final Pattern PATTERN;
    private String cred;
    private String credHost;
    private String hash;
    private String href;
    private String host;
    private String hostName;
    private String origin;
    private String pass;
    private String pathName;
    private String port;
    private String protocol;
    private String protocolSeparator;
    private String search;
    private String segment1;
    private String segment2;
    private String url;
    private String user;
    private String withoutHash;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The order matters because the constructor passes each ordinal to Matcher.group. Inserting or
     * reordering a constant moves every later field onto the wrong group.
     */
    public enum Parts {
        HREF,
        WITHOUT_HASH,
        URL,
        ORIGIN,
        PROTOCOL,
        PROTOCOL_SEPARATOR,
        CRED_HOST,
        CRED,
        USER,
        PASS,
        HOST,
        HOST_NAME,
        PORT,
        PATH_NAME,
        SEGMENT1,
        SEGMENT2,
        SEARCH,
        HASH
    }

    static {
        // Every part is optional, so most strings match. A lone "?" does not, because search needs
        // a character after the "?" and the path cannot take one. For "/a/b.html?x=1#top", group
        // 13 is "/a/b.html", 14 is "/a/", 15 is "b.html", 16 is "?x=1" and 17 is "#top".
        Pattern compile = Pattern.compile("^(((([^:/#?]+:)?(?:(//)((?:(([^:@/#?]+)(?::([^:@/#?]+))?)@)?(([^:/#?\\]\\[]+|\\[[^/\\]@#?]+])(?::([0-9]+))?))?)?)?((/?(?:[^/?#]+/+)*)([^?#]*)))?(\\?[^#]+)?)(#.*)?");
        Intrinsics.checkExpressionValueIsNotNull(compile, "Pattern.compile(\"^(((([^…*)))?(\\\\?[^#]+)?)(#.*)?\")");
        PATTERN = compile;
    }

    public UrlParser(String str) {
        Intrinsics.checkParameterIsNotNull(str, "urlToParse");
        Matcher matcher = PATTERN.matcher(str);
        // Groups that took no part in the match come back as null, such as port when no colon and
        // digits follow the host.
        if (matcher.matches()) {
            this.href = matcher.group(Parts.HREF.ordinal());
            this.withoutHash = matcher.group(Parts.WITHOUT_HASH.ordinal());
            this.url = matcher.group(Parts.URL.ordinal());
            this.origin = matcher.group(Parts.ORIGIN.ordinal());
            this.protocol = matcher.group(Parts.PROTOCOL.ordinal());
            this.protocolSeparator = matcher.group(Parts.PROTOCOL_SEPARATOR.ordinal());
            this.credHost = matcher.group(Parts.CRED_HOST.ordinal());
            this.cred = matcher.group(Parts.CRED.ordinal());
            this.user = matcher.group(Parts.USER.ordinal());
            this.pass = matcher.group(Parts.PASS.ordinal());
            this.host = matcher.group(Parts.HOST.ordinal());
            this.hostName = matcher.group(Parts.HOST_NAME.ordinal());
            this.port = matcher.group(Parts.PORT.ordinal());
            this.pathName = matcher.group(Parts.PATH_NAME.ordinal());
            this.segment1 = matcher.group(Parts.SEGMENT1.ordinal());
            this.segment2 = matcher.group(Parts.SEGMENT2.ordinal());
            this.search = matcher.group(Parts.SEARCH.ordinal());
            this.hash = matcher.group(Parts.HASH.ordinal());
        }
    }

    /**
     * Returns true when either hostName or protocol is non-empty; a relative path such as
     * "/a/b.html" has neither and gives false.
     */
    public final boolean isAbsolute() {
        CharSequence charSequence = this.hostName;
        if ((charSequence == null || charSequence.length() == 0) && ((charSequence = this.protocol) == null || charSequence.length() == 0)) {
            return false;
        }
        return true;
    }

    public final String getPathName() {
        return this.pathName;
    }

    public final String getOrigin() {
        return this.origin;
    }
}
