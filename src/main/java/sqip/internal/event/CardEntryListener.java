package sqip.internal.event;

/** Told by CardFieldListener where the buyer is in the card-entry form. */
public interface CardEntryListener {
    void onCardNumberError();

    void onExpirationError();

    void onComplete();

    void onEmpty();

    void onCardNumberEntered();

    void onCardNumberField();

    void onExpirationField();

    void onAmexCvvField();

    void onCvvField();

    void onPostalField();
}
