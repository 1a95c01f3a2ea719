/*
 * Exercises IngenicoModule through the objects JavaScript would see: the module comes from
 * IngenicoPackage, and each method's Promise is a proxy that records what it is settled with.
 * Every test gets a fresh ClientApiStandIn on a free port and a module initialized against it, and
 * the server is stopped afterwards. Tests fetch items before selecting a product, and select
 * before preparing, which is the order the module is driven in.
 */
package fr.dallefen.ingenico;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import clientapi.ClientApiStandIn;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Consumer;
import javax.crypto.Cipher;
import javax.crypto.spec.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class IngenicoModuleTest {
  private HttpServer server;
  /**
   * JUnit makes a new test instance for each test, so every test starts from a fresh module.
   */
  private final IngenicoModule module = newModule();

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the OS pick a free port, which is read back on the next line, so runs never
    // clash over a fixed port.
    server = ClientApiStandIn.start(0);
    String url = "http://localhost:" + server.getAddress().getPort();
    module.initWithClientSessionId("session", "customer", url, url, true, "app");
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  /** Creates the module as the React Native host does, from the package the app lists. */
  static IngenicoModule newModule() {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    return (IngenicoModule) new IngenicoPackage().createNativeModules(context).get(0);
  }

  /** Plays JavaScript: gives what the promise was resolved or rejected with. */
  static List<Object> call(Consumer<Promise> method) {
    List<Object> settled = new ArrayList<>();
    method.accept((Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
        new Class<?>[] {Promise.class}, (promise, promiseMethod, args) ->
            settled.addAll(Arrays.asList(args))));
    return settled;
  }

  /**
   * Amount, country and flags are fixed, and only the currency varies, so the failure test can
   * pass an unknown one.
   */
  private List<Object> getItems(String currencyCode) {
    return call(promise -> module.getBasicPaymentItems(1000, currencyCode, "FR", false, true, promise));
  }

  @Test
  public void packageGivesTheModuleThatJavaScriptNamesIngenico() {
    assertEquals("Ingenico", module.getName());
  }

  @Test
  public void itemsResolveAsTheDataFilesProducts() {
    assertEquals(List.of("{\"paymentProducts\":[{\"id\":\"1\",\"label\":\"Visa\"},"
        + "{\"id\":\"2\",\"label\":\"American Express\"},{\"id\":\"3\",\"label\":\"MasterCard\"}]}"),
        getItems("EUR"));
  }

  @Test
  public void itemsFailOnAnUnknownCurrencyOrAnUnreachableApi() {
    // XYZ is no ISO currency, so CurrencyCode.valueOf throws before any request is made, and the
    // exception escapes the call instead of rejecting the promise.
    assertThrows(IllegalArgumentException.class, () -> getItems("XYZ"));
    // With the server stopped, the connection fails, and the promise is rejected with the code and
    // the IOException's message.
    server.stop(0);
    assertEquals(List.of("Create Event Error", "Connection refused"), getItems("EUR"));
  }

  @Test
  public void productResolvesOrIsRejectedWithTheServersMessage() {
    getItems("EUR");
    assertEquals(List.of("{\"id\":\"3\",\"label\":\"MasterCard\"}"),
        call(promise -> module.selectPaymentProduct("3", promise)));
    assertEquals(List.of("Create Event Error", "Payment product 9 not found"),
        call(promise -> module.selectPaymentProduct("9", promise)));
  }

  @Test
  public void preparedRequestDecryptsToTheValuesAndProductGiven() throws Exception {
    getItems("EUR");
    call(promise -> module.selectPaymentProduct("2", promise));
    List<Object> settled = call(promise ->
        module.preparePaymentRequest("Jane Doe", "4111111111111111", "12/30", "123", promise));
    // encryptedFields is three Base64 parts joined by dots: the RSA-wrapped AES key, the GCM IV
    // and the cipher text.
    String[] parts = JsonParser.parseString((String) settled.get(0)).getAsJsonObject()
        .get("encryptedFields").getAsString().split("\\.");
    Base64.Decoder base64 = Base64.getDecoder();
    Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
    rsa.init(Cipher.DECRYPT_MODE, ClientApiStandIn.keys.getPrivate());
    Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
    aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(rsa.doFinal(base64.decode(parts[0])), "AES"),
        new GCMParameterSpec(128, base64.decode(parts[1])));
    // The two sides are compared as parsed JSON, so key order does not matter; the payload is
    // gson's form of the PaymentRequest, holding the selected product and the four values under
    // their keys.
    assertEquals(JsonParser.parseString("{\"paymentProduct\":{\"id\":\"2\",\"label\":"
        + "\"American Express\"},\"values\":{\"cardholderName\":\"Jane Doe\",\"cardNumber\":"
        + "\"4111111111111111\",\"expiryDate\":\"12/30\",\"cvv\":\"123\"}}"),
        JsonParser.parseString(new String(aes.doFinal(base64.decode(parts[2])), UTF_8)));
  }
}
