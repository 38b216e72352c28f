/*
 * One-argument function that serves here as getter, converter, factory and allow-empty check.
 */
package app.model.validation;

public interface Mapper<T, R> {
    R apply(T t);
}
