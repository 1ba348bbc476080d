/*
 * Builds a white column of three centred entries in its constructor and pins the window to the
 * bottom of the screen. The content is set only through show(ShareContent) or showShare, and both
 * action handlers read it when tapped, so it must be set before either is used. Each entry
 * dismisses the dialog after acting.
 */
package net.evderen.gugong.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Bottom sheet to share a page: through the system share sheet or by copying its link.
 */
public class ShareDialog extends Dialog {
    private ShareContent content;
    private final LinearLayout root;

    public ShareDialog(Context context, int theme) {
        super(context, theme);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(item("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The title goes into the subject and also before the link in the text, so title T
                // and link U send the text "T U".
                send.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
                send.putExtra(Intent.EXTRA_TEXT, content.getTitle() + " " + content.getUrl());
                Intent chooser = Intent.createChooser(send, content.getTitle());
                // The dialog's context need not be an activity, and starting an activity from a
                // non-activity context requires a new task.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(chooser);
                dismiss();
            }
        }));
        root.addView(item("复制链接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is the title while the clip text is the URL alone, unlike the
                // share text.
                cm.setPrimaryClip(ClipData.newPlainText(content.getTitle(), content.getUrl()));
                Toast.makeText(getContext(), "链接已复制", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        }));
        root.addView(item("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        // 12 dp padding on every side of each entry.
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(listener);
        return tv;
    }

    public ShareContent getContent() {
        return content;
    }

    /**
     * Replaces any earlier content before showing, so a reused dialog shares the latest page.
     */
    public void show(ShareContent content) {
        this.content = content;
        show();
    }

    /**
     * Same as show(ShareContent).
     */
    public void showShare(ShareContent content) {
        show(content);
    }
}
