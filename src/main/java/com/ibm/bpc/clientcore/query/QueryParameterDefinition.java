/*
 * Holds one named query parameter with an optional default value. fromXML reads both from a node's
 * attributes, getCopy duplicates them, and toXML writes them back as a single parameter element in
 * which the five XML-special characters are escaped.
 */
package com.ibm.bpc.clientcore.query;

import com.ibm.bpc.clientcore.XMLSerializable;
import com.ibm.bpc.clientcore.util.ParserUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import org.w3c.dom.Node;

/**
 * The definition of one query parameter: its name and default value, read from and written to a
 * parameter element of the parameters element.
 */
public class QueryParameterDefinition implements XMLSerializable {

  /**
   * Line separator of the running platform, appended after each parameter element.
   */
  public final String eol = System.getProperty("line.separator");

  private String name = null;

  private String defaultValue = null;

  public QueryParameterDefinition(String name, String defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public QueryParameterDefinition getCopy() {
    return new QueryParameterDefinition(name, defaultValue);
  }

  public String getName() {
    return name;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public String toString() {
    return "name=" + name + ", defaultValue=" + defaultValue;
  }

  /**
   * Both values come from attributes of the node, name and defaultValue; whatever ParserUtils
   * gives for a missing one is stored as is.
   */
  public static QueryParameterDefinition fromXML(Node node) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    // Builds the definition from the two attributes.
    QueryParameterDefinition result = new QueryParameterDefinition(ParserUtils.attributeOf(node, "name"),
        ParserUtils.attributeOf(node, "defaultValue"));
    if (BPCClientTrace.isTracing) {
      // Logs the parsed values only when tracing is on.
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "deserialize QueryParameterDefinition: " + result.toString());
      BPCClientTrace.exit();
    }
    return result;
  }

  public StringBuffer toXML(String entityType) {
    StringBuffer xml = new StringBuffer();
    // Six spaces indent the element inside its parent. A null name comes back from escapeAttribute
    // as null and is written as the text "null".
    xml.append("      <parameter name=\"" + escapeAttribute(getName()) + "\"");
    // The defaultValue attribute is left out entirely when there is no default, so fromXML reads
    // it back as absent rather than empty.
    if (defaultValue != null) {
      xml.append(" defaultValue=\"" + escapeAttribute(defaultValue) + "\"");
    }
    xml.append("/>" + eol);
    return xml;
  }

  /**
   * Escapes one attribute value, for example a<"b" becomes a&lt;&quot;b&quot;; null stays null.
   */
  private static String escapeAttribute(String value) {
    if (value == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Each special character becomes its entity; every other character is copied unchanged.
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
