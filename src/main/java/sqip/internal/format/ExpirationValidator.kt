/*
 * Validates expiration text as it is typed, digit count by digit count. It checks the month, the
 * first year digit against the current decade, and finally that the full date lies between the
 * start of the current month and fifty years later. The year check and the range check both read
 * startOfMonth, which is built once from the injected calendar.
 */
package sqip.internal.format

import sqip.internal.digitsOnly
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Locale

internal class ExpirationValidator(calendar: Calendar) : FieldValidator {
  private val formatter = SimpleDateFormat("MMyyyy", Locale.US)

  /**
   * apply sets fields on the passed instance and returns it, so the caller's Calendar is truncated
   * in place to the first day of the month at midnight.
   */
  private val startOfMonth: Calendar = calendar.apply {
    set(DAY_OF_MONTH, 1)
    set(HOUR_OF_DAY, 0)
    set(MINUTE, 0)
    set(SECOND, 0)
    set(MILLISECOND, 0)
  }
  /**
   * Cloned so that adding 50 years does not move startOfMonth.
   */
  private val fiftyYearsFromNow: Calendar = startOfMonth.clone() as Calendar

  init {
    fiftyYearsFromNow.add(YEAR, 50)
  }

  /**
   * The century comes from the current year; in the 2000s, "0530" is parsed as "052030", the first
   * day of that month. Both bounds are inclusive, and a ParseException gives false.
   */
  private fun isWithinRange(date: String): Boolean {
    try {
      val lastTwoDigitOfYear = date.substring(2..3).toInt()
      val century = startOfMonth[YEAR] / 100
      val expiration = century * 100 + lastTwoDigitOfYear
      val convertedDate = formatter.parse(date.substring(0..1) + expiration)
      return convertedDate.time >= startOfMonth.time.time &&
          convertedDate.time <= fiftyYearsFromNow.time.time
    } catch (ignored: ParseException) {
    }
    return false
  }

  private fun isValidMonth(monthString: String): Boolean {
    // "00" and months above "12" are rejected; one digit passes when it is 0 or 1.
    return when (monthString[0]) {
      '0' -> monthString.length == 1 || monthString[1] != '0'
      '1' -> monthString.length == 1 || monthString[1] - '0' in 0..2
      else -> false
    }
  }

  /**
   * startYear is the tens digit of the current year; with tens digit 2, the digits 2 through 7 are
   * accepted.
   */
  private fun isValidYearDigit(c: Char): Boolean {
    val expectedDigit = c - '0'
    val yearString = startOfMonth[YEAR]
    val startYear = (yearString % 100 - yearString % 10) / 10
    return expectedDigit in startYear..(startYear + 5)
  }

  /**
   * Non-digits are removed first, so the slash is ignored.
   */
  override fun isValidSoFar(text: String): Boolean {
    val strippedString = digitsOnly(text)

    return when (strippedString.length) {
      0 -> true

      1, 2 -> isValidMonth(strippedString)

      3 -> isValidMonth(strippedString.substring(0..1)) && isValidYearDigit(strippedString[2])

      4 -> isValidMonth(strippedString.substring(0..1)) &&
          isValidYearDigit(strippedString[2]) &&
          isWithinRange(strippedString)

      else -> false
    }
  }

  /**
   * Checks only the count of four digits; validity of the date is left to isValidSoFar.
   */
  override fun isComplete(text: String): Boolean = digitsOnly(text).length == 4
}
