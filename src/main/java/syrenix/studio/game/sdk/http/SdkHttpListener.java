/*
 * Callback receiving an HTTP response body, or notice that the request was cancelled.
 */
package syrenix.studio.game.sdk.http;

public interface SdkHttpListener {

    void onResponse(String response);

    void onCancelled();
}
