/*
 * Starts a buyer verification challenge and routes its outcome to a caller-supplied callback.
 * startVerification stores the callback and event logger. It builds the key configuration once and
 * reuses it on every later call. runChallenge then wires three consumers onto a fresh
 * SessionStore, each given this launcher, and starts the controller. The static getters give the
 * handlers access to the stored callback and logger. They throw if no startVerification call has
 * stored those fields yet, so that call must come first.
 */
package sqip.internal.verification.challenge;

import android.app.Activity;
import android.content.res.TypedArray;

import app.resources.AppResourceStyles;
import app.resources.full.AppResourceIds;

import app.model.Acceptor;
import app.net.AuthRequest;
import app.net.DsConfig;
import app.net.SessionStore;
import app.net.ThreeDsController;
import app.threeds.ui.ToolbarCustomization;
import app.threeds.ui.UiCustomization;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import java.util.List;

import sqip.internal.SqipAttributes;
import sqip.internal.event.EventLogger;
import sqip.internal.verification.challenge.VerificationLauncher;
import sqip.internal.verification.model.ChallengeOutcome;

/**
 * Launches the buyer verification challenge and reports its outcome through the supplied callback.
 */
public final class BuyerVerificationLauncher implements VerificationLauncher {
  /**
   * Replaced on every startVerification call, so later reads through getCallback see the callback
   * of the most recent call.
   */
  private Function2<? super String, ? super ChallengeOutcome, Unit> callback;
  private EventLogger eventLogger;

  private DsConfig dsConfig;

  /**
   * Stores the event logger and callback, builds the challenge configuration on first use and starts the challenge.
   */
  @Override public void startVerification(
          Activity activity,
          String notificationUrl,
          EventLogger eventLogger,
          Function2<? super String, ? super ChallengeOutcome, Unit> callback
  ) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(notificationUrl, "notificationUrl");
    Intrinsics.checkParameterIsNotNull(eventLogger, "eventLogger");
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    this.eventLogger = eventLogger;
    this.callback = callback;
    // Built only on the first call for this instance; later challenges reuse the same key
    // configuration.
    if (this.dsConfig == null) {
      this.dsConfig = createDsConfig();
    }
    DsConfig dsConfig = this.dsConfig;
    if (dsConfig == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    runChallenge(activity, dsConfig, notificationUrl);
  }

  private void runChallenge(Activity parent, DsConfig challengeConfig, String notificationUrl) {
    SessionStore store = new SessionStore();

    // Each store channel gets its own consumer: the result and error handlers also receive
    // notificationUrl, while the auth-response handler receives only the launcher.
    store.getChallenge().setConsumer((Acceptor) new VerificationResultHandler(this, notificationUrl));

    store.getErrors().setConsumer((Acceptor) new VerificationErrorHandler(this, notificationUrl));

    store.getAuthResponse().setConsumer((Acceptor) new AuthenticationResponseHandler(this));

    // 224 is the mask of arguments left at their default values
    AuthRequest request = new AuthRequest(
            notificationUrl,
            parent,
            store,
            null,
            challengeConfig,
            0L,
            null,
            null,
            224,
            null);

    UiCustomization uiCustomization = new UiCustomization();
    uiCustomization.setTheme(AppResourceStyles.sqip_Theme_BuyerVerification);

    // Looks up the optional title attribute in the caller's theme; the array is recycled right
    // after index 0 is read.
    TypedArray titleText = parent.getTheme().obtainStyledAttributes(new int[] {
            SqipAttributes.sqipActivityTitle,
    });
    ToolbarCustomization toolbarCustomization = uiCustomization.getToolbar();
    String title = titleText.getString(0);
    titleText.recycle();
    // When the theme leaves the attribute unset, getString returns null and the bundled header
    // string is used instead.
    toolbarCustomization.setHeaderText(title == null ? parent.getString(AppResourceIds.sqip_verify_buyeraction_bar_header) : title);
    // The request gets its UI customization and its timeout before the controller is built from
    // it.
    request.setUiCustomization(uiCustomization);

    // The challenge is allowed 30 minutes.
    request.setTimeoutMinutes(30L);
    ThreeDsController controller = new ThreeDsController(
            request
    );
    controller.startAuthentication();
  }

  private DsConfig createDsConfig() {
    // Keeps only the test keys accepted by VerificationKeyFilter and maps each one through
    // VerificationKeyCopier. It collects the results into a list, so an empty or fully filtered
    // source yields a configuration with an empty list.
    List keys = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence((Iterable) TestKeys.instance.getTestKeys()), (Function1) VerificationKeyFilter.INSTANCE), (Function1) VerificationKeyCopier.INSTANCE));
    return new DsConfig(keys);
  }

  /**
   * Static accessor for the handlers; it throws an uninitialized-property exception if called
   * before startVerification stored a callback.
   */
  public static final Function2 getCallback(BuyerVerificationLauncher launcher) {
    Function2<? super String, ? super ChallengeOutcome, Unit> callback_ = launcher.callback;
    if (callback_ == null) {
      Intrinsics.throwUninitializedPropertyAccessException("callback");
      throw null;
    }
    return callback_;
  }

  /**
   * Same contract as getCallback, for the event logger.
   */
  public static final EventLogger getEventLogger(BuyerVerificationLauncher launcher) {
    EventLogger eventLogger = launcher.eventLogger;
    if (eventLogger == null) {
      Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
      throw null;
    }
    return eventLogger;
  }
}
