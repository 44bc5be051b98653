/*
 * Tests ThemePickerFragment hosted in a plain FragmentActivity whose container carries a Back
 * controller, over three apps installed through the package manager shadow and the Photos provider
 * below. setUp saves Maps and photo 2 as earlier choices through SizeProvider and clears the
 * interstitial. Each test calls open(), which commits a fresh picker and waits until both pages
 * have loaded four apps and three photos. The tests then tap rows, tabs, the select-all labels, OK
 * and back, and check the picker's model, the activity-scoped AppListViewModel, the values read
 * back from SizeProvider, toasts, dialogs and pop counts.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.await;
import static testing.Device.install;
import static testing.Device.row;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsManager;
import app.loading.LoadingFragment;
import app.photopicker.PhotoFragment;
import app.settings.SettingsViewModel;
import app.settings.SizeProvider;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.LoadingPanelBinding;
import app.ui.binding.ThemePickerBinding;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;
import com.valderio.base.util.Images;

import core.AppHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import viewmodel.AppListViewModel;

import testing.CountingInterstitial;

/**
 * The theme picker as the main screen opens it (a fragment over a navigation back stack), over launcher apps
 * that the package manager shadow installs and camera photos that a MediaStore provider of the test serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemePickerFragmentTest {
    /**
     * Base of every photo URI built by photo(id); the same strings key the stream suppliers, the
     * saved choices and the expected icon package names.
     */
    private static final Uri PHOTOS = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Built on the first open() of a test and kept, so reopening replaces the picker in the same
     * container and under the same Back, whose pops keep counting.
     */
    private FragmentActivity activity;
    private Back nav;
    private ThemePickerFragment picker;
    private int containerId;

    /** The device's photos: ids 1 to 3, the higher id taken later; only bucket "Camera" ones are camera photos. */
    public static final class Photos extends ContentProvider {
        /**
         * One temporary PNG written in setUp; every photo id's stream reads this file, so all
         * three photos decode to the same 400x300 image.
         */
        static File image;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so MediaStore queries reach query
            // below.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Fails the test unless the picker filters on a bucket name like camera and sorts
            // newest first; the cursor itself ignores the selection.
            assertTrue(selection.contains("'%camera%'"));
            assertEquals("datetaken DESC", sortOrder);
            // MatrixCursor takes the caller's projection, and RowBuilder.add by column name sets
            // only the columns in it, so unrequested columns are dropped.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows run from id 3 down to 1 to match the newest-first order, e.g. id 3 gives
            // IMG_3.png with size 30.
            for (long id = 3; id >= 1; id--) {
                cursor.newRow().add("_id", id).add("_display_name", "IMG_" + id + ".png").add("_size", 10 * id);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The main screen's navigation, as far as the picker uses it: leaving pops the back stack. */
    public static final class Back extends NavHostController {
        /**
         * Counts back-stack pops; tests read it to see whether the picker left.
         */
        int pops;

        Back(android.content.Context context) {
            super(context);
        }

        @Override
        public boolean popBackStack() {
            pops++;
            return true;
        }
    }

    @Before
    public void setUp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.app = app;
        // Three launcher apps; the picker lists a fourth, Dynamic Wallpaper, beside them, which is
        // why open() waits for four rows.
        install("com.example.mail", "Mail", true);
        install("com.example.maps", "Maps", true);
        install("com.example.clock", "Clock", true);
        Photos.image = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(Photos.image)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers Photos under the MediaStore authority, so queries on EXTERNAL_CONTENT_URI are
        // answered by it.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        for (long id = 1; id <= 3; id++) {
            // Each supplier opens a fresh stream per read; the checked FileNotFoundException
            // becomes an AssertionError because the lambda cannot throw it.
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse(photo(id)), () -> {
                try {
                    return new java.io.FileInputStream(Photos.image);
                } catch (java.io.FileNotFoundException e) {
                    throw new AssertionError(e);
                }
            });
        }
        // The earlier choices: these make Maps and IMG_2 appear ticked and first when the picker
        // opens.
        save(list("com.example.maps"), list(photo(2)));
        // No interstitial, so open() shows no ad unless a test sets one.
        AdsManager.interstitialAd = null;
    }

    @After
    public void tearDown() {
        // Resets both ad statics so a later test starts without an ad and without a started flag.
        AdsManager.interstitialAd = null;
        AdsManager.started = false;
    }

    /**
     * Returns a mutable ArrayList copy, the type save takes.
     */
    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static String photo(long id) {
        return PHOTOS.buildUpon().appendPath(String.valueOf(id)).build().toString();
    }

    /**
     * Writes the saved packages and photo URIs the way the picker stores them, so the picker reads
     * them as earlier choices when it opens.
     */
    private static void save(ArrayList<String> packages, ArrayList<String> photos) {
        SizeProvider.selectedPathsDelegate.setValue(SizeProvider.properties[1], packages);
        SizeProvider.imagesDelegate.setValue(SizeProvider.properties[3], photos);
    }

    /** Opens the picker from the main screen's destination, as the theme-picker button does. */
    private void open() {
        // Only the first call builds the activity; a generated id gives the container a target for
        // replace.
        if (activity == null) {
            activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            container.setId(View.generateViewId());
            containerId = container.getId();
            activity.setContentView(container);
            nav = new Back(activity);
            // Attaching Back to the container lets a NavController lookup from the picker's views,
            // which walks up the parents, find it.
            Navigation.setViewNavController(container, nav);
        }
        picker = new ThemePickerFragment();
        // commitNow creates the picker's view at once, so its child pages can be polled right
        // after.
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, picker).commitNow();
        // Waits until both pages have views and have loaded four apps and three photos; the second
        // lambda describes the pages and their items for a failure message.
        await(() -> page(LoadingFragment.class) != null && page(PhotoFragment.class) != null
                && apps().getAdapter().getItemCount() == 4 && photos().getAdapter().getItemCount() == 3,
                () -> "pages " + picker.getChildFragmentManager().getFragments() + " apps " + (page(LoadingFragment.class) == null ? null : apps().getAdapter().items)
                        + " photos " + (page(PhotoFragment.class) == null ? null : photos().getAdapter().items));
    }

    /**
     * Returns the first child fragment of that class whose view exists, or null while the pager
     * has not yet created that page.
     */
    private <T extends Fragment> T page(Class<T> cls) {
        for (Fragment fragment : picker.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(fragment) && fragment.getView() != null) {
                return cls.cast(fragment);
            }
        }
        return null;
    }

    private LoadingFragment apps() {
        return page(LoadingFragment.class);
    }

    private PhotoFragment photos() {
        return page(PhotoFragment.class);
    }

    private PickerViewModel model() {
        return (PickerViewModel) picker.pickerViewModelLazy.getValue();
    }

    /**
     * Activity-scoped, so every call, and a reopened picker's activity, yields the same instance.
     */
    private AppListViewModel icons() {
        return new ViewModelProvider(activity).get(AppListViewModel.class);
    }

    /**
     * Renders each row as its name plus "+" when selected, e.g. "Maps+", so order and ticks are
     * checked in one list.
     */
    private List<String> appNames() {
        List<String> names = new ArrayList<>();
        for (Object item : apps().getAdapter().items) {
            names.add(((AppInfo) item).getName() + (((AppInfo) item).getSelect() ? "+" : ""));
        }
        return names;
    }

    private List<String> photoNames() {
        List<String> names = new ArrayList<>();
        for (Object item : photos().getAdapter().items) {
            names.add(((Images) item).getName() + (((Images) item).getSelect() ? "+" : ""));
        }
        return names;
    }

    @Test
    public void appsTabListsLauncherAppsSavedFirstAndTicksOnTap() {
        open();
        LoadingListBinding binding = apps().binding;
        // Saved apps come first and the rest follow in name order, as both expected lists in this
        // file show.
        assertEquals(Arrays.asList("Maps+", "Clock", "Dynamic Wallpaper", "Mail"), appNames());
        assertEquals("4 items", binding.titleText.getText().toString());
        // A hidden progress bar shows that loading finished.
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        // Row 1 is Clock; one tap ticks it and adds it to selectedPaths beside Maps, a second tap
        // removes it again.
        RecyclerView.ViewHolder clock = row(binding.recyclerView, 1);
        assertFalse(((CheckBox) clock.itemView.findViewById(com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.R.id.checkBox)).isChecked());
        clock.itemView.performClick();
        assertEquals(Arrays.asList("Maps+", "Clock+", "Dynamic Wallpaper", "Mail"), appNames());
        assertEquals(2, model().selectedPaths.size());
        clock.itemView.performClick();
        assertEquals(Arrays.asList("Maps+", "Clock", "Dynamic Wallpaper", "Mail"), appNames());
        assertEquals(1, model().selectedPaths.size());
    }

    @Test
    public void photosTabShowsCameraPhotosSavedFirstAndMakesAnIconOnTap() {
        open();
        ThemePickerBinding tabs = picker.binding;
        tabs.tabs.getTabAt(1).select();
        // Idling the main looper lets the tab selection move the pager before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.pager.getCurrentItem());
        LoadingPanelBinding binding = photos().binding;
        // The saved IMG_2 leads, then the provider's newest-first order: IMG_3, then IMG_1.
        assertEquals(Arrays.asList("IMG_2.png+", "IMG_3.png", "IMG_1.png"), photoNames());
        assertEquals("3 items", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());

        RecyclerView.ViewHolder newest = row(binding.recyclerView, 1);
        newest.itemView.performClick();
        assertEquals(Arrays.asList("IMG_2.png+", "IMG_3.png+", "IMG_1.png"), photoNames());
        // The icon for the tapped photo arrives later, hence the wait; it has type 1 and the
        // photo's URI as package name.
        await(() -> icons().selectedImages.size() == 1);
        AppInfo icon = icons().selectedImages.get(0);
        assertEquals(1, icon.getType());
        assertEquals(photo(3), icon.getPackageName());
        // pendingImages holds the saved photo and the newly tapped one.
        assertEquals(2, model().pendingImages.size());
    }

    @Test
    public void selectAllThenNoneOnEachTabSwitchesTheLabelAndRestoresTheCount() {
        open();
        // Baseline icon count, since the activity-scoped model may already hold items.
        int before = icons().items.size();
        LoadingPanelBinding photoBinding = photos().binding;
        assertEquals("Select all", photoBinding.subtitleText.getText().toString());
        photoBinding.subtitleText.performClick();
        assertEquals("Unselect all", photoBinding.subtitleText.getText().toString());
        assertEquals(Arrays.asList("IMG_2.png+", "IMG_3.png+", "IMG_1.png+"), photoNames());
        assertEquals(3, model().pendingImages.size());
        // Photo icons are added later, so the count is awaited; unselecting removes them before
        // the next assertion without waiting.
        await(() -> icons().items.size() == before + 3);
        photoBinding.subtitleText.performClick();
        assertEquals("Select all", photoBinding.subtitleText.getText().toString());
        assertEquals(Arrays.asList("IMG_2.png", "IMG_3.png", "IMG_1.png"), photoNames());
        assertEquals(0, model().pendingImages.size());
        assertEquals(before, icons().items.size());

        LoadingListBinding appBinding = apps().binding;
        // Selecting all apps adds all four rows, and unselecting also clears the saved Maps tick,
        // while the title keeps showing four items.
        appBinding.subtitleText.performClick();
        assertEquals("Unselect all", appBinding.subtitleText.getText().toString());
        assertEquals(4, model().selectedPaths.size());
        assertEquals(before + 4, icons().items.size());
        appBinding.subtitleText.performClick();
        assertEquals("Select all", appBinding.subtitleText.getText().toString());
        assertEquals(Arrays.asList("Maps", "Clock", "Dynamic Wallpaper", "Mail"), appNames());
        assertEquals(before, icons().items.size());
        assertEquals("4 items", appBinding.titleText.getText().toString());
    }

    @Test
    public void selectAllMakesIconsOfThePhotosThatCanBeReadAndLeavesOutOneThatCannot() {
        // Registering again for photo 1 makes its stream throw, so select-all can read only photos
        // 2 and 3.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(Uri.parse(photo(1)),
                () -> {
                    throw new IllegalStateException("unreadable");
                });
        open();
        int before = icons().items.size();
        photos().binding.subtitleText.performClick();
        // The test passes once two icons, not three, have been added.
        await(() -> icons().items.size() == before + 2);
    }

    @Test
    public void okSavesTheTickedAppsAndPhotosShowsTheMessageAndGoesBack() {
        open();
        // Apps row 3 is Mail and photos row 2 is IMG_1; OK saves them after the earlier Maps and
        // photo 2.
        row(apps().binding.recyclerView, 3).itemView.performClick();
        row(photos().binding.recyclerView, 2).itemView.performClick();
        picker.binding.tvOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("com.example.maps", "com.example.mail"), SizeProvider.INSTANCE.getSelectedPaths());
        assertEquals(Arrays.asList(photo(2), photo(1)), SizeProvider.INSTANCE.getImageUris());
        assertTrue(SizeProvider.INSTANCE.getFlag());
        // After the looper runs, the picker has shown the Saved toast and popped the back stack
        // once.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, nav.pops);
    }

    @Test
    public void backAsksOnlyWhenSomethingChangedAndConfirmLeavesWithoutSaving() {
        // Counts how often the interstitial is shown; ads are enabled and not yet started so
        // opening shows it.
        CountingInterstitial ad = new CountingInterstitial();
        AdsManager.interstitialAd = ad;
        AdsManager.started = false;
        AdsManager.adsEnabled = true;
        open();
        assertEquals(1, ad.shown);
        // False means back is not handled: with nothing changed the picker leaves at once.
        assertFalse("nothing changed: back leaves at once", picker.handleBackPressed());

        // Ticking Clock makes a change, so back is handled and a confirm dialog opens instead.
        row(apps().binding.recyclerView, 1).itemView.performClick();
        assertTrue(picker.handleBackPressed());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ConfirmDialogBinding confirm = (ConfirmDialogBinding) ((ConfirmDialog) dialog).binding.getValue();
        // Cancel closes the dialog and the picker stays: no pop.
        confirm.tvCancel.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, nav.pops);

        assertTrue(picker.handleBackPressed());
        ConfirmDialog second = (ConfirmDialog) ShadowDialog.getLatestDialog();
        ((ConfirmDialogBinding) second.binding.getValue()).tvConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, nav.pops);
        assertEquals(list("com.example.maps"), SizeProvider.INSTANCE.getSelectedPaths());
        assertTrue(((SettingsViewModel) picker.settingsViewModelLazy.getValue()).saveToPrivate);

        // Reopening in the same activity leaves the show count at one.
        open();
        assertEquals("the interstitial shows once", 1, ad.shown);
    }

    @Test
    public void tabsSwitchThePagesWhichDoNotSwipe() {
        open();
        ThemePickerBinding binding = picker.binding;
        // Swiping is off, so only the tabs change the page; each selection needs a looper idle to
        // take effect.
        assertFalse(binding.pager.isUserInputEnabled());
        assertEquals(2, binding.tabs.getTabCount());
        assertEquals("Apps", binding.tabs.getTabAt(0).getText().toString());
        assertEquals("Photo", binding.tabs.getTabAt(1).getText().toString());
        binding.tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.pager.getCurrentItem());
        binding.tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, binding.pager.getCurrentItem());
    }

    @Test
    public void aChangeIsADifferentSetOfAppsOrPhotosNotAnotherOrder() {
        open();
        PickerViewModel model = model();
        // At open the model holds the saved Maps and the saved photo; each step below edits those
        // lists directly and asks back whether that counts as a change.
        AppInfo maps = (AppInfo) model.selectedPaths.get(0);
        Images saved = (Images) model.pendingImages.get(0);
        AppInfo clock = (AppInfo) apps().getAdapter().items.get(1);
        model.selectedPaths.add(0, clock);
        assertTrue("an app added", picker.handleBackPressed());
        model.selectedPaths.remove(maps);
        // Removing Maps leaves only Clock, a different set from the saved Maps alone.
        assertTrue("an app swapped for another", picker.handleBackPressed());
        model.selectedPaths.clear();
        model.selectedPaths.add(maps);
        model.pendingImages.clear();
        assertTrue("a photo dropped", picker.handleBackPressed());
        model.pendingImages.add(saved);
        // Maps alone and the saved photo again match what was saved, so back is not handled.
        assertFalse(picker.handleBackPressed());
    }

    @Test
    public void savedChoicesAreTickedOnReopening() {
        open();
        // Ticks Mail and unticks IMG_2, which is row 0 because saved photos come first.
        row(apps().binding.recyclerView, 3).itemView.performClick();
        row(photos().binding.recyclerView, 0).itemView.performClick();
        picker.binding.tvOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        open();
        // Both saved apps lead in name order, Mail before Maps; with no saved photo the provider's
        // order 3, 2, 1 remains.
        assertEquals(Arrays.asList("Mail+", "Maps+", "Clock", "Dynamic Wallpaper"), appNames());
        assertEquals(Arrays.asList("IMG_3.png", "IMG_2.png", "IMG_1.png"), photoNames());
        // A freshly reopened picker matches what was saved, so back leaves at once.
        assertFalse(picker.handleBackPressed());
    }
}
