// Stand-in for SmartShow's SmartToast (com.coder.zzq:smartshow): shows the message in a plain short toast.
package com.coder.zzq.smartshow.toast;

import android.widget.Toast;

import com.coder.zzq.smartshow.core.SmartShow;

public class SmartToast {
    public static void show(CharSequence msg) {
        Toast.makeText(SmartShow.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
