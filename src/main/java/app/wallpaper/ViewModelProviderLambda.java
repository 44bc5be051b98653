/*
 * Supplies activity-scoped objects through a no-argument function chosen by type. The options are
 * the view-model factory, store and creation extras, a SavedStateViewModelFactory, a fully-drawn
 * report, a FullyDrawnReporter, or an OnBackPressedDispatcher. Types 4 and 5 work together: the
 * reporter built by type 5 calls back into a type 4 instance.
 */
package app.wallpaper;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelProviderLambda extends kotlin.jvm.internal.Lambda implements Function0 {
   public final int type;
   public final ComponentActivity activity;

   @Override
   public final Object invoke() {
      ComponentActivity owner;
      switch (type) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         case 2:
            return this.activity.getDefaultViewModelCreationExtras();
         case 3:
            owner = this.activity;
            // When there is no launching intent, the factory gets null default arguments.
            return new SavedStateViewModelFactory(owner.getApplication(), owner, owner.getIntent() != null ? owner.getIntent().getExtras() : null);
         case 4:
            this.activity.reportFullyDrawn();
            return Unit.INSTANCE;
         case 5:
            owner = this.activity;
            return new FullyDrawnReporter(ContextCompat.getMainExecutor(owner), new ViewModelProviderLambda(owner, 4));
         default:
            owner = this.activity;
            // Back presses that no callback handles fall back to finishing the activity.
            OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(owner::finish);
            // Below API 33, no OnBackInvokedDispatcher is attached.
            if (Build.VERSION.SDK_INT >= 33) {
               // registration has to happen on the main thread
               if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                  // Off the main thread, the hookup is posted to the main looper and runs later,
                  // after the dispatcher has already been returned.
                  new Handler(Looper.getMainLooper()).post(() -> dispatcher.setOnBackInvokedDispatcher(owner.getOnBackInvokedDispatcher()));
               } else {
                  // On the main thread, the hookup waits until the lifecycle reaches ON_CREATE.
                  LifecycleEventObserver session = (source, event) -> {
                     if (event == Lifecycle.Event.ON_CREATE) {
                        dispatcher.setOnBackInvokedDispatcher(owner.getOnBackInvokedDispatcher());
                     }
                  };
                  owner.getLifecycle().addObserver(session);
               }
            }

            return dispatcher;
      }
   }

   public ViewModelProviderLambda(ComponentActivity activity, int type) {
      super(0);
      this.type = type;
      this.activity = activity;
   }
}
