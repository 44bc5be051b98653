/*
 * The search walks the stage's actors in order and stops at the first PreviewActor. If the app,
 * stage, actor list or preview actor is missing, nothing is updated. The base onOffsetsChanged
 * runs in every case.
 */
package app.wallpaper;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.SetWallpaper;

import game.GameApp;

import actor.PreviewActor;

import java.util.Iterator;

/**
 * Live-wallpaper engine that passes scroll pixel offsets to the first PreviewActor on the game's
 * background stage.
 */
public final class WallpaperEngine extends AndroidLiveWallpaperService.AndroidWallpaperEngine {
   public final SetWallpaper wallpaper;

   public WallpaperEngine(SetWallpaper wallpaper) {
      // The base engine is an inner class of the live-wallpaper service, so it is built with
      // wallpaper as its enclosing instance. The wallpaper's app field is read on each offset
      // change, not here.
      wallpaper.super();
      this.wallpaper = wallpaper;
   }

   @Override
   public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
      GameApp game = this.wallpaper.app;
      Actor preview;
      if (game != null) {
         Stage stage = game.stage;
         Iterable actors;
         if (stage != null && (actors = stage.getActors()) != null) {
            Iterator iterator = actors.iterator();

            Object element;
            while(true) {
               if (iterator.hasNext()) {
                  element = iterator.next();
                  if (!(element instanceof PreviewActor)) {
                     continue;
                  }

                  preview = (Actor)element;
                  break;
               }

               preview = null;
               break;
            }
         } else {
            preview = null;
         }
      } else {
         preview = null;
      }

      PreviewActor previewActor = null;
      // The loop only breaks on a PreviewActor, so this check just restores its type; it fails
      // only when preview is null.
      if (preview instanceof PreviewActor) {
         previewActor = (PreviewActor)preview;
      }

      // hand the pixel offsets to the preview actor
      if (previewActor != null) {
         previewActor.xPixelOffset = xPixelOffset;
         previewActor.yPixelOffset = yPixelOffset;
      }

      // Called last, after the preview fields are set.
      super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
   }
}
