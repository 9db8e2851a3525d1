/*
 * Parses FDL condition text with the condition Parser and walks the resulting tree with
 * Condition2XFDLVisitor to append XFDL elements under a given element, then tidies that subtree.
 * Tidying replaces each fdl:expression wrapper by its single child and drops priority attributes
 * from fdl:operator elements; StructTable then checks the condition for binary literals. Parse and
 * other failures are reported through CEnv.write, not thrown, so callers may get a partial or
 * empty result.
 */
package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.fdl2bpel.fdl.Token;
import com.ibm.bpe.fdl2bpel.fdl.condition.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.condition.Parser;
import com.ibm.bpe.fdl2bpel.fdl.condition.SimpleNode;

import java.io.StringReader;

import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * Converts FDL condition expressions into XFDL elements.
 */

public class Condition2XFDL {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n"; //$NON-NLS-1$

  public void translate(String inputString, int inputLine, int inputColumn, Document document,
      Element element) {
    CEnv.trace("inputString: \"" + inputString + "\"" + ", line: " + inputLine + ", column: "
        + inputColumn + ".");

    // The 1 selects the condition grammar; the line and column let the parser report positions
    // relative to the source.
    translateWithoutCleanup(inputString, inputLine, inputColumn, document, element, 1);
    removeExpression(element);
    StructTable.checkConditionForBinaryLiterals(element);
  }

  public void translate(Token token, Document document, Element element) {
    translateWithoutCleanup(token.image, token.beginLine, token.beginColumn, document, element, 1);
    removeExpression(element);
    StructTable.checkConditionForBinaryLiterals(element);
  }

  // intCaller 1 parses a condition, anything else a quoted data structure member name
  void translateWithoutCleanup(String inputString, int inputLine, int inputColumn,
      Document document, Element element, int intCaller) {
    // A blank condition adds nothing, while the quoted member name path still parses blank input.
    if (intCaller == 1 && inputString.trim().equals(""))
      return;
    try {
      Parser parser = new Parser(new StringReader(inputString), inputLine, inputColumn);
      SimpleNode n;
      if (intCaller == 1) {
        n = parser.Condition();
      } else {
        n = parser.QuotedDataStructureMemberName();
      }
      n.jjtAccept(new Condition2XFDLVisitor(document), element);

    } catch (ParseException e) {
      // Errors are logged, not rethrown, so translate still runs cleanup on whatever the visitor
      // built.
      CEnv.write(e);
    } catch (Throwable t) {
      CEnv.write(t);
    }
  }

  void removeExpression(Element element) {
    NodeList childNodes = element.getChildNodes();
    for (int i = 0; i < childNodes.getLength(); i++) {
      if (childNodes.item(i) instanceof Element) {
        Element e = (Element) childNodes.item(i);
        // Children are cleaned first, so nested wrappers collapse bottom up: an expression holding
        // another expression around an operator ends with one operator child before its own count
        // is checked.
        removeExpression(e);
        if (e.getTagName().equals("fdl:expression")) {
          // promote the single child in place of the expression node
          if (e.getChildNodes().getLength() == 1) {
            // Swapping one node for one keeps the live child list the same length, so index i
            // stays valid.
            element.replaceChild(e.getFirstChild(), e);
          } else {
            print(element);
            CEnv.write(1,
                "Error: expression node from caller " + e.getAttribute("caller")
                    + " should have one child but has " + e.getChildNodes().getLength()
                    + " children.");
          }
        } else if (e.getTagName().equals("fdl:operator")) {
          e.removeAttribute("priority");
        }
      }
    }
  }

  static void print(Node node) {
    XMLSerializer.serialize(node, new StreamResult(System.out));
  }

}
