/*
 * Keys for validation constraints and failure reasons in metadata maps.
 */
package validation.core;

public enum ConstraintKey {
    MIN,
    MAX,
    MIN_LENGTH,
    MAX_LENGTH,
    LENGTH,
    FORMAT,
    ALLOW_EMPTY,
    ARGUMENT_KEY,
    STRICT,
    VALUE;
}
