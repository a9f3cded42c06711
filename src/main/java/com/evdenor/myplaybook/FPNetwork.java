/*
 * Each FPNetwork object joins a server constant and a path into one URL and sends it by GET, POST
 * or DELETE on a shared thread pool. At send time, send resolves the URL through AdminServer,
 * writes any form parameters and reads the body. request then turns that body into a JSONObject,
 * or any failure into a message, for the callback.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asynchronous JSON requests to the app's servers. A request runs on a background thread and its
 * callback is called there too, so callers post UI work to the UI thread themselves. The hosts
 * below can be replaced by the debug server that the admin menu stores (see AdminServer).
 */
public class FPNetwork {
    public static String APIServer = "https://api.example/";
    public static String SecureServer = "https://secure.app.example/";
    public static String PartnersServer = "https://partners.api.example/";
    public static String PushServer = "https://push.api.example/";
    public static String P1Server = "https://p1.api.example/";

    /**
     * Cached pool: threads are made as requests need them and reused, with no cap on requests in
     * flight.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final String url;
    private final NetworkCallbackInterface callback;

    public interface NetworkCallbackInterface {
        void onDownloadFinished(JSONObject result);

        void onDownloadFailed(String result);
    }

    public FPNetwork(String server, String path, NetworkCallbackInterface callback) {
        this.url = server + path;
        this.callback = callback;
    }

    public static String getP1Server() {
        return P1Server;
    }

    public void download() {
        request("GET", null);
    }

    public void post(Map<String, String> params) {
        request("POST", params);
    }

    public void delete(Map<String, String> params) {
        request("DELETE", params);
    }

    private void request(String method, Map<String, String> params) {
        executor.execute(() -> {
            String body;
            // Any failure to connect, send or read, including an HTTP error status, ends in
            // onDownloadFailed with the exception's text.
            try {
                body = send(method, params);
            } catch (Exception e) {
                callback.onDownloadFailed(e.toString());
                return;
            }
            // The reply must be a JSON object; a top-level array fails here. A JSONException
            // thrown inside onDownloadFinished is also caught and reported through
            // onDownloadFailed.
            try {
                callback.onDownloadFinished(new JSONObject(body));
            } catch (JSONException e) {
                callback.onDownloadFailed(e.toString());
            }
        });
    }

    private String send(String method, Map<String, String> params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AdminServer.resolve(url)).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (params != null) {
            StringBuilder form = new StringBuilder();
            // Pairs are joined with "&" in the map's iteration order. URLEncoder turns {"a b":
            // "x&y"} into "a+b=x%26y", and a null value is sent as "null".
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                connection.disconnect();
                throw e;
            }
        }
        int status = connection.getResponseCode();
        if (status >= 400) {
            connection.disconnect();
            throw new Exception("HTTP " + status + " for " + url);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads until read reports no more bytes, then decodes the whole body as UTF-8.
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Shows an alert on the UI thread; network callbacks call it from their own thread.
     */
    public static void createAlert(String title, String message, Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Skips the dialog when the activity is already finishing by the time the post runs.
            if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("OK", null)
                    .show();
        });
    }
}
