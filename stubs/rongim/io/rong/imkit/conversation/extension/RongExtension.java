package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.rong.imkit.utils.KitSupport;

/**
 * Stand-in for Rong IMKit's RongExtension: the input bar under a conversation (layout
 * rc_extension_input_panel: voice toggle, text field, common-phrase button, phone-request text,
 * add button, send button) with a board container below it that is hidden until used.
 * ConversationFragment wires the send button; the voice toggle and add button do nothing here
 * (no recorder and no plugin panel in the stand-in).
 */
public class RongExtension extends LinearLayout {

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(KitSupport.layout(context, "rc_extension_input_panel"), this, true);
    }

    public RelativeLayout getContainer(ContainerType type) {
        String name = type == ContainerType.BOARD ? "rc_ext_board_container" : "rc_ext_input_bar";
        return findViewById(KitSupport.id(getContext(), name));
    }

    public enum ContainerType {
        INPUTBAR,
        BOARD
    }
}
