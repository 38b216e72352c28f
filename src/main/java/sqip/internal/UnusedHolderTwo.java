/*
 * An empty package-private class with no fields, methods or behavior.
 */
package sqip.internal;

class UnusedHolderTwo {
}
