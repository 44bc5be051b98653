package viewmodel;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ads.ScreenMetrics;

import app.effects.BaseInputScreen;

import com.badlogic.gdx.ApplicationAdapter;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The host activity's one model of the game scene, shared by the game fragment, the effects sheet and the
 * theme picker's pages (also named SelectionViewModel, EffectViewModel and GameViewModel): the icons (type 0
 * apps, type 1 photos) in items, posted through itemsData (= apps) on each change; selectedImages holds the
 * photos ticked one by one, and selectionUpdates the last app or photo ticked or unticked; then the
 * wallpaper, the touch effect and the background effect. apps and the selected* names are the same objects
 * as itemsData, magicEffect and backgroundEffect.
 */
public class AppListViewModel extends ViewModel {
    public final ArrayList<AppInfo> items = new ArrayList<>();
    public final MutableLiveData<List<AppInfo>> itemsData = new MutableLiveData<>();
    public final MutableLiveData<List<AppInfo>> apps = itemsData;
    public final ArrayList<AppInfo> selectedImages = new ArrayList<>();
    public final MutableLiveData<AppInfo> selectionUpdates = new MutableLiveData<>();
    public final MutableLiveData<Drawable> wallpaper = new MutableLiveData<>();
    public final MutableLiveData<BaseInputScreen> magicEffect = new MutableLiveData<>();
    public final MutableLiveData<BaseInputScreen> selectedEffect = magicEffect;
    public final MutableLiveData<BaseInputScreen> selectedEffectSetter = magicEffect;
    public final MutableLiveData<ApplicationAdapter> backgroundEffect = new MutableLiveData<>();
    public final MutableLiveData<ApplicationAdapter> selectedBackground = backgroundEffect;
    public final MutableLiveData<ApplicationAdapter> selectedBackgroundSetter = backgroundEffect;
    /** True once the wallpaper has been looked up, found or not. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();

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

    public final void setLoaded(boolean value) {
        loaded.postValue(value);
    }

    /** The icons become the saved apps and photos again (read on the IO dispatcher), as the live wallpaper shows them. */
    public final void showSaved() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            ArrayList<AppInfo> saved = ScreenMetrics.getAppList();
            items.clear();
            addItems(0, saved);
            return Unit.INSTANCE;
        });
    }
}
