/*
 * Shared thread factory that names every thread it creates CardResultHandler and leaves other
 * settings as new Thread sets them.
 */
package sqip.internal;

import java.util.concurrent.ThreadFactory;

final class ResultHandlerThreadFactory implements ThreadFactory {
   public static final ResultHandlerThreadFactory INSTANCE = new ResultHandlerThreadFactory();
 

   @Override
   public final Thread newThread(Runnable r) {
      return new Thread(r, "CardResultHandler");
   }

   ResultHandlerThreadFactory() {
   }
}
