package validation.core;

/**
 * Package-private and empty, with no fields or methods.
 */
class ValidationHolder {
}
