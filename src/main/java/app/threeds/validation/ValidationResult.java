package app.threeds.validation;

import validation.core.ConstraintKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class to return validation failures
 */
public class ValidationResult {

    /**
     * Failures are kept in the order they were added.
     */
    private final List<Failure> failures;

    /**
     * Initializes the ValidationResult
     */
    public ValidationResult() {
        this.failures = new ArrayList<>();
    }

    /**
     * Adds a failure to this ValidationResult with the provided error message and the specified rules
     * that have been violated.
     */
    public void addFailure(String errorMessage, ConstraintKey... violatedRules ) {
        // With no context, the Failure gets its own empty map.
        addFailureWithContext(errorMessage, null, violatedRules);
    }

    /**
     * Returns true if this ValidationResult contains no validation failures.
     */
    public boolean isValid() {
        return failures.size() == 0;
    }

    /**
     * Adds a failure to this ValidationResult with the provided error message, the specified context and
     * the specified rules that have been violated.
     * The context is represented by a map of fields and values.
     */
    public void addFailureWithContext(String message, Map<ConstraintKey, Object> context, ConstraintKey... violatedRules) {
        // A non-null context map is stored as given, so later merges write into the caller's map.
        failures.add(new Failure(message, context, violatedRules));
    }

    /**
     * Merges this ValidationResult's existing failures with the failures provided by the mergingResult.
     * The given context will be added to all failures of the mergingResult. Any existing field in the
     * context of the failures for the result is overwritten by the new value from the context for a field
     * with the same key.
     */
    public void mergeWithContext(ValidationResult result, Map<ConstraintKey, Object> context) {
        // The other result's Failure objects are changed in place and then shared by both results.
        // A null context throws NullPointerException here once there are failures to update.
        if (!result.isValid()) {
            List<Failure> failures = result.getFailures();
            for (Failure failure : failures) {
                // On a repeated key the value from this context replaces the failure's own.
                failure.context.putAll(context);
            }

            this.failures.addAll(failures);
        }
    }

    /**
     * Merges this ValidationResult's existing failures with the provided failures.
     */
    public void merge(ValidationResult result) {
        if (null != result) {
            // A null result is ignored. The same Failure objects, not copies, end up in both
            // lists.
            this.failures.addAll(result.failures);
        }
    }

    /**
     * Returns this ValidationResult's failures.
     */
    public List<Failure> getFailures() {
        // Returns the live list, so changes by the caller alter this result.
        return failures;
    }

    /**
     * A filter can return a value that is post-processed if the ValidationResult is valid.
     */
    public static class Filter<T> extends ValidationResult {

        private T value;
        /**
         * Tracked separately so that null can be a value that was set.
         */
        private boolean valueSet;

        /**
         * Set a value that is to be passed along if the ValidationResult is valid.
         */
        public void setFilteredValue(T value) {
            this.value = value;
            this.valueSet = true;
        }

        /**
         * True if setFilteredValue was called and there are no failures.
         */
        @Override
        public boolean isValid() {
            // A filter with no failures is still invalid until a value is set.
            return super.isValid() && valueSet;
        }

        /**
         * Gets the filtered value.
         *
         * @throws UnsupportedOperationException
         *         if this is not valid or no value has been set
         */
        public T getFilteredValue() {
            // isValid already requires valueSet, so an unset value also throws here.
            if (!isValid()) {
                throw new UnsupportedOperationException("Cannot get filtered value on unsuccessful validation");
            }
            if (!valueSet) {
                throw new UnsupportedOperationException("Filtered value has not been set");
            }
            return value;
        }

        /**
         * Return whether this filter has been valid and set to return a non-null value.
         */
        public boolean hasValue() {
            // False when the value that was set is null, even though isValid is true.
            return isValid() && value != null;
        }
    }

    /**
     * Failure that can be returned as part of the ValidationResult.
     */
    public static class Failure {
        private final String message;
        private final Map<ConstraintKey, Object> context;
        private final List<ConstraintKey> rules;

        /**
         * Initializes the Failure.
         */
        public Failure(String message, Map<ConstraintKey, Object> context, ConstraintKey[] rules) {
            this.message = message;
            // A fresh map replaces null so that mergeWithContext can putAll into it.
            this.context = context == null ? new HashMap<>() : context;
            // A call with no varargs passes an empty array, not null. Arrays.asList gives a
            // fixed-size list backed by that array.
            this.rules = rules == null ? new ArrayList<>() : Arrays.asList(rules);
        }
    }
}
