/*
 * A live wallpaper service that runs a libGDX GameApp. onCreateApplication builds the app and
 * queues the drawable from ScreenMetrics. It then passes the app list, picks the saved effect and
 * background effect by their stored ids, and only then initializes the app with a configuration
 * that forwards touches. Each wallpaper instance gets its own WallpaperEngine from onCreateEngine.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop;

import app.runner.TaskRunnable;

import app.data.EffectListsKt;

import app.effect.EffectInfo;
import app.effect.BackgroundEffectInfo;

import app.wallpaper.WallpaperEngine;

import app.settings.SizeProvider;

import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;

import game.GameApp;

import ads.ScreenMetrics;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.KProperty;

public final class SetWallpaper extends AndroidLiveWallpaperService {
    public GameApp app;

    @Override
    public final void onCreateApplication() {
        super.onCreateApplication();
        AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
        configuration.a = 8;
        configuration.b = 8;
        configuration.g = 8;
        configuration.r = 8;
        // The engine gets the home screen's touches, for the touch effect.
        configuration.getTouchEventsForLiveWallpaper = true;
        Drawable mWallpaper = ScreenMetrics.getWallpaperDrawable();
        GameApp gameApp = new GameApp(this);
        if (mWallpaper != null) {
            // The drawable goes on the app's message queue instead of being applied at once. When
            // ScreenMetrics returns null, nothing is queued.
            gameApp.messageQueue.offer(new TaskRunnable(11, mWallpaper, gameApp));
        }
        this.app = gameApp;
        ArrayList apps = ScreenMetrics.getAppList();
        GameApp currentApp = this.app;
        if (currentApp != null) {
            currentApp.postAppInfo(apps);
        }
        // Applies the saved effect, if any.
        Iterator effects = EffectListsKt.effectList().iterator();
        EffectInfo selectedEffect = null;
        // This is a linear scan in list order. The first effect whose id equals the stored id
        // wins, and with no match setCallback is never called.
        while (effects.hasNext()) {
            EffectInfo item = (EffectInfo) effects.next();
            if (item.effectId == SizeProvider.INSTANCE.getEffectId()) {
                selectedEffect = item;
                break;
            }
        }
        if (selectedEffect != null) {
            GameApp effectApp = this.app;
            if (effectApp != null) {
                effectApp.setCallback(selectedEffect.effect);
            }
        }
        // Applies the saved effect item, if any.
        Object selectedItem = null;
        // The same rule applies to background effects: the first one whose id equals the stored
        // background id is applied, and with no match nothing is applied.
        for (Object item : EffectListsKt.backgroundEffectList()) {
            int itemId = ((BackgroundEffectInfo) item).effectId;
            SizeProvider prefs = SizeProvider.INSTANCE;
            KProperty property = SizeProvider.properties[6];
            if (itemId == ((Number) SizeProvider.backgroundEffectDelegate.getValue(prefs, property)).intValue()) {
                selectedItem = item;
                break;
            }
        }
        BackgroundEffectInfo effectItem = (BackgroundEffectInfo) selectedItem;
        if (effectItem != null) {
            GameApp itemApp = this.app;
            if (itemApp != null) {
                itemApp.screen = effectItem.effect;
            }
        }
        // initialize runs last so the app already has its effect callback and screen when it
        // starts.
        initialize(this.app, configuration);
    }

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }
}
