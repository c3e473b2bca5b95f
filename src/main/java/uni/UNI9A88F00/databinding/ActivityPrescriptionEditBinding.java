/*
 * Wraps the view tree inflated from R.layout.activity_prescription_edit, so callers reach its
 * widgets through typed final fields instead of repeated findViewById calls. inflate builds the
 * tree, adds it to a parent if asked, and hands the root to bind. bind looks up each required id
 * in a fixed order, stops at the first one it cannot find and throws, and otherwise passes the
 * found views to the constructor. Most views are exposed under two field names that hold the same
 * object, so a change made through one name shows under the other.
 */
package uni.UNI9A88F00.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9A88F00.ui.alviBex.store.view.RpView;
import uni.UNI9A88F00.ui.alviBex.view.DiagnoseListView;
import uni.UNI9A88F00.widget.picture.PictureView;
import android.view.ViewGroup;
import uni.UNI9A88F00.R;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;

/**
 * Instances come only from the constructor, which stores references and does no lookup of its own;
 * all fields are final, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityPrescriptionEditBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
     * whose top element is another type fails with a ClassCastException, but only after all
     * lookups have succeeded.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * button and btnSubmit are two names for the single Button found under R.id.btn_submit; the
     * constructor assigns both from one argument.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final Button btnSubmit;

    /**
     * Each checkBoxN field is paired with the cb-prefixed alias declared after it, and both refer
     * to the same CheckBox. N follows bind's lookup order, so checkBox3 and cbSex both hold the
     * view with id R.id.cb_sex.
     */
    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final CheckBox cbForeignPrescription;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final CheckBox cbChineseMedicine;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final CheckBox cbSex;

    @NonNull
    public final CheckBox checkBox4;

    @NonNull
    public final CheckBox cbAllergy;

    @NonNull
    public final CheckBox checkBox5;

    @NonNull
    public final CheckBox cbMdHistory;

    @NonNull
    public final CheckBox checkBox6;

    @NonNull
    public final CheckBox cbLiver;

    @NonNull
    public final CheckBox checkBox7;

    @NonNull
    public final CheckBox cbKidney;

    @NonNull
    public final CheckBox checkBox8;

    @NonNull
    public final CheckBox cbPregnancy;

    /**
     * The nine EditText pairs follow the same scheme. editTextN and its edt-prefixed alias share
     * one view, numbered in bind's order from edt_name as 1 to edt_md_history as 9, so edtWeight
     * is the same object as editText4.
     */
    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText edtAge;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText edtWeight;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText edtIdCard;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final EditText edtPaymentAmount;

    @NonNull
    public final EditText editText7;

    @NonNull
    public final EditText edtMainSuit;

    @NonNull
    public final EditText editText8;

    @NonNull
    public final EditText edtAllergy;

    @NonNull
    public final EditText editText9;

    @NonNull
    public final EditText edtMdHistory;

    /**
     * frameLayout and flForeignPrescription both hold the FrameLayout with id
     * R.id.fl_foreign_prescription.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout flForeignPrescription;

    /**
     * imageView and ivForeignPrescriptionSampleGraph both hold the ImageView with id
     * R.id.iv_foreign_prescription_sample_graph.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivForeignPrescriptionSampleGraph;

    /**
     * linearLayout and llPaymentType both hold the LinearLayout with id R.id.ll_payment_type, not
     * the root layout.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llPaymentType;

    /**
     * The two PictureView pairs are easy to mix up. pictureView1 and pictureView both hold
     * R.id.picture_view, while pictureView2 and foreignPictureView both hold
     * R.id.foreign_picture_view.
     */
    @NonNull
    public final PictureView pictureView1;

    @NonNull
    public final PictureView pictureView;

    @NonNull
    public final PictureView pictureView2;

    @NonNull
    public final PictureView foreignPictureView;

    /**
     * Like rootView and diagnoseListView, rpView is stored under a single name and has no alias
     * field.
     */
    @NonNull
    public final RpView rpView;

    /**
     * textView1 through textView11 each share their TextView with the tv-prefixed alias declared
     * after them. They are numbered in bind's order from tv_sex as 1 to tv_add_diagnosis as 11, so
     * tvDrug and textView7 are one object.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvAllergyState;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvMdHistory;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvLiver;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvKidney;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvPregnancy;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvDrug;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView tvNewDiagnosis;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvPaymentType;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView tvForeignPrescriptionSample;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView tvAddDiagnosis;

    /**
     * view and vAllergy refer to the plain View found under R.id.v_allergy. It is typed only as
     * View, so using any widget-specific method needs a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View vAllergy;

    /**
     * Holds the view with id R.id.diagnose_list_view. It is the last id bind checks, so reaching
     * the constructor means every earlier lookup succeeded.
     */
    @NonNull
    public final DiagnoseListView diagnoseListView;

    public ActivityPrescriptionEditBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
            @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6,
            @NonNull CheckBox checkBox7, @NonNull CheckBox checkBox8, @NonNull EditText editText1,
            @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4,
            @NonNull EditText editText5, @NonNull EditText editText6, @NonNull EditText editText7,
            @NonNull EditText editText8, @NonNull EditText editText9, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
            @NonNull PictureView pictureView1, @NonNull PictureView pictureView2,
            @NonNull RpView rpView, @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull View view, @NonNull DiagnoseListView diagnoseListView) {
        // Where an alias exists, the assignments come in pairs: the generic name first, then the
        // id-based name, both from the same parameter.
        this.rootView = rootView;
        this.button = button;
        this.btnSubmit = button;
        this.checkBox1 = checkBox1;
        this.cbForeignPrescription = checkBox1;
        this.checkBox2 = checkBox2;
        this.cbChineseMedicine = checkBox2;
        this.checkBox3 = checkBox3;
        this.cbSex = checkBox3;
        this.checkBox4 = checkBox4;
        this.cbAllergy = checkBox4;
        this.checkBox5 = checkBox5;
        this.cbMdHistory = checkBox5;
        this.checkBox6 = checkBox6;
        this.cbLiver = checkBox6;
        this.checkBox7 = checkBox7;
        this.cbKidney = checkBox7;
        this.checkBox8 = checkBox8;
        this.cbPregnancy = checkBox8;
        this.editText1 = editText1;
        this.edtName = editText1;
        this.editText2 = editText2;
        this.edtAge = editText2;
        this.editText3 = editText3;
        this.edtPhone = editText3;
        this.editText4 = editText4;
        this.edtWeight = editText4;
        this.editText5 = editText5;
        this.edtIdCard = editText5;
        this.editText6 = editText6;
        this.edtPaymentAmount = editText6;
        this.editText7 = editText7;
        this.edtMainSuit = editText7;
        this.editText8 = editText8;
        this.edtAllergy = editText8;
        this.editText9 = editText9;
        this.edtMdHistory = editText9;
        this.frameLayout = frameLayout;
        this.flForeignPrescription = frameLayout;
        this.imageView = imageView;
        this.ivForeignPrescriptionSampleGraph = imageView;
        this.linearLayout = linearLayout;
        this.llPaymentType = linearLayout;
        this.pictureView1 = pictureView1;
        // The alias without a number, pictureView, receives pictureView1 and is not a separate
        // view.
        this.pictureView = pictureView1;
        this.pictureView2 = pictureView2;
        this.foreignPictureView = pictureView2;
        this.rpView = rpView;
        this.textView1 = textView1;
        this.tvSex = textView1;
        this.textView2 = textView2;
        this.tvAllergyState = textView2;
        this.textView3 = textView3;
        this.tvMdHistory = textView3;
        this.textView4 = textView4;
        this.tvLiver = textView4;
        this.textView5 = textView5;
        this.tvKidney = textView5;
        this.textView6 = textView6;
        this.tvPregnancy = textView6;
        this.textView7 = textView7;
        this.tvDrug = textView7;
        this.textView8 = textView8;
        this.tvNewDiagnosis = textView8;
        this.textView9 = textView9;
        this.tvPaymentType = textView9;
        this.textView10 = textView10;
        this.tvForeignPrescriptionSample = textView10;
        this.textView11 = textView11;
        this.tvAddDiagnosis = textView11;
        this.view = view;
        this.vAllergy = view;
        this.diagnoseListView = diagnoseListView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout that bind received, so getRoot and the view handed to bind are
        // the same object.
        return rootView;
    }

    @NonNull
    public static ActivityPrescriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams and nothing is
        // attached; the three-argument form does the work.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrescriptionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. That is the view bind must receive and cast. A given parent is used only to
        // build LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_prescription_edit, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, because addView is called
            // on it directly; a null parent makes this line throw NullPointerException.
            parent.addView(root);
        }
        // Binding runs after the attach step, so if a required id is missing, the root is already
        // in the parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityPrescriptionEditBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up. After a break it is exactly the id that could not
        // be resolved, which the error message below relies on.
        int id;
        // Labelled block: a failed lookup breaks out to the statements after it, and full success
        // returns from inside. The error path after the block is therefore reached only when a
        // view is missing.
        missingId: {
            // findViewById searches rootView and all of its descendants, not only direct children.
            // The first match for each id is taken.
            id = R.id.btn_submit;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cb_foreign_prescription;
            CheckBox checkBox1 = rootView.findViewById(id);
            if (checkBox1 == null) {
                break missingId;
            }

            id = R.id.cb_chinese_medicine;
            CheckBox checkBox2 = rootView.findViewById(id);
            if (checkBox2 == null) {
                break missingId;
            }

            id = R.id.cb_sex;
            CheckBox checkBox3 = rootView.findViewById(id);
            if (checkBox3 == null) {
                break missingId;
            }

            id = R.id.cb_allergy;
            CheckBox checkBox4 = rootView.findViewById(id);
            if (checkBox4 == null) {
                break missingId;
            }

            id = R.id.cb_md_history;
            CheckBox checkBox5 = rootView.findViewById(id);
            if (checkBox5 == null) {
                break missingId;
            }

            id = R.id.cb_liver;
            CheckBox checkBox6 = rootView.findViewById(id);
            if (checkBox6 == null) {
                break missingId;
            }

            id = R.id.cb_kidney;
            CheckBox checkBox7 = rootView.findViewById(id);
            if (checkBox7 == null) {
                break missingId;
            }

            id = R.id.cb_pregnancy;
            CheckBox checkBox8 = rootView.findViewById(id);
            if (checkBox8 == null) {
                break missingId;
            }

            id = R.id.edt_name;
            EditText editText1 = rootView.findViewById(id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.edt_age;
            EditText editText2 = rootView.findViewById(id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            EditText editText3 = rootView.findViewById(id);
            if (editText3 == null) {
                break missingId;
            }

            id = R.id.edt_weight;
            EditText editText4 = rootView.findViewById(id);
            if (editText4 == null) {
                break missingId;
            }

            id = R.id.edt_id_card;
            EditText editText5 = rootView.findViewById(id);
            if (editText5 == null) {
                break missingId;
            }

            id = R.id.edt_payment_amount;
            EditText editText6 = rootView.findViewById(id);
            if (editText6 == null) {
                break missingId;
            }

            id = R.id.edt_main_suit;
            EditText editText7 = rootView.findViewById(id);
            if (editText7 == null) {
                break missingId;
            }

            id = R.id.edt_allergy;
            EditText editText8 = rootView.findViewById(id);
            if (editText8 == null) {
                break missingId;
            }

            id = R.id.edt_md_history;
            EditText editText9 = rootView.findViewById(id);
            if (editText9 == null) {
                break missingId;
            }

            id = R.id.fl_foreign_prescription;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_foreign_prescription_sample_graph;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_payment_type;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // The view found under R.id.picture_view becomes the local pictureView1 and is later
            // exposed as both pictureView1 and pictureView.
            id = R.id.picture_view;
            PictureView pictureView1 = rootView.findViewById(id);
            if (pictureView1 == null) {
                break missingId;
            }

            id = R.id.foreign_picture_view;
            PictureView pictureView2 = rootView.findViewById(id);
            if (pictureView2 == null) {
                break missingId;
            }

            id = R.id.rp_view;
            RpView rpView = rootView.findViewById(id);
            if (rpView == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_allergy_state;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_md_history;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_liver;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_kidney;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_pregnancy;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_drug;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_new_diagnosis;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tv_payment_type;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tv_foreign_prescription_sample;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tv_add_diagnosis;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.v_allergy;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.diagnose_list_view;
            DiagnoseListView diagnoseListView = rootView.findViewById(id);
            if (diagnoseListView == null) {
                break missingId;
            }

            // Reached only when all 37 lookups returned non-null. The argument list mirrors the
            // constructor's parameter order, and the root cast happens here.
            return new ActivityPrescriptionEditBinding((LinearLayout) rootView, button, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, frameLayout, imageView, linearLayout, pictureView1, pictureView2, rpView, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, view, diagnoseListView);
        }
        // Turns the numeric id into its full resource name for the message. For example, if cb_sex
        // is absent, the lookups for btn_submit, cb_foreign_prescription and cb_chinese_medicine
        // succeed, id is left at R.id.cb_sex, and the returned name ends in id/cb_sex.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported. A layout lacking both cb_sex and tv_drug names
        // cb_sex, because bind stops at the first break. No binding object is created on this
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
