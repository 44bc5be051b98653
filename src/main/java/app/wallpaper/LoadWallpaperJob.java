package app.wallpaper;

import H5.p_2;

import R5.w_2;

import android.graphics.drawable.Drawable;

import ads.ScreenMetrics;

import viewmodel.AppListViewModel;

import x5.r_2;

/**
 * Coroutine body that fetches the current wallpaper drawable and publishes it to the game view
 * model.
 */
public final class LoadWallpaperJob extends B5.h_2 implements p_2 {
   public final WallpaperGameFragment fragment;

   public LoadWallpaperJob(WallpaperGameFragment fragment, z5.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final z5.d_2 l(Object value, z5.d_2 completion) {
      return new LoadWallpaperJob(this.fragment, completion);
   }

   @Override
   public final Object f(Object p1, Object p2) {
      // f builds a fresh job through l and runs that copy; this instance itself is never run.
      LoadWallpaperJob job = (LoadWallpaperJob)this.l((w_2)p1, (z5.d_2)p2);
      r_2 unit = r_2.a;
      job.o(unit);
      return unit;
   }

   @Override
   public final Object o(Object result) {
      K0.j_2.O(result);
      AppListViewModel viewModel = this.fragment.getGameViewModel();
      Drawable drawable = ScreenMetrics.getWallpaperDrawable();
      // A null drawable leaves wallpaper unchanged. setLoaded(true) runs either way, so loading
      // counts as finished even when no wallpaper is found.
      if (drawable != null) {
         viewModel.wallpaper.f(drawable);
      }

      viewModel.setLoaded(true);
      return r_2.a;
   }
}
