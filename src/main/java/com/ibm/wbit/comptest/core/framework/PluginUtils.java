/*
 * Resolves a plugin bundle's Bundle-ClassPath entries to absolute file-system paths. It looks up
 * the bundle, parses its manifest header, resolves the bundle's root entry to a local location and
 * appends each classpath entry to that root. An unknown bundle, a missing header, an unparsable
 * header or a failed resolution gives an empty list. Parse and resolution errors are logged under
 * the same resource message with the plugin name filled in.
 */
package com.ibm.wbit.comptest.core.framework;

import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.CorePlugin;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.util.ManifestElement;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

public class PluginUtils {
  
  public static final String copyright =
    "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() +
    "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
  
  public static List getPluginRuntimeJarPaths (String pluginName) {
    List jars = new LinkedList();
    Bundle plugin = Platform.getBundle(pluginName);
    // An unknown bundle name gives an empty list without logging.
    if (plugin == null) return jars;
    String bundleClasspath = plugin.getHeaders().get("Bundle-ClassPath");
    ManifestElement [] elements = null;
    try {
      // A bundle without a Bundle-ClassPath header passes null here, and the parser then
      // returns null, which gives an empty list.
      elements = ManifestElement.parseHeader("Bundle-ClassPath", bundleClasspath);
    } catch (BundleException be) {
      Log.logException(CorePlugin.getResource("%addPluginToClasspath.error", new Object [] { pluginName }), be);
      return jars;
    }
    if (elements == null) return jars;
    try {
      // Platform.resolve turns the bundle's root URL into a local URL whose path becomes the base,
      // so root /opt/plugins/x/ and entry lib/a.jar give /opt/plugins/x/lib/a.jar.
      Path rootPath = new Path(Platform.resolve(plugin.getEntry("/")).getPath());
      for (int i = 0; i < elements.length; i++)  jars.add(rootPath.append(new Path(elements[i].getValue())));
    } catch (IOException ie) {
      // Only the resolve step can throw here, and it runs before any entry is added, so this path
      // returns an empty list.
      Log.logException(CorePlugin.getResource("%addPluginToClasspath.error", new Object [] { pluginName }), ie);
    }
    return jars;
  }

}
