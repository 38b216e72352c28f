/*
 * Builds the body that CardVerificationService posts to create a verification. It reads the charge
 * amount, currency, payment source and location out of a PaymentRequest, and copies the buyer's
 * contact details into the nested Contact.
 */
package sqip.internal.verification.request;

import app.payment.ContactDetails;
import app.payment.Location;
import app.payment.Money;
import app.payment.PaymentAction;
import app.payment.PaymentRequest;
import java.util.List;
import sqip.internal.request.DeviceInfoRequest;

/**
 * The body of a new verification: the application id, the payment source (a card nonce), the
 * amount charged, the location, the buyer and the device's fingerprint.
 */
public final class VerificationRequest {
    final String client_id;
    final String payment_source_id;
    final int amount;
    final String currency;
    final String location_id;
    final Contact contact;
    final DeviceInfoRequest device_info;

    public VerificationRequest(String client_id, PaymentRequest request, DeviceInfoRequest device_info) {
        // The action must be a Charge and the identifier a LocationToken. The constructor throws
        // ClassCastException for anything else.
        Money money = ((PaymentAction.Charge) request.getAction()).getMoney();
        this.client_id = client_id;
        this.payment_source_id = request.getPaymentSourceId();
        // Copied as the int that Money holds, with no unit conversion.
        this.amount = money.getAmount();
        // The currency goes out as the enum constant's name.
        this.currency = money.getCurrencyCode().name();
        this.location_id = ((Location.LocationToken) request.getSquareIdentifier()).getTokenId();
        // Contact reads from the details right away, so a null contact throws NullPointerException
        // here.
        this.contact = new Contact(request.getContact());
        this.device_info = device_info;
    }

    static final class Contact {
        final String given_name;
        final String family_name;
        final String email;
        final String phone;
        final List<String> address_lines;
        final String city;
        final String region;
        final String postal_code;
        final String country;

        Contact(ContactDetails details) {
            given_name = details.getGivenName();
            family_name = details.getFamilyName();
            email = details.getEmail();
            phone = details.getPhone();
            address_lines = details.getAddressLines();
            city = details.getCity();
            region = details.getRegion();
            postal_code = details.getPostalCode();
            // Only the country needs a null check, because name() is called on it. The other
            // fields are copied as they are and may stay null.
            country = details.getCountryCode() != null ? details.getCountryCode().name() : null;
        }
    }
}
