/*
 * Navigates W3C DOM nodes: it finds direct children by local name, joins the text and CDATA
 * content of a node, reads an attribute by local name, and escapes strings for XML output.
 * getValuesOfValueCondition combines childElementsOf and valueOf to turn each "value" child into a
 * string. All matching uses getLocalName, so nodes without a local name never match. These include
 * text nodes, comments and nodes created with DOM Level 1 methods. When TraceLog.isTracing is set,
 * the lookups log entry, exit and what they found.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.CharacterData;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ParserUtils {
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2006, 2010.\n\n";

  
  /**
   * Returns the first direct child, not a deeper descendant, whose local name equals childName,
   * for example the first <a> of <q><a/><b/><a/></q> for "a". Returns null when either argument is
   * null, the parent has no children, or nothing matches.
   */
  public final static Node childElementOf(Node parent, String childName)  {
    Node child = null;
    
    if (TraceLog.isTracing) TraceLog.entry();

    if ((parent != null) && (childName != null)) {
      NodeList children = parent.getChildNodes();
      if (children.getLength() != 0) {
        for (int i = 0; i < children.getLength(); i++) {
          // Text and comment nodes have a null local name, so the null check skips them instead of
          // throwing.
          String currentChildName = children.item(i).getLocalName();
          if ((currentChildName != null) && currentChildName.equals(childName)) {
            child = children.item(i);
            break;
          }
        }
        if (TraceLog.isTracing && child != null) 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML query: element <" + childName + "> found");
      }
      if (TraceLog.isTracing) TraceLog.exit();
    }

    return child;
  }
  
  /**
   * Works like childElementOf but collects every matching direct child in document order. The list
   * returned is never null; it is empty when an argument is null or nothing matches.
   */
  public final static List<Node> childElementsOf(Node parent, String childName)  {
    List<Node> childs = new ArrayList<Node>();
    
    if (TraceLog.isTracing) TraceLog.entry();

    if ((parent != null) &&  (childName != null)) {
      NodeList children = parent.getChildNodes();
      if (children.getLength() != 0) {
        for (int i = 0; i < children.getLength(); i++) {
          String currentChildName = children.item(i).getLocalName();
          if ((currentChildName != null) && currentChildName.equals(childName)) {
            childs.add(children.item(i));
          }
        }
        if (TraceLog.isTracing && childs != null) 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML query: found " + childs.size() + " elsement with name " + childName);
      }
      if (TraceLog.isTracing) TraceLog.exit();
    }

    return childs;
  }
  
  /**
   * Joins the data of direct text and CDATA children only; element children and their text are
   * ignored, so <v>a<b>x</b>c</v> yields "ac". Returns null only for a null node; a node with no
   * text children yields "".
   */
  public final static String valueOf(Node node)  {
    String str = null;
    
    if (TraceLog.isTracing) TraceLog.entry();

    if (node != null) {
      StringBuffer buffer = new StringBuffer();
      for (Node currentChild = node.getFirstChild(); currentChild != null; currentChild = currentChild.getNextSibling())
        switch (currentChild.getNodeType())
        {
        // In DOM an attribute node keeps its value in text children, which is why attributeOf can
        // reuse this method for attribute values.
        case Node.TEXT_NODE: // text node
        case Node.CDATA_SECTION_NODE: // CDATA section
          buffer.append(((CharacterData)currentChild).getData());
          break;
        }
      str = buffer.toString();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Parsing XML message: Value of element <" + node.getLocalName() + "> is \"" + str + "\"");

      if (TraceLog.isTracing) TraceLog.exit();
    }
    
    return str;
  }
  
  /**
   * Scans the node's attributes by local name and returns the first match's value through valueOf.
   * Returns null when the node is null or no attribute has that name.
   */
  public final static String attributeOf(Node node, String attributeName)  {
    String str = null;
    org.w3c.dom.Node currentAttribute = null;
    
    if (TraceLog.isTracing) TraceLog.entry();

    boolean found = false;
    
    if (node != null) {
      NamedNodeMap attributes = node.getAttributes();
      for (int i = 0; i < attributes.getLength(); i++)
      {
        currentAttribute = attributes.item(i);
        if (currentAttribute.getLocalName().equals(attributeName)) {
          str = valueOf(currentAttribute);
          found = true;
          break;
        }
      }
      
      // currentAttribute is the matched attribute only when found is true; otherwise it is the
      // last attribute inspected, so the not-found message uses attributeName instead.
      if (TraceLog.isTracing) {
        if (found)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: attribute " + currentAttribute.getLocalName() + "=\"" + str + "\"");
        else
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parsing XML message: attribute " + attributeName + " not found");
      }

      if (TraceLog.isTracing) TraceLog.exit();
      return str;
    }
    
    return str;
  }


  /**
   * Returns one string per direct "value" child in document order, for example {"1", "2"} for
   * <c><value>1</value><value>2</value></c>. With no such children the array is empty.
   */
  public final static String[] getValuesOfValueCondition(Node currentNode) {
    String[] strArray = null;
    int arrayIndex = 0;
    
    List<Node> valueList = ParserUtils.childElementsOf(currentNode, "value");
    if (valueList != null) {
      strArray = new String[valueList.size()];
      Iterator<Node> valueIter = valueList.iterator();
      arrayIndex = 0;
      while (valueIter.hasNext()) {
        strArray[arrayIndex] = ParserUtils.valueOf(valueIter.next());
        arrayIndex ++;
      }
    }
    
    return strArray;
  }
  

  /**
   * encodes a String for use in a XML document.
   * 
   * Takes the input string and returns a string with the same content 
   * as the input string, but where the characters
   * ' " &lt; &amp; &gt; and carriage return
   * have been escaped. All other characters are copied unchanged.
   * 
   * @param orig the string to encode; null yields an empty string
   */
  public final static String xmlEncodeString(String orig){
    StringBuffer sb = new StringBuffer();      
    
    if (orig != null) {
      char[] chars = orig.toCharArray();
      for (int i = 0; i < chars.length; i++) 
      {
        switch (chars[i])
        {
          // A literal carriage return would be turned into a newline by XML line-end normalization
          // when parsed, so it is written as a character reference to survive a round trip.
          case '\r':
            sb.append("&#xd;");
            break;
            
          case '"':
            sb.append("&quot;");
            break;
  
          // The ampersand is escaped like every other character here, once per occurrence, so
          // already escaped input is escaped again: "&lt;" becomes "&amp;lt;".
          case '&':
            sb.append("&amp;");
            break;
  
          case '\'':
            sb.append("&apos;");
            break;
            
          case '<':
            sb.append("&lt;");
            break;
  
          case '>':
            sb.append("&gt;");
            break;
          
          // Characters outside the cases above pass through, so "a<b" becomes "a&lt;b".
          default:
            sb.append(chars[i]);
        }
      }
    }
    
    return sb.toString();
  }
  
}
