/*
 * Names the known protocol versions as constants registered in VERSIONS; fromValue returns the
 * constant for a known name, null for null, and otherwise a new unregistered instance, e.g. for
 * "2.3.0".
 */
package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class ProtocolVersion extends NamedKey<ProtocolVersion> {

	/**
	 * Must precede the constants, which put themselves here during class initialisation.
	 */
	private static final Map<String, ProtocolVersion> VERSIONS = new HashMap<>();

	public static final ProtocolVersion V2_0_0 = new ProtocolVersion("2.0.0", true);
	public static final ProtocolVersion V2_1_0 = new ProtocolVersion("2.1.0", true);
	public static final ProtocolVersion V2_2_0 = new ProtocolVersion("2.2.0", true);

	private ProtocolVersion(final String name, final boolean isCacheable) {
		super(name, VERSIONS, isCacheable);
		if (isCacheable) {
			VERSIONS.put(name, this);
		}
	}

	public static ProtocolVersion fromValue(Object value) {
		return value == null || VERSIONS.containsKey(value) ? VERSIONS.get(value) :
				new ProtocolVersion(StringUtils.asString(value), false);
	}
}
