package com.ibm.wbiserver.migration.ics.utils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This utility class provides common XML manipulations
 */
public class XMLUtil
{
  /**
   * This class is immutable
   */
  private XMLUtil() {}
  
  /**
   * Gets the first element of the specified name under the provided parent, if
   * an element of the specified name cannot be found, an exception is thrown.
   * 
   * This excludes checking for namespace support
   * 
   * @param element The element in which to search for elements of a specific name
   * @param elementName The local name of the element to be found
   * @return The first element of the specified name
   */
  public static Element getFirst(Element element, String elementName)
  {
    return getFirst(element, null, elementName);
  }
  
  /**
   * Gets the first element of the specified namespace and name under the provided parent, if
   * an element of the specified name cannot be found, an exception is thrown.
   * 
   * @param element The element in which to search for elements of a specific name
   * @param id_nsUri The namespace's URI
   * @param id_localName The local name of the element to be found
   * @return The first element of the specified name
   */
  public static Element getFirst(Element element, String id_nsUri, String id_localName)
  {
    // A null namespace matches only elements that have no namespace. The search covers all
    // descendants in document order, not just direct children, so item(0) can be a nested element.
    NodeList nodeList = element.getElementsByTagNameNS(id_nsUri, id_localName);
    // An absent element throws IllegalArgumentException instead of returning null, so callers need
    // not check for null.
    if (nodeList.getLength() < 1)
    {
      StringBuffer text = new StringBuffer();
      text.append("No ").append(id_localName).append(" found");
      throw new IllegalArgumentException(text.toString());
    }
    Node node = nodeList.item(0);
      
    return (Element) node;
  }
  
  /**
   * This method retrieves the text data under the specified element.  
   * As there may be multiple CharacterData nodes associated with a given 
   * element (based the definition of the XmlElement interface), an exception
   * will be thrown if more than one child node is encountered.
   * 
   * @param element The element from which to retrieve the text node
   * @return A string containing the value identified by the first text node under the element
   */
  public static String getText(Element element)
  {
    if (!element.hasChildNodes())
    {
      StringBuffer text = new StringBuffer();
      text.append("No children found for ").append(element.getLocalName());
      throw new IllegalArgumentException(text.toString());
    }
    
    // The first child decides the result, but a text node plus a sibling comment or child element
    // still counts as more than one child and is rejected.
    int numChildren = element.getChildNodes().getLength();
    Node node = element.getFirstChild();
    
    
    String text = node.getNodeValue();
    
    // A first child that is an element has a null node value. Both that case and mixed content are
    // reported as "No text found".
    if (text == null || numChildren > 1)
    {
      StringBuffer errorText = new StringBuffer();
      errorText.append("No text found for ").append(element.getLocalName());
      throw new IllegalArgumentException(errorText.toString());
    }

    // Whitespace-only text is returned as is, with no trimming, unlike getAttribute.
    return text;
  }
  
  /**
   * Retrieves the value for the particular attribute whose name is provided, 
   * as well as ensuring that the named attribute's value is non-whitespace.
   * 
   * This excludes checking for namespace support
   * 
   * @param element The element from which to retrieve the attribute
   * @param attributeName The local name of the attribute to be found
   * @return The attribute value
   */
  public static String getAttribute(Element element, String attributeName)
  {
    return getAttribute(element, null, attributeName);
  }
  
  /**
   * Retrieves the value for the particular attribute whose namespace URI and name
   * are provided, as well as ensuring that the named attribute's value is non-whitespace
   * 
   * @param element
   * @param id_nsUri
   * @param id_attributeName
   * @return The attribute value
   */
  public static String getAttribute(Element element,
                                    String id_nsUri,
                                    String id_attributeName)
  {
    // getAttributeNS returns an empty string, not null, when the attribute is absent, so the trim
    // below is safe from null and missing and blank values are treated alike.
    String text = element.getAttributeNS(id_nsUri, id_attributeName);
  
    if (text.trim().length() < 1)
    {
      StringBuffer errorText = new StringBuffer();
      errorText.append("No text found for ").append(id_attributeName);
      throw new IllegalArgumentException(errorText.toString());
    }
  
    return text;
  }
  
  /**
   * The copyright
   */
  public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
