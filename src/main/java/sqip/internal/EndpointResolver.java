/*
 * Picks the PRODUCTION, SANDBOX or STAGING endpoint from SquareConfig's application id, through
 * one singleton instance.
 */
package sqip.internal;

import app.payment.SquareConfig;
import kotlin.text.StringsKt;

public final class EndpointResolver {
    public static final EndpointResolver INSTANCE = new EndpointResolver();

    public enum Endpoint {
        PRODUCTION,
        SANDBOX,
        STAGING
    }

    private EndpointResolver() {
    }

    // The prefix of the configured application id selects the endpoint.
    public final Endpoint resolveEndpoint() {
        if (StringsKt.startsWith(SquareConfig.getSquareApplicationId(), "sandbox-sq0idb", false)) {
            return Endpoint.SANDBOX;
        }
        // Both checks are case-sensitive prefix matches, with sandbox tested first; an id with
        // neither prefix falls back to PRODUCTION.
        return StringsKt.startsWith(SquareConfig.getSquareApplicationId(), "sq0ids", false) ? Endpoint.STAGING : Endpoint.PRODUCTION;
    }
}
