/*
 * Empty tag interface; Unwrappable extends it to flag values that UnwrappingMapper unwraps.
 */
package app.model.validation;

public interface Marker {
}
