/*
 * Creates a Transaction for a directory server id and message version.
 */
package app.threeds.ui;

public interface TransactionFactory {

    Transaction createTransaction(String directoryServerId, String messageVersion);
}
