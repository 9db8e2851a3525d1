/*
 * Maps component kinds, each a QName built from a fixed namespace prefix and a local name, to
 * event-model resources with extension mes or es, and resolves them to EMF URIs. locate builds a
 * lookup key from the QName and asks the ArtifactLoader with no class loader. If that finds
 * nothing, it falls back to the bundled resource tables through locateKnownResource. If that also
 * finds nothing, it hands the same key to locate2, which repeats the query with this class's
 * loader. Both public lookups turn runtime failures into an FFDC report and an empty array, so
 * callers get an array rather than null. The resource tables are filled during class
 * initialization and are not modified afterwards.
 */
package com.ibm.ws.monitoring.utils;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xml.utils.QName;
import org.eclipse.emf.common.util.URI;

/*
 * Utility class. Provides locate functionality for .mes and .es resources
 * 
 */

public class ModelLocator implements MessageConstants {

  public static final String COPYRIGHT = "(C) Copyright Example Corp. 2005, 2006.";

  private final static String LOCATING_SUCCEEDED_137_$EXTENSION_$TNS_$NS_STRING =
      "Locating succeeded(137), extension:{0}, tns;{1}, ns-string:{2}";

  private final static String LOCATING_FAILED_141_$EXTENSION_$NS_STRING =
      "Locating failed(141), extension:{0}, ns-string:{1}";

  /**
   * Initializing the logger also fills modelLocatorClass through loadClass; that field is declared
   * further down without an initializer, so static initialization does not reset it afterwards.
   */
  private static Logger TRACER =
      Logger.getLogger((ModelLocator.modelLocatorClass == null ? (modelLocatorClass = loadClass("com.ibm.ws.monitoring.utils.ModelLocator")) : ModelLocator.modelLocatorClass)
          .getName());

  /**
   * qn prepends this to every kind constant below, so each constant's namespace is this prefix
   * followed by its own path suffix.
   */
  private final static String prefix = "http" + "://www.ibm.com/xmlns/prod/websphere"; // don't
                                                                                      // replace
                                                                                      // this
                                                                                      // string!

  static final QName IT_EVENTS = qn("/monitoring/6.0.0/es/eventpayloads", "");

  static final QName MAP = qn("/wbiserver/map/6.0.0", "BusinessObjectMap");

  static final QName SEL = qn("/wbi/SelectorComponentDef/6.0.0", "SelectorComponentDef");

  static final QName BR = qn("/wbi/BusinessRuleGroup/6.0.0", "BusinessRuleGroup");

  static final QName SCA = qn("/scdl/6.0.0", "Component");

  /**
   * An empty local name makes locate build its key from the namespace alone; the same holds for
   * TASK and IT_EVENTS.
   */
  static final QName BPE = qn("/scdl/business-process/6.0.0", "");

  static final QName TASK = qn("/scdl/human-task/6.0.0", "");

  static final QName MEDIATION = qn("/wbiserver/ifm/6.0.0", "InterfaceMediation");

  static final QName BSM = qn("/wbi/sacl/6.0.0", "tStateMachineDefinition");

  static final QName RECOVERY = qn("/fe/6.0.0", "Recovery");

  /**
   * Static fields initialize in text order, so this table must stay below the QName constants it
   * uses as keys; placed above them, every key would still be null.
   */
  private final static Map knownMES = populateKnownMES();

  /**
   * Example: ("/fe/6.0.0", "Recovery") yields a QName whose namespace is prefix plus /fe/6.0.0 and
   * whose local name is Recovery.
   */
  private static QName qn(String s1, String s2) {
    StringBuffer sb = new StringBuffer();
    sb.append(prefix);
    sb.append(s1);
    return new QName(sb.toString(), s2);
  }

  /**
   * One resource path per component kind, nine in all, each absolute from the class-path root;
   * IT_EVENTS has no entry, so no bundled .mes is found for it.
   */
  private static Map populateKnownMES() {
    Map map = new HashMap(9);
    map.put(MAP, "/models/MapEventNatures.mes");
    map.put(SEL, "/models/SelectorEventNatures.mes");
    map.put(BR, "/models/BREventNatures.mes");
    map.put(SCA, "/models/JServiceEventNatures.mes");
    map.put(BPE, "/models/BFMEventNatures.mes");
    map.put(TASK, "/models/HTMEventNatures.mes");
    map.put(MEDIATION, "/models/MediationEventNatures.mes");
    map.put(BSM, "/models/SaclEventNatures.mes");
    map.put(RECOVERY, "/models/RecoveryEventNatures.mes");
    return map;
  }

