// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model;

import com.onlinepayments.sdk.client.android.model.paymentproduct.PaymentProduct;
import java.util.HashMap;
import java.util.Map;

public class PaymentRequest {
  private PaymentProduct paymentProduct;
  private final Map<String, String> values = new HashMap<>();

  public void setPaymentProduct(PaymentProduct paymentProduct) {
    this.paymentProduct = paymentProduct;
  }

  public void setValue(String key, String value) {
    values.put(key, value);
  }
}
