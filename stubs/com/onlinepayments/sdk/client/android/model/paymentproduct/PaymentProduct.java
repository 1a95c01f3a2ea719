// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model.paymentproduct;

public class PaymentProduct extends BasicPaymentItem {}
