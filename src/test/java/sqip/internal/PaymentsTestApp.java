package sqip.internal;

import app.main.Dart;
import app.main.MainActivity;
import payments.PaymentsServer;

/** The payments tests' common start: the server stand-in, and the app with a sandbox application id. */
public final class PaymentsTestApp {
    private PaymentsTestApp() {
    }

    /** Starts the payments server stand-in and points the sandbox's base URLs at it. */
    public static PaymentsServer startServer() throws Exception {
        PaymentsServer server = PaymentsServer.start();
        System.setProperty("sqip.payments.sandbox", server.url());
        System.setProperty("sqip.events.sandbox", server.url());
        return server;
    }

    /** Launches the app and sets a sandbox application id through the payments channel. */
    public static MainActivity launch() throws Exception {
        MainActivity main = Dart.launch();
        Dart.call(main, "payments", "setApplicationId", "sandbox-sq0idb-test").await(10);
        return main;
    }
}
