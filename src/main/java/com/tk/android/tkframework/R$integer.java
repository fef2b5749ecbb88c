/*
 * Holds eight compile-time int constants, 2131558400 to 2131558407, none repeated, that name
 * integer resources. Each number is a resource id, not the configured integer value itself.
 */
package com.tk.android.tkframework;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131558402;
    public static final int abc_config_activityShortDur = 2131558403;
    public static final int abc_max_action_buttons = 2131558400;
    public static final int bottom_sheet_slide_duration = 2131558404;
    public static final int cancel_button_image_alpha = 2131558405;
    public static final int design_snackbar_text_max_lines = 2131558401;
    public static final int google_play_services_version = 2131558406;
    public static final int status_bar_notification_info_maxnum = 2131558407;
}
