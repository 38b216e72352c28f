/*
 * Contract for one authentication transaction: get its request data, show progress, run the
 * challenge with a result listener and timeout, then close it.
 */
package app.threeds.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import app.model.AuthRequest;
import app.model.ResultListener;

public interface Transaction {
    AuthRequest getAuthenticationRequest();

    ProgressDialog getProgressView(Activity activity);

    void doChallenge(Activity activity, ChallengeParameters params, ResultListener listener, int timeoutMinutes);

    void close();
}
