/*
 * Robolectric test that MvpActivity attaches the presenter from createPresenter with the activity
 * as its view, and detaches it when the activity is destroyed. The empty TestView and
 * TestPresenter only satisfy the generic bounds.
 */
package com.melvolio.flroid.mvp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

// A library test: the plain Application, not the app's own.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MvpActivityTest {

    public interface TestView extends MvpView {
    }

    public static class TestPresenter extends MvpBasePresenter<TestView> {
    }

    public static class TestActivity extends MvpActivity<TestView, TestPresenter> implements TestView {
        @Override
        public TestPresenter createPresenter() {
            return new TestPresenter();
        }
    }

    @Test
    public void presenterIsDetachedWhenItsScreenIsDestroyed() {
        // setup drives the activity through create, start and resume, so the presenter is attached
        // by this point.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        TestPresenter presenter = activity.presenter;
        assertSame(activity, presenter.getView());

        // The lifecycle steps run in their real order, ending in onDestroy.
        controller.pause().stop().destroy();

        assertNull(presenter.getView());
        assertFalse(presenter.isViewAttached());
    }
}
