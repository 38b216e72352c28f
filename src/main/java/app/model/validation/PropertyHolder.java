package app.model.validation;

import common.AbstractConfig;
import validation.core.PropertyValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A property holder whose values are read through {@link PropertyValidator}s.
 */
public abstract class PropertyHolder extends AbstractConfig implements Validatable {

    /**########################################
     Static / class members
     ########################################*/
    /**
     * Shared map of property validators, keyed by name.
     */
    protected static final Map<String, PropertyValidator<Validatable>> registry = new HashMap<>();

    /**#########################################
     Instance members
     ########################################*/
    private final Set<PropertyValidator<Validatable>> invalidProperties = new HashSet<>();


    /**
     * Utility method used by {@link PropertyHolder#equals(Object)} to compare two property values.
     * Empty values are treated as equal to anything in the corresponding check.
     *
     * @return {@code true} if both arguments are equal; {@code false} otherwise
     */
    private boolean valuesEqual(Object value0, Object value1) {
        // Starts false; both branches below overwrite it.
        boolean result = false;

        // Two text values are compared through StringUtils.equalsText rather than equals.
        if (value0 instanceof CharSequence && value1 instanceof CharSequence) {
            result = StringUtils.equalsText((CharSequence) value0, (CharSequence) value1);
        } else {
            //can't call value0.equals(value1) directly  as one of the arguments could be null
            result = (ObjectUtils.isEmptyValue(value0) || value0.equals(value1)) && (ObjectUtils.isEmptyValue(value1) || value1.equals(value0));
        }

        return result;
    }

    /**
     * Return an ordered list of values corresponding to each readable member of the
     * {@link PropertyHolder#getValidators()} map.  This is a helper method used by
     * {@link PropertyHolder#equals(Object)}, {@link PropertyHolder#hashCode()} and
     * {@link PropertyHolder#isEmpty()}.
     *
     * @return the values, with empty values replaced by {@code null}
     */
    protected List<Object> collectValues() {
        //Collect values
        List<Object> values = new ArrayList<>();
        // equals pairs values by position, so two holders must yield their validators in the same
        // order to compare equal.
        for (PropertyValidator<Validatable> validator : getValidators().values()) {
            // Validators that are not readable add no entry, so the list length equals the number
            // of readable validators.
            if (validator.isReadable()) {
                Object value = validator.getValue(this);
                //treat empty values also as null
                values.add(ObjectUtils.isEmptyValue(value) ? null : value);
            }
        }
        return values;
    }

    /**
     * Return a string representation of this holder
     *
     * @return the mapped representation
     */
    public String toDisplayString() {

        return ModelMapper.toJson(this);
    }


    /**
     * Two {@link PropertyHolder}s are equal if all their readable values are equal
     * in the same order.  A {@code null} argument equals a holder whose values are all empty.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = true;

        //Fast check
        if (this == o) return true; //short-circuit if argument is a reference to "this"

        //Get all property values
        List<Object> localValues = collectValues();

        //if object to compare against is NULL - then result is whether we have any non-empty data
        if (null == o) {
            //if any element in the first object has non-empty value - then NULL o is not equal
            for (Object localValue : localValues) {
                if (!ObjectUtils.isEmptyValue(localValue)) return false;
            }
            return result;
        }

        //Must be correct object in hierarchy
        if (!(o instanceof PropertyHolder)) return false;


        // Any PropertyHolder subclass is accepted, so holders of different classes with the same
        // readable values in the same order compare equal.
        PropertyHolder validationObject = (PropertyHolder) o;
        //Compare all values - all values must be equal
        Iterator<Object> localIt = localValues.iterator();
        Iterator<Object> targetIt = validationObject.collectValues().iterator();
        // The loop stops at the first mismatch, because result then stays false.
        while (localIt.hasNext() && result) {
            // This side still has values but the target has run out, e.g. [a, b] against [a].
            if (targetIt.hasNext()) {
                Object value0 = localIt.next();
                Object value1 = targetIt.next();
                //one value isn't equal - fail equality check
                if (!valuesEqual(value0, value1)) result &= false;
            } else {
                //one object has more readable fields than another - they are not equal
                result = false;
            }
        }
        //Look whether we have remaining fields in target object and we don't in our object
        result = (result && targetIt.hasNext()) ? false : result;
        return result;
    }

    @Override
    public int hashCode() {
        // collectValues has already turned empty values into null, so an empty value and null hash
        // the same.
        List<Object> values = collectValues();
        // The whole list is wrapped as a single element, so the hash follows every value and its
        // position.
        return ObjectUtils.hashAll(new Object[]{values});
    }

    /**
     * An object is considered empty if none of its readable values is defined
     *
     * @return {@code true} if all of this object's values are empty;
     * {@code false} otherwise
     */
    @Override
    public boolean isEmpty() {
        //If all reachable properties from this object are empty - then the object itself is considered as empty
        for (Object value : collectValues()) {
            // collectValues has already replaced empty values with null; this check still treats
            // both as empty.
            if (!ObjectUtils.isEmptyValue(value)) return false;
        }
        return true;
    }

    @Override
    public void markInvalid(PropertyValidator<Validatable> validator) {
        // The validator goes only into this instance's set, never into the static registry. A
        // validator already in the set is not added twice.
        invalidProperties.add(validator);
    }
}
