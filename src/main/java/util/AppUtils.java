package util;

import android.content.Context;
import android.view.View;

import app.util.Utils;

import appcontext.AppContextHolder;

import kotlin.jvm.functions.Function1;

/** The click helper and application context the dialogs and loaders call. */
public final class AppUtils {

    private AppUtils() {
    }

    public static void setOnClick(View view, Function1 action) {
        Utils.setOnClick(view, action);
    }

    public static Context getContext() {
        return AppContextHolder.getAppContext();
    }
}
