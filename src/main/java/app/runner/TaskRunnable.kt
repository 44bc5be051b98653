/*
 * Runs one of sixteen small jobs, chosen by taskId, on the loosely typed target and payload. Each
 * branch casts target and payload to the types it expects, so the caller must pair the id with
 * matching objects, or run throws ClassCastException. Some branches hand values between futures,
 * providers and completers. Branches 10 and 13 rebuild the libGDX icon actors inside
 * GameApp.rootGroup, giving each icon a physics body. The remaining branches set up threads,
 * finish jobs, upload transport events or post a delayed profile install task to the main looper.
 */
package app.runner

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log

import dispatch.EventDispatcher
import dispatch.DispatchTask
import dispatch.Scheduler

import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.utils.Array
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

import app.effects.BaseInputScreen
import actor.IconActor
import actor.PreviewActor
import graphics.ImageUtils
import game.GameApp
import listenable.ListenableWork
import worker.ForegroundWorker
import components.DeferredProvider
import components.SetHolder
import executors.Completer
import executors.ThreadConfig
import adapter.ViewHolder
import crash.CrashReporter
import constraints.Listener
import trackers.Notifier
import callbacks.CallbackHolder
import foreground.WorkerWrapper
import futures.CancelledState
import futures.FutureSetter
import events.Priority
import sending.TransportSender
import transport.Transport
import transport.TransportEvent
import transport.TransportRuntime
import util.ErrorReporter
import inject.ProvideCallback
import inject.Provider
import androidx.core.os.HandlerCompat
import profile.ProfileInstallTask

import java.nio.ByteBuffer

/**
 * [Runnable] that runs one of several small tasks, picked by [taskId],
 * on [target] and [payload].
 */
