/*
 * Callback that receives a sign string once it has been obtained.
 */
package syrenix.studio.game.sdk.utils.simpleHttpSign;

public interface GetSignListener {

    void onGotSign(String sign);
}
