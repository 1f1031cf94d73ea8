/*
 * A single-line text box that stands in for the keyboard of the streamed app's text fields. show
 * pairs its visibility with the system soft keyboard. When done or enter is pressed, the whole
 * text goes to StreamAdapter's sendEvent as an "inputText" event, and the box is then cleared and
 * hidden.
 */
package com.cylara.acsdk.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.cylara.acsdk.adapter.StreamAdapter;

import org.json.JSONObject;

/**
 * The local keyboard for text fields of the cloud app: typed text is sent to the device when the
 * keyboard's done key is pressed.
 */
public class SoftInputView extends AppCompatEditText {

    public SoftInputView(Context context) {
        this(context, null);
    }

    public SoftInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_FULLSCREEN);
        setOnEditorActionListener((v, actionId, event) -> {
            // Either the input method's done action or a hardware Enter key commits the text.
            // Returning true marks the event as handled, so no default action follows.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                sendText();
                show(false);
                return true;
            }
            return false;
        });
    }

    private void sendText() {
        try {
            JSONObject data = new JSONObject();
            data.put("text", String.valueOf(getText()));
            StreamAdapter.getInstance().sendEvent("inputText", data);
        } catch (org.json.JSONException ignored) {
        }
        // The field is cleared even when building the JSON throws JSONException, so in that case
        // the typed text is dropped unsent.
        setText("");
    }

    public void show(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Focus is requested before showSoftInput because the input method attaches only to a
        // focused view. Hiding goes by window token, so it works whatever view holds focus.
        if (visible) {
            requestFocus();
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void toggle() {
        show(getVisibility() != View.VISIBLE);
    }
}
