package o0;

import android.content.Context;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

/** The navigation library's NavBackStackEntry as ComponentFactory 16 reads it: a its context, b() its arguments. */
public abstract class g_2 implements SavedStateRegistryOwner {
    public Context a;

    public abstract Bundle b();
}
