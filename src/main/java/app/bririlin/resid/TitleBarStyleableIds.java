/*
 * Re-exports the title-bar attribute array and its companion int values from TitleBarStyleable,
 * copied at class initialization.
 */
package app.bririlin.resid;

import face.res.TitleBarStyleable;

public final class TitleBarStyleableIds {
    /**
     * Only the array reference is copied, so this field and TitleBarStyleable.WbcfTitleBarAttr
     * share one array, and writing an element through either is seen through both.
     */
    public static int[] WbcfTitleBarAttr = TitleBarStyleable.WbcfTitleBarAttr;

    /**
     * Copied from TitleBarStyleable like the array. If the array field above is reassigned, these
     * values are not updated with it.
     */
    public static int WbcfTitleBarAttr_wbcf_bar_title          = TitleBarStyleable.WbcfTitleBarAttr_wbcf_bar_title;
    public static int WbcfTitleBarAttr_wbcf_left_text          = TitleBarStyleable.WbcfTitleBarAttr_wbcf_left_text;
    public static int WbcfTitleBarAttr_wbcf_left_image         = TitleBarStyleable.WbcfTitleBarAttr_wbcf_left_image;
    public static int WbcfTitleBarAttr_wbcf_left_image_visible = TitleBarStyleable.WbcfTitleBarAttr_wbcf_left_image_visible;
    public static int WbcfTitleBarAttr_wbcf_right_image_visible= TitleBarStyleable.WbcfTitleBarAttr_wbcf_right_image_visible;
    public static int WbcfTitleBarAttr_wbcf_right_text         = TitleBarStyleable.WbcfTitleBarAttr_wbcf_right_text;

    private TitleBarStyleableIds() {}
}
