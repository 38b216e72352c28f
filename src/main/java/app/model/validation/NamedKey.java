package app.model.validation;

import app.model.error.ValidationException;

import java.util.Map;
import java.util.Objects;

/**
 * {@code NamedKey} objects hold a {@code String} {@code name} and implement {@link Marker}.
 */
public abstract class NamedKey<T extends NamedKey> implements Marker {

    /**#########################################
     Instance members
     ########################################*/
    private final String name;
    private final boolean persistent;

    /**
     * Creates a {@code NamedKey} object whose name must not already be a key of the given {@link Map}.
     *
     * @param name Name of key to create
     * @param parent Map holding the names already in use
     * @param persistent whether this key is persistent
     * @throws ValidationException if {@code name} is already a key of {@code parent}
     */
    protected NamedKey(String name, Map<String, T> parent, boolean persistent) {
        //Map space check - ensures name is not already in use
        if (parent.containsKey(name)) throw new ValidationException(name + " is already defined");

        // The constructor only checks the map; adding the key to it is left to the subclass.
        this.name = name;
        this.persistent = persistent;

    }

    /**
     * Keys of the same class are compared by their {@code name}.
     *
     * @param o object to compare to
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NamedKey<?> that = (NamedKey<?>) o;
        return Objects.equals(this.name, that.name);

    }

    @Override
    public int hashCode() {

        // A null name hashes to 0; otherwise the hash is the name's hash.
        return name == null ? 0 : name.hashCode();

    }


    /**
     * Get the string representation of this object's name
     *
     * @return the name
     * @see NamedKey#name
     */
    @Override
    public String toString() { return this.name; }
}
