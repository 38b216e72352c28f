package app.model.validation;

/**
 * The type rule of a property. Each constant is its own instance and is compared with equals;
 * ModelMapper reads OBJECT, DOUBLE and INTEGER.
 */
public class ValidationRule {
    public static final ValidationRule DEFAULT = new ValidationRule();
    public static final ValidationRule TEXT = new ValidationRule();
    public static final ValidationRule STRING = new ValidationRule();
    public static final ValidationRule OBJECT = new ValidationRule();
    public static final ValidationRule LIST = new ValidationRule();
    public static final ValidationRule MAP = new ValidationRule();
    public static final ValidationRule DOUBLE = new ValidationRule();
    public static final ValidationRule INTEGER = new ValidationRule();
    public static final ValidationRule NOT_EMPTY = new ValidationRule();
    public static final ValidationRule ruleType = new ValidationRule();
    public static final ValidationRule ruleErrorText = new ValidationRule();
}
