/*
 * Adapts the vendor SDK's initialisation callback to InitCallback by forwarding each call
 * unchanged; ThreeDsSdk.initialize wraps the caller's callback in one of these.
 */
package app.threeds.ui;

public final class InitCallbackAdapter implements com.ndsthreeds.android.sdk.InitializationCallback {
    final InitCallback callback;

    InitCallbackAdapter(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception error) {
        this.callback.onError(error);
    }

    @Override
    public void onSuccess() {
        this.callback.onSuccess();
    }
}
