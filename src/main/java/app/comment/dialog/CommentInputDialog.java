/*
 * Shows a bottom-sheet comment input that switches between the soft keyboard, an emoji panel
 * hosted in the more_groups container and an @-friend picker. newInstance packs the hint, the
 * friends already chosen and a click type into the arguments. onCreate reads them back, and
 * onViewCreated wires the views and opens the keyboard, the emoji panel or the picker according to
 * that click type. Text changes re-render emoji and are reported to the InputListener, which also
 * receives the text and mention ids on send and a call on dismissal. Friends returned by the
 * picker are inserted at the cursor as coloured "@name " text, and previousFriends keeps the prior
 * selection so the edit text can update its mentions.
 */
package app.comment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.ralnoRex.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brirorex.baselib.dialog.comment.CommendMentionEditText;
import com.brirorex.baselib.dialog.comment.bean.FriendInformationBean;

import app.comment.mention.AtFriendDialogFragment;
import comment.callback.FriendListCallback;
import app.emoji.EmojiInfo;
import app.emoji.EmojiManager;
import app.emoji.panel.EmojiPanel;
import app.util.AppUtil;
import app.toast.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentInputDialog extends BottomSheetDialogFragment implements TextWatcher, View.OnClickListener {
    public ImageView faceButton;
    public ImageView sendButton;
    public CommendMentionEditText inputEdit;
    public EmojiPanel emojiPanel;
    public View moreGroups;
    public FragmentManager fragmentManager;
    public InputListener listener;
    public String hintText;
    public int lineCount;
    public int clickType;
    public TextView inviteButton;
    public AtFriendDialogFragment inviteDialog;
    /**
     * selectedFriends holds the latest picker result; previousFriends is a copy of the selection
     * before it, and both are passed to updateMentions.
     */
    public List<FriendInformationBean> selectedFriends;
    public List<FriendInformationBean> previousFriends = new ArrayList<>();
    /**
     * Holds the text as it was before each edit, so afterTextChanged can tell whether the string
     * really changed.
     */
    public String lastText;
    /**
     * Rebuilt on every picker result, and holds only the mention text about to be inserted.
     */
    public SpannableStringBuilder mentionText;
    
    /**
     * The friend list is stored as Serializable, so it must be a serializable list such as an
     * ArrayList, or the cast throws ClassCastException. clickType 0 focuses the input, 1 opens the
     * emoji panel and 2 opens the friend picker.
     */
    public static CommentInputDialog newInstance(String content, List<FriendInformationBean> selectedFriends, int clickType) {
        CommentInputDialog fragment = new CommentInputDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putSerializable("select_friends_list", (Serializable) selectedFriends);
        args.putInt("click_type", clickType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.baselib_DialogTheme);
        
        if (getArguments() != null) {
            hintText = getArguments().getString("content");
            // This is an unchecked cast back to the list stored by newInstance. Without arguments
            // the three fields stay null or 0, which behaves like clickType 0.
            selectedFriends = (List<FriendInformationBean>) getArguments().getSerializable("select_friends_list");
            clickType = getArguments().getInt("click_type");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baselib_fragment_commend_inputs_dialog, container, false);
    }
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        faceButton = view.findViewById(R.id.face_btn);
        sendButton = view.findViewById(R.id.send_btn);
        inputEdit = view.findViewById(R.id.chat_message_input);
        moreGroups = view.findViewById(R.id.more_groups);
        inviteButton = view.findViewById(R.id.mIinvite);
        inviteButton.setOnClickListener(this);
        
        faceButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        inputEdit.addTextChangedListener(this);
        // The hint is applied only for non-empty content; otherwise the layout's own hint stays.
        if (!TextUtils.isEmpty(hintText) && hintText.length() > 0) {
            inputEdit.setHint(hintText);
        }
        
        // Returning false lets the EditText still handle the touch, for example cursor placement,
        // after the panel is hidden and the keyboard brought up.
        inputEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showKeyboard();
            }
            return false;
        });
        
        inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });
        
        // This listener replaces the one set to this earlier, so sending never goes through
        // onClick. Empty text is refused with a toast. Whitespace-only text passes this check, but
        // afterTextChanged hides the button for it.
        sendButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                ToastUtils2.show("内容不能为空");
                return;
            }
            if (AppUtil.isClickAllowed()) {
                if (listener != null) {
                    listener.onSend(inputEdit.getText().toString(), inputEdit.getMentionIdList());
                }
            }
        });
        
        if (clickType == 0) {
            inputEdit.requestFocus();
        } else if (1 == clickType) {
            // clickType 1 clears focus and simulates a tap on the face button, which runs
            // showEmojiPanel through onClick.
            inputEdit.clearFocus();
            faceButton.performClick();
        } else if (2 == clickType) {
            // clickType 2 keeps the input focused and opens the friend picker through onClick.
            inputEdit.requestFocus();
            inviteButton.performClick();
        }
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            super.onActivityCreated(savedInstanceState);
            // ADJUST_RESIZE resizes the window to make room for the keyboard, and STATE_VISIBLE
            // asks for the keyboard when the dialog gains focus. The dismiss listener routes
            // dismissals through dismissDialog, so the InputListener hears about them.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            getDialog().setOnDismissListener(dialog1 -> dismissDialog());
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (emojiPanel != null) {
            emojiPanel.onDestroyView();
        }
        // Removing the watcher stops afterTextChanged from touching the views once they are torn
        // down; the emoji panel is released first.
        inputEdit.removeTextChangedListener(this);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.face_btn) {
            showEmojiPanel();
        }
        if (v.getId() == R.id.mIinvite) {
            // The picker is created once and reused until either callback clears inviteDialog. The
            // next tap then builds a fresh picker from the current selectedFriends.
            if (inviteDialog == null) {
                inviteDialog = AtFriendDialogFragment.newInstance(selectedFriends);
                inviteDialog.setCallback(new FriendListCallback() {
                    @Override
                    public void onFriendsLoaded(List<FriendInformationBean> friends) {
                        selectedFriends = friends;
                        inviteDialog = null;
                        onFriendsSelected(selectedFriends);
                    }
                    
                    @Override
                    public void onDismiss() {
                        inviteDialog = null;
                    }
                });
            }
            // These state checks stop a second tap from showing the same fragment while it is
            // still attached or being removed.
            if (!inviteDialog.isAdded() && !inviteDialog.isVisible() && !inviteDialog.isRemoving()) {
                inviteDialog.show(getChildFragmentManager(), inviteDialog.getTag());
            }
        }
    }
    
    /**
     * The keyboard is hidden before the container is shown, so the two do not share the space. The
     * listener is set anew on each call, and the panel is swapped into more_groups with a commit
     * that does not throw if the host state was already saved.
     */
    public final void showEmojiPanel() {
        hideKeyboardAndMore();
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        if (emojiPanel == null) {
            emojiPanel = new EmojiPanel();
        }
        moreGroups.setVisibility(View.VISIBLE);
        emojiPanel.setListener(new EmojiPanel.EmojiPanelListener() {
            @Override
            public void onEmojiSelected(EmojiInfo emoji) {
                int index = inputEdit.getSelectionStart();
                Editable editable = inputEdit.getText();
                // The emoji's filter text is inserted at the cursor, and the whole text is then
                // passed to EmojiManager.setEmojiText for rendering.
                editable.insert(index, emoji.getFilter());
                EmojiManager.setEmojiText(inputEdit, editable.toString(), true);
            }
            
            @Override
            public void onEmojiDelete() {
                int index = inputEdit.getSelectionStart();
                Editable editable = inputEdit.getText();
                
                // With the cursor at the very start there is nothing to delete.
                if (index <= 0) {
                    return;
                }
                
                boolean isDeleteEmoji = false;
                // When the character before the cursor is ']', the loop scans back for the nearest
                // '['. For example, with "ab[xy]" and the cursor at 6 it finds '[' at 2 and, if
                // "[xy]" is cached, deletes positions 2 to 6 in one step. The scan stops at the
                // first '[' whether or not it matched.
                if (editable.charAt(index - 1) == ']') {
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            CharSequence emojiSequence = editable.subSequence(i, index);
                            if (EmojiManager.isCached(emojiSequence.toString())) {
                                editable.delete(i, index);
                                isDeleteEmoji = true;
                            }
                            break;
                        }
                    }
                }
                
                // Otherwise only the single character before the cursor is removed, so a bracket
                // token that is not cached is erased one character at a time.
                if (!isDeleteEmoji) {
                    editable.delete(index - 1, index);
                }
            }
            
            @Override
            public void onEmojiSelected(int type, EmojiInfo emoji) {
            }
        });
        fragmentManager.beginTransaction().replace(R.id.more_groups, emojiPanel).commitAllowingStateLoss();
    }
    
    public void showKeyboard() {
        // The emoji container is hidden first, so the keyboard and the panel are never shown
        // together.
        moreGroups.setVisibility(View.GONE);
        inputEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is toggled only when it is not already up, because toggling a visible
        // keyboard would hide it.
        if (!isKeyboardShown()) {
            imm.toggleSoftInput(0, InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }
    
    public void hideKeyboardAndMore() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        inputEdit.clearFocus();
        moreGroups.setVisibility(View.GONE);
    }
    
    /**
     * Returns how much taller the real display is than the app-usable metrics, that is the space
     * taken by system decorations. For example, real 2400 and usable 2280 give 120, and the result
     * is 0 when the real height is not larger.
     */
    public final int getKeyboardHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > height) {
            return realHeight - height;
        }
        return 0;
    }
    
    /**
     * The keyboard counts as shown when the decor view reaches below the visible frame by more
     * than that decoration height. For example, decor 2400, visible bottom 1500 and 120 give 780,
     * so true, while a bottom of 2280 gives 0, so false. A live dialog window is required.
     */
    public final boolean isKeyboardShown() {
        Window window = getDialog().getWindow();
        View decorView = window.getDecorView();
        int height = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        return (height - rect.bottom - getKeyboardHeight()) > 0;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only text hides the send button. The listener below is still told of every
        // change, including empty text.
        if (TextUtils.isEmpty(s.toString().trim())) {
            sendButton.setVisibility(View.GONE);
        } else {
            sendButton.setVisibility(View.VISIBLE);
            if (inputEdit.getLineCount() != lineCount) {
                lineCount = inputEdit.getLineCount();
            }
            // Emoji are re-rendered only when the string differs from the one saved in
            // beforeTextChanged. If setEmojiText writes back the same string, this check ends the
            // resulting watcher round.
            if (!TextUtils.equals(lastText, inputEdit.getText().toString())) {
                EmojiManager.setEmojiText(inputEdit, inputEdit.getText().toString(), true);
            }
        }
        if (listener != null) {
            listener.onInputChanged(inputEdit.getText().toString());
        }
    }
    
    /**
     * The listener is notified before the dismissal. The state-loss variant avoids an exception if
     * the host state was already saved.
     */
    public void dismissDialog() {
        if (listener != null) {
            listener.onDismiss();
        }
        dismissAllowingStateLoss();
    }
    
    /**
     * 检查、更新提及用户名字
     */
    public final List<FriendInformationBean> addAtPrefix(List<FriendInformationBean> newList) {
        // Usernames without '@' are rewritten in place on the passed beans, so "tom" becomes "@tom
        // ". Names that already contain '@' are kept as they are, so repeated calls do not add a
        // second prefix.
        List<FriendInformationBean> resultList = new ArrayList<>();
        for (int i = 0; i < newList.size(); i++) {
            if (newList.get(i).getUsername().contains("@")) {
                resultList.add(newList.get(i));
            } else {
                String prefixUsername = "@" + newList.get(i).getUsername();
                String username = prefixUsername + " ";
                newList.get(i).setUsername(username);
                resultList.add(newList.get(i));
            }
        }
        return resultList;
    }
    
    public final void appendMentionSpans(List<FriendInformationBean> addList) {
        mentionText = new SpannableStringBuilder("");
        for (int i = 0; i < addList.size(); i++) {
            String username = addList.get(i).getUsername();
            if (inputEdit.getText().toString().contains(username)) {
                continue;
            }
            String prefixUsername = "" + "@";
            prefixUsername += username;
            username = prefixUsername + " ";
            mentionText.append(username);
            // 添加 ForegroundColor Span 使新增部分变为蓝色
            mentionText.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_0085F4)), mentionText.length() - username.length(), mentionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
        }
    }
    
    public void onFriendsSelected(List<FriendInformationBean> oldList) {
        if (inputEdit == null) {
            return;
        }
        //添加文本
        appendMentionSpans(oldList);
        // The spans are built before the prefix is added, because addAtPrefix changes the same
        // beans. The prefixed list then becomes selectedFriends and, together with the previous
        // copy, updates the edit text's mentions.
        selectedFriends = addAtPrefix(oldList);
        inputEdit.updateMentions(previousFriends, selectedFriends);
        // A copy is taken so that later changes to selectedFriends do not alter this snapshot.
        previousFriends = new ArrayList<>(selectedFriends);
        
        // getSelectionEnd returns -1 when the edit text has no selection, and then nothing is
        // inserted.
        int index = inputEdit.getSelectionEnd();
        if (index != -1) {
            String realContent = inputEdit.getText().insert(index, mentionText).toString();
            EmojiManager.setEmojiText(inputEdit, realContent, true);
            // The cursor moves past the inserted text; for example, index 3 plus "@tom " (5
            // characters) gives 8.
            int newCursorPosition = index + mentionText.length();
            inputEdit.setSelection(newCursorPosition);
        }
        // The keyboard is reopened after a 200 ms delay, posted to the current thread's looper.
        new Handler().postDelayed(this::showKeyboard, 200);
    }

    /**
     * Receives each text change, the final text with the edit text's mention id string on send,
     * and dismissal notices.
     */
    public interface InputListener {
        void onInputChanged(String content);

        void onSend(String content, String mentionIds);

        void onDismiss();
    }
}
