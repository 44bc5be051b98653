/*
 * Packs the row-click action, the adapter setup and the per-type layout lookups that setup
 * installs into one two-argument Kotlin function, chosen by type. The setup maps AppInfo and
 * String models to layouts and binds handlerClick to one view id. Tapping that view in a row then
 * asks the package manager for the app's launch intent and starts it.
 */
package app.wallpaper;

import com.drake.brv.BindingAdapter;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import core.AppHolder;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppListLambda extends kotlin.jvm.internal.Lambda implements Function2 {
   /**
    * Shared type 0 instance, reused for every row click.
    */
   public static final AppListLambda handlerClick = new AppListLambda(2, 0);
   /**
    * Shared type 1 instance, which holds the adapter setup.
    */
   public static final AppListLambda block = new AppListLambda(2, 1);
   public final int type;

   @Override
   public final Object invoke(Object b, Object i) {
      switch (type) {
         case 0: {
            // The bound row's model must be an AppInfo, and its package name selects the launch
            // intent.
            BindingAdapter.BindingViewHolder binding = (BindingAdapter.BindingViewHolder)b;
            ((Number)i).intValue();
            Intrinsics.checkNotNullParameter(binding, "$this$onClick");
            String packageName = ((AppInfo)binding.getModel()).getPackageName();
            Intent intent = AppHolder.app.getPackageManager().getLaunchIntentForPackage(packageName);

            // Any exception from starting the activity is dropped, so a failed launch leaves the
            // screen as it was.
            try {
               AppHolder.app.startActivity(intent);
            } catch (Exception ignored) {
            }

            return Unit.INSTANCE;
         }
         case 1: {
            BindingAdapter selector = (BindingAdapter)b;
            RecyclerView it = (RecyclerView)i;
            Intrinsics.checkNotNullParameter(selector, "$this$setupWithState");
            Intrinsics.checkNotNullParameter(it, "it");
            // item types go to the interface pool or to the class pool
            if (Modifier.isInterface(AppInfo.class.getModifiers())) {
               Map interfaceHandlers = selector.getInterfacePool();
               interfaceHandlers.put(Reflection.typeOf(AppInfo.class), new AppListLambda(2, 2));
            } else {
               Map handlers = selector.getTypePool();
               handlers.put(Reflection.typeOf(AppInfo.class), new AppListLambda(2, 3));
            }

            // String is a class, not an interface, so this test always takes the type-pool branch.
            if (Modifier.isInterface(String.class.getModifiers())) {
               Map it1 = selector.getInterfacePool();
               it1.put(Reflection.typeOf(String.class), new AppListLambda(2, 4));
            } else {
               Map it1 = selector.getTypePool();
               it1.put(Reflection.typeOf(String.class), new AppListLambda(2, 5));
            }

            // One handlerClick instance serves clicks on that view id in every row.
            selector.onClick(new int[]{2131230967}, handlerClick);
            return Unit.INSTANCE;
         }
         case 2:
            ((Number)i).intValue();
            Intrinsics.checkNotNullParameter(b, "$this$null");
            // layout of an AppInfo item
            return 2131427403;
         case 3:
            ((Number)i).intValue();
            Intrinsics.checkNotNullParameter(b, "$this$null");
            // Types 3 and 5 return the same layouts as types 2 and 4. Which one runs depends only
            // on the pool chosen during setup.
            return 2131427403;
         case 4:
            ((Number)i).intValue();
            Intrinsics.checkNotNullParameter(b, "$this$null");
            // layout of a String item
            return 2131427410;
         default:
            ((Number)i).intValue();
            Intrinsics.checkNotNullParameter(b, "$this$null");
            return 2131427410;
      }
   }

   public AppListLambda(int arity, int t) {
      super(arity);
      this.type = t;
   }
}
