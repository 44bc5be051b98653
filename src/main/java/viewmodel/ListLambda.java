package viewmodel;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The predicate "an icon of this type" (0 apps, 1 photos), for removing one kind from the icon list. */
public final class ListLambda extends Lambda implements Function1 {
    public final int type;

    public ListLambda(int type, int arity) {
        super(arity);
        this.type = type;
    }

    @Override
    public Object invoke(Object item) {
        return ((AppInfo) item).getType() == type;
    }
}
