/*
 * Shows the user's photos in a three-column grid and records which ones are picked. The photos
 * come from PickerViewModel.images, which observeViewModel watches after starting a background
 * camera-image load. Picks arrive as Images events on EventBus and are received only between
 * onStart and onStop. Each pick or unpick is first mirrored into PickerViewModel.pendingImages on
 * the main thread. SelectedPhotoUpdater then builds the bitmap-backed entry for AppListViewModel
 * on the IO dispatcher. The adapter and both view models are lazy, so they resolve on first use
 * rather than at construction.
 */
package app.photopicker;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import fragment.BaseFragment;

import app.ui.binding.LoadingPanelBinding;

import app.ui.setup.ComponentFactory;

import app.picker.FragmentStoreSupplier;
import app.picker.LoadCameraImagesCoroutine;
import app.picker.PickerViewModel;

import kotlin.Lazy;

import app.state.DispatchLambda;

import app.wallpaper.ClickHandler;
import app.wallpaper.ObserverWrapper;

import viewmodel.AppListViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.R;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.CustomRecyclerView;
import com.valderio.base.util.Images;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;

public final class PhotoFragment extends BaseFragment<LoadingPanelBinding> {

    /**
     * Resolved on first getValue through the supplier; it is the PickerViewModel that owns the
     * image LiveData and pendingImages.
     */
    public final Lazy photoViewModel;
    /**
     * The store, factory and creation extras come from the three suppliers, and the
     * AppListViewModel is fetched from that store on first access, so repeated access returns the
     * same instance while the store lives.
     */
    public final ViewModelLazy selectionViewModel;
    /**
     * Lazy PhotoAdapter; getAdapter casts it, and RecentPhotosLoader reads its items.
     */
    public final Lazy adapter;

    public PhotoFragment() {
        super();
        this.photoViewModel = LazyKt.lazy(new FragmentStoreSupplier(this, 19));

        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(AppListViewModel.class);
        FragmentStoreSupplier provider = new FragmentStoreSupplier(this, 16);
        FragmentStoreSupplier extrasProducer = new FragmentStoreSupplier(this, 17);
        FragmentStoreSupplier factoryProducer = new FragmentStoreSupplier(this, 18);
        this.selectionViewModel = new ViewModelLazy(viewModelClass, provider, factoryProducer, extrasProducer);

        this.adapter = LazyKt.lazy(new ComponentFactory(this, 10));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.loading_panel, container, false);
        int loading = R.id.loading;
        ProgressBar loadingView = ViewBindings.findChildViewById(view, R.id.loading);
        if (loadingView != null) {
            loading = R.id.recyclerView;
            CustomRecyclerView recyclerView = ViewBindings.findChildViewById(view,
                    R.id.recyclerView);
            if (recyclerView != null) {
                loading = R.id.title_text;
                TextView title = ViewBindings.findChildViewById(view, R.id.title_text);
                if (title != null) {
                    loading = R.id.subtitle_text;
                    TextView subtitle = ViewBindings.findChildViewById(view, R.id.subtitle_text);
                    if (subtitle != null) {
                        loading = R.id.textView;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.textView);
                        if (appCompatTextView != null) {
                            return new LoadingPanelBinding(
                                    (ConstraintLayout) view, loadingView, recyclerView, title, subtitle);
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(loading);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void observeViewModel() {
        LiveData images = ((PickerViewModel) photoViewModel.getValue()).images;
        DispatchLambda callback = new DispatchLambda(this, 6);
        images.observe(this, new ObserverWrapper(3, callback));

        PickerViewModel viewModel = (PickerViewModel) photoViewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadCameraImagesCoroutine(viewModel, null));
    }

    @Override
    public final void setupView(View view) {
        // Fails early when the fragment is not attached to a context.
        requireContext();
        ((LoadingPanelBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ((LoadingPanelBinding) binding).recyclerView.setAdapter(getAdapter());

        ((LoadingPanelBinding) binding).subtitleText.setOnClickListener(new ClickHandler(this, 5));
        ((LoadingPanelBinding) binding).progressBar.setVisibility(View.VISIBLE);
        ((LoadingPanelBinding) binding).subtitleText.setSelected(false);
        ((LoadingPanelBinding) binding).subtitleText.setText(requireContext().getString(R.string.load_more));
    }

    @Override
    public final String getTitle() {
        return "Photo";
    }

    /**
     * Forces the lazy adapter to be created on the first call.
     */
    public final PhotoAdapter getAdapter() {
        return (PhotoAdapter) adapter.getValue();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onItemSelected(Images image) {
        Intrinsics.checkNotNullParameter(image, "image");

        PickerViewModel viewModel = (PickerViewModel) photoViewModel.getValue();
        boolean select = image.getSelect();
        viewModel.getClass();

        ArrayList<Images> pendingImages = viewModel.pendingImages;
        if (select) {
            pendingImages.add(image);
        } else {
            pendingImages.remove(image);
        }

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectedPhotoUpdater(this, image, null));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the pair balanced; EventBus rejects a
        // second register of the same subscriber, and events posted while the fragment is stopped
        // don't reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
