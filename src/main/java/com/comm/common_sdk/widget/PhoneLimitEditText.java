/*
 * EditText that shows its text in groups of 3, 4 and 4 separated by spaces, capped at 13
 * characters. Typed input goes through LimitInputConnection, which refuses spaces and text that
 * fails a pattern, blocks input at 13 characters, and prepends a space at lengths 3 and 8. Edits
 * in the middle and deletions are regrouped in onTextChanged through calcTabText. Long press, the
 * selection menu and text handles are turned off so the spacing cannot be edited directly.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

import unnamed.StringDecoder;

/**
 * 针对手机号的使用 Edittext 进行显示格式处理
 * 空格的间距通过拼凑进行，请禁止用户进行操作，可参考 {@link #disableCopyAndPaste} 做处理
 */
public class PhoneLimitEditText extends AppCompatEditText {

    private static final int NUM_3 = 3;
    private static final int NUM_7 = 7;
    private static final int NUM_13 = 13;
    private static final int NUM_8 = 8;

    private static final String TAG = PhoneLimitEditText.class.getSimpleName();

    /**
     * Cursor position recorded when the delete key is pressed, checked before regrouping after a
     * deletion.
     */
    private int tempSelect = 0;
    /**
     * Set by calcTabText so the onTextChanged fired by its own replace returns at once.
     */
    private boolean isTextChange = false;

    public PhoneLimitEditText(Context context) {
        super(context);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Strips all spaces, then reinserts them after the 3rd and 7th characters. For example,
     * "13812345678" becomes "138 12345678" and then "138 1234 5678". Index 8 is used because the
     * first space has already shifted the text by one. The whole text is replaced and the cursor
     * is placed at the end.
     */
    private void calcTabText(CharSequence s) {
        isTextChange = true;
        String str = s.toString().replace(" ", "");
        StringBuilder telStr = new StringBuilder(str);
        if (str.length() > NUM_3) {
            telStr.insert(NUM_3, " ");
        }

        if (str.length() > NUM_7) {
            telStr.insert(NUM_8, " ");
        }
        getEditableText().replace(0, s.length(), telStr);
        setSelection(getEditableText().length());
    }

    private void init() {
        disableCopyAndPaste();
    }

    private void setInsertionDisabled() {
        try {
            // Reads a private TextView field by a name decoded at runtime, then sets two fields of
            // a class loaded by decoded name to false on that object; any failure is printed and
            // ignored.
            Field editorField = TextView.class.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            editorField.setAccessible(true);
            Object editorObject = editorField.get(this);

            Class<?> editorClass = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            Field mInsertionControllerEnabledField = editorClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * 禁止用户进行长按，选择文本
     */
    public void disableCopyAndPaste() {
        try {
            setOnLongClickListener(new OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            setLongClickable(false);
            setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    // Reapplied on every press; returning false leaves the event to the view's
                    // normal handling.
                    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled();
                    }
                    return false;
                }
            });
            // Returning false from onCreateActionMode keeps the selection menu from being created.
            setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the default connection so committed text and key events pass through
        // LimitInputConnection.
        return new LimitInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(s, start, lengthBefore, lengthAfter);
        Log.i(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + s);
        if (isTextChange) {
            isTextChange = false;
            return;
        }
        // A deletion is regrouped if the cursor recorded at the key press still falls within the
        // text. An insertion is regrouped only when the cursor is not at the end, because
        // commitText already spaces text appended at the end.
        if (lengthBefore > 0) {
            //处理删除
            if (tempSelect <= s.length()) {
                calcTabText(s);
            }
        } else if (lengthAfter > 0) {
            //处理输入
            if (getSelectionStart() < s.length()) {
                calcTabText(s);
            }
        }
        //处理删除光标不连续问题
        if (s.toString().endsWith(" ")) {
            getEditableText().delete(s.length() - 1, s.length());
        }
    }

    public class LimitInputConnection extends InputConnectionWrapper {

        public LimitInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence s, int newCursorPosition) {
            //不允许输入空格
            if (" ".equals(s.toString())) {
                // A typed space is committed as empty text instead of being refused.
                return super.commitText("", newCursorPosition);
            }
            if (!s.toString().matches(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return false;
            }
            int length = getEditableText().length();
            // At 13 characters the field is full. At 3 or 8 the next character starts a new group,
            // so "138" plus "1" commits " 1".
            if (length == NUM_13) {
                return false;
            } else if (length == NUM_3 || length == NUM_8) {
                //自动添加空格
                s = " " + s;
            }
            return super.commitText(s, newCursorPosition);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Tab is dropped, and a delete key press records the cursor before the deletion
            // reaches onTextChanged.
            if (event.getKeyCode() == KeyEvent.KEYCODE_TAB) {
                //过滤 Tab 键
                return false;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                tempSelect = getSelectionStart();
            }
            return super.sendKeyEvent(event);
        }

    }
}
