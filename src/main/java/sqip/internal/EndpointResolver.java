package sqip.internal;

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
        // The sandbox prefix is checked first. Matching is case-sensitive, and any id matching
        // neither prefix resolves to PRODUCTION.
        if (StringsKt.startsWith$default(PaymentsConfig.instance.getApplicationId(), "sandbox-sq0idb", false, 2, null)) {
            return Endpoint.SANDBOX;
        }
        return StringsKt.startsWith$default(PaymentsConfig.instance.getApplicationId(), "sq0ids", false, 2, null) ? Endpoint.STAGING : Endpoint.PRODUCTION;
    }
}
