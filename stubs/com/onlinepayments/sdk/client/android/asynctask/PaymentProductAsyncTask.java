// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.asynctask;

import com.onlinepayments.sdk.client.android.model.api.ErrorResponse;
import com.onlinepayments.sdk.client.android.model.paymentproduct.PaymentProduct;

public class PaymentProductAsyncTask {
  public interface PaymentProductCallListener {
    void onPaymentProductCallComplete(PaymentProduct paymentProduct);

    void onPaymentProductCallError(ErrorResponse errorResponse);
  }
}
