/*
 * Numeric identifiers for animation resources, one public static field per resource.
 */
package unnamed;

/** Animation resource identifiers. */
public final class TransitionDrawables {
  /**
   * The transition names come in pairs, and each a_to_b field has a matching b_to_a field, for
   * example arrow1_to_cross1 and cross1_to_arrow1.
   */
  public static  int arrow1_to_cross1 = 2130837504;

  public static  int arrow2_to_cross2 = 2130837505;

  public static  int arrow3_to_cross3 = 2130837506;

  /**
   * The back-to-cross entries cover the same three indices as the arrow entries.
   */
  public static  int back1_to_cross1 = 2130837507;

  public static  int back2_to_cross2 = 2130837508;

  public static  int back3_to_cross3 = 2130837509;

  public static  int cross1_to_arrow1 = 2130837512;

  public static  int cross1_to_back1 = 2130837513;

  public static  int cross2_to_arrow2 = 2130837514;

  public static  int cross2_to_back2 = 2130837515;

  public static  int cross3_to_arrow3 = 2130837516;

  public static  int cross3_to_back3 = 2130837517;

  /**
   * The entries from here on stand alone, apart from the fade in/out pair and the left/right
   * rotation pair.
   */
  public static  int dialog_show = 2130837521;

  public static  int fragment_fade_in = 2130837526;

  public static  int fragment_fade_out = 2130837527;

  public static  int rotate_left_90 = 2130837559;

  public static  int rotate_right_90 = 2130837560;
}
