/*
 * Serves every switch on a PrescriptionEditActivity form through one CompoundButton listener, with
 * actionId choosing which switch this instance handles. Each case copies the checked state into a
 * field of the activity and updates a label or shows and hides related inputs through the
 * activity's binding. Case 1 also changes the RpView drug type and clears any drugs already
 * entered, so drugs entered under one type are gone after switching. An actionId outside 0 to 7
 * throws when the switch changes.
 */
package unnamed;

import app.net.ui.ViewExtKt;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity;
import uni.UNI9A88F00.ui.alviBex.store.view.RpView;

public final class PrescriptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be 0 to 7; any other value reaches the default case and throws on the first change.
     */
    public final int actionId;
    /**
     * Held as Object, but every case casts it to PrescriptionEditActivity, so any other type fails
     * with a ClassCastException on the first change.
     */
    public final Object target;

    // actionId 决定该监听器对应处方表单中的哪个开关
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int i = this.actionId;
        // Shared label for cases 3 and 4: kept when checked and replaced with "无" when unchecked.
        String state = "有";
        switch (i) {
            case 0: {
                FrameLayout layout = PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).flForeignPrescription;
                // The foreign prescription section is visible only while the switch is checked.
                ViewExtKt.setVisible(layout, isChecked);
                return;
            }
            case 1: {
                PrescriptionEditActivity activity = (PrescriptionEditActivity) target;
                activity.isRpPrescription = isChecked;
                // Checked selects drug type 0 with the 中药 label; unchecked selects type 1 with the
                // 西药 label.
                if (isChecked) {
                    activity.bind.tvDrug.setText("中药处方");
                    PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).rpView.setDrugType(0);
                } else {
                    activity.bind.tvDrug.setText("西药处方");
                    PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).rpView.setDrugType(1);
                }
                RpView rpView = PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).rpView;
                // The drug map and the shown drug rows are cleared together so the stored drugs
                // and the displayed rows stay in step after the type change.
                rpView.getDrugMap().clear();
                rpView.binding.rpContainer.removeAllViews();
                return;
            }
            case 2: {
                TextView tvSex = PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).tvSex;
                String sexText = "女";
                // Checked means "男" and unchecked "女"; the sex field and the label always receive
                // the same text.
                if (!isChecked) {
                    ((PrescriptionEditActivity) target).sex = "女";
                } else {
                    ((PrescriptionEditActivity) target).sex = "男";
                    sexText = "男";
                }
                tvSex.setText(sexText);
                return;
            }
            case 3: {
                TextView tvAllergyState = PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).tvAllergyState;
                View vAllergy = PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).vAllergy;
                // Checked hides vAllergy and shows edtAllergy for entry; unchecked does the
                // reverse, and hasAllergy mirrors the switch either way.
                if (isChecked) {
                    ViewExtKt.setVisible(vAllergy, false);
                    EditText edtAllergy = PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).edtAllergy;
                    ViewExtKt.setVisible(edtAllergy, true);
                } else {
                    ViewExtKt.setVisible(vAllergy, true);
                    EditText edtAllergy = PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).edtAllergy;
                    ViewExtKt.setVisible(edtAllergy, false);
                    state = "无";
                }
                tvAllergyState.setText(state);
                ((PrescriptionEditActivity) target).hasAllergy = isChecked;
                return;
            }
            case 4: {
                TextView tvMdHistory = PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).tvMdHistory;
                EditText edtMdHistory = PrescriptionEditActivity.getBinding((PrescriptionEditActivity) target).edtMdHistory;
                // Only the history input is shown or hidden here; the label reads "有" or "无" and
                // hasMdHistory mirrors the switch.
                if (isChecked) {
                    ViewExtKt.setVisible(edtMdHistory, true);
                } else {
                    ViewExtKt.setVisible(edtMdHistory, false);
                    state = "无";
                }
                tvMdHistory.setText(state);
                ((PrescriptionEditActivity) target).hasMdHistory = isChecked;
                return;
            }
            case 5: {
                PrescriptionEditActivity activity = (PrescriptionEditActivity) target;
                activity.isLiverAbnormal = isChecked;
                // Cases 5 and 6 share one pattern: checked shows "异常", unchecked "否认", and the
                // matching flag mirrors the switch.
                if (isChecked) {
                    activity.bind.tvLiver.setText("异常");
                } else {
                    activity.bind.tvLiver.setText("否认");
                }
                return;
            }
            case 6: {
                PrescriptionEditActivity activity = (PrescriptionEditActivity) target;
                activity.isKidneyAbnormal = isChecked;
                if (isChecked) {
                    activity.bind.tvKidney.setText("异常");
                } else {
                    activity.bind.tvKidney.setText("否认");
                }
                return;
            }
            case 7: {
                PrescriptionEditActivity activity = (PrescriptionEditActivity) target;
                activity.isPregnant = isChecked;
                // Checked shows "是" and unchecked "否", with isPregnant mirroring the switch.
                if (isChecked) {
                    activity.bind.tvPregnancy.setText("是");
                } else {
                    activity.bind.tvPregnancy.setText("否");
                }
                return;
            }
            default:
                // Throwing null raises a NullPointerException for any unsupported actionId.
                throw null;
        }
    }

    public PrescriptionCheckListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
