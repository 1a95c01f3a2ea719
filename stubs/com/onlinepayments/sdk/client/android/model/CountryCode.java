// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model;

import java.util.Arrays;
import java.util.Locale;

public final class CountryCode {
  private final String code;

  private CountryCode(String code) {
    this.code = code;
  }

  public static CountryCode valueOf(String code) {
    if (!Arrays.asList(Locale.getISOCountries()).contains(code)) {
      throw new IllegalArgumentException("No country " + code);
    }
    return new CountryCode(code);
  }

  @Override
  public String toString() {
    return code;
  }
}
