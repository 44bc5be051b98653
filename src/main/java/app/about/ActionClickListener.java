/*
 * Handles every click on the about screen and its ad dialog, and the `kind` number chosen by
 * AboutFragment selects the action. Rate and share open the store page or a share chooser for the
 * app's own package. More apps opens a store page limited to the store app package, and a toast
 * task reports failure. Zoom in and out scale the app icon by ten percent within SizeProvider's
 * bounds. Rate, more apps and share log a "click" event with an action name when AnalyticsHolder
 * has a Firebase Analytics instance. Any other kind dismisses the fragment's dialog.
 */
package app.about;

import analytics.AnalyticsHolder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.display.SizeProvider;
import app.ui.binding.FragmentAboutBinding;
import app.util.ToastTask;
import app.viewmodel.SharedViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.ResultException;
import kotlin.Unit;

import coroutines.BaseTask;
import coroutines.ContextUtils;
import coroutines.CoroutineDispatchers;
import coroutines.StandaloneTask;

import dispatch.MainDispatcherHolder;

import execution.EmptyContext;
import execution.ExecutionContext;
import execution.InterceptorKey;

import kotlin.jvm.internal.Intrinsics;

import scheduling.SharedScheduler;

import kotlin.ResultKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 come from setupViews, 5 from the dialog close button, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final AboutFragment fragment;

    public ActionClickListener(AboutFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment aboutFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // A null context, such as a detached fragment, makes the click do nothing, and no
                // event is logged.
                Context context = aboutFragment.getContext();
                if (context != null) {
                    String packageName = context.getPackageName();
                    String str = "market://details?id=" + packageName;
                    if (packageName.startsWith("market") || packageName.startsWith("http")) {
                        str = packageName;
                    }
                    Uri uri = Uri.parse(str);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    intent.setFlags(268435456);
                    if (!TextUtils.isEmpty(null)) {
                        try {
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A failed launch, for example one with no app able to open the URI, is only
                    // printed. The analytics event below is still logged.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "rate");
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("click", bundle);
                    }
                }
                return;
            }
            case 1: {
                Object result;
                // Any throwable from the launch or logging becomes a failure result instead of
                // escaping the click. For example, startActivity throws ActivityNotFoundException
                // when no activity matches the intent.
                try {
                    Activity activity = aboutFragment.getActivity();
                    // A null activity skips the launch but still logs the event and counts as
                    // success.
                    if (activity != null) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(uri);
                        intent.setPackage("com.android.vending");
                        activity.startActivity(intent);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "get_more_app");
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("click", bundle);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // A toast with str_no_store_found is shown only on failure and only if a context
                // is still available.
                if (ResultException.exceptionOrNull(result) != null) {
                    Context context = aboutFragment.getContext();
                    if (context != null) {
                        String string = context.getString(R.string.str_no_store_found);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        SharedScheduler dispatcher = CoroutineDispatchers.defaultDispatcher;
                        ExecutionContext defaultContext = MainDispatcherHolder.mainDispatcher;
                        ToastTask helper = new ToastTask(context, string, null);
                        // Launch the toast task on the main dispatcher
                        EmptyContext emptyContext = EmptyContext.INSTANCE;
                        // The main dispatcher is folded into an empty context. The default
                        // dispatcher is added only when the result is neither that dispatcher nor
                        // already holds an interceptor.
                        ExecutionContext context2 = ContextUtils.foldCopies(emptyContext, defaultContext, true);
                        SharedScheduler dispatcherCheck = CoroutineDispatchers.defaultDispatcher;
                        if (context2 != dispatcherCheck && context2.get(InterceptorKey.INSTANCE) == null) {
                            context2 = context2.plus(dispatcherCheck);
                        }
                        // The task runs the ToastTask as its block in the context built above.
                        BaseTask lazy = new StandaloneTask(context2, true);
                        lazy.start(1, lazy, helper);
                    }
                }
                return;
            }
            case 2: {
                Context context = aboutFragment.getContext();
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", "Dynamic Wallpaper App:\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
                    intent.setType("text/plain");
                    // This launch is not wrapped in a try, unlike the rate branch, so a failure
                    // here propagates out of onClick.
                    context.startActivity(Intent.createChooser(intent, "Share InsSaver"));
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "share");
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("click", bundle);
                    }
                }
                return;
            }
            case 3: {
                // The size comes from the icon's measured width, not its layout params. For
                // example, a width of 200 gives 220, which is capped to 210 if maxSize is 210.
                int iMin = (int) (((FragmentAboutBinding) aboutFragment.binding).appIcon.getWidth() * 1.1f);
                SizeProvider.INSTANCE.getClass();
                if (iMin > SizeProvider.maxSize) {
                    iMin = (int) SizeProvider.maxSize;
                }
                // The new size is stored in SizeProvider, applied to both sides, and laid out
                // again. Then the view model is notified.
                SizeProvider.sizeDelegate.setValue(SizeProvider.properties[0], Float.valueOf(iMin));
                ((FragmentAboutBinding) aboutFragment.binding).appIcon.getLayoutParams().width = iMin;
                ((FragmentAboutBinding) aboutFragment.binding).appIcon.getLayoutParams().height = iMin;
                ((FragmentAboutBinding) aboutFragment.binding).appIcon.requestLayout();
                ((SharedViewModel) aboutFragment.viewModel.getValue()).onIconSizeChanged(false);
                return;
            }
            case 4: {
                // For example, a width of 200 gives 180, and a width of 100 gives 90, which is
                // raised to 96 if minSize is 96.
                int iMax = (int) (((FragmentAboutBinding) aboutFragment.binding).appIcon.getWidth() * 0.9f);
                SizeProvider.INSTANCE.getClass();
                if (iMax < SizeProvider.minSize) {
                    iMax = (int) SizeProvider.minSize;
                }
                SizeProvider.sizeDelegate.setValue(SizeProvider.properties[0], Float.valueOf(iMax));
                ((FragmentAboutBinding) aboutFragment.binding).appIcon.getLayoutParams().width = iMax;
                ((FragmentAboutBinding) aboutFragment.binding).appIcon.getLayoutParams().height = iMax;
                ((FragmentAboutBinding) aboutFragment.binding).appIcon.requestLayout();
                ((SharedViewModel) aboutFragment.viewModel.getValue()).onIconSizeChanged(false);
                return;
            }
            // This branch handles kind 5, the close button, and any unknown kind.
            default:
                ((AlertDialog) aboutFragment.dialog.getValue()).dismiss();
                return;
        }
    }
}
