// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model;

public class AmountOfMoney {
  final Long amount;
  final CurrencyCode currencyCode;

  public AmountOfMoney(Long amount, CurrencyCode currencyCode) {
    this.amount = amount;
    this.currencyCode = currencyCode;
  }
}
