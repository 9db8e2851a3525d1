/*
 * Represents an element definition (a type QName, an element QName and Properties) in the form
 * used for indexing, "type=element&props". Names are converted with StringMappingUtils tokens and
 * properties with PropertiesToken, and parse reverses both with their matching readers. Parsing
 * follows the same order as ElementDefCookieToken: split at the first "&", then at the first "=".
 * getSearchToken builds a wildcard pattern from the names alone and ignores properties.
 * getSymbolicStrings gathers the symbolic strings of the type, the name and the properties, in
 * that order.
 */
package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

public class ElementDefToken
{
  private final static String copyright = ("Licensed Material - Property of Example Corp " +
                                              " 5724-I66" +
                                              " (C) Copyright Example Corporation 2005, 2007" +
                                              " - All Rights Reserved." +
                                              " Note to U.S. Government Users Restricted Rights -" +
                                              " Use, duplication or disclosure restricted by GSA" +
                                              " ADP Schedule Contract with Example Corp.".intern());

  
  private String  fTokenString  = null;
  private QName   fTypeQName     = null;
  private QName   fElementQName  = null;
  private Properties fProperties = null;
  
  public ElementDefToken(String tokenString)
  {
    fTokenString = tokenString;
    parse(tokenString);
  }

  public ElementDefToken(QName typeQName, QName elementQName, Properties properties)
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
      // StringMappingUtils.convertQNameToToken takes the place of IndexUtils subtokens here; parse
      // reads the names back with createQNameFromToken.
      String typeString             = StringMappingUtils.convertQNameToToken(fTypeQName);
      String elementString          = StringMappingUtils.convertQNameToToken(fElementQName);
      // PropertiesToken writes the properties part here, and parse reads it back with the same
      // class.
      String propertiesToken        = new PropertiesToken(fProperties).getToken();
      token = IndexUtils.appendStrings(new String[] {typeString, "=", elementString, "&", propertiesToken});
    }
    
    return token;
  }

  /**
   * Builds a pattern from the names alone, never the properties. If both names are ANY_QNAME the
   * pattern is "*". If only the element is ANY_QNAME it is "typeSearch=*". Otherwise it is
   * "typeSearch=elementSearch&*".
   */
  public String getSearchToken()
  {
    String token = "*";

    // Only when both names equal ANY_QNAME does the pattern stay "*"; a wildcard type with a
    // specific element still takes the branch below.
    if (   (!fTypeQName.equals(IIndexSearch.ANY_QNAME))
        || (!fElementQName.equals(IIndexSearch.ANY_QNAME)))
    {
      // The type goes through convertQNameToSearchToken even when it is ANY_QNAME.
      String typeSearchToken = StringMappingUtils.convertQNameToSearchToken(fTypeQName);
      if (fElementQName.equals(IIndexSearch.ANY_QNAME))
      {
        // No "&" is written here: the trailing "*" covers both the element name and the whole
        // "&props" tail.
        token = IndexUtils.appendStrings(new String[] {typeSearchToken, "=", "*"});
      }
      else
      {
        String elementSearchToken = StringMappingUtils.convertQNameToSearchToken(fElementQName);
        // The trailing "&*" lets any properties text follow the exact type and element.
        token = IndexUtils.appendStrings(new String[] {
          typeSearchToken, "=", elementSearchToken, "&", "*"});
      }
    }
    
    return token;
  }
  
  public String toString()
  {
    String typeString = getElementType().toString();
    String nameString = getElementName().toString();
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
    ElementInfo ei = new ElementInfo(new QNamePair(fTypeQName, fElementQName), fProperties);

    return ei;
  }
  

  /**
   * Reads the text written by getToken. Null or empty text gives empty parts, and bare "*" gives
   * wildcard names with no properties.
   */
  private void parse(String tokenString)
  {
    if (   (tokenString == null)
        || (tokenString.length() == 0))
    {
      fTypeQName    = new QName(null, null);
      fElementQName = new QName(null, null);
      fProperties   = new Properties();
    }
    else
    {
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
        // Splits at the first "&": "T=E&p" gives "T=E" for the names and "p" for the properties;
        // text without "&" is all names.
        String typeAndNameString = (ampersandIndex == -1  ?  tokenString  :  tokenString.substring(0, ampersandIndex));
        
        if (typeAndNameString.equals("*"))
        {
          // Support "*" to mean "search over ALL types and elements" 
          fTypeQName    = IIndexSearch.ANY_QNAME;
          fElementQName = IIndexSearch.ANY_QNAME;
        }
        else
        {
        
          int equalsIndex = typeAndNameString.indexOf("=");
          
          // Get the 'type' part of the token
          if (equalsIndex != -1)
          {
            String t = typeAndNameString.substring(0, equalsIndex);
            QName qn = StringMappingUtils.createQNameFromToken(t);
            fTypeQName = qn;
          }
          else
          {
            fTypeQName = new QName(null, null);
          }
          
          // Get the 'element' part of the token
          String e = typeAndNameString.substring(equalsIndex + 1);
          QName qn = StringMappingUtils.createQNameFromToken(e);
          fElementQName = qn;
        }
          
        if (ampersandIndex == -1)
        {
          fProperties = new Properties();
        }
        else
        {
          // Everything after the first "&" is passed to PropertiesToken, so later "&" characters
          // stay in the properties text.
          PropertiesToken pct = new PropertiesToken(tokenString.substring(ampersandIndex + 1));
          fProperties = pct.getProperties();
        }
      }
    }
  }

  /**
   * Joins the three arrays into one sized to their total. For example, with 2 type, 1 name and 3
   * property strings the result has 6 entries: type at 0 and 1, name at 2, properties at 3 to 5.
   */
  public SymbolicString[] getSymbolicStrings()
  {
    SymbolicString[] typeSymbolicStrings        = StringMappingUtils.getSymbolicStringsFor(getElementType());
    SymbolicString[] nameSymbolicStrings        = StringMappingUtils.getSymbolicStringsFor(getElementName());
    SymbolicString[] propertiesSymbolicStrings  = StringMappingUtils.getSymbolicStringsFor(fProperties);
    
    int typeCount = typeSymbolicStrings.length;
    int nameCount = nameSymbolicStrings.length;
    int propertyCount = propertiesSymbolicStrings.length;
    
    int totalStringCount = typeCount + nameCount + propertyCount;
    
    SymbolicString[] symbolicStrings = new SymbolicString[totalStringCount];
    
    // Each block is copied where the previous one ends: names at typeCount, properties at
    // typeCount plus nameCount.
    if (typeCount > 0)
    {
      System.arraycopy(typeSymbolicStrings, 0, symbolicStrings, 0, typeCount);
    }
    
    if (nameCount > 0)
    {
      System.arraycopy(nameSymbolicStrings, 0, symbolicStrings, typeCount, nameCount);
    }
    
    if (propertyCount > 0)
    {
      System.arraycopy(propertiesSymbolicStrings, 0, symbolicStrings, typeCount + nameCount, propertyCount);
    }
    
    return symbolicStrings;
  }
  
}
