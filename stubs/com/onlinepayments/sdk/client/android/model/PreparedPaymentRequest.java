// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model;

public class PreparedPaymentRequest {
  private final String encryptedFields;
  private final String encodedClientMetaInfo;

  public PreparedPaymentRequest(String encryptedFields, String encodedClientMetaInfo) {
    this.encryptedFields = encryptedFields;
    this.encodedClientMetaInfo = encodedClientMetaInfo;
  }
}
