package app.model.validation;

import validation.core.ValueChecks;

import java.util.Map;

/**
 * Extends {@code NamedKey} so that a key is only persistent when its name validates
 */
public abstract class CheckedNamedKey<T extends CheckedNamedKey> extends NamedKey<T> {

    /**########################################
     Constructor member
     ########################################*/
    /**
     * Create a new {@code CheckedNamedKey} object validating on a specified {@code namespace}
     * @param name KVP name
     * @param parent The map name space
     * @param persistent Indicates whether the key is requested to be persistent
     *
     */
    protected CheckedNamedKey(String name, Map<String, T> parent, boolean persistent) {
        // The uniqueness check in super runs whatever the requested flag is. Only the persistent
        // value is replaced by the checked one.
        super(name, parent, isCheckedPersistent(persistent, name));
    }

    /*
     * Determines if this object is persistent: the constructor value must be set and the name must be
     * non-empty and validate.
     *
     * @param constructorValue value passed to the constructor call that instantiated the object.
     * @param name name of KVP pair being created
     */
    private static boolean isCheckedPersistent(boolean constructorValue, String name) {
        // Static because it runs inside the super(...) argument, before the instance exists.
        // Short-circuiting means the validator is called only for a non-null, non-empty name when
        // persistence was requested.
        return constructorValue && name != null && !"".equals(name) && ValueChecks.validate(null, name).isValid();
    }
}
