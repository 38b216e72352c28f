package sqip.internal.request;

/** The body of a nonce request: the application id, the card or gift card and the device's fingerprint. */
public final class NonceRequest {
    final String client_id;
    final CardDataRequest card_data;
    final GiftCardDataRequest gift_card_data;
    final DeviceInfoRequest device_info;

    public NonceRequest(String client_id, CardDataRequest card_data, GiftCardDataRequest gift_card_data,
            DeviceInfoRequest device_info) {
        this.client_id = client_id;
        this.card_data = card_data;
        this.gift_card_data = gift_card_data;
        this.device_info = device_info;
    }
}
