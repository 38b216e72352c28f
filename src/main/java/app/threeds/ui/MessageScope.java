/*
 * Plain enum of three message scopes, HEADING, OTHER and ALL, with no fields or behaviour.
 */
package app.threeds.ui;

public enum MessageScope {
    HEADING,
    OTHER,
    ALL
}
