package sqip.internal;

import kotlin.jvm.internal.Intrinsics;

final class OnCardNonceResultFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    // Untyped entry point; forwards to the typed handler
    @Override
    public Object invoke(Object obj) {
        handleResult((Result) obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The receiver given to the constructor comes back as receiver and is cast to CardFormPresenter here.
     */
    public final void handleResult(Result<CardResult, String> result) {
        Intrinsics.checkParameterIsNotNull(result, "p1");
        CardFormPresenter.handleCardNonceResult((CardFormPresenter) this.receiver, result);
    }

    /**
     * 1 is the arity, matching the single argument that invoke takes.
     */
    OnCardNonceResultFunction(CardFormPresenter cardFormPresenter) {
        super(1, cardFormPresenter);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardFormPresenter.class);
    }

    /**
     * Descriptor of a method taking one Result and returning void; it must agree with getName.
     */
    @Override
    public final String getSignature() {
        return "onCardNonceResult(Lsqip/internal/Result;)V";
    }

    @Override
    public final String getName() {
        return "onCardNonceResult";
    }
}
