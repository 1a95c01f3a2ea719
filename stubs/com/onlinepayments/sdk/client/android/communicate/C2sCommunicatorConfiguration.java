// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.communicate;

import com.onlinepayments.sdk.client.android.session.Session;

public class C2sCommunicatorConfiguration {
  public static Session initWithClientSessionId(String clientSessionId, String customerId,
      String clientApiUrl, String assetsUrl, boolean isSandbox, String appIdentifier) {
    // Ignores assetsUrl and isSandbox, unlike the SDK.
    return new Session(clientSessionId, clientApiUrl + "/" + customerId, appIdentifier);
  }
}
