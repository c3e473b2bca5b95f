/*
 * Implements a vertical picker wheel: a ScrollView holding one LinearLayout of single-line
 * TextViews, one per item, with offset blank rows added at each end so the first and last real
 * items can reach the middle row. setItems measures the first row to fix itemHeight and sizes both
 * the container and the view to visibleCount rows. When a touch is released, scrollChecker polls
 * the scroll position every scrollDelay ms until it stops moving, then snaps to the nearest row,
 * updates currentIndex and notifies the listener. While scrolling, onScrollChanged recolors the
 * row nearest the middle, and the background drawable draws two lines around that row at the
 * heights from getLineYs. currentIndex counts the padding rows, so getSeletedIndex subtracts
 * offset.
 */
package uni.UNI9A88F00.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView {

    public static final String TAG = WheelView.class.getSimpleName();

    public Context context;

    /**
     * 要显示的数据
     */
    public List<String> items;

    /**
     * Number of blank rows padded above and below the real items, and also the number of rows
     * shown above the middle row; setItems reads it, so setOffset must be called before setItems.
     */
    public int offset = 1;
    public int visibleCount;
    /**
     * Index into the padded items list, not the caller's list; the first real item sits at offset,
     * which the default of 1 matches for the default offset.
     */
    public int currentIndex = 1;

    /**
     * Milliseconds between two scroll-position checks in scrollChecker.
     */
    public int scrollDelay = 50;
    /**
     * Scroll position recorded at the previous check; when the next check reads the same value,
     * scrolling is treated as finished.
     */
    public int lastScrollY;

    /**
     * Stays 0 until setItems measures the first row; the snapping and coloring code divides by it,
     * so items must be set before the user scrolls.
     */
    public int itemHeight = 0;

    /**
     * Cached top and bottom y of the middle row, filled on first use and never recomputed
     * afterwards.
     */
    public int[] lineYs;

    public int viewWidth;

    // 线颜色
    public Paint linePaint;

    public LinearLayout container;

    public OnWheelViewListener listener;

    public Runnable scrollChecker;

    /**
     * Passes the padded currentIndex and its text; nothing happens when no listener is set.
     */
    public static void notifySelected(WheelView view) {
        if (view.listener != null) {
            view.listener.onSelected(view.currentIndex, view.items.get(view.currentIndex));
        }
    }

    /**
     * Row number offset spans from itemHeight*offset to itemHeight*(offset+1); with itemHeight 40
     * and offset 1 the lines go at y 40 and 80.
     */
    public static int[] getLineYs(WheelView view) {
        if (view.lineYs == null) {
            view.lineYs = new int[2];
            view.lineYs[0] = view.itemHeight * view.offset;
            view.lineYs[1] = view.itemHeight * (view.offset + 1);
        }
        return view.lineYs;
    }

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private List<String> getItems() {
        return items;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 8dp gives 22.0 +
     * 0.5, which is 22.
     */
    public final int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public final void init(Context context) {
        this.context = context;

        Log.d(TAG, "parent: " + getParent());

        this.setVerticalScrollBarEnabled(false);

        // The container is the ScrollView's only child; every item row is added to it, not to the
        // ScrollView.
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        this.addView(container);

        // 滚动停止后对齐到最近的条目
        scrollChecker = new Runnable() {

            @Override
            public void run() {
                int newY = getScrollY();
                // Equal positions across one scrollDelay interval mean any drag or fling has
                // ended.
                if (lastScrollY - newY == 0) {
                    // Snaps to a row boundary: with itemHeight 40 and offset 1, a stop at 95 gives
                    // divided 2 and remainder 15, which is not over 20, so it scrolls to 80 with
                    // currentIndex 3; a stop at 110 gives remainder 30, so it scrolls to 120 with
                    // currentIndex 4.
                    final int remainder = lastScrollY % itemHeight;
                    final int divided = lastScrollY / itemHeight;
                    if (remainder == 0) {
                        currentIndex = divided + offset;
                        notifySelected(WheelView.this);
                    } else {
                        if (remainder > itemHeight / 2) {
                            // currentIndex is set and the listener called as soon as the smooth
                            // scroll starts, before the animation reaches the target.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    smoothScrollTo(0, lastScrollY - remainder + itemHeight);
                                    currentIndex = divided + offset + 1;
                                    notifySelected(WheelView.this);
                                }
                            });
                        } else {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    smoothScrollTo(0, lastScrollY - remainder);
                                    currentIndex = divided + offset;
                                    notifySelected(WheelView.this);
                                }
                            });
                        }
                    }
                } else {
                    // Still moving, so take a new snapshot and check again after another delay.
                    lastScrollY = getScrollY();
                    postDelayed(scrollChecker, scrollDelay);
                }
            }
        };
    }

    /**
     * The argument is the current scroll y; it picks the row whose top is nearest the wheel top,
     * rounding up past half a row, and adds offset to get the padded index of the middle row, e.g.
     * y 110, height 40, offset 1 gives 2 + 1 + 1 = 4.
     */
    public final void updateTextColors(int oldT) {
        int selected = oldT / itemHeight + offset;
        if (oldT % itemHeight == 0) {
            selected = oldT / itemHeight + offset;
        } else if (oldT % itemHeight > itemHeight / 2) {
            selected = oldT / itemHeight + offset + 1;
        }

        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) container.getChildAt(i);
            if (tv == null) {
                // Stops coloring at the first missing child.
                return;
            }
            if (selected == i) {
                tv.setTextColor(Color.parseColor("#0288ce"));
            } else {
                tv.setTextColor(Color.parseColor("#bbbbbb"));
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Recoloring on every scroll step makes the highlight follow the finger before any snap
        // happens.
        updateTextColors(t);
    }

    @Override
    public void fling(int velocityY) {
        // Passing a third of the velocity shortens every fling.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Polling starts only on release; a fling that continues after release keeps the position
        // changing, so the snap waits until it ends.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            postDelayed(scrollChecker, scrollDelay);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Copies the list into items, so later changes to the caller's list do not reach the wheel.
     */
    public void setItems(List<String> list) {
        if (null == items) {
            items = new ArrayList<String>();
        }
        items.clear();
        items.addAll(list);

        // 前面和后面各补充 offset 个空白元素
        for (int i = 0; i < offset; i++) {
            // Each pass adds one blank at each end: offset 1 turns [a, b] into ["", a, b, ""].
            items.add(0, "");
            items.add("");
        }

        // The middle row plus offset rows on each side, e.g. 3 when offset is 1.
        visibleCount = offset * 2 + 1;

        for (String tag : items) {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setText(tag);
            tv.setGravity(Gravity.CENTER);
            int padding = dp2px(8);
            tv.setPadding(padding, padding, padding, padding);
            // Only the first row is measured; every row uses the same text size, padding and
            // single-line setting, so one height serves them all.
            if (0 == itemHeight) {
                tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
                itemHeight = tv.getMeasuredHeight();
                Log.d(TAG, "itemHeight: " + itemHeight);
                container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * visibleCount));
                // The cast requires the wheel to already sit in a LinearLayout with layout params
                // set; the view keeps its width and gets a height of exactly visibleCount rows.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
                this.setLayoutParams(new LinearLayout.LayoutParams(lp.width, itemHeight * visibleCount));
            }
            container.addView(tv);
        }

        // With scroll y 0 this highlights padded row offset, the first real item.
        updateTextColors(0);
    }

    /**
     * The drawable passed in is always replaced by the two-line drawable built here.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // 滚轮背景，两条线
        if (viewWidth == 0) {
            // Until onSizeChanged supplies the real width, the screen width is used, which
            // requires the context to be an Activity.
            viewWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
            Log.d(TAG, "viewWidth: " + viewWidth);
        }

        if (null == linePaint) {
            linePaint = new Paint();
            linePaint.setColor(Color.parseColor("#83cde6"));
            linePaint.setStrokeWidth(dp2px(1f));
        }

        background = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                // 中间两条横线
                canvas.drawLine(viewWidth * 1 / 6, getLineYs(WheelView.this)[0], viewWidth * 5 / 6, getLineYs(WheelView.this)[0],
                        linePaint);
                canvas.drawLine(viewWidth * 1 / 6, getLineYs(WheelView.this)[1], viewWidth * 5 / 6, getLineYs(WheelView.this)[1],
                        linePaint);
            }

            @SuppressLint("WrongConstant")
            @Override
            public int getOpacity() {
                return 0;
            }

            @Override
            public void setAlpha(int arg0) {

            }

            @Override
            public void setColorFilter(ColorFilter cf) {
            }
        };

        super.setBackgroundDrawable(background);

    }

    /**
     * position is an index into the caller's list; currentIndex is set at once, but the scroll is
     * posted so it runs on a later message, e.g. position 2 with height 40 scrolls to 80, putting
     * padded row 3 in the middle when offset is 1, and the listener is not called.
     */
    public void setSeletion(int position) {
        final int p = position;
        currentIndex = offset + p;
        this.post(new Runnable() {
            @Override
            public void run() {
                WheelView.this.smoothScrollTo(0, p * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        return items.get(currentIndex);
    }

    public int getSeletedIndex() {
        // Converts the padded index back to a position in the caller's list.
        return currentIndex - offset;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: "
                + oldh);

        // Rebuilding the background after the width is recorded makes the lines use the measured
        // width instead of the screen width.
        viewWidth = w;
        setBackgroundDrawable(null);
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.listener = onWheelViewListener;
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return listener;
    }

    /**
     * onSelected receives the padded currentIndex, so the first real item arrives as offset;
     * subtract offset to get its position in the caller's list.
     */
    public static class OnWheelViewListener {
        // 需由子类重写
        public void onSelected(int selectedIndex, String item) {
            throw null;
        }
    }

}
