package com.ralbevia.driver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import android.widget.CheckBox;
import android.widget.EditText;

import com.melvolio.flroid.utils.CryptUtils;
import com.orhanobut.hawk.Hawk;
import com.ralbevia.driver.home.SplashActivity;
import com.ralbevia.driver.login.LoginActivity;
import com.ralbevia.driver.login.RegisterActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationInBean;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationOutBean;
import com.ralbevia.driver.model.bean.PersonAuthInBean;
import com.ralbevia.driver.model.bean.PersonAuthOutBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the server's stand-in in-process, running the main looper until its
 * answers arrive, starting the screens a screen opens, and saving what a screen shows.
 */
public final class Jobs {
    private Jobs() {
    }

    /** Starts a fresh server's stand-in on a free loopback port and points the app at it. */
    public static String server() throws Exception {
        // ButterKnife takes no click until a runnable it posts has run; a test that ended before
        // the looper ran it would leave clicks off for the next test.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        stubserver.Main.stop();
        String base = stubserver.Main.start();
        System.setProperty("ralbevia.server", base);
        return base;
    }

    /** The running stand-in's state (stubserver.Main.store): each call is served while holding it. */
    public static Object store() throws Exception {
        Field store = Class.forName("stubserver.Main").getDeclaredField("store");
        store.setAccessible(true);
        return store.get(null);
    }

    /** Runs the main looper until done holds: the server answers on other threads. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on by ms (the screens' postDelayed). */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The last verification code the server sent to the phone. */
    public static String code(String phone) throws IOException {
        try (InputStream in = new URL(System.getProperty("ralbevia.server") + "/dev/code?phone=" + phone).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** The activity that the given one started last, created and shown, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen as the app would, with the intent's extras. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent).setup();
    }

    /** Saves what the screen shows as target/screens/name.png. */
    public static void snapshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens the app from its launcher (which sets up the app, its store and the location) and returns what it opened. */
    public static Activity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        later(3100);
        return next(splash);
    }

    /** Registers the phone through RegisterActivity and logs it in through LoginActivity, as a user does after opening the app. */
    public static void signIn(String phone, String password) throws IOException {
        launch();
        RegisterActivity register = open(RegisterActivity.class, null).get();
        ((EditText) register.findViewById(R.id.register_phone)).setText(phone);
        click(register, R.id.btn_sms_verify);
        waitFor("the code", () -> {
            try {
                return !code(phone).isEmpty();
            } catch (IOException e) {
                return false;
            }
        });
        ((EditText) register.findViewById(R.id.register_sms)).setText(code(phone));
        ((EditText) register.findViewById(R.id.register_pwd)).setText(password);
        ((CheckBox) register.findViewById(R.id.is_licence_cb)).setChecked(true);
        click(register, R.id.btn_register);
        waitFor("the registration", register::isFinishing);
        logIn(phone, password);
    }

    /**
     * Logs in through LoginActivity: it logs in by itself when it keeps this phone's password, else
     * the last user has logged out (no login by itself) and the phone and password are typed in.
     */
    public static void logIn(String phone, String password) {
        String last = Hawk.get("CONFIG_USERNAME", "");
        boolean kept = phone.equals(last) && CryptUtils.md5(password).equals(Hawk.get("CONFIG_PASSWORD" + phone, ""));
        if (!kept) {
            Hawk.put("CONFIG_PASSWORD" + last, "");
        }
        LoginActivity login = open(LoginActivity.class, null).get();
        if (!kept) {
            ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
            ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
            click(login, R.id.btn_login);
        }
        waitFor("the login", login::isFinishing);
    }

    /** Clicks the view and lets the main looper run: ButterKnife takes one click per frame. */
    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Clicks the view below root (a fragment's or a dialog's) and lets the main looper run. */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        later(0);
    }

    /** Sends one call through the app's API layer and waits for its answer. */
    public static <T> T answer(Class<T> type, Consumer<Callback<T>> send) {
        AtomicReference<Object> got = new AtomicReference<>();
        send.accept(new Callback<T>() {
            @Override
            public void success(T t, Response response) {
                got.set(t);
            }

            @Override
            public void failure(RetrofitError error) {
                got.set(error);
            }
        });
        waitFor("the answer", () -> got.get() != null);
        if (got.get() instanceof RetrofitError) {
            throw new AssertionError((RetrofitError) got.get());
        }
        return type.cast(got.get());
    }

    /** Submits a complete personal certification of the app's role through the API layer, then logs in again so the gates read it. */
    public static void certify(String phone, String password) {
        if (Config.isOwnerApp()) {
            PersonAuthInBean in = new PersonAuthInBean();
            in.consignorName = "张三";
            in.identityNo = "110101199003074477";
            in.headImg = "head.png";
            in.visitCardImg = "card.png";
            answer(PersonAuthOutBean.class, cb -> RalbeviaApi.getRalbeviaServiceApi().consignorPersonalCertification(in, cb));
        } else {
            CarrierPersonalCertificationInBean in = new CarrierPersonalCertificationInBean();
            in.carrierName = "李四";
            in.identityNo = "110101199003074477";
            in.headImg = "head.png";
            in.visitCardImg = "card.png";
            in.qualificationCertificate = "qualification.png";
            answer(CarrierPersonalCertificationOutBean.class, cb -> RalbeviaApi.getRalbeviaServiceApi().carrierPersonalCertification(in, cb));
        }
        logIn(phone, password);
    }
}
