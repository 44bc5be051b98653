package app.main;

import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.AppListLambda;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The all-apps grid's list setup, handed to BRV's setup: an AppInfo row takes the app item layout, the
 * "" footer its own layout, and a tap on a row launches that app. AppListLambda.block holds the body.
 */
public final class AllAppsItemConfig implements Function2<BindingAdapter, RecyclerView, Unit> {

    @Override
    public Unit invoke(BindingAdapter adapter, RecyclerView recyclerView) {
        AppListLambda.block.invoke(adapter, recyclerView);
        return Unit.INSTANCE;
    }
}
