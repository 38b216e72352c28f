/*
 * Holds one logged event as seven strings, time included; the field names, snake_case as they
 * stand, are what Moshi's reflective adapter writes as JSON keys, so renaming one changes the wire
 * format.
 */
package sqip.internal.event;

/** One event as the events server receives it. */
public final class EventPayload {
    final String name;
    final String field;
    final String time;
    final String device_id;
    final String locale;
    final String package_name;
    final String version;

    EventPayload(String name, String field, String time, String device_id, String locale, String package_name,
            String version) {
        this.name = name;
        this.field = field;
        this.time = time;
        this.device_id = device_id;
        this.locale = locale;
        this.package_name = package_name;
        this.version = version;
    }
}
