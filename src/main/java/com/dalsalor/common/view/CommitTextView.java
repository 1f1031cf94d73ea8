/*
 * A submit button that starts disabled and turns on only while every watched field has non-blank
 * text. `watchFields` attaches one watcher to each given `EditText`. Each watcher scans the whole
 * array on every change and passes the "any field empty" result to a listener, which sets enabled
 * to its inverse. The button stays disabled until some watched field's text changes, even if all
 * fields were already filled.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.mixiyou.xunwang7.R;

public class CommitTextView extends AppCompatTextView {

  public interface TextEmptyListener {
    void onTextEmptyChanged(boolean anyFieldEmpty);
  }

  public CommitTextView(Context context) {
    super(context);
    initStyle();
  }

  private void setEnabledState(boolean anyFieldEmpty) {
    // The flag is inverted: any empty field disables the button.
    setEnabled(!anyFieldEmpty);
  }

  public CommitTextView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initStyle();
  }

  public CommitTextView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    initStyle();
  }

  public static class MultiFieldTextWatcher implements TextWatcher {
    public EditText[] fields;
    public TextEmptyListener listener;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public MultiFieldTextWatcher(TextEmptyListener textEmptyListener, EditText... editTextArr) {
      this.fields = editTextArr;
      this.listener = textEmptyListener;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      EditText[] editTextArr = this.fields;
      // With no field array, the listener is not called and the enabled state is unchanged.
      if (editTextArr == null) {
        return;
      }
      boolean anyFieldEmpty = false;
      // Any non-null field that is empty makes the result true.
      for (EditText editText : editTextArr) {
        if (editText != null) {
          // Trimming makes whitespace-only text count as empty. For example, "abc" and "  " give
          // true, so the button is disabled.
          anyFieldEmpty = anyFieldEmpty || TextUtils.isEmpty(editText.getText().toString().trim());
        }
      }
      TextEmptyListener textEmptyListener = this.listener;
      if (textEmptyListener != null) {
        textEmptyListener.onTextEmptyChanged(anyFieldEmpty);
      }
    }
  }

  public void watchFields(EditText... editTextArr) {
    if (editTextArr != null) {
      for (EditText editText : editTextArr) {
        if (editText != null) {
          // Every field gets its own watcher over the whole array, so a change in any one field
          // rechecks all of them. Calling `watchFields` again adds more watchers instead of
          // replacing these.
          editText.addTextChangedListener(
              new MultiFieldTextWatcher(new TextEmptyListener() {
                @Override // com.dalsalor.common.view.CommitTextView.TextEmptyListener
                public final void onTextEmptyChanged(boolean anyFieldEmpty) {
                  CommitTextView.this.setEnabledState(anyFieldEmpty);
                }
              }, editTextArr));
        }
      }
    }
  }

  public final void initStyle() {
    setBackgroundResource(R.drawable.btn_commit_rebate_selector);
    // The button starts disabled until a watched field reports a change.
    setEnabled(false);
  }
}
