/*
 * Maps the leading characters of a card-number candidate to a CardBrand by walking a decision tree
 * written as nested switch statements, one level per character position. Before reading each
 * position the code checks that the sequence is long enough, and returns UNKNOWN if it is not, so
 * a prefix too short to settle the brand is never guessed at. Once a branch returns, no later
 * character is read, so the same call works on a partly typed entry or on a full number with
 * anything after it. Nothing is stored between calls, and there is no required order of calls.
 */
package card.brand;

/**
 * Has no fields and only one static method, so callers need no instance and concurrent calls share
 * no state.
 */
public class CardBrandDetector {
  /**
   * Returns the brand for panCandidate, or UNKNOWN for null, empty, too-short or unmatched input.
   * The input is read only through length and charAt, with no trimming or separator removal, so a
   * leading space or dash falls to the final default and gives UNKNOWN. The result can change as
   * characters are added: "4" alone is VISA, "56" is UNKNOWN, "561" is UNKNOWN, and "5611" is
   * MASTER_CARD. Callers that check brand while a number is being typed should therefore expect
   * UNKNOWN at first, before a brand appears.
   */
  public static CardBrand detectBrand(CharSequence panCandidate) {
    // A null candidate gets UNKNOWN here instead of a NullPointerException from the length call
    // below, so callers can pass an unset value directly.
    if (panCandidate == null) {
      return CardBrand.UNKNOWN;
    }

    // Read once and reused by every later guard of the form length < n, where n is the index about
    // to be read plus one; this is what keeps every charAt below in range.
    int length = panCandidate.length();
    // An empty sequence has no first character to switch on, so it gets UNKNOWN before charAt(0)
    // is called.
    if (length < 1) {
      return CardBrand.UNKNOWN;
    }
    // charAt gives a char that is widened to int here. The case labels are char literals, which
    // are int constants, so case '4' matches the digit four and not the number 4.
    int firstChar = panCandidate.charAt(0);
    switch (firstChar) {
      // A single leading 4 is enough for VISA. No later character is read, so "4", "4111" and "4
      // abc" all give VISA with no length or digit check on the rest.
      case '4':
        return CardBrand.VISA;
      // After a leading 5 the second digit splits the tree. 50 leads only to INTERAC prefixes. 51
      // to 55 are MASTER_CARD at once. 56 and 58 mix MASTER_CARD with INTERAC exceptions. 57
      // breaks out to the MASTER_CARD return after this switch. 59 and non-digits give UNKNOWN.
      case '5':
        // This guard pattern repeats at every level. Here a lone "5" returns UNKNOWN instead of
        // reading past the end, because the brand under 5 depends on at least one more character.
        if (length < 2) {
          return CardBrand.UNKNOWN;
        }
        // Under 50 only exact prefixes give INTERAC, and a mismatch at any position returns
        // UNKNOWN at once with no fallback to another brand. Most paths need exactly six
        // characters. For example, "503886" passes the checks at indices 2 through 5 and returns
        // INTERAC. "50388" stops at the guard before index 5, and "503887" fails the test at index
        // 5.
        switch (panCandidate.charAt(1)) {
          case '0':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            // The third digit selects 500, 501, 502, 503, 504 or 507. 505, 506, 508, 509 and
            // non-digits reach the default at the end of this switch and give UNKNOWN.
            switch (panCandidate.charAt(2)) {
              case '0':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                // 500 has two completions, 500235 and 500766. Any other fourth digit, including a
                // non-digit, gives UNKNOWN.
                switch (panCandidate.charAt(3)) {
                  case '2':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    // Where only one character is accepted at a position, the code uses an
                    // inequality test instead of another switch. Each pair of a length guard and a
                    // character test covers one position, so the first wrong or missing character
                    // ends the walk.
                    if (panCandidate.charAt(4) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '5') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '7':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '6') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '6') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              // Under 501 the fourth digit picks 5010, 5011 or 5017. Together these accept 501004,
              // 501012, 501118, 501119, 501777 and 501793. Any other fourth digit, such as 5012,
              // gives UNKNOWN.
              case '1':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '0':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '0':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '4') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '1':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '2') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '1':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '1') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    // Two sixth digits share this level, so 501118 and 501119 are both INTERAC.
                    // 501117 and a non-digit at index 5 give UNKNOWN.
                    switch (panCandidate.charAt(5)) {
                      case '8':
                        return CardBrand.INTERAC;
                      case '9':
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '7':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '7':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '7') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '9':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '3') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  default:
                    return CardBrand.UNKNOWN;
                }
              // Under 502 the fourth digit 1 leads to 502117 or 502135, and 2 leads to 502257.
              // Every other path gives UNKNOWN.
              case '2':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '1':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '1':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '7') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '3':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '5') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '2':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '5') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '7') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              // 503 has a single completion, 503886. The three inequality tests make a deviation
              // at index 3, 4 or 5 end in UNKNOWN.
              case '3':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '8') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(4) != '8') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 6) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(5) != '6') {
                  return CardBrand.UNKNOWN;
                }
                return CardBrand.INTERAC;
              // 504 branches on the fourth digit to 5041, 5045, 5046, 5047 and 5048. These give
              // eleven six-digit INTERAC prefixes: 504195, 504549, 504552, 504593, 504661, 504708,
              // 504721, 504742, 504795, 504890 and 504899.
              case '4':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '1':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '9') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '5') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '5':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '4':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '9') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '5':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '2') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '9':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '3') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '6':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '6') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '1') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '7':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '0':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '8') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '2':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '1') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '4':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '2') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '9':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '5') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '8':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '9') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    // For 50489 either 0 or 9 is accepted at index 5, so 504890 and 504899 are
                    // INTERAC and 504891 is UNKNOWN.
                    switch (panCandidate.charAt(5)) {
                      case '0':
                        return CardBrand.INTERAC;
                      case '9':
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  default:
                    return CardBrand.UNKNOWN;
                }
              // 507 needs a 6 at index 3 and then splits on index 4. With 0 there, the inner
              // switches decide everything reachable with digits. With 1 there, control breaks to
              // the shared tail after the index-4 switch. That tail accepts 507610 followed by 0
              // to 6. Index-4 values other than 0 and 1 give UNKNOWN.
              case '7':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '6') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(4)) {
                  case '0':
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    // Under 50760, a 0 at index 5 decides at six characters. The digits 1 to 9
                    // each need a seventh character from 0 to 6. For example, "5076234" is
                    // INTERAC, "5076237" is UNKNOWN, and "507623" is UNKNOWN because its length
                    // fails the guard for index 6.
                    switch (panCandidate.charAt(5)) {
                      // 507600 returns INTERAC with six characters; index 6 is never read on this
                      // path.
                      case '0':
                        return CardBrand.INTERAC;
                      case '1':
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(6)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '1':
                            return CardBrand.INTERAC;
                          case '2':
                            return CardBrand.INTERAC;
                          case '3':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          case '5':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '2':
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(6)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '1':
                            return CardBrand.INTERAC;
                          case '2':
                            return CardBrand.INTERAC;
                          case '3':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          case '5':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '3':
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(6)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '1':
                            return CardBrand.INTERAC;
                          case '2':
                            return CardBrand.INTERAC;
                          case '3':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          case '5':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '4':
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(6)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '1':
                            return CardBrand.INTERAC;
                          case '2':
                            return CardBrand.INTERAC;
                          case '3':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          case '5':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '5':
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(6)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '1':
                            return CardBrand.INTERAC;
                          case '2':
                            return CardBrand.INTERAC;
                          case '3':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          case '5':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '6':
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(6)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '1':
                            return CardBrand.INTERAC;
                          case '2':
                            return CardBrand.INTERAC;
                          case '3':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          case '5':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '7':
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(6)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '1':
                            return CardBrand.INTERAC;
                          case '2':
                            return CardBrand.INTERAC;
                          case '3':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          case '5':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '8':
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(6)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '1':
                            return CardBrand.INTERAC;
                          case '2':
                            return CardBrand.INTERAC;
                          case '3':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          case '5':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '9':
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(6)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '1':
                            return CardBrand.INTERAC;
                          case '2':
                            return CardBrand.INTERAC;
                          case '3':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          case '5':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      // Reached only when index 5 is not a digit. The breaks here and just below
                      // leave both switches and enter the tail. The tail's test for a 0 at index 5
                      // then fails, so this path still ends in UNKNOWN.
                      default:
                        break;
                    }
                    break;
                  // A 1 at index 4 decides nothing here. The break leaves the index-4 switch and
                  // continues at the length guard for index 5.
                  case '1':
                    break;
                  default:
                    return CardBrand.UNKNOWN;
                }
                // This tail is reached two ways: 50761, and 50760 followed by a non-digit at index
                // 5. It accepts only a 0 at index 5 and then 0 to 6 at index 6. Traced: "5076103"
                // passes both tests and gives INTERAC, "5076107" fails the final switch, and
                // "507611" fails the test at index 5.
                if (length < 6) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(5) != '0') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 7) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(6)) {
                  case '0':
                    return CardBrand.INTERAC;
                  case '1':
                    return CardBrand.INTERAC;
                  case '2':
                    return CardBrand.INTERAC;
                  case '3':
                    return CardBrand.INTERAC;
                  case '4':
                    return CardBrand.INTERAC;
                  case '5':
                    return CardBrand.INTERAC;
                  case '6':
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              // Closes the 50 table. Third digits without their own case, including a non-digit,
              // give UNKNOWN.
              default:
                return CardBrand.UNKNOWN;
            }
          // 51 through 55 need only two characters. "51" with nothing after it is already
          // MASTER_CARD.
          case '1':
            return CardBrand.MASTER_CARD;
          case '2':
            return CardBrand.MASTER_CARD;
          case '3':
            return CardBrand.MASTER_CARD;
          case '4':
            return CardBrand.MASTER_CARD;
          case '5':
            return CardBrand.MASTER_CARD;
          // 56 needs a third character before anything is decided. Almost every path then gives
          // MASTER_CARD, and the default labels give MASTER_CARD even for non-digit characters.
          // The one exception is 561066, which is INTERAC. Deciding that exception takes up to six
          // characters, so "561", "5610" and "56106" are UNKNOWN, while "5620" and "5611" are
          // MASTER_CARD.
          case '6':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            switch (panCandidate.charAt(2)) {
              case '0':
                return CardBrand.MASTER_CARD;
              case '1':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                // Under 561 only a 0 at index 3 needs more input. A 1 breaks to the MASTER_CARD
                // return after this switch, and every other character returns MASTER_CARD
                // directly.
                switch (panCandidate.charAt(3)) {
                  case '0':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    // Index-4 digits 0 to 5, 8, 9 and non-digits return MASTER_CARD directly. A 7
                    // breaks out instead and reaches the same result at the return after this
                    // switch.
                    switch (panCandidate.charAt(4)) {
                      case '0':
                        return CardBrand.MASTER_CARD;
                      case '1':
                        return CardBrand.MASTER_CARD;
                      case '2':
                        return CardBrand.MASTER_CARD;
                      case '3':
                        return CardBrand.MASTER_CARD;
                      case '4':
                        return CardBrand.MASTER_CARD;
                      case '5':
                        return CardBrand.MASTER_CARD;
                      case '6':
                        // Only 56106 reads a sixth character. 561066 is INTERAC, and any other
                        // character at index 5, digit or not, gives MASTER_CARD.
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(5)) {
                          case '0':
                            return CardBrand.MASTER_CARD;
                          case '1':
                            return CardBrand.MASTER_CARD;
                          case '2':
                            return CardBrand.MASTER_CARD;
                          case '3':
                            return CardBrand.MASTER_CARD;
                          case '4':
                            return CardBrand.MASTER_CARD;
                          case '5':
                            return CardBrand.MASTER_CARD;
                          case '6':
                            return CardBrand.INTERAC;
                          case '7':
                            return CardBrand.MASTER_CARD;
                          case '8':
                            return CardBrand.MASTER_CARD;
                          case '9':
                            return CardBrand.MASTER_CARD;
                          default:
                            return CardBrand.MASTER_CARD;
                        }
                      // This break lands on the MASTER_CARD return right after this switch, so
                      // 56107 needs five characters, like its neighbours.
                      case '7':
                        break;
                      case '8':
                        return CardBrand.MASTER_CARD;
                      case '9':
                        return CardBrand.MASTER_CARD;
                      default:
                        return CardBrand.MASTER_CARD;
                    }
                    return CardBrand.MASTER_CARD;
                  // 5611 breaks to the MASTER_CARD return after this switch, so four characters
                  // are enough here.
                  case '1':
                    break;
                  case '2':
                    return CardBrand.MASTER_CARD;
                  case '3':
                    return CardBrand.MASTER_CARD;
                  case '4':
                    return CardBrand.MASTER_CARD;
                  case '5':
                    return CardBrand.MASTER_CARD;
                  case '6':
                    return CardBrand.MASTER_CARD;
                  case '7':
                    return CardBrand.MASTER_CARD;
                  case '8':
                    return CardBrand.MASTER_CARD;
                  case '9':
                    return CardBrand.MASTER_CARD;
                  default:
                    return CardBrand.MASTER_CARD;
                }
                return CardBrand.MASTER_CARD;
              // 562 breaks out to the MASTER_CARD return after the third-digit switch, so "562" is
              // decided with three characters.
              case '2':
                break;
              case '3':
                return CardBrand.MASTER_CARD;
              case '4':
                return CardBrand.MASTER_CARD;
              case '5':
                return CardBrand.MASTER_CARD;
              case '6':
                return CardBrand.MASTER_CARD;
              case '7':
                return CardBrand.MASTER_CARD;
              case '8':
                return CardBrand.MASTER_CARD;
              case '9':
                return CardBrand.MASTER_CARD;
              default:
                return CardBrand.MASTER_CARD;
            }
            return CardBrand.MASTER_CARD;
          // 57 breaks out of the second-digit switch. It reaches the MASTER_CARD return after that
          // switch with only two characters, so "57" and "5799" both give MASTER_CARD.
          case '7':
            break;
          // 58 needs a third character. 580 is MASTER_CARD. 581 mixes MASTER_CARD ranges with
          // INTERAC prefixes. 582, 583, 585, 588 and 589 hold only INTERAC prefixes. 584, 586, 587
          // and non-digits give UNKNOWN.
          case '8':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            switch (panCandidate.charAt(2)) {
              case '0':
                return CardBrand.MASTER_CARD;
              case '1':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                // Under 581, a fourth digit of 0, 1, 2 or 7 gives MASTER_CARD with four
                // characters. A 3 opens a mix of MASTER_CARD and INTERAC, and 6 and 8 lead to
                // INTERAC lists. 4, 5, 9 and non-digits give UNKNOWN, so "5814" differs from
                // "5817" even though both are four characters.
                switch (panCandidate.charAt(3)) {
                  case '0':
                    return CardBrand.MASTER_CARD;
                  case '1':
                    return CardBrand.MASTER_CARD;
                  case '2':
                    return CardBrand.MASTER_CARD;
                  case '3':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    // 5813 splits again on index 4. 0, 1 or 2 give MASTER_CARD. A 3 opens a
                    // sixth-digit choice. A 5 breaks to the tail check after this switch. Any
                    // other character gives UNKNOWN, so 58134 and 58136 are UNKNOWN.
                    switch (panCandidate.charAt(4)) {
                      case '0':
                        return CardBrand.MASTER_CARD;
                      case '1':
                        return CardBrand.MASTER_CARD;
                      case '2':
                        return CardBrand.MASTER_CARD;
                      case '3':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        // For 58133, a sixth digit from 0 to 8 gives MASTER_CARD and 9 gives
                        // INTERAC (581339). A non-digit breaks out of both switches to the tail,
                        // whose test for a 3 at index 5 fails, so it gives UNKNOWN.
                        switch (panCandidate.charAt(5)) {
                          case '0':
                            return CardBrand.MASTER_CARD;
                          case '1':
                            return CardBrand.MASTER_CARD;
                          case '2':
                            return CardBrand.MASTER_CARD;
                          case '3':
                            return CardBrand.MASTER_CARD;
                          case '4':
                            return CardBrand.MASTER_CARD;
                          case '5':
                            return CardBrand.MASTER_CARD;
                          case '6':
                            return CardBrand.MASTER_CARD;
                          case '7':
                            return CardBrand.MASTER_CARD;
                          case '8':
                            return CardBrand.MASTER_CARD;
                          case '9':
                            return CardBrand.INTERAC;
                          default:
                            break;
                        }
                        break;
                      case '5':
                        break;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                    // This tail is shared by 58135 and by 58133 followed by a non-digit. Only a 3
                    // at index 5 gives INTERAC, so 581353 is INTERAC, and 581354 and "58135" are
                    // UNKNOWN.
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '6':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '2') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    // 58162 accepts 6, 7 or 8 at index 5, giving 581626, 581627 and 581628. Other
                    // characters, and a missing index 5, give UNKNOWN.
                    switch (panCandidate.charAt(5)) {
                      case '6':
                        return CardBrand.INTERAC;
                      case '7':
                        return CardBrand.INTERAC;
                      case '8':
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  // 5817 is MASTER_CARD with four characters, unlike the other INTERAC-only
                  // branches around it.
                  case '7':
                    return CardBrand.MASTER_CARD;
                  case '8':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    // 5818 accepts 581809, 581828 and 581889, plus one longer prefix under 58189.
                    // A fifth digit of 1, 3 to 7 or a non-digit gives UNKNOWN.
                    switch (panCandidate.charAt(4)) {
                      case '0':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '9') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '2':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '8') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '8':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '9') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      // The longest check in the 58 table needs all nine characters of 581890225.
                      // "58189022" fails the guard before index 8 and gives UNKNOWN, and
                      // "581890226" fails the last test.
                      case '9':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '0') {
                          return CardBrand.UNKNOWN;
                        }
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(6) != '2') {
                          return CardBrand.UNKNOWN;
                        }
                        if (length < 8) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(7) != '2') {
                          return CardBrand.UNKNOWN;
                        }
                        if (length < 9) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(8) != '5') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  default:
                    return CardBrand.UNKNOWN;
                }
              // 582 needs a 1 at index 3, then accepts 582133 and 582163. 58213 and 58216 both
              // need a 3 at index 5.
              case '2':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '1') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(4)) {
                  case '3':
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '6':
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              // 583 needs a 3 at index 3. It then accepts 583359 or 583360, depending on whether
              // index 4 is 5 or 6.
              case '3':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '3') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(4)) {
                  case '5':
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '9') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '6':
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '0') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              // 585 branches on index 3 between 5858 and 5859, accepting 585831 and 585956 only.
              case '5':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '8':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '1') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '9':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '5') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '6') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              // 588 holds the deepest path in the method. Besides 588609, 588654, 588833, 588903
              // and 588988, the 58889 branch needs ten characters before it can return INTERAC.
              case '8':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '6':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '0':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '9') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '5':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '4') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '8':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '3':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '3') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '9':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '0') {
                          return CardBrand.UNKNOWN;
                        }
                        if (length < 7) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(6) != '0') {
                          return CardBrand.UNKNOWN;
                        }
                        if (length < 8) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(7) != '7') {
                          return CardBrand.UNKNOWN;
                        }
                        if (length < 9) {
                          return CardBrand.UNKNOWN;
                        }
                        // After 58889007, index 8 picks the final pair: 5888900708 and 5888900759
                        // are INTERAC. "588890070" has nine characters and fails the guard for
                        // index 9, so it gives UNKNOWN.
                        switch (panCandidate.charAt(8)) {
                          case '0':
                            if (length < 10) {
                              return CardBrand.UNKNOWN;
                            }
                            if (panCandidate.charAt(9) != '8') {
                              return CardBrand.UNKNOWN;
                            }
                            return CardBrand.INTERAC;
                          case '5':
                            if (length < 10) {
                              return CardBrand.UNKNOWN;
                            }
                            if (panCandidate.charAt(9) != '9') {
                              return CardBrand.UNKNOWN;
                            }
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '9':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '0':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '3') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '8':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '8') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  default:
                    return CardBrand.UNKNOWN;
                }
              // 589 accepts 589251, 589297, 589542 and 589781. 5893, 5894 and other fourth digits
              // give UNKNOWN.
              case '9':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '2':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '5':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '1') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '9':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '7') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '5':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '4') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '2') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '7':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '8') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '1') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              default:
                return CardBrand.UNKNOWN;
            }
          // Handles the second digit 9 and non-digits after a leading 5, since 50 through 58 each
          // have their own case above.
          default:
            return CardBrand.UNKNOWN;
        }
        // Reached only by the break from 57. Every other case of the second-digit switch returns
        // before control can get here.
        return CardBrand.MASTER_CARD;
      // Prefixes starting with 6 hold five brands. 60 and 63 are mostly INTERAC lists, with
      // DISCOVER at 6011, EFTPOS at 637204 and MASTER_CARD at 6390. 62 is mostly UNION_PAY with
      // INTERAC exceptions. 644 to 649 and 65 are DISCOVER, and 67 is MASTER_CARD.
      case '6':
        if (length < 2) {
          return CardBrand.UNKNOWN;
        }
        // Second digits 1, 6, 8, 9 and non-digits have no case here and give UNKNOWN at the
        // default.
        switch (panCandidate.charAt(1)) {
          case '0':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            // 60 splits on the third digit into 600, 601, 603 and 606. 602, 604, 605 and 607 to
            // 609 give UNKNOWN.
            switch (panCandidate.charAt(2)) {
              // 600 has a single completion, 600876. Each remaining position is checked with an
              // inequality test.
              case '0':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '8') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(4) != '7') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 6) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(5) != '6') {
                  return CardBrand.UNKNOWN;
                }
                return CardBrand.INTERAC;
              case '1':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  // 6011 returns DISCOVER after four characters. Fourth digits 6, 7, 8 and 9 each
                  // lead to one six-digit INTERAC prefix (601688, 601725, 601887, 601962). 6010
                  // and 6012 to 6015 give UNKNOWN.
                  case '1':
                    return CardBrand.DISCOVER;
                  case '6':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '8') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '8') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '7':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '2') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '5') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '8':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '8') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '7') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '9':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '6') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '2') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              case '3':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                // 603 accepts 603164, 603210, 603214, 603269, 603682 and 603683. Other fourth
                // digits give UNKNOWN.
                switch (panCandidate.charAt(3)) {
                  case '1':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '6') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '4') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '2':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '1':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(5)) {
                          case '0':
                            return CardBrand.INTERAC;
                          case '4':
                            return CardBrand.INTERAC;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '6':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '9') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '6':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '8') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(5)) {
                      case '2':
                        return CardBrand.INTERAC;
                      case '3':
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  default:
                    return CardBrand.UNKNOWN;
                }
              case '6':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                // 606 accepts only 606089 and 606357.
                switch (panCandidate.charAt(3)) {
                  case '0':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '8') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '9') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '3':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '5') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '7') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              default:
                return CardBrand.UNKNOWN;
            }
          case '2':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            // Under 62, UNION_PAY covers 622126 to 622129, 62213 to 62219, 6222 to 6228, 62290,
            // 62291, 622920 to 622925, 624 to 626, and 6282 to 6288. INTERAC covers 621749,
            // 622033, 622122, 623423, 627135, 627740, 628042, 628068 and 629441 to 629454. 620 and
            // other leftovers give UNKNOWN.
            switch (panCandidate.charAt(2)) {
              case '1':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '7') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(4) != '4') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 6) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(5) != '9') {
                  return CardBrand.UNKNOWN;
                }
                return CardBrand.INTERAC;
              case '2':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '0':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '1':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    // 6221 separates INTERAC 622122 from UNION_PAY 622126 to 622129. Fifth digits
                    // 3 to 9 give UNION_PAY without a sixth character. 62210, 62211 and 622120,
                    // 622121 and 622123 to 622125 give UNKNOWN.
                    switch (panCandidate.charAt(4)) {
                      case '2':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(5)) {
                          case '2':
                            return CardBrand.INTERAC;
                          case '6':
                            return CardBrand.UNION_PAY;
                          case '7':
                            return CardBrand.UNION_PAY;
                          case '8':
                            return CardBrand.UNION_PAY;
                          case '9':
                            return CardBrand.UNION_PAY;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      case '3':
                        return CardBrand.UNION_PAY;
                      case '4':
                        return CardBrand.UNION_PAY;
                      case '5':
                        return CardBrand.UNION_PAY;
                      case '6':
                        return CardBrand.UNION_PAY;
                      case '7':
                        return CardBrand.UNION_PAY;
                      case '8':
                        return CardBrand.UNION_PAY;
                      case '9':
                        return CardBrand.UNION_PAY;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '2':
                    return CardBrand.UNION_PAY;
                  case '3':
                    return CardBrand.UNION_PAY;
                  case '4':
                    return CardBrand.UNION_PAY;
                  case '5':
                    return CardBrand.UNION_PAY;
                  case '6':
                    return CardBrand.UNION_PAY;
                  case '7':
                    return CardBrand.UNION_PAY;
                  case '8':
                    return CardBrand.UNION_PAY;
                  // 6229 narrows the UNION_PAY range. A fifth digit of 0 or 1 decides at once, and
                  // 2 needs a sixth digit from 0 to 5. So 622925 is UNION_PAY, while 622926 and
                  // 62293 are UNKNOWN.
                  case '9':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '0':
                        return CardBrand.UNION_PAY;
                      case '1':
                        return CardBrand.UNION_PAY;
                      case '2':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        switch (panCandidate.charAt(5)) {
                          case '0':
                            return CardBrand.UNION_PAY;
                          case '1':
                            return CardBrand.UNION_PAY;
                          case '2':
                            return CardBrand.UNION_PAY;
                          case '3':
                            return CardBrand.UNION_PAY;
                          case '4':
                            return CardBrand.UNION_PAY;
                          case '5':
                            return CardBrand.UNION_PAY;
                          default:
                            return CardBrand.UNKNOWN;
                        }
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  // A non-digit at index 3 after 622 breaks out of both switches to the tail. The
                  // tail's test for a 4 at index 3 then fails, so it gives UNKNOWN.
                  default:
                    break;
                }
                break;
              // 623 is not decided inside this switch. It breaks to the tail after the switch,
              // which accepts it only as 623423.
              case '3':
                break;
              // 624, 625 and 626 are UNION_PAY with three characters; nothing after index 2 is
              // read.
              case '4':
                return CardBrand.UNION_PAY;
              case '5':
                return CardBrand.UNION_PAY;
              case '6':
                return CardBrand.UNION_PAY;
              case '7':
                // 627 accepts 627135 and 627740 only, chosen by a 1 or 7 at index 3.
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '1':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '5') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '7':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '4') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '0') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  default:
                    return CardBrand.UNKNOWN;
                }
              case '8':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                // 628 splits brands by fourth digit. 6280 leads to INTERAC 628042 and 628068. 6282
                // to 6288 are UNION_PAY after four characters. 6281 and 6289 give UNKNOWN.
                switch (panCandidate.charAt(3)) {
                  case '0':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '4':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '2') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '6':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '8') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '2':
                    return CardBrand.UNION_PAY;
                  case '3':
                    return CardBrand.UNION_PAY;
                  case '4':
                    return CardBrand.UNION_PAY;
                  case '5':
                    return CardBrand.UNION_PAY;
                  case '6':
                    return CardBrand.UNION_PAY;
                  case '7':
                    return CardBrand.UNION_PAY;
                  case '8':
                    return CardBrand.UNION_PAY;
                  default:
                    return CardBrand.UNKNOWN;
                }
              // 629 needs a 4 at index 3. 6294 followed by 4 accepts sixth digits 1 to 9, and
              // followed by 5 accepts 0 to 4. So the INTERAC run is 629441 to 629454, and 629440
              // and 629455 give UNKNOWN.
              case '9':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '4') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(4)) {
                  case '4':
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(5)) {
                      case '1':
                        return CardBrand.INTERAC;
                      case '2':
                        return CardBrand.INTERAC;
                      case '3':
                        return CardBrand.INTERAC;
                      case '4':
                        return CardBrand.INTERAC;
                      case '5':
                        return CardBrand.INTERAC;
                      case '6':
                        return CardBrand.INTERAC;
                      case '7':
                        return CardBrand.INTERAC;
                      case '8':
                        return CardBrand.INTERAC;
                      case '9':
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  case '5':
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(5)) {
                      case '0':
                        return CardBrand.INTERAC;
                      case '1':
                        return CardBrand.INTERAC;
                      case '2':
                        return CardBrand.INTERAC;
                      case '3':
                        return CardBrand.INTERAC;
                      case '4':
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  default:
                    return CardBrand.UNKNOWN;
                }
              default:
                return CardBrand.UNKNOWN;
            }
            // This tail is reached by 623 and by 622 followed by a non-digit. Only 623423 passes
            // every check, since the 622 route already fails the test for a 4 at index 3.
            if (length < 4) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(3) != '4') {
              return CardBrand.UNKNOWN;
            }
            if (length < 5) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(4) != '2') {
              return CardBrand.UNKNOWN;
            }
            if (length < 6) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(5) != '3') {
              return CardBrand.UNKNOWN;
            }
            return CardBrand.INTERAC;
          // 63 accepts INTERAC 636129, EFTPOS 637204, MASTER_CARD for 6390 with four characters,
          // and INTERAC 639133, 639207, 639221 and 639261. All other paths give UNKNOWN.
          case '3':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            switch (panCandidate.charAt(2)) {
              case '6':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '1') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(4) != '2') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 6) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(5) != '9') {
                  return CardBrand.UNKNOWN;
                }
                return CardBrand.INTERAC;
              case '7':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '2') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(4) != '0') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 6) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(5) != '4') {
                  return CardBrand.UNKNOWN;
                }
                // This is the only EFTPOS result in the method. It needs all six characters of
                // 637204, so "63720" gives UNKNOWN.
                return CardBrand.EFTPOS;
              case '9':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '0':
                    return CardBrand.MASTER_CARD;
                  case '1':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(4) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    if (length < 6) {
                      return CardBrand.UNKNOWN;
                    }
                    if (panCandidate.charAt(5) != '3') {
                      return CardBrand.UNKNOWN;
                    }
                    return CardBrand.INTERAC;
                  case '2':
                    if (length < 5) {
                      return CardBrand.UNKNOWN;
                    }
                    switch (panCandidate.charAt(4)) {
                      case '0':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '7') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '2':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '1') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      case '6':
                        if (length < 6) {
                          return CardBrand.UNKNOWN;
                        }
                        if (panCandidate.charAt(5) != '1') {
                          return CardBrand.UNKNOWN;
                        }
                        return CardBrand.INTERAC;
                      default:
                        return CardBrand.UNKNOWN;
                    }
                  default:
                    return CardBrand.UNKNOWN;
                }
              default:
                return CardBrand.UNKNOWN;
            }
          // 64 needs a third digit. 644 through 649 give DISCOVER, and 640 to 643 give UNKNOWN.
          case '4':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            switch (panCandidate.charAt(2)) {
              case '4':
                return CardBrand.DISCOVER;
              case '5':
                return CardBrand.DISCOVER;
              case '6':
                return CardBrand.DISCOVER;
              case '7':
                return CardBrand.DISCOVER;
              case '8':
                return CardBrand.DISCOVER;
              case '9':
                return CardBrand.DISCOVER;
              default:
                return CardBrand.UNKNOWN;
            }
          // 65 is DISCOVER and 67 is MASTER_CARD, each decided by two characters.
          case '5':
            return CardBrand.DISCOVER;
          case '7':
            return CardBrand.MASTER_CARD;
          default:
            return CardBrand.UNKNOWN;
        }
      // A leading 2 gives MASTER_CARD for prefixes 2221 through 2720. 222 needs a fourth digit
      // from 1 to 9. 223 to 229 and 23 to 26 need nothing more, and 27 accepts 270, 271 and 2720.
      // So 2220 and 2721 give UNKNOWN, as do 20, 21, 28 and 29.
      case '2':
        if (length < 2) {
          return CardBrand.UNKNOWN;
        }
        switch (panCandidate.charAt(1)) {
          case '2':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            switch (panCandidate.charAt(2)) {
              case '2':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '1':
                    return CardBrand.MASTER_CARD;
                  case '2':
                    return CardBrand.MASTER_CARD;
                  case '3':
                    return CardBrand.MASTER_CARD;
                  case '4':
                    return CardBrand.MASTER_CARD;
                  case '5':
                    return CardBrand.MASTER_CARD;
                  case '6':
                    return CardBrand.MASTER_CARD;
                  case '7':
                    return CardBrand.MASTER_CARD;
                  case '8':
                    return CardBrand.MASTER_CARD;
                  case '9':
                    return CardBrand.MASTER_CARD;
                  default:
                    return CardBrand.UNKNOWN;
                }
              case '3':
                return CardBrand.MASTER_CARD;
              case '4':
                return CardBrand.MASTER_CARD;
              case '5':
                return CardBrand.MASTER_CARD;
              case '6':
                return CardBrand.MASTER_CARD;
              case '7':
                return CardBrand.MASTER_CARD;
              case '8':
                return CardBrand.MASTER_CARD;
              case '9':
                return CardBrand.MASTER_CARD;
              default:
                return CardBrand.UNKNOWN;
            }
          case '3':
            return CardBrand.MASTER_CARD;
          case '4':
            return CardBrand.MASTER_CARD;
          case '5':
            return CardBrand.MASTER_CARD;
          case '6':
            return CardBrand.MASTER_CARD;
          case '7':
            // For 27, a third digit of 0 or 1 gives MASTER_CARD, and 2 needs a 0 next. 273 and
            // higher give UNKNOWN.
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            switch (panCandidate.charAt(2)) {
              case '0':
                return CardBrand.MASTER_CARD;
              case '1':
                return CardBrand.MASTER_CARD;
              case '2':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '0') {
                  return CardBrand.UNKNOWN;
                }
                return CardBrand.MASTER_CARD;
              default:
                return CardBrand.UNKNOWN;
            }
          default:
            return CardBrand.UNKNOWN;
        }
      // A leading 3 holds three brands. 300 to 305, 3095, 36, 38 and 39 are DISCOVER_DINERS. 34
      // and 37 are AMERICAN_EXPRESS after two characters. 3528 to 3589 and one seven-character
      // prefix under 33 are JCB. 31 and 32 give UNKNOWN.
      case '3':
        if (length < 2) {
          return CardBrand.UNKNOWN;
        }
        switch (panCandidate.charAt(1)) {
          case '0':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            switch (panCandidate.charAt(2)) {
              case '0':
                return CardBrand.DISCOVER_DINERS;
              case '1':
                return CardBrand.DISCOVER_DINERS;
              case '2':
                return CardBrand.DISCOVER_DINERS;
              case '3':
                return CardBrand.DISCOVER_DINERS;
              case '4':
                return CardBrand.DISCOVER_DINERS;
              case '5':
                return CardBrand.DISCOVER_DINERS;
              // 309 is accepted only as 3095. 3090 to 3094, 3096 to 3099, 306, 307 and 308 give
              // UNKNOWN.
              case '9':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(3) != '5') {
                  return CardBrand.UNKNOWN;
                }
                return CardBrand.DISCOVER_DINERS;
              default:
                return CardBrand.UNKNOWN;
            }
          // 33 gives JCB only for the exact seven characters 3337100. "333710" is still UNKNOWN
          // because index 6 must be present.
          case '3':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(2) != '3') {
              return CardBrand.UNKNOWN;
            }
            if (length < 4) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(3) != '7') {
              return CardBrand.UNKNOWN;
            }
            if (length < 5) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(4) != '1') {
              return CardBrand.UNKNOWN;
            }
            if (length < 6) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(5) != '0') {
              return CardBrand.UNKNOWN;
            }
            if (length < 7) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(6) != '0') {
              return CardBrand.UNKNOWN;
            }
            return CardBrand.JCB;
          case '4':
            return CardBrand.AMERICAN_EXPRESS;
          case '5':
            if (length < 3) {
              return CardBrand.UNKNOWN;
            }
            // 35 splits JCB on the third digit. 352 needs an 8 or 9 next, and 353 to 358 are JCB
            // at once. 350, 351 and 359 give UNKNOWN.
            switch (panCandidate.charAt(2)) {
              case '2':
                if (length < 4) {
                  return CardBrand.UNKNOWN;
                }
                switch (panCandidate.charAt(3)) {
                  case '8':
                    return CardBrand.JCB;
                  case '9':
                    return CardBrand.JCB;
                  default:
                    return CardBrand.UNKNOWN;
                }
              case '3':
                return CardBrand.JCB;
              case '4':
                return CardBrand.JCB;
              case '5':
                return CardBrand.JCB;
              case '6':
                return CardBrand.JCB;
              case '7':
                return CardBrand.JCB;
              case '8':
                return CardBrand.JCB;
              default:
                return CardBrand.UNKNOWN;
            }
          case '6':
            return CardBrand.DISCOVER_DINERS;
          case '7':
            return CardBrand.AMERICAN_EXPRESS;
          case '8':
            return CardBrand.DISCOVER_DINERS;
          case '9':
            return CardBrand.DISCOVER_DINERS;
          default:
            return CardBrand.UNKNOWN;
        }
      // A leading 7 must be followed by another 7. 77 then branches to one SQUARE_CAPITAL_CARD
      // prefix (771227) and two SQUARE_GIFT_CARD_V2 prefixes (778273, 778332), each needing all
      // six characters.
      case '7':
        if (length < 2) {
          return CardBrand.UNKNOWN;
        }
        if (panCandidate.charAt(1) != '7') {
          return CardBrand.UNKNOWN;
        }
        if (length < 3) {
          return CardBrand.UNKNOWN;
        }
        switch (panCandidate.charAt(2)) {
          case '1':
            if (length < 4) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(3) != '2') {
              return CardBrand.UNKNOWN;
            }
            if (length < 5) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(4) != '2') {
              return CardBrand.UNKNOWN;
            }
            if (length < 6) {
              return CardBrand.UNKNOWN;
            }
            if (panCandidate.charAt(5) != '7') {
              return CardBrand.UNKNOWN;
            }
            return CardBrand.SQUARE_CAPITAL_CARD;
          case '8':
            if (length < 4) {
              return CardBrand.UNKNOWN;
            }
            // 7782 and 7783 each have one accepted completion. 7780, 7781 and 7784 onward give
            // UNKNOWN.
            switch (panCandidate.charAt(3)) {
              case '2':
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(4) != '7') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 6) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(5) != '3') {
                  return CardBrand.UNKNOWN;
                }
                return CardBrand.SQUARE_GIFT_CARD_V2;
              case '3':
                if (length < 5) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(4) != '3') {
                  return CardBrand.UNKNOWN;
                }
                if (length < 6) {
                  return CardBrand.UNKNOWN;
                }
                if (panCandidate.charAt(5) != '2') {
                  return CardBrand.UNKNOWN;
                }
                return CardBrand.SQUARE_GIFT_CARD_V2;
              default:
                return CardBrand.UNKNOWN;
            }
          default:
            return CardBrand.UNKNOWN;
        }
      // First characters 0, 1, 8, 9 and every non-digit end here as UNKNOWN.
      default:
        return CardBrand.UNKNOWN;
    }
  }
}
