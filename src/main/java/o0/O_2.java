package o0;

import androidx.navigation.NavType;

/** The navigation library's NavType as the copied route-building code names it. */
public abstract class O_2<T> extends NavType<T> {
    protected O_2(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
