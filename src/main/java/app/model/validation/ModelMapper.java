/*
 * Converts between validated models and nested string-keyed maps in both directions, driven by
 * each model's property validators. The outbound path, toJson to collectValues to convertValue,
 * convertList and convertMap, reads every property through its getter and writes it under its key,
 * or under a dotted path rooted at the top-level map, then serializes the result with Gson. The
 * inbound path, populate to applyValue and applyValidators to applyList, applyMap and applyNested,
 * writes map values back through the setters. Dotted paths on the way in are read from the root
 * map passed along as parentMap. Type-check and setter failures are recorded on the model with
 * markInvalid.
 */
package app.model.validation;

import com.google.gson.Gson;
import validation.core.PropertyValidator;
import validation.core.PropertyValidator.SetterResult;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelMapper {
    /**
     * Optional transform applied to each raw property value before conversion; when null, values
     * pass through unchanged.
     */
    private final Mapper<Object, Object> valueMapper;

    /**
     * With no value transform, convertValue hands raw values on exactly as the getters return
     * them.
     */
    public ModelMapper() {
        this(null);
    }

    /**
     * Passes no extra value function, but the two-argument overload still wraps the call in an
     * UnwrappingMapper.
     */
    public static String toJson(final Validatable val) {
        return toJson(val, (Mapper<Object, Object>) null);
    }

    // Writes the model's mapped properties into map; properties with a dotted path go into superMap instead.
    private void collectValues(final Validatable model, final Map<String, Object> map,
                               final Map<String, Object> superMap) {
        final Map<String, PropertyValidator<Validatable>> validators = model.getValidators();

        for (final String k : validators.keySet()) {
            final PropertyValidator<Validatable> propVal = validators.get(k);
            final Object raw = propVal.getValue(model);

            // Null properties are left out, so a property that was never set gets no key in the
            // output.
            if (raw == null) {
                continue;
            }

            final String path = propVal.getPath();
            // A map already stored under this key is reused, so a nested model's fields are added
            // to what is there instead of replacing it; if that map has non-string keys,
            // toStringKeyMap works on a copy.
            final Object childObj = map.get(k);
            Map<String, Object> childMap;

            if (childObj instanceof Map) {
                childMap = toStringKeyMap((Map<?, ?>) childObj);
            } else {
                childMap = new HashMap<String, Object>();
            }

            final Node node = convertValue(raw, childMap, superMap);

            // A non-empty childMap means the value was a model whose fields were written into it,
            // and that map becomes the value stored for this key.
            if (!childMap.isEmpty()) {
                node.value = childMap;
            }

            // Unmapped properties are never written, and neither are values that converted to
            // nothing, such as an empty list.
            if (propVal.isMapped() && (node.value != null)) {
                if (StringUtils.isEmptyText(path)) {
                    // When both sides are maps they are merged recursively, so keys already
                    // written by other properties survive.
                    if ((map.get(k) instanceof Map) && (node.value instanceof Map)) {
                        mergeInto(map, k, toStringKeyMap((Map<?, ?>) node.value));
                    } else {
                        map.put(k, node.value);
                    }
                } else {
                    // Dotted paths are rooted at superMap, not at the current level: for path
                    // "a.b.c" the value lands in superMap["a"]["b"]["c"], and maps for "a" and "b"
                    // are created when absent.
                    final String[] fields = path.split("\\.");
                    Map<String, Object> parent = superMap;

                    for (int l = 0; l < fields.length; l++) {
                        if (l == (fields.length - 1)) {
                            parent.put(fields[l], node.value);
                        } else {
                            final Object val = parent.get(fields[l]);
                            Map<String, Object> intermediate;

                            // An existing intermediate map is reused, while a non-map value at
                            // this segment is replaced by a new empty map. The put below is needed
                            // because toStringKeyMap may have returned a copy.
                            if (val instanceof Map) {
                                intermediate = toStringKeyMap((Map<?, ?>) val);
                            } else {
                                intermediate = new HashMap<String, Object>();
                            }

                            parent.put(fields[l], intermediate);
                            parent = intermediate;
                        }
                    }
                }
            }
        }
    }

    /**
     * mapFunction may be null, in which case valueMapper stays null and no transform is applied.
     */
    public ModelMapper(final Mapper<Object, Object> mapFunction) {
        this.valueMapper = mapFunction;
    }

    /**
     * The same map is passed as both map and superMap, so dotted paths resolve from the top level
     * of the JSON object. Because it is a HashMap, key order in the output is not fixed.
     */
    public static String toJson(final Validatable val, final Mapper<Object, Object> mapFunction) {
        final HashMap<String, Object> map = new HashMap<String, Object>();

        new ModelMapper(new UnwrappingMapper(mapFunction)).collectValues(val, map, map);

        return new Gson().toJson(map);
    }

    /**
     * Fills model from map in two passes. First come the keys whose validator has no path; then
     * applyValidators handles nested defaults and dotted paths. Keys with no matching validator
     * are ignored. parentMap is the root map that dotted paths are read from, and nested calls
     * pass it on unchanged.
     */
    public void populate(final Validatable model, final Map<String, Object> map,
                         final Map<String, Object> parentMap) {
        final Map<String, PropertyValidator<Validatable>> validators =
            model.getValidators();

        for (final Map.Entry<String, Object> entry : map.entrySet()) {
            final String key = entry.getKey();
            final Object value = entry.getValue();
            final PropertyValidator<Validatable> validator = validators.get(key);

            if ((validator != null) && StringUtils.isEmptyText(validator.getPath())) {
                applyValue(model, validator, value, parentMap);
            }
        }

        // Runs after the direct keys have been applied, and also visits validators whose values
        // were just set, creating default nested models where none exist.
        applyValidators(model, validators, map, parentMap);
    }

    /**
     * Returns the same instance when every key is already a String, an empty map included, so
     * writes to the result change the original. Otherwise it builds a copy keyed by each key's
     * text; two keys with the same text keep whichever comes last in iteration, and a null key
     * stays null.
     */
    public static Map<String, Object> toStringKeyMap(final Map<?, ?> map) {
        boolean stringKeys = true;

        for (final Object k : map.keySet()) {
            if (!(k instanceof String)) {
                stringKeys = false;

                break;
            }
        }

        if (stringKeys) {
            return (Map<String, Object>) map;
        } else {
            final Map<String, Object> filtered = new HashMap<String, Object>();

            for (final Object k : map.keySet()) {
                filtered.put(StringUtils.asString(k), map.get(k));
            }

            return filtered;
        }
    }

    /**
     * Walks every validator, recursing into nested models with their own validators, and applies a
     * value for each validator that declares a dotted path.
     */
    private void applyValidators(final Validatable model,
                                 final Map<String, PropertyValidator<Validatable>> validatorMap,
                                 final Map<String, Object> map, final Map<String, Object> parentMap) {
        for (final PropertyValidator<Validatable> validator : validatorMap.values()) {
            final String path = validator.getPath();
            Object value = validator.getValue(model);

            // A missing property gets the converter's default for null. Only a model default is
            // stored, so that its own path-based properties can be filled in below.
            if (value == null) {
                value = validator.convertValue(null);

                if (value instanceof Validatable) {
                    validator.setValue(model, value);
                }
            }

            if (value instanceof Validatable) {
                final Validatable validatableValue = (Validatable) value;

                applyValidators(validatableValue, validatableValue.getValidators(), map, parentMap);
            }

            // Validators without a path were already handled by the first pass in populate.
            if (StringUtils.isEmptyText(path)) {
                continue;
            }

            applyValue(model, validator, lookupValue(model, validator, path, parentMap), parentMap);
        }
    }

    // Resolves a dotted path against parentMap; a non-map on the way marks the validator on the model.
    private Object lookupValue(final Validatable model,
                               final PropertyValidator<Validatable> validator, final String path,
                               final Map<String, Object> parentMap) {
        if ((path == null) || (1 > path.length())) {
            return null;
        }

        final String[] fields = path.split("\\.");
        Map<String, Object> parent = parentMap;
        Object result = null;
        int k = 0;

        // Example: path "a.b" with parentMap {a: {b: 5}} returns 5. With {a: "x"} the validator is
        // marked invalid and null is returned, and a missing "a" returns null without marking.
        while ((result == null) && (k < fields.length)) {
            final Object value = parent.get(fields[k]);

            if (value != null) {
                if (k == (fields.length - 1)) {
                    result = value;
                } else {
                    if (value instanceof Map) {
                        parent = toStringKeyMap((Map<?, ?>) value);
                    } else {
                        model.markInvalid(validator);
                        result = null;
                        break;
                    }
                }
            } else {
                break;
            }

            k++;
        }

        return result;
    }

    /**
     * Converts and stores one incoming value through the validator. Null and empty values
     * (zero-length text, an empty list or map, an empty model) are skipped and leave the current
     * value; when checkValue fails it has already marked the model invalid.
     */
    private void applyValue(final Validatable model,
                            final PropertyValidator<Validatable> validator, final Object value,
                            final Map<String, Object> parentMap) {
        if (!checkValue(validator, model, value) || ObjectUtils.isEmptyValue(value)) {
            return;
        }

        final Object existingValue = validator.getValue(model);
        Object newValue = validator.convertValue(value);

        // Containers and unmapped properties keep their current value here, and so does a null
        // conversion, so the branches below work on the existing object.
        if ((newValue == null) || isContainer(existingValue) || !validator.isMapped()) {
            newValue = existingValue;
        } else {
            validator.setValue(model, newValue);
        }

        // The nested model is filled from the incoming map before it is set again. A FAILURE
        // result is recorded on the model through markInvalid.
        if ((newValue instanceof Validatable) && validator.isNested() && (value instanceof Map)) {
            applyNested((Validatable) newValue, parentMap, value);

            final SetterResult result =
                validator.setValue(model, convertNumber(newValue, validator.getRule()));

            if (SetterResult.FAILURE.equals(result)) {
                model.markInvalid(validator);
            }
        } else if (existingValue instanceof List) {
            // List properties are filled element by element; a non-list value leaves them
            // untouched.
            if (value instanceof List) {
                applyList(model, (List<?>) value, parentMap, validator);
            }
        } else if (existingValue instanceof Map) {
            if (value instanceof Map) {
                applyMap(model, (Map<?, ?>) value, parentMap, validator);
            }
        } else {
            // Final write with numeric normalization. When newValue fell back to existingValue,
            // this writes the current value again.
            final SetterResult result =
                validator.setValue(model, convertNumber(newValue, validator.getRule()));

            if (SetterResult.FAILURE.equals(result)) {
                model.markInvalid(validator);
            }
        }
    }

    private boolean isContainer(final Object val) {
        return (val instanceof List) || (val instanceof Map);
    }

    /**
     * Returns false and marks the model invalid when a mapped property gets a value of the wrong
     * shape: a non-list for a list, a non-map for a map, or a list or map for a plain property
     * whose null default is not Unwrappable. Nested, OBJECT-rule and container properties skip
     * that last test, and a null value or null validator passes.
     */
    private boolean checkValue(final PropertyValidator<Validatable> propVal,
                               final Validatable model, final Object val) {
        final Object existingVal = (propVal == null) ? null : propVal.getValue(model);
        boolean result = true;
        final boolean alreadyChecked = ((propVal == null) || isContainer(existingVal) || propVal.isNested()) ||
            ValidationRule.OBJECT.equals(propVal.getRule());

        if ((propVal != null) && propVal.isMapped() && (val != null)) {
            if (existingVal instanceof List) {
                if (!(val instanceof List)) {
                    result = false;
                }
            } else if (existingVal instanceof Map) {
                if (!(val instanceof Map)) {
                    result = false;
                }
            } else if (!alreadyChecked && isContainer(val)) {
                final Object defaultVal = propVal.convertValue(null);
                result = (defaultVal instanceof Unwrappable);
            }
        }

        if (!result) {
            model.markInvalid(propVal);
        }

        return result;
    }

    /**
     * Normalizes numbers to the rule's type: under DOUBLE, 3 becomes 3.0, and under INTEGER, 2.9
     * becomes 2 because intValue truncates. Other rules and non-numbers pass through unchanged.
     */
    private Object convertNumber(final Object value, final ValidationRule ct) {
        Object result = value;

        if (value instanceof Number) {
            if (ValidationRule.DOUBLE.equals(ct)) {
                result = ((Number) value).doubleValue();
            } else if (ValidationRule.INTEGER.equals(ct)) {
                result = ((Number) value).intValue();
            }
        }

        return result;
    }

    /**
     * Calls the setter once per element, so how elements are stored is up to the setter. A failing
     * element marks the model invalid, but the remaining elements are still applied. Numbers are
     * normalized again after conversion, so the stored value follows the rule whatever type the
     * converter returned.
     */
    private void applyList(final Validatable model, final List<?> list,
                           final Map<String, Object> parentMap,
                           final PropertyValidator<Validatable> validator) {
        for (final Object obj : list) {
            Object converted = convertNumber(obj, validator.getRule());
            converted = validator.convertValue(converted);

            // Map elements that convert to a model are filled from that map before being handed to
            // the setter.
            if ((converted instanceof Validatable) && validator.isNested() && (obj instanceof Map)) {
                applyNested((Validatable) converted, parentMap, obj);
            }

            converted = convertNumber(converted, validator.getRule());

            final SetterResult result = validator.setValue(model, converted);

            if (SetterResult.FAILURE.equals(result)) {
                model.markInvalid(validator);
            }
        }
    }

    /**
     * Works like applyList, but each entry goes to the setter as a key/value pair whose key is
     * turned into text.
     */
    private void applyMap(final Validatable model, final Map<?, ?> map,
                          final Map<String, Object> parentMap,
                          final PropertyValidator<Validatable> validator) {
        for (final Map.Entry<?, ?> entry : map.entrySet()) {
            final Object obj = entry.getValue();
            Object converted = convertNumber(obj, validator.getRule());
            converted = validator.convertValue(converted);

            if ((converted instanceof Validatable) && validator.isNested() && (obj instanceof Map)) {
                applyNested((Validatable) converted, parentMap, obj);
            }

            converted = convertNumber(converted, validator.getRule());

            final Map.Entry<String, Object> pair =
                new AbstractMap.SimpleEntry<String, Object>(StringUtils.asString(entry.getKey()),
                    converted);
            final SetterResult result = validator.setValue(model, pair);

            if (SetterResult.FAILURE.equals(result)) {
                model.markInvalid(validator);
            }
        }
    }

    /**
     * The nested model reads dotted paths from the same root parentMap as its owner.
     */
    private void applyNested(final Validatable nested, final Map<String, Object> parentMap,
                             final Object val) {
        populate(nested, toStringKeyMap((Map<?, ?>) val), parentMap);
    }

    /**
     * Deep-merges mergeMap into the map already stored under key, which the caller has checked is
     * a map. Maps on both sides are merged recursively, and any other value is overwritten.
     * Example: {a: {x: 1}} merged with {a: {y: 2}, b: 3} gives {a: {x: 1, y: 2}, b: 3}.
     */
    private void mergeInto(final Map<String, Object> parentMap, final String key,
                           final Map<String, Object> mergeMap) {
        final Map<String, Object> existing = (Map<String, Object>) parentMap.get(key);

        for (final String k : mergeMap.keySet()) {
            final Object entry1 = existing.get(k);
            final Object entry2 = mergeMap.get(k);

            if ((entry1 instanceof Map) && (entry2 instanceof Map)) {
                mergeInto(existing, k, toStringKeyMap((Map<?, ?>) entry2));
            } else {
                existing.put(k, entry2);
            }
        }
    }

    /**
     * A model writes its fields into map and leaves value null, which tells the caller to use map
     * instead. Named keys become their text, lists and maps are converted recursively, and a null
     * after the transform leaves value null.
     */
    private Node convertValue(Object rawValue, final Map<String, Object> map,
                                      final Map<String, Object> superMap) {
        final Node node = new Node();

        if (this.valueMapper != null) {
            rawValue = this.valueMapper.apply(rawValue);
        }

        if (rawValue instanceof NamedKey) {
            node.value = rawValue.toString();
        } else if (rawValue instanceof Validatable) {
            // Dotted paths inside this model still go to superMap, not into map.
            collectValues((Validatable) rawValue, map, superMap);

            node.value = null;
        } else if (rawValue instanceof Map) {
            node.value = convertMap((Map<?, ?>) rawValue, superMap);
        } else if (rawValue instanceof List) {
            node.value = convertList((List<?>) rawValue, superMap);
        } else if (rawValue != null) {
            node.value = rawValue;
        }

        return node;
    }

    /**
     * Each item gets its own map, so a model item becomes one map in the list. Empty items are
     * dropped, and an empty result comes back as null: ["", null] yields null, and collectValues
     * then omits the key. Dotted paths inside item models go to parentMap, not into the item.
     */
    private List<Object> convertList(final List<?> list, final Map<String, Object> parentMap) {
        final List<Object> converted = new ArrayList<Object>();

        for (final Object item : list) {
            final Map<String, Object> itemMap = new HashMap<String, Object>();
            final Node node = convertValue(item, itemMap, parentMap);

            if (!itemMap.isEmpty()) {
                converted.add(itemMap);
            } else if (!ObjectUtils.isEmptyValue(node.value)) {
                converted.add(node.value);
            }
        }

        return converted.isEmpty() ? null : converted;
    }

    /**
     * Follows the same rules as convertList, keyed by each key's text, so a map whose values are
     * all empty converts to null.
     */
    private Map<String, Object> convertMap(final Map<?, ?> map, final Map<String, Object> parentMap) {
        final Map<String, Object> converted = new HashMap<String, Object>();

        for (final Object key : map.keySet()) {
            final Object item = map.get(key);
            final Map<String, Object> itemMap = new HashMap<String, Object>();
            final Node node = convertValue(item, itemMap, parentMap);

            if (!itemMap.isEmpty()) {
                converted.put(StringUtils.asString(key), itemMap);
            } else if (!ObjectUtils.isEmptyValue(node.value)) {
                converted.put(StringUtils.asString(key), node.value);
            }
        }

        return converted.isEmpty() ? null : converted;
    }

    /**
     * Holder for one converted value.
     */
    private static class Node {
        /**
         * Stays null for a model, a null input, or a list or map that converted to nothing.
         */
        private Object value;
    }
}
