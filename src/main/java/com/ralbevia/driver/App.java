package com.ralbevia.driver;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The application. It sets up Hawk before any screen runs and keeps the stack of open activities:
 * each screen adds itself in onCreate and removes itself in onDestroy, and finishAllActivity
 * closes every screen still open (the "退出" button of LoginDialog).
 */
public class App extends Application {

    private static final Stack<Activity> activityStack = new Stack<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // A restored process can open any screen before SplashActivity, and many of them read
        // Hawk, so it is set up here for the whole process.
        Config.init(this);
    }

    public static void addActivity(Activity activity) {
        activityStack.push(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open screen, newest first. Each one still calls removeActivity from its
     * onDestroy; the stack is emptied here already.
     */
    public static void finishAllActivity() {
        List<Activity> open = new ArrayList<>(activityStack);
        activityStack.clear();
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
