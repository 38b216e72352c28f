package sqip.internal.format;

/** Judges a field's text: complete, and valid as far as it goes. */
public interface FieldValidator {
    boolean isComplete(String text);

    boolean isValidSoFar(String text);
}
