/*
 * Keeps the current card entry state and pushes changes to registered listeners. updateState diffs
 * the incoming state against the held one: it first logs each new field validation error, then
 * fires the brand, focus, core and completion callbacks only for the parts that differ, and always
 * ends with onStateChanged. The held state is replaced only after all callbacks, so every
 * comparison runs against the previous state. setState replaces the state first and fires every
 * callback without comparing.
 */
package sqip.internal

import sqip.internal.event.Event
import sqip.internal.event.EventLogger
import java.util.Locale

internal class CardStateHolder(private val eventLogger: EventLogger) {
    private var state: CardState = CardState()
    private val listeners = mutableListOf<CardStateListener>()

    fun addListener(listener: CardStateListener) {
        listeners.add(listener)
    }

    fun updateState(newState: CardState) {
        reportValidationErrors(newState)
        if (newState.brand != state.brand) {
            listeners.forEach { it.onBrandChanged(newState.brand) }
        }
        if (newState.focusedField != state.focusedField) {
            listeners.forEach { it.onFocusChanged(newState) }
        }
        if (isCoreChanged(newState)) {
            listeners.forEach { it.onCoreChanged(newState) }
        }
        if (newState.isComplete != state.isComplete) {
            listeners.forEach { it.onCompleteChanged(newState.isComplete) }
        }
        listeners.forEach { it.onStateChanged(newState) }
        state = newState
    }

    fun setState(state: CardState) {
        this.state = state
        // Each listener receives all five callbacks in turn before the next listener gets any.
        this.listeners.forEach {
            it.onBrandChanged(state.brand)
            it.onFocusChanged(state)
            it.onCoreChanged(state)
            it.onCompleteChanged(state.isComplete)
            it.onStateChanged(state)
        }
    }

    fun clearListeners() = listeners.clear()

    private fun isCoreChanged(newState: CardState) = newState.cardNumber != state.cardNumber ||
            newState.expiration != state.expiration ||
            newState.cvv != state.cvv ||
            newState.postalCode != state.postalCode

    private fun reportValidationErrors(newState: CardState) {
        CardState.Field.values().forEach {
            if (newState.hasNewValidationError(state, it)) {
                // The event carries the field's enum name in lowercase, with Locale.US so the text
                // does not vary with the device locale.
                eventLogger.log(Event.CardEntry.ValidationError(it.name.lowercase(Locale.US)))
            }
        }
    }
}
