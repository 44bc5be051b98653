/*
 * Turns one picked or unpicked photo into a bitmap-backed AppInfo and applies it to
 * AppListViewModel. The entry is added to selectedImages when the image is selected and removed
 * otherwise, then posted on selectionUpdates. PhotoFragment.onItemSelected launches it on IO after
 * updating PickerViewModel, so the two lists change at different times and on different threads.
 */
package app.photopicker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import imageloader.BitmapLoader;

import appcontext.AppContextHolder;

import android.content.Context;
import android.graphics.Bitmap;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;
import com.valderio.base.util.Images;

import viewmodel.AppListViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SelectedPhotoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PhotoFragment fragment;
    public final Images image;

    public SelectedPhotoUpdater(PhotoFragment photoFragment, Images images, Continuation continuation) {
        super(2, continuation);
        this.fragment = photoFragment;
        this.image = images;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectedPhotoUpdater) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectedPhotoUpdater(fragment, image, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PhotoFragment photoFragment = fragment;
        Context context = photoFragment.getContext();
        if (context == null) {
            context = AppContextHolder.getAppContext();
        }

        Images it = image;
        Bitmap bitmap = BitmapLoader.load(context, it.getUri());
        Object unit = Unit.INSTANCE;
        // If the bitmap can't be decoded, the change stops here: selectedImages and
        // selectionUpdates stay untouched, although pendingImages was already updated.
        if (bitmap == null) {
            return unit;
        } else {
            String itemUri = it.getUri().toString();
            Intrinsics.checkNotNullExpressionValue(itemUri, "toString(...)");
            // The select flag is read from the shared Images object now, not when the event was
            // posted, so a later click can change which branch runs.
            AppInfo info = new AppInfo(1, itemUri, bitmap, dimens.SizeProvider.INSTANCE.defaultSize(), dimens.SizeProvider.INSTANCE.defaultSize(), "", it.getSelect());
            AppListViewModel viewModel = (AppListViewModel) photoFragment.selectionViewModel.getValue();
            if (it.getSelect()) {
                viewModel.selectedImages.add(info);
            } else {
                // remove finds the entry through AppInfo's equals against this newly built object.
                viewModel.selectedImages.remove(info);
            }

            // postValue is used because this runs off the main thread; LiveData delivers only the
            // latest value to observers on the main thread, so rapid posts can collapse into one.
            viewModel.selectionUpdates.postValue(info);
            return unit;
        }
    }

}
