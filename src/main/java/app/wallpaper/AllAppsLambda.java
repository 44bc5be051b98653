/*
 * Runs one of three callbacks for the all-apps screen, chosen by type: opening the main screen,
 * going back, or showing a delivered list in the recycler view. Types 0 and 1 expect a View as the
 * argument, and any other type expects the List of models. Every branch returns Unit.
 */
package app.wallpaper;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.CustomRecyclerView;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.MainActivity;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.AllAppsActivity;

import helper.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;

public final class AllAppsLambda extends Lambda implements Function1 {
   /**
    * Picks the branch in invoke and is fixed at construction.
    */
   public final int type;
   public final AllAppsActivity activity;

   @Override
   public final Object invoke(Object p1) {
      Object unit = Unit.INSTANCE;
      AllAppsActivity activity = this.activity;
      switch (type) {
         case 0: {
            Intrinsics.checkNotNullParameter((View)p1, "it");
            Object result;

            // Wrapping the start means a throw becomes a failure result and does not escape the
            // click; result holds Unit on success and a failure object wrapping the throwable
            // otherwise.
            try {
               Intent intent = new Intent(activity, MainActivity.class);
               intent.setFlags(603979776);
               activity.startActivity(intent);
               result = unit;
            } catch (Throwable t) {
               result = ResultKt.createFailure(t);
            }

            // the main screen could not be opened
            if (x5.g_2.a(result) != null) {
               ActivityResultLauncher launcher = activity.permissionLauncher;
               // If no launcher is set, a failed start does nothing more.
               if (launcher != null) {
                  ImageUtils.requestPermission(activity, launcher);
               }
            }

            return unit;
         }
         case 1:
            Intrinsics.checkNotNullParameter((View)p1, "it");
            activity.onBackPressed();
            return unit;
         default: {
            List data = (List)p1;
            CustomRecyclerView rvContent = activity.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(rvContent, "rvContent");
            // Gives the adapter the whole delivered list as its models.
            RecyclerUtilsKt.getBindingAdapter(rvContent).setModels(data);
            CustomRecyclerView rvContent1 = activity.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(rvContent1, "rvContent");
            BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(rvContent1);
            List footers = adapter.getFooters();
            // One footer row, however many times the list is delivered (again after a reload).
            if (footers.isEmpty()) {
               // The footer is a String, which is a model type that AppListLambda's setup maps to
               // a layout.
               footers.add("");
            }
            // Runs after both the models and the footer are in place.
            adapter.notifyDataSetChanged();
            // The loading view is hidden only once the list is shown; 8 is View.GONE.
            activity.loadingView.setVisibility(8);
            return unit;
         }
      }
   }

   public AllAppsLambda(AllAppsActivity activity, int type) {
      super(1);
      this.type = type;
      this.activity = activity;
   }
}
