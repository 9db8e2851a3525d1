/*
 * Represents an element definition: a type QName, an element QName and a Properties set, written
 * as "type=element&props". The names use IndexUtils subtokens and the properties use
 * PropertiesCookieToken's text form. The String constructor keeps the raw text and parses it by
 * splitting first at "&" and then at "=". The QName constructor stores the parts and getToken
 * rebuilds the text from them. getElementInfo passes all three parts on.
 */
package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

public class ElementDefCookieToken
{
  private final static String copyright = ("Licensed Material - Property of Example Corp " +
                                              " 5724-I66" +
                                              " (C) Copyright Example Corporation 2005, 2007" +
                                              " - All Rights Reserved." +
                                              " Note to U.S. Government Users Restricted Rights -" +
                                              " Use, duplication or disclosure restricted by GSA" +
                                              " ADP Schedule Contract with Example Corp.".intern());

  
  private String  fTokenString  = null;
  private QName  fTypeQName     = null;
  private QName  fElementQName  = null;
  /**
   * Never null after construction: both constructors end with at least an empty Properties.
   */
  private Properties fProperties = null;
  
  public ElementDefCookieToken(String tokenString)
  {
    fTokenString = tokenString;
    parse(tokenString);
  }

  public ElementDefCookieToken(QName typeQName, QName elementQName, Properties properties)
  {
    fTypeQName    = typeQName;
    if (fTypeQName == null)
    {
      fTypeQName = new QName(null, null);
    }
    
    fElementQName = elementQName;
    if (fElementQName == null)
    {
      fElementQName = new QName(null, null);
    }
    
    fProperties = properties;
    // A null set becomes an empty Properties, so getProperties and getToken always have an object
    // to work with.
    if (fProperties == null)
    {
      fProperties = new Properties();
    }
    
    fTokenString    = null;
  }

  public String getToken()
  {
    String token = fTokenString;
    if (token == null)
    {
      String typeString          = IndexUtils.convertQNameToSubtoken(fTypeQName);
      String elementString       = IndexUtils.convertQNameToSubtoken(fElementQName);
      // The properties part is written by PropertiesCookieToken, and parse reads it back with the
      // same class.
      String propertiesCookie    = new PropertiesCookieToken(fProperties).getToken();
      // The "&" is written even for empty properties, so the text always has the form
      // "type=element&" followed by the properties cookie.
      token = IndexUtils.appendStrings(new String[] {typeString, "=", elementString, "&", propertiesCookie});
    }
    
    return token;
  }
  
  public String toString()
  {
    String typeString = getElementType().toString();
    String nameString = getElementName().toString();
    // This is display text built from each part's toString, not the index form that getToken
    // returns.
    String propertiesString = getProperties().toString();

    return IndexUtils.appendStrings(new String[] {typeString, "=", nameString, "&", propertiesString});
  }
  
  public QName getElementType()
  {
    return fTypeQName;
  }
  
  public QName getElementName()
  {
    return fElementQName;
  }
  
  public Properties getProperties()
  {
    return fProperties;
  }
  
  public ElementInfo getElementInfo()
  {
    // Unlike ElementCookieToken, the ElementInfo here carries the properties as well as the name
    // pair.
    ElementInfo ei = new ElementInfo(new QNamePair(fTypeQName, fElementQName), fProperties);

    return ei;
  }
  

  private void parse(String tokenString)
  {
    // Null or empty text yields empty names and empty properties, not wildcards.
    if (   (tokenString == null)
        || (tokenString.length() == 0))
    {
      fTypeQName    = new QName(null, null);
      fElementQName = new QName(null, null);
      fProperties   = new Properties();
    }
    else
    {
      // Bare "*" matches every type and element and carries no properties.
      if (tokenString.equals("*"))
      {
        // Support "*" to mean "search over ALL types and elements" 
        fTypeQName    = IIndexSearch.ANY_QNAME;
        fElementQName = IIndexSearch.ANY_QNAME;
        fProperties   = new Properties();
      }
      else
      {
        // Get the "element type and element name" part of the token
        int ampersandIndex = tokenString.indexOf("&");
        String typeAndNameString = (ampersandIndex == -1  ?  tokenString  :  tokenString.substring(0, ampersandIndex));
        
        // "*" before the "&", as in "*&p", sets both names to the wildcard but still reads the
        // properties.
        if (typeAndNameString.equals("*"))
        {
          // Support "*" to mean "search over ALL types and elements" 
          fTypeQName    = IIndexSearch.ANY_QNAME;
          fElementQName = IIndexSearch.ANY_QNAME;
        }
        else
        {
        
          // Splits at the first "=", so any later "=" stays in the element part.
          int equalsIndex = typeAndNameString.indexOf("=");
          
          // Get the 'type' part of the token
          if (equalsIndex != -1)
          {
            String t = typeAndNameString.substring(0, equalsIndex);
            QName qn = IndexUtils.createQNameFromSubtoken(t);
            fTypeQName = qn;
          }
          else
          {
            fTypeQName = new QName(null, null);
          }
          
          // Get the 'element' part of the token
          String e = typeAndNameString.substring(equalsIndex + 1);
          QName qn = IndexUtils.createQNameFromSubtoken(e);
          fElementQName = qn;
        }
          
        // Text without "&" means no properties at all.
        if (ampersandIndex == -1)
        {
          fProperties = new Properties();
        }
        else
        {
          // Everything after the first "&" is the properties text, so any further "&" belongs to
          // the properties.
          PropertiesCookieToken pct = new PropertiesCookieToken(tokenString.substring(ampersandIndex + 1));
          fProperties = pct.getProperties();
        }
      }
    }
  }

}
