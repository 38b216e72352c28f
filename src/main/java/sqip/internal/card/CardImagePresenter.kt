/*
 * Turns card-form callbacks into calls on an optional CardImageView, and keeps its own copy of the
 * brand, the focused field, validity flags, the postal code and a trailing slice of the card
 * number. onCoreChanged sends input length limits to the view, onFocusChanged fires CVV focus and
 * hint events, onBrandChanged swaps brand assets, and restoreState reloads everything from a saved
 * CardState. Several computed properties read brand and focusedField, so each entry point updates
 * those two before calling helpers that depend on them. After detachView, each view call is
 * skipped through the safe calls, while the cached state still updates.
 */
package sqip.internal.card

import card.brand.CardBrand
import card.brand.CardBrand.AMERICAN_EXPRESS
import card.brand.CardBrand.DISCOVER_DINERS
import card.brand.CardBrand.UNKNOWN
import sqip.internal.CardState
import sqip.internal.isMaxLength
import sqip.internal.stripSpaces
import sqip.internal.view.CardImageView

internal class CardImagePresenter(private var view: CardImageView?) : sqip.internal.CardFormView {
  var brand: CardBrand = CardBrand.UNKNOWN
    private set

  var cardNumber = ""
    private set

  var postalCode = ""
    private set

  var isCardNumberValid = false
    private set

  var isFieldValid = true
    private set

  var isCvvValid = false
    private set

  /**
   * Read by the limit helpers and isLengthReached, so the limits in onCoreChanged use the focus
   * recorded by the last onFocusChanged or restoreState.
   */
  private var focusedField = CardState.Field.CARD_NUMBER

  private val isPastCardNumber: Boolean
    get() = focusedField != CardState.Field.CARD_NUMBER

  private val isAmericanExpress: Boolean
    get() = brand == AMERICAN_EXPRESS

  private val isFocusedOnCvv: Boolean
    get() = focusedField == CardState.Field.CVV

  private val isFocusedOnCardNumber: Boolean
    get() = focusedField == CardState.Field.CARD_NUMBER

  private val isUnknownBrand: Boolean
    get() = brand == UNKNOWN

  private val isDiscoverOrDiners: Boolean
    get() = brand == DISCOVER_DINERS

  private val isFocusedOnExpiration: Boolean
    get() = focusedField == CardState.Field.EXPIRATION

  /**
   * Used as the minimum length when isCvvValid is computed; for example, AMERICAN_EXPRESS requires
   * at least 5.
   */
  private val expectedCvvLength: Int
    get() = when (brand) {
      UNKNOWN -> 1
      AMERICAN_EXPRESS -> 5
      else -> 4
    }

  /**
   * False only when CVV is focused, unless the brand is AMERICAN_EXPRESS and the view reports CVV
   * enabled; with no view attached, CVV focus gives false.
   */
  private val isCurrentFieldValid: Boolean
    get() = when {
      isAmericanExpress && view?.isCvvEnabled == true -> true
      focusedField != CardState.Field.CVV -> true
      else -> false
    }

  fun detachView() {
    this.view = null
  }

  override fun onCoreChanged(newState: CardState) {
    // Each limit helper returns -1 when its own field is not focused, so only the focused field
    // receives a real limit.
    view?.cvvMaxLength = limitCvvLength(newState.cvv
        .length)
    view?.cardNumberMaxLength = limitCardNumberLength(newState.cardNumberLength)
    view?.expirationMaxLength = limitExpirationLength(
        stripSpaces(newState.expiration).length)

    // Only the overflow slice is kept, not the full number; for example, a 16-digit
    // "1234567890123456" of a non-Amex brand stores "3456".
    cardNumber = getOverflowDigits(newState.brand, newState
        .cardNumber)
    postalCode = newState.postalCode
    // Also false whenever card number is focused, because isLengthReached checks the focus.
    isCvvValid = hasValidLength(getOverflowDigits(newState.brand, newState
        .cardNumber).length, expectedCvvLength)
  }

  override fun onStateChanged(newState: CardState) {
    // Acts only when validity flips, and passes the current brand to the view.
    if (newState.cardNumberValid != isCardNumberValid) {
      isCardNumberValid = newState.cardNumberValid
      view?.onBrandChanged(brand)
    }
  }

