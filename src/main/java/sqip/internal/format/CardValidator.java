package sqip.internal.format;

/** A field validator; the editor takes it as a GiftCardState. */
public interface CardValidator extends GiftCardState {
}
