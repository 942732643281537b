/*
 * Holds typed references to every view of the main translator layout, built by inflating the
 * layout or by binding an existing root view. Both inflate variants end in bind, which looks up
 * each required child by id in a fixed order and stops at the first missing one, throwing with its
 * resource name. The load field is not looked up: it is the root view itself, so load and getRoot
 * return the same ConstraintLayout. MainActivity looks up the same ids directly with findViewById.
 */
package com.alvolor.free.it.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alvolor.free.it.translator.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids: EditText_Result becomes EditTextResult, btn_translate
   * becomes btnTranslate and target_lan_tv becomes targetLanTv.
   */
  @NonNull
  public final TextInputEditText EditTextResult;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnClearResult;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnCopyResult;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewResult;

  /**
   * Despite its name, this field is a LinearLayout, typed from the view carrying the id
   * constraintLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constrainteid;

  @NonNull
  public final ConstraintLayout constrylanggue;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Typed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View icDivider;

  @NonNull
  public final ImageView icDivider2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lanPop;

  @NonNull
  public final LinearLayout lanSource;

  /**
   * The same object as rootView; see the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout load;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView targetLanTv;

  @NonNull
  public final TextView textCounter;

  /**
   * Only stores the references; all null and type checks happen in bind before this runs.
   */
  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText EditTextResult, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnClearResult, @NonNull MaterialButton btnCopy,
      @NonNull MaterialButton btnCopyResult, @NonNull MaterialButton btnTranslate,
      @NonNull CardView cardView, @NonNull CardView cardViewResult,
      @NonNull LinearLayout constraintLayout, @NonNull ConstraintLayout constrainteid,
      @NonNull ConstraintLayout constrylanggue, @NonNull TextInputEditText editText,
      @NonNull View icDivider, @NonNull ImageView icDivider2, @NonNull ImageView ivArrow,
      @NonNull LinearLayout lanPop, @NonNull LinearLayout lanSource, @NonNull ConstraintLayout load,
      @NonNull TextView status, @NonNull TextView targetLanTv, @NonNull TextView textCounter) {
    this.rootView = rootView;
    this.EditTextResult = EditTextResult;
    this.btnClear = btnClear;
    this.btnClearResult = btnClearResult;
    this.btnCopy = btnCopy;
    this.btnCopyResult = btnCopyResult;
    this.btnTranslate = btnTranslate;
    this.cardView = cardView;
    this.cardViewResult = cardViewResult;
    this.constraintLayout = constraintLayout;
    this.constrainteid = constrainteid;
    this.constrylanggue = constrylanggue;
    this.editText = editText;
    this.icDivider = icDivider;
    this.icDivider2 = icDivider2;
    this.ivArrow = ivArrow;
    this.lanPop = lanPop;
    this.lanSource = lanSource;
    this.load = load;
    this.status = status;
    this.targetLanTv = targetLanTv;
    this.textCounter = textCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so the parent contributes only layout parameters, then added
   * by hand; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants, and a null at any step skips the remaining
   * lookups and the constructor.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after break missingId it names the view that was null.
    // For example, without btnCopy the checks for EditText_Result, btnClear and btnClearResult
    // pass and the exception names btnCopy.
    int id;
    missingId: {
      id = R.id.EditText_Result;
      TextInputEditText EditTextResult = ViewBindings.findChildViewById(rootView, id);
      if (EditTextResult == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClearResult;
      MaterialButton btnClearResult = ViewBindings.findChildViewById(rootView, id);
      if (btnClearResult == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnCopyResult;
      MaterialButton btnCopyResult = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyResult == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      MaterialButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewResult;
      CardView cardViewResult = ViewBindings.findChildViewById(rootView, id);
      if (cardViewResult == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constrainteid;
      ConstraintLayout constrainteid = ViewBindings.findChildViewById(rootView, id);
      if (constrainteid == null) {
        break missingId;
      }

      id = R.id.constrylanggue;
      ConstraintLayout constrylanggue = ViewBindings.findChildViewById(rootView, id);
      if (constrylanggue == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ic_divider;
      View icDivider = ViewBindings.findChildViewById(rootView, id);
      if (icDivider == null) {
        break missingId;
      }

      id = R.id.ic_divider2;
      ImageView icDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (icDivider2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lan_pop;
      LinearLayout lanPop = ViewBindings.findChildViewById(rootView, id);
      if (lanPop == null) {
        break missingId;
      }

      id = R.id.lan_source;
      LinearLayout lanSource = ViewBindings.findChildViewById(rootView, id);
      if (lanSource == null) {
        break missingId;
      }

      // load is the root itself, cast here without a lookup, so a root of another type fails with
      // ClassCastException at this point, after all earlier lookups have passed.
      ConstraintLayout load = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.target_lan_tv;
      TextView targetLanTv = ViewBindings.findChildViewById(rootView, id);
      if (targetLanTv == null) {
        break missingId;
      }

      id = R.id.textCounter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The argument order must match the
      // constructor's parameter list, which holds several views of the same type, so swapping two
      // MaterialButtons would still compile.
      return new ActivityMain2Binding((ConstraintLayout) rootView, EditTextResult, btnClear,
          btnClearResult, btnCopy, btnCopyResult, btnTranslate, cardView, cardViewResult,
          constraintLayout, constrainteid, constrylanggue, editText, icDivider, icDivider2, ivArrow,
          lanPop, lanSource, load, status, targetLanTv, textCounter);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
