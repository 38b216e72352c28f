package sqip.internal.format;

/** Turns what the user typed (proposed) into the text the field shows, given what it showed. */
public interface InputFormatter {
    String scrub(String current, String proposed);
}
