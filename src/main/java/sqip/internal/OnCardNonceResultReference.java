package sqip.internal;

import kotlin.jvm.internal.Intrinsics;

final class OnCardNonceResultReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    // Untyped entry point; forwards to the typed handler
    @Override
    public Object invoke(Object obj) {
        handleResult((Result) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void handleResult(Result<CardResult, String> result) {
        // The presenter passed to the constructor is read back as receiver and cast here.
        Intrinsics.checkParameterIsNotNull(result, "p1");
        CardFormPresenter.handleCardNonceResult((CardFormPresenter) this.receiver, result);
    }

    /**
     * 1 is the arity and matches the one argument that invoke forwards.
     */
    OnCardNonceResultReference(CardFormPresenter cardFormPresenter) {
        super(1, cardFormPresenter);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardFormPresenter.class);
    }

    /**
     * One Result parameter, void return; keep in step with getName and the target method.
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
