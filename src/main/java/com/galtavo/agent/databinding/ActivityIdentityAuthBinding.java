package com.galtavo.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavo.agent.R;
import com.galtavo.agent.auth.IdentityCardAuthViewModel;

/**
 * The binding of layout activity_identity_auth (identity card screen), as the data binding
 * generator writes it: one field per view with an id, in the order ActivityIdentityAuthBindingImpl
 * passes them (slots: auth_status_icon 4, auth_status_layout 3, auth_status_result 5, back 1,
 * id_card_back 8, id_card_front 7, id_card_hold 9, idInput 11, nameInput 10, reminder 6, skip 2,
 * submit 13, submit_layout 12, tv_logout 14), and the viewModel variable.
 */
public abstract class ActivityIdentityAuthBinding extends ViewDataBinding {
    /** auth_status_icon: the audit state's icon. */
    @NonNull
    public final ImageView authStatusIcon;
    /** auth_status_layout: the submitted card's audit state, shown once submitted. */
    @NonNull
    public final LinearLayout authInfoLayout;
    /** auth_status_result: the audit's text. */
    @NonNull
    public final TextView authContentText;
    /** back: leaves the screen. */
    @NonNull
    public final ImageView exitButton;
    @NonNull
    public final ImageView idCardBackImage;
    @NonNull
    public final ImageView idCardFrontImage;
    @NonNull
    public final ImageView idCardInHandImage;
    /** idInput */
    @NonNull
    public final EditText idCardNumberInput;
    @NonNull
    public final EditText nameInput;
    /** reminder: the city's deadline for the check. */
    @NonNull
    public final TextView cityDeadlineText;
    /** skip: go on without the check for now. */
    @NonNull
    public final TextView continueButton;
    /** submit */
    @NonNull
    public final Button submitButton;
    /** submit_layout: the inputs and the submit button, shown while nothing is submitted. */
    @NonNull
    public final LinearLayout pendingAuthLayout;
    /** tv_logout */
    @NonNull
    public final TextView logoutButton;

    @Bindable
    protected IdentityCardAuthViewModel viewModel;

    protected ActivityIdentityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView authStatusIcon, LinearLayout authInfoLayout, TextView authContentText, ImageView exitButton,
            ImageView idCardBackImage, ImageView idCardFrontImage, ImageView idCardInHandImage,
            EditText idCardNumberInput, EditText nameInput, TextView cityDeadlineText, TextView continueButton,
            Button submitButton, LinearLayout pendingAuthLayout, TextView logoutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authStatusIcon = authStatusIcon;
        this.authInfoLayout = authInfoLayout;
        this.authContentText = authContentText;
        this.exitButton = exitButton;
        this.idCardBackImage = idCardBackImage;
        this.idCardFrontImage = idCardFrontImage;
        this.idCardInHandImage = idCardInHandImage;
        this.idCardNumberInput = idCardNumberInput;
        this.nameInput = nameInput;
        this.cityDeadlineText = cityDeadlineText;
        this.continueButton = continueButton;
        this.submitButton = submitButton;
        this.pendingAuthLayout = pendingAuthLayout;
        this.logoutButton = logoutButton;
    }

    public abstract void setViewModel(@Nullable IdentityCardAuthViewModel viewModel);

    @Nullable
    public IdentityCardAuthViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIdentityAuthBinding>inflateInternal(inflater, R.layout.activity_identity_auth, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIdentityAuthBinding>inflateInternal(inflater, R.layout.activity_identity_auth, null, false, component);
    }

    public static ActivityIdentityAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentityAuthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIdentityAuthBinding) bind(component, view, R.layout.activity_identity_auth);
    }
}
