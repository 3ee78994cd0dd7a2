/*
 * Binds the test layout, whose root is a single TextView exposed as cityNameTxt. bind needs no
 * child lookups, so it only checks for null and casts the root.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.gartania.digital.dorvavia.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityNameTxt;

  private TestBinding(@NonNull TextView rootView, @NonNull TextView cityNameTxt) {
    this.rootView = rootView;
    this.cityNameTxt = cityNameTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Explicit null check, since the method does no lookup that would report a missing view
    // otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so cityNameTxt and getRoot return the same object.
    TextView cityNameTxt = (TextView) rootView;

    return new TestBinding((TextView) rootView, cityNameTxt);
  }
}
