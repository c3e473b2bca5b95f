/*
 * Wraps the content view of a pull-to-refresh layout. It finds the view that really scrolls and
 * asks scrollState whether a pull may start a refresh or a load-more. It moves the content while
 * the layout is pulled and scrolls the inner view during animations. setFixedViews runs
 * findScrollableView first and may then replace contentView with a FrameLayout that holds the
 * content plus a fixed header and footer, while rootView keeps pointing at the original content.
 * updateTouchPoint keeps scrollableView and scrollState.touchPoint matched to the view under the
 * finger. prepareScroll records a starting value in lastSpinner and returns this object as the
 * listener whose onAnimationUpdate then scrolls frame by frame.
 */
package app.refresh.layout.content;

import lib.refresh.layout.core.kernel.api.RefreshContent;
import lib.refresh.layout.core.kernel.api.RefreshKernel;
import lib.refresh.layout.core.kernel.listener.RefreshEnableListener;
import lib.refresh.layout.core.kernel.listener.ScrollBoundary;
import lib.refresh.layout.core.kernel.res.ResourceIds;
import lib.refresh.layout.core.kernel.simple.SimpleScrollBoundary;
import lib.refresh.layout.core.kernel.util.ContentUtil;
import lib.refresh.layout.core.kernel.util.ScrollUtil;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.Queue;

public class RefreshContentImpl implements RefreshContent, RefreshEnableListener, ValueAnimator.AnimatorUpdateListener {
    public View rootView; //根视图
    public View fixedHeader; //固定的头部
    public View fixedFooter; //固定的底部
    public View contentView; //内容视图
    public View scrollableView; //可滚动视图
    public int lastSpinner = 0; // 最后一次滚动位移值
    public boolean enableRefresh = true; //是否启用下拉刷新功能
    public boolean enableLoadMore = true; //是否启用上拉加载功能

    /**
     * Decides canRefresh and canLoadMore against contentView. setScrollBoundary may swap the whole
     * object or only set its boundary, and updateTouchPoint writes its touchPoint.
     */
    public SimpleScrollBoundary scrollState = new SimpleScrollBoundary();

    /**
     * All three views start as the same object. setFixedViews can later change contentView and
     * scrollableView, but rootView keeps the view given here.
     */
    public RefreshContentImpl(@NonNull View contentView) {
        this.contentView = contentView;
        this.rootView = contentView;
        this.scrollableView = contentView;
    }

    /**
     * Descends from content step by step. The first search includes content itself, and later ones
     * only look below the last hit. It continues while the hit is a NestedScrollingParent that is
     * not also a NestedScrollingChild. Each hit goes to ContentUtil.attachListener with the kernel
     * and this object, except in edit mode.
     */
    public void findScrollableView(View content, RefreshKernel kernel) {
        View scrollableView = null;
        boolean isInEditMode = this.contentView.isInEditMode();
        while (scrollableView == null || (scrollableView instanceof NestedScrollingParent && !(scrollableView instanceof NestedScrollingChild))) {
            content = findScrollableChild(content, scrollableView == null);
            // findScrollableChild hands back its start view when nothing below it qualifies.
            // Without this check, a nested parent with no scrollable descendant would keep the
            // loop running on the same view forever.
            if (content == scrollableView) {
                break;
            }
            scrollableView = content;
            if (!isInEditMode) {
                ContentUtil.attachListener(content, kernel, this);
            }
        }

        // If the search produced nothing, the scrollableView set earlier is kept.
        if (scrollableView != null) {
            this.scrollableView = scrollableView;
        }
    }

    public void setEnableRefreshAndLoadMore(boolean enableRefresh, boolean enableLoadMore) {
        this.enableRefresh = enableRefresh;
        this.enableLoadMore = enableLoadMore;
    }

