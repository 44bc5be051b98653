package app.lambdas;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.CustomRecyclerView;

/**
 * The item-touch listener CustomRecyclerView adds while attached: when a gesture starts on the list,
 * its parent (a pager) is asked not to take it over; the list's own drag check hands it back once the
 * drag turns clearly horizontal. It never claims the events itself.
 */
public final class InterceptListener implements RecyclerView.OnItemTouchListener {
    public final CustomRecyclerView view;
    public final int type;

    public InterceptListener(CustomRecyclerView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && rv.getParent() != null) {
            rv.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
