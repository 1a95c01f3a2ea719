/*
 * Bridges a React Native JavaScript app to a payment client SDK through a card-payment flow that
 * keeps its progress in instance fields. initWithClientSessionId creates the session.
 * getBasicPaymentItems builds and stores a payment context, then resolves with the available
 * items. selectPaymentProduct fetches one product for that context and stores it.
 * preparePaymentRequest fills that product with card fields and hands them to the session. The
 * calls must run in that order, because each later step reads fields that only the earlier steps
 * assign.
 */
package fr.dallefen.ingenico;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;
import com.onlinepayments.sdk.client.android.asynctask.BasicPaymentItemsAsyncTask;
import com.onlinepayments.sdk.client.android.asynctask.PaymentProductAsyncTask;
import com.onlinepayments.sdk.client.android.communicate.C2sCommunicatorConfiguration;
import com.onlinepayments.sdk.client.android.model.AmountOfMoney;
import com.onlinepayments.sdk.client.android.model.CountryCode;
import com.onlinepayments.sdk.client.android.model.CurrencyCode;
import com.onlinepayments.sdk.client.android.model.PaymentContext;
import com.onlinepayments.sdk.client.android.model.PaymentRequest;
import com.onlinepayments.sdk.client.android.model.PreparedPaymentRequest;
import com.onlinepayments.sdk.client.android.model.api.ErrorResponse;
import com.onlinepayments.sdk.client.android.model.paymentproduct.BasicPaymentItem;
import com.onlinepayments.sdk.client.android.model.paymentproduct.BasicPaymentItems;
import com.onlinepayments.sdk.client.android.model.paymentproduct.PaymentProduct;
import com.onlinepayments.sdk.client.android.session.Session;
import com.onlinepayments.sdk.client.android.session.SessionEncryptionHelper;

public class IngenicoModule extends ReactContextBaseJavaModule {

  private static final String TAG = "INGENICO";

  private ReactApplicationContext context;
  /**
   * Assigned only by initWithClientSessionId; every other bridge method dereferences it, so
   * JavaScript must call init first.
   */
  private Session currentSession;
  /**
   * Rebuilt on each getBasicPaymentItems call and reused by selectPaymentProduct, so product
   * lookups use the amount and country of the latest item listing.
   */
  private PaymentContext paymentContext;
  private BasicPaymentItems basicPaymentItems;
  /**
   * Written by selectPaymentProduct's success callback and read by preparePaymentRequest, which
   * needs that call to have resolved first.
   */
  private PaymentProduct selectedPaymentProduct;

  IngenicoModule(ReactApplicationContext context) {
    super(context);
    this.context = context;
  }

  @Override
  public String getName() {
    // JavaScript reaches this module's methods under this name.
    return "Ingenico";
  }

  @ReactMethod
  public void initWithClientSessionId(
    String clientSessionId,
    String customerId,
    String clientApiUrl,
    String assetsUrl,
    boolean isSandbox,
    String appIdentifier
  ) {
    Log.d(TAG, "initWithClientSessionId");
    // Replaces any earlier session without notice; the method takes no Promise, so JavaScript gets
    // no completion or failure signal from it.
    currentSession = C2sCommunicatorConfiguration.initWithClientSessionId(
      clientSessionId,
      customerId,
      clientApiUrl,
      assetsUrl,
      isSandbox,
      appIdentifier
    );
  }

