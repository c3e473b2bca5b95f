/*
 * Dialog with a title, a tip and up to two buttons. Its texts come from the public fields, which
 * onCreate reads, so they must be set before the dialog is first shown. A button with null text
 * stays hidden. Clicking either button calls the matching Listener method and then dismisses the
 * dialog.
 */
package app.sybero.mask;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import face.res.LayoutIds;
import app.bririlin.resid.WbcfIds;

import common.util.ui.density.DensityUtils;

public class ConfirmDialog extends Dialog
        implements View.OnClickListener
{
    /**
     * listener must be set before any button is clicked, because onClick calls it directly.
     */
    public Listener listener;
    public String tipText;
    public String titleText;
    public String yesText;
    public String noText;

    public ConfirmDialog(Context context)
    {
        super(context);
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // Clicks from views with other ids call no listener method and only dismiss.
        if (id ==  WbcfIds.wbcf_button_yes){
            listener.onConfirm();

        }else if(id == WbcfIds.wbcf_button_no){
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows no system title bar.
        requestWindowFeature(1);
        setContentView(LayoutIds.wbcf_dialog_layout);
        Object currentView = (LinearLayout)findViewById(WbcfIds.wbcf_root_view);
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams)((LinearLayout)currentView).getLayoutParams();
        // The width is the screen width minus 48 dp on each side. For example, a 1080 px screen at
        // density 3 gives 1080 - 2 * 144 = 792 px.
        int i = getWindow().getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dpToPx(getContext(), 48.0F) * 2;
        rootParams.width = i;
        ((LinearLayout)currentView).setLayoutParams(rootParams);
        currentView = (TextView)findViewById(WbcfIds.wbcf_dialog_title);
        ((TextView)currentView).setText(titleText);
        currentView = (TextView)findViewById(WbcfIds.wbcf_dialog_tip);
        ((TextView)currentView).setText(tipText);
        currentView = (TextView)findViewById(WbcfIds.wbcf_button_yes);
        ((TextView)currentView).setText(yesText);

        TextPaint textPaint = ((TextView)currentView).getPaint();
        // Both labels are measured with the yes button's paint. A null label counts as width 0.
        float yesWidth = yesText != null ? textPaint.measureText(yesText) : 0.0F;

        TextView noButton = (TextView)findViewById(WbcfIds.wbcf_button_no);
        noButton.setText(noText);
        float noWidth = 0.0F;
        if (noText != null)
            noWidth = textPaint.measureText(noText);
        // The padding and the wider label are measured but not applied to the buttons
        DensityUtils.dpToPx(getContext(), 30.0F);
        Math.max(yesWidth, noWidth);
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams)((TextView)currentView).getLayoutParams();
        ((TextView)currentView).setLayoutParams(buttonParams);
        buttonParams = (LinearLayout.LayoutParams)noButton.getLayoutParams();
        noButton.setLayoutParams(buttonParams);
        noButton.setOnClickListener(this);
        ((TextView)currentView).setOnClickListener(this);
        ((TextView)currentView).setVisibility(View.GONE);
        noButton.setVisibility(View.GONE);
        if (yesText != null)
            ((TextView)currentView).setVisibility(View.VISIBLE);
        if (noText != null)
            noButton.setVisibility(View.VISIBLE);
        // Touching outside does not close the dialog, so it closes only through a button or a back
        // cancel.
        setCanceledOnTouchOutside(false);
    }

    public static abstract interface Listener
    {
        public abstract void onCancel();

        public abstract void onConfirm();
    }
}
