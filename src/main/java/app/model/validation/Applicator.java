/*
 * Two-argument function; the setters here use it to write a value and report a SetterResult.
 */
package app.model.validation;

public interface Applicator<T, U, R> {
    R apply(T t, U u);
}
