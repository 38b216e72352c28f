/*
 * Holds one snapshot of the form, and callers derive a new snapshot through copy$default instead
 * of changing fields. Bit n of the mask, with value 2^n, keeps the old value of the nth
 * constructor argument. Counting runs from 0 for focusedField to 13 for flag13, and a clear bit
 * takes the argument that was passed in. Several getters return the same field under two names.
 * status(Field) maps a field to its status, which isComplete and hasNewValidationError compare
 * field by field.
 */
package sqip.internal;

import card.brand.CardBrand;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sqip.internal.format.ExpirationFormatter;

/**
 * What the card-entry form holds: the focused field, the four fields' texts, the brand and each
 * field's status. Immutable; copy$default makes a changed copy, taking from the old state every
 * slot whose bit is set in the mask.
 */
public final class CardState {
    public enum Field {
        CARD_NUMBER,
        EXPIRATION,
        CVV,
        POSTAL
    }

    public enum CompletionStatus {
        VALID,
        ERROR,
        INCOMPLETE
    }

    private final Field focusedField;
    private final String cardNumber;
    private final String expiration;
    private final String cvv;
    private final String postalCode;
    private final CardBrand brand;
    private final CompletionStatus cardNumberStatus;
    private final CompletionStatus cvvStatus;
    private final CompletionStatus expiryStatus;
    private final CompletionStatus postalStatus;
    private final int fieldIndex;
    // Slots 11 to 13: booleans that no caller sets.
    private final boolean flag11;
    private final boolean flag12;
    private final boolean flag13;

    /**
     * The empty form: the card number has focus, every text is empty, the brand is UNKNOWN and
     * every status is INCOMPLETE. So isEmpty is true and isComplete is false.
     */
    public CardState() {
        this(Field.CARD_NUMBER, "", "", "", "", CardBrand.UNKNOWN, CompletionStatus.INCOMPLETE,
                CompletionStatus.INCOMPLETE, CompletionStatus.INCOMPLETE, CompletionStatus.INCOMPLETE, 0,
                false, false, false);
    }

    public CardState(Field focusedField, String cardNumber, String expiration, String cvv, String postalCode,
            CardBrand brand, CompletionStatus cardNumberStatus, CompletionStatus cvvStatus,
            CompletionStatus expiryStatus, CompletionStatus postalStatus, int fieldIndex, boolean flag11,
            boolean flag12, boolean flag13) {
        this.focusedField = focusedField;
        this.cardNumber = cardNumber;
        this.expiration = expiration;
        this.cvv = cvv;
        this.postalCode = postalCode;
        this.brand = brand;
        this.cardNumberStatus = cardNumberStatus;
        this.cvvStatus = cvvStatus;
        this.expiryStatus = expiryStatus;
        this.postalStatus = postalStatus;
        this.fieldIndex = fieldIndex;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
    }

    /**
     * The marker argument is ignored. An all-ones mask is 16383. Mask 15871 is 16383 minus 512, so
     * only postalStatus comes from the arguments. Mask 16127 is 16383 minus 256, so only
     * expiryStatus does. A clear bit stores the argument as given, even null.
     */
    public static CardState copy$default(CardState s, Field focusedField, String cardNumber, String expiration,
            String cvv, String postalCode, CardBrand brand, CompletionStatus cardNumberStatus,
            CompletionStatus cvvStatus, CompletionStatus expiryStatus, CompletionStatus postalStatus,
            int fieldIndex, boolean flag11, boolean flag12, boolean flag13, int mask, Object marker) {
        return new CardState(
                (mask & 1) != 0 ? s.focusedField : focusedField,
                (mask & 2) != 0 ? s.cardNumber : cardNumber,
                (mask & 4) != 0 ? s.expiration : expiration,
                (mask & 8) != 0 ? s.cvv : cvv,
                (mask & 16) != 0 ? s.postalCode : postalCode,
                (mask & 32) != 0 ? s.brand : brand,
                (mask & 64) != 0 ? s.cardNumberStatus : cardNumberStatus,
                (mask & 128) != 0 ? s.cvvStatus : cvvStatus,
                (mask & 256) != 0 ? s.expiryStatus : expiryStatus,
                (mask & 512) != 0 ? s.postalStatus : postalStatus,
                (mask & 1024) != 0 ? s.fieldIndex : fieldIndex,
                (mask & 2048) != 0 ? s.flag11 : flag11,
                (mask & 4096) != 0 ? s.flag12 : flag12,
                (mask & 8192) != 0 ? s.flag13 : flag13);
    }

