package com.syritro.furnituredoctor.view;

import android.app.Dialog;
import android.content.Context;

import com.syritro.furnituredoctor.R;

/**
 * Shown while the gateway searches for devices; it closes by itself when the search time is over,
 * or when touched outside.
 */
public class SearchDialog extends Dialog {
    private static final long SEARCH_MILLIS = 10000;

    public SearchDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_search);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // Each show posts its own timer. The isShowing check makes it do nothing if the dialog was
        // already closed.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) dismiss();
            }
        }, SEARCH_MILLIS);
    }
}
