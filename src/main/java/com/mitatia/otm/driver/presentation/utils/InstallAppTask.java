/*
 * Downloads an APK from the url into the app's downloads directory while a ProgressDialog shows
 * percent progress, then launches the system installer. onPreExecute shows the dialog, and
 * doInBackground streams the file and publishes percentages to onProgressUpdate. onPostExecute
 * dismisses the dialog and either shows a toast or starts an ACTION_VIEW intent. A null result
 * from doInBackground stands for any failure.
 */
package com.mitatia.otm.driver.presentation.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new version's APK with a progress dialog, then hands it to the system installer.
 */
public class InstallAppTask extends AsyncTask<Void, Integer, File> {

    /**
     * Must match the authority of the FileProvider declared in the manifest, or getUriForFile
     * throws.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.mitatia.otm.driver.provider";

    private final Context context;
    private final String url;
    private final String fileName;
    private final ProgressDialog progressDialog;

    /**
     * @param title         the progress dialog's title
     * @param fileName      the name the APK is saved under
     * @param progressStyle ProgressDialog.STYLE_SPINNER (0) or STYLE_HORIZONTAL (1)
     */
    public InstallAppTask(Context context, String title, String url, String fileName, int progressStyle) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setProgressStyle(progressStyle);
        // The bar's maximum is 100 because progress is published as a percentage.
        progressDialog.setMax(100);
        // The user cannot dismiss the dialog with back while the download runs.
        progressDialog.setCancelable(false);
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
    }

    @Override
    protected File doInBackground(Void... voids) {
        // getExternalFilesDir returns null when external storage is unavailable, so the code falls
        // back to internal storage.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File apk = new File(dir, fileName);
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body ends as null, and onPostExecute then shows the
            // toast.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            // contentLength is -1 when the server sends no length; no progress is published then,
            // and the bar stays at 0.
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // The long arithmetic avoids int overflow on large files; 5242880 of
                        // 10485760 bytes gives 50.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            return apk;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File apk) {
        progressDialog.dismiss();
        if (apk == null) {
            ToastUtils.show(context, "下载失败，请稍后重试");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        // The APK MIME type routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
