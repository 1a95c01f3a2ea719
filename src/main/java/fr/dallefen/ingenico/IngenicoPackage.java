/*
 * Supplies the React bridge with one native module built on the context it is given, and with no
 * native views.
 */
package fr.dallefen.ingenico;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.List;

/** Listed among the app's packages, so that the React Native host creates IngenicoModule. */
public class IngenicoPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Exactly one module, so callers may take index 0 as the module, as
    // IngenicoModuleTest.newModule does.
    return List.of(new IngenicoModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // The package offers no native UI components.
    return List.of();
  }
}
