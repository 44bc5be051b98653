/*
 * On click, copies a checkbox's checked state into its Images item and posts that item on the
 * default EventBus, where PhotoFragment.onItemSelected receives it while started.
 */
package app.photopicker;

import kotlin.jvm.internal.Intrinsics;

import viewholder.ItemViewHolder;

import android.view.View;

import com.valderio.base.util.Images;
import org.greenrobot.eventbus.EventBus;

public final class SelectionClickListener implements View.OnClickListener {

    public final Images image;
    public final ItemViewHolder holder;

    public SelectionClickListener(Images image, ItemViewHolder holder) {
        this.image = image;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Images info = image;
        Intrinsics.checkNotNullParameter(info, "$info");
        ItemViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // The same mutable object is posted, so handlers see its select flag as it is when they
        // read it.
        info.setSelect(viewHolder.checkBox.isChecked());
        EventBus.getDefault().post(info);
    }

}