  /**
   * Same ordering rule as knownMES; this table holds all ten kinds, IT_EVENTS included.
   */
  private final static Map knownES = populateKnownES();

  private static Map populateKnownES() {
    Map map = new HashMap(10);
    map.put(IT_EVENTS, "/models/ITEvents.es");
    map.put(MAP, "/models/MapEvents.es");
    map.put(SEL, "/models/SelectorEvents.es");
    map.put(BR, "/models/BREvents.es");
    map.put(SCA, "/models/JServiceEvents.es");
    map.put(BPE, "/models/BFMEvents.es");
    map.put(TASK, "/models/HTMEvents.es");
    map.put(MEDIATION, "/models/MediationEvents.es");
    map.put(BSM, "/models/SaclEvents.es");
    map.put(RECOVERY, "/models/RecoveryEvents.es");
    return map;
  }

  /**
   * A fresh array on each call, so callers may modify it; it lists the nine kinds keyed in
   * knownMES.
   */
  public static QName[] getKnownComponentKinds() {
    return new QName[] { MAP, SEL, BR, SCA, BPE, TASK, MEDIATION, BSM, RECOVERY };
  }

  /**
   * A fresh array of the ten kinds keyed in knownES, which adds IT_EVENTS to the component kinds.
   */
  public static QName[] getKnownEventKinds() {
    return new QName[] { IT_EVENTS, MAP, SEL, BR, SCA, BPE, TASK, MEDIATION, BSM, RECOVERY };
  }

  /*
   * Locates the resources of the given extension through the artifact loader. Falls back to the
   * bundled resources for known kinds, and then to a lookup with this class's loader.
   */
  public static URI[] locate(QName name, String ext) {
    try {
      // The key is the namespace, then a colon and the local name only when that name is
      // non-empty: namespace urn:a with local name B gives urn:a:B, and with an empty local name
      // just urn:a.
      StringBuffer sb = new StringBuffer(128);
      sb.append(name.getNamespace());
      String sval = name.getLocalName();
      if (sval.length() > 0) {
        sb.append(':').append(sval);
      }
      String key = sb.toString();

      Collection urls = ArtifactLoader.INSTANCE.queryURLs(ext, key, null);
      // A null result becomes an empty list so the fallback below can add to it.
      if (null == urls) {
        urls = new ArrayList(1);
      }

      final URI[] $newArray = new URI[0];
      URI[] artifacts = null;

      // The bundled tables are consulted only when the loader returned nothing; an unknown kind or
      // extension leaves urls empty.
      if (urls.isEmpty()) {
        URL url = locateKnownResource(name, ext);
        if (null != url) {
          urls.add(url);
        }
      }

      // Null URLs are dropped, and each remaining URL becomes an EMF URI through its external
      // form.
      Collection temp = new ArrayList(urls.size());
      for (Iterator itr = urls.iterator(); itr.hasNext();) {
        URL url = (URL) itr.next();
        if (null != url) {
          temp.add(URI.createURI(url.toExternalForm()));
        }
      }
      artifacts = (URI[]) temp.toArray($newArray);

      // Nothing from the loader or the tables, so the same key is retried with this class's
      // loader, and whatever locate2 returns, even an empty array, is the result.
      if (artifacts.length == 0) {
        return locate2(key, ext);
      }

      // The isLoggable check avoids formatting the message when FINE tracing is off.
      if (TRACER.isLoggable(Level.FINE)) {
        String resultS = java.text.MessageFormat.format(LOCATING_SUCCEEDED_137_$EXTENSION_$TNS_$NS_STRING, new Object[] {
            ext, key, name.toNamespacedString() });
        TRACER.log(Level.FINE, resultS);
      }

      return artifacts;
    } catch (RuntimeException e) {
      // Runtime failures, such as a null name, are reported to FFDC and end in an empty array
      // instead of a thrown exception.
      FFDCFilter.processException(e, (modelLocatorClass == null ? (modelLocatorClass = loadClass("com.ibm.ws.monitoring.utils.ModelLocator"))
          : modelLocatorClass).getName()
          + ".locate", "118");
      if (TRACER.isLoggable(Level.FINE)) {
        String resultS = java.text.MessageFormat.format(LOCATING_FAILED_141_$EXTENSION_$NS_STRING, new Object[] { ext, name.toNamespacedString() });
        TRACER.log(Level.FINE, resultS, e);
      }
      return new URI[0];
    }
  }

