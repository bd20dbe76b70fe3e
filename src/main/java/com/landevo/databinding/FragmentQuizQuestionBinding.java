package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

/**
 * Binding class for the {@code fragment_quiz_question} layout.
 */
public final class FragmentQuizQuestionBinding implements ViewBinding {
  /**
   * This property contains the root view of the layout associated with its binding class. Since this
   * binding is generated for the {@code fragment_quiz_question.xml} layout file, this
   * property is the {@code LinearLayout} containing its children.
   *
   * <p>Note: Accessing the root view should generally be reserved for attaching and referencing this
   * binding to a parent view. For operations involving the content of the bound layout file, such
   * as binding data and setting event listeners, access each property directly from this binding.
   *
   * @return The root view of the layout associated with this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is the only child view that bind requires. The root LinearLayout is taken
   * from the argument and is not looked up.
   */
  @NonNull
  public final RecyclerView quizRecyclerview;

  private FragmentQuizQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView quizRecyclerview) {
    this.rootView = rootView;
    this.quizRecyclerview = quizRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FragmentQuizQuestionBinding} by inflating <code>R.layout.fragment_quiz_question</code>.
   * Treats the inflated layout as a root and will not attempt to bind the inflated views to a view
   * hierarchy
   *
   * @param inflater the inflater used to inflate the layout
   * @return a new {@link FragmentQuizQuestionBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the inflated root has no parent and its layout
    // params are not resolved against one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentQuizQuestionBinding} by inflating <code>R.layout.fragment_quiz_question</code>.
   * Inflates the layout and attaches it to the parent when the attachToParent parameter is set to true
   *
   * @param inflater the inflater used to inflate the layout
   * @param parent the optional parent view, can be <code>null</code>
   * @param attachToParent the Boolean flag to indicate whether inflated layout should be attached to its parent
   * @return a new {@link FragmentQuizQuestionBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and the attachment, if any, is done by addView below.
    final View root = inflater.inflate(R.layout.fragment_quiz_question, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to a new instance of {@link FragmentQuizQuestionBinding} in an already inflated view hierarchy.
   *
   * @param rootView the view hierarchy that has been inflated from the associated resource
   * @return a new {@link FragmentQuizQuestionBinding} instance associated with the inflated layout if {@code rootView} is valid
   * @throws NullPointerException if one or more views required to initialize this binding aren't present in the provided view hierarchy
   */
  @NonNull
  public static FragmentQuizQuestionBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup that may fail, which the error message reads after the
    // labeled block.
    int id;
    missingId: {
      id = R.id.quiz_recyclerview;
      RecyclerView quizRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (quizRecyclerview == null) {
        break missingId;
      }

      // This throws ClassCastException if the root of the given view is not a LinearLayout.
      return new FragmentQuizQuestionBinding((LinearLayout) rootView, quizRecyclerview);
    }
    // This is reached only when the RecyclerView lookup returned null, and it names that id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
