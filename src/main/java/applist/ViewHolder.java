/*
 * Shows one AppInfo as a row and keeps the page's shared state in step with its tick. The tick's
 * click handler writes the box's new state into the AppInfo and updates the picker model's
 * selectedPaths. It then posts the AppInfo on the selection model's selectionUpdates so observers
 * hear of it.
 */
package applist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.loading.LoadingFragment;
import app.picker.PickerViewModel;
import app.wallpaper.ClickHandler;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import viewholder.ItemViewHolder;

import viewmodel.AppListViewModel;

/** A row of the apps page: a tap anywhere on it goes to its tick (selectView), which adds or drops the app and its icon. */
public final class ViewHolder extends ItemViewHolder {
    public final LoadingFragment fragment;
    public final TextView titleView;
    public final CheckBox selectView;

    public ViewHolder(View itemView, LoadingFragment fragment, TextView titleView, CheckBox selectView) {
        super(itemView, 0);
        this.fragment = fragment;
        this.titleView = titleView;
        this.selectView = selectView;
        // The same check box is also stored in the base class's checkBox field.
        this.checkBox = selectView;
    }

    @Override
    public void bind(Object item) {
        AppInfo info = (AppInfo) item;
        imageView.setImageBitmap(info.getDrawable());
        titleView.setText(info.getName());
        selectView.setChecked(info.getSelect());
        // Listeners are set anew on every bind, so a recycled row drops those of its previous
        // item.
        itemView.setOnClickListener(new ClickHandler(this, 2));
        imageView.setOnClickListener(new ClickHandler(this, 4));
        selectView.setOnClickListener(v -> {
            info.setSelect(selectView.isChecked());
            PickerViewModel picker = (PickerViewModel) fragment.pickerViewModel.getValue();
            // Removing before the conditional add keeps a re-tick from adding the app a second
            // time, and an untick leaves it out.
            picker.selectedPaths.remove(info);
            if (info.getSelect()) {
                picker.selectedPaths.add(info);
            }
            ((AppListViewModel) fragment.selectionViewModel.getValue()).selectionUpdates.setValue(info);
        });
    }
}
