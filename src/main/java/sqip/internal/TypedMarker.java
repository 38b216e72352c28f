/*
 * Empty generic interface that carries a type parameter T and declares no methods.
 */
package sqip.internal;

public interface TypedMarker<T> {
}
