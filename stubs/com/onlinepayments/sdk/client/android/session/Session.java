// Online Payments Android SDK stand-in: calls the client API over HTTP, and each listener at once.
package com.onlinepayments.sdk.client.android.session;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.onlinepayments.sdk.client.android.asynctask.*;
import com.onlinepayments.sdk.client.android.model.*;
import com.onlinepayments.sdk.client.android.model.api.ErrorResponse;
import com.onlinepayments.sdk.client.android.model.paymentproduct.*;
import java.io.*;
import java.net.*;
import java.security.*;
import java.security.spec.X509EncodedKeySpec;
import java.util.*;
import javax.crypto.*;

public class Session {
  private final Gson gson = new Gson();
  private final Base64.Encoder base64 = Base64.getEncoder();
  private final String clientSessionId;
  private final String customerUrl;
  private final String appIdentifier;

  public Session(String clientSessionId, String customerUrl, String appIdentifier) {
    this.clientSessionId = clientSessionId;
    this.customerUrl = customerUrl;
    this.appIdentifier = appIdentifier;
  }

  /**
   * Ignores groupPaymentProducts, so products come back as listed, whereas the SDK merges card
   * products into groups when it is true.
   */
  public void getBasicPaymentItems(Context context, PaymentContext paymentContext,
      BasicPaymentItemsAsyncTask.BasicPaymentItemsCallListener listener,
      boolean groupPaymentProducts) {
    try {
      listener.onBasicPaymentItemsCallComplete(
          get("/products?" + paymentContext.query, BasicPaymentItems.class));
    } catch (IOException e) {
      listener.onBasicPaymentItemsCallError(new ErrorResponse(e.getMessage()));
    }
  }

  public void getPaymentProduct(Context context, String productId, PaymentContext paymentContext,
      PaymentProductAsyncTask.PaymentProductCallListener listener) {
    try {
      listener.onPaymentProductCallComplete(
          get("/products/" + productId + "?" + paymentContext.query, PaymentProduct.class));
    } catch (IOException e) {
      listener.onPaymentProductCallError(new ErrorResponse(e.getMessage()));
    }
  }

  /**
   * Encrypts the request's JSON with a fresh AES-GCM key that RSA-OAEP wraps with the client API's
   * public key: gives the wrapped key, the IV and the cipher text in Base64, joined by dots.
   */
  public void preparePaymentRequest(PaymentRequest paymentRequest, Context context,
      SessionEncryptionHelper.OnPaymentRequestPreparedListener listener) {
    try {
      String publicKey = get("/crypto/publickey", JsonObject.class).get("publicKey").getAsString();
      SecretKey key = KeyGenerator.getInstance("AES").generateKey();
      Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
      aes.init(Cipher.ENCRYPT_MODE, key);
      Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
      rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
          .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
      // The SDK's encryptedFields is a JWE compact token of five dot-separated parts, not this
      // three-part format, so only the test's matching decryption reads it.
      String encryptedFields = base64.encodeToString(rsa.doFinal(key.getEncoded())) + "."
          + base64.encodeToString(aes.getIV()) + "."
          + base64.encodeToString(aes.doFinal(gson.toJson(paymentRequest).getBytes(UTF_8)));
      // Carries only appIdentifier, whereas the SDK's meta info also describes the device and the
      // SDK.
      String clientMetaInfo = gson.toJson(Collections.singletonMap("appIdentifier", appIdentifier));
      listener.onPaymentRequestPrepared(new PreparedPaymentRequest(
          encryptedFields, base64.encodeToString(clientMetaInfo.getBytes(UTF_8))));
    } catch (IOException | GeneralSecurityException e) {
      throw new IllegalStateException("The payment request could not be prepared", e);
    }
  }

  private <T> T get(String path, Class<T> type) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(customerUrl + path).openConnection();
    connection.setRequestProperty("Authorization", "GCS v1Client:" + clientSessionId);
    boolean ok = connection.getResponseCode() / 100 == 2;
    try (Reader reader = new InputStreamReader(
        ok ? connection.getInputStream() : connection.getErrorStream(), UTF_8)) {
      if (ok) {
        return gson.fromJson(reader, type);
      }
      throw new IOException(gson.fromJson(reader, ErrorResponse.class).message);
    }
  }
}
