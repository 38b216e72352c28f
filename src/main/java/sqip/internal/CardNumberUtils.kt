/*
 * Small helpers for card-number text and brand rules. For a brand whose maxLength is 16,
 * isMaxLength is true at 16 digits and above.
 */
@file:JvmName("CardNumberUtils")

package sqip.internal

import card.brand.CardBrand

fun stripSpaces(text: String): String = text.replace(" ", "")

fun digitsOnly(text: String): String = text.filter { it.isDigit() }

fun isLengthValid(brand: CardBrand, length: Int): Boolean = brand.isValidLength(length)

fun isMaxLength(brand: CardBrand, length: Int): Boolean = length >= brand.maxLength

fun cvvLength(brand: CardBrand): Int = brand.cvvLength
