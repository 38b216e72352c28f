package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionFactoryImpl implements TransactionFactory {
    private final k.a.a.a.j_2 service;

    public TransactionFactoryImpl(k.a.a.a.j_2 service) {
        Intrinsics.checkParameterIsNotNull(service, "service");
        this.service = service;
    }

    /**
     * Each caught type becomes an unchecked exception. One becomes SdkCancelledException and loses
     * its message and cause. One becomes SdkRuntimeException. One becomes ProtocolErrorException,
     * which also keeps its extra details.
     */
    @Override
    public Transaction createTransaction(String bin, String messageVersion) {
        try {
            k.a.a.a.k_2 transaction = service.a(bin, messageVersion);
            // A null result throws here instead of being wrapped.
            Intrinsics.checkExpressionValueIsNotNull(transaction, "service.createTransaction(bin, messageVersion)");
            return new TransactionImpl(transaction);
        } catch (k.a.a.a.a.c_2 e) {
            throw new SdkCancelledException();
        } catch (k.a.a.a.a.a_2 e) {
            String str = e.getMessage();
            Throwable th = e.getCause();
            throw new SdkRuntimeException(str, th);
        } catch (k.a.a.a.a.d_2 e) {
            String str = e.getMessage();
            String str2 = e.a();
            Throwable th = e.getCause();
            throw new ProtocolErrorException(str, str2, th);
        }
    }
}
