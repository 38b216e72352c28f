/*
 * Package-private checked base exception with no message and no fields.
 */
package app.model.error;

class CheckedAppException extends Exception {
}