    public Field getFocusedField() {
        return focusedField;
    }

    public Field field() {
        return focusedField;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardNumberLength() {
        return cardNumber.length();
    }

    public String getExpiration() {
        return expiration;
    }

    public String getFormattedExpiration() {
        // Builds a new ExpirationFormatter on every call and scrubs the raw expiry text with it;
        // onDraw in CardImage calls this on each frame.
        return new ExpirationFormatter().scrub("", expiration);
    }

    public String getCvv() {
        return cvv;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public CardBrand getBrand() {
        return brand;
    }

    public CardBrand brand() {
        return brand;
    }

    public CompletionStatus getCardNumberStatus() {
        return cardNumberStatus;
    }

    public CompletionStatus cardNumberStatus() {
        return cardNumberStatus;
    }

    /**
     * Same test as isCardNumberEntered: true only for VALID, so INCOMPLETE and ERROR both give
     * false.
     */
    public boolean getCardNumberValid() {
        return cardNumberStatus == CompletionStatus.VALID;
    }

    public CompletionStatus getCvvStatus() {
        return cvvStatus;
    }

    public CompletionStatus getExpiryStatus() {
        return expiryStatus;
    }

    public CompletionStatus expirationStatus() {
        return expiryStatus;
    }

    public CompletionStatus getPostalStatus() {
        return postalStatus;
    }

    public int getFieldIndex() {
        return fieldIndex;
    }

    /**
     * CARD_NUMBER, EXPIRATION and CVV have their own cases, and POSTAL is reached through default.
     * A null field throws NullPointerException at the switch.
     */
    public CompletionStatus status(Field field) {
        switch (field) {
            case CARD_NUMBER:
                return cardNumberStatus;
            case EXPIRATION:
                return expiryStatus;
            case CVV:
                return cvvStatus;
            default:
                return postalStatus;
        }
    }

    /**
     * All four must be VALID. A postal code that is still INCOMPLETE keeps the whole form
     * incomplete.
     */
    public boolean isComplete() {
        return cardNumberStatus == CompletionStatus.VALID && expiryStatus == CompletionStatus.VALID
                && cvvStatus == CompletionStatus.VALID && postalStatus == CompletionStatus.VALID;
    }

    /**
     * Looks only at the four texts; the brand, the focus and the statuses do not count.
     */
    public boolean isEmpty() {
        return cardNumber.isEmpty() && expiration.isEmpty() && cvv.isEmpty() && postalCode.isEmpty();
    }

    public boolean isCardNumberEntered() {
        return cardNumberStatus == CompletionStatus.VALID;
    }

    /** Whether the field is in error here and was not in the old state. */
    public boolean hasNewValidationError(CardState old, Field field) {
        // True only on the move into ERROR. INCOMPLETE to ERROR gives true, while ERROR to ERROR
        // and VALID to INCOMPLETE give false.
        return status(field) == CompletionStatus.ERROR && old.status(field) != CompletionStatus.ERROR;
    }

    @Override
    public String toString() {
        // Leaves out the four texts, so a printed state carries no card number, expiry, CVV or
        // postal code.
        return "CardState(focusedField=" + focusedField + ", brand=" + brand + ", cardNumberStatus="
                + cardNumberStatus + ", expiryStatus=" + expiryStatus + ", cvvStatus=" + cvvStatus
                + ", postalStatus=" + postalStatus + ")";
    }
}
