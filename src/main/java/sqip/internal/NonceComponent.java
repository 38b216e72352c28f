/*
 * Exposes the object that issues nonce requests, with a single instance reached through
 * Companion.getInstance().
 */
package sqip.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import sqip.internal.request.NonceRequests;

public interface NonceComponent {
  Companion Companion = NonceComponent.Companion.$$INSTANCE;

  NonceRequests.Requester getNonceRequester();

  final class Companion {
    /**
     * NonceComponentProvider.INSTANCE builds the instance on the first getInstance() call;
     * Kotlin's lazy is synchronized by default, so later calls return that same object.
     */
    private static final Lazy instance$delegate = LazyKt.lazy((Function0)(NonceComponentProvider.INSTANCE));
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lsqip/internal/NonceComponent;"))};
    static final Companion $$INSTANCE = new Companion();

    public final NonceComponent getInstance() {
      return (NonceComponent) instance$delegate.getValue();
    }

    private Companion() {
    }
  }
}
