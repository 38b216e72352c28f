/*
 * Holds a payer's name, email, phone and postal address as an immutable value that is put together
 * through the nested Builder. The constructor is private, so Builder.build is the way to get an
 * instance. Each setter stores one field and returns the same builder for chaining, and build
 * passes the collected values plus the given name into the constructor. Any field whose setter was
 * never called is null in the result.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ContactDetails {

    private final String givenName;
    private final String familyName;
    private final String email;
    private final String phone;
    /**
     * Kept as the same list reference the builder received, and the getter returns that reference.
     */
    private final List<String> addressLines;
    private final String city;
    private final String region;
    private final String postalCode;
    private final CountryCode countryCode;

    private ContactDetails(String givenName, String familyName, String email, String phone, List<String> addressLines, String city, String region, String postalCode, CountryCode countryCode) {
        this.givenName = givenName;
        this.familyName = familyName;
        this.email = email;
        this.phone = phone;
        this.addressLines = addressLines;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }

    public final List<String> getAddressLines() {
        return addressLines;
    }

    public final String getCity() {
        return city;
    }

    public final CountryCode getCountryCode() {
        return countryCode;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFamilyName() {
        return familyName;
    }

    public final String getGivenName() {
        return givenName;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getRegion() {
        return region;
    }

    /**
     * Has no given-name field: the given name is required only as the argument to build, so no
     * ContactDetails can be made without one.
     */
    public static final class Builder {
        private String familyName;
        private String email;
        private String phone;
        private List<String> addressLines;
        private String city;
        private String region;
        private String postalCode;
        private CountryCode countryCode;
        
        public final Builder setCountryCode(CountryCode countryCode) {
            Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
            this.countryCode = countryCode;
            return this;
        }
        
        public final Builder setCity(String city) {
            Intrinsics.checkParameterIsNotNull(city, "city");
            this.city = city;
            return this;
        }
        
        public final Builder setEmail(String email) {
            Intrinsics.checkParameterIsNotNull(email, "email");
            this.email = email;
            return this;
        }
        
        /**
         * Unlike the other setters, this one does not reject null, so a null family name can be
         * set explicitly.
         */
        public final Builder setFamilyName(String familyName) {
            this.familyName = familyName;
            return this;
        }

        public final Builder setPhone(String phone) {
            Intrinsics.checkParameterIsNotNull(phone, "phone");
            this.phone = phone;
            return this;
        }

        public final Builder setPostalCode(String postalCode) {
            Intrinsics.checkParameterIsNotNull(postalCode, "postalCode");
            this.postalCode = postalCode;
            return this;
        }

        public final Builder setRegion(String region) {
            Intrinsics.checkParameterIsNotNull(region, "region");
            this.region = region;
            return this;
        }
        /**
         * Stores the caller's list itself, not a copy of it.
         */
        public final Builder setAddressLines(List<String> addressLines) {
            Intrinsics.checkParameterIsNotNull(addressLines, "addressLines");
            this.addressLines = addressLines;
            return this;
        }

        /**
         * Rejects a null given name before constructing. The builder is not reset, so calling
         * build again, possibly with a different given name, yields another instance that shares
         * every field set so far.
         */
        public final ContactDetails build(String givenName) {
            Intrinsics.checkParameterIsNotNull(givenName, "given_name");
            return new ContactDetails(givenName, familyName, email, phone, addressLines, city, region, postalCode, countryCode);

        }
    }
}
