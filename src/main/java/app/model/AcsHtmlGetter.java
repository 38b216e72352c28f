/*
 * Reads the ACS HTML from a ChallengeUiConfig and returns null for any other Validatable type.
 */
package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

final class AcsHtmlGetter implements Mapper<Validatable, Object> {
    @Override
    public Object apply(final Validatable n) {
        return n instanceof ChallengeUiConfig ? ((ChallengeUiConfig)n).getAcsHtml() : null;
    }
}
