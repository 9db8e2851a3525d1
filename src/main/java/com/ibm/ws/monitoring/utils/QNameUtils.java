/*
 * Converts an XML QName into a Java-style dotted name, a package derived from the namespace
 * followed by an identifier made from the local name, and caches each result per QName.
 */
package com.ibm.ws.monitoring.utils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.xml.utils.QName;

public class QNameUtils {
  public static final String COPYRIGHT = "(C) Copyright Example Corp. 2004, 2006.";

  /**
   * Weak keys let an entry disappear once its QName is no longer referenced elsewhere; the
   * synchronized wrapper guards each get and put separately, not the pair.
   */
  private final static Map name4Java = Collections.synchronizedMap(new WeakHashMap());

  public static String getJavaiedName(QName name) {
    String retval = (String) name4Java.get(name);
    if (null == retval) {
      StringBuffer sb = new StringBuffer();
      String ns = name.getNamespace();
      // A null or empty namespace yields the identifier alone, with no package and no dot.
      if (null != ns && ns.length() != 0) {
        sb.append(JavaPackageFromTNSUtils.generatePackageNameFromTNS(ns)).append('.');
      }
      sb.append(JavaPackageFromTNSUtils.makeJavaIdentifier(name.getLocalName()));
      retval = sb.toString();
      name4Java.put(name, retval);
    }
    return retval;
  }

}
