package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;

/**
 * This class encapsulates the logic for creating "cookie" properties token strings. 
 * A cookie string is a single string containing all properties,
 * using a different string encoding scheme than the rest of the index.
 *
 */
public class PropertiesCookieToken {

	private final static String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
	    .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();


  private String fTokenString = null;
  private Properties fProperties = null;

  /**
   * Creates a PropertiesCookieToken object from the specified token string.
   * @param tokenString
   *          The properties token string.
   */
  public PropertiesCookieToken(String tokenString) {
    fTokenString = tokenString;
    getProperties();
  }

  /**
   * Creates a PropertiesCookieToken object from the supplied properties.
   * @param properties
   *          The properties to be encoded as a token string.
   */
  public PropertiesCookieToken(Properties properties) {
    fProperties = properties;
  }

  /**
   * Gets the index token.
   * @return The index token string.
   */
  public String getToken() {
    String token = fTokenString;
    // A token supplied at construction is returned as is, and a built token is not cached. With no
    // properties the token is the empty string.
    if (token == null) {
      StringBuffer buff = new StringBuffer();
      if (fProperties != null) {
        boolean multi = false;
        Property[] props = fProperties.getAll();
        for (int cnt = 0; cnt < props.length; cnt++) {
          String propToken = createFormattedPropertyString(props[cnt], true);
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
      // Names and values are escaped to subtokens so that ":" and "=" inside them cannot be read
      // as separators when parsing.
      name = IndexUtils.convertSubstringToSubtoken(name);
      value = IndexUtils.convertSubstringToSubtoken(value);
    }
    return IndexUtils.appendStrings(new String[] { name, "=", value });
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
    // Each call reparses the token and returns a new Properties instance.
    if (properties == null && fTokenString != null) {
      properties = new Properties();
      String token = fTokenString;
      // An empty token yields an empty Properties object with no entries.
      int prevPos = (token == null || token.length() <= 0) ? -1 : 0;
      while (prevPos >= 0) {
        int cookiePos = token.indexOf(":", prevPos);
        String propertyToken = token.substring(prevPos, (cookiePos < 0) ? token.length() : cookiePos);
        int eqlPos = propertyToken.indexOf("=");
        // A pair without "=" becomes a property with that name and an empty value.
        String name = propertyToken.substring(0, (eqlPos < 0) ? propertyToken.length() : eqlPos);
        String value = (eqlPos < 0) ? "" : propertyToken.substring(eqlPos + 1);
        properties.addProperty(new Property(IndexUtils.convertSubtokenToSubstring(name), IndexUtils.convertSubtokenToSubstring(value)));
        // When no further ":" is found, cookiePos is -1, which is less than prevPos and ends the
        // loop. For example, "a=1:b=2" yields a=1, then b=2, then stops.
        prevPos = (cookiePos < prevPos) ? -1 : cookiePos + 1;
      }
      return properties;
    }
    return properties;
  }

}
