package sqip.internal.verification.challenge;

import android.app.Activity;
import android.content.res.TypedArray;

import app.resources.AppResourceStrings;
import app.resources.AppResourceStyles;

import app.model.ve;
import app.threeds.ui.l_2;

import g.a.h_2;
import app.collections.j_2;
import g.s;

import java.util.List;

import sqip.internal.SqipAttributes;
import sqip.internal.events.EventLogger;
import sqip.internal.verification.challenge.VerificationLauncher;
import sqip.internal.verification.model.ChallengeCallbacks;

/**
 * Launches the buyer verification challenge and reports its outcome through the supplied callback.
 */
public final class BuyerVerificationLauncher implements VerificationLauncher {
  private g.e.a.c_2<? super String, ? super ChallengeCallbacks, s> callback;
  private EventLogger eventLogger;

  /**
   * Built once and reused by every later startVerification call, so keys read from TestKeys after
   * the first call are never picked up.
   */
  private d.k.c.b.b_2 challenge;

  /**
   * Stores the event logger and callback, builds the challenge configuration on first use and starts the challenge.
   */
  @Override public void startVerification(
          Activity activity,
          String notificationUrl,
          EventLogger eventLogger,
          g.e.a.c_2<? super String, ? super ChallengeCallbacks, s> callback
  ) {
    j_2.b(activity, "activity");
    j_2.b(notificationUrl, "notificationUrl");
    j_2.b(eventLogger, "eventLogger");
    j_2.b(callback, "callback");
    // Overwritten on each call; the handlers registered in runChallenge read these through the
    // accessors below, so results go to the most recent callback.
    this.eventLogger = eventLogger;
    this.callback = callback;
    if (this.challenge == null) {
      this.challenge = createChallenge();
    }
    d.k.c.b.b_2 challenge = this.challenge;
    if (challenge == null) {
      j_2.a();
      throw null;
    }
    runChallenge(activity, challenge, notificationUrl);
  }

  private void runChallenge(Activity parent, d.k.c.b.b_2 challengeConfig, String notificationUrl) {
    // All three handlers are registered before the request is built.
    d.k.c.b.f_2 store = new d.k.c.b.f_2();

    store.b().a((ve) new VerificationResultHandler(this, notificationUrl));

    store.e().a((ve) new VerificationErrorHandler(this, notificationUrl));

    store.a().a((ve) new AuthenticationRequestHandler(this));

    // 224 is the mask of arguments left at their default values
    d.k.c.b.a_2 request = new d.k.c.b.a_2(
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

    d.k.c.a.s uiCustomization = new d.k.c.a.s();
    uiCustomization.a(AppResourceStyles.sqip_Theme_BuyerVerification);

    // The title comes from the sqipActivityTitle theme attribute when the theme sets it; otherwise
    // the default action bar header string is used.
    TypedArray titleText = parent.getTheme().obtainStyledAttributes(new int[] {
            SqipAttributes.sqipActivityTitle,
    });
    l_2 toolbarCustomization = uiCustomization.b();
    String title = titleText.getString(0);
    toolbarCustomization.a(title == null ? parent.getString(AppResourceStrings.sqip_verify_buyeraction_bar_header) : title);
    request.a(uiCustomization);

    request.a(30L);
    d.k.c.b.l_2 controller = new d.k.c.b.l_2(
            request
    );
    controller.b();
  }

  private d.k.c.b.b_2 createChallenge() {
    // Keys come only from TestKeys, passed through VerificationKeyFilter and
    // VerificationKeyCopier.
    List keys = g.i.d_2.a(g.i.d_2.b(g.i.d_2.a(h_2.a((Iterable) TestKeys.instance.getTestKeys()), (g.e.a.b_2) VerificationKeyFilter.INSTANCE), (g.e.a.b_2) VerificationKeyCopier.INSTANCE));
    return new d.k.c.b.b_2(keys);
  }

  /**
   * Throws if startVerification has not yet stored a callback.
   */
  public static final g.e.a.c_2 access$getCallback$p(BuyerVerificationLauncher launcher) {
    g.e.a.c_2<? super String, ? super ChallengeCallbacks, s> callback_ = launcher.callback;
    if (callback_ == null) {
      j_2.b("callback");
      throw null;
    }
    return callback_;
  }

  /**
   * Throws if startVerification has not yet stored an event logger.
   */
  public static final EventLogger access$getEventLogger$p(BuyerVerificationLauncher launcher) {
    EventLogger eventLogger = launcher.eventLogger;
    if (eventLogger == null) {
      j_2.b("eventLogger");
      throw null;
    }
    return eventLogger;
  }
}
