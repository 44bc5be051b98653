/*
 * Bundles one-argument actions chosen by kind: sixteen numbered kinds plus a default, each casting
 * captured and p1 to the types that kind expects. They cover retrying a StateLayout into LOADING,
 * forwarding to a Function0, slicing text by an inclusive range, saving picker selections before
 * showing a message and popping navigation, settling a future from a completion Throwable, filling
 * two list screens, cleanup after completion, building and naming serial descriptor elements,
 * checking bundle keys, matching by string and rendering collection elements. Kind 0 is the action
 * that ThrottleClickListener runs for the retry views wired by ActionLambda.
 */
package app.state;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.LoadingListBinding;
import app.ui.binding.LoadingPanelBinding;
import app.loading.LoadingFragment;
import app.message.ShowMessageBlock;
import app.photopicker.PhotoFragment;
import app.picker.PickerViewModel;
import app.picker.ThemePickerFragment;
import app.settings.SizeProvider;

import b0.G_2;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;
import com.valderio.base.util.Images;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class DispatchLambda extends Lambda implements Function1 {

    public final int kind;
    /**
     * Its runtime type depends on kind and is cast again in every branch, so pairing a kind with
     * the wrong captured object fails only when invoke runs.
     */
    public final Object captured;

    /**
     * Fixes kind 1 with e.g_2.b as captured, so invoke only null-checks its argument and returns
     * that function's result.
     */
    public DispatchLambda() {

        super(1);
        this.kind = 1;
        this.captured = e.g_2.b;
    }

    public DispatchLambda(Object captured, int kind) {

        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean z = false;
        Object obj = null;
        switch (this.kind) {
            // Reuses the LOADING entry's tag, or null when there is no LOADING entry, both for
            // putState and for the layout's callback, which receives the layout itself as its
            // first argument.
            case 0: {
                Intrinsics.checkNotNullParameter((View) p1, "$this$throttleClick");
                StatusInfo info = (StatusInfo) ((StateLayout) this.captured).states.get(ViewStatus.LOADING);
                if (info != null) {
                    obj = info.tag;
                }
                ((StateLayout) this.captured).putState(ViewStatus.LOADING, obj);
                Function2 callback = ((StateLayout) this.captured).callback;
                if (callback != null) {
                    callback.invoke(this.captured, obj);
                }
                return Unit.INSTANCE;
            }
            case 1:
                Intrinsics.checkNotNullParameter(p1, "it");
                return ((Function0) this.captured).invoke();
            case 2: {
                // The upper bound is treated as inclusive by adding one: with a=2 and b=4 on
                // "abcdef" this returns "cde"; a bound at the last index is still valid because
                // subSequence's end is exclusive.
                M5.a_2 range = (M5.c_2) p1;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence charSequence = (CharSequence) this.captured;
                Intrinsics.checkNotNullParameter(charSequence, "<this>");
                return charSequence.subSequence(range.a, range.b + 1).toString();
            }
            // Saves the selected apps as package-name strings and the pending images as URI
            // strings through their SizeProvider delegates, each paired with its own properties
            // index, and sets the flag delegate to TRUE before any message is shown.
            case 3: {
                Intrinsics.checkNotNullParameter((View) p1, "it");
                ThemePickerFragment fragment = (ThemePickerFragment) this.captured;
                PickerViewModel model = (PickerViewModel) fragment.pickerViewModelLazy.getValue();
                ArrayList list = (ArrayList) model.selectedPaths;
                // collectionSizeOrDefault presizes the new list to the source's size, falling back
                // to 10 only for non-collection iterables.
                ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(((AppInfo) iterator.next()).getPackageName());
                }
                SizeProvider.selectedPathsDelegate.setValue(SizeProvider.properties[1], list2);
                ArrayList list3 = (ArrayList) model.pendingImages;
                ArrayList list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                Iterator iterator2 = list3.iterator();
                while (iterator2.hasNext()) {
                    list4.add(((Images) iterator2.next()).getUri().toString());
                }
                SizeProvider.imagesDelegate.setValue(SizeProvider.properties[3], list4);
                SizeProvider.flagDelegate.setValue(SizeProvider.properties[2], Boolean.TRUE);
                Context context = fragment.requireContext();
                if (context != null) {
                    String string = context.getString(2131755246);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Y5.d_2 dispatcher = R5.F_2.a;
                    z5.i_2 mainDispatcher = W5.o_2.a;
                    ShowMessageBlock messageBlock = new ShowMessageBlock(context, string, null);
                    z5.j_2 newContext = z5.j_2.a;
                    z5.i_2 newCoroutineContext = R5.x_2.f(newContext, (2 & 1) != 0 ? newContext : mainDispatcher, true);
                    Y5.d_2 coroutineDispatcher = R5.F_2.a;
                    // The dispatcher from R5.F_2.a is added only when the combined context is not
                    // that dispatcher already and has no z5.e_2.a element, so an existing one is
                    // not replaced.
                    if (newCoroutineContext != coroutineDispatcher && newCoroutineContext.l(z5.e_2.a) == null) {
                        newCoroutineContext = newCoroutineContext.k(coroutineDispatcher);
                    }
                    R5.a_2 standaloneCoroutine = new R5.k0_2(newCoroutineContext, true);
                    standaloneCoroutine.T(1, standaloneCoroutine, messageBlock);
                }
                // Popping happens after the message coroutine has been created, whether or not the
                // context branch above ran.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            }
            // Maps a completion onto the held future: a null throwable requires the future to be
            // done already and otherwise throws IllegalArgumentException; a cancellation cancels
            // it with interruption; any other throwable passes its cause, or itself when it has no
            // cause, to the future's l method.
            case 4: {
                Throwable throwable = (Throwable) p1;
                S0.k_2 futureHolder = (S0.k_2) this.captured;
                if (throwable == null) {
                    if (!futureHolder.a.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (throwable instanceof CancellationException) {
                    futureHolder.a.cancel(true);
                } else {
                    d1.j_2 future = futureHolder.a;
                    Throwable cause = throwable.getCause();
                    future.l(cause != null ? cause : throwable);
                }
                return Unit.INSTANCE;
            }
            // Submits the list, sets the title from a string resource formatted with the item
            // count as text (12 items give the argument "12"), and then hides the progress bar.
            case 5: {
                List list = (List) p1;
                ((LoadingFragment) this.captured).getAdapter().submitList(list);
                ((LoadingListBinding) ((LoadingFragment) this.captured).binding).titleText.setText(((LoadingFragment) this.captured).getString(2131755091, String.valueOf(list.size())));
                View loading = ((LoadingListBinding) ((LoadingFragment) this.captured).binding).progressBar;
                Intrinsics.checkNotNullExpressionValue(loading, "loading");
                loading.setVisibility(8);
                return Unit.INSTANCE;
            }
            // Same as kind 5 for the photo screen, but it also makes the title visible; tvCount
            // below is the titleText view that was just filled.
            case 6: {
                List list = (List) p1;
                ((PhotoFragment) this.captured).getAdapter().submitList(list);
                ((LoadingPanelBinding) ((PhotoFragment) this.captured).binding).titleText.setText(((PhotoFragment) this.captured).getString(2131755091, String.valueOf(list.size())));
                View tvCount = ((LoadingPanelBinding) ((PhotoFragment) this.captured).binding).titleText;
                Intrinsics.checkNotNullExpressionValue(tvCount, "tvCount");
                tvCount.setVisibility(0);
                View loading = ((LoadingPanelBinding) ((PhotoFragment) this.captured).binding).progressBar;
                Intrinsics.checkNotNullExpressionValue(loading, "loading");
                loading.setVisibility(8);
                return Unit.INSTANCE;
            }
            // The throwable is ignored, so b runs for every completion, including a null one.
            case 7: {
                Throwable throwable = (Throwable) p1;
                ((Z5.h_2) this.captured).b();
                return Unit.INSTANCE;
            }
            // A non-null throwable is first reported through g.g wrapped in b0.j_2; the entry
            // keyed by this cache's absolute path is then removed from the shared map G_2.j under
            // the lock G_2.k in every case.
            case 8: {
                Throwable throwable = (Throwable) p1;
                if (throwable != null) {
                    ((G_2) this.captured).g.g(new b0.j_2(throwable));
                }
                Object obj2 = G_2.k;
                G_2 diskCache = (G_2) this.captured;
                synchronized (obj2) {
                    G_2.j.remove(diskCache.d().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            // Adds exactly two elements, "type" and "value"; the name of the value descriptor
            // embeds the text from b() in the form "kotlinx.serialization.Polymorphic<...>".
            case 9: {
                Intrinsics.checkNotNullParameter((c6.a_2) p1, "$this$buildSerialDescriptor");
                c6.a_2.a((c6.a_2) p1, "type", e6.G_2.b);
                c6.a_2.a((c6.a_2) p1, "value",
                        K0.j_2.b("kotlinx.serialization.Polymorphic<" + ((I5.e_2) (N5.b_2) ((b6.c_2) this.captured).b).b() + ">",
                        c6.c_2.i, new c6.f_2[0], c6.j_2.b));
                return Unit.INSTANCE;
            }
            case 10: {
                // Renders element index as "name: text" from the parallel arrays e and f; an index
                // outside the arrays throws ArrayIndexOutOfBoundsException.
                final int index = ((Number) p1).intValue();
                final c6.g_2 descriptor = (c6.g_2) this.captured;
                return descriptor.e[index] + ": " + descriptor.f[index].a();
            }
            // Adds no elements, so the resulting descriptor has none.
            case 11:
                Intrinsics.checkNotNullParameter((c6.a_2) p1, "$this$buildSerialDescriptor");
                return Unit.INSTANCE;
            case 12: {
                final int index2 = ((Number) p1).intValue();
                final e6.z_2 descriptor2 = (e6.z_2) this.captured;
                return descriptor2.e[index2] + ": " + descriptor2.f(index2).a();
            }
            // Returns true when there is no bundle or the key is absent and false only when the
            // bundle holds the key; a null bundle therefore reports every key as missing.
            case 13: {
                Intrinsics.checkNotNullParameter((String) p1, "key");
                Object bundle = ((Ref.ObjectRef) this.captured).element;
                if (bundle == null || !((Bundle) bundle).containsKey((String) p1)) {
                    z = true;
                }
                return z;
            }
            case 14:
                Intrinsics.checkNotNullParameter((x5.e_2) p1, "it");
                // Null-safe equality between the argument's a field and the captured string.
                return Intrinsics.areEqual(((x5.e_2) p1).a, ((String) this.captured));
            case 15:
                Intrinsics.checkNotNullParameter((o0.g_2) p1, "entry");
                // Wraps the captured navigator and the entry in a new c.g_2 created with the tag
                // 1.
                return new c.g_2(1, ((q0.j_2) this.captured), (o0.g_2) p1);
            default:
                // The check is by identity, so only the captured instance itself gets the
                // placeholder; an equal but distinct element is rendered with String.valueOf.
                return p1 == ((y5.c_2) this.captured) ? "(this Collection)" : String.valueOf(p1);
        }
    }
}