    /**
     * 在布局中查找真正可以滚动的View
     *
     * @return ScrollableView 可以滚动的View
     */
    public View findScrollableChild(View view, boolean includeSelf) {
        // Runs a breadth-first search, so the nearest levels come first and children are taken in
        // index order; the first view that ScrollUtil.isScrollableView accepts wins. With
        // includeSelf false, the start view is only expanded and never returned as a hit. If
        // nothing qualifies, the start view itself is returned, so callers spot "nothing deeper"
        // by comparing identity.
        Queue<View> views = new LinkedList<>();
        views.add(view);
        View find = null;
        while (views.size() > 0 && find == null) {
            View itemView = views.poll();
            if (itemView != null) {
                if ((includeSelf || itemView != view) && ScrollUtil.isScrollableView(itemView)) {
                    find = itemView;
                    break;
                }
                if (itemView instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) itemView;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        views.add(viewGroup.getChildAt(i));
                    }
                }
            }
        }
        return find != null ? find : view;
    }

    /**
     * Hit-tests children from the highest index down and considers only the first child that
     * contains the point. A scrollable child that is not a ViewPager is returned directly. Any
     * other hit child is searched recursively, with the point shifted by the offset ScrollUtil
     * wrote into pointF. If no child is hit, or parent is not a ViewGroup, the passed-in find
     * comes back unchanged.
     */
    public View findTouchedScrollable(View parent, PointF point, View find) {
        if (parent instanceof ViewGroup && point != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            int length = viewGroup.getChildCount();
            PointF pointF = new PointF();
            for (int i = length; i > 0; i--) {
                View child = viewGroup.getChildAt(i - 1);
                if (!ScrollUtil.isTouchPointInView(viewGroup, child, point.x, point.y, pointF)) {
                    continue;
                }
                if (!(child instanceof ViewPager || !ScrollUtil.isScrollableView(child))) {
                    find = child;
                    break;
                }
                point.offset(pointF.x, pointF.y);
                child = findTouchedScrollable(child, point, find);
                // Undoes the shift so the caller's point is back in parent coordinates, which
                // updateTouchPoint then stores as the touch point.
                point.offset(-pointF.x, -pointF.y);
                find = child;
                break;
            }
        }
        return find;
    }

    @NonNull
    @Override
    public View getContentView() {
        return contentView;
    }

    @NonNull
    @Override
    public View getScrollableView() {
        return scrollableView;
    }

    /**
     * Moves the view with headerTranslationViewId when pulled down (spinner > 0), or the view with
     * footerTranslationViewId when pulled up (spinner < 0); -1 means no id. If either moved,
     * rootView is reset to 0, and otherwise rootView takes the offset itself. Example: spinner 120
     * with only the header id found gives that view and fixedHeader 120, rootView 0, and
     * fixedFooter min(0, 120) = 0.
     */
    public void translateViews(int spinner, int headerTranslationViewId, int footerTranslationViewId) {
        boolean translate = false;
        if (headerTranslationViewId != -1) {
            View headerTranslationView = rootView.findViewById(headerTranslationViewId);
            if (headerTranslationView != null) {
                if (spinner > 0) {
                    headerTranslationView.setTranslationY(spinner);
                    translate = true;
                } else if (headerTranslationView.getTranslationY() > 0) {
                    headerTranslationView.setTranslationY(0);
                }
            }
        }
        if (footerTranslationViewId != -1) {
            View footerTranslationView = rootView.findViewById(footerTranslationViewId);
            if (footerTranslationView != null) {
                if (spinner < 0) {
                    footerTranslationView.setTranslationY(spinner);
                    translate = true;
                } else if (footerTranslationView.getTranslationY() < 0) {
                    footerTranslationView.setTranslationY(0);
                }
            }
        }
        if (!translate) {
            rootView.setTranslationY(spinner);
        } else {
            rootView.setTranslationY(0);
        }
        if (fixedHeader != null) {
            fixedHeader.setTranslationY(Math.max(0, spinner));
        }
        if (fixedFooter != null) {
            fixedFooter.setTranslationY(Math.min(0, spinner));
        }
    }

    @Override
    public boolean canRefresh() {
        // Both the flag from setEnableRefreshAndLoadMore and the scroll state must allow it. After
        // setFixedViews, contentView here is the FrameLayout wrapper.
        return enableRefresh && scrollState.canRefresh(contentView);
    }

    @Override
    public boolean canLoadMore() {
        return enableLoadMore && scrollState.canLoadMore(contentView);
    }

    @Override
    public void updateTouchPoint(MotionEvent e) {
        // Subtracting contentView's left and top turns a point in its parent's coordinates into
        // one relative to contentView.
        PointF point = new PointF(e.getX(), e.getY());
        point.offset(-contentView.getLeft(), -contentView.getTop());
        // The search runs only when a separate scrollable view was found earlier. If none is under
        // the touch, the current scrollableView is kept as the fallback.
        if (scrollableView != contentView) {
            scrollableView = findTouchedScrollable(contentView, point, scrollableView);
        }
        // touchPoint is cleared when the content itself is the scrollable view, and otherwise
        // holds the point relative to contentView.
        if (scrollableView == contentView) {
            scrollState.touchPoint = null;
        } else {
            scrollState.touchPoint = point;
        }
    }

    @Override
    public void setFixedViews(RefreshKernel kernel, View fixedHeader, View fixedFooter) {
        // The scrollable view is searched inside the original content before any wrapping happens.
        findScrollableView(contentView, kernel);
        if (fixedHeader != null || fixedFooter != null) {
            this.fixedHeader = fixedHeader;
            this.fixedFooter = fixedFooter;
            // The wrapper takes contentView's place in the layout reached through the kernel. The
            // index is read before removal so the frame goes back into the same slot. From here
            // on, contentView refers to the frame, while rootView still points at the original
            // content.
            ViewGroup frameLayout = new FrameLayout(contentView.getContext());
            int index = ((SmartRefreshLayout.OooOo) kernel).OooO0OO().getLayout().indexOfChild(contentView);
            ((SmartRefreshLayout.OooOo) kernel).OooO0OO().getLayout().removeView(contentView);
            frameLayout.addView(contentView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            ((SmartRefreshLayout.OooOo) kernel).OooO0OO().getLayout().addView(frameLayout, index, layoutParams);
            contentView = frameLayout;
            if (fixedHeader != null) {
                fixedHeader.setTag(ResourceIds.srl_tag, "fixed-top");
                // The header leaves its own parent, and a Space sized to its measured height is
                // put at the same index so the surrounding layout keeps its spacing. The header is
                // then added to the frame at index 1, above the content.
                ViewGroup.LayoutParams lp = fixedHeader.getLayoutParams();
                ViewGroup parent = (ViewGroup) fixedHeader.getParent();
                index = parent.indexOfChild(fixedHeader);
                parent.removeView(fixedHeader);
                lp.height = ScrollUtil.measureViewHeight(fixedHeader);
                parent.addView(new Space(contentView.getContext()), index, lp);
                frameLayout.addView(fixedHeader, 1, lp);
            }
            if (fixedFooter != null) {
                fixedFooter.setTag(ResourceIds.srl_tag, "fixed-bottom");
                ViewGroup.LayoutParams lp = fixedFooter.getLayoutParams();
                ViewGroup parent = (ViewGroup) fixedFooter.getParent();
                index = parent.indexOfChild(fixedFooter);
                parent.removeView(fixedFooter);
                // flp is copied before lp.height changes, so the footer keeps its own height
                // inside the frame and only the Space gets the measured one. BOTTOM gravity pins
                // the footer to the frame's lower edge.
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(lp);
                lp.height = ScrollUtil.measureViewHeight(fixedFooter);
                parent.addView(new Space(contentView.getContext()), index, lp);
                flp.gravity = Gravity.BOTTOM;
                frameLayout.addView(fixedFooter, 1, flp);
            }
        }
    }

    @Override
    public void setScrollBoundary(ScrollBoundary boundary) {
        // A SimpleScrollBoundary replaces the whole state, and the earlier touch point and
        // over-scroll flag are not carried over. Any other boundary is stored inside the current
        // state.
        if (boundary instanceof SimpleScrollBoundary) {
            scrollState = (SimpleScrollBoundary) boundary;
        } else {
            scrollState.boundary = boundary;
        }
    }

    @Override
    public void setEnableOverScroll(boolean enable) {
        scrollState.enableOverScroll = enable;
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener prepareScroll(int delta) {
        // Returns a listener only if the scrollable view still has room in the asked direction: a
        // negative delta needs canScrollVertically(1), and a positive one needs
        // canScrollVertically(-1). A delta of 0, or no room to scroll, gives null.
        if (this.scrollableView != null && delta != 0) {
            if (delta < 0 && this.scrollableView.canScrollVertically(1)
                    || delta > 0 && this.scrollableView.canScrollVertically(-1)) {
                // The animation's start value is stored, so the first frame scrolls by its
                // difference from this value.
                this.lastSpinner = delta;
                return this;
            }
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values. Each frame scrolls by the change since the
        // previous frame, scaled by scaleY. Example: lastSpinner -30, a new value of -10 and scale
        // 1 give dy 20, so the call is scrollBy(0, 20).
        int currentValue = (Integer) animation.getAnimatedValue();
        try {
            float dy = (currentValue - lastSpinner) * scrollableView.getScaleY();
            // An AbsListView is moved through ScrollUtil.scrollListBy instead of scrollBy.
            if (scrollableView instanceof AbsListView) {
                ScrollUtil.scrollListBy((AbsListView) scrollableView, (int) dy);
            } else {
                scrollableView.scrollBy(0, (int) dy);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Updated even after a failure, so the next frame scrolls only by its own change and not
        // by a growing sum.
        lastSpinner = currentValue;
    }

}
