package sqip.internal.verification.challenge;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sqip.internal.event.EventLogger;
import sqip.internal.verification.model.ChallengeOutcome;

/** Runs a verification's 3-D Secure flow at its endpoint; the callback gets the endpoint and how the flow ended. */
public interface VerificationLauncher {
    void startVerification(Activity activity, String notificationUrl, EventLogger eventLogger,
            Function2<? super String, ? super ChallengeOutcome, Unit> callback);
}
