/*
 * A one-method callback that takes a value of type T and returns nothing.
 */
package app.model;

public interface Acceptor<T> {

  void accept(T paramT);
}
