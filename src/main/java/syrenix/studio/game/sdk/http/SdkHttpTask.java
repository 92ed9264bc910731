/*
 * Sends a request body to a URL on a background thread and delivers the UTF-8 response text to a
 * listener on the main thread. doPost stores the listener, then starts the task; onPostExecute or
 * onCancelled reports the outcome.
 */
package syrenix.studio.game.sdk.http;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class SdkHttpTask extends AsyncTask<String, Void, String> {

    private SdkHttpListener mListener;

    public SdkHttpTask(Context context) {
    }

    public void doPost(String url, String params, SdkHttpListener listener) {
        mListener = listener;
        // THREAD_POOL_EXECUTOR lets tasks run in parallel; an AsyncTask instance runs only once,
        // so each request needs a new SdkHttpTask.
        executeOnExecutor(THREAD_POOL_EXECUTOR, url, params);
    }

    @Override
    protected String doInBackground(String... args) {
        try {
            URLConnection connection = new URL(args[0]).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(args[1].getBytes("UTF-8"));
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                for (int b; (b = in.read()) != -1; ) {
                    body.write(b);
                }
                return body.toString("UTF-8");
            }
        } catch (IOException e) {
            // Any I/O failure returns null, so onResponse receives null rather than an exception.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String body) {
        mListener.onResponse(body);
    }

    @Override
    protected void onCancelled() {
        mListener.onCancelled();
    }
}
