package sqip.internal.format;

/** A field validator; the editor takes it as a FieldValidator. */
public interface CardValidator extends FieldValidator {
}
