package io.rong.imkit.conversation.extension;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Stand-in for Rong IMKit's RongExtensionViewModel: the input bar's state, shared by the
 * conversation fragment (which reacts to it) and the app.
 */
public class RongExtensionViewModel extends ViewModel {
    private final MutableLiveData<InputMode> inputMode = new MutableLiveData<>();

    public MutableLiveData<InputMode> getInputModeLiveData() {
        return inputMode;
    }
}
