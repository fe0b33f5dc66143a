/*
 * Checks the legal-mentions screen, which downloads a terms PDF to external storage and gives it
 * to a PDFView. In the JVM, pdfium's native library cannot load, so each path is judged by the
 * PDFView's "load pdf error" log and the file on disk. The tests cover a download started from the
 * account tab, a download held back until connectivity returns, and a file restored from saved
 * state.
 */
package com.lanlevio.brandalley.ui.account.cgv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lanlevio.brandalley.ui.CatalogScreens.follow;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.account.AccountTab;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MentionsActivityTest {

    @Before
    public void setUp() {
        // freshApp() restores server data and the event bus. It also re-enables ButterKnife
        // clicks, so the account-tab taps below are not ignored.
        Await.freshApp();
        // Granting external-storage write up front lets the download save its file without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The account tab's legal row downloads the terms PDF from the server and hands the
     * file to the PDF view, whose pdfium native library exists only for Android: here the view ends
     * in its load error.
     */
    @Test
    public void legalRowDownloadsThePdfForTheViewer() throws Exception {
        HomeActivity home = AccountTab.open();
        home.findViewById(R.id.activity_account_mentions).performClick();
        // Builds the screen the account tab has just started, from that same intent.
        follow(home);
        // The PDFView's load error is the sign that the downloaded file reached the viewer. Until
        // then the download is still running.
        Await.until(() -> ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> "load pdf error".equals(log.msg)));
        // The download is saved under this folder of external storage, which is where the restore
        // test below writes its own file.
        File pdf = new File(Environment.getExternalStorageDirectory().getPath() + "/Fiches_recette_Example/recette.pdf");
        // The saved file must start with a PDF 1.4 header, so the server's bytes were written, not
        // an error page.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-1.4"));
        // No toast was shown, so the screen reported no download or storage error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Offline, the screen says so; when the network comes back it starts the download. */
    @Test
    public void downloadWaitsForTheNetwork() {
        // Connectivity is switched off before the activity is created, because the screen checks
        // it on start.
        network(false);
        MentionsActivity mentions = Robolectric.buildActivity(MentionsActivity.class,
                MentionsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals(View.VISIBLE, mentions.findViewById(R.id.layoutNoConnection).getVisibility());
        assertEquals(View.GONE, mentions.findViewById(R.id.legal_pdfView).getVisibility());

        network(true);
        // Robolectric does not broadcast connectivity changes on its own, so the test sends the
        // broadcast that the screen's receiver listens for.
        mentions.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A ProgressDialog appearing shows that the download started once the network returned.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals(View.GONE, mentions.findViewById(R.id.layoutNoConnection).getVisibility());
    }

    /**
     * A downloaded PDF (kept across recreation) goes to the PDF view, which opens it with pdfium;
     * pdfium's native library exists only for Android, so here the view ends in its load error.
     */
    @Test
    public void downloadedPdfIsHandedToPdfium() throws Exception {
        File pdf = new File(Environment.getExternalStorageDirectory().getPath() + "/Fiches_recette_Example/recette.pdf");
        pdf.getParentFile().mkdirs();
        // Writes a minimal one-page PDF: a catalog, a page tree and a single 300 by 144 page.
        Files.write(pdf.toPath(), ("%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 144]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        Bundle saved = new Bundle();
        // "SAVE_FILE" is the key the activity reads back as its downloaded file when it is
        // recreated.
        saved.putSerializable("SAVE_FILE", pdf);

        MentionsActivity mentions = Robolectric.buildActivity(MentionsActivity.class,
                MentionsActivity.newIntent(RuntimeEnvironment.getApplication())).setup(saved).get();
        // The view ends recycled after its failed load, and the error log confirms that this is
        // the outcome being waited for.
        Await.until(() -> ((PDFView) mentions.findViewById(R.id.legal_pdfView)).isRecycled()
                && ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> "load pdf error".equals(log.msg)));
        // The logged cause is an UnsatisfiedLinkError, which shows that the file got as far as
        // pdfium.
        assertTrue(ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> log.throwable instanceof UnsatisfiedLinkError));
    }

    /**
     * Sets both mobile and Wi-Fi to the same state, so any network lookup the screen makes sees
     * that state.
     */
    private static void network(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
        }
    }
}
