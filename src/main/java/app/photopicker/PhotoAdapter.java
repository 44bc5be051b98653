/*
 * Supplies view holders for a grid of image items. createViewHolder inflates item_image, wraps it
 * in an ItemViewHolder and stores the image view and checkbox on the holder, so later code can
 * reach them without looking them up again. If either child is absent from the layout, a
 * NullPointerException is thrown as soon as the holder is created.
 */
package app.photopicker;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseRecyclerAdapter;

import viewholder.ItemViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.R;

public final class PhotoAdapter extends BaseRecyclerAdapter {

    public PhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public final ItemViewHolder createViewHolder(final RecyclerView parent) {
        // Passing parent without attaching lets the parent's layout params apply, while the
        // RecyclerView adds the item itself.
        View itemView = inflater.inflate(R.layout.item_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        ItemViewHolder holder = new ItemViewHolder(itemView, 1);

        View imageView = itemView.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
        holder.imageView = (ImageView) imageView;

        View checkBox = itemView.findViewById(R.id.checkBox);
        Intrinsics.checkNotNullExpressionValue(checkBox, "findViewById(...)");
        holder.checkBox = (CheckBox) checkBox;

        return holder;
    }

}
