/*
 * Describes one property of a Validatable model for validation and mapping: how to read it, write
 * it and convert its value, which rule and message apply, and whether it is mapped or nested.
 * Configuration is built by chaining the fluent setters, each returning the same instance. Reads,
 * writes and conversions go through the stored functions. When a writer or converter is absent,
 * setValue and convertValue return null instead of calling anything. Metadata entries built with
 * ValidatorMetadata.Builder accumulate in insertion order.
 */
package validation.core;

import app.model.validation.Applicator;
import app.model.validation.Mapper;
import app.model.validation.Validatable;
import app.model.validation.ValidationRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyValidator<T extends Validatable> {
    private Mapper<Validatable, Object> getter;
    private Applicator<Validatable, Object, SetterResult> setter;
    private Mapper<Object, Object> valueConverter;
    private ValidationRule rule;
    private String message;
    private boolean mapped;
    private boolean nested;
    private final List<ValidatorMetadata> metadata = new ArrayList<>();

    public PropertyValidator<T> addMetadata(ValidatorMetadata metadata) {
        // Entries are appended in call order and duplicates are kept. Nothing here removes them.
        this.metadata.add(metadata);
        return this;
    }

    public PropertyValidator<T> setGetter(Mapper<Validatable, Object> getter) {
        this.getter = getter;
        return this;
    }

    public ValidationRule getRule() {
        return rule;
    }

    public String getMessage() {
        return message;
    }

    public boolean isMapped() {
        return mapped;
    }

    public boolean isNested() {
        return nested;
    }

    public PropertyValidator<T> setSetter(Applicator<Validatable, Object, SetterResult> setter) {
        this.setter = setter;
        return this;
    }

    /**
     * Both flags only turn on. setNested and setMapped never clear them. ModelMapper reads and
     * writes only properties marked with setMapped, and fills a property marked with setNested
     * as a nested model.
     */
    public PropertyValidator<T> setNested() {
        this.nested = true;
        return this;
    }

    public PropertyValidator<T> setValueConverter(Mapper<Object, Object> valueConverter) {
        this.valueConverter = valueConverter;
        return this;
    }

    public PropertyValidator<T> setRule(ValidationRule rule) {
        this.rule = rule;
        return this;
    }

    public PropertyValidator<T> setMapped() {
        this.mapped = true;
        return this;
    }

    public Object getValue(Validatable instance) {
        // Calls the getter directly. isReadable reports whether one has been set.
        return getter.apply(instance);
    }

    public boolean isReadable() {
        return getter != null;
    }

    /**
     * The dotted JSON path of the property; no property here has one, so values sit under their key.
     */
    public String getPath() {
        return null;
    }

    public SetterResult setValue(Validatable instance, Object value) {
        if (setter != null) {
            return setter.apply(instance, value);
        }
        // Null, not NOT_APPLICABLE, signals that no setter was configured.
        return null;
    }

    public Object convertValue(Object value) {
        if (valueConverter != null) {
            return valueConverter.apply(value);
        }
        // Without a converter the result is null, not the input unchanged.
        return null;
    }

    /**
     * Outcome a setter reports for one write.
     */
    public enum SetterResult {
        SUCCESS, FAILURE, NOT_APPLICABLE
    }

    public enum ValidationDelegate {
        OBJECT, ARRAY, MAP, DOUBLE, INT, STRING
    }

    public enum ValidatorContext {
        T, THIS
    }

    public static class ValidatorMetadata {
        private ValidationDelegate delegate;
        private final List<ValidatorContext> contexts;
        private final Map<ConstraintKey, Object> arguments;

        private ValidatorMetadata(Builder builder) {
            this.delegate = ValidationDelegate.OBJECT;
            this.delegate = builder.delegate;
            // The built metadata keeps the builder's own list and map, so adding to the builder
            // after build also changes what the metadata holds.
            this.contexts = builder.contexts;
            this.arguments = builder.arguments;
        }

        public static class Builder {
            private ValidationDelegate delegate;
            private final List<ValidatorContext> contexts = new ArrayList<>();
            private final Map<ConstraintKey, Object> arguments = new HashMap<>();

            public Builder() {
            }

            public Builder addContext(ValidatorContext ctx) {
                // Contexts may repeat, and each call appends one.
                contexts.add(ctx);
                return this;
            }

            public Builder addArgument(ConstraintKey key, Object value) {
                // A repeated key replaces its earlier value, since arguments is a HashMap.
                arguments.put(key, value);
                return this;
            }

            public Builder setDelegate(ValidationDelegate delegate) {
                this.delegate = delegate;
                return this;
            }

            public ValidatorMetadata build() {
                // Each build call makes a new metadata object over the same builder collections.
                return new ValidatorMetadata(this);
            }
        }
    }
}
