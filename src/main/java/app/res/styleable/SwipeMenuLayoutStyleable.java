/*
 * Defines three int indices, 0, 1 and 2, that fall within the bounds of the three-element int
 * array declared alongside them.
 */
package app.res.styleable;

public final class SwipeMenuLayoutStyleable {
  public static final int SwipeMenuLayout_ios = 0;

  public static final int SwipeMenuLayout_leftSwipe = 1;

  public static final int SwipeMenuLayout_swipeEnable = 2;

  /**
   * final fixes only the reference, not the three elements, which the indices 0, 1 and 2 above
   * each address.
   */
  public static final int[] SwipeMenuLayout = new int[] {
      2130903469, 2130903571, 2130904011
  };

  private SwipeMenuLayoutStyleable() {
  }
}
