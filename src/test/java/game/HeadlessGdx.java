/*
 * install must run before any GameApp is built. It overwrites Gdx.app, graphics, input, files and
 * the GL fields, so each call also replaces whatever a previous test left there. Every proxy
 * answers calls it does not single out with defaultOf's values.
 */
package game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * libGDX's headless setup for the game's own code: the desktop natives of gdx and Box2D, a screen
 * of 1080x1920, the app's assets (src/main/assets) as internal files, and a GL stand-in that does
 * nothing but answers shader compile and link as done and hands out non-zero object names.
 */
public final class HeadlessGdx {
    public static final int WIDTH = 1080;
    public static final int HEIGHT = 1920;

    private HeadlessGdx() {
    }

    public static void install() {
        // The gdx natives are loaded before Box2D.init and before any World is made.
        GdxNativesLoader.load();
        Box2D.init();
        Gdx.app = (Application) Proxy.newProxyInstance(HeadlessGdx.class.getClassLoader(), new Class<?>[] {Application.class},
                (proxy, method, args) -> method.getName().equals("getType")
                        ? Application.ApplicationType.HeadlessDesktop : defaultOf(method.getReturnType()));
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return WIDTH;
            }

            @Override
            public int getHeight() {
                return HEIGHT;
            }

            @Override
            public float getDeltaTime() {
                // A fixed delta of 1/60 s makes each render step the same, so the tests' frame
                // counts map to a fixed simulated time.
                return 1 / 60f;
            }
        };
        Gdx.input = new MockInput();
        Gdx.files = (Files) Proxy.newProxyInstance(HeadlessGdx.class.getClassLoader(), new Class<?>[] {Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File("src/main/assets", (String) args[0])) : defaultOf(method.getReturnType()));
        GL20 gl = (GL20) Proxy.newProxyInstance(HeadlessGdx.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // For compile or link status queries, 1 is written at index 0 of the result
                    // buffer, so shader programs read as compiled and linked.
                    if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                            && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    if (name.startsWith("glCreate") || name.startsWith("glGen")) {
                        // Every glCreate and glGen call returns 1, so all GL objects share the
                        // name 1.
                        return 1;
                    }
                    return defaultOf(method.getReturnType());
                });
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        // With gl30 set to null, code that checks for GL 3.0 finds none.
        Gdx.gl30 = null;
    }

    /**
     * Primitive return types need a boxed value, because a proxy that returns null for a primitive
     * makes the call throw NullPointerException. Other reference types get null.
     */
    private static Object defaultOf(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == String.class) {
            return "";
        }
        return null;
    }
}
