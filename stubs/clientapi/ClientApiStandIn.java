// Stand-in for the Online Payments client API: answers the products of products.json, one product
// by id, and the public key of an RSA key pair made at start.
package clientapi;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.security.*;
import java.util.Base64;
import java.util.regex.*;

public class ClientApiStandIn {
  public static KeyPair keys;

  public static HttpServer start(int port) throws Exception {
    String products = Files.readString(Path.of("stubs/clientapi/products.json"));
    keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
    String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    // Never checks the Authorization header, the amount, the currency or the country, so every
    // session gets the same products; the real client API authenticates the session and filters
    // products by that payment context.
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      String id = path.substring(path.lastIndexOf('/') + 1);
      Matcher product = Pattern.compile("\\{[^{}]*\"id\": \"" + Pattern.quote(id) + "\"[^{}]*}")
          .matcher(products);
      int status = 200;
      String body = products;
      if (path.endsWith("/crypto/publickey")) {
        body = "{\"publicKey\":\"" + publicKey + "\"}";
      } else if (product.find()) {
        body = product.group();
      } else if (!path.endsWith("/products")) {
        status = 404;
        body = "{\"message\":\"Payment product " + id + " not found\"}";
      }
      byte[] bytes = body.getBytes(UTF_8);
      exchange.sendResponseHeaders(status, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws Exception {
    start(Integer.parseInt(args[0]));
  }
}
