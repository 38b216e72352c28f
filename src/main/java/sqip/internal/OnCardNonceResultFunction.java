package sqip.internal;

final class OnCardNonceResultFunction extends g.e.b.i_2 implements g.e.a.b_2 {
    // Untyped entry point; forwards to the typed handler
    @Override
    public Object a(Object obj) {
        handleResult((Result) obj);
        return g.s.a;
    }

    /**
     * The receiver given to the constructor comes back as c and is cast to CardFormPresenter here.
     */
    public final void handleResult(Result<CardNonce, String> result) {
        g.e.b.j_2.b(result, "p1");
        CardFormPresenter.access$onCardNonceResult((CardFormPresenter) this.c, result);
    }

    /**
     * 1 is the arity, matching the single argument a takes.
     */
    OnCardNonceResultFunction(CardFormPresenter cardFormPresenter) {
        super(1, cardFormPresenter);
    }

    @Override
    public final g.h.e_2 e() {
        return g.e.b.r.a(CardFormPresenter.class);
    }

    /**
     * Descriptor of a method taking one Result and returning void; it must agree with getName.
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
