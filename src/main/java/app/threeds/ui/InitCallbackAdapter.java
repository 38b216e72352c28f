package app.threeds.ui;

/**
 * Passes the SDK's error and success callbacks to an InitCallback unchanged.
 */
public final class InitCallbackAdapter implements com.ndsthreeds.android.sdk.l_2 {
    final InitCallback callback;

    InitCallbackAdapter(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Exception error) {
        this.callback.onError(error);
    }

    @Override
    public void onSuccess() {
        this.callback.onSuccess();
    }
}
