package viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity's list of chosen icons (type 0 apps, type 1 photos) while the theme picker is open,
 * posted through itemsData on each change; also named SelectionViewModel. selectedImages holds the
 * photos ticked one by one, and selectionUpdates the last one ticked or unticked.
 */
public class AppListViewModel extends ViewModel {
    public final ArrayList<AppInfo> items = new ArrayList<>();
    public final C_2<List<AppInfo>> itemsData = new C_2<>();
    public final ArrayList<AppInfo> selectedImages = new ArrayList<>();
    public final MutableLiveData<AppInfo> selectionUpdates = new MutableLiveData<>();

    public final void addItems(int index, List<AppInfo> list) {
        items.addAll(index, list);
        itemsData.postValue(items);
    }

    /** Replaces the items of the type with the list. */
    public final void update(int type, List<AppInfo> list) {
        items.removeIf(item -> item.getType() == type);
        items.addAll(list);
        itemsData.postValue(items);
    }
}
