package sqip.internal;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Animations {
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Horizontal slide (relative to the view's own width) combined with a fade.
        private final Animation createAnimation(float fromX, float toX, float fromAlpha, float toAlpha) {
            // Passing true makes both children share the set's linear interpolator, so the fade
            // and the slide progress together.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setInterpolator(new LinearInterpolator());
            animationSet.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
            // One 150 ms duration on the set covers both fade and slide.
            animationSet.setDuration(150);
            // X is relative to the view's width and Y is absolute zero. For example, 0.44 on a
            // 200px wide view is an 88px offset.
            animationSet.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                    Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f));
            return animationSet;
        }

        public final Animation slideInFromLeft() {
            return createAnimation(-0.44f, 0.0f, 0.0f, 1.0f);
        }

        public final Animation slideInFromRight() {
            return createAnimation(0.44f, 0.0f, 0.0f, 1.0f);
        }

        public final Animation slideOutToLeft() {
            return createAnimation(0.0f, -0.44f, 1.0f, 0.0f);
        }

        public final Animation slideOutToRight() {
            return createAnimation(0.0f, 0.44f, 1.0f, 0.0f);
        }
    }
}
