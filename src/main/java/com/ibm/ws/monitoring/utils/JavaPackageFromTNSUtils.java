package com.ibm.ws.monitoring.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Turns target namespaces and XML names into Java package names and identifiers, the way
 * generated Java names are made from a schema: the scheme and a file suffix are dropped, the host
 * is reversed without "www", every part is lower case and a valid Java identifier.
 */
public class JavaPackageFromTNSUtils {

  public static final String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";

  private static final Set KEYWORDS = new HashSet(Arrays.asList(new String[] {
    "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
    "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
    "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native",
    "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
    "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
    "volatile", "while", "true", "false", "null" }));

  /** Whether the name is a Java keyword or literal. */
  public static boolean isJavaKeyword(String name) {
    return KEYWORDS.contains(name);
  }

  /**
   * Package name for a target namespace, e.g. "http://www.example.com/sca/Order.xsd" gives
   * "com.example.sca.order".
   */
  public static String generatePackageNameFromTNS(String tns) {
    String s = tns;
    // tns must not be null. A "urn:" namespace also splits on ':', so "urn:example:orders" gives
    // "example.orders".
    boolean urn = s.startsWith("urn:");
    if (urn) {
      s = s.substring(4);
    } else if (s.indexOf("://") >= 0) {
      s = s.substring(s.indexOf("://") + 3);
    }
    int dot = s.lastIndexOf('.');
    int slash = s.lastIndexOf('/');
    // Only a dot after the last slash marks a file suffix, so a namespace with no path never loses
    // the last part of its host.
    if (dot > slash && slash >= 0) {
      String suffix = s.substring(dot + 1).toLowerCase();
      if (suffix.equals("xsd") || suffix.equals("wsdl") || suffix.equals("xml") || suffix.equals("html")) {
        s = s.substring(0, dot);
      }
    }
    List parts = new ArrayList();
    StringTokenizer st = new StringTokenizer(s, urn ? "/:" : "/");
    boolean host = true;
    while (st.hasMoreTokens()) {
      String token = st.nextToken();
      if (host) {
        host = false;
        if (token.startsWith("www.")) {
          token = token.substring(4);
        }
        // A port becomes a part too: "example.com:8080" reverses to "8080", "com", "example",
        // giving "_8080.com.example".
        List hostParts = new ArrayList(Arrays.asList(token.split("[.:]")));
        for (int i = hostParts.size() - 1; i >= 0; i--) {
          parts.add(hostParts.get(i));
        }
      } else {
        parts.add(token);
      }
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < parts.size(); i++) {
      String part = ((String) parts.get(i)).toLowerCase();
      // Empty parts, as from "example..com", are skipped rather than turned into "_".
      if (part.length() == 0) {
        continue;
      }
      if (sb.length() > 0) {
        sb.append('.');
      }
      sb.append(makeJavaIdentifier(part));
    }
    return sb.toString();
  }

  /**
   * A valid Java identifier for a name: characters a Java name cannot hold become '_', a leading
   * character that cannot start a name gets a '_' before it, and a keyword gets a '_' after it.
   */
  public static String makeJavaIdentifier(String name) {
    // A null or empty name gives "_", never an empty identifier.
    if (name == null || name.length() == 0) {
      return "_";
    }
    StringBuffer sb = new StringBuffer(name.length() + 1);
    // A leading digit is kept after the '_', so "9lives" gives "_9lives".
    if (!Character.isJavaIdentifierStart(name.charAt(0))) {
      sb.append('_');
    }
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
    }
    // The check runs on the result, so "class" gives "class_" but "Class" stays as it is.
    if (KEYWORDS.contains(sb.toString())) {
      sb.append('_');
    }
    return sb.toString();
  }

  /** The generic top-level domain names (a host's last part that is reversed into a package's first). */
  public static final String[] reservedDomainNames = { "com", "org", "net", "edu", "gov", "mil", "int", "biz", "info",
    "name", "pro", "aero", "coop", "museum" };

  /** The two-letter country codes (ISO 3166), the country top-level domain names. */
  public static final String[] COUNTRYCODES = Locale.getISOCountries();

  /** A word of a URI decoded in the given encoding (%xx escapes and '+'). */
  public static String decode(String word, String encoding) throws UnsupportedEncodingException {
    // A malformed % escape throws IllegalArgumentException, and an unknown encoding name throws
    // UnsupportedEncodingException.
    return URLDecoder.decode(word, encoding);
  }

  /** Whether the name is a valid Java identifier (keywords aside). */
  public static boolean isJavaIdentifier(String name) {
    // Keywords pass, so "int" is true here; isJavaKeyword tells them apart.
    if (name == null || name.length() == 0 || !Character.isJavaIdentifierStart(name.charAt(0))) {
      return false;
    }
    for (int i = 1; i < name.length(); i++) {
      if (!Character.isJavaIdentifierPart(name.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /** A keyword made a name: a '_' after it. */
  public static String makeNonJavaKeyword(String name) {
    return name + "_";
  }

  public static boolean startsWithDigit(String name) {
    // An empty name is false. Only digits count, so "_1" is false.
    return name.length() > 0 && Character.isDigit(name.charAt(0));
  }

  /** A name that starts with a digit gets a '_' before it. */
  public static String makeToStartWithNonDigit(String name) {
    // There is no check here: callers test startsWithDigit first.
    return "_" + name;
  }
}
