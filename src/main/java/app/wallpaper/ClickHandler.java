/*
 * Acts as one click listener for several screens. type chooses the action, and target holds the
 * fragment or view holder the action works on. Type 0 opens the all-apps screen, 1 toggles the
 * settings overlay, 2 and 4 pass the click on to a holder's select view, 3 toggles select-all for
 * an app list, and any other type toggles select-all for a photo list. Each branch casts target to
 * its own class, so a target that does not match its type fails with a ClassCastException.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.MainActivity;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.AllAppsActivity;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;
import com.valderio.base.util.Images;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.picker.PickerViewModel;

import app.photopicker.PhotoFragment;
import app.photopicker.RecentPhotosLoader;

import app.ui.binding.LoadingListBinding;
import app.ui.binding.LoadingPanelBinding;
import app.ui.binding.SettingsBinding;

import app.wallpaper.ui.SettingsFragment;
import app.wallpaper.ui.SettingsViewModel;

import viewmodel.AppListViewModel;
import viewmodel.ListLambda;

import applist.ViewHolder;
import applist.AppsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ClickHandler implements View.OnClickListener {
   public final int type;
   /**
    * Every branch checks this for null, so a null target throws before any action runs.
    */
   public final Object target;

   @Override
   public final void onClick(View it) {
      TextView textView;
      Context context;
      int resId;
      switch (type) {
         case 0: {
            WallpaperGameFragment fragment = (WallpaperGameFragment)this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Builds the intent from requireContext, so the fragment must be attached;
            // requireContext throws otherwise.
            fragment.startActivity(new Intent(fragment.requireContext(), AllAppsActivity.class));
            return;
         }
         case 1: {
            SettingsFragment fragment = (SettingsFragment)this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The new selected state drives the rest of this branch: selected hides the four
            // buttons and the nav host view, and unselected shows them again.
            it.setSelected(!it.isSelected());
            View tvGuide = ((SettingsBinding)fragment.binding).tvGuide;
            Intrinsics.checkNotNullExpressionValue(tvGuide, "tvGuide");
            // The guide is hidden and showGuide is stored as false on every toggle, and nothing in
            // this handler shows the guide again.
            tvGuide.setVisibility(8);
            SettingsViewModel state = (SettingsViewModel)fragment.viewModel.getValue();
            kotlin.reflect.KProperty property = SettingsViewModel.delegatedProperties[0];
            Boolean shown = Boolean.FALSE;
            state.showGuide.setValue(property, shown);
            boolean visible = !it.isSelected();
            View view = ((SettingsBinding)fragment.binding).ivSettings;
            Intrinsics.checkNotNullExpressionValue(view, "ivSettings");
            // 0 and 8 are View.VISIBLE and View.GONE.
            view.setVisibility(visible ? 0 : 8);
            view = ((SettingsBinding)fragment.binding).clAdd;
            Intrinsics.checkNotNullExpressionValue(view, "clAdd");
            view.setVisibility(visible ? 0 : 8);
            view = ((SettingsBinding)fragment.binding).ivAsLauncher;
            Intrinsics.checkNotNullExpressionValue(view, "ivAsLauncher");
            view.setVisibility(visible ? 0 : 8);
            view = ((SettingsBinding)fragment.binding).ivAsWallpaper;
            Intrinsics.checkNotNullExpressionValue(view, "ivAsWallpaper");
            view.setVisibility(visible ? 0 : 8);
            FragmentActivity activity = fragment.getActivity();
            MainActivity mainActivity;
            // Outside a MainActivity there is no nav host view to toggle, so only the fragment's
            // own views change.
            if (activity instanceof MainActivity) {
               mainActivity = (MainActivity)activity;
            } else {
               mainActivity = null;
            }

            if (mainActivity != null) {
               View navView = mainActivity.getNavHostFragment().getView();
               if (navView != null) {
                  navView.setVisibility(visible ? 0 : 8);
               }
            }

            return;
         }
         case 2: {
            ViewHolder holder = (ViewHolder)this.target;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            // Passes the tap on to selectView, so that view's own click handling does the work.
            holder.selectView.performClick();
            return;
         }
         case 3: {
            AppsFragment fragment = (AppsFragment)this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The button's selected flag is the select-all state. It is flipped first and then
            // copied to every AppInfo in the adapter's f list.
            it.setSelected(!it.isSelected());
            List list = fragment.getAdapter().f;
            if (list != null) {
               for (AppInfo info : (List<AppInfo>)list) {
                  info.setSelect(it.isSelected());
               }
            }

            fragment.getAdapter().e();
            if (it.isSelected()) {
               PickerViewModel picker = (PickerViewModel)fragment.pickerViewModel.getValue();
               List data = fragment.getAdapter().f;
               Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
               ArrayList selectedPaths = picker.selectedPaths;
               // Clearing before addAll keeps selectedPaths equal to the current list, so repeated
               // toggles do not make it grow.
               selectedPaths.clear();
               selectedPaths.addAll((Collection)data);
               AppListViewModel listViewModel = (AppListViewModel)fragment.selectionViewModel.getValue();
               List data2 = fragment.getAdapter().f;
               Intrinsics.checkNotNullExpressionValue(data2, "getData(...)");
               listViewModel.addItems(0, data2);
               textView = ((LoadingListBinding)fragment.binding).subtitleText;
               context = fragment.requireContext();
               resId = 2131755251;
            } else {
               ((PickerViewModel)fragment.pickerViewModel.getValue()).selectedPaths.clear();
               AppListViewModel listViewModel = (AppListViewModel)fragment.selectionViewModel.getValue();
               // Deselecting removes the entries matched by ListLambda(0, 1) from the shared
               // items. The branch then reposts that same list object so observers refresh.
               CollectionsKt.removeAll(listViewModel.items, new ListLambda(0, 1));
               listViewModel.itemsData.postValue(listViewModel.items);
               textView = ((LoadingListBinding)fragment.binding).subtitleText;
               context = fragment.requireContext();
               resId = 2131755225;
            }

            // Both branches end here, and each has picked a different string resource for the
            // subtitle.
            textView.setText(context.getString(resId));
            return;
         }
         case 4: {
            ViewHolder holder = (ViewHolder)this.target;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            holder.selectView.performClick();
            return;
         }
         default: {
            PhotoFragment fragment = (PhotoFragment)this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Follows the same select-all flow as type 3, but on Images in a PhotoFragment, using
            // pendingImages and ListLambda(1, 1).
            it.setSelected(!it.isSelected());
            List data = fragment.getAdapter().f;
            if (data != null) {
               for (Images images : (List<Images>)data) {
                  images.setSelect(it.isSelected());
               }
            }

            fragment.getAdapter().e();
            if (it.isSelected()) {
               PickerViewModel picker = (PickerViewModel)fragment.photoViewModel.getValue();
               List selected = fragment.getAdapter().f;
               Intrinsics.checkNotNullExpressionValue(selected, "getData(...)");
               ArrayList pendingImages = picker.pendingImages;
               pendingImages.clear();
               pendingImages.addAll((Collection)selected);
               // Selecting all also starts RecentPhotosLoader on the IO dispatcher within the
               // fragment's lifecycle scope, so the loader is tied to that lifecycle.
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecentPhotosLoader(fragment, null));
               textView = ((LoadingPanelBinding)fragment.binding).subtitleText;
               context = fragment.requireContext();
               resId = 2131755251;
            } else {
               ((PickerViewModel)fragment.photoViewModel.getValue()).pendingImages.clear();
               AppListViewModel listViewModel = (AppListViewModel)fragment.selectionViewModel.getValue();
               // Deselecting only empties pendingImages and prunes items; it does not start the
               // loader.
               CollectionsKt.removeAll(listViewModel.items, new ListLambda(1, 1));
               listViewModel.itemsData.postValue(listViewModel.items);
               textView = ((LoadingPanelBinding)fragment.binding).subtitleText;
               context = fragment.requireContext();
               resId = 2131755225;
            }

            textView.setText(context.getString(resId));
            return;
         }
      }
   }

   public ClickHandler(Object target, int type) {
      this.type = type;
      this.target = target;
   }
}
