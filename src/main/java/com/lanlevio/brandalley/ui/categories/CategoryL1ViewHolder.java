/*
 * Fills one top-category cell: it picks a picture from the category's context string, shows its
 * label, and on a click posts OnTopCategorySelected with that category on the default EventBus.
 * The views are looked up once in the constructor and reused on every bind.
 */
package com.lanlevio.brandalley.ui.categories;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.ui.stores.events.OnTopCategorySelected;

import de.greenrobot.event.EventBus;

public class CategoryL1ViewHolder extends RecyclerView.ViewHolder {

    private final ImageView ivCategoryPicture;
    private final TextView tvTopCategoryNameTv;

    public CategoryL1ViewHolder(View itemView) {
        super(itemView);

        // Looked up once per holder, since a recycled holder is bound to many categories in turn.
        ivCategoryPicture = (ImageView) itemView.findViewById(R.id.iv_category_picture);
        tvTopCategoryNameTv = (TextView) itemView.findViewById(R.id.top_category_name_tv);
    }

    public void bind(final Category category) {

        // A switch on a String compares with equals, and a null context throws
        // NullPointerException. Each listed context gets its own drawable; any other value falls
        // back to img_rayon_defaut.
        switch (category.getContext()) {
            case "u/C-10033-femme":
                setCategoryImage(R.drawable.vignettes_appli_femme);
                break;
            case "u/C-10034-homme":
                setCategoryImage(R.drawable.vignettes_appli_homme);
                break;
            case "u/C-10035-enfant":
                setCategoryImage(R.drawable.vignettes_appli_enfant);
                break;
            case "u/C-10038-maison":
                setCategoryImage(R.drawable.vignettes_appli_maison);
                break;
            case "tendances":
                setCategoryImage(R.drawable.vignettes_appli_tendance);
                break;
            case "specialoffers":
                Log.d("XXXXX", "speciall offers");
                setCategoryImage(R.drawable.ic_pastille_promo);
                break;
            default:
                setCategoryImage(R.drawable.img_rayon_defaut);
        }

        tvTopCategoryNameTv.setText(category.getLabel());

        // A new listener is set on every bind and replaces the old one, so a recycled cell posts
        // the category it shows now; the final parameter lets the anonymous class capture it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OnTopCategorySelected(category));
            }
        });
    }

    private void setCategoryImage(int resId) {
        ivCategoryPicture.setImageResource(resId);
    }

}
