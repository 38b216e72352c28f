package app.model.validation;

/**
 * A value that UnwrappingMapper replaces with the result of getDisplayValue() after its delegate runs.
 */
public interface Unwrappable extends Marker {
    Object getDisplayValue();
}
