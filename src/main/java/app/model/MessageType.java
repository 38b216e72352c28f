/*
 * Names the known message types as shared constants and maps raw values back to them: fromValue
 * returns the registered constant for a known name, null for null, and a new unregistered instance
 * otherwise.
 */
package app.model;

import app.model.validation.NamedKey;
import app.model.validation.StringUtils;
import java.util.HashMap;
import java.util.Map;

public final class MessageType extends NamedKey<MessageType> {

	/**
	 * Declared before the constants because static fields initialise in order and each constant's
	 * constructor puts into this map.
	 */
	private static final Map<String, MessageType> TYPES = new HashMap<>();

	public static final MessageType AREQ = new MessageType("AReq", true);
	public static final MessageType ARES = new MessageType("ARes", true);
	public static final MessageType CREQ = new MessageType("CReq", true);
	public static final MessageType CRES = new MessageType("CRes", true);
	public static final MessageType PREQ = new MessageType("PReq", true);
	public static final MessageType PRES = new MessageType("PRes", true);
	public static final MessageType RREQ = new MessageType("RReq", true);
	public static final MessageType RRES = new MessageType("RRes", true);
	public static final MessageType ERROR = new MessageType("Erro", true);

	private MessageType(final String name, final boolean isCacheable) {
		super(name, TYPES, isCacheable);
		if (isCacheable) {
			TYPES.put(name, this);
		}
	}

	public static MessageType fromValue(final Object value) {
		return value == null || TYPES.containsKey(value) ? TYPES.get(value) : new MessageType(StringUtils.asString(value), false);
	}
}
