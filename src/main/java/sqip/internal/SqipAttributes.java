/*
 * Re-exports the sqip theme attribute ids from app.main.R.attr as constants, so code in this
 * package reads them from one class.
 */
package sqip.internal;

public final class SqipAttributes {
  public static final int sqipActivityTitle = app.main.R.attr.sqipActivityTitle;
  public static final int sqipCustomParentTheme = app.main.R.attr.sqipCustomParentTheme;
  public static final int sqipErrorColor = app.main.R.attr.sqipErrorColor;
  public static final int sqipSaveButtonText = app.main.R.attr.sqipSaveButtonText;
}
