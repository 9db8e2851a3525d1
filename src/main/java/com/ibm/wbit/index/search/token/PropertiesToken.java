package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;

/**
 * This class encapsulates the logic for creating properties token strings (i.e., strings containing
 * one or more properties, using specific encoding schemes).
 *
 */
public class PropertiesToken {

	private final static String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
	    .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();


  private String fTokenString = null;
  private Properties fProperties = null;

  /**
   * Creates a PropertiesToken object from the specified token string.
   * @param tokenString
   *          The properties token string.
   */
  public PropertiesToken(String tokenString) {
    fTokenString = tokenString;
    getProperties();
  }

  /**
   * Creates a PropertiesToken object from the supplied properties.
   * @param properties
   *          The properties to be encoded as a token string.
   */
  public PropertiesToken(Properties properties) {
    fProperties = properties;
  }

  /**
   * Gets the index token.
   * @return The index token string.
   */
  public String getToken() {
    String token = fTokenString;
    if (token == null) {
      StringBuffer buff = new StringBuffer();
      if (fProperties != null) {
        boolean multi = false;
        Property[] props = fProperties.getAll();
        for (int cnt = 0; cnt < props.length; cnt++) {
          // Each "name=value" pair is escaped and then converted through the string mapping. The
          // ":" separators stay outside that conversion, which lets parsing split on ":" before
          // reversing it.
          String propToken = StringMappingUtils.convertPropertyToToken(createFormattedPropertyString(props[cnt], true));
          if (multi) {
            buff.append(":");
          }
          buff.append(propToken);
          multi = true;
        }
      }
      token = buff.toString();
    }
    return token;
  }

  /**
   * Formats the property as a string.
   * @param property
   *          The property.
   * @param tokens
   *          <code>true</code> if the name and value strings should be converted to tokens; <code>false</code> otherwise.
   * @return The property string.
   */
  private String createFormattedPropertyString(Property property, boolean tokens) {
    String name = property.name;
    String value = property.value;
    if (tokens) {
      name = IndexUtils.convertSubstringToSubtoken(name);
      value = IndexUtils.convertSubstringToSubtoken(value);
    }
    return IndexUtils.appendStrings(new String[] { name, "=", value });
  }

  /**
   * Gets the search token representation of this properties search token. No property-specific
   * information is used in the search clause; it is always a wildcard.
   * @return The search token string.
   */
  public String getSearchToken() {
    return "*";
  }

  /**
   * A textual representation of the properties.
   * @see java.lang.Object#toString()
   */
  public String toString() {
    Properties props = getProperties();
    if (props != null) {
      return props.toString();
    }
    return ""; //$NON-NLS-1$
  }

  /**
   * Gets the properties contained in this object's properties token.
   * @return The properties.
   */
  public Properties getProperties() {
    Properties properties = fProperties;
    if (properties == null && fTokenString != null) {
      properties = new Properties();
      String token = fTokenString;
      // An empty token yields an empty Properties object, which is cached like any other result.
      int prevPos = (token == null || token.length() <= 0) ? -1 : 0;
      while (prevPos >= 0) {
        int cookiePos = token.indexOf(":", prevPos);
        String propertyToken = token.substring(prevPos, (cookiePos < 0) ? token.length() : cookiePos);
        // The mapping conversion is undone before splitting on "=", reversing the order used in
        // getToken.
        propertyToken = StringMappingUtils.convertTokenToProperty(propertyToken);
        int eqlPos = propertyToken.indexOf("=");
        String name = propertyToken.substring(0, (eqlPos < 0) ? propertyToken.length() : eqlPos);
        String value = (eqlPos < 0) ? "" : propertyToken.substring(eqlPos + 1);
        properties.addProperty(new Property(IndexUtils.convertSubtokenToSubstring(name), IndexUtils.convertSubtokenToSubstring(value)));
        // When no further ":" is found, cookiePos is -1, which is less than prevPos and ends the
        // loop after the last pair.
        prevPos = (cookiePos < prevPos) ? -1 : cookiePos + 1;
      }
      // Caching the result means later calls return the same instance, and getToken still returns
      // the original string.
      fProperties = properties;
      return properties;
    }
    return properties;
  }

  /**
   * Gets an array of symbolic strings to be used when encoding the string-to-symbol mapping
   * table.
   * @return An array of symbolic strings (never <code>null</code>).
   * @see com.ibm.wbit.index.stringmap.internal.SymbolicString
   */
  public SymbolicString[] getSymbolicStrings() {
    return StringMappingUtils.getSymbolicStringsFor(this.getProperties());
  }

}
