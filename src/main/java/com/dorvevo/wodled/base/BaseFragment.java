/*
 * Gives fragment subclasses the host activity's dialog, progress and e-mail helpers by forwarding
 * every call unchanged to the BaseActivity captured in onAttach. That reference is the only shared
 * state, so each wrapper works only after the fragment has been attached at least once. Before
 * that the reference is null and any call throws NullPointerException. The no-argument sendEmail
 * fills in a fixed address and then takes the same path as sendEmail(address).
 */
package com.dorvevo.wodled.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Base of every fragment. The dialogs and e-mail are those of the host BaseActivity.
 */
public class BaseFragment extends Fragment {
    /**
     * Read from the runtime class, so each subclass gets its own simple name rather than
     * BaseFragment.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Default recipient for the no-argument sendEmail.
     */
    private static final String EMAIL = "support@mail.example";

    private BaseActivity mBaseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not extend BaseActivity.
        mBaseActivity = (BaseActivity) getActivity();
    }

    /**
     * The host this page was attached to; a page since detached keeps it, so its delayed calls
     * (closing the progress dialog) still reach the dialog it opened.
     */
    private BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    public void showProgressDialog(String title, String message, boolean indeterminate, boolean cancelable) {
        getBaseActivity().showProgressDialog(title, message, indeterminate, cancelable);
    }

    public void sending(String label, String percent) {
        getBaseActivity().sending(label, percent);
    }

    public void sendSuccess() {
        getBaseActivity().sendSuccess();
    }

    public void sendFailed() {
        getBaseActivity().sendFailed();
    }

    public void dismissProgressDialog() {
        getBaseActivity().dismissProgressDialog();
    }

    public void hideProgressDialogOverTime() {
        getBaseActivity().hideProgressDialogOverTime();
    }

    public void showLoading(String message, boolean cancelable, boolean dimBackground) {
        getBaseActivity().showLoading(message, cancelable, dimBackground);
    }

    public void dismissLoading() {
        getBaseActivity().dismissLoading();
    }

    public void showTipsDialog(int messageRes, boolean cancelable, int confirmTextRes, int cancelTextRes,
                               DialogInterface.OnClickListener cancelListener,
                               DialogInterface.OnClickListener confirmListener) {
        getBaseActivity().showTipsDialog(messageRes, cancelable, confirmTextRes, cancelTextRes, cancelListener, confirmListener);
    }

    public void sendEmail() {
        sendEmail(EMAIL);
    }

    public void sendEmail(String address) {
        getBaseActivity().sendEmail(address);
    }
}
