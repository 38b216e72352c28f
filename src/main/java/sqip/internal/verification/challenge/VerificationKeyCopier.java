package sqip.internal.verification.challenge;

import app.threeds.ui.DirectoryServer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A test key as the SDK's directory server: name, id and key, no URL. */
final class VerificationKeyCopier extends Lambda<DirectoryServer> implements Function1<TestKeys.Key, DirectoryServer> {
    public static final VerificationKeyCopier INSTANCE = new VerificationKeyCopier();

    private VerificationKeyCopier() {
        super(1);
    }

    @Override
    public DirectoryServer invoke(TestKeys.Key key) {
        return new DirectoryServer(key.getName(), key.getDirectoryServerId(), key.getPublicKey(), null);
    }
}
