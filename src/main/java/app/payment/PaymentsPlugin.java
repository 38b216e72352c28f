/*
 * A Flutter v1 plugin that answers the "payments" channel and also listens for activity results on
 * the same object. Card and gift-card entry are two-step: onMethodCall keeps the channel Result in
 * pending and starts CardEntryActivity under CARD_ENTRY, and onActivityResult later answers that
 * Result and clears it. Google Pay and buyer verification answer their Result straight from a
 * callback and never touch pending. If a second entry starts before the first returns, the held
 * Result is replaced and only the newer caller is answered.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import card.nonce.CardConverter;
import card.nonce.CardNoncePayload;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import kotlin.jvm.functions.Function1;
import sqip.internal.VerificationComponentImpl;
import sqip.internal.CardEntryActivity;
import sqip.internal.CardResult;
import sqip.internal.NonceComponent;
import sqip.internal.Result;

/**
 * The "payments" channel: "setApplicationId" (the id) keeps the application id; "startCardEntry"
 * opens the card-entry screen and answers {"nonce", "card"} when it made a nonce, or the error
 * "canceled" when the buyer left it; "startGiftCardEntry" does the same for a gift card.
 * "requestGooglePayNonce" (a Google Pay payment token) answers {"nonce", "card"} from the payments
 * server, or the error "failed" with the server's message. "verifyBuyer" verifies the buyer of a
 * charge paid with a card nonce (3-D Secure) and answers the verification token, or the error
 * "verification_failed".
 */
public final class PaymentsPlugin implements MethodChannel.MethodCallHandler, PluginRegistry.ActivityResultListener {
    /**
     * The request code that marks card-entry launches, so onActivityResult can pick out its own
     * results. Both card and gift-card entry use it.
     */
    static final int CARD_ENTRY = 0x5150;

    private final Activity activity;
    /**
     * The Result of the entry screen that is open now. It is set on start and cleared once
     * answered, and it is null while no entry is pending.
     */
    private MethodChannel.Result pending;

    private PaymentsPlugin(Activity activity) {
        this.activity = activity;
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        PaymentsPlugin plugin = new PaymentsPlugin(registrar.activity());
        // The plugin is added as an activity result listener. Without this, onActivityResult is
        // never called and pending is never answered.
        registrar.addActivityResultListener(plugin);
        new MethodChannel(registrar.messenger(), "payments").setMethodCallHandler(plugin);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "setApplicationId":
                // The argument is the id string itself, not a map. Any other type throws
                // ClassCastException before success is sent.
                SquareConfig.setSquareApplicationId((String) call.arguments);
                result.success(null);
                break;
            case "startCardEntry":
                // No answer is sent here. The Result waits in pending until the activity returns.
                pending = result;
                activity.startActivityForResult(new Intent(activity, CardEntryActivity.class), CARD_ENTRY);
                break;
            case "startGiftCardEntry":
                pending = result;
                // This starts the same activity as card entry. EXTRA_GIFT_CARD makes it show the
                // gift-card form instead.
                activity.startActivityForResult(new Intent(activity, CardEntryActivity.class)
                        .putExtra(CardEntryActivity.EXTRA_GIFT_CARD, true), CARD_ENTRY);
                break;
            case "requestGooglePayNonce":
                // The callback answers this call's own Result. The success payload is built the
                // same way as for card entry, so Dart gets the same {"nonce", "card"} shape.
                NonceComponent.Companion.getInstance().getNonceRequester().createGooglePayNonce((String) call.arguments,
                        (Function1<Result<CardResult, String>, Unit>) nonce -> {
                            if (nonce.isSuccess()) {
                                result.success(new CardNoncePayload(new CardConverter()).buildPayload(nonce.getSuccessValue()));
                            } else {
                                result.error("failed", nonce.getError(), null);
                            }
                            return Unit.INSTANCE;
                        });
                break;
            case "verifyBuyer":
                // The arguments must be a map. Any other type throws ClassCastException.
                verifyBuyer((Map<?, ?>) call.arguments, result);
                break;
            default:
                result.notImplemented();
        }
    }

    /**
     * Arguments: paymentSourceId (a card nonce), amount (in the currency's smallest unit),
     * currencyCode, locationId, givenName, and optionally the buyer's familyName, email, phone,
     * addressLines, city, region, postalCode and countryCode.
     */
    @SuppressWarnings("unchecked")
    private void verifyBuyer(Map<?, ?> args, final MethodChannel.Result result) {
        // familyName is set even when absent, so the builder may get null. The other optional
        // fields are set only when they are present. givenName is passed to build at the end.
        ContactDetails.Builder contact = new ContactDetails.Builder().setFamilyName((String) args.get("familyName"));
        if (args.get("email") != null) contact.setEmail((String) args.get("email"));
        if (args.get("phone") != null) contact.setPhone((String) args.get("phone"));
        if (args.get("addressLines") != null) contact.setAddressLines((List<String>) args.get("addressLines"));
        if (args.get("city") != null) contact.setCity((String) args.get("city"));
        if (args.get("region") != null) contact.setRegion((String) args.get("region"));
        if (args.get("postalCode") != null) contact.setPostalCode((String) args.get("postalCode"));
        // valueOf throws IllegalArgumentException for any code outside the enum. For example, "DE"
        // fails here, and so does an unknown currencyCode below.
        if (args.get("countryCode") != null) contact.setCountryCode(CountryCode.valueOf((String) args.get("countryCode")));
        // amount is read as any Number and cut to int. An Integer or Long 1050 stays 1050, while a
        // Double 10.5 becomes 10.
        PaymentRequest request = new PaymentRequest((String) args.get("paymentSourceId"),
                new PaymentAction.Charge(new Money(((Number) args.get("amount")).intValue(),
                        CurrencyCode.valueOf((String) args.get("currencyCode")))),
                new Location.LocationToken((String) args.get("locationId")),
                contact.build((String) args.get("givenName")));
        // A new verification component is built on every call. The activity hosts the verification
        // screens.
        VerificationComponentImpl.builder().build().getVerificationController().verify(activity, request, verified -> {
            if (verified.isSuccess()) {
                result.success(verified.getSuccessValue());
            } else {
                result.error("verification_failed", verified.getError(), null);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false passes foreign request codes on to other listeners. It also passes on a
        // CARD_ENTRY result that arrives when nothing is pending.
        if (requestCode != CARD_ENTRY || pending == null) {
            return false;
        }
        // Success needs both RESULT_OK and non-null data. A back press or missing data counts as
        // Canceled.
        NonceResult nonceResult = resultCode == Activity.RESULT_OK && data != null
                ? new NonceResult.Success(data.getStringExtra(CardEntryActivity.EXTRA_NONCE),
                        (Card) data.getSerializableExtra(CardEntryActivity.EXTRA_CARD))
                : NonceResult.Canceled.INSTANCE;
        if (nonceResult.isSuccess()) {
            pending.success(new CardNoncePayload(new CardConverter()).buildPayload(nonceResult.getSuccessValue()));
        } else {
            pending.error("canceled", "Card entry was canceled", null);
        }
        // Cleared because a Flutter Result may be answered only once. A repeated CARD_ENTRY result
        // now falls through to return false.
        pending = null;
        return true;
    }
}
