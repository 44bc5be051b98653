/*
 * Forwards values from the wallpaper fragment to its game engine. type chooses what is forwarded:
 * an app list, a wallpaper drawable, an input-screen callback, or the current ApplicationAdapter
 * screen. Every branch gets the engine through getWallpaperEngine. When that returns null, the
 * branch fails with an UninitializedPropertyAccessException naming mGame.
 */
package app.wallpaper;

import app.runner.TaskRunnable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.drawable.Drawable;

import com.badlogic.gdx.ApplicationAdapter;

import java.util.List;

import app.effects.BaseInputScreen;

import game.GameApp;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GameCallbackLambda extends Lambda implements Function1 {
   public final int type;
   public final WallpaperGameFragment fragment;

   @Override
   public final Object invoke(Object p1) {
      GameApp game;
      switch (type) {
         case 0:
            List items = (List)p1;
            game = this.fragment.getWallpaperEngine();
            if (game != null) {
               // A null list throws a NullPointerException here and never reaches postAppInfo.
               Intrinsics.checkNotNull(items);
               game.postAppInfo(items);
               return Unit.INSTANCE;
            }

            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mGame");
            throw null;
         case 1:
            Drawable drawable = (Drawable)p1;
            game = this.fragment.getWallpaperEngine();
            if (game != null) {
               if (drawable != null) {
                  // The drawable is put on the engine's messageQueue inside a TaskRunnable instead
                  // of being applied directly; a null drawable is ignored.
                  game.messageQueue.offer(new TaskRunnable(11, drawable, game));
               }

               return Unit.INSTANCE;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mGame");
            throw null;
         case 2:
            BaseInputScreen screen = (BaseInputScreen)p1;
            game = this.fragment.getWallpaperEngine();
            if (game != null) {
               game.setCallback(screen);
               return Unit.INSTANCE;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mGame");
            throw null;
         default:
            ApplicationAdapter adapter = (ApplicationAdapter)p1;
            game = this.fragment.getWallpaperEngine();
            if (game != null) {
               // Sets the field directly, without queuing.
               game.screen = adapter;
               return Unit.INSTANCE;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mGame");
            throw null;
      }
   }

   public GameCallbackLambda(WallpaperGameFragment fragment, int type) {
      super(1);
      this.type = type;
      this.fragment = fragment;
   }
}
