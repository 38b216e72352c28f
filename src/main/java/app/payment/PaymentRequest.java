/*
 * Bundles what one payment needs: a payment source id, the action to perform, the location
 * identifier and the payer's contact details. All four are required and final, so a request is
 * fully populated when it is built and never changes afterwards.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequest {

    private final String paymentSourceId;
    private final PaymentAction action;
    private final Location squareIdentifier;
    private final ContactDetails contact;

    /**
     * Each argument is checked for null in turn, so the first null one is the one reported.
     */
    public PaymentRequest(String paymentSourceId, PaymentAction action, Location squareIdentifier, ContactDetails contact) {
        Intrinsics.checkParameterIsNotNull(paymentSourceId, "paymentSourceId");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(squareIdentifier, "squareIdentifier");
        Intrinsics.checkParameterIsNotNull(contact, "contact");
        this.paymentSourceId = paymentSourceId;
        this.action = action;
        this.squareIdentifier = squareIdentifier;
        this.contact = contact;
    }

    public final PaymentAction getAction() {
        return action;
    }

    public final ContactDetails getContact() {
        return contact;
    }

    public final String getPaymentSourceId() {
        return paymentSourceId;
    }

    public final Location getSquareIdentifier() {
        return squareIdentifier;
    }
}
