/*
 * Builds launch intents for a product-list screen and, on creation, reads them back to set up the
 * toolbar and the list. Each newIntent overload puts the list context string under one extra key
 * and, optionally, a title under another. The int overload resolves the string resource when the
 * intent is built, so only plain strings travel in the intent. onCreate inflates the layout, binds
 * views, installs the toolbar as action bar, applies the title if present, then hands the context
 * value to the inherited initializeUIElements.
 */
package com.lanlevio.brandalley.ui.products;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;

public class BaseProductsActivity extends ProductsActivity {

    private static final String CONTEXT_EXTRA = "BaseProductsActivity.CONTEXT";
    private static final String TITLE_EXTRA = "BaseProductsActivity.TITLE";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static Intent newIntent(Context context,
                                   String productListContext) {
        Intent intent = new Intent(context, BaseProductsActivity.class);
        intent.putExtra(CONTEXT_EXTRA, productListContext);
        return intent;
    }

    public static Intent newIntent(Context context,
                                   String productListContext,
                                   String toolbarTitle) {
        // Reuses the two-argument overload so the context extra is set the same way in every
        // variant.
        Intent intent = newIntent(context, productListContext);
        intent.putExtra(TITLE_EXTRA, toolbarTitle);
        return intent;
    }

    public static Intent newIntent(Context context,
                                   String productListContext,
                                   int toolbarTitleResourceId) {
        Intent intent = newIntent(context, productListContext);
        // The resource is resolved with the caller's context, so the receiving activity gets the
        // already-translated text.
        intent.putExtra(TITLE_EXTRA, context.getString(toolbarTitleResourceId));
        return intent;
    }

    @Override
    protected void initializeInjection(BrandAlleyComponent brandAlleyComponent) {
        brandAlleyComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_products);

        // Bind ButterKnife view references
        ButterKnife.bind(this);

        String contextValue = getIntent().getStringExtra(CONTEXT_EXTRA);
        String toolbarTitle = getIntent().getStringExtra(TITLE_EXTRA);

        // The toolbar field is only set by ButterKnife.bind above, so binding must come before
        // this call.
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(12);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Without a title extra, the action bar keeps its default title and the inherited
            // title field is left as it was.
            if (toolbarTitle != null) {
                this.title = toolbarTitle;
                actionBar.setTitle(toolbarTitle);
            }
        }

        // contextValue is null if the intent was not built by newIntent; it is passed on as is.
        initializeUIElements(contextValue);
    }

}
