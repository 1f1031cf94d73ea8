/*
 * Builds a four-character code entry from one EditText, four TextViews and four underline views.
 * Each typed or pasted character is moved out of the EditText into the codes list, up to four
 * entries, and the delete key removes the last entry. After every change, refreshCodes fills the
 * four slots, highlights the underline of the next slot to fill, and tells the OnInputListener
 * whether the code is complete. The codes list is the state shared by the text watcher, the key
 * listener and the UI update.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.yiyuan.databinding.LayoutPhoneCodeBinding;
import com.dalsalor.yiyuan.utils.ColorUtils2;
import com.norteria.webgame.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeView extends RelativeLayout {

    public Context context;

    //定义监听
    public OnInputListener listener;


    /**
     * Fetched in init; showKeyboard does nothing while it is null.
     */
    public InputMethodManager inputMethodManager;

    //集合
    public List<String> codes = new ArrayList<>();


    //需要用到的控件
    public EditText etCode;
    public TextView tvCode1, tvCode2, tvCode3, tvCode4;
    public View line1, line2, line3, line4;

    public LayoutPhoneCodeBinding binding;

    public PhoneCodeView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    /**
     * Order matters here: the binding must be inflated before bindViews copies its views, and
     * etCode must be assigned before setupInputListeners attaches listeners to it.
     */
    public final void init() {
        //获取到输入状态管理器
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        // Inflating with attachToRoot set to true makes the layout's views children of this
        // RelativeLayout.
        binding = LayoutPhoneCodeBinding.inflate(LayoutInflater.from(getContext()), this, true);

        //绑定控件
        bindViews();

        //输入监听
        setupInputListeners();
    }


    public final void bindViews() {
        tvCode1 = binding.tvCode1;
        tvCode2 = binding.tvCode2;
        tvCode3 = binding.tvCode3;
        tvCode4 = binding.tvCode4;


        //获取到输入框
        etCode = binding.etCode;

        //获取到底部线条
        line1 = binding.line1;
        line2 = binding.line2;
        line3 = binding.line3;
        line4 = binding.line4;
    }


    /**
     * 设置支持该控件的输入事件
     */
    public final void setupInputListeners() {
        //设置输入事件
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box below runs this callback again with empty text; this return
                // stops that second pass from adding anything.
                if (null == s || s.length() <= 0) {
                    return;
                }
                //清空输入框
                getCodeInput(PhoneCodeView.this).setText("");


                //继续赋值
                if (getCodes(PhoneCodeView.this).size() < 4) {

                    // Input of more than one character, such as a paste, is split into single
                    // characters and stops at four. For example, two stored entries plus "5678"
                    // adds "5" and "6".
                    if (s.toString().length() > 1) {

                        for (int i = 0; i < s.toString().length(); i++) {
                            if (getCodes(PhoneCodeView.this).size() < 4) {
                                getCodes(PhoneCodeView.this).add("" + s.toString().charAt(i));
                            }
                        }
                    } else {
                        getCodes(PhoneCodeView.this).add(s.toString());
                    }
                    refreshCodes(PhoneCodeView.this);

                }

            }


        });
        //设置监听事件
        etCode.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-down of delete is handled, so one press removes one entry. With an
                // empty list the method returns false and the key gets default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && getCodes(PhoneCodeView.this).size() > 0) {
                    getCodes(PhoneCodeView.this).remove(getCodes(PhoneCodeView.this).size() - 1);
                    refreshCodes(PhoneCodeView.this);
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * 接口回调
     */
    public final void notifyInputListener() {
        if (listener == null) {
            return;
        }

        // Complete fires only at exactly four entries. Every other count, including zero after
        // deletes, reports incomplete, so the listener hears from every refresh.
        if (codes.size() == 4) {
            listener.onCodeComplete(getPhoneCode());
        } else {
            listener.onCodeIncomplete();
        }
    }

    /**
     * 获取到验证码
     */
    public String getPhoneCode() {
        // Joins the entries in input order; the result is an empty string when nothing has been
        // entered.
        StringBuilder sb = new StringBuilder();
        for (String s : codes) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * 刷新验证码的输入,更新UI
     */
    public static void refreshCodes(PhoneCodeView view) {
        // A static entry point used by the listeners; it delegates to updateCodeViews.
        view.updateCodeViews();
    }

    /**
     * 更新验证码界面
     */
    public final void updateCodeViews() {
        // Slots beyond the current count get empty text, which clears characters removed by
        // delete.
        String codeString1 = "", codeString2 = "", codeString3 = "", codeString4 = "";

        if (codes.size() >= 1) {
            codeString1 = codes.get(0);
        }
        if (codes.size() >= 2) {
            codeString2 = codes.get(1);
        }
        if (codes.size() >= 3) {
            codeString3 = codes.get(2);
        }
        if (codes.size() >= 4) {
            codeString4 = codes.get(3);
        }
        tvCode1.setText(codeString1);
        tvCode2.setText(codeString2);
        tvCode3.setText(codeString3);
        tvCode4.setText(codeString4);

        //更新底部线条视图
        updateLineColors();

        //更新回调
        notifyInputListener();
    }


    /**
     * 更新底部线条颜色的显示
     */
    public final void updateLineColors() {
        // Every underline is reset to the idle color first, and then one of them takes the focus
        // color.
        int startColor = Color.parseColor("#CACACC");
        int focusColor = ColorUtils2.getResColor(R.color.appColor);

        line1.setBackgroundColor(startColor);
        line2.setBackgroundColor(startColor);
        line3.setBackgroundColor(startColor);
        line4.setBackgroundColor(startColor);
        // The lit line marks the next slot to fill: size 0 lights line1 and size 2 lights line3.
        // Sizes 3 and 4 both light line4, so a full code keeps the last line lit.
        if (codes.size() == 0) {
            line1.setBackgroundColor(focusColor);
        }
        if (codes.size() == 1) {
            line2.setBackgroundColor(focusColor);
        }
        if (codes.size() == 2) {
            line3.setBackgroundColor(focusColor);
        }
        if (codes.size() >= 3) {
            line4.setBackgroundColor(focusColor);
        }
    }


    public void showKeyboard() {
        // Without an input manager or an input field, nothing is scheduled.
        if (null != inputMethodManager && null != etCode) {
            // The 200 ms delay lets the view attach and lay out before focus is requested and the
            // keyboard is shown; the input manager shows it only for the focused view.
            etCode.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCodeInput(PhoneCodeView.this).setFocusable(true);
                    getCodeInput(PhoneCodeView.this).setFocusableInTouchMode(true);
                    getCodeInput(PhoneCodeView.this).requestFocus();
                    getInputMethodManager(PhoneCodeView.this).showSoftInput(getCodeInput(PhoneCodeView.this), 0);
                }
            }, 200L);
        }
    }

    /**
     * These static accessors are how the anonymous listeners reach this view's field, list and
     * input manager.
     */
    public static EditText getCodeInput(PhoneCodeView view) {
        return view.etCode;
    }

    public static List<String> getCodes(PhoneCodeView view) {
        return view.codes;
    }

    public static InputMethodManager getInputMethodManager(PhoneCodeView view) {
        return view.inputMethodManager;
    }



    /**
     * 事件监听
     *
     * @param listener
     */
    public void setOnInputListener(OnInputListener listener) {
        // Replaces any earlier listener; null stops notifications, because notifyInputListener
        // returns early.
        this.listener = listener;
    }


    /**
     * 按键监听接口
     */
    public  interface OnInputListener {

        /**
         * 验证码输入完成返回验证码
         *
         * @param code
         */
        void onCodeComplete(String code);


        /**
         * 验证码输入未完成时回调
         */
        void onCodeIncomplete();
    }

}
