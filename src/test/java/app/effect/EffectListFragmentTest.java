/*
 * Robolectric tests of EffectListFragment inside a themed FragmentActivity: the touch-effect and
 * background lists built from the saved choices, the sheet's drag to half height and its collapse
 * on back, tapping owned tiles to choose, save and apply an effect, ownership delivered as a
 * sticky EventBus list of product ids, and a locked tile leading through the confirm dialog to the
 * billing dialog. setUp clears the shared statics (sticky events, the billing client's owned
 * purchases and products, BillingManager's purchase listeners) so no state carries over between
 * tests. open() writes the saved choices before creating the fragment, so the lists start from
 * them.
 */
package app.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingDialog;
import app.effects.BaseInputScreen;
import app.effects.FireTrailScreen;
import app.effects.StarScreen;
import viewmodel.AppListViewModel;
import app.payment.tem.EffectSelector;
import app.payment.tem.EffectViewHolder;
import app.picker.ConfirmDialog;
import app.settings.SizeProvider;
import app.ui.binding.DetailBinding;
import app.ui.binding.EffectListBinding;
import billing.BillingManager;
import billing.EffectItem;
import billing.PurchaseListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view.CustomBottomSheetView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The effects sheet as the app shows it: hosted by an activity, its lists, choices, locks and the purchase dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EffectListFragmentTest {
    private FragmentActivity activity;
    private EffectListFragment fragment;

    @Before
    public void setUp() {
        // Set as the app does on start, before any screen reads it.
        core.AppHolder.app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().removeAllStickyEvents();
        BillingClient.StandInStore.clearOwnedPurchases();
        BillingClient.StandInStore.clearProducts();
        BillingManager.INSTANCE.getPurchaseListeners().clear();
    }

    @After
    public void tearDown() {
        // Removes the fragment after each test so its view-bound work stops; a test that never
        // opened the screen skips this.
        if (fragment != null && fragment.getView() != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
    }

    private void open(int savedEffect, int savedBackground) {
        // -1 means nothing is chosen, the value saved again when a tile is unchecked.
        SizeProvider.magicEffectDelegate.setValue(SizeProvider.properties[5], savedEffect);
        SizeProvider.backgroundEffectDelegate.setValue(SizeProvider.properties[6], savedBackground);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the fragment's views inflate with the app's attributes.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        fragment = new EffectListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
    }

    private static void settle() {
        // Half a second of main-looper time lets posted and delayed work, such as the sheet
        // settling, run to the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private EffectListBinding binding() {
        return (EffectListBinding) fragment.binding;
    }

    private static EffectSelector adapter(RecyclerView list) {
        return (EffectSelector) list.getAdapter();
    }

    private static EffectViewHolder tile(RecyclerView list, int position) {
        // A RecyclerView only creates holders after measure and layout, so the list is laid out
        // 2000 wide and at most 400 high before a position is looked up; a position not laid out
        // gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 2000, list.getMeasuredHeight());
        return (EffectViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void tap(RecyclerView list, int position) {
        tile(list, position).itemView.performClick();
        settle();
    }

    private AppListViewModel viewModel() {
        // Scoped to the activity, so it is the same instance the fragment uses.
        return new ViewModelProvider(activity).get(AppListViewModel.class);
    }

    private static EffectInfo effect(RecyclerView list, int position) {
        return (EffectInfo) adapter(list).getItem(position);
    }

    @Test
    public void listsTheEffectsWithTheSavedChoiceCheckedAndUnsoldOnesFree() {
        // Saved effect 3 and no background: three effects and two backgrounds are listed, the
        // third tile (Fire) is checked and free, and the first, not bought, shows its lock and no
        // tick.
        open(3, -1);
        RecyclerView effects = binding().rvEffect;
        assertEquals(3, adapter(effects).getItemCount());
        assertEquals(2, adapter(binding().rvBackground).getItemCount());

        DetailBinding fire = (DetailBinding) tile(effects, 2).getViewBinding();
        assertEquals("Fire", fire.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, fire.ivFg.getVisibility());
        assertEquals(View.GONE, fire.ivLock.getVisibility());
        DetailBinding butterfly = (DetailBinding) tile(effects, 0).getViewBinding();
        assertEquals(View.GONE, butterfly.ivFg.getVisibility());
        assertEquals(View.VISIBLE, butterfly.ivLock.getVisibility());
        assertFalse(((BackgroundEffectInfo) adapter(binding().rvBackground).getItem(0)).selected);
    }

    @Test
    public void dragsUpToHalfAndBackCollapsesItBeforeLeaving() {
        open(-1, -1);
        CustomBottomSheetView sheet = binding().clRoot;
        // State 0 is collapsed; a drag from y 900 up to 400 ends in state 1, half expanded, with
        // translationY equal to the height minus the half-expanded height.
        assertEquals(0, sheet.getState());

        sheet.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 900, 0));
        sheet.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 700, 0));
        sheet.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 400, 0));
        settle();
        assertEquals(1, sheet.getState());
        assertEquals(sheet.getHeight() - sheet.getHalfExpendHeight(), sheet.getTranslationY(), 0.5f);

        // Back first collapses the sheet and reports it handled; once collapsed it returns false,
        // leaving the back press to the host.
        assertTrue(fragment.handleBackPressed());
        settle();
        assertEquals(0, sheet.getState());
        assertFalse(fragment.handleBackPressed());
    }

    @Test
    public void tappingAnOwnedTileChecksSavesAndAppliesItThenUnchecks() {
        open(-1, -1);
        RecyclerView effects = binding().rvEffect;

        // The first tap checks Fire, saves id 3 and posts a FireTrailScreen; the second tap
        // unchecks it, saves -1 and posts a plain BaseInputScreen rather than null.
        tap(effects, 2);
        assertTrue(effect(effects, 2).selected);
        assertEquals(View.VISIBLE, ((DetailBinding) tile(effects, 2).getViewBinding()).ivFg.getVisibility());
        assertEquals(3, SizeProvider.INSTANCE.getEffectId());
        assertTrue(viewModel().magicEffect.getValue() instanceof FireTrailScreen);

        tap(effects, 2);
        assertFalse(effect(effects, 2).selected);
        assertEquals(-1, SizeProvider.INSTANCE.getEffectId());
        assertSame(BaseInputScreen.class, viewModel().magicEffect.getValue().getClass());
    }

    @Test
    public void anOwnedIdUnlocksOnlyItsTileAndOneTileStaysCheckedPerList() {
        open(3, -1);
        // The sticky list unlocks only the tiles whose product ids it names: effect_butterfly
        // opens the first effect, while the second effect and the first background stay locked.
        EventBus.getDefault().postSticky(Arrays.asList("effect_butterfly", "bg_stars"));
        settle();
        RecyclerView effects = binding().rvEffect;
        assertTrue(effect(effects, 0).hasPermission);
        assertFalse(effect(effects, 1).hasPermission);
        assertFalse(((BackgroundEffectInfo) adapter(binding().rvBackground).getItem(0)).hasPermission);

        // Choosing butterfly, id 1, unchecks Fire, so each list keeps only one checked tile.
        tap(effects, 0);
        assertTrue(effect(effects, 0).selected);
        assertFalse(effect(effects, 2).selected);
        assertEquals(1, SizeProvider.INSTANCE.getEffectId());

        // The second background is bought through bg_stars, so tapping it applies a StarScreen.
        tap(binding().rvBackground, 1);
        assertTrue(viewModel().backgroundEffect.getValue() instanceof StarScreen);
    }

    @Test
    public void aLockedTileAsksToBuyOpensThePurchaseDialogStaysLockedWhenUnpaidAndTheDialogCloses() throws Exception {
        // A connected client with BillingManager as its purchase listener, whose store holds one
        // product, effect_bubble at $0.99, and no owned purchases.
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener(BillingManager.INSTANCE)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        client.startConnection(new BillingClientStateListener() {
            @Override public void onBillingSetupFinished(BillingResult result) { }
            @Override public void onBillingServiceDisconnected() { }
        });
        BillingManager.INSTANCE.setBillingClient(client);
        BillingClient.StandInStore.addProduct(new ProductDetails("{\"productId\":\"effect_bubble\",\"name\":\"Bubbles\","
                + "\"description\":\"Bubbles follow your finger\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$0.99\"}}"));
        final boolean[] failed = {false};
        // Sets the flag when the purchase fails, which the buy step below checks.
        BillingManager.INSTANCE.getPurchaseListeners().add(new PurchaseListener() {
            @Override public void onPurchased(List<String> ids) { }
            @Override public void onPurchaseFailed() { failed[0] = true; }
        });
        open(-1, -1);
        RecyclerView effects = binding().rvEffect;

        // Tapping the locked second tile leaves it unchecked and unsaved, posts no effect, and
        // opens a ConfirmDialog.
        tap(effects, 1);
        assertFalse(effect(effects, 1).selected);
        assertEquals(-1, SizeProvider.INSTANCE.getEffectId());
        assertNull(viewModel().magicEffect.getValue());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);

        // Confirming closes it and opens the BillingDialog, which lists the product with its
        // formatted price; tapping the row selects it.
        confirm.findViewById(R.id.tvConfirm).performClick();
        settle();
        assertFalse(confirm.isShowing());
        BillingDialog billing = (BillingDialog) ShadowDialog.getLatestDialog();
        RecyclerView products = billing.getBinding().rvContent;
        EffectViewHolder row = tile(products, 0);
        assertEquals("$0.99", ((databinding.EffectBinding) row.getViewBinding()).price.getText().toString());
        row.itemView.performClick();
        settle();
        assertTrue(((EffectItem) billing.adapter.getItem(0)).selected);

        // Buying fails, the listener hears it and the tile stays locked.
        billing.getBinding().tvBuy.performClick();
        settle();
        assertTrue(failed[0]);
        assertFalse(effect(effects, 1).hasPermission);

        // The close button dismisses the billing dialog.
        billing.findViewById(R.id.ivBillingClose).performClick();
        assertFalse(billing.isShowing());
    }
}
