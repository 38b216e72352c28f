// Stand-in for Flutter's engine API (io.flutter.plugin.common.BinaryMessenger), which no registry
// here serves. No codec: a message is the MethodCall itself.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sets (or, with null, clears) the handler of the calls sent on a channel name. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Hands a call to the handler of its channel; the handler's reply goes to reply. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);
}
