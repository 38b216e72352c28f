package sqip.internal;

/** The card-entry screen's graph. */
public interface SqipComponent {
    CardFormPresenter cardFormPresenter();

    CardStateHolder cardStateHolder();
}
