/*
 * Queries the media store for images in buckets whose name contains "camera" and builds an Images
 * entry for each row. An image is marked selected when its content Uri string is among the stored
 * URIs. Query errors are reported to Crashlytics and then swallowed, so whatever rows were read
 * are still sorted and published. Before publishing, the view model's pendingImages is reset to
 * the selected images.
 */
package app.picker;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import ads.ScreenMetrics;

import com.valderio.base.util.Images;

import gallery.ImageComparator;

import media.MediaQuery;

import selection.SizeProvider;

import util.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class LoadCameraImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickerViewModel viewModel;

    public LoadCameraImagesCoroutine(PickerViewModel pickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pickerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the same view model and runs the body to completion at
        // once.
        LoadCameraImagesCoroutine loadCameraImagesCoroutine = (LoadCameraImagesCoroutine) create(obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        loadCameraImagesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCameraImagesCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);

        // The projection must include _id, _display_name and _size, or getColumnIndexOrThrow below
        // throws.
        Uri uri = MediaQuery.URI;
        String[] projection = MediaQuery.PROJECTION;
        ArrayList arrayList = new ArrayList();
        // success value, null when no cursor, or a failure wrapping the thrown error
        Object result;

        try {
            // Rows are filtered to bucket names containing "camera", with SQLite LIKE ignoring
            // ASCII case, and come back newest first by datetaken.
            Cursor cursorQuery = AppUtils.getContext().getContentResolver().query(uri, projection, "bucket_display_name LIKE '%camera%'", null, "datetaken DESC");
            // A null cursor leaves result null. Nothing is then recorded, and the list stays
            // empty.
            result = null;
            if (cursorQuery != null) {
                try {
                    int ordinal = cursorQuery.getColumnIndexOrThrow("_id");
                    int oExtensionsOrdinal = cursorQuery.getColumnIndexOrThrow("_display_name");
                    int oModifiedOrdinal = cursorQuery.getColumnIndexOrThrow("_size");
                    // If a row has a null display name, checkNotNull throws and the scan stops
                    // there. The images added before that row stay in arrayList and are still
                    // published.
                    while (cursorQuery.moveToNext()) {

                        long fileId = cursorQuery.getLong(ordinal);
                        String name = cursorQuery.getString(oExtensionsOrdinal);
                        int size = cursorQuery.getInt(oModifiedOrdinal);
                        Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId);
                        Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
                        Intrinsics.checkNotNull(name);
                        arrayList.add(new Images(contentUri, name, size, false));

                    }
                } catch (Throwable th) {
                    // The cursor is passed to closeFinally with the error on this path, and with
                    // null after a normal scan.
                    ScreenMetrics.closeFinally(cursorQuery, th);
                    throw th;
                }
                ScreenMetrics.closeFinally(cursorQuery, null);
                result = unit;
            }
        } catch (Throwable th2) {
            // Any throwable from the query or the scan becomes a failure value instead of
            // propagating.
            result = ResultKt.createFailure(th2);
        }

        Throwable errorJ = x5.g_2.a(result);
        // A throwable, when one comes back, is recorded and not rethrown.
        if (errorJ != null) {
            FirebaseCrashlytics.getInstance().recordException(errorJ);
        }

        Iterator it = arrayList.iterator();
        while (true) {

            boolean hasNext = it.hasNext();

            if (!hasNext) {

                ImageComparator comparator = new ImageComparator(1);
                // Sorting is skipped for zero or one image. Collections.sort is stable, so equal
                // images keep their query order.
                if (arrayList.size() > 1) {
                    Collections.sort(arrayList, comparator);
                }
                // The saved photos start out as the pending choice, as the saved apps do in LoadAppsCoroutine.
                ArrayList pendingImages = this.viewModel.pendingImages;
                // Only images whose select flag was set in the loop (those matching a stored URI)
                // become pending.
                pendingImages.clear();
                for (Object image : arrayList) {
                    if (((Images) image).getSelect()) {
                        pendingImages.add(image);
                    }
                }
                // The whole list is posted, selected and unselected images alike.
                this.viewModel.mutableImages.postValue(arrayList);
                return unit;
            }
            Images images = (Images) it.next();
            // The stored URIs are fetched again for every image.
            ArrayList arrayList2 = SizeProvider.INSTANCE.getSelectedUris();
            boolean selected = false;
            // selected when the image uri is among the stored ones
            if (!(arrayList2 instanceof Collection) || !arrayList2.isEmpty()) {
                Iterator it2 = arrayList2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    String storedUri = (String) it2.next();
                    // The test is an exact string comparison, so a stored URI matches only if it
                    // has the same text form as the built content Uri.
                    if (Intrinsics.areEqual(images.getUri().toString(), storedUri)) {
                        selected = true;
                        break;
                    }
                }
            }
            // An image with no match is explicitly set back to unselected.
            images.setSelect(selected);
        }
    }
}
