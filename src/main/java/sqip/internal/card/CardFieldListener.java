/*
 * Translates card-form callbacks into single, named events on a CardEntryListener. Focus updates,
 * state updates and field-state updates all go through dispatchState, which picks one event from
 * the state by a fixed priority. Brand and core changes go to the CardFormView default
 * implementations, and completeness changes report only onComplete. The listener is the only
 * state; once clearListener sets it to null, every path still runs but reports nothing.
 */
package sqip.internal.card;

import card.brand.CardBrand;
import kotlin.jvm.internal.Intrinsics;
import sqip.internal.CardFormView;
import sqip.internal.CardState;
import sqip.internal.event.CardEntryListener;

public final class CardFieldListener implements CardFormView {

    /**
     * May be null from the constructor or after clearListener; every notifying branch copies it to
     * a local and checks for null before calling it.
     */
    private CardEntryListener cardListener;

    public CardFieldListener(CardEntryListener cardListener) {
        this.cardListener = cardListener;
    }

    // Notifies the listener of the first event that matches the given state.
    private final void dispatchState(CardState fieldState) {
        // Errors are tested before completeness and emptiness, so a card-number state marked ERROR
        // reports onCardNumberError even if isComplete would also hold. A state whose field
        // matches no branch, with none of the flags set, reports nothing.
        if (fieldState.field() == CardState.Field.CARD_NUMBER && fieldState.cardNumberStatus() == CardState.CompletionStatus.ERROR) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onCardNumberError();
            }
        } else if (fieldState.field() == CardState.Field.EXPIRATION && fieldState.expirationStatus() == CardState.CompletionStatus.ERROR) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onExpirationError();
            }
        } else if (fieldState.isComplete()) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onComplete();
            }
        } else if (fieldState.isEmpty()) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onEmpty();
            }
        } else if (fieldState.field() == CardState.Field.CARD_NUMBER && fieldState.isCardNumberEntered()) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onCardNumberEntered();
            }
        } else if (fieldState.field() == CardState.Field.CARD_NUMBER) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onCardNumberField();
            }
        } else if (fieldState.field() == CardState.Field.EXPIRATION) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onExpirationField();
            }
        } else if (fieldState.field() == CardState.Field.CVV && fieldState.brand() == CardBrand.AMERICAN_EXPRESS) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onAmexCvvField();
            }
        } else if (fieldState.field() == CardState.Field.CVV) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onCvvField();
            }
        } else if (fieldState.field() == CardState.Field.POSTAL) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onPostalField();
            }
        }
    }

    @Override
    public void onBrandChanged(CardBrand brand) {
        Intrinsics.checkParameterIsNotNull(brand, "brand");
        // Brand changes are not dispatched to the listener here; the interface's default handling
        // runs instead.
        CardFormView.DefaultImpls.onBrandChanged(this, brand);
    }

    @Override
    public void onFocusChanged(CardState cardState) {
        Intrinsics.checkParameterIsNotNull(cardState, "newState");
        dispatchState(cardState);
    }

    @Override
    public void onStateChanged(CardState cardState) {
        Intrinsics.checkParameterIsNotNull(cardState, "newState");
        dispatchState(cardState);
    }

    /**
     * Routes exactly like onStateChanged and onFocusChanged, but is not declared as an override
     * here.
     */
    public void onFieldState(CardState fieldState) {
        Intrinsics.checkParameterIsNotNull(fieldState, "state");
        dispatchState(fieldState);
    }

    @Override
    public void onCoreChanged(CardState cardState) {
        Intrinsics.checkParameterIsNotNull(cardState, "newState");
        // Like onBrandChanged, left to the interface's default handling rather than the listener.
        CardFormView.DefaultImpls.onCoreChanged(this, cardState);
    }

    /**
     * Both this method and a complete state passed to dispatchState call onComplete, so a listener
     * may receive it through either path.
     */
    @Override
    public void onCompleteChanged(boolean complete) {
        // Becoming complete reports onComplete. Becoming incomplete reports nothing.
        if (complete) {
            CardEntryListener listener = this.cardListener;
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    /**
     * Later events are dropped rather than failing, since each call site null-checks the field.
     */
    public void clearListener() {
        this.cardListener = null;
    }
}
