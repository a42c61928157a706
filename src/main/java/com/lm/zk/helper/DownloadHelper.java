/*
 * Downloads a URL with a shared OkHttpClient and reports progress through a DownloadCallBack. Each
 * callback is posted to the main looper in the order it is raised, beginning with onStart. A bad
 * URL, a network failure, a non-2xx status or a write error each end in a single onError. A
 * successful download sends percent updates, then 100 if it was not already sent, then onFinish
 * with the written file.
 */
package com.lm.zk.helper;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the public Download directory as name + ".apk".
 */
public class DownloadHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void download(String name, String url, DownloadCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        // HttpUrl.parse returns null for unparseable input, so a null or bad url ends here with
        // onError and no request is made.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            main.post(() -> callBack.onError(new IllegalArgumentException("bad url: " + url)));
            return;
        }
        CLIENT.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the body on every path, including an HTTP error
                // status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    dir.mkdirs();
                    File file = new File(dir, name + ".apk");
                    // This is -1 when the server sends no length. Percent then stays 0 until the
                    // final 100.
                    long total = body.contentLength();
                    long done = 0;
                    long last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // Example: with total 20000, reads of 8192 bytes give 40, then 81,
                            // then 100.
                            long percent = total > 0 ? done * 100 / total : 0;
                            // A percent is posted only when it changes, which avoids one
                            // main-thread post per buffer.
                            if (percent != last) {
                                last = percent;
                                main.post(() -> callBack.onProgress(percent));
                            }
                        }
                    }
                    // An unknown length leaves last at 0, so 100 is posted here before onFinish.
                    if (last != 100) {
                        main.post(() -> callBack.onProgress(100));
                    }
                    main.post(() -> callBack.onFinish(file));
                } catch (Exception e) {
                    main.post(() -> callBack.onError(e));
                }
            }
        });
    }
}
