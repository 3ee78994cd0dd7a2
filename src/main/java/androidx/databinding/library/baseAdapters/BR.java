package androidx.databinding.library.baseAdapters;

/**
 * Ids of the data binding variables, as regenerated for this application. The ids are those of
 * fr.gartania.components.BR, which the generated bindings check against.
 */
public class BR {
  public static final int _all = 0;

  public static final int itemViewModel = 19;
}
