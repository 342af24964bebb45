/*
 * Bottom popup with one text field and a send button, used to write a comment or a reply. onCreate
 * finds the field and, when a username was given, prefills it with a string resource, the name and
 * a full-width colon. onShow wires the send button, which passes non-empty text to the listener
 * and dismisses the popup, or shows a toast when the text is empty.
 */
package com.brirorex.common.view.videoview.tiktok;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

import com.lxj.xpopup.core.BottomPopupView;

import app.util.AppUtil;
import app.util.EmptyUtils;

public class CustomEditTextBottomPopup extends BottomPopupView {
    /**
     * Must be set through setmOnTextSendListener before the send button is pressed, because the
     * click handler calls it directly.
     */
    private OnTextSendListener textSendListener;
    private String username;
    Context context;
    EditText editText;

    public CustomEditTextBottomPopup(@NonNull Context context, String usern) {
        super(context);
        this.context=context;
        username=usern;
    }
    public interface OnTextSendListener{
        void onTextSend(String msg);
    }
    /**
     * Needs editText, which is only assigned in onCreate().
     */
    public String getComment(){
        return editText.getText().toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        editText = (EditText) findViewById(R.id.edit_srpl);
        // A prefilled name makes the text non-empty, so sending just the prefix passes the check
        // in onShow.
        if (EmptyUtils.isNotEmpty(username)){
            editText.setText(AppUtil.getString2(context,R.string.s1517)+" "+username+"：");
        }
    }

    public void setmOnTextSendListener(OnTextSendListener listener){
        this.textSendListener=listener;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
        // The click listener is set on every show, replacing the one from any earlier show.
        findViewById(R.id.tv_save).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg= getComment();
                if (EmptyUtils.isNotEmpty(msg)) {
                    textSendListener.onTextSend(msg);
                    dismiss();
                }else{
                    Toast.makeText(context,AppUtil.getString2(context,R.string.s1508),Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        // This layout has to contain edit_srpl and tv_save, which onCreate and onShow look up.
        return R.layout.com_dialog_input_text_msg;
    }
}
