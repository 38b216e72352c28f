package sqip.internal;

final class OnCardNonceResultReference extends g.e.b.i_2 implements g.e.a.b_2 {
    // Untyped entry point; forwards to the typed handler
    @Override
    public Object a(Object obj) {
        handleResult((Result) obj);
        return g.s.a;
    }

    public final void handleResult(Result<CardNonce, String> result) {
        // The presenter passed to the constructor is read back as c and cast here.
        g.e.b.j_2.b(result, "p1");
        CardFormPresenter.access$onCardNonceResult((CardFormPresenter) this.c, result);
    }

    /**
     * 1 is the arity and matches the one argument a forwards.
     */
    OnCardNonceResultReference(CardFormPresenter cardFormPresenter) {
        super(1, cardFormPresenter);
    }

    @Override
    public final g.h.e_2 e() {
        return g.e.b.r.a(CardFormPresenter.class);
    }

    /**
     * One Result parameter, void return; keep in step with getName and the target method.
     */
    @Override
    public final String g() {
        return "onCardNonceResult(Lsqip/internal/Result;)V";
    }

    @Override
    public final String getName() {
        return "onCardNonceResult";
    }
}
