/*
 * Rewrites proposed expiration input into MM/YY form: it keeps digits only, caps them at four,
 * pads a month starting with 2 to 9 with a leading zero and inserts a slash after the month. When
 * a deletion removes a trailing non-digit such as the slash, the digit before it is also removed.
 */
package sqip.internal.format

import sqip.internal.digitsOnly

internal class ExpirationFormatter : InputFormatter {
  override fun scrub(current: String, proposed: String): String {
    // A deletion means the proposed text is one character shorter and is contained in the current
    // text; for "12/" to "12", the digits become "1".
    val isDeletion = current.contains(proposed) && proposed.length == current.length - 1
    var strippedString = digitsOnly(proposed)

    if (strippedString.isEmpty()) {
      return ""
    }

    if (strippedString.length > 4) {
      strippedString = strippedString.substring(0, 4)
    }

    if (isDeletion && !Character.isDigit(current[current.length - 1])) {
      strippedString = strippedString.substring(0, strippedString.length - 1)
    }


    val result = StringBuilder()
    // For "345", the loop builds "0345" and then "03/45"; padding can push later digits past the
    // four-character cap, so they are dropped.
    for (c in strippedString) {
      if (result.isEmpty()) { // character for the month
        if (c == '0' || c == '1') {
          result.append(c)
        } else { // pad a single-digit month with a leading zero
          result.append('0')
          result.append(c)
        }
      } else {
        if (result.length < 4) {
          result.append(c)
        }
      }
    }

    if (result.length >= 2) {
      result.insert(2, '/')
    }

    return result.toString()
  }
}
