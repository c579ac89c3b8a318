/*
 * Holds a typed reference to the button inflated from R.layout.action_button, whose root view is
 * itself the button, so rootView and actionButton are the same object.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralnerel.ralnerel_notification.R;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton actionButton;

  private ActionButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand afterwards, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, so the null check reports it by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root that is not an AppCompatButton throws ClassCastException
    // here.
    AppCompatButton actionButton = (AppCompatButton) rootView;

    return new ActionButtonBinding((AppCompatButton) rootView, actionButton);
  }
}
