// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model.paymentproduct;

import java.util.List;

public class BasicPaymentItems {
  private List<BasicPaymentItem> paymentProducts;

  public List<BasicPaymentItem> getBasicPaymentItems() {
    return paymentProducts;
  }
}
