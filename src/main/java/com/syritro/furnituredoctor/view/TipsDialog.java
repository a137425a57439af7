/*
 * Builds the question dialog from its layout and keeps references to the text, confirm and cancel
 * views. Both button handlers read the listener fields when the click happens, so setContent and
 * the two listener setters can be called after construction, and listeners can be replaced at any
 * time before the tap.
 */
package com.syritro.furnituredoctor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syritro.furnituredoctor.R;

/**
 * A question with a confirm and a cancel button; either button closes the dialog after running
 * its listener. Without a cancel listener the cancel button only closes it.
 */
public class TipsDialog extends Dialog {
    /**
     * Looked up once in the constructor; setContentView must come first or findViewById returns
     * null.
     */
    private TextView tvContent, tvConfirm, tvCancel;
    private OnConfirmClickListener confirmListener;
    private OnCancelCickListener cancelListener;

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public interface OnCancelCickListener {
        void onCancelClick();
    }

    public TipsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tips);
        tvContent = (TextView) findViewById(R.id.tv_tips_content);
        tvConfirm = (TextView) findViewById(R.id.tv_tips_confirm);
        tvCancel = (TextView) findViewById(R.id.tv_tips_cancel);
        // The dialog is dismissed before the listener runs, so the listener runs with this dialog
        // already closed.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) confirmListener.onConfirmClick();
            }
        });
        // Without a cancel listener, the cancel button only dismisses.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) cancelListener.onCancelClick();
            }
        });
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Sets the confirm button's label and its listener together; passing null as the listener
     * leaves the button only closing the dialog.
     */
    public void setOnConfrimlickListener(String text, OnConfirmClickListener listener) {
        tvConfirm.setText(text);
        confirmListener = listener;
    }

    /**
     * Same pairing for the cancel button; the text replaces the label given by the layout.
     */
    public void setOnCancelClickListener(String text, OnCancelCickListener listener) {
        tvCancel.setText(text);
        cancelListener = listener;
    }
}
