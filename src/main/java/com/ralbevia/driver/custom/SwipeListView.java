package com.ralbevia.driver.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * A ListView whose rows swipe left to show their right-hand buttons (edit, default, delete in the
 * address and oil-card lists). A row is a horizontal LinearLayout: its content fills the list's
 * width and its {@code item_right} panel lies past the right edge; swiping scrolls the row by up
 * to {@link #getRightViewWidth()} so the panel comes into view. Only one row is open at a time:
 * touching another row closes the open one. Clicks on the open row's buttons go to the row's own
 * listeners; the list's item click sees {@link #isShowns()} and {@link #getCurrentItemView()}.
 */
public class SwipeListView extends ListView {

    /**
     * Width of the right-hand panel, in pixels: the width the adapters give {@code item_right}.
     */
    private static final int RIGHT_VIEW_WIDTH = 360;
    private static final int ANIMATION_MILLIS = 200;

    private final int mTouchSlop;

    /** The row touched last, which is the open row while {@link #mIsShown} is true. */
    private View mCurrentItemView;
    private boolean mIsShown;

    private float mFirstX;
    private float mFirstY;
    private int mStartScrollX;
    /** null until the gesture has moved past the touch slop; then whether it is a swipe. */
    private Boolean mIsHorizontal;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getRightViewWidth() {
        return RIGHT_VIEW_WIDTH;
    }

    /** Whether the current row has its right-hand panel open. */
    public boolean isShowns() {
        return mIsShown;
    }

    public View getCurrentItemView() {
        return mCurrentItemView;
    }

    /**
     * Everything is handled here, before the rows see the events: a horizontal move takes the
     * gesture from the rows and from the list's own scrolling and click handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mFirstX = x;
                mFirstY = y;
                mIsHorizontal = null;
                View previous = mCurrentItemView;
                int position = pointToPosition((int) x, (int) y);
                mCurrentItemView = position == INVALID_POSITION
                        ? null : getChildAt(position - getFirstVisiblePosition());
                // Touching any other row (or no row) closes the open one.
                if (mIsShown && previous != null && previous != mCurrentItemView) {
                    hiddenRight(previous, true);
                }
                mStartScrollX = mCurrentItemView == null ? 0 : mCurrentItemView.getScrollX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = x - mFirstX;
                float dy = y - mFirstY;
                if (mIsHorizontal == null && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                    mIsHorizontal = Math.abs(dx) > Math.abs(dy) && mCurrentItemView != null;
                    if (mIsHorizontal) {
                        // The rows and the list see the gesture end here, so no press or click
                        // follows the swipe.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mIsHorizontal != null && mIsHorizontal) {
                    int scrollX = mStartScrollX - (int) dx;
                    scrollX = Math.max(0, Math.min(RIGHT_VIEW_WIDTH, scrollX));
                    mCurrentItemView.scrollTo(scrollX, 0);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mIsHorizontal != null && mIsHorizontal) {
                    mIsHorizontal = null;
                    // Past half the panel the row opens fully, else it closes.
                    if (mCurrentItemView.getScrollX() > RIGHT_VIEW_WIDTH / 2) {
                        showRight(mCurrentItemView, true);
                    } else {
                        hiddenRight(mCurrentItemView, true);
                    }
                    return true;
                }
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showRight(View view, boolean anim) {
        scrollRow(view, RIGHT_VIEW_WIDTH, anim);
        mCurrentItemView = view;
        mIsShown = true;
    }

    /**
     * Closes the given row's right-hand panel, sliding it back when anim is true.
     */
    public void hiddenRight(View view, boolean anim) {
        scrollRow(view, 0, anim);
        mIsShown = false;
    }

    private void scrollRow(final View view, int toX, boolean anim) {
        if (!anim) {
            view.scrollTo(toX, 0);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(view.getScrollX(), toX);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }
}
