/*
 * Coroutine body that gets the current wallpaper drawable from ScreenMetrics, posts it to the
 * fragment's game view model, and then marks that view model as loaded.
 */
package app.wallpaper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.drawable.Drawable;

import ads.ScreenMetrics;

import viewmodel.AppListViewModel;

import kotlin.Unit;

import kotlin.ResultKt;
public final class LoadWallpaperJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WallpaperGameFragment fragment;

   public LoadWallpaperJob(WallpaperGameFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadWallpaperJob(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Creates a fresh job and runs its body at once with Unit, so the call finishes without
      // suspending.
      LoadWallpaperJob job = (LoadWallpaperJob)this.create((CoroutineScope)p1, (Continuation)p2);
      Object unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AppListViewModel viewModel = this.fragment.getGameViewModel();
      Drawable drawable = ScreenMetrics.getWallpaperDrawable();
      if (drawable != null) {
         // A null drawable leaves the earlier wallpaper value in place.
         viewModel.wallpaper.postValue(drawable);
      }

      // Set whether or not a drawable was found, so observers of the loaded flag are not left
      // waiting on a missing wallpaper.
      viewModel.setLoaded(true);
      return Unit.INSTANCE;
   }
}