  private final static String LOCATING_159_FAILED_$EXTENSION_$TNS = "Locating(159) failed, extension:{0}, tns;{1}";

  private final static String LOCATING_161_SUCCEEDED_$EXTENSION_$TNS = "Locating(161) succeeded, extension:{0}, tns;{1}";

  private final static String LOCATING_167_FAILED_$EXTENSION_$TNS = "Locating(167) failed, extension:{0}, tns:{1}";

  /**
   * Takes a key already in namespace or namespace:localName form, queries the ArtifactLoader with
   * this class's loader, converts the non-null URLs to EMF URIs and traces the outcome at FINE. It
   * never consults the bundled tables. It returns an empty array when nothing matches or a runtime
   * exception occurs.
   */
  public static URI[] locate2(String key, String ext) {
    try {
      Collection urls = ArtifactLoader.INSTANCE.queryURLs(ext, key, // key: tns:localName
          (modelLocatorClass == null ? (modelLocatorClass = loadClass("com.ibm.ws.monitoring.utils.ModelLocator")) : modelLocatorClass)
              .getClassLoader());

      if (null == urls) {
        urls = new ArrayList(1);
      }
      final URI[] $newArray = new URI[0];
      URI[] artifacts = null;

      Collection temp = new ArrayList(urls.size());
      for (Iterator itr = urls.iterator(); itr.hasNext();) {
        URL url = (URL) itr.next();
        if (null != url) {
          temp.add(URI.createURI(url.toExternalForm()));
        }
      }
      artifacts = (URI[]) temp.toArray($newArray);

      // An empty result is traced but not treated as an error; the caller simply receives a
      // zero-length array.
      if (artifacts.length == 0) {
        if (TRACER.isLoggable(Level.FINE)) {
          String resultS = java.text.MessageFormat.format(LOCATING_159_FAILED_$EXTENSION_$TNS, new Object[] { ext, key });
          TRACER.log(Level.FINE, resultS);
        }
      } else {
        if (TRACER.isLoggable(Level.FINE)) {
          String resultS = java.text.MessageFormat.format(LOCATING_161_SUCCEEDED_$EXTENSION_$TNS, new Object[] { ext, key });
          TRACER.log(Level.FINE, resultS);
        }
      }
      return artifacts;
    } catch (RuntimeException e) {
      FFDCFilter.processException(e, (modelLocatorClass == null ? (modelLocatorClass = loadClass("com.ibm.ws.monitoring.utils.ModelLocator"))
          : modelLocatorClass).getName()
          + ".locate", "118");
      if (TRACER.isLoggable(Level.FINE)) {
        String resultS = java.text.MessageFormat.format(LOCATING_167_FAILED_$EXTENSION_$TNS, new Object[] { ext, key });
        TRACER.log(Level.FINE, resultS, e);
      }
      return new URI[0];
    }
  }

  // looks up the bundled resource for a known kind
  private static URL locateKnownResource(QName name, String ext) {
    // The extension must be exactly mes or es, without a leading dot; any other value, such as
    // .mes or MES, returns null.
    Map map;
    if (ext.equals("mes")) {
      map = knownMES;
    } else if (ext.equals("es")) {
      map = knownES;
    } else {
      return null;
    }
    // The name must equal one of the kind constants in both namespace and local name, or no
    // resource is found.
    final String resource = (String) map.get(name);
    if (resource == null) {
      return null;
    }

    // load the resource with this class's privileges
    return (URL) AccessController.doPrivileged(new PrivilegedAction() {
      // The leading slash makes Class.getResource resolve from the class-path root, and a missing
      // resource yields null, which locate does not add.
      public Object run() {
        return (modelLocatorClass == null ? (modelLocatorClass = loadClass("com.ibm.ws.monitoring.utils.ModelLocator")) : modelLocatorClass)
            .getResource(resource);
      }
    });
  }

  /**
   * Cache for this class's Class object, filled on first use and shared by TRACER, the FFDC calls,
   * locate2 and locateKnownResource.
   */
  static Class modelLocatorClass;

  /**
   * A missing class surfaces as NoClassDefFoundError carrying the ClassNotFoundException as its
   * cause; being an Error, it is not caught by the RuntimeException handlers above.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(cnfe);
    }
  }
}
