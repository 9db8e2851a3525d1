package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.search.NamespaceInfo;
import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;

/**
 * Tokenizes a value of a Namespace index item.
 *
 */
public class NamespaceToken {

  private final static String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
      .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();


  private String fTokenString = null;
  private String fNamespace;
  private Properties fProperties;
  private boolean fSupportsProperties;

  /**
   * Creates a NamespaceToken from the specified search token string.
   * @param tokenString
   *          The search token string.
   */
  public NamespaceToken(String tokenString) {
    fTokenString = tokenString;
    parse();
  }

  /**
   * Creates a NamespaceToken from the specified namespace data.
   * @param namespace
   *          The namespace.
   * @param properties
   *          The namespace properties.
   * @param supportsProperties
   *          <code>true</code> if namespace properties are supported; <code>false</code>
   *          otherwise.
   */
  public NamespaceToken(String namespace, Properties properties, boolean supportsProperties) {
    // An empty namespace is stored as null, so "" and null give the same token and the same
    // getNamespace result.
    if (namespace != null) {
      fNamespace = namespace;
      if (namespace.length() == 0) {
        fNamespace = null;
      }
    }
    fProperties = properties;
    fSupportsProperties = supportsProperties;
  }

  /**
   * Gets the index token.
   * @return The index token string.
   */
  public String getToken() {
    String token = fTokenString;
    if (token == null) {
      String namespaceToken = StringMappingUtils.convertNamespaceToToken(fNamespace);
      String propertiesToken = (new PropertiesToken(fProperties)).getToken();
      // The "&" and properties part are appended only when properties are supported, even though
      // the properties token is computed either way.
      if (fSupportsProperties) {
        token = IndexUtils.appendStrings(new String[] { namespaceToken, "&", propertiesToken });
      }
      else {
        token = namespaceToken;
      }
      // The built token is cached, so later changes to the properties object are not reflected in
      // getToken.
      fTokenString = token;
    }
    return token;
  }

  /**
   * Gets the search token representation for this item.
   * It may consist of the referenced namespace itself, optionally followed by a wildcard property specification.
   * @return The search token string.
   */
  public String getSearchToken() {
    String token;
    String nsToken = StringMappingUtils.convertNamespaceToSearchToken(fNamespace);
    token = nsToken;
    // A bare "*" namespace already matches everything, so no "&*" is appended to it.
    if (fSupportsProperties && !token.equals("*")) {
      token =
          IndexUtils.appendStrings(new String[] {
              token,
              "&",
              "*" });
    }
    return token;
  }

  /**
   * A textual representation of this namespace data.
   * @see java.lang.Object#toString()
   */
  public String toString() {
    String nsString = getNamespace();
    // getProperties can return null for an object built from data with null properties, so the
    // text is taken with String.valueOf.
    String propertiesString = String.valueOf(getProperties());
    String text;
    if (fSupportsProperties) {
      text =
          IndexUtils.appendStrings(new String[] {
              nsString,
              "&",
              propertiesString });
    }
    else {
      text = nsString;
    }
    return text;
  }

  /**
   * Gets the namespace represented by this namespace data.
   * @return The namespace.
   */
  public String getNamespace() {
    return fNamespace;
  }

  /**
   * Gets the properties associated with this namespace.
   * @return The properties.
   */
  public Properties getProperties() {
    return fProperties;
  }

  /**
   * Creates and returns a {@link NamespaceInfo} object containing the namespace data 
   * represented by this object.
   * @return The NamespaceInfo object.
   * @see com.ibm.wbit.index.search.NamespaceInfo
   */
  public NamespaceInfo getNamespaceInfo() {
    NamespaceInfo nsInfo;
    nsInfo = new NamespaceInfo(this.getNamespace(), this.getProperties());
    return nsInfo;
  }

  /**
   * Parse the token string
   */
  private void parse() {
    String token = fTokenString;
    // Null, empty and "*" tokens all give empty properties and no properties support, so they
    // never round-trip to a token containing "&".
    if (token == null || token.length() == 0) {
      fNamespace = null;
      fProperties = new Properties();
      fSupportsProperties = false;
    }
    else
    if (token.equals("*")) {
      fNamespace = "*";
      fProperties = new Properties();
      fSupportsProperties = false;
    }
    else {
      // Only the first "&" splits the token. The presence of "&" alone sets fSupportsProperties,
      // even when nothing follows it.
      int cookiePos = token.indexOf("&");
      String namespaceToken = (cookiePos == -1) ? token : token.substring(0, cookiePos);
      fNamespace = StringMappingUtils.convertTokenToNamespace(namespaceToken);
      if (cookiePos == -1) {
        fProperties = new Properties();
        fSupportsProperties = false;
      }
      else {
        String propertiesToken = token.substring(cookiePos + 1);
        fProperties = (new PropertiesToken(propertiesToken)).getProperties();
        fSupportsProperties = true;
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
