package app.net;

import app.model.Acceptor;
import app.model.AuthenticationRequest;
import app.model.ChallengeResult;
import app.model.DeviceInfo;
import app.model.ThreeDsMessage;
import app.model.ThreeDsMessage2;

/**
 * Callback slots for one session. Every slot starts with the shared no-op consumer, so accept
 * before a consumer is set does nothing.
 */
public final class SessionStore {
    public static final Companion companion = new Companion(null);
    private final RequestResponse<Void, DeviceInfo> deviceInfo = new RequestResponse();
    private final RequestResponse<AuthenticationRequest, ThreeDsMessage> authResponse = new RequestResponse();
    private final Challenge challenge = new Challenge();
    private final Transaction transaction = new Transaction();
    private final RequestResponse<SdkRequest, EncodedResponse> completion = new RequestResponse();

    public static final class Companion {
        private Companion() {
        }

        public Companion(g.e.b.g_2 marker) {
            this();
        }

        /**
         * The same raw instance is returned for any T. This works because its accept ignores the
         * value.
         */
        private final <T> Acceptor<T> consumer() {
            return EmptyConsumer.INSTANCE;
        }
    }

    public static class Response<T> {
        private Acceptor<T> consumer = SessionStore.companion.consumer();

        public final Acceptor<T> getConsumer() {
            return this.consumer;
        }

        public final void setConsumer(Acceptor<T> acceptor) {
            g.e.b.j_2.b(acceptor, "<set-?>");
            this.consumer = acceptor;
        }
    }

    public static final class Challenge {
        private Acceptor<ChallengeResult> consumer = SessionStore.companion.consumer();

        public final Acceptor<ChallengeResult> getConsumer() {
            return this.consumer;
        }

        public final void setConsumer(Acceptor<ChallengeResult> acceptor) {
            g.e.b.j_2.b(acceptor, "<set-?>");
            this.consumer = acceptor;
        }
    }

    /**
     * Pairs a slot typed by the request T with the inherited consumer for the response U.
     */
    public static final class RequestResponse<T, U> extends Response<U> {
        private Acceptor<T> typedConsumer = SessionStore.companion.consumer();

        public final Acceptor<T> getTypedConsumer() {
            return this.typedConsumer;
        }
    }

    /**
     * This consumer receives failures too. ThreeDsController and AuthCallback send their error
     * results here.
     */
    public static final class Transaction {
        private Acceptor<ThreeDsMessage2> consumer = SessionStore.companion.consumer();

        public final Acceptor<ThreeDsMessage2> getConsumer() {
            return this.consumer;
        }

        public final void setConsumer(Acceptor<ThreeDsMessage2> acceptor) {
            g.e.b.j_2.b(acceptor, "<set-?>");
            this.consumer = acceptor;
        }
    }

    public final RequestResponse<Void, DeviceInfo> getDeviceInfo() {
        return this.deviceInfo;
    }

    public final RequestResponse<AuthenticationRequest, ThreeDsMessage> getAuthResponse() {
        return this.authResponse;
    }

    public final Challenge getChallenge() {
        return this.challenge;
    }

    public final Transaction getTransaction() {
        return this.transaction;
    }

    public final RequestResponse<SdkRequest, EncodedResponse> getCompletion() {
        return this.completion;
    }
}
