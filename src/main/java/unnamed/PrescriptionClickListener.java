/*
 * Handles the diagnosis buttons of a PrescriptionEditActivity, with actionId choosing the button.
 * Action 0 always opens the add-diagnosis screen with request code 10086; action 1 uses 10086
 * while no diagnosis exists yet, 10088 while the list holds fewer than four, and otherwise shows a
 * toast.
 */
package unnamed;

import app.net.ui.ViewExtKt;

import android.view.View;
import android.widget.TextView;

import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity;

public final class PrescriptionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        // Held as Object and cast to PrescriptionEditActivity in both cases, so any other type
        // fails on click.
        Object obj = this.target;
        switch (i) {
            case 0:
                PrescriptionEditActivity.startAddDiagnoseActivity((PrescriptionEditActivity) obj, 10086);
                return;
            case 1:
                PrescriptionEditActivity prescriptionEditActivity = (PrescriptionEditActivity) obj;
                TextView tvNewDiagnosis = PrescriptionEditActivity.getBinding(prescriptionEditActivity).tvNewDiagnosis;
                // The placeholder text on the label is the only sign that no diagnosis exists yet,
                // so changing that text would route every click to the later branches.
                if (tvNewDiagnosis.getText().toString().equals("请新增ICD诊断")) {
                    PrescriptionEditActivity.startAddDiagnoseActivity(prescriptionEditActivity, 10086);
                    return;
                } else if (PrescriptionEditActivity.getBinding(prescriptionEditActivity).diagnoseListView.getDiagnoseDataList().size() < 4) {
                    PrescriptionEditActivity.startAddDiagnoseActivity(prescriptionEditActivity, 10088);
                    return;
                } else {
                    ViewExtKt.showToastDefault("最多添加五个诊断");
                    return;
                }
            default:
                // Any actionId other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }

    public PrescriptionClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
