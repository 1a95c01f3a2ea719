// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model;

public class PaymentContext {
  public final String query;

  public PaymentContext(AmountOfMoney amountOfMoney, CountryCode countryCode, boolean isRecurring) {
    query = "amount=" + amountOfMoney.amount + "&currencyCode=" + amountOfMoney.currencyCode
        + "&countryCode=" + countryCode + "&isRecurring=" + isRecurring;
  }
}
