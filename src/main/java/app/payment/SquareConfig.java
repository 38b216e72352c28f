/*
 * Exposes one global setting, the Square application id, through static accessors that hand
 * storage to ApplicationIdStore.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import sqip.internal.ApplicationIdStore;

public final class SquareConfig {
    /**
     * Describes the squareApplicationId property. Every get and set passes it to the store,
     * together with INSTANCE as the owning object.
     */
    static final KProperty[] delegatedProperties = { (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SquareConfig.class), "squareApplicationId", "getSquareApplicationId()Ljava/lang/String;")) };

    public static final SquareConfig INSTANCE;

    /**
     * Delegate that stores the squareApplicationId property.
     */
    private static final ApplicationIdStore store;

    static {
        // INSTANCE is assigned before the store is looked up, so it is ready to serve as the
        // receiver in both accessors.
        SquareConfig instance = new SquareConfig();
        INSTANCE = instance;
        store = ApplicationIdStore.INSTANCE;
    }

    private SquareConfig() {
    }

    public static final String getSquareApplicationId() {
        return store.getValue(INSTANCE, delegatedProperties[0]);
    }

    public static final void setSquareApplicationId(String applicationId) {
        // Rejects null. How the value is kept afterwards is up to the store.
        Intrinsics.checkParameterIsNotNull(applicationId, "<set-?>");
        store.setValue(INSTANCE, delegatedProperties[0], applicationId);
    }
}
