/*
 * Uncaught-exception handler that first tags the W3.c_2 instance with the thread name and hands it
 * the throwable, then routes the crash. Main-thread crashes go to the wrapped default handler,
 * while crashes on other threads go to each registered listener instead. A throwable raised while
 * routing is passed to the default handler in place of the original.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;

import a4.o_2;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * The list is copy-on-write, so listeners added or removed while a crash is being dispatched
     * do not disturb the loop, which sees the list as it was when iteration began.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (thread != null) {
            W3.c_2 instance = W3.c_2.a();
            String name = thread.getName();
            o_2 crashlyticsCore = instance.a.g;
            crashlyticsCore.getClass();
            try {
                ((b4.o_2) crashlyticsCore.d.d).e("thread_name", name);
            } catch (IllegalArgumentException e2) {
                Context context = crashlyticsCore.a;
                // Rethrow only in debuggable builds.
                if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                    // Rethrowing here leaves uncaughtException at once, so th is neither recorded
                    // nor forwarded.
                    throw e2;
                }
                Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
            }
        }
        if (th != null) {
            W3.c_2.a().b(th);
        }
        try {
            if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), thread)) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
                return;
            }
            Iterator it = listeners.iterator();
            // With no listeners, a crash off the main thread is only recorded, and the default
            // handler is not called.
            if (!it.hasNext()) {
                return;
            }
            do {
                ((Thread.UncaughtExceptionHandler) it.next()).uncaughtException(thread, th);
            } while (it.hasNext());
        } catch (Throwable th2) {
            uncaughtExceptionHandler.uncaughtException(thread, th2);
        }
    }
}
