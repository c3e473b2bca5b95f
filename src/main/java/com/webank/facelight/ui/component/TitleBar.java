/*
 * Builds a horizontal title bar by inflating its layout into itself. It then reads the left image,
 * left text, title, right text and two visibility flags from the WbcfTitleBarAttr styleable given
 * in XML.
 */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import face.res.LayoutIds;
import face.res.TitleBarStyleable;
import uni.UNI9A88F00.R;

/**
 * 标题栏：左侧图标和文字、标题、右侧文字，由 WbcfTitleBarAttr 属性设置
 */
public class TitleBar extends LinearLayout {
    public final ImageView leftImage;
    public final TextView leftText;
    public final TextView titleText;
    public final TextView rightText;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot is true, so the layout's children join this bar and the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.wbcf_title_bar_layout, this, true);
        leftImage = findViewById(R.id.wbcf_left_image);
        leftText = findViewById(R.id.wbcf_left_text);
        titleText = findViewById(R.id.wbcf_bar_title);
        rightText = findViewById(R.id.wbcf_right_text);
        TypedArray a = context.obtainStyledAttributes(attrs, TitleBarStyleable.WbcfTitleBarAttr);
        titleText.setText(a.getString(TitleBarStyleable.WbcfTitleBarAttr_wbcf_bar_title));
        leftText.setText(a.getString(TitleBarStyleable.WbcfTitleBarAttr_wbcf_left_text));
        rightText.setText(a.getString(TitleBarStyleable.WbcfTitleBarAttr_wbcf_right_text));
        int image = a.getResourceId(TitleBarStyleable.WbcfTitleBarAttr_wbcf_left_image, 0);
        // A resource id of 0 means the attribute is absent, and the layout's own image is then
        // kept.
        if (image != 0) {
            leftImage.setImageResource(image);
        }
        leftImage.setVisibility(a.getBoolean(TitleBarStyleable.WbcfTitleBarAttr_wbcf_left_image_visible, true) ? VISIBLE : GONE);
        // The right_image_visible attribute controls the right text view. Both visibility flags
        // default to visible.
        rightText.setVisibility(a.getBoolean(TitleBarStyleable.WbcfTitleBarAttr_wbcf_right_image_visible, true) ? VISIBLE : GONE);
        // The TypedArray is recycled only after the last attribute read.
        a.recycle();
    }
}
