package K0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.ResultKt;

/** Static helpers that the minified code calls as K0.j_2, each handed on to the library's own. */
public final class j_2 {

    private j_2() {
    }

    public static View t(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Object j(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx.serialization's buildSerialDescriptor: runs builderAction on a new builder and describes its elements. */
    public static c6.f_2 b(String serialName, c6.c_2 kind, c6.f_2[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        c6.a_2 builder = new c6.a_2(serialName);
        builderAction.invoke(builder);
        return new c6.g_2(serialName, kind, builder, typeParameters);
    }

    /** The touch effects (app.data.effectList), as SetWallpaper calls them. */
    public static java.util.List<Object> a() {
        return app.data.EffectListsKt.effectList();
    }

    /** The background effects (app.data.backgroundEffectList), as SetWallpaper calls them. */
    public static java.util.List<Object> E() {
        return app.data.EffectListsKt.backgroundEffectList();
    }
}
