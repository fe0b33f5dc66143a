/*
 * Runs the mentions screen. onCreate either redisplays a saved file or, when write permission is
 * granted and the network is up, starts a DownloadTask. Without permission it requests it, and
 * offline it shows the no-connection panel. DownloadTask streams the URL into a file on a worker
 * thread, and onPostExecute passes a non-empty file to showPdf or shows an error toast. showPdf
 * records the file for onSaveInstanceState and opens it at pageNumber, which onPageChanged keeps
 * current.
 */
package com.lanlevio.brandalley.ui.account.cgv;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.utils.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Shows a PDF downloaded from the mentions_pdf_url setting in a PDFView. It keeps the downloaded
 * file across recreation and retries the download when connectivity returns. The ViewPager
 * listener methods are empty.
 */
public class MentionsActivity extends BrandalleyA4SActivity implements OnPageChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Log tag shared by the activity and its inner download task.
     */
    public static final String TAG = "MentionsActivity";

    @BindView(R.id.subscribe_toolbar) Toolbar toolbar;
    @BindView(R.id.layoutNoConnection) LinearLayout llNoConnection;
    @BindView(R.id.legal_pdfView) PDFView pdfView;

    /**
     * Bundle key for the File written in onSaveInstanceState and read back in onCreate.
     */
    private static final String SAVE_FILE = "SAVE_FILE";
    /**
     * Request code that onRequestPermissionsResult matches; results for any other code are ignored
     * there.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 200;

    /**
     * Running byte count, reset at the start of each download and used only for logging.
     */
    private int mDownloadedSize = 0;
    /**
     * Set to this activity in onCreate; DownloadTask uses it to build the failure toast.
     */
    private Context context;
    private ProgressDialog mProgressDialog;
    /**
     * Last file passed to showPdf; stays null until a PDF is shown, and a null entry in the saved
     * state sends onCreate down the download path.
     */
    private File mFile;
    private ConnectivityChangeReceiver connectivityChange = new ConnectivityChangeReceiver();
    /**
     * Page to open on the next showPdf. It is not written to the saved state, so after recreation
     * the document opens at page 0.
     */
    private int pageNumber = 0;
    /**
     * Most recent download, kept so onDestroy can cancel it.
     */
    private DownloadTask mDownloadTask;

    public static Intent newIntent(Context context) {
        return new Intent(context, MentionsActivity.class);
    }

    @Override
    protected void initializeInjection(BrandAlleyComponent daggerComponent) {
        daggerComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mentions);
        ButterKnife.bind(this);
        context = this;
        initializeToolbar();

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(false);

        // The saved file is checked first, so a recreated screen reuses it without checking
        // permission or network.
        if (savedInstanceState != null && savedInstanceState.getSerializable(SAVE_FILE) != null) {
            showPdf((File) savedInstanceState.getSerializable(SAVE_FILE));
        } else {
            // Without write permission nothing is downloaded here; the download starts from
            // onRequestPermissionsResult once the grant arrives.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                askForPermission();
            } else {
                if (NetworkUtils.isConnected(this)) {
                    // When recreated with no saved file, the download starts again here.
                    pdfView.setVisibility(View.VISIBLE);
                    llNoConnection.setVisibility(View.GONE);
                    downloadAndOpenPDF(getString(R.string.mentions_pdf_url));
                } else {
                    llNoConnection.setVisibility(View.VISIBLE);
                    pdfView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so broadcasts reach the receiver only while the
        // activity is started.
        registerReceiver(connectivityChange, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityChange);
    }

    @Override
    public void onDestroy() {
        // After cancel(true), AsyncTask calls onCancelled instead of onPostExecute, so a task
        // cancelled here never calls showPdf.
        if (mDownloadTask != null) {
            mDownloadTask.cancel(true);
        }
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mFile may still be null here; onCreate treats a null entry the same as no saved state.
        outState.putSerializable(SAVE_FILE, mFile);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Downloads only if the request code matches and the first result is a grant; a denial or
        // an empty result array leaves the screen without a download.
        if (requestCode == PERMISSION_WRITE_EXTERNAL_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadAndOpenPDF(getString(R.string.mentions_pdf_url));
        }
    }

    private void askForPermission() {
        // Runtime permission requests need API 23, so on older versions nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.cross);
        // The navigation icon closes the screen through onBackPressed, the same path as the system
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void downloadAndOpenPDF(String pdfURL) {
        // Shows the viewer again in case the offline state had hidden it.
        if (pdfView.getVisibility() == View.GONE) {
            pdfView.setVisibility(View.VISIBLE);
        }
        // The dialog is shown before the task starts, so messages posted from the worker thread
        // update a visible dialog.
        mProgressDialog.show();
        mProgressDialog.setMessage("Téléchargement du pdf en cours...");

        // A new task is created on each call because an AsyncTask instance can be executed only
        // once.
        mDownloadTask = new DownloadTask();
        mDownloadTask.execute(pdfURL);
    }

    private class DownloadTask extends AsyncTask<String, Void, File> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread, so this policy applies to the main thread and
            // not to the download thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        @Override
        protected File doInBackground(String... arg0) {
            HttpURLConnection c = null;
            FileOutputStream fileOutputStream = null;
            InputStream inputStream = null;
            try {
                URL url = new URL(arg0[0]);
                Log.v(MentionsActivity.TAG, "Download PDF file @" + url.toString());
                c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.connect();

                // Dialog updates are posted to the main looper because this method runs on a
                // worker thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.setMessage("Connexion en cours.");
                    }
                });

                // The directory and file name are fixed, so each download overwrites the previous
                // file.
                File dirs = new File(Environment.getExternalStorageDirectory().getPath()
                        + "/Fiches_recette_Example/");
                dirs.mkdirs();
                File outputFile = new File(dirs, "recette.pdf");
                fileOutputStream = new FileOutputStream(outputFile);

                inputStream = c.getInputStream();

                mDownloadedSize = 0;

                // Reads in 1 MiB chunks (1024*1024 = 1,048,576 bytes); read returns -1 at end of
                // stream, which ends the loop.
                byte[] buffer = new byte[1024*1024];
                int bufferLength = 0;

                while ((bufferLength = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, bufferLength);
                    mDownloadedSize += bufferLength;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.setMessage("Téléchargement en cours..");
                        }
                    });
                    Log.d(TAG, mDownloadedSize + " written.");
                }
                // Closing here flushes everything before the length check below; the finally block
                // closes it again, which has no effect on an already closed stream.
                fileOutputStream.close();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.setMessage("Le téléchargement de votre fiche produit est terminé");
                    }
                });

                // A zero-length file, such as one from an empty response body, counts as a failure
                // and yields null.
                if (outputFile.length() != 0) {
                    return outputFile;
                }
                return null;
            } catch (MalformedURLException e) {
                mProgressDialog.dismiss();
            } catch (IOException ioe) {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                mProgressDialog.dismiss();
            } finally {
                // Runs on both success and failure to release the file stream, the input stream
                // and the connection; a close error is only logged and does not change the result.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        Log.w(TAG, e);
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.w(TAG, e);
                    }
                }
                if (c != null) {
                    c.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);

            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.dismiss();
                }
            });

            if (file != null) {
                showPdf(file);
            } else {
                Log.v(MentionsActivity.TAG, "Download failed.");
                // Uses the context field set in onCreate to look up the error text.
                Toast.makeText(context, context.getString(R.string.error_dowload_pdf), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showPdf(File file) {
        // Recorded first, so a later onSaveInstanceState keeps this file for the next onCreate.
        mFile = file;

        Uri uri = Uri.fromFile(file);

        // Opens at pageNumber, reports page changes through onPageChanged, renders annotations and
        // adds a scroll handle and a spacing of 10 between pages.
        pdfView.fromUri(uri)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Retries only when the no-connection panel is showing; once a download or display has hidden
     * it, later broadcasts do nothing because the panel is never shown again.
     */
    public class ConnectivityChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // A CONNECTIVITY_ACTION broadcast without EXTRA_NO_CONNECTIVITY is treated as
                // connected.
                if (intent.hasExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY) == false) {
                    if (llNoConnection.getVisibility() != View.GONE) {
                        llNoConnection.setVisibility(View.GONE);
                        pdfView.setVisibility(View.VISIBLE);
                        // Permission is checked again here because the offline branch of onCreate
                        // never checked it; without it a request is made instead of a download.
                        if (ActivityCompat.checkSelfPermission(MentionsActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            MentionsActivity.this.askForPermission();
                        } else {
                            MentionsActivity.this.downloadAndOpenPDF(getString(R.string.mentions_pdf_url));
                        }
                    }
                }
            }
        }
    }
}
