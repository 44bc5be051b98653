/*
 * Turns up to 50 of the photo adapter's items into AppInfo entries with decoded bitmaps and
 * publishes them to the AppListViewModel. It is a coroutine body: invoke builds a fresh copy
 * through create and runs invokeSuspend. invokeSuspend does the whole job without suspending, so
 * decoding happens on whatever dispatcher launches it.
 */
package app.photopicker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import appcontext.AppContextHolder;

import imageloader.BitmapLoader;

import android.content.Context;
import android.graphics.Bitmap;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;
import com.valderio.base.util.Images;

import viewmodel.AppListViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public final class RecentPhotosLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PhotoFragment fragment;

    public RecentPhotosLoader(PhotoFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RecentPhotosLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecentPhotosLoader(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the first 50 photos are converted.
        List<Images> subList;
        PhotoFragment photoFragment = fragment;
        // subList is a view backed by the adapter's list, so that list must not change size while
        // the loop runs. For example, 120 items give indices 0 to 49, while 30 items are used
        // whole.
        if (photoFragment.getAdapter().items.size() > 50) {
            subList = photoFragment.getAdapter().items.subList(0, 50);
        } else {
            subList = photoFragment.getAdapter().items;
        }
        AppListViewModel viewModel = (AppListViewModel) photoFragment.selectionViewModel.getValue();
        Intrinsics.checkNotNull(subList);

        // collectionSizeOrDefault gives the sublist's size here, so the capacity matches the most
        // entries that can be added. An empty adapter, or one where every decode fails, still ends
        // with update receiving an empty list.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(subList, 10));
        Iterator iterator = subList.iterator();

        Object unit;
        while (true) {
            if (iterator.hasNext()) {
                Images it = (Images) iterator.next();
                // The context is read again for each photo and falls back to the application
                // context once the fragment is detached, so a load that outlives the view can
                // still decode.
                Context context = photoFragment.getContext();
                if (context == null) {
                    context = AppContextHolder.getAppContext();
                }

                Bitmap bitmap = BitmapLoader.load(context, it.getUri());
                // A photo whose bitmap can't be decoded is left out; the others are still published.
                if (bitmap == null) {
                    continue;
                }

                String itemUri = it.getUri().toString();
                Intrinsics.checkNotNullExpressionValue(itemUri, "toString(...)");
                // Entries are built unselected, with both dimensions from SizeProvider's default
                // and an empty string field.
                items.add(new AppInfo(1, itemUri, bitmap, dimens.SizeProvider.INSTANCE.defaultSize(), dimens.SizeProvider.INSTANCE.defaultSize(), "", false));
            } else {
                // Reached once every photo in the sublist has been tried.
                viewModel.update(1, items);
                unit = Unit.INSTANCE;
                break;
            }
        }

        // Unit marks the coroutine as finished; no suspension point is ever returned.
        return unit;
    }

}
