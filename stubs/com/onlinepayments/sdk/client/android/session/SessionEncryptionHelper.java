// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.session;

import com.onlinepayments.sdk.client.android.model.PreparedPaymentRequest;

public class SessionEncryptionHelper {
  public interface OnPaymentRequestPreparedListener {
    void onPaymentRequestPrepared(PreparedPaymentRequest preparedPaymentRequest);
  }
}
