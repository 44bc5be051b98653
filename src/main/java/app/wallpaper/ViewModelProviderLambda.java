package app.wallpaper;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import c.E_2;
import c.m_2;
import c.o_2;

import H5.a_2;

import x5.r_2;

/**
 * Lazy supplier. type picks the result: 0 to 2 give the activity's factory, store or extras, 3 a
 * saved-state factory, 4 reports fully drawn.
 */
public final class ViewModelProviderLambda extends I5.j_2 implements a_2 {
   public final int type;
   public final m_2 activity;

   @Override
   public final Object k() {
      m_2 owner;
      switch (type) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         case 2:
            return this.activity.getDefaultViewModelCreationExtras();
         case 3:
            owner = this.activity;
            // With no intent the extras are null, so the factory starts without default arguments.
            return new SavedStateViewModelFactory(owner.getApplication(), owner, owner.getIntent() != null ? owner.getIntent().getExtras() : null);
         case 4:
            this.activity.reportFullyDrawn();
            return r_2.a;
         case 5:
            owner = this.activity;
            // The type-4 lambda calls reportFullyDrawn when it is invoked.
            return new o_2(owner.t, new ViewModelProviderLambda(owner, 4));
         default:
            owner = this.activity;
            E_2 dispatcher = new E_2(new c.d_2(owner, 1));
            // Below API 33 the dispatcher is returned without this registration.
            if (Build.VERSION.SDK_INT >= 33) {
               // registration has to happen on the main thread
               if (!I5.i_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                  // Off the main thread the registration is posted, so it runs after this method
                  // has already returned the dispatcher.
                  new Handler(Looper.getMainLooper()).post(new H.m_2(8, owner, dispatcher));
               } else {
                  c.g_2 session = new c.g_2(0, dispatcher, owner);
                  owner.a_3.a(session);
               }
            }

            return dispatcher;
      }
   }

   public ViewModelProviderLambda(m_2 activity, int type) {
      super(0);
      this.type = type;
      this.activity = activity;
   }
}
