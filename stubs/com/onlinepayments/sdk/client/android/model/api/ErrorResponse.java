// Online Payments Android SDK stand-in.
package com.onlinepayments.sdk.client.android.model.api;

public class ErrorResponse {
  public String message;

  public ErrorResponse(String message) {
    this.message = message;
  }
}
