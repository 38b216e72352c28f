package sqip.internal;

public final class SqipAttributes {
  /**
   * These are compile-time constants, so callers inline them. Changing a value needs those callers
   * rebuilt.
   */
  public static final int sqipActivityTitle = 2130837817;
  public static final int sqipCustomParentTheme = 2130837818;
  public static final int sqipErrorColor = 2130837819;
  public static final int sqipSaveButtonText = 2130837820;
}
