/*
 * Builds the about screen, which checks and binds its layout, wires the rate, more-apps, share and
 * icon zoom entries, and may show a popup dialog holding a native ad. A single ActionClickListener
 * class handles every click, and a `kind` number picks its action. Two lazy values built by
 * DialogViewFactory share one inflated dialog view: `dialog` reads `contentView` when it is
 * created, and onResume looks up the ad template and close button inside it. The shared flags in
 * AdsManager decide whether the ad is filled and shown. Setting `AdsManager.resumed` to true stops
 * later resumes from showing the dialog again.
 */
package app.about;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ads.AdsManager;
import app.base.BaseFragment;
import app.core.AppContextHolder;
import app.display.SizeProvider;
import androidx.lifecycle.ViewModelLazy;
import app.picker.FragmentStoreSupplier;
import app.ui.binding.FragmentAboutBinding;
import app.util.AppSettings;
import kotlin.Lazy;
import app.view.ViewProvider;
import app.viewmodel.SharedViewModel;

import kotlin.collections.CollectionsKt;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.random.Random;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import androidx.viewbinding.ViewBindings;
import templates.TemplateStyle;
import kotlin.LazyKt;

public final class AboutFragment extends BaseFragment<FragmentAboutBinding> {
    /**
     * Resolved on the first getValue(). The zoom clicks in ActionClickListener call
     * onIconSizeChanged on it after they resize the icon.
     */
    public final ViewModelLazy viewModel;

    /**
     * Kind 1 inflates the dialog layout and kind 0 builds the AlertDialog. Whichever is read
     * first, both end up sharing one inflated view, because the dialog factory reads contentView.
     */
    public final Lazy contentView = LazyKt.lazy(new DialogViewFactory(this, 1));
    public final Lazy dialog = LazyKt.lazy(new DialogViewFactory(this, 0));

