/*
 * Declares a non-instantiable class of 12 drawable int constants, 2131231043 to 2131231054. They
 * carry the same names and values as the notification block of androidx.appcompat's R$drawable.
 * Callers are compiled with these literals inlined, so any change must be mirrored there and
 * callers rebuilt.
 */
package androidx.fragment;

public final class R$drawable {
  public static final int notification_action_background = 2131231043;
  
  public static final int notification_bg = 2131231044;
  
  public static final int notification_bg_low = 2131231045;
  
  public static final int notification_bg_low_normal = 2131231046;
  
  public static final int notification_bg_low_pressed = 2131231047;
  
  public static final int notification_bg_normal = 2131231048;
  
  public static final int notification_bg_normal_pressed = 2131231049;
  
  public static final int notification_icon_background = 2131231050;
  
  public static final int notification_template_icon_bg = 2131231051;
  
  public static final int notification_template_icon_low_bg = 2131231052;
  
  public static final int notification_tile_bg = 2131231053;
  
  public static final int notify_panel_notification_icon_bg = 2131231054;
  
  private R$drawable() {}
}
