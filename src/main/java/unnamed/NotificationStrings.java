/*
 * String resource ids for call notification actions and texts, plus one for the status bar
 * overflow text.
 */
package unnamed;

public final class NotificationStrings {
    /**
     * The ids for answer, video answer, decline and hang-up actions are separate, so each action
     * label can be looked up on its own.
     */
    public static int call_notification_answer_action = 2131951667;
    public static int call_notification_answer_video_action = 2131951668;
    public static int call_notification_decline_action = 2131951669;
    public static int call_notification_hang_up_action = 2131951670;
    public static int call_notification_incoming_text = 2131951671;
    public static int call_notification_ongoing_text = 2131951672;
    public static int call_notification_screening_text = 2131951673;
    public static int status_bar_notification_info_overflow = 2131952604;
}
