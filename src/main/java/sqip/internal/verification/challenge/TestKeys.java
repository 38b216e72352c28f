/*
 * Holds a fixed list of five directory-server entries behind one shared instance. Each entry is a
 * name, a directory server id and a base64 public key. Callers read the list through getTestKeys.
 * Key is the type that VerificationKeyFilter tests and VerificationKeyCopier turns into the SDK's
 * DirectoryServer.
 */
package sqip.internal.verification.challenge;

import java.util.Arrays;
import java.util.List;

/**
 * The directory servers' test keys: each card scheme's directory server id and its public key
 * (X.509, base64), registered with the 3-D Secure SDK for buyer verification.
 */
public final class TestKeys {
    /**
     * Built eagerly, and the private constructor keeps it the only instance.
     */
    public static final TestKeys instance = new TestKeys();

    /**
     * Arrays.asList gives a fixed-size list that getTestKeys hands out as is. Callers can replace
     * an entry with set, but add or remove throws UnsupportedOperationException.
     */
    private final List<Key> testKeys = Arrays.asList(
            new Key("Visa", "A000000003",
                    "MFkwEwXSEyPFih8QKXNCJaSKwu8IKSwEFzBFU+ppxy2nGijFP4ZCyJRa6A7iq/QB5XRhWz6miGa/fSRcV3GOi8RJLCQM747fStmVDDmisMIwPRDXTeC4+T9BXD=="),
            new Key("Mastercard", "A000000004",
                    "MFkwEwPSYzCKcl3RAIWVBkRFbg0HDQfVGoTFoVTq5/05fczrS3lrJTpkYWu2f9aJf/XNm68A/bPZU9tgQxCAGmSNglFcsob6+aBIMroYw8JkvVywDv35qxU7Ip=="),
            new Key("American Express", "A000000025",
                    "MFkwEwILJeGGrd6ILEGFMhLQgm1JJIwRWmVGcHy10GO9uqZ7ROz7ADWMFOSRr7xTFi/dtx9uCyL6Fzi7raOEBLHfGd6dKnAMjYe4JcMOXWD+Sa0oH96NoLrGJf=="),
            new Key("Discover", "A000000152",
                    "MFkwEwCKLeMKqk1KCZNFSmQTiq5NCYwVUvPHVKlK3QcOIG39bE0fWnSlVLVMMF5VSwVE1nUmMqSrMb7RnxlP1+oITzV61TdRgy54+d2jQhpMNPgD3R2dT5zJHq=="),
            new Key("JCB", "A000000065",
                    "MFkwEwDJNtIKvx7GLVHWXhFFbp3AWCiKNxWMfJ6CtWn/dmVzsnLSDv/IN8UMRco/vF1YRjBdm+6tQ7MP6VHT9xhGdC4wbKbhiMd313x0PmfzTGXCvlYF5Zq29O=="));

    private TestKeys() {
    }

    public List<Key> getTestKeys() {
        return testKeys;
    }

    /**
     * Immutable. Nothing here checks the fields, so an empty id or key can be stored, and
     * VerificationKeyFilter returns false for such a key.
     */
    public static final class Key {
        private final String name;
        private final String directoryServerId;
        private final String publicKey;

        Key(String name, String directoryServerId, String publicKey) {
            this.name = name;
            this.directoryServerId = directoryServerId;
            this.publicKey = publicKey;
        }

        public String getName() {
            return name;
        }

        public String getDirectoryServerId() {
            return directoryServerId;
        }

        public String getPublicKey() {
            return publicKey;
        }
    }
}
