/*
 * Builds a feedback prompt as an AlertDialog with two buttons and sends the positive tap to the
 * host activity through MyDialogListener, which is captured when the fragment attaches. Cancel is
 * given a null listener, so it only closes the dialog.
 */
package what.you.sweet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Asks for feedback. The positive button hands over to the host activity, which must implement
 * MyDialogListener.
 */
public class DialogRate extends DialogFragment {

    /**
     * Receives this fragment itself when the positive button is tapped.
     */
    public interface MyDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);
    }

    private MyDialogListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time when the host does not implement
        // MyDialogListener, so a wrong host fails before any tap.
        mListener = (MyDialogListener) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.recommendation, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onDialogPositiveClick(DialogRate.this);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
