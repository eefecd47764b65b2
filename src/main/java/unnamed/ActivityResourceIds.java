/*
 * Holds one mutable static int id, activity_gestures_tutorial_video.
 */
package unnamed;

public final class ActivityResourceIds {
  public static int activity_gestures_tutorial_video = 2131558434;
}
