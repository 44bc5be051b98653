package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

/**
 * The base of the app's activities: a frame (content_frame, 0x7f080090) that each screen fills, over which
 * a loading view shows until the screen's content is ready.
 */
public class BaseActivity extends FragmentActivity {
    public View loadingView;
    /** The screen's main fragment, once the activity has put one in. */
    public Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        loadingView = findViewById(R.id.loading_view);
    }

    /** The activity's fragment manager. */
    public final FragmentManager r() {
        return getSupportFragmentManager();
    }

    /** Registers a result callback for the contract; call before the activity starts. */
    public final <I, O> ActivityResultLauncher<I> q(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }

    /** The content is ready: the loading view hides. */
    public final void x() {
        loadingView.setVisibility(View.GONE);
    }
}
