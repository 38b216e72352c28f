package app.model.validation;

/**
 * A null delegate lets the input pass straight through to the unwrap check.
 */
final class UnwrappingMapper
implements Mapper<Object, Object> {
    final Mapper delegate;

    UnwrappingMapper(Mapper mapper) {
        this.delegate = mapper;
    }

    // Applies the optional delegate first, then unwraps the result if it is Unwrappable.
    @Override
    public Object apply(Object input) {
        Object output = input;
        if (this.delegate != null) {
            output = this.delegate.apply(input);
        }
        // Only one level is unwrapped; an Unwrappable returned by getDisplayValue() comes back unchanged.
        if (output instanceof Unwrappable) {
            return ((Unwrappable)output).getDisplayValue();
        }
        return output;
    }
}