class TaskRunnable(
    val taskId: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Only the when below dispatches; nothing here catches a failed cast, so a mismatched id and
     * argument pair throws to whichever thread runs this runnable.
     */
    override fun run() {
        when (taskId) {
            0 -> (target as TypefaceCallback).applyTypeface(payload as Typeface)
            1 -> {
                val job = target as ForegroundWorker
                val future = payload as ListenableWork
                // Cancellation is passed on only if the worker's result future already holds
                // CancelledState; in any other state this branch does nothing.
                if (job.resultFuture.value is CancelledState) future.cancel(true)
            }
            2 -> {
                val self = target as DeferredProvider
                val provided = payload as Provider<Any?>
                // provide is one-shot: a second call finds delegate no longer equal to
                // NOT_PROVIDED and throws IllegalStateException through error.
                if (self.delegate !== DeferredProvider.NOT_PROVIDED) error("provide() can be called only once.")
                val callback: ProvideCallback<Any?>
                // The pending callback is taken and cleared, and the delegate installed, under one
                // lock; the callback is then run outside the lock, so its code never runs while
                // holding self's monitor.
                synchronized(self) {
                    callback = self.pendingCallback
                    self.pendingCallback = null
                    self.delegate = provided
                }
                callback.handle(provided)
            }
            3 -> deliverToSet()
            4 -> {
                val self = target as ThreadConfig
                // Priority and StrictMode policy are applied to the current thread before the
                // payload runs, so the wrapped runnable runs under them; a null policy leaves the
                // thread's policy unchanged.
                android.os.Process.setThreadPriority(self.priority)
                val policy = self.threadPolicy
                if (policy != null) android.os.StrictMode.setThreadPolicy(policy)
                (payload as java.lang.Runnable).run()
            }
            5 -> {
                val future = target as java.util.concurrent.Callable<Any?>
                val completer = payload as CallbackHolder
                try {
                    // A normal result goes to set and any Exception goes to setException, so the
                    // completer ends up completed either way; only Throwables that are not
                    // Exceptions escape uncompleted.
                    val result = future.call()
                    (completer.pending as Completer<Any?>).set(result)
                } catch (e: java.lang.Exception) {
                    (completer.pending as Completer<Any?>).setException(e)
                }
            }
            6 -> {
                val holder = target as ViewHolder
                val bitmap = payload as AppInfo
                val iconImageView = holder.iconView
                // AppInfo.drawable is passed to setImageBitmap, so it holds a Bitmap, not a
                // Drawable.
                iconImageView.setImageBitmap(bitmap.drawable)
            }
            7 -> {
                val listeners = target as List<Listener<Any?>>
                val notifier = payload as Notifier
                for (listener in listeners) {
                    // currentState is read again for each listener, so listeners can see different
                    // values if the state changes during the loop.
                    val value = notifier.currentState
                    listener.currentValue = value
                    listener.updateCallback(listener.callback, value)
                }
            }
            8 -> {
                val scheduler = target as Scheduler
                val dispatcher = payload as EventDispatcher
                val task = DispatchTask(0, dispatcher, scheduler)
                // Registering only hands the new task to the scheduler's registry; nothing is
                // dispatched here.
                scheduler.taskRegistry.register(task)
            }
            9 -> {
                val w2 = target as WorkerWrapper
                val threadNamingSet = payload as FutureSetter<Any?>
                // When not cancelled, the setter is chained to the worker's foreground-info future
                // and completes when that future does.
                if (w2.future.value is CancelledState) threadNamingSet.cancel(true)
                else threadNamingSet.setFuture(w2.worker.getForegroundInfoAsync())
            }
            // Removes the icon of a deselected app, otherwise adds an icon for it
            10 -> {
                val self = target as GameApp
                val app = payload as AppInfo
                val group = self.rootGroup
                runCatching {
                    val iterator: Array.ArrayIterator<Actor> = group.children.iterator()
                    if (!app.select) {
                        while (iterator.hasNext()) {
                            // Every child of rootGroup is taken to be an IconActor; any other
                            // actor throws, and runCatching ends the task and reports it.
                            val iconActor = iterator.next() as IconActor
                            if (app.packageName == iconActor.packageName) {
                                val body = iconActor.body
                                body.world.destroyBody(body)
                                iterator.remove()
                                // runCatching is inline, so this return leaves run entirely; only
                                // the first icon with a matching package name is removed.
                                return
                            }
                        }
                        // A deselected app without an icon has nothing to remove.
                        return
                    }
                    val drawable = app.drawable
                    // byteCount is 4 bytes per pixel for an ARGB_8888 bitmap, so a 48 by 48 icon
                    // needs 9216 bytes; the rewind lets put read from position 0.
                    val byteBuffer = ByteBuffer.allocate(drawable.byteCount)
                    drawable.copyPixelsToBuffer(byteBuffer)
                    byteBuffer.rewind()
                    val pixmap = Pixmap(
                        drawable.width,
                        drawable.height,
                        Pixmap.Format.RGBA8888
                    )
                    // put copies the bytes into the pixmap's pixel buffer, and rewinding that
                    // buffer lets the Texture upload read it from the start.
                    pixmap.pixels.put(byteBuffer)
                    pixmap.pixels.rewind()
                    // Each icon gets its own physics body, which branches 10 and 13 destroy
                    // through its world when the icon is removed.
                    val body = self.spawnBody()
                    group.addActor(
                        IconActor(
                            app.type, Texture(pixmap),
                            body, app.packageName
                        )
                    )
                    // Texture(pixmap) has already uploaded the pixels, so the pixmap can be freed
                    // while the icon keeps its texture.
                    pixmap.dispose()
                }.exceptionOrNull()?.let { err ->
                    CrashReporter.instance().record(err)
                }
            }
            11 -> {
                val previewDrawable = target as Drawable
                val self = payload as GameApp
                runCatching {
                    val resized = ImageUtils.toBitmap(previewDrawable, 0, 0, 7)
                    val os = java.io.ByteArrayOutputStream()
                    // Android ignores the quality value for PNG; the encoded bytes are then
                    // decoded by the Pixmap(byte[], offset, length) constructor.
                    resized.compress(Bitmap.CompressFormat.PNG, 100, os)
                    val bitmapBytes = os.toByteArray()
                    val pixmap =
                        Pixmap(bitmapBytes, 0, os.size())
                    // With a null stage the safe call skips its argument, so no PreviewActor or
                    // Texture is created; the pixmap is still disposed.
                    self.stage?.addActor(
                        PreviewActor().apply { texture = Texture(pixmap) })
                    pixmap.dispose()
                    os.close()
                }.exceptionOrNull()?.let { err ->
                    CrashReporter.instance().record(err)
                }
            }
            12 -> {
                val self = target as GameApp
                val forwarding = self.inputStage
                // A null inputStage leaves the listener as it was.
                if (forwarding != null) {
                    forwarding.listener = payload as BaseInputScreen
                }
            }
            // Replaces all icons with icons for the given apps
            13 -> {
                val self = target as GameApp
                val list = payload as List<AppInfo>
                val group = self.rootGroup
                runCatching {
                    val iterator: Array.ArrayIterator<Actor> = group.children.iterator()
                    // Each body is destroyed before its actor is removed, keeping the physics
                    // world in step with the group; a child that is not an IconActor throws,
                    // leaving the group partly cleared, and the error is reported.
                    while (iterator.hasNext()) {
                        val iconActor = iterator.next() as IconActor
                        val body = iconActor.body
                        body.world.destroyBody(body)
                        iterator.remove()
                    }

                    // An empty list leaves the group with no icons.
                    for (app in list) {
                        val drawable = app.drawable
                        val byteBuffer = ByteBuffer.allocate(drawable.byteCount)
                        drawable.copyPixelsToBuffer(byteBuffer)
                        byteBuffer.rewind()
                        val pixmap = Pixmap(
                            drawable.width,
                            drawable.height,
                            Pixmap.Format.RGBA8888
                        )
                        pixmap.pixels.put(byteBuffer)
                        pixmap.pixels.rewind()
                        val body = self.spawnBody()
                        group.addActor(
                            IconActor(
                                app.type, Texture(pixmap),
                                body, app.packageName
                            )
                        )
                        pixmap.dispose()
                    }

                    // The rebuilt group is attached only when inputStage is not null.
                    self.inputStage?.addActor(group)
                }.exceptionOrNull()?.let { err ->
                    CrashReporter.instance().record(err)
                }
            }
            14 -> {
                val transportSender = target as TransportSender
                try {
                    val h = transportSender.transport
                    val priority = Priority.HIGHEST
                    // A transport of another type is only logged at WARN, and nothing is uploaded.
                    if (h !is Transport) {
                        val tag = ErrorReporter.tagFor("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$h`.")
                        }
                    } else {
                        val event: TransportEvent = h.transportContext.withPriority(priority)
                        TransportRuntime.instance().uploader.upload(event, 1)
                    }
                } catch (e: java.lang.Exception) {
                    // ignore
                }
                (payload as java.util.concurrent.CountDownLatch).countDown()
            }
            15 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val params = payload as JobParameters
                // false tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(params, false)
            }
            else -> {
                // Any taskId outside 0 to 15, negatives included, lands here. On API 28 and later
                // an asynchronous Handler on the main looper is used; below that, a plain Handler.
                val handler =
                    if (android.os.Build.VERSION.SDK_INT >= 28) HandlerCompat.createAsync(
                        android.os.Looper.getMainLooper()
                    )
                    else {
                        val h = android.os.Looper.getMainLooper()
                        android.os.Handler(h)
                    }
                // max(1000, 1) is 1000, so the delay is between 5000 and 5999 ms; a draw of 250
                // gives 5250 ms.
                val random = java.util.Random().nextInt(
                    java.lang.Math.max(1000, 1)
                )
                val context = payload as Context
                handler.postDelayed(
                    ProfileInstallTask(context, 0),
                    (5000 + random).toLong()
                )
            }
        }
    }

    /**
     * Adds the provider itself to [SetHolder.providers] while [SetHolder.values]
     * is not set, otherwise adds the provider's value to [SetHolder.values].
     */
    private fun deliverToSet() {
        val self = target as SetHolder
        val provided = payload as Provider<Any?>
        // Until values exists, providers are stored unresolved; afterwards provider.get() runs
        // under the lock, and set semantics drop duplicates.
        var value: Any? = provided
        synchronized(self) {
            val collection: MutableSet<Any?>
            if (self.values == null) {
                collection = self.providers
            } else {
                collection = self.values!!
                value = provided.get()
            }
            collection.add(value)
        }
    }
}
