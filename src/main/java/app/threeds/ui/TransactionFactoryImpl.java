/*
 * Builds transactions from the SDK TransactionService passed in, wrapping each SDK transaction in
 * TransactionImpl so callers see only this package's types.
 */
package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionFactoryImpl implements TransactionFactory {
    private final com.ndsthreeds.android.sdk.TransactionService service;

    public TransactionFactoryImpl(com.ndsthreeds.android.sdk.TransactionService service) {
        Intrinsics.checkParameterIsNotNull(service, "service");
        this.service = service;
    }

    /**
     * Each caught type becomes this package's exception of the same name. SdkNotInitializedException
     * loses its message and cause. InvalidInputException keeps them. SdkRuntimeException also keeps
     * its error code.
     */
    @Override
    public Transaction createTransaction(String directoryServerId, String messageVersion) {
        try {
            // Only the three SDK exception types below are translated. Any other unchecked
            // exception from the service passes through unchanged.
            com.ndsthreeds.android.sdk.Transaction transaction = service.createTransaction(directoryServerId, messageVersion);
            // Fails fast if the service returns null instead of a transaction.
            Intrinsics.checkExpressionValueIsNotNull(transaction, "service.createTransaction(bin, messageVersion)");
            // The wrapper keeps this SDK transaction for all later calls, and its close() calls
            // the SDK transaction's close().
            return new TransactionImpl(transaction);
        } catch (com.ndsthreeds.android.sdk.exceptions.SdkNotInitializedException e) {
            throw new SdkNotInitializedException();
        } catch (com.ndsthreeds.android.sdk.exceptions.InvalidInputException e) {
            throw new InvalidInputException(e.getMessage(), e.getCause());
        } catch (com.ndsthreeds.android.sdk.exceptions.SdkRuntimeException e) {
            throw new SdkRuntimeException(e.getMessage(), e.getErrorCode(), e.getCause());
        }
    }
}
