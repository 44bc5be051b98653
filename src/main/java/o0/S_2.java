package o0;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

/** The navigation library's NavigatorProvider as the code calls it: a is addNavigator. */
public final class S_2 {
    public final NavigatorProvider provider;

    public S_2(NavigatorProvider provider) {
        this.provider = provider;
    }

    public Navigator a(Navigator navigator) {
        return provider.addNavigator(navigator);
    }

    public Navigator a(q0.d_2 dialogNavigator) {
        return provider.addNavigator(dialogNavigator.navigator);
    }
}
