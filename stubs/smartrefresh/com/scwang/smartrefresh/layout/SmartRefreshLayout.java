package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

import app.refresh.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a ViewGroup that holds a content view
 * with a header above and a footer below it. Pulling the content down past the header's height
 * (or autoRefresh) starts a refresh; pulling it up at its end, or scrolling a RecyclerView content
 * to its end, starts a load-more while that is enabled. Each start calls the listener and shows
 * the header or footer until finishRefresh or finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private View mHeader;
    private View mContent;
    private View mFooter;

    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;

    private final int mTouchSlop;
    private final int mDefaultTrigger;
    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 not dragging
    private int mDragOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- children

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == mHeader || child == mFooter) {
            return;
        }
        if (mHeader == null && (child instanceof ClassicsHeader || child instanceof MaterialHeader)) {
            mHeader = child;
        } else if (mFooter == null && child instanceof ClassicsFooter) {
            mFooter = child;
        } else if (mContent == null) {
            mContent = child;
            watchContentScroll();
        }
    }

    private void watchContentScroll() {
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public RefreshLayout setRefreshHeader(@NonNull View header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull View footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    // ---------------------------------------------------------------- settings and listeners

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadMore decided it. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore && listener != null) {
            mEnableLoadMore = true;
        }
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enable) {
        setNestedScrollingEnabled(enable);
        return this;
    }

    // ---------------------------------------------------------------- refresh and load more

    /** Starts a refresh now, as if pulled: shows the header and calls the refresh listener. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    private void startRefresh() {
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        mDragOffset = 0;
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mLoadMoreListener == null) {
            return;
        }
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        mDragOffset = 0;
        setState(RefreshState.Loading);
        mLoadMoreListener.onLoadMore(this);
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finishState(RefreshState.Refreshing, delayed);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finishState(RefreshState.Loading, delayed);
        return this;
    }

    private void finishState(final RefreshState running, int delayed) {
        Runnable finish = () -> {
            if (mState == running) {
                setState(RefreshState.None);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader instanceof OnStateChangedListener) {
            ((OnStateChangedListener) mHeader).onStateChanged(this, old, state);
        }
        if (mFooter instanceof OnStateChangedListener) {
            ((OnStateChangedListener) mFooter).onStateChanged(this, old, state);
        }
        requestLayout();
    }

    // ---------------------------------------------------------------- pulling

    private boolean canPull(int direction) {
        if (mState != RefreshState.None) {
            return false;
        }
        boolean contentAtEnd = mContent == null || !mContent.canScrollVertically(-direction);
        return contentAtEnd && (direction > 0 ? mEnableRefresh : mEnableLoadMore);
    }

    private int triggerHeight(View view) {
        return view != null && view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : mDefaultTrigger;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    private void startDragIfPulled(float y) {
        if (mDragDirection != 0) {
            return;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && canPull(1)) {
            mDragDirection = 1;
            mDownY = y;
        } else if (dy < -mTouchSlop && canPull(-1)) {
            mDragDirection = -1;
            mDownY = y;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                if (mDragDirection != 0) {
                    drag((int) ((ev.getY() - mDownY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void drag(int offset) {
        if (mDragDirection > 0) {
            if (mHeader == null) {
                setRefreshHeader(new ClassicsHeader(getContext()));
            }
            mDragOffset = Math.max(0, offset);
            setState(mDragOffset >= triggerHeight(mHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            if (mFooter == null) {
                setRefreshFooter(new ClassicsFooter(getContext()));
            }
            mDragOffset = Math.min(0, offset);
            setState(-mDragOffset >= triggerHeight(mFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        requestLayout();
    }

    private void release() {
        int direction = mDragDirection;
        mDragDirection = 0;
        if (direction == 0) {
            return;
        }
        mDragOffset = 0;
        RefreshState state = mState;
        setState(RefreshState.None);
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        }
        requestLayout();
    }

    // ---------------------------------------------------------------- measuring and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            } else {
                int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, LayoutParams.MATCH_PARENT), heightSpec);
            }
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int offset;
        if (mState == RefreshState.Refreshing) {
            offset = mHeader == null ? 0 : mHeader.getMeasuredHeight();
        } else if (mState == RefreshState.Loading) {
            offset = mFooter == null ? 0 : -mFooter.getMeasuredHeight();
        } else {
            offset = mDragOffset;
        }
        if (mContent != null) {
            mContent.layout(0, offset, width, offset + mContent.getMeasuredHeight());
        }
        int contentBottom = offset + (mContent == null ? height : mContent.getMeasuredHeight());
        if (mHeader != null) {
            mHeader.layout(0, offset - mHeader.getMeasuredHeight(), width, offset);
        }
        if (mFooter != null) {
            mFooter.layout(0, contentBottom, width, contentBottom + mFooter.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }
}
