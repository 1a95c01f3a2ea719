/*
 * Drives IngenicoModule against a live client API and prints what each promise settles with, so
 * the module can be tried by hand; every input is a -D system property with a default. It reuses
 * the test's module factory and promise recorder, and it calls init, item fetching, product
 * selection and request preparation in the order the tests keep.
 */
package fr.dallefen.ingenico;

import static java.lang.Boolean.parseBoolean;
import static java.lang.System.getProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the React Native host and the app's JavaScript, with the -D values that it reads. */
@RunWith(RobolectricTestRunner.class)
public class IngenicoExample {
  @Test
  public void run() {
    // Routes Robolectric's captured android.util.Log output to the console, next to the printed
    // results.
    ShadowLog.stream = System.out;
    IngenicoModule module = IngenicoModuleTest.newModule();
    // The default port 8080 matches running ClientApiStandIn's main with 8080; assetsUrl falls
    // back to this same URL.
    String url = getProperty("clientApiUrl", "http://localhost:8080");
    module.initWithClientSessionId(getProperty("clientSessionId", "session"),
        getProperty("customerId", "customer"), url, getProperty("assetsUrl", url),
        parseBoolean(getProperty("isSandbox", "true")), getProperty("appIdentifier", "uvtri"));
    // The defaults match the tests' getItems: 1000 in EUR for FR, not recurring, grouped.
    System.out.println("items: " + IngenicoModuleTest.call(promise -> module.getBasicPaymentItems(
        Integer.parseInt(getProperty("amount", "1000")), getProperty("currencyCode", "EUR"),
        getProperty("countryCode", "FR"), parseBoolean(getProperty("isRecurring", "false")),
        parseBoolean(getProperty("groupPaymentProducts", "true")), promise)));
    System.out.println("product: " + IngenicoModuleTest.call(
        promise -> module.selectPaymentProduct(getProperty("productId", "1"), promise)));
    System.out.println("prepared: " + IngenicoModuleTest.call(promise -> module.preparePaymentRequest(
        getProperty("cardholderName", "Jane Doe"), getProperty("cardNumber", "4111111111111111"),
        getProperty("expiryDate", "12/30"), getProperty("cvv", "123"), promise)));
  }
}
