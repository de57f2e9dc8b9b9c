/*
 * Base dialog fragment with a title, a content frame that subclasses fill, and up to two buttons
 * whose labels come from the bundle that init writes. onCreate injects and registers the bus,
 * onCreateDialog builds a non-cancelable styled dialog, onViewCreated binds the views and sets up
 * the buttons and divider, and onDestroyView unbinds. A button click records an answer, notifies
 * the optional listener, then dismisses. onDismiss posts that answer on the bus as an
 * OnDialogDismissEvent when the bundle asks for a dismiss callback.
 */
package com.fendetix.retailapp.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.events.OnDialogDismissEvent;

import javax.inject.Inject;

public class BaseIosStyleDialog extends DialogFragment {

    public static final String TAG = "base_dialog";
    public static final String KEY_TITLE = "dialog_title";
    public static final String KEY_REQUIRED_DISMISS_CALLBACK = "dismiss_callback_required";
    public static final String KEY_BTN_POSITIVE = "dialog_btn_positive_msg";
    public static final String KEY_BTN_NEGATIVE = "dialog_btn_negative_msg";

    /**
     * Filled in onCreate and used both to register this fragment and to post the dismiss event.
     */
    @Inject MainThreadBus bus;

    @BindView(R.id.dialog_title) TextView tvTitle;
    @BindView(R.id.dialog_content) FrameLayout content;
    @BindView(R.id.dialog_btn_positive) TextView btnPositive;
    @BindView(R.id.dialog_btn_negative) TextView btnNegative;
    @BindView(R.id.btn_divider) View btnDividerView;

    private OnButtonClickListener listener;
    /**
     * Set by the button that was clicked; it stays null when the dialog is dismissed any other
     * way, and the posted event then carries null.
     */
    private String answer;
    private Unbinder unbinder;

    /**
     * Call this on the bundle before setArguments, since onViewCreated and onDismiss read these
     * keys; a null or empty label hides that button.
     */
    public static void init(Bundle args, String title, String positiveMsg, String negativeMsg, boolean dismissCallbackRequired) {
        args.putString(KEY_TITLE, title);
        args.putString(KEY_BTN_POSITIVE, positiveMsg);
        args.putString(KEY_BTN_NEGATIVE, negativeMsg);
        args.putBoolean(KEY_REQUIRED_DISMISS_CALLBACK, dismissCallbackRequired);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before register, or bus would still be null.
        RetailApp.component.inject(this);
        bus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.d_base_ios_style_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        // A missing key or a null value falls back to an empty string, which hides the matching
        // button.
        String title = getArguments().getString(KEY_TITLE, "");
        String positiveMsg = getArguments().getString(KEY_BTN_POSITIVE, "");
        String negativeMsg = getArguments().getString(KEY_BTN_NEGATIVE, "");

        prepareButton(btnPositive, positiveMsg);
        prepareButton(btnNegative, negativeMsg);

        // The divider only shows when both buttons do; a dialog with a single "OK" button leaves
        // it gone.
        if(TextUtils.isEmpty(positiveMsg) || TextUtils.isEmpty(negativeMsg)){
            btnDividerView.setVisibility(View.GONE);
        }else {
            btnDividerView.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(title);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.FullHeightDialog);
        // Tapping outside and pressing back are both disabled, so the dialog closes only when
        // dismiss is called, as the button handlers do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onViewCreated.
        unbinder.unbind();
    }

    @OnClick(R.id.dialog_btn_positive)
    public void onPositiveBtnClick(){
        // The answer is stored before dismiss so that onDismiss can post it; the listener runs
        // while the dialog is still open.
        answer = getString(android.R.string.ok);
        if(listener!=null) listener.onClickPositiveButton();
        dismiss();
    }

    @OnClick(R.id.dialog_btn_negative)
    public void onNegativeBtnClick(){
        answer = getString(android.R.string.cancel);
        if(listener!=null) listener.onClickNegativeButton();
        dismiss();
    }

    /**
     * Empty or null text hides the button instead of showing a blank one.
     */
    public void prepareButton(TextView button, String text){
        button.setVisibility(TextUtils.isEmpty(text)? View.GONE : View.VISIBLE);
        button.setText(text);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only dialogs created with the callback flag post the event; the message is the answer
        // from the last button pressed, or null.
        if(getArguments().getBoolean(KEY_REQUIRED_DISMISS_CALLBACK, false)){
            OnDialogDismissEvent event = new OnDialogDismissEvent();
            event.message = answer;
            bus.post(event);
        }
    }

    /**
     * The listener lives only in this field and not in the arguments, so it is lost when the
     * fragment is recreated.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onClickPositiveButton();

        void onClickNegativeButton();
    }
}
