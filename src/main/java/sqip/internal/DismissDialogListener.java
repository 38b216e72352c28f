/*
 * A shared, stateless click listener that dismisses the dialog it is attached to, whichever button
 * was pressed.
 */
package sqip.internal;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();
 

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

   DismissDialogListener() {
   }
}
