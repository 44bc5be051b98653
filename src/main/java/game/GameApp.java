/*
 * libGDX application that builds a Box2D world sized to the screen, walls it in on four sides, and
 * lets the accelerometer set gravity through GravitySensorListener. Other threads hand work to the
 * render thread by offering Runnables to messageQueue, which render drains before drawing. create
 * must run first, since it sets camera, world, sensorHolder and the static ScreenMetrics scale
 * that spawnBody reads. Any throwable raised while rendering is passed on for crash reporting
 * rather than rethrown.
 */
package game;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;

import ads.ScreenMetrics;

import app.effects.BaseInputScreen;

import app.runner.TaskRunnable;

import sensors.SensorHolder;

import tasks.DisposableTask;

import kotlin.ResultKt;

import crash.CrashReporter;

import sizes.SizeProvider;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import x5.g_2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class GameApp extends ApplicationAdapter {

    public final Context context;
    public ApplicationAdapter screen;
    public ForwardingStage stage;
    public ForwardingStage inputStage;
    public BaseInputScreen callback;
    public OrthographicCamera camera;
    public SensorHolder sensorHolder;
    public DisposableTask pendingTask;
    public World world;
    public final Group rootGroup;
    /**
     * Cross-thread hand-off: tasks may be offered from any thread, but they are polled and run
     * only inside render.
     */
    public final ConcurrentLinkedQueue messageQueue;
    public final ArrayList items;

    public GameApp(Context context) {
        super();
        this.context = context;
        rootGroup = new Group();
        messageQueue = new ConcurrentLinkedQueue();
        items = new ArrayList();
    }

    public final Body spawnBody() {
        Body body;
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.angularVelocity = 3.14f;
        float randomX = ((float) Math.random()) * 10;
        float divisor = 2;
        float offsetX = randomX + divisor;
        float offsetY = (((float) Math.random()) * 20) + 3;
        Vector2 position = bodyDef.position;
        OrthographicCamera cam = camera;
        // offsetX lies in [2, 12) and offsetY in [3, 23), so the body appears 2 to 12 units right
        // of the left edge and 3 to 23 units below the top edge. Its starting velocity (offsetX,
        // offsetY) sends it up and to the right.
        position.set(new Vector2((-cam.viewportWidth) / divisor + offsetX, (cam.viewportHeight / divisor) - offsetY));
        bodyDef.linearVelocity.set(offsetX, offsetY);
        body = world.createBody(bodyDef);
        PolygonShape polygonShape = new PolygonShape();
        SizeProvider sizeProvider = SizeProvider.INSTANCE;
        // The configured size is halved and divided by scale to get world units. With a size of 50
        // and a scale of 25 the half size is 1, which gives a 2 by 2 square because setAsBox takes
        // half extents.
        float halfSize = (0.0f + (sizeProvider.getBodySize() / divisor)) / ScreenMetrics.scale;
        polygonShape.setAsBox(halfSize, (0.0f + (sizeProvider.getBodySize() / divisor)) / ScreenMetrics.scale);
        // The half size is kept as user data, so code that holds only the Body can recover its
        // extent.
        body.setUserData(halfSize - 0.0f);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = polygonShape;
        fixtureDef.density = 0.5f;
        fixtureDef.friction = 0.4f;
        fixtureDef.restitution = 0.0f;
        body.createFixture(fixtureDef);
        // createFixture copies the shape, so its native memory can be freed straight away.
        polygonShape.dispose();
        return body;
    }

    public final void setCallback(BaseInputScreen baseInputScreen) {
        if (baseInputScreen == null) {
            return;
        }
        // A null screen is ignored. In any render that starts after this call, task 12 runs before
        // the new callback is drawn, because the queue is drained before drawing.
        messageQueue.offer(new TaskRunnable(12, this, baseInputScreen));
        callback = baseInputScreen;
    }

    public final void postAppInfo(List list) {
        // The list is queued, so it is handled on the render thread at the start of the next
        // render.
        messageQueue.offer(new TaskRunnable(13, this, list));
    }

    @Override
    public final void create() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Integer division makes the scale step by 5 for every 80 dpi: 480 dpi gives (6 - 1) * 5 =
        // 25 pixels per unit; below 160 dpi it stays at 5 rather than 0.
        int scale = Math.max(((displayMetrics.densityDpi / 80) - 1) * 5, 5);
        // Viewport size in world units: a 1080 by 1920 pixel screen at scale 25 gives 43.2 by
        // 76.8.
        float width = ((float) com.badlogic.gdx.Gdx.graphics.getWidth()) / ((float) scale);
        float height = ((float) com.badlogic.gdx.Gdx.graphics.getHeight()) / ((float) scale);
        camera = new OrthographicCamera(width, height);
        ScreenMetrics.scale = scale;
        ScreenMetrics.halfWidth = width / 2.0f;
        ScreenMetrics.halfHeight = height / 2.0f;
        Vector2 gravity = new Vector2(0.0f, -120.0f);
        // Starting gravity points straight down, and the accelerometer listener overwrites it with
        // each reading. The second argument, false, keeps bodies from sleeping.
        world = new World(gravity, false);

        // Walls along the four edges of the visible area.
        BodyDef bottomDef = new BodyDef();
        Vector2 bottomPosition = bottomDef.position;
        bottomPosition.set(new Vector2(0.0f, (-camera.viewportHeight) / 2));
        Body bottomBody = world.createBody(bottomDef);
        PolygonShape bottomShape = new PolygonShape();
        // setAsBox takes half extents, so this wall spans twice the viewport width. Its half
        // thickness is (density + 0.5) / scale, for example 3.5 / 25 = 0.14 units at density 3.
        // Because the wall is centred on the edge, half of it lies inside the view.
        bottomShape.setAsBox(camera.viewportWidth, (((context.getResources().getDisplayMetrics().density * 1.0f) + 0.5f) * 1.0f) / ScreenMetrics.scale);
        bottomBody.createFixture(bottomShape, 0.5f);
        bottomShape.dispose();

        BodyDef topDef = new BodyDef();
        // BodyDef already defaults to StaticBody, so all four walls are static.
        topDef.type = BodyDef.BodyType.StaticBody;
        Vector2 topPosition = topDef.position;
        topPosition.set(new Vector2(0.0f, camera.viewportHeight / 2));
        Body topBody = world.createBody(topDef);
        PolygonShape topShape = new PolygonShape();
        topShape.setAsBox(camera.viewportWidth, (((context.getResources().getDisplayMetrics().density * 1.0f) + 0.5f) * 1.0f) / ScreenMetrics.scale);
        topBody.createFixture(topShape, 0.0f);
        topShape.dispose();

        BodyDef leftDef = new BodyDef();
        Vector2 leftPosition = leftDef.position;
        leftPosition.set(new Vector2((-camera.viewportWidth) / 2, 0.0f));
        Body leftBody = world.createBody(leftDef);
        PolygonShape leftShape = new PolygonShape();
        float leftDensity = (context.getResources().getDisplayMetrics().density * 1.0f) + 0.5f;
        leftShape.setAsBox((leftDensity * 1.0f) / ScreenMetrics.scale, camera.viewportHeight);
        leftBody.createFixture(leftShape, 0.5f);
        leftShape.dispose();

        BodyDef rightDef = new BodyDef();
        Vector2 rightPosition = rightDef.position;
        rightPosition.set(new Vector2(camera.viewportWidth / 2, 0.0f));
        Body rightBody = world.createBody(rightDef);
        PolygonShape rightShape = new PolygonShape();
        float rightDensity = (1.0f * context.getResources().getDisplayMetrics().density) + 0.5f;
        rightShape.setAsBox((rightDensity * 1.0f) / ScreenMetrics.scale, camera.viewportHeight);
        rightBody.createFixture(rightShape, 0.5f);
        rightShape.dispose();

        inputStage = new ForwardingStage();
        stage = new ForwardingStage();
        // Only inputStage is installed as the input processor; the other stage is only drawn.
        Gdx.input.setInputProcessor(inputStage);
        World sensorWorld = world;
        SensorHolder holder = new SensorHolder(5, false);
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        holder.sensorManager = sensorManager;
        Sensor defaultSensor = sensorManager.getDefaultSensor(1);
        GravitySensorListener gravitySensorListener = new GravitySensorListener(sensorWorld);
        holder.listener = gravitySensorListener;
        sensorHolder = holder;
        // Sensor type 1 is the accelerometer and rate 3 is the normal delay. The holder keeps the
        // manager and the listener so that dispose can unregister the listener.
        sensorManager.registerListener(gravitySensorListener, defaultSensor, 3);
    }

    @Override
    public final void dispose() {
        SensorHolder holder = sensorHolder;
        // The listener is unregistered before world.dispose because it calls setGravity on the
        // world and must not reach it once the world is freed.
        GravitySensorListener gravitySensorListener = (GravitySensorListener) holder.listener;
        ((SensorManager) holder.sensorManager).unregisterListener(gravitySensorListener);
        world.dispose();
        BaseInputScreen baseInputScreen = callback;
        if (baseInputScreen != null) {
            baseInputScreen.dispose();
        }
        Stage input = inputStage;
        if (input != null) {
            input.dispose();
        }
        Stage background = stage;
        if (background != null) {
            background.dispose();
        }
        ApplicationAdapter applicationAdapter = screen;
        if (applicationAdapter != null) {
            applicationAdapter.dispose();
        }
        items.clear();
    }

    @Override
    public final void render() {
        // Each pass of the loop runs one queued task. Once the queue is empty, the frame is drawn
        // and the method returns, so a long queue delays the frame until it is fully drained.
        while (true) {
            ConcurrentLinkedQueue concurrentLinkedQueue = messageQueue;
            Object result;
            try {
                // Queued tasks run first; the frame is drawn once the queue is empty.
                if (!concurrentLinkedQueue.isEmpty()) {
                    Runnable runnable = (Runnable) concurrentLinkedQueue.poll();
                    if (runnable != null) {
                        runnable.run();
                    }
                    continue;
                }
                Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                // 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared.
                Gdx.gl.glClear(16384);
                Stage background = stage;
                if (background != null) {
                    background.draw();
                }
                ApplicationAdapter screenAdapter = screen;
                if (screenAdapter != null) {
                    screenAdapter.render();
                }
                OrthographicCamera orthographicCamera = camera;
                orthographicCamera.update();
                World physicsWorld = world;
                // A fixed 1/60 s step with 6 velocity and 2 position iterations, so simulated time
                // follows the frame count rather than real elapsed time.
                physicsWorld.step(0.016666668f, 6, 2);
                Stage input = inputStage;
                if (input != null) {
                    input.act();
                }
                Stage inputToDraw = inputStage;
                if (inputToDraw != null) {
                    inputToDraw.draw();
                }
                BaseInputScreen baseInputScreen = callback;
                if (baseInputScreen != null) {
                    baseInputScreen.draw();
                }
                DisposableTask disposableTask = pendingTask;
                if (disposableTask != null) {
                    // The task runs after the frame is drawn and is cleared only once execute
                    // returns.
                    disposableTask.execute();
                    pendingTask = null;
                }
                result = Unit.INSTANCE;
            } catch (Throwable throwable) {
                // A throwable from a queued task or from drawing lands here. That render call then
                // ends without draining the rest of the queue or finishing the frame, and
                // CrashReporter receives whatever g_2.a extracts.
                result = ResultKt.createFailure(throwable);
            }
            Throwable error = g_2.a(result);
            if (error != null) {
                CrashReporter.getInstance().report(error);
            }
            return;
        }
    }
}
