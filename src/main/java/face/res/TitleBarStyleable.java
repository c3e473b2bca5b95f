package face.res;

import uni.UNI9A88F00.R;

/**
 * 标题栏的自定义属性
 */
public final class TitleBarStyleable {
    public static int[] WbcfTitleBarAttr = R.styleable.WbcfTitleBarAttr;
    public static int WbcfTitleBarAttr_wbcf_bar_title = R.styleable.WbcfTitleBarAttr_wbcf_bar_title;
    public static int WbcfTitleBarAttr_wbcf_left_image = R.styleable.WbcfTitleBarAttr_wbcf_left_image;
    public static int WbcfTitleBarAttr_wbcf_left_image_visible = R.styleable.WbcfTitleBarAttr_wbcf_left_image_visible;
    public static int WbcfTitleBarAttr_wbcf_left_text = R.styleable.WbcfTitleBarAttr_wbcf_left_text;
    public static int WbcfTitleBarAttr_wbcf_right_image_visible = R.styleable.WbcfTitleBarAttr_wbcf_right_image_visible;
    public static int WbcfTitleBarAttr_wbcf_right_text = R.styleable.WbcfTitleBarAttr_wbcf_right_text;

    private TitleBarStyleable() {}
}
