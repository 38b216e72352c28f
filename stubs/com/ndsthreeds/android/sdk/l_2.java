// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the callback that initialisation reports to.
package com.ndsthreeds.android.sdk;

public interface l_2 {
    void a(Exception error);

    void onSuccess();
}
