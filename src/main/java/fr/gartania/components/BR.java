/*
 * Fixed integer ids for the binding variable names, so layouts and bindings can name a variable by
 * number instead of by string. Id 0 is _all, and ids 1 to 33 follow the alphabetical order of the
 * names.
 */
package fr.gartania.components;

/**
 * Ids of the data binding variables used in the layouts.
 */
public class BR {
  /**
   * _all stands for no single variable: under androidx data binding, a change notified with id 0
   * tells a binding that all its variables may have changed.
   */
  public static final int _all = 0;

  public static final int background = 1;

  public static final int clicked = 2;

  public static final int color = 3;

  public static final int colorCard = 4;

  public static final int description = 5;

  public static final int descriptionVisibility = 6;

  public static final int detailAdapter = 7;

  public static final int etiquetteText = 8;

  public static final int etiquetteVisibility = 9;

  public static final int footerAction = 10;

  public static final int footerLabel = 11;

  public static final int footerVisibility = 12;

  public static final int icon = 13;

  public static final int iconUrl = 14;

  public static final int iconVisibility = 15;

  public static final int imageUrl = 16;

  public static final int imageVisibility = 17;

  public static final int item = 18;

  public static final int itemViewModel = 19;

  public static final int label = 20;

  public static final int labelAction = 21;

  public static final int labelActionVisibility = 22;

  public static final int link = 23;

  public static final int linkArrowVisibility = 24;

  public static final int selectableVisibility = 25;

  public static final int selectedStatus = 26;

  public static final int subLabel = 27;

  public static final int subtitle = 28;

  public static final int tabTitles = 29;

  public static final int text = 30;

  public static final int textColor = 31;

  public static final int title = 32;

  public static final int titleVisibility = 33;
}
