/*
 * Defines a fixed set of protocol message type keys. Each persistent key is recorded by name in a
 * private static map, and NamedKey's constructor checks that map, so creating two keys with the
 * same name throws ValidationException.
 */
package app.model.validation;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists protocol Message Types
 *
 */
public final class ProtocolMessageType extends NamedKey<ProtocolMessageType> {
    /*########################################################
        Static/Class elements
      ########################################################*/
    private static final Map<String, ProtocolMessageType> registry = new HashMap<>();

    /**
     * These constants depend on registry being initialised above them. Static fields initialise in
     * textual order, so if registry moved below them, the constructor would receive null.
     */
    public static final ProtocolMessageType INIT = new ProtocolMessageType("init", true);
    public static final ProtocolMessageType CHALLENGE_REQUEST = new ProtocolMessageType("challenge-request", true);
    public static final ProtocolMessageType APP_FINAL_CRES = new ProtocolMessageType("app-final-cres", true);
    public static final ProtocolMessageType THREE_DS1_CHECK_ENROLLMENT = new ProtocolMessageType("3ds1-check-enrollment", true);

    /*########################################################
        Constructor
      ########################################################*/
    private ProtocolMessageType(String name, boolean persistent) {
        super(name, registry, persistent);
        // The put runs after super, so the duplicate check only sees types registered earlier.
        if(persistent) registry.put(name, this);  //add it to static registry
    }
}
