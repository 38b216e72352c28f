package app.model.validation;

import java.util.Objects;

/**
 * Value holder is used to hold primitives and objects and provide a hook
 * to convert / overwrite those values.  A {@code Value} objects is used
 * by objects and subclasses thereof to "wrap" a value.
 *
 * @see ValueHolder#setRawValue(Object)
 * @see ValueHolder#setValue(Object)
 * @see ValueHolder#getRawValue()
 * @see ValueHolder#getValue()
 */
public abstract class ValueHolder<T> implements Unwrappable {

    /**
     * Holds the value given to setValue; getValue returns it.
     */
    private T value;
    /**
     * Holds the object given to setRawValue, or the first value given to setValue; getRawValue
     * returns it.
     */
    private Object rawValue;

    /**
     * Set the raw value of this object prior to conversion
     *
     * @param newValue the raw value
     */
    public void setRawValue(Object newValue) {
        this.rawValue = newValue;
    }

    /**
     * Every call replaces what getValue returns. The raw slot is filled only while it is still
     * null, so later calls leave it unchanged.
     */
    public void setValue(T newValue) {
        //The first value set also becomes the raw value if none was given
        if (this.rawValue == null) {
            this.rawValue = newValue;
        }
        this.value = newValue;
    }

    public final T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {

        // Check if the references are equal
        if (this == o) {
            return true;
        }

        // Check if the objects are of the same class
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Compare the held values
        Object thisDisplayValue = getValue();
        Object otherDisplayValue = ((ValueHolder<?>) o).getValue();
        boolean result = true;
        // Two holders whose getValue is null are equal even if their raw values differ.
        if (thisDisplayValue == null || otherDisplayValue == null) {
            // If either value is null, they are equal only if both are null
            result = (thisDisplayValue == otherDisplayValue);
        } else {
            result = thisDisplayValue.equals(otherDisplayValue);
        }

        return result;
    }

    @Override
    public int hashCode() {

        return Objects.hash(getValue());
    }

    @Override
    public String toString() {

        // Uses the display value, so a holder with no value prints its raw value.
        return StringUtils.asString(getDisplayValue());
    }

    @Override
    public Object getDisplayValue() {
        // With no value set, the raw value is shown exactly as it was stored.
        Object result = getValue();
        if (result == null) {
            result = this.rawValue;
        } else {
            //keep numeric and boolean data as they are - convert everything else to a string
            if (result instanceof Number || result instanceof Boolean) {
                //do nothing
            } else {
                // Anything that is not a Number or Boolean is shown as its toString, e.g. a
                // StringBuilder holding "ab" becomes the String "ab".
                result = result.toString();
            }
        }
        return result;
    }

    public final Object getRawValue() {
        return this.rawValue;
    }
}
