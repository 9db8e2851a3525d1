/*
 * Walks the element children of one DOM element and skips text, comments and other node types.
 * reset snapshots those children into a list and places the cursor before the first one.
 * getNextElement advances the cursor. The named variant keeps advancing until a tag name matches,
 * which uses up the non-matching elements it passes.
 */
package com.ibm.bpe.observer.ejb;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*                                                                            */
/*   This helper class simplifies a DOM navigation along the                  */
/*   child elements of an Element                                             */
/* ---------------------------------------------------------------------------*/
/*                                                                            */
/*     Example 1                                                              */
/*     Navig nv = new Navig(ElementContainer);                                */
/*     Element thisElement;                                                   */
/*     if ( (thisElement=nv.getNextElement()) == null); } else { ...;}        */
/*                                                                            */
/*     Example 2                                                              */
/*     Navig nv = new Navig(ElementContainer);                                */
/*     while ( (thisElement=nv.getNextElement("buget"))!=null) { ...;}        */
/*                                                                            */
/* ---------------------------------------------------------------------------*/
public class Navig implements Cloneable {

  public static final String COPYRIGHT= "\n\n(C) Copyright IBM Corporation 2006.\n\n";
  private static final long serialVersionUID= 1;

   /**
    * With no parent, list stays null and length stays 0, so getNextElement returns null on its
    * first call without touching the list.
    */
   Navig() {
      parentElement= null;
      length= 0;
   }

   Navig(Element par) {
      parentElement= par;
      reset();
   }

   /**
    * Only the parent is shared, not the cursor position, so the copy starts again from the
    * beginning.
    */
   public Object clone() {
     return new Navig(parentElement);
   }

   public void reset() {
      if (parentElement == null) {
         return;
      };
      // This snapshots the children at this moment, and later DOM changes show up only after
      // another reset. For example, children text, <a>, comment, <b> give list [a, b] and length
      // 2.
      NodeList nodeList= parentElement.getChildNodes();
      list= new ArrayList();
      int len= nodeList.getLength();
      Node thisNode;
      for (int i=0; i<len; i++) {
         thisNode= nodeList.item(i);
         if (thisNode.getNodeType() == Node.ELEMENT_NODE) {
           list.add(thisNode);
         }
      }
      length= list.size();
      // Starts at -1 so that the first getNextElement call moves to index 0.
      index= -1;
   }

   public Element getNextElement(String name) {
      if (parentElement == null) {
         return null;
      };
      for (;;) {
         Element childElement= getNextElement();
         if (childElement == null) return null;
         // The match is exact and case-sensitive. A null name matches nothing and runs the cursor
         // to the end.
         if (childElement.getTagName().equals(name)) return childElement;
      }
   }

   public Element getNextElement() {
      index++;
      if (index>=length) return null;
      return (Element) list.get(index);
   }

   Element parentElement;
   int length;
   int index;
   ArrayList list;

}
