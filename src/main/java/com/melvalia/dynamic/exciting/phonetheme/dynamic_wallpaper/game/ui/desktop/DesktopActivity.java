/*
 * A full-screen host for the wallpaper game fragment. AdsManager.showOnStart is false while this
 * activity exists and is set back to true when it is destroyed.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop;

import app.ads.AdsManager;

import app.base.BaseActivity;

import app.wallpaper.WallpaperGameFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

public final class DesktopActivity extends BaseActivity implements AndroidFragmentApplication.Callbacks {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdsManager.showOnStart = false;
        // A WallpaperGameFragment is added only while the inherited fragment field is still null,
        // so an existing one is never added twice.
        if (fragment == null) {
            fragment = new WallpaperGameFragment();
            FragmentManager fragmentManager = r();
            Fragment gameFragment = fragment;
            if (fragmentManager == null) {
                throw new RuntimeException();
            }
            if (gameFragment == null) {
                throw new RuntimeException();
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131230864, gameFragment);
            // commit is asynchronous, so the fragment attaches later rather than before this
            // method returns.
            transaction.commit();
        }
        x();
    }

    @Override
    public final void onDestroy() {
        AdsManager adsManager = AdsManager.INSTANCE;
        AdsManager.showOnStart = true;
        super.onDestroy();
    }

    @Override
    public final void exit() {
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }
}
