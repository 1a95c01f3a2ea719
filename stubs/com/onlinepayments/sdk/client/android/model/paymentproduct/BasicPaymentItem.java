// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model.paymentproduct;

public class BasicPaymentItem {
  private String id;
  private String label;

  public String getId() {
    return id;
  }
}
