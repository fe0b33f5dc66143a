/*
 * Shows a bottom dialog with the details of one private sale and lets the user either open the
 * sale or close the dialog. The sale travels as a serializable argument set by newInstance and
 * read back in onCreate. Views are bound in onCreateView; onViewCreated then fills the texts and
 * installs the click listeners, so binding must come first. Opening the sale needs a logged-in
 * user, checked through the injected UserManager; otherwise a login dialog is shown and this
 * dialog stays open.
 */
package com.lanlevio.brandalley.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.private_sales.categories.PrivateSaleCategoriesActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class PrivateSaleDetailsDialogFragment extends BottomDialogFragment {

    public static final String TAG = PrivateSaleDetailsDialogFragment.class.getName();
    private static final String EXTRA_PRIVATE_SALE = "EXTRA_PRIVATE_SALE";

    @BindView(R.id.private_sale_name_tv)
    TextView nameTV;

    @BindView(R.id.private_sale_close_iv)
    ImageView closeIV;

    @BindView(R.id.private_sale_univers_article_tv)
    TextView universArticleTV;

    @BindView(R.id.private_sale_discount_tv)
    TextView discountTV;

    @BindView(R.id.private_sale_commercial_label_tv)
    TextView commercialLabelTV;

    @BindView(R.id.private_sale_end_of_sale)
    TextView endOfSaleTV;

    @BindView(R.id.private_sale_go_to_sale_btn)
    TextView accessBtn;

    private PrivateSale privateSale;

    @Inject
    UserManager userManager;

    /**
     * Builds the supported instance: onCreate reads the sale back from these arguments, so a
     * fragment created without them fails there.
     */
    public static PrivateSaleDetailsDialogFragment newInstance(PrivateSale privateSale) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PRIVATE_SALE, privateSale);
        PrivateSaleDetailsDialogFragment fragment = new PrivateSaleDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeInjection() {
        // Fills userManager from the activity's component; the access button's listener reads it,
        // so it must be set before that button is tapped.
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        privateSale = (PrivateSale) getArguments().getSerializable(EXTRA_PRIVATE_SALE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_fragment_private_sale, container, false);

        // Binding here sets every @BindView field before onViewCreated uses them.
        ButterKnife.bind(this, dialogView);

        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialisePrivateSaleDetails();
        initialisePrivateSaleActions();
    }

    private void initialisePrivateSaleDetails() {

        nameTV.setText(privateSale.getName());

        // Capitalises only the first letter and keeps the rest as it is, e.g. "shoes" becomes
        // "Shoes"; with no universe the view is left unchanged.
        if(privateSale.getArticleUniverse() != null) {
            universArticleTV.setText(privateSale.getArticleUniverse().substring(0, 1).toUpperCase() + privateSale.getArticleUniverse().substring(1, privateSale.getArticleUniverse().length()));
        }

        // The discount view gets the commercial label, and the commercial-label view gets the
        // catchline.
        discountTV.setText(privateSale.getCommercialLabel());

        commercialLabelTV.setText(privateSale.getCatchline());

        // Without an end date the end-of-sale text is left as inflated.
        if (privateSale.getEndDate() != null) {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(privateSale.getEndDate());

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

            // The day name gets a leading space and, like the month, a capital first letter; both
            // names come from the device locale.
            dayOfWeek = " " + dayOfWeek.substring(0,1).toUpperCase() + dayOfWeek.substring(1,dayOfWeek.length());
            month = month.substring(0,1).toUpperCase() + month.substring(1,month.length());

            // A 24-hour time such as "18:30" is shown as "18h30"; the four values fill the
            // ps_dialog_end_date format in the order day name, day number, month, time.
            String hourDate = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(privateSale.getEndDate());

            endOfSaleTV.setText(String.format(getString(R.string.ps_dialog_end_date), dayOfWeek, day, month,hourDate.replace(":", "h")));
        }

    }

    private void initialisePrivateSaleActions() {
        accessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The categories screen receives the sale's context and name. The login dialog
                // goes through the child fragment manager, so it is attached to this dialog.
                if(userManager.isLogged()) {
                    dismiss();
                    startActivity(PrivateSaleCategoriesActivity.getIntent(getContext(), privateSale.getContext(), privateSale.getName()));
                } else {
                    LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("android_direct_VP");
                    loginDialogFragment.show(getChildFragmentManager(), "LoginDialogFragment");
                }
            }
        });

        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
