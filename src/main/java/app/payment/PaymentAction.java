package app.payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a payment request is for (PaymentRequest.getAction).
 */
public abstract class PaymentAction {

    private PaymentAction() {
    }

    /**
     * A charge of the given amount.
     */
    public static final class Charge extends PaymentAction {
        private final Money money;

        public Charge(Money money) {
            super();
            Intrinsics.checkParameterIsNotNull(money, "money");
            this.money = money;
        }

        public final Money getMoney() {
            return money;
        }
    }
}
