/*
 * Receives SDK initialisation outcomes through onError or onSuccess without exposing the vendor
 * SDK's callback type.
 */
package app.threeds.ui;

public interface InitCallback {
    void onError(Exception error);

    void onSuccess();
}
