/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by passing each changed value
 * straight to the callback.
 */
package app.wallpaper;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {
   public final int type;
   public final Function1 callback;

   public final Function1 getCallback() {
      return this.callback;
   }

   /**
    * Two wrappers are equal when their callbacks are equal. type plays no part in equals or
    * hashCode, so wrappers that differ only in type still match.
    */
   @Override
   public final boolean equals(Object other) {
      boolean isObserver = other instanceof Observer;
      boolean result = false;
      if (isObserver && other instanceof ObserverWrapper) {
         Function1 otherCallback = ((ObserverWrapper)other).getCallback();
         result = Intrinsics.areEqual(this.callback, otherCallback);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   public ObserverWrapper(int type, Function1 callback) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void onChanged(Object t) {
      this.callback.invoke(t);
   }
}
