package com.melvolio.flroid.mvp;

import java.lang.ref.WeakReference;

/**
 * Base of every presenter. The screen attaches itself as the view while it lives and detaches on
 * destroy, after which getView() answers null; callbacks that may arrive later check for that.
 * The view is held weakly, so a pending request never keeps a closed screen in memory.
 */
public class MvpBasePresenter<V extends MvpView> {

    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<V>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * The attached view, or null when none is attached.
     */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    /**
     * Called by MvpActivity and MvpFragment each time the screen starts, with the view attached
     * and bound. The base presenter has nothing to load; subclasses override it to fill the view.
     */
    public void start() {
    }
}
