package sqip.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import app.main.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The card-entry screen. It finishes with RESULT_OK and the nonce ("nonce") and card ("card") once
 * the payments server made a nonce, or is canceled by back. With EXTRA_GIFT_CARD it takes a gift
 * card's number instead of a card.
 */
public final class CardEntryActivity extends Activity {
    public static final String EXTRA_NONCE = "nonce";
    public static final String EXTRA_CARD = "card";
    public static final String EXTRA_GIFT_CARD = "gift_card";

    private CardFormPresenter presenter;
    private CreditCardEditor cardEditor;
    private CardImage cardPreview;
    private Button submitButton;
    private HelperTextSwitcher errorView;
    private GiftCardEditor giftCardEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_GIFT_CARD, false)) {
            createGiftCardEntry();
            return;
        }
        setContentView(R.layout.sqip_card_entry);
        cardEditor = findViewById(R.id.sqip_card_editor);
        cardPreview = findViewById(R.id.sqip_card_image);
        submitButton = findViewById(R.id.sqip_save_button);
        errorView = findViewById(R.id.sqip_error);

        CardStateHolder stateHolder = SqipComponentHolder.INSTANCE.getInstance().cardStateHolder();
        cardPreview.attach(stateHolder);
        stateHolder.addListener(new CardStateListener() {
            @Override
            public void onCompleteChanged(boolean complete) {
                submitButton.setEnabled(complete);
            }
        });
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new SubmitClickListener(this));
        cardEditor.setOnStateChanged(new FieldChangeFunction(this));
        cardEditor.setOnSubmitFunction(new SubmitIfEnabledFunction(this));
        cardPreview.getViewTreeObserver().addOnPreDrawListener(new PreDrawGateListener(this));
        new FocusEditorFunction(cardEditor).invoke();
    }

    /** The gift card form: the button is on while the number is valid; it and the done action submit. */
    private void createGiftCardEntry() {
        setContentView(R.layout.gift_card_entry);
        giftCardEditor = findViewById(R.id.gift_card_editor);
        submitButton = findViewById(R.id.sqip_save_button);
        errorView = findViewById(R.id.sqip_error);
        Function0<Unit> submit = () -> {
            getPresenter(this).submitGiftCard(this, giftCardEditor.getGiftCardDetails());
            return Unit.INSTANCE;
        };
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(v -> submit.invoke());
        giftCardEditor.setOnStateChanged(state -> {
            submitButton.setEnabled(((CardState) state).getCardNumberValid());
            return Unit.INSTANCE;
        });
        giftCardEditor.setOnSubmitFunction(submit);
        GiftCardEditor.onFocusedFieldChanged(giftCardEditor);
    }

    public void finishWithResult(CardResult result) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_NONCE, result.getNonce()).putExtra(EXTRA_CARD, result.getCard()));
        finish();
    }

    /** Shows the server's or the network's error under the form; the screen stays. */
    public void showError(String message) {
        errorView.setText(message);
    }

    /** The presenter is made on the first submit. */
    public static CardFormPresenter getPresenter(CardEntryActivity activity) {
        if (activity.presenter == null) {
            activity.presenter = SqipComponentHolder.INSTANCE.getInstance().cardFormPresenter();
        }
        return activity.presenter;
    }

    public static CardEntryActivity getSubmitContext(CardEntryActivity activity) {
        return activity;
    }

    public static CreditCardEditor getCardEditor(CardEntryActivity activity) {
        return activity.cardEditor;
    }

    public static Button getSubmitButton(CardEntryActivity activity) {
        return activity.submitButton;
    }

    public static CardImage getCardPreview(CardEntryActivity activity) {
        return activity.cardPreview;
    }

    /** Drawing is never held back. */
    public static boolean shouldDelayDraw(CardEntryActivity activity) {
        return false;
    }
}
