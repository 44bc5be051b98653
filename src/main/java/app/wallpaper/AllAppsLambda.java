package app.wallpaper;

import H5.l_2;

import android.content.Intent;
import android.view.View;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.CustomRecyclerView;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.MainActivity;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.AllAppsActivity;

import helper.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import ads.ScreenMetrics;

import x5.r_2;

/**
 * type 0 opens the main screen, 1 goes back, and any other value takes the loaded app list and
 * fills the grid.
 */
public final class AllAppsLambda extends I5.j_2 implements l_2 {
   public final int type;
   public final AllAppsActivity activity;

   @Override
   public final Object i(Object p1) {
      r_2 unit = r_2.a;
      AllAppsActivity activity = this.activity;
      switch (type) {
         case 0: {
            I5.i_2.e((View)p1, "it");
            Object result;

            // Any Throwable from starting the activity is captured in result rather than
            // propagated.
            try {
               Intent intent = new Intent(activity, MainActivity.class);
               intent.setFlags(603979776);
               activity.startActivity(intent);
               result = unit;
            } catch (Throwable t) {
               result = K0.j_2.j(t);
            }

            // the main screen could not be opened
            if (x5.g_2.a(result) != null) {
               // The fallback runs only when permissionLauncher exists. With no launcher, the
               // failure is dropped silently.
               e.h_2 launcher = activity.permissionLauncher;
               if (launcher != null) {
                  ImageUtils.requestPermission(activity, launcher);
               }
            }

            return unit;
         }
         case 1:
            I5.i_2.e((View)p1, "it");
            activity.onBackPressed();
            return unit;
         default: {
            List data = (List)p1;
            int flags = AllAppsActivity.DEFAULT_FLAGS;
            CustomRecyclerView rvContent = activity.getBinding().rvContent;
            I5.i_2.d(rvContent, "rvContent");
            // The list is handed to the adapter before the extra empty-string item is added, so
            // that item always comes after the data.
            ScreenMetrics.getBindingAdapter(rvContent).J(data);
            CustomRecyclerView rvContent1 = activity.getBinding().rvContent;
            I5.i_2.d(rvContent1, "rvContent");
            I1.f_2 adapter = ScreenMetrics.getBindingAdapter(rvContent1);
            ArrayList footers = adapter.F;
            I5.t_2.a(footers);
            footers.add("");
            adapter.e();
            // The loading view is hidden (8 is View.GONE) only after the adapter has been told to
            // refresh.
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
