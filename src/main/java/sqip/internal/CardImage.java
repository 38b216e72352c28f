/*
 * Draws the card preview. A rounded GradientDrawable in the brand's colour is the image, and
 * onDraw paints text over it. A new state goes through update, which stores it, hands it to the
 * holder and redraws; the CardImagePresenter that attach registers on the holder then calls back
 * into the CardImageView methods here. A brand change reaches swapTo, which replaces the drawable
 * and runs a short scale-up, and CVV focus runs turn, which rotates the view about its Y axis. The
 * animator listeners write cardScale, cardAlpha, cardProgress and cardRotation, and onDraw reads
 * them. attach must run before update, which calls into stateHolder.
 */
package sqip.internal;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import card.brand.CardBrand;
import sqip.internal.view.CardImageView;

/**
 * The card preview above the form: a card in the brand's colour with the brand's name, the number
 * and expiry as typed, turned over to its back while the CVV is entered. CardImagePresenter
 * (sqip.internal.card) drives it from the states it is given.
 */
public final class CardImage extends ImageView implements CardImageView {
    private CardState state = new CardState();
    private CardStateHolder stateHolder;
    private CardBrand displayedBrand = CardBrand.UNKNOWN;
    private Drawable pendingDrawable;
    private boolean swapping;
    private boolean fading;
    private boolean cardVisible = true;
    private boolean cvvHintShown;
    private float animationFraction = 1f;
    private float cardAlpha = 1f;
    private float cardRotation;
    private float cardScale = 1f;
    private float cardProgress = 1f;
    /**
     * The value -1 stands for a length not yet given. These three lengths are only stored and
     * returned through the CardImageView getters and setters.
     */
    private int cvvMaxLength = -1;
    private int cardNumberMaxLength = -1;
    private int expirationMaxLength = -1;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CardImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setColor(Color.WHITE);
        setOutlineProvider(new CardImageOutlineProvider(this));
        // Starts on the UNKNOWN brand's grey card, so the view has a drawable before any state
        // arrives.
        pendingDrawable = cardDrawable(displayedBrand);
        setImageDrawable(pendingDrawable);
    }

    /** Follows the states given to the holder; the holder tells the presenter. */
    public void attach(CardStateHolder holder) {
        this.stateHolder = holder;
        holder.addListener(new sqip.internal.card.CardImagePresenter(this));
    }

    public void update(CardState newState) {
        this.state = newState;
        // Throws NullPointerException if attach has not been called yet.
        stateHolder.updateState(newState);
        invalidate();
    }

    public CardBrand getDisplayedBrand() {
        return displayedBrand;
    }

    private Drawable cardDrawable(CardBrand brand) {
        GradientDrawable card = new GradientDrawable();
        // The 12 dp radius is converted to pixels, so the corners keep the same physical size on
        // every screen density.
        card.setCornerRadius(dpToPx(this, 12f));
        card.setColor(brandColor(brand));
        return card;
    }

    /**
     * UNKNOWN maps to grey, and any brand without a case falls through to dark grey.
     */
    private static int brandColor(CardBrand brand) {
        switch (brand) {
            case VISA:
                return Color.rgb(26, 31, 113);
            case MASTER_CARD:
                return Color.rgb(235, 0, 27);
            case AMERICAN_EXPRESS:
                return Color.rgb(0, 111, 207);
            case DISCOVER:
            case DISCOVER_DINERS:
                return Color.rgb(255, 96, 0);
            case JCB:
                return Color.rgb(0, 130, 80);
            case UNION_PAY:
                return Color.rgb(200, 16, 46);
            case UNKNOWN:
                return Color.GRAY;
            default:
                return Color.DKGRAY;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A hidden card draws nothing at all, neither the drawable nor the text.
        if (!cardVisible) {
            return;
        }
        canvas.save();
        // Scales around the view's centre. At cardScale 0.9 the card shrinks by 5% of its width
        // and of its height on each side, which is where swapTo starts.
        canvas.scale(cardScale, cardScale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        // Text is laid out in tenths of the view's height. On a 200 px tall view, unit is 20: the
        // text is 20 px high, the brand's baseline is at 40, the number's at 100 and the expiry's
        // at 160.
        float unit = getHeight() / 10f;
        // Alpha combines cardAlpha and cardProgress. For example, 0.5 and 1 give (int) 127.5,
        // which is 127.
        text.setAlpha((int) (255 * cardAlpha * cardProgress));
        text.setTextSize(unit);
        // Past 90 degrees the card's back is turned to the viewer, so only the CVV is drawn; up to
        // 90 degrees the front shows the brand, number and expiry.
        if (cardRotation > 90f) {
            canvas.drawText("CVV " + state.getCvv(), unit, getHeight() / 2f, text);
        } else {
            canvas.drawText(displayedBrand.name(), unit, 2 * unit, text);
            canvas.drawText(state.getCardNumber(), unit, getHeight() / 2f, text);
            canvas.drawText(state.getFormattedExpiration(), unit, getHeight() - 2 * unit, text);
        }
        canvas.restore();
    }

    public static void setAnimationFraction(CardImage image, float fraction) {
        image.animationFraction = fraction;
    }

    public static void setCardVisible(CardImage image, boolean visible) {
        image.cardVisible = visible;
    }

    public static void setFading(CardImage image, boolean fading) {
        image.fading = fading;
    }

    public static Drawable getPendingDrawable(CardImage image) {
        return image.pendingDrawable;
    }

    public static void setSwapping(CardImage image, boolean swapping) {
        image.swapping = swapping;
    }

    public static CardBrand getDisplayedBrand(CardImage image) {
        return image.displayedBrand;
    }

    public static CardState getState(CardImage image) {
        return image.state;
    }

    /** Shows the brand's card at once, then lets it grow into place; one swap animates at a time. */
    public static void swapTo(CardImage image, CardBrand brand) {
        // The new brand and drawable are applied before the guard, so a swap during a running
        // animation still changes the card at once.
        image.displayedBrand = brand;
        image.pendingDrawable = image.cardDrawable(brand);
        image.setImageDrawable(image.pendingDrawable);
        // While an animation is already running, no second animator is started; only the first
        // one's listeners run.
        if (image.swapping) {
            return;
        }
        image.swapping = true;
        // Grows from 0.9 to full size over 150 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0.9f, 1f);
        animator.setDuration(150);
        animator.addUpdateListener(new CardImageAnimationUpdateListener(image));
        animator.addUpdateListener(new CardImageScaleUpdateListener(image));
        animator.addListener(new CardImageFadeListener(image, true));
        animator.addListener(new CardImageSwapListener(image));
        animator.start();
    }

    public static float dpToPx(CardImage image, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, image.getResources().getDisplayMetrics());
    }

    public boolean hasRoundedOutline() {
        return true;
    }

    public void setCardAlpha(float alpha) {
        this.cardAlpha = alpha;
    }

    public void setCardRotation(float rotation) {
        this.cardRotation = rotation;
        // Above 90 the view is rotated by rotation minus 180: 120 becomes -60 and 180 becomes 0.
        // cardRotation keeps the unmapped value, which onDraw uses to pick a side.
        setRotationY(rotation > 90f ? rotation - 180f : rotation);
    }

    public void setCardScale(float scale) {
        this.cardScale = scale;
    }

    public void setCardProgress(float progress) {
        this.cardProgress = progress;
    }

    /**
     * The end value is set right after start, so onDraw picks the front or the back at once. The
     * frames that follow are written by CardImageRotationUpdateListener.
     */
    private void turn(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(150);
        animator.addUpdateListener(new CardImageRotationUpdateListener(this));
        animator.start();
        setCardRotation(to);
    }

    @Override
    public int getCvvMaxLength() {
        return cvvMaxLength;
    }

    @Override
    public void setCvvMaxLength(int length) {
        cvvMaxLength = length;
    }

    @Override
    public int getCardNumberMaxLength() {
        return cardNumberMaxLength;
    }

    @Override
    public void setCardNumberMaxLength(int length) {
        cardNumberMaxLength = length;
    }

    @Override
    public int getExpirationMaxLength() {
        return expirationMaxLength;
    }

    @Override
    public void setExpirationMaxLength(int length) {
        expirationMaxLength = length;
    }

    @Override
    public boolean isCvvEnabled() {
        return true;
    }

    @Override
    public void onBrandChanged(CardBrand brand) {
        invalidate();
    }

    @Override
    public void onCardNumberComplete() {
        invalidate();
    }

    @Override
    public void onCvvFocused() {
        // CVV focus turns the card from front (0) to back (180), and blur turns it back to 0.
        turn(0f, 180f);
    }

    @Override
    public void onCvvBlurred() {
        turn(180f, 0f);
    }

    @Override
    public void showCvvHint() {
        cvvHintShown = true;
        invalidate();
    }

    @Override
    public void hideCvvHint() {
        cvvHintShown = false;
        invalidate();
    }

    @Override
    public void setNewCardAssetsWith(CardBrand brand) {
        // An unchanged brand does not restart the swap animation.
        if (brand != displayedBrand) {
            swapTo(this, brand);
        }
    }

    @Override
    public void showBrandAssets(CardBrand brand) {
        // The brand's enum name becomes the view's content description.
        setContentDescription(brand.name());
    }

    @Override
    public void refreshState() {
        invalidate();
    }
}
