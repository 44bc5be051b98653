/*
 * Coroutine body that takes the list from ScreenMetrics.loadApps and posts it into a
 * LoadingViewModel's mutableData, so observers of its data field receive it.
 */
package app.wallpaper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import ads.ScreenMetrics;

import kotlin.Unit;

import kotlin.ResultKt;
public final class AppListLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LoadingViewModel viewModel;

   public AppListLoadJob(LoadingViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AppListLoadJob(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a fresh job for the given scope and continuation and runs its body at once with
      // Unit, so the call finishes without suspending.
      AppListLoadJob job = (AppListLoadJob)this.create((CoroutineScope)p1, (Continuation)p2);
      Object unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ArrayList data = ScreenMetrics.loadApps();
      // postValue lets the load run off the main thread, and observers get the list later on the
      // main thread.
      this.viewModel.mutableData.postValue(data);
      return Unit.INSTANCE;
   }
}
