/*
 * Wraps an EditText from the search_view layout with a clear button and two search icons, of which
 * setSearchLeft shows exactly one. Every text edit toggles the clear button and reports the
 * trimmed text as a change, while editor actions report it as a submit. Tapping the clear button
 * empties the field, which runs the same watcher, so the listener also sees an empty change.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galtavo.agent.R;

public class MySearchView extends RelativeLayout {
    private OnQueryTextListener onQueryTextListener;
    public EditText search_edit_view;
    private ImageView delete_words;
    public final ImageView iv_search_left;
    public final ImageView iv_search_right;

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.search_view, this, true);
        search_edit_view = (EditText) findViewById(R.id.search_edit_view);
        delete_words = (ImageView) findViewById(R.id.delete_words);
        iv_search_left = (ImageView) findViewById(R.id.iv_search_left);
        iv_search_right = (ImageView) findViewById(R.id.iv_search_right);
        search_edit_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the clear button's space in the layout, so the field does not
                // shift as text appears.
                if (TextUtils.isEmpty(s.toString())){
                    delete_words.setVisibility(INVISIBLE);
                }else {
                    delete_words.setVisibility(VISIBLE);
                }
                if (onQueryTextListener!=null){
                    // The listener gets trimmed text, so typing "  ab " reports "ab".
                    onQueryTextListener.onQueryTextChange(s.toString().trim());
                }
            }
        });
        // The return value marks only hardware Enter key events as handled, and soft keyboard
        // actions return false.
        search_edit_view.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter sends an event for key down and key up, and only the down event
            // passes, giving one submit per press, while a null event from the soft keyboard
            // always passes.
            if ((actionId==EditorInfo.IME_ACTION_SEND || actionId==EditorInfo.IME_ACTION_UNSPECIFIED)
                    && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)){
                if (onQueryTextListener!=null){
                    onQueryTextListener.onQueryTextSubmit(v.getText().toString().trim());
                }
            }
            // soft keyboard actions deliver no key event
            return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        });
        // Setting empty text goes through the watcher, which hides this button and reports an
        // empty change.
        delete_words.setOnClickListener(v -> search_edit_view.setText(""));
    }

    public void setSearchLeft(boolean isLeft){
        iv_search_left.setVisibility(isLeft ? VISIBLE : GONE);
        iv_search_right.setVisibility(isLeft ? GONE : VISIBLE);
    }

    public void setSearchListener(OnClickListener listener){
        iv_search_left.setOnClickListener(listener);
        iv_search_right.setOnClickListener(listener);
    }

    public EditText getEditText() {
        return search_edit_view;
    }

    public void refreshHint(String text){
        // This sets the field's text rather than its hint, so the watcher fires and the listener
        // receives a change.
        search_edit_view.setText(text);
    }

    public void setHint(String hint){
        search_edit_view.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener onQueryTextListener) {
        this.onQueryTextListener = onQueryTextListener;
    }

    /**
     * Both methods return a boolean that this class ignores.
     */
    public interface OnQueryTextListener{
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

}
