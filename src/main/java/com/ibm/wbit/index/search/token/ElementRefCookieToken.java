/*
 * Encodes a reference from an optional source element to a target element, plus Properties, as
 * "sourceType=sourceElement:targetType=targetElement&props", using IndexUtils subtokens and
 * PropertiesCookieToken. When there is no source, the text starts with ":". The absence of a
 * source is marked by both source QNames being null, and getSourceElementQNames reports it as a
 * null pair. The String constructor parses the text, splitting at the first ":", then "&", then
 * "=" inside each half. The QName constructor stores the parts and getToken builds the text from
 * them.
 */
package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

public class ElementRefCookieToken
{
  private final static String copyright = ("Licensed Material - Property of Example Corp " +
                                              " 5724-I66" +
                                              " (C) Copyright Example Corporation 2005, 2007" +
                                              " - All Rights Reserved." +
                                              " Note to U.S. Government Users Restricted Rights -" +
                                              " Use, duplication or disclosure restricted by GSA" +
                                              " ADP Schedule Contract with Example Corp.".intern());

  
  /**
   * Non-null only when built from text, in which case getToken returns it unchanged.
   */
  private String  fTokenString  = null;
  
  /**
   * Both source fields null means the reference has no source element. The constructor and parse
   * set the two fields together, either both or neither.
   */
  private QName fSourceTypeQName    = null;
  private QName fSourceElementQName = null;
  private QName fTargetTypeQName    = null;
  private QName fTargetElementQName = null;
  
  private Properties fProperties = null;
  
  public ElementRefCookieToken(String tokenString)
  {
    fTokenString = tokenString;
    parse(tokenString);
  }

  /**
   * If both source qnames are null, the token has no source element.
   * If only one of the source qnames is null, it is replaced by an empty qname.
   * Null target qnames are replaced by empty qnames and null properties by
   * empty properties.
   *    
   * @param sourceTypeQName      The source type qname
   * @param sourceElementQName   The source element qname
   * @param targetTypeQName      The target type qname
   * @param targetElementQName   The target element qname
   * @param properties           The properties
   */
  public ElementRefCookieToken(QName sourceTypeQName
                             , QName sourceElementQName
                             , QName targetTypeQName
                             , QName targetElementQName
                             , Properties properties)
  {
    fSourceTypeQName    = sourceTypeQName;
    // A null source name is filled in only when its partner is non-null, so passing two nulls
    // keeps the no-source state.
    if (   (fSourceTypeQName == null)
        && (sourceElementQName != null))
    {
      fSourceTypeQName = new QName(null, null);
    }
    
    fSourceElementQName    = sourceElementQName;
    if (   (fSourceElementQName == null)
        && (sourceTypeQName != null))
    {
      fSourceElementQName = new QName(null, null);
    }

    fTargetTypeQName = targetTypeQName;
    if (fTargetTypeQName == null)
    {
      fTargetTypeQName = new QName(null, null);
    }
    
    fTargetElementQName = targetElementQName;
    if (fTargetElementQName == null)
    {
      fTargetElementQName = new QName(null, null);
    }
    
    fProperties = properties;
    if (fProperties == null)
    {
      fProperties = new Properties();
    }
    fTokenString = null;
  }

  public String getToken()
  {
    String token = fTokenString;
    if (token == null)
    {
      // When both source qnames are null there is no source element, so the source half is left out.
      String sourceTypeString = null;
      if (fSourceTypeQName != null)
      {
        sourceTypeString = IndexUtils.convertQNameToSubtoken(fSourceTypeQName);
      }
      
      String sourceElementString = null;
      if (fSourceElementQName != null)
      {
        sourceElementString = IndexUtils.convertQNameToSubtoken(fSourceElementQName);
      }
      
      String targetTypeString = IndexUtils.convertQNameToSubtoken(fTargetTypeQName);
      String targetElementString = IndexUtils.convertQNameToSubtoken(fTargetElementQName);
      String propertiesCookie = new PropertiesCookieToken(fProperties).getToken();
      // With no source the text is ":targetType=targetElement&props". The leading ":" keeps the
      // colon position that parse treats as "no source".
      if ((sourceTypeString == null) && (sourceElementString == null))
      {
        token = IndexUtils.appendStrings(new String[] {":", targetTypeString, "=", targetElementString, "&", propertiesCookie});
      }
      else
      {
        // Reached only with both source strings non-null, because the source names are always set
        // as a pair.
        token = IndexUtils.appendStrings(new String[] {sourceTypeString, "=", sourceElementString, ":", targetTypeString, "=", targetElementString, "&", propertiesCookie});
      }
    }
    
    return token;
  }
    
