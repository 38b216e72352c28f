/*
 * Holds either a success value or an error; isSuccess tells them apart by whether the error is
 * null, and each getter throws IllegalStateException when called on the wrong kind. Instances come
 * from the Companion's success and error factories, which leave the other slot null.
 */
package sqip.internal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Result<S, E> {
    public static final Companion INSTANCE = new Companion();
    private final E error;
    private final S successValue;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <S, E> Result<S, E> success(S s) {
            return new Result(s, null);
        }

        public final <S, E> Result<S, E> error(E e) {
            return new Result(null, e);
        }
    }

    private Result(S s, E e) {
        this.successValue = s;
        this.error = e;
    }

    public Result(Object successValue, Object error, DefaultConstructorMarker marker) {
        this((S) successValue, (E) error);
    }

    public final E getError() {
        if (!isSuccess()) {
            E e = this.error;
            if (e == null) {
                // Not reachable here, because isSuccess being false already means the error is
                // non-null.
                Intrinsics.throwNpe();
                throw null;
            }
            return e;
        }
        throw new IllegalStateException("Cannot call getError() when isSuccess() returns true");
    }

    public final S getSuccessValue() {
        if (isSuccess()) {
            S s = this.successValue;
            // A result built with success(null) reaches this and throws a NullPointerException, so
            // success values must be non-null.
            if (s == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return s;
        }
        throw new IllegalStateException("Cannot call getSuccessValue() when isSuccess() returns false");
    }

    // A result without an error counts as a success.
    public final boolean isSuccess() {
        return this.error == null;
    }
}
