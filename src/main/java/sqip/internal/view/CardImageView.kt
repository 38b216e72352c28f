/*
 * Interface for the card preview. It has three mutable maximum lengths for CVV, number and
 * expiration, a read-only CVV-enabled flag, and callbacks for brand changes, number completion,
 * CVV focus and hint, and refresh.
 */
package sqip.internal.view

import card.brand.CardBrand

/** The card preview that CardImagePresenter (sqip.internal.card) drives. */
interface CardImageView {
    var cvvMaxLength: Int
    var cardNumberMaxLength: Int
    var expirationMaxLength: Int
    val isCvvEnabled: Boolean

    fun onBrandChanged(brand: CardBrand)
    fun onCardNumberComplete()
    fun onCvvFocused()
    fun onCvvBlurred()
    fun showCvvHint()
    fun hideCvvHint()
    fun setNewCardAssetsWith(brand: CardBrand)
    fun showBrandAssets(brand: CardBrand)
    fun refreshState()
}
