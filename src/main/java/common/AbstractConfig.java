/*
 * Empty abstract base type with no members, state or behaviour.
 */
package common;

public abstract class AbstractConfig {
}
