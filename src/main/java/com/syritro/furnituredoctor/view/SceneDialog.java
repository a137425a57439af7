/*
 * Shows a dialog with a title, one text field and cancel and confirm buttons, and lets the caller
 * read the trimmed text it holds. The views are looked up in onCreate, so getSceneName and
 * setEditInput work only after the dialog has been created. Before that the field reference is
 * null. Two specific title strings limit input to five characters.
 */
package com.syritro.furnituredoctor.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syritro.furnituredoctor.R;

public class SceneDialog extends Dialog {
    private Context context;
    private String title,name;
    private TextView title_tv,cancle_tv,sure_tv;
    private View.OnClickListener clickListener;
    private EditText applayloandailog_code_edt;

    /**
     * This constructor leaves title null, so initViews shows no title and applies no length cap
     * when the dialog is created.
     */
    public SceneDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SceneDialog(Context context, int themeResId,View.OnClickListener clickListener,String title) {
        super(context, themeResId);
        this.context = context;
        this.clickListener = clickListener;
        this.title = title;
    }

    /**
     * name is used to fill the text field when the dialog opens.
     */
    public SceneDialog(Context context, int themeResId,View.OnClickListener clickListener,String title,String name) {
        super(context, themeResId);
        this.context = context;
        this.clickListener = clickListener;
        this.title = title;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first, because initViews finds its views in this layout.
        setContentView(R.layout.scenedialog);
        initViews();
    }

    //初始化资源
    public void initViews() {
        title_tv = (TextView) findViewById(R.id.tv_dialog_title);
        cancle_tv = (TextView) findViewById(R.id.app_cancle_tv);
        sure_tv = (TextView) findViewById(R.id.app_sure_tv);
        applayloandailog_code_edt = (EditText) findViewById(R.id.applayloandailog_code_edt);
        title_tv.setText(title);
        applayloandailog_code_edt.setText(name);
        // Puts the cursor after the filled text. For a name of length 4, the selection is set to
        // 4.
        applayloandailog_code_edt.setSelection(applayloandailog_code_edt.getText().length());
        // Both buttons share one listener, so the caller must tell them apart by view id.
        cancle_tv.setOnClickListener(clickListener);
        sure_tv.setOnClickListener(clickListener);
        // Calling equals on the literal also works when title is null, which the one-argument
        // constructor leaves it as.
        if ("修改房间名称".equals(title)||"创建新房间".equals(title)){
            // The filter is set after the name is written, so it limits only later typing. A
            // longer filled name stays in full.
            applayloandailog_code_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
    }

    public String getSceneName(){
        // Leading and trailing spaces are removed, so input made only of spaces returns an empty
        // string.
        return applayloandailog_code_edt.getText().toString().trim();
    }

    public void setEditInput(){
        // Switches the field to the phone keypad. The dialog must be created first, or the field
        // is still null.
        applayloandailog_code_edt.setInputType(InputType.TYPE_CLASS_PHONE);
    }

}
