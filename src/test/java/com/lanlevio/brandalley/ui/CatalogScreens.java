package com.lanlevio.brandalley.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.BrandalleyApplication;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.synchro.SynchroActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the catalogue tests (private sales, stores, categories, product lists): the app
 * started from its launcher, login through the app's own web-service manager, screens followed
 * through the intents the app starts, and what the user sees.
 */
public final class CatalogScreens {
    private CatalogScreens() {
    }

    /** Fresh server data and a bus without the previous test's screens. */
    public static void reset() {
        Await.freshApp();
    }

    public static BrandAlleyComponent component() {
        return ((BrandalleyApplication) RuntimeEnvironment.getApplication()).getBrandAlleyComponent();
    }

    public static void logIn() {
        logIn("test@example.com");
    }

    public static void logIn(String email) {
        component().provideAuthenticationServiceWsManager().login(email, "secret");
        Await.until(() -> component().provideUserManager().isLogged());
    }

    /** Launcher screen, its synchro, then the HomeActivity it opens (private sales tab). */
    public static HomeActivity startApp() {
        return (HomeActivity) follow(Robolectric.buildActivity(SynchroActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
    }

    /** Starts the screen the given one has just opened, from the very intent it used. */
    public static Activity follow(Activity from) {
        Intent next = nextStarted(from);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent nextStarted(Activity from) {
        Await.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown dialog fragment of that class, searched through nested fragment managers. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends DialogFragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    public static View dialogRoot(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** Texts of the visible TextViews (buttons included), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, v -> v instanceof TextView && ((TextView) v).getText().length() > 0, out, null);
        return out;
    }

    /** The first visible view under root that matches. */
    public static View view(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        collect(root, match, null, found);
        return found.isEmpty() ? null : found.get(0);
    }

    public static View text(View root, String text) {
        return view(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Waits until a visible TextView shows that text, then returns it. */
    public static View awaitText(View root, String text) {
        Await.until(() -> text(root, text) != null);
        return text(root, text);
    }

    /** Scrolls the list item by item until a visible TextView in it shows that text. */
    public static View scrollToText(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount() && text(list, text) == null; i++) {
            list.scrollToPosition(i);
            Await.until(() -> true);
        }
        return awaitText(list, text);
    }

    /** The first visible list with that id, once its adapter has rows. */
    public static RecyclerView list(View root, int id) {
        Await.until(() -> view(root, v -> v.getId() == id && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) != null);
        return (RecyclerView) view(root, v -> v.getId() == id);
    }

    private static void collect(View v, Predicate<View> match, List<String> texts, List<View> views) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(v)) {
            if (texts != null) {
                texts.add(((TextView) v).getText().toString());
            }
            if (views != null) {
                views.add(v);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, texts, views);
            }
        }
    }

    /** A tap on the view: the click goes to it or to the nearest ancestor that listens. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Await.until(() -> true);
    }

    /** The list item (a direct child of its RecyclerView) holding this view. */
    public static View cell(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The nearest ancestor (or the view itself) with that id. */
    public static View ancestor(View v, int id) {
        while (v != null && v.getId() != id) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }
}
