/*
 * Handles the chat input's editor action. A send action or a released Enter key sends the trimmed
 * text through the live activity and then clears the field.
 */
package com.sq.sdk.cloudgame.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Sends the typed chat line of a live session when the keyboard's send key is pressed.
 */
public class ImInputEditorActionListener implements TextView.OnEditorActionListener {
    private final CloudJoinLivePlayActivity activity;
    private final EditText input;

    public ImInputEditorActionListener(CloudJoinLivePlayActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for any other action or key lets the system handle it as usual.
        if (actionId != EditorInfo.IME_ACTION_SEND
                && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP)) {
            return false;
        }
        String text = input.getText() == null ? "" : input.getText().toString().trim();
        // Blank or whitespace-only text is consumed without sending, so the key does not fall
        // through to other handling.
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        activity.sendImMessage(text);
        input.setText("");
        return true;
    }
}