    /**
     * The three FragmentStoreSupplier instances fill the store, extras and factory producer slots
     * of ViewModelLazy, so nothing is created here until viewModel is first read.
     */
    public AboutFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        FragmentStoreSupplier storeProducer = new FragmentStoreSupplier(this, 9);
        FragmentStoreSupplier extrasProducer = new FragmentStoreSupplier(this, 10);
        FragmentStoreSupplier factoryProducer = new FragmentStoreSupplier(this, 11);
        viewModel = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_about, group, false);
        int viewId = R.id.appIcon;
        ShapeableImageView imageView = ViewBindings.findChildViewById(view, R.id.appIcon);
        if (imageView != null) {
            viewId = R.id.cardView;
            if (ViewBindings.findChildViewById(view, R.id.cardView) != null) {
                viewId = R.id.llMoreApp;
                LinearLayoutCompat layoutFirst = ViewBindings.findChildViewById(view, R.id.llMoreApp);
                if (layoutFirst != null) {
                    viewId = R.id.llRate;
                    LinearLayoutCompat layoutSecond = ViewBindings.findChildViewById(view, R.id.llRate);
                    if (layoutSecond != null) {
                        viewId = R.id.llShare;
                        LinearLayoutCompat layoutThird = ViewBindings.findChildViewById(view, R.id.llShare);
                        if (layoutThird != null) {
                            viewId = R.id.linearLayoutCompat;
                            if (ViewBindings.findChildViewById(view, R.id.linearLayoutCompat) != null) {
                                viewId = R.id.tvAppName;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvAppName);
                                if (textView2 != null) {
                                    viewId = R.id.tvDesApp;
                                    if (ViewBindings.findChildViewById(view, R.id.tvDesApp) != null) {
                                        viewId = R.id.tvMoreApp;
                                        if (ViewBindings.findChildViewById(view, R.id.tvMoreApp) != null) {
                                            viewId = R.id.tvRate;
                                            if (ViewBindings.findChildViewById(view, R.id.tvRate) != null) {
                                                viewId = R.id.tvShare;
                                                if (ViewBindings.findChildViewById(view, R.id.tvShare) != null) {
                                                    viewId = R.id.tvToolbar;
                                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvToolbar);
                                                    if (textView3 != null) {
                                                        viewId = R.id.tvVersion;
                                                        if (ViewBindings.findChildViewById(view, R.id.tvVersion) != null) {
                                                            viewId = R.id.tvVersionCode;
                                                            if (ViewBindings.findChildViewById(view, R.id.tvVersionCode) != null) {
                                                                viewId = R.id.tvVersionName;
                                                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvVersionName);
                                                                if (textView4 != null) {
                                                                    viewId = R.id.view;
                                                                    if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                                                                        // The layout root is cast to ScrollView, so a layout
                                                                        // with a different root type fails here with a
                                                                        // ClassCastException instead of the missing-view
                                                                        // message.
                                                                        return new FragmentAboutBinding((ScrollView) view, imageView, layoutFirst, layoutSecond, layoutThird, textView2, textView3, textView4);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // BaseFragment
    public final void setupViews(View view) {
        ((FragmentAboutBinding) this.binding).llRate.setOnClickListener(new ActionClickListener(this, 0));
        ((FragmentAboutBinding) this.binding).llMoreApp.setOnClickListener(new ActionClickListener(this, 1));
        ((FragmentAboutBinding) this.binding).llShare.setOnClickListener(new ActionClickListener(this, 2));
        LinearLayoutCompat llRate = ((FragmentAboutBinding) this.binding).llRate;
        Intrinsics.checkNotNullExpressionValue(llRate, "llRate");
        AppSettings.INSTANCE.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The rate entry is shown only once a day has passed since the stored time
        long storedTime = ((Number) AppSettings.rateTimeDelegate.getValue(AppSettings.INSTANCE, AppSettings.properties[0])).longValue();
        // Visibility is 0 (VISIBLE) or 8 (GONE). For example, with a stored time of 1,000,000, the
        // entry stays hidden until the current time reaches 87,400,000, because the difference
        // must be at least 86,400,000. A stored time in the future makes the difference negative
        // and keeps the entry hidden.
        llRate.setVisibility((currentTimeMillis - storedTime >= 86400000L ? 1 : 0) != 0 ? 0 : 8);
        ((FragmentAboutBinding) this.binding).tvVersionName.setText("Version: 2.1.0(37)");
        ((FragmentAboutBinding) this.binding).appIcon.getLayoutParams().width = (int) SizeProvider.INSTANCE.getSize();
        ((FragmentAboutBinding) this.binding).appIcon.getLayoutParams().height = (int) SizeProvider.INSTANCE.getSize();
        ((FragmentAboutBinding) this.binding).tvZoomIn.setOnClickListener(new ActionClickListener(this, 3));
        ((FragmentAboutBinding) this.binding).tvZoomOut.setOnClickListener(new ActionClickListener(this, 4));
    }

    @Override // BaseFragment
    public final String getTitle() {
        String string = AppContextHolder.get().getString(R.string.d_about);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // The fragment registers for the options menu before super.onResume runs.
        setHasOptionsMenu(true);
        super.onResume();
        // The ad is used only when the list is non-empty, ads are enabled and no earlier resume
        // has already shown it.
        if (!AdsManager.clickUrls.isEmpty() && !AdsManager.resumed && AdsManager.adsEnabled) {
            TemplateView ad_view = (TemplateView) ((View) this.contentView.getValue()).findViewById(R.id.my_template_about);
            if (ad_view != null) {
                Drawable bg = ad_view.getBackground();
                // The template reuses the view's own background colour. Any background that is not
                // a ColorDrawable gives a null background in the style.
                ColorDrawable cd = bg instanceof ColorDrawable ? (ColorDrawable) bg : null;
                if (!AdsManager.clickUrls.isEmpty() && !AdsManager.resumed && AdsManager.adsEnabled) {
                    TemplateStyle styles = new TemplateStyle();
                    styles.background = cd;
                    // One native ad is picked at random from the list on each fill.
                    NativeAd nativeAd = (NativeAd) CollectionsKt.random(AdsManager.clickUrls, Random.Default);
                    ad_view.setStyles(styles);
                    ad_view.setNativeAd(nativeAd);
                    AdsManager.resumed = true;
                }
                ((AlertDialog) this.dialog.getValue()).show();
            }
            ((ImageView) ((View) this.contentView.getValue()).findViewById(R.id.iv_action_required_close)).setOnClickListener(new ActionClickListener(this, 5));
        }
        // Reading the dialog here creates it, and inflates its view, even if it was never shown.
        if (!AdsManager.adsEnabled) {
            ((AlertDialog) this.dialog.getValue()).dismiss();
        }
    }
}
