/*
 * Stand-in for the unserved SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a small
 * pull-to-refresh / pull-to-load-more layout of its own. It does not extend the served 2.x
 * kernel (io.github.scwang90:refresh-layout-kernel:2.1.0), because that kernel is compiled
 * against the pre-AndroidX support library (android.support.v4.view.NestedScrollingParent and
 * others) and fails to load with NoClassDefFoundError.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one content view (the first child). Dragging down while the content is at its top, or
 * up while it is at its end, moves the content along with the finger at half speed. Released
 * past the header height (60dp) it stays open there and calls onRefresh / onLoadMore, until
 * finishRefresh / finishLoadMoreWithNoMoreData move it back. There is no header or footer view;
 * the space the content leaves shows this layout's background. Over-scroll bounce after a fling
 * is not implemented; setEnableOverScrollBounce is accepted and has no effect.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_DURATION = 250;

    private final int mTouchSlop;
    private final int mHeaderHeight;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableOverScrollDrag = false;
    private boolean mNoMoreData = false;
    private int mState = STATE_IDLE;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mDownY;
    private float mDragStartY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int mDragDirection;

    private final Runnable mFinishRefreshTask = new Runnable() {
        @Override
        public void run() {
            finishRefresh();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * Sets both listeners; also turns load-more on unless setEnableLoadMore was called.
     */
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Accepted and ignored: this layout has no fling, so there is nothing to bounce.
     */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    /**
     * When on, the content can also be dragged past its ends with refresh or load-more off; it
     * springs back without calling a listener.
     */
    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    /**
     * Ends a refresh, moves the content back and clears the no-more-data state, since a refresh
     * starts the list over.
     */
    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(mFinishRefreshTask);
        if (mState == STATE_REFRESHING) {
            mState = STATE_IDLE;
            mNoMoreData = false;
            animateContentTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        if (delayed <= 0) {
            return finishRefresh();
        }
        removeCallbacks(mFinishRefreshTask);
        postDelayed(mFinishRefreshTask, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        if (mState == STATE_LOADING) {
            mState = STATE_IDLE;
            animateContentTo(0);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState != STATE_IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState != STATE_IDLE) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    startDragIfNeeded(ev.getY());
                }
                if (mDragDirection != 0) {
                    moveContent(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    release();
                }
                mDragDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void startGesture(float y) {
        mDownY = y;
        mDragDirection = 0;
        View content = getContent();
        if (content != null) {
            content.animate().cancel();
        }
    }

    private void startDragIfNeeded(float y) {
        View content = getContent();
        if (content == null) {
            return;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && (mEnableRefresh || mEnableOverScrollDrag)
                && !content.canScrollVertically(-1)) {
            mDragDirection = 1;
            mDragStartY = mDownY + mTouchSlop;
        } else if (dy < -mTouchSlop && (mEnableLoadMore || mEnableOverScrollDrag)
                && !content.canScrollVertically(1)) {
            mDragDirection = -1;
            mDragStartY = mDownY - mTouchSlop;
        }
        ViewParent parent = getParent();
        if (mDragDirection != 0 && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void moveContent(float y) {
        float max = mHeaderHeight * MAX_DRAG_RATE;
        float offset = (y - mDragStartY) * DRAG_RATE;
        if (mDragDirection > 0) {
            offset = Math.max(0, Math.min(offset, max));
        } else {
            offset = Math.min(0, Math.max(offset, -max));
        }
        getContent().setTranslationY(offset);
    }

    private void release() {
        float offset = getContent().getTranslationY();
        if (mDragDirection > 0 && mEnableRefresh && offset >= mHeaderHeight) {
            mState = STATE_REFRESHING;
            animateContentTo(mHeaderHeight);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        } else if (mDragDirection < 0 && mEnableLoadMore && !mNoMoreData
                && -offset >= mHeaderHeight) {
            mState = STATE_LOADING;
            animateContentTo(-mHeaderHeight);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            } else {
                finishLoadMoreWithNoMoreData();
            }
        } else {
            animateContentTo(0);
        }
    }

    private void animateContentTo(float translationY) {
        View content = getContent();
        if (content != null) {
            content.animate().translationY(translationY).setDuration(ANIMATION_DURATION).start();
        }
    }
}
