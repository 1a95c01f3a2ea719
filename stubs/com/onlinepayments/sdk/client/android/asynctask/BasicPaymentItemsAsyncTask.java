// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.asynctask;

import com.onlinepayments.sdk.client.android.model.api.ErrorResponse;
import com.onlinepayments.sdk.client.android.model.paymentproduct.BasicPaymentItems;

public class BasicPaymentItemsAsyncTask {
  public interface BasicPaymentItemsCallListener {
    void onBasicPaymentItemsCallComplete(BasicPaymentItems items);

    void onBasicPaymentItemsCallError(ErrorResponse errorResponse);
  }
}
