/*
 * Integer resource ids built as 0x7f for the package, 0x0d for the integer type and entry indices
 * 0 through 7, each used once. The configured numbers themselves are read from resources, not from
 * these constants.
 */
package com.tk.android.games.wgame;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0d0002;
  
  public static final int abc_config_activityShortDur = 0x7f0d0003;
  
  public static final int abc_max_action_buttons = 0x7f0d0000;
  
  public static final int bottom_sheet_slide_duration = 0x7f0d0004;
  
  public static final int cancel_button_image_alpha = 0x7f0d0005;
  
  public static final int design_snackbar_text_max_lines = 0x7f0d0001;
  
  public static final int google_play_services_version = 0x7f0d0006;
  
  public static final int status_bar_notification_info_maxnum = 0x7f0d0007;
}
