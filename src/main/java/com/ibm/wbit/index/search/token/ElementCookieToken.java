/*
 * Represents an element as a type QName and an element QName, and converts between that pair and
 * the text "type=element" built from IndexUtils subtokens. The String constructor keeps the raw
 * text and parses it once into both names. The QName constructor stores the names and leaves the
 * text null, so getToken builds the text on demand. getElementInfo wraps the pair in an
 * ElementInfo with no properties.
 */
package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

public class ElementCookieToken
{
  private final static String copyright = ("Licensed Material - Property of Example Corp " +
                                              " 5724-I66" +
                                              " (C) Copyright Example Corporation 2005, 2007" +
                                              " - All Rights Reserved." +
                                              " Note to U.S. Government Users Restricted Rights -" +
                                              " Use, duplication or disclosure restricted by GSA" +
                                              " ADP Schedule Contract with Example Corp.".intern());

  
  /**
   * Non-null only when built from text; getToken then returns this text as given instead of
   * rebuilding it from the names.
   */
  private String  fTokenString  = null;
  private QName  fTypeQName     = null;
  private QName  fElementQName  = null;
  
  public ElementCookieToken(String tokenString)
  {
    fTokenString = tokenString;
    parse(tokenString);
  }

  public ElementCookieToken(QName typeQName, QName elementQName)
  {
    fTypeQName    = typeQName;
    // A null argument becomes an empty QName, so the getters and getToken hand on a QName object
    // rather than null.
    if (fTypeQName == null)
    {
      fTypeQName = new QName(null, null);
    }
    
    fElementQName = elementQName;
    if (fElementQName == null)
    {
      fElementQName = new QName(null, null);
    }
    fTokenString    = null;
  }

  public String getToken()
  {
    String token = fTokenString;
    if (token == null)
    {
      String typeToken     = IndexUtils.convertQNameToSubtoken(fTypeQName);
      String elementToken  = IndexUtils.convertQNameToSubtoken(fElementQName);
      // The single "=" between the two subtokens is the separator that parse splits on when the
      // text is read back.
      token = IndexUtils.appendStrings(new String[] {typeToken, "=", elementToken});
    }
    
    return token;
  }
  
  public String toString()
  {
    // Uses QName.toString rather than the subtoken form, so this display text can differ from
    // getToken.
    String typeString = getElementType().toString();
    String nameString = getElementName().toString();

    return IndexUtils.appendStrings(new String[] {typeString, "=", nameString});
  }
  
  public QName getElementType()
  {
    return fTypeQName;
  }
  
  public QName getElementName()
  {
    return fElementQName;
  }
  
  public ElementInfo getElementInfo()
  {
    ElementInfo ei = new ElementInfo(new QNamePair(fTypeQName, fElementQName), null);

    return ei;
  }
  

  private void parse(String tokenString)
  {
    // Null or empty text yields two empty QNames rather than wildcards.
    if (   (tokenString == null)
        || (tokenString.length() == 0))
    {
      fTypeQName    = new QName(null, null);
      fElementQName = new QName(null, null);
    }
    else
    {
      if (tokenString.equals("*"))
      {
        // Support "*" to mean "search over ALL types and elements" 
        fTypeQName    = IIndexSearch.ANY_QNAME;
        fElementQName = IIndexSearch.ANY_QNAME;
      }
      else if (tokenString.equals("*"))
      {
        
        fTypeQName    = IIndexSearch.ANY_QNAME;
        fElementQName = IIndexSearch.ANY_QNAME;
      }
      else
      {
              
        // Splits at the first "=", so "a=b=c" gives type "a" and element "b=c".
        int equalsIndex = tokenString.indexOf("=");
        
        // Get the 'type' part of the token
        if (equalsIndex != -1)
        {
          String t = tokenString.substring(0, equalsIndex);
          QName qn = IndexUtils.createQNameFromSubtoken(t);
          fTypeQName = qn;
        }
        else
        {
          fTypeQName = new QName(null, null);
        }
        
        // Get the 'element' part of the token
        String e = tokenString.substring(equalsIndex + 1);
        QName qn = IndexUtils.createQNameFromSubtoken(e);
        fElementQName = qn;
      }
    }
  }
}
