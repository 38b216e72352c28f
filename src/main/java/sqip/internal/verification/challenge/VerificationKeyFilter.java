package sqip.internal.verification.challenge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Keeps the test keys that name a directory server and hold a key. */
final class VerificationKeyFilter extends Lambda<Boolean> implements Function1<TestKeys.Key, Boolean> {
    public static final VerificationKeyFilter INSTANCE = new VerificationKeyFilter();

    private VerificationKeyFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(TestKeys.Key key) {
        return !key.getDirectoryServerId().isEmpty() && !key.getPublicKey().isEmpty();
    }
}
