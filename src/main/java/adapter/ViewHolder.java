package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that shows an app's icon in iconView. */
public class ViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;

    public ViewHolder(View itemView, ImageView iconView) {
        super(itemView);
        this.iconView = iconView;
    }
}
