package app.wallpaper;

import androidx.lifecycle.Observer;

import H5.l_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each change to callback. Equality and hash use only callback, so two wrappers around
 * the same callback match whatever their type.
 */
public final class ObserverWrapper implements Observer {
   public final int type;
   public final l_2 callback;

   public final l_2 getCallback() {
      return this.callback;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isObserver = other instanceof Observer;
      boolean result = false;
      if (isObserver && other instanceof ObserverWrapper) {
         l_2 otherCallback = ((ObserverWrapper)other).getCallback();
         result = Intrinsics.areEqual(this.callback, otherCallback);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   public ObserverWrapper(int type, l_2 callback) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void onChanged(Object t) {
      this.callback.i(t);
   }
}
