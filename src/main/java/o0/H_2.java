package o0;

/** The navigation library's CollectionNavType (a list-valued NavType) as the copied route-building code names it. */
public abstract class H_2<T> extends O_2<T> {
    protected H_2(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