  override fun onFocusChanged(newState: CardState) {
    // The old field must be kept before it is overwritten, because isEnteringCvv and isLeavingCvv
    // compare it with the new focusedField.
    val oldField = focusedField
    focusedField = newState.focusedField
    isFieldValid = isCurrentFieldValid

    // Fires on every focus change while focus is off card number and overflow digits exist, not
    // just once.
    if (isPastCardNumber && isNotEmpty(getOverflowDigits(newState.brand, newState
            .cardNumber))) {
      view?.onCardNumberComplete()
    }

    if (isEnteringCvv(oldField)) {
      view?.onCvvFocused()
    } else if (isLeavingCvv(oldField)) {
      view?.onCvvBlurred()
    }

    // Hints are skipped only for Amex with CVV enabled on the view.
    if (!isAmericanExpress || view?.isCvvEnabled != true) {
      if (isEnteringCvv(oldField)) {
        view?.showCvvHint()
      } else if (isLeavingCvv(oldField)) {
        view?.hideCvvHint()
      }
    }
  }

  override fun onBrandChanged(brand: CardBrand) {
    // The brand is updated first, so asset calls get the new brand while the view's onBrandChanged
    // receives the previous one.
    val oldBrand = this.brand
    this.brand = brand

    view?.setNewCardAssetsWith(this.brand)
    view?.onBrandChanged(oldBrand)

    view?.showBrandAssets(this.brand)
  }

  fun restoreState(state: CardState) {
    // brand and focusedField are assigned first because expectedCvvLength, isLengthReached and
    // isCurrentFieldValid read them.
    brand = state.brand
    focusedField = state.focusedField
    isCardNumberValid = state.cardNumberValid
    cardNumber = getOverflowDigits(state.brand, state
        .cardNumber)
    postalCode = state.postalCode
    isCvvValid = hasValidLength(getOverflowDigits(state.brand, state
        .cardNumber).length, expectedCvvLength)
    isFieldValid = isCurrentFieldValid

    view?.setNewCardAssetsWith(brand)
    view?.showBrandAssets(brand)
    view?.refreshState()
  }

  /**
   * The length counts digits only; 2 gives 2, and 4 or more gives 3.
   */
  private fun limitExpirationLength(length: Int): Int {
    return when {
      !isFocusedOnExpiration -> -1
      length < 4 -> length
      length >= 1 -> 3
      else -> 1
    }
  }

  /**
   * With a brand cvvLength of 3, a length of 2 gives 2, and a length of 3 or 5 gives 2.
   */
  private fun limitCvvLength(length: Int): Int {
    return when {
      !isFocusedOnCvv -> -1
      length < brand.cvvLength -> length
      length == brand.cvvLength -> brand.cvvLength - 1
      length >= 1 -> brand.cvvLength - 1
      else -> 1
    }
  }

  /**
   * Brand checks come first, so a 15-digit Amex gets 14 and a 14-digit Discover/Diners gets 13
   * before the general cap of 15.
   */
  private fun limitCardNumberLength(length: Int): Int {
    return when {
      !isFocusedOnCardNumber -> -1
      isUnknownBrand && length >= 16 -> 15
      isAmericanExpress && length >= 15 -> 14
      isDiscoverOrDiners && length >= 14 -> 13
      isMaxLength(brand, length) || length >= 16 -> 15
      else -> length
    }
  }

  /**
   * Amex of 15 digits drops 5, leaving 10; Discover/Diners of 14 drops 4, leaving 10; other
   * lengths above 11 keep digits from index 12, so 12 digits give "" and 13 give one digit;
   * anything else gives "".
   */
  private fun getOverflowDigits(brand: CardBrand, cardNumber: String): String {
    return when {
      brand == AMERICAN_EXPRESS && cardNumber.length == 15 -> cardNumber.drop(5)
      brand == DISCOVER_DINERS && cardNumber.length == 14 -> cardNumber.drop(4)
      brand != AMERICAN_EXPRESS && cardNumber.length > 11 -> cardNumber.substring(12)
      else -> ""
    }
  }

  /**
   * For UNKNOWN brand, a single digit is enough; both paths need focus off card number.
   */
  private fun hasValidLength(length: Int, minimumLength: Int): Boolean {
    return isLengthReached(length, minimumLength) || isUnknownBrandWithLength(length)
  }

  private fun isUnknownBrandWithLength(length: Int): Boolean {
    return brand == UNKNOWN && isLengthReached(length, 1)
  }

  private fun isLengthReached(length: Int, max: Int): Boolean {
    return length >= max && focusedField != CardState.Field.CARD_NUMBER
  }

  private fun isEnteringCvv(oldField: CardState.Field): Boolean {
    return oldField != CardState.Field.CVV && focusedField == CardState.Field.CVV
  }

  private fun isLeavingCvv(oldField: CardState.Field): Boolean {
    return oldField == CardState.Field.CVV && focusedField != CardState.Field.CVV
  }

  private fun isNotEmpty(str: String): Boolean {
    return !str.isEmpty()
  }

  companion object
}
