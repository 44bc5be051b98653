package app.wallpaper;

import H5.p_2;

import R5.w_2;

import java.util.ArrayList;

import ads.ScreenMetrics;

import x5.r_2;

/**
 * Coroutine body that loads the installed-app list and publishes it through the view model's
 * mutableData.
 */
public final class AppListLoadJob extends B5.h_2 implements p_2 {
   public final LoadingViewModel viewModel;

   public AppListLoadJob(LoadingViewModel viewModel, z5.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final z5.d_2 l(Object value, z5.d_2 completion) {
      return new AppListLoadJob(this.viewModel, completion);
   }

   @Override
   public final Object f(Object p1, Object p2) {
      // f builds a fresh job through l and runs that copy with the unit value; this instance
      // itself is never run.
      AppListLoadJob job = (AppListLoadJob)this.l((w_2)p1, (z5.d_2)p2);
      r_2 unit = r_2.a;
      job.o(unit);
      return unit;
   }

   @Override
   public final Object o(Object result) {
      K0.j_2.O(result);
      ArrayList data = ScreenMetrics.loadApps();
      this.viewModel.mutableData.f(data);
      return r_2.a;
   }
}
