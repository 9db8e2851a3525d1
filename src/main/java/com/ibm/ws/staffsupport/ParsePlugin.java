package com.ibm.ws.staffsupport;

import java.util.logging.Logger;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

public class ParsePlugin
{

  static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2002, 2007.\n\n";

  /** The class name for logging */
  static final String _className = "com.ibm.ws.staffsupport.ParsePlugin";

  /** The Logger to use */
  static final Logger _logger =
      Logger.getLogger(_className,
                       "com.ibm.task.staffsupport.resources.StaffSupportMessages");
    
    /**
     * Returns the trimmed value of the first node selected by the xpath, or "" if none.
     */
    static public String getXMLValue(Node rootNode, String xpath) throws TransformerException
    {
        // Only the first match is used. The value of any node type other than a text or attribute
        // node is null, which would throw here.
        NodeIterator results = XPathAPI.selectNodeIterator(rootNode,xpath);
        Node n = results.nextNode();
        String str="";
        if (n!=null)
        {
      str = n.getNodeValue().trim();
        }

        return str;
    }
}
