package app.model.validation;

/**
 * A value that UnwrappingMapper replaces with the result of unwrap() after its delegate runs.
 */
public interface Unwrappable extends Marker {
    Object unwrap();
}
