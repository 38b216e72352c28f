/*
 * Holds the callbacks of one authentication session in five channels, each starting with the
 * shared no-op consumer until a caller sets its own. ThreeDsController creates a store on demand
 * and saves it on the AuthRequest, and AuthCallback hands it to ChallengeFlow, so every step of a
 * run reads its consumers from this one object. The setters reject null, so a channel always holds
 * some consumer.
 */
package app.net;

import app.model.Acceptor;
import app.model.AuthRequest;
import app.model.ChallengeResult;
import app.model.ThreeDsMessage;
import app.model.ThreeDsErrorMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStore {
    public static final Companion companion = new Companion(null);
    /**
     * app.model.Challenge is written out in full because the nested Challenge class below would
     * otherwise be the one meant.
     */
    private final RequestResponse<Void, app.model.Challenge> initResponse = new RequestResponse();
    private final RequestResponse<AuthRequest, ThreeDsMessage> authResponse = new RequestResponse();
    private final Challenge challenge = new Challenge();
    private final Errors errors = new Errors();
    private final RequestResponse<SdkRequest, EncodedResponse> completion = new RequestResponse();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final <T> Acceptor<T> consumer() {
            return EmptyConsumer.INSTANCE;
        }
    }

    public static class Response<T> {
        /**
         * Every new Response starts with the no-op consumer, so accept can be called before any
         * registration without a null check.
         */
        private Acceptor<T> consumer = SessionStore.companion.consumer();

        public final Acceptor<T> getConsumer() {
            return this.consumer;
        }

        public final void setConsumer(Acceptor<T> acceptor) {
            // Passing null throws at once, which keeps the invariant that consumer is never null.
            Intrinsics.checkParameterIsNotNull(acceptor, "<set-?>");
            this.consumer = acceptor;
        }
    }

    public static final class Challenge {
        private Acceptor<ChallengeResult> consumer = SessionStore.companion.consumer();

        public final Acceptor<ChallengeResult> getConsumer() {
            return this.consumer;
        }

        public final void setConsumer(Acceptor<ChallengeResult> acceptor) {
            Intrinsics.checkParameterIsNotNull(acceptor, "<set-?>");
            this.consumer = acceptor;
        }
    }

    /**
     * Carries two consumers: typedConsumer for the first type parameter and the inherited consumer
     * for the second; for completion these are SdkRequest and EncodedResponse.
     */
    public static final class RequestResponse<T, U> extends Response<U> {
        private Acceptor<T> typedConsumer = SessionStore.companion.consumer();

        public final Acceptor<T> getTypedConsumer() {
            return this.typedConsumer;
        }

        public final void setTypedConsumer(Acceptor<T> acceptor) {
            Intrinsics.checkParameterIsNotNull(acceptor, "<set-?>");
            this.typedConsumer = acceptor;
        }
    }

    /**
     * This consumer receives the flow's failures. ThreeDsController and AuthCallback send their
     * errors here too.
     */
    public static final class Errors {
        private Acceptor<ThreeDsErrorMessage> consumer = SessionStore.companion.consumer();

        public final Acceptor<ThreeDsErrorMessage> getConsumer() {
            return this.consumer;
        }

        public final void setConsumer(Acceptor<ThreeDsErrorMessage> acceptor) {
            Intrinsics.checkParameterIsNotNull(acceptor, "<set-?>");
            this.consumer = acceptor;
        }
    }

    public final RequestResponse<Void, app.model.Challenge> getInitResponse() {
        return this.initResponse;
    }

    public final RequestResponse<AuthRequest, ThreeDsMessage> getAuthResponse() {
        return this.authResponse;
    }

    public final Challenge getChallenge() {
        return this.challenge;
    }

    public final Errors getErrors() {
        return this.errors;
    }

    public final RequestResponse<SdkRequest, EncodedResponse> getCompletion() {
        return this.completion;
    }
}
