/*
 * Wraps a qualified-name string, substituting the NULL_QNAME_STR constant for null, and orders
 * instances by that string. fromURL maps a namespace URL to a slash-separated path under a fixed
 * package prefix. getName and appendPath join such a path, a dot and a local name.
 */
package com.ibm.ws.monitoring.utils;

import com.ibm.ws.ffdc.FFDCFilter;

import java.net.URL;

public class QName implements Comparable
{
  public static final String COPYRIGHT = "(C) Copyright Example Corp. 2005, 2006.";

  String qname;

  /**
   * For a URL with host h and path /a/b, the result is the prefix followed by /a/b; a string that
   * is not a valid URL is reported to FFDC and maps to the prefix plus /unknown-component.
   */
  public static String fromURL(String nsUrl) {
    final String packagePrefix = "/com/ibm/wbi";

    String retstr;
    try {
      URL url = new URL(nsUrl);
      retstr = packagePrefix + url.getPath();
    } catch (Exception exp) {
      FFDCFilter.processException(exp, (qnameClass == null ? (qnameClass = loadClass("com.ibm.ws.monitoring.utils.QName")) : qnameClass).getName()
          + ".fromURL", "47");
      retstr = packagePrefix + "/unknown-component";
    }
    return retstr;
  }

  public QName(String qname) {
    if (qname == null) {
      qname = NULL_QNAME_STR;
    }
    this.qname = qname;
  }

  /**
   * Plain string ordering; o must be a non-null QName, or the cast or field access throws.
   */
  public int compareTo(Object o) {
    return qname.compareTo(((QName) o).qname);
  }

  public String getNamespace() {
    return NULL_QNAME_STR;
  }

  public String getLocalName() {
    return NULL_QNAME_STR;
  }

  public String getName() {
    StringBuffer sb = new StringBuffer();
    appendPath(sb);
    return sb.toString();
  }

  /**
   * Appends to the caller's buffer the fromURL path of the namespace, a dot and the local name.
   */
  public void appendPath(StringBuffer sb) {
    sb.append(QName.fromURL(getNamespace())).append('.').append(getLocalName());
  }

  private static final String NULL_QNAME_STR = "NULL";

  static Class qnameClass;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(cnfe);
    }
  }
}
