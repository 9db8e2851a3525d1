/*
 * Resolves an artifact kind (es, mes or mon) and a key to a single EMF URI through three fixed
 * tables of key and resource path pairs. locate picks the table by kind and scans it for the first
 * row whose key equals the given key exactly. It then turns the bundled resource's URL into a URI.
 * Keys in the es and mes tables are a braced namespace followed by a local name, while mon keys
 * are namespace, colon and local name, so callers must pass the form matching the kind. An unknown
 * kind or key yields null.
 */
package com.ibm.ws.monitoring.utils;

import org.eclipse.emf.common.util.URI;

/**
 * Utility to locate .es, .mes and .mon artifacts from a fixed table of keys and bundled
 * resources.
 */

public class MyArtifactLocator {

  public static final String COPYRIGHT = "(C) Copyright Example Corp. 2005, 2006.";

  /**
   * Each row is {key, resource path}; the first row has nothing after the closing brace, so only
   * that exact braced namespace matches it.
   */
  private static final String[][] mapES = {
      { "{http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/es/eventpayloads}", "/models/ITEvents.es" },

      { "{http://www.ibm.com/xmlns/prod/wbi/Map/6.0.0}BusinessObjectMap", "/models/MapEvents.es" },

      { "{http://www.ibm.com/xmlns/prod/websphere/wbi/SelectorComponentDef/6.0.0}tSelectorComponentDef/sel",
          "/models/SelectorEvents.es" },

      { "{http://www.ibm.com/xmlns/prod/websphere/wbi/SelectorComponentDef/6.0.0}tSelectorComponentDef/br",
          "/models/BREvents.es" },

      { "{http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0}Component", "/models/JServiceEvents.es" },

      { "{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}", "/models/BFMEvents.es" },

      { "{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}XYZ", "/models/HTMEvents.es" },

      { "{http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0}InterfaceMediation", "/models/MediationEvents.es" },

      { "{http://www.ibm.com/xmlns/prod/websphere/wbi/sacl/6.0.0}tStateMachineDefinition", "/models/SaclEvents.es" },

  };

  /**
   * No row for the event-payload namespace that opens mapES, so an mes lookup with that key
   * returns null.
   */
  private static final String[][] mapMES = {
      { "{http://www.ibm.com/xmlns/prod/wbi/Map/6.0.0}BusinessObjectMap", "/models/MapEventNatures.mes" },

      { "{http://www.ibm.com/xmlns/prod/websphere/wbi/SelectorComponentDef/6.0.0}tSelectorComponentDef/sel",
          "/models/SelectorEventNatures.mes" },

      { "{http://www.ibm.com/xmlns/prod/websphere/wbi/SelectorComponentDef/6.0.0}tSelectorComponentDef/br",
          "/models/BREventNatures.mes" },

      { "{http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0}Component", "/models/JServiceEventNatures.mes" },

      { "{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}", "/models/BFMEventNatures.mes" },

      { "{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}XYZ", "/models/HTMEventNatures.mes" },

      { "{http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0}InterfaceMediation", "/models/MediationEventNatures.mes" },

      { "{http://www.ibm.com/xmlns/prod/websphere/wbi/sacl/6.0.0}tStateMachineDefinition", "/models/SaclEventNatures.mes" },

  };

  /**
   * Keys here use the colon form rather than braces, unlike the es and mes tables.
   */
  private static final String[][] mapMON = {
      { "http://www.ibm.com/wbi/mapservice/test/jts/testmap:ClarifyToGenericAddress", "/models/ClarifyToGenericAddressTest.mon" },

      { "http://www.ibm.com/xmlns/prod/websphere/wbi/SelectorComponentDef/6.0.0:Discount", "/models/DiscountTest.mon" },

      { "http://www.ibm.com/xmlns/prod/websphere/wbi/SelectorComponentDef/6.0.0:Shipping", "/models/ShippingTest.mon" },

      { "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0:sample/quote/StockQuote", "/models/StockQuoteTest.mon" },

  };

  /**
   * Cache for this class's Class object, filled by loadClass at the first matching lookup.
   */
  static Class myArtifactLocatorClass;

  /**
   * The kind is compared with the constant on the left, so a null kind, like a null key, falls
   * through to null; matching is exact and case-sensitive, and the first matching row wins.
   */
  static public URI locate(String kind, String key) {

    if ("es".equals(kind)) {

      for (int i = 0; i < mapES.length; i++) {
        if (mapES[i][0].equals(key)) {
          // Resource paths start with a slash, so Class.getResource resolves them from the
          // class-path root rather than from this package.
          return URI.createURI((myArtifactLocatorClass == null ? (myArtifactLocatorClass = loadClass("com.ibm.ws.monitoring.utils.MyArtifactLocator")) : myArtifactLocatorClass).getResource(
              mapES[i][1]).toExternalForm());
        }
      }
    } else if ("mes".equals(kind)) {

      for (int i = 0; i < mapMES.length; i++) {
        if (mapMES[i][0].equals(key)) {
          return URI.createURI((myArtifactLocatorClass == null ? (myArtifactLocatorClass = loadClass("com.ibm.ws.monitoring.utils.MyArtifactLocator")) : myArtifactLocatorClass).getResource(
              mapMES[i][1]).toExternalForm());
        }
      }
    } else if ("mon".equals(kind)) {

      for (int i = 0; i < mapMON.length; i++) {
        if (mapMON[i][0].equals(key)) {
          return URI.createURI((myArtifactLocatorClass == null ? (myArtifactLocatorClass = loadClass("com.ibm.ws.monitoring.utils.MyArtifactLocator")) : myArtifactLocatorClass).getResource(
              mapMON[i][1]).toExternalForm());
        }
      }
    }
    return null;
  }

  /**
   * Converts a ClassNotFoundException into a NoClassDefFoundError carrying it as cause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(cnfe);
    }
  }
}
