/*
 * Posts sign-request parameters over HTTP and passes the raw response text to a GetSignListener.
 * Each instance keeps at most one live SdkHttpTask: a new request cancels the previous one, and
 * the cancel callback clears the field only if the task then stored is itself cancelled.
 */
package syrenix.studio.game.sdk.utils.simpleHttpSign;

import android.content.Context;
import android.util.Log;

import syrenix.studio.game.sdk.http.SdkHttpListener;
import syrenix.studio.game.sdk.http.SdkHttpTask;

public class GetSignTask {

    private static final String TAG = "GetSignTask";

    public static GetSignTask newInstance() {
        return new GetSignTask();
    }

    private SdkHttpTask mSdkHttpTask;

    public void doRequest(Context context, String url, String params, GetSignListener listener) {
        // Cancelling first lets only the latest request's task stay stored in the field.
        if (mSdkHttpTask != null) {
            mSdkHttpTask.cancel(true);
        }
        mSdkHttpTask = new SdkHttpTask(context);
        mSdkHttpTask.doPost(url, params, new SdkHttpListener() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "httpTask:::onResponse:::response=" + response);
                // The listener must be non-null, since it is called without a check.
                listener.onGotSign(response);
            }

            @Override
            public void onCancelled() {
                // A replaced task leaves its successor in place.
                if (mSdkHttpTask != null && mSdkHttpTask.isCancelled()) {
                    mSdkHttpTask = null;
                }
            }
        });
    }

    public boolean doCancel() {
        // Returns false when no request has been started or the task was cleared after
        // cancellation.
        return mSdkHttpTask != null ? mSdkHttpTask.cancel(true) : false;
    }
}
