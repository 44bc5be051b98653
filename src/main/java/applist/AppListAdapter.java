/*
 * Supplies the apps page's rows: createViewHolder inflates item_pick_app and puts its title and
 * check box into a ViewHolder tied to the page fragment. The image view is set separately because
 * the holder's constructor does not take it, and each row is filled later by ViewHolder.bind.
 */
package applist;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;

import app.loading.LoadingFragment;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.R;

import viewholder.ItemViewHolder;

/** The apps page's rows: icon, name and tick. */
public final class AppListAdapter extends BaseRecyclerAdapter {
    public final LoadingFragment fragment;

    public AppListAdapter(Context context, LoadingFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public ItemViewHolder createViewHolder(RecyclerView parent) {
        View itemView = inflater.inflate(R.layout.item_pick_app, parent, false);
        ViewHolder holder = new ViewHolder(itemView, fragment, (TextView) itemView.findViewById(R.id.title),
                (CheckBox) itemView.findViewById(R.id.checkBox));
        // bind draws the icon into this field, so it must be set before the first bind.
        holder.imageView = (ImageView) itemView.findViewById(R.id.image);
        return holder;
    }
}
