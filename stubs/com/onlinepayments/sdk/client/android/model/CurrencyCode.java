// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model;

import java.util.Currency;

public final class CurrencyCode {
  private final String code;

  private CurrencyCode(String code) {
    this.code = code;
  }

  public static CurrencyCode valueOf(String code) {
    return new CurrencyCode(Currency.getInstance(code).getCurrencyCode());
  }

  @Override
  public String toString() {
    return code;
  }
}
