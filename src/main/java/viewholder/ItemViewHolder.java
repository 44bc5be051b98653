package viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.photopicker.SelectionClickListener;

import com.valderio.base.util.Images;

import imageloader.BitmapLoader;

/** A grid cell of the photo picker: the photo and its tick; tapping the cell ticks or unticks it. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;
    public ImageView imageView;
    public CheckBox checkBox;

    public ItemViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public void bind(Object item) {
        Images image = (Images) item;
        imageView.setImageBitmap(BitmapLoader.load(itemView.getContext(), image.getUri()));
        checkBox.setChecked(image.getSelect());
        checkBox.setOnClickListener(new SelectionClickListener(image, this));
        itemView.setOnClickListener(v -> checkBox.performClick());
    }
}
