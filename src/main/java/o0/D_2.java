package o0;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

/** The navigation library's NavInflater as the code calls it: b is inflate. */
public final class D_2 {
    public final NavInflater inflater;

    public D_2(Context context, S_2 navigators) {
        this.inflater = new NavInflater(context, navigators.provider);
    }

    public NavGraph b(int graphResId) {
        return inflater.inflate(graphResId);
    }
}
