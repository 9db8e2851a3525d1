package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;

/**
 * Tokenizes a value of a Namespace Reference index item.
 *
 */
public class NamespaceRefToken {
  private final static String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
      .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();

  private String fTokenString = null;
  private String fNamespace = null;
  private String fMimeType = null;
  private Properties fProperties = null;

  /**
   * Creates a NamespaceRefToken from the specified search token string.
   * @param tokenString
   *          The search token string.
   */
  public NamespaceRefToken(String tokenString) {
    fTokenString = tokenString;
    parse();
  }

  /**
   * Creates a NamespaceRefToken from the specified namespace reference data.
   * @param namespace The namespace associated with this reference.
   * @param mimeType
   *          The MIME type associated with this reference (may be <code>null</code>).
   * @param properties
   *          The namespace reference properties.
   */
  public NamespaceRefToken(String namespace, String mimeType, Properties properties) {
    fNamespace = namespace;
    fMimeType = mimeType;
    fProperties = properties;
  }

  /**
   * Creates a NamespaceRefToken from the specified namespace reference data, without a MIME type.
   * @param namespace
   *          The namespace associated with this reference.
   * @param properties
   *          The namespace reference properties.
   */
  public NamespaceRefToken(String namespace, Properties properties) {
    this(namespace, null, properties);
  }

  /**
   * Gets the index token.
   * @return The index token.
   */
  public String getToken() {
    String token = fTokenString;
    if (token == null) {
      // The namespace part is built without properties support, so it carries no "&" of its own;
      // the only "&" in the result is the separator added here, which parse relies on when it
      // splits at the first "&".
      String namespaceToken = new NamespaceToken(fNamespace, null, false).getToken();
      String propertyToken = new PropertiesToken(fProperties).getToken();
      // Unlike NamespaceToken, the built token is not cached, so each call rebuilds it from the
      // current fields.
      token = IndexUtils.appendStrings(new String[] { namespaceToken, "&", propertyToken });
    }
    return token;
  }

  /**
   * Gets the search token for this item.
   * @return The search token string.
   */
  public String getSearchToken() {
    // The properties part of a search token is always the wildcard, so a search matches this
    // namespace whatever its properties are.
    String nsSearchToken = (new NamespaceToken(this.getNamespace(), null, false)).getSearchToken();
    String token = IndexUtils.appendStrings(new String[] { nsSearchToken, "&", "*" });
    return token;
  }

  /**
   * A textual representation of this object.
   * @see java.lang.Object#toString()
   */
  public String toString() {
    String text = IndexUtils.appendStrings(new String[] { getNamespace(), "&", getProperties().toString() });
    return text;
  }

  /**
   * Gets the namespace associated with this reference.
   * @return The namespace.
   */
  public String getNamespace() {
    String namespace = fNamespace;
    // The lazy parse only happens when the object came from a token string; an object built from
    // data with a null namespace keeps returning null.
    if (namespace == null && fTokenString != null) {
      parse();
      namespace = fNamespace;
    }
    return namespace;
  }

  /**
   * Gets the properties for this namespace reference.
   * @return The properties (never <code>null</code>).
   */
  public Properties getProperties() {
    Properties properties = fProperties;
    if (properties == null && fTokenString != null) {
      parse();
      properties = fProperties;
    }
    // A fresh empty Properties is returned but not stored, so callers may get a different instance
    // on each call.
    if (properties == null) {
      properties = new Properties();
    }
    return properties;
  }

  /**
   * Parse the token string
   */
  private void parse() {
    if (fTokenString != null) {
      String token = fTokenString;
      // Only the first "&" splits the token, so any later "&" belongs to the properties part. For
      // example, "ns&a=1" gives namespace token "ns" and properties token "a=1".
      int cookiePos = token.indexOf("&");
      String namespaceToken = token.substring(0, (cookiePos < 0) ? token.length() : cookiePos);
      fNamespace = (new NamespaceToken(namespaceToken)).getNamespace();
      if (cookiePos >= 0) {
        String propertiesToken = token.substring(cookiePos + 1);
        fProperties = (new PropertiesToken(propertiesToken)).getProperties();
      }
      // This makes fProperties non-null after any parse, even when the token has no "&" part.
      if (fProperties == null) {
        fProperties = new Properties();
      }
    }
  }

  /**
   * Gets an array of symbolic strings to be used when encoding the string-to-symbol mapping
   * table.
   * @return An array of symbolic strings (never <code>null</code>).
   * @see com.ibm.wbit.index.stringmap.internal.SymbolicString
   */
  public SymbolicString[] getSymbolicStrings() {
    // Namespace strings come first, then property strings, in one array sized to hold both.
    SymbolicString[] nsStrings = StringMappingUtils.getSymbolicStringsForNamespace(this.getNamespace());
    SymbolicString[] propStrings = StringMappingUtils.getSymbolicStringsFor(this.getProperties());
    int cntNsStrings = nsStrings.length;
    int cntPropStrings = propStrings.length;
    SymbolicString[] symStrings =
      new SymbolicString[cntNsStrings + cntPropStrings];
    if (cntNsStrings > 0)
      System.arraycopy(nsStrings, 0, symStrings, 0, cntNsStrings);
    if (cntPropStrings > 0)
      System.arraycopy(propStrings, 0, symStrings, cntNsStrings, cntPropStrings);
    return symStrings;
  }

}
