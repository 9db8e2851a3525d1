/*
 * Walks a DOM tree depth-first, visiting each node's children in document order; subclasses can
 * override visit to act on particular nodes.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class DOMVisitor {

    public static final String COPYRIGHT =
      "\n\n" + 
      "(C) Copyright IBM Corporation 2001, 2004.\n\n";


   /**
    * The switch has only a default case, so every node, whatever its type, just recurses into its
    * children, and leaf nodes end the recursion.
    */
   public void visit(Node node) throws ProcessException {
     // every node type is traversed through its children
     switch (node.getNodeType()) {
        default:
          visitChildren(node);
          return;
     }
   }


   private void visitChildren(Node node) throws ProcessException{
     NodeList childNodes = node.getChildNodes();
     if (childNodes != null) {
           for (int i = 0; i < childNodes.getLength(); i++) {
              visit(childNodes.item(i));
            }
     }
   }
}