  @ReactMethod
  public void getBasicPaymentItems(
    int amount,
    String currencyCode,
    String countryCode,
    boolean isRecurring,
    boolean groupPaymentProducts,
    final Promise promise
  ) {
    Log.d(TAG, "getBasicPaymentItems");

    // The int amount is widened to Long, and the currency and country strings are looked up by
    // name through each type's static valueOf.
    AmountOfMoney amountOfMoney = new AmountOfMoney(Long.valueOf(amount), CurrencyCode.valueOf(currencyCode));
    paymentContext = new PaymentContext(amountOfMoney, CountryCode.valueOf(countryCode), isRecurring);
    BasicPaymentItemsAsyncTask.BasicPaymentItemsCallListener listener = new
            BasicPaymentItemsAsyncTask.BasicPaymentItemsCallListener() {
              @Override
              public void onBasicPaymentItemsCallComplete(BasicPaymentItems items) {
                // Kept for getPaymentItemWithId, which searches this list.
                basicPaymentItems = items;

                Gson gson = new Gson();
                Log.i(TAG, "onBasicPaymentItemsCallComplete : " + gson.toJson(items));
                // Resolves with a JSON string rather than a bridge map, so the JavaScript side has
                // to parse it.
                promise.resolve(gson.toJson(items));
              }

              @Override
              public void onBasicPaymentItemsCallError(ErrorResponse errorResponse) {
                Log.i(TAG, "onBasicPaymentItemsCallError : " + errorResponse.message);
                // Rejects with the same error code that selectPaymentProduct uses, so JavaScript
                // can tell the two failures apart only by the message.
                promise.reject("Create Event Error", errorResponse.message);
              }
            };
    currentSession.getBasicPaymentItems(context, paymentContext, listener, groupPaymentProducts);
  }

  @ReactMethod
  public void selectPaymentProduct(
    String productId,
    final Promise promise
  ) {
    PaymentProductAsyncTask.PaymentProductCallListener listener = new
            PaymentProductAsyncTask.PaymentProductCallListener() {
              @Override
              public void onPaymentProductCallComplete(PaymentProduct paymentProduct) {
                selectedPaymentProduct = paymentProduct;

                Gson gson = new Gson();
                Log.i(TAG, "onPaymentProductCallComplete : " + gson.toJson(paymentProduct));
                promise.resolve(gson.toJson(paymentProduct));
              }

              @Override
              public void onPaymentProductCallError(
                      ErrorResponse errorResponse) {
                Log.i(TAG, "onPaymentProductCallError : " + errorResponse.message);
                promise.reject("Create Event Error", errorResponse.message);
              }
            };

    // Passes the context from the last getBasicPaymentItems call; if that call never ran, the
    // field is still null here.
    currentSession.getPaymentProduct(context, productId, paymentContext, listener);
  }

  /**
   * Linear scan of the cached items that returns the first item whose id equals itemId, or null
   * when none matches. It needs getBasicPaymentItems to have completed first, because
   * basicPaymentItems is dereferenced directly.
   */
  private BasicPaymentItem getPaymentItemWithId(String itemId) {
    BasicPaymentItem selectedItem = null;
    for (BasicPaymentItem item : basicPaymentItems.getBasicPaymentItems()) {
      if (itemId.equals(item.getId())) {
        selectedItem = item;
        break;
      }
    }
    return selectedItem;
  }

  @ReactMethod
  public void preparePaymentRequest(
    String cardholderName,
    String cardNumber,
    String expiryDate,
    String cvv,
    final Promise promise
  ) {

    PaymentRequest paymentRequest = new PaymentRequest();
    // The product from the last selectPaymentProduct is attached before any values, and the four
    // card values are then stored under fixed field ids.
    paymentRequest.setPaymentProduct(selectedPaymentProduct);
    paymentRequest.setValue("cardholderName", cardholderName);
    paymentRequest.setValue("cardNumber", cardNumber);
    paymentRequest.setValue("expiryDate", expiryDate);
    paymentRequest.setValue("cvv", cvv);

    SessionEncryptionHelper.OnPaymentRequestPreparedListener listener =
            new SessionEncryptionHelper.OnPaymentRequestPreparedListener() {
              @Override
              public void onPaymentRequestPrepared(PreparedPaymentRequest preparedPaymentRequest) {
                Gson gson = new Gson();
                Log.i(TAG, "onPaymentRequestPrepared");
                // Only a success callback is supplied, so the promise settles only when the
                // session reports a prepared request, serialized to JSON.
                promise.resolve(gson.toJson(preparedPaymentRequest));
              }
            };

    currentSession.preparePaymentRequest(paymentRequest, context, listener);
  }
}