  public String toString()
  {
    // The display form always includes the "=" and ":" separators, whether or not there is a
    // source.
    String sourceTypeString = null;
    String sourceNameString = null;
    
    QNamePair sourcePair = getSourceElementQNames();
    if (sourcePair != null)
    {
      sourceTypeString = sourcePair.type.toString();
      sourceNameString = sourcePair.name.toString();
    }
    
    QNamePair targetPair = getTargetElementQNames();
    String targetTypeString = targetPair.type.toString();
    String targetNameString = targetPair.name.toString();
    
    String propertiesString = getProperties().toString();

    return IndexUtils.appendStrings(new String[] {sourceTypeString, "=", sourceNameString, ":", targetTypeString, "=", targetNameString, "&", propertiesString});
  }
  
  /**
   * A 'null' pair means that there is no source element.
   */
  public QNamePair getSourceElementQNames()
  {
    // A pair is returned if either source name is set, which given the paired setting means both
    // are.
    QNamePair pair = null;
    
    if (   (fSourceTypeQName != null)
        || (fSourceElementQName != null))
    {
      pair = new QNamePair(fSourceTypeQName, fSourceElementQName);
    }
    return pair;
  }

  public QNamePair getTargetElementQNames()
  {
    // A new pair is built on each call from the stored target names.
    return new QNamePair(fTargetTypeQName, fTargetElementQName);
  }

  public Properties getProperties()
  {
    return fProperties;
  }
  
  private void parse(String tokenString)
  {
    // Empty text sets empty, non-null source names, so unlike a ":..." text it reports a source
    // pair of empty QNames.
    if (   (tokenString == null)
        || (tokenString.length() == 0))
    {
      fSourceTypeQName    = new QName(null, null);
      fSourceElementQName = new QName(null, null);
      
      fTargetTypeQName    = new QName(null, null);
      fTargetElementQName = new QName(null, null);
      
      fProperties = new Properties();
    }
    else
    {
      if (tokenString.equals("*"))
      {
        // Support "*" to mean "search over ALL types and elements" 
        fSourceTypeQName    = IIndexSearch.ANY_QNAME;
        fSourceElementQName = IIndexSearch.ANY_QNAME;
        fTargetTypeQName    = IIndexSearch.ANY_QNAME;
        fTargetElementQName = IIndexSearch.ANY_QNAME;
        fProperties         = new Properties();
      }
      else
      {
        // Uses the first ":" anywhere in the text.
        int colonIndex = tokenString.indexOf(":");
        
        // Get the 'source part' of the token; without one there is no source element
        if (colonIndex > 0)
        {
          String sourceString = tokenString.substring(0, colonIndex);
          // A "*" source, as in "*:T=E", matches any source type and element.
          if (sourceString.equals("*"))
          {
            fSourceTypeQName    = IIndexSearch.ANY_QNAME;
            fSourceElementQName = IIndexSearch.ANY_QNAME;
          }
          else
          {
            // Splits the source at its first "="; with none, the whole source becomes the element
            // name and the type is empty.
            int equalsIndex = sourceString.indexOf("=");
            
            // Get the 'source type' part of the token
            if (equalsIndex != -1)
            {
              String t = sourceString.substring(0, equalsIndex);
              QName qn = IndexUtils.createQNameFromSubtoken(t);
              fSourceTypeQName = qn;
            }
            else
            {
              fSourceTypeQName = new QName(null, null);
            }
            
            // Get the 'source element' part of the token
            String e = sourceString.substring(equalsIndex + 1);
            QName qn = IndexUtils.createQNameFromSubtoken(e);
            fSourceElementQName = qn;
          }
        }
        
        // Get the 'target part' of the token
        int ampersandIndex = tokenString.indexOf("&", colonIndex + 1);
        String targetString = (ampersandIndex == -1  ?  tokenString.substring(colonIndex + 1)  :  tokenString.substring(colonIndex + 1, ampersandIndex));
        // A "*" target, as in ":*&p", matches any target type and element.
        if (targetString.equals("*"))
        {
          fTargetTypeQName    = IIndexSearch.ANY_QNAME;
          fTargetElementQName = IIndexSearch.ANY_QNAME;
        }
        else
        {
          // Splits the target at its first "="; with none, substring(0) takes the whole target as
          // the element name.
          int equalsIndex = targetString.indexOf("=");
          
          // Get the 'type' part of the token
          if (equalsIndex != -1)
          {
            String t = targetString.substring(0, equalsIndex);
            QName qn = IndexUtils.createQNameFromSubtoken(t);
            fTargetTypeQName = qn;
          }
          else
          {
            fTargetTypeQName = new QName(null, null);
          }
          
          // Get the 'element' part of the token
          String e = targetString.substring(equalsIndex + 1);
          QName qn = IndexUtils.createQNameFromSubtoken(e);
          fTargetElementQName = qn;
        }
  
  
        // Text without "&" after the target means no properties.
        if (ampersandIndex == -1)
        {
          fProperties = new Properties();
        }
        else
        {
          // Everything after that "&" is read by PropertiesCookieToken, the same class getToken
          // uses to write the properties part.
          PropertiesCookieToken pct = new PropertiesCookieToken(tokenString.substring(ampersandIndex + 1));
          fProperties = pct.getProperties();
        }
      }
    }
  }

}
