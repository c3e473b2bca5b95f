/*
 * Pairs a two-element int array with indices into it, so TagFlowLayout[TagFlowLayout_tag_gravity]
 * is 2130904043.
 */
package tagflow.styleable;

public final class TagFlowStyleable {

    public static final int[] TagFlowLayout = {2130903634,2130904043};

    public static final int TagFlowLayout_max_select = 0;

    public static final int TagFlowLayout_tag_gravity = 1;

    private TagFlowStyleable() {
    }
}
