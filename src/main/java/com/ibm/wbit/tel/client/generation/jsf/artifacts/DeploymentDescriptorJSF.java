package com.ibm.wbit.tel.client.generation.jsf.artifacts;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Update the deployment descriptor with the content of a fragment document
 */
public final class DeploymentDescriptorJSF {
    public final static String copyright = "Licensed Material - Property of Example Corp\n 5724-I66\n(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
    
    /**
	 * Update deployment descriptor by appending copies of the fragment's
	 * top-level children to the descriptor's root element
	 * 
	 * @param xmlDocument
	 * @param fragmentDocument
	 */
	public static void update(Document xmlDocument, Document fragmentDocument) {
		// The fragment must have a document element, otherwise this call fails.
		NodeList nodes = fragmentDocument.getDocumentElement().getChildNodes();
		Element root = xmlDocument.getDocumentElement();
		// Every child node is copied, including whitespace text and comments, and appended after
		// the existing root content in fragment order.
		for (int i=0; nodes != null && i < nodes.getLength(); i++) {
			// importNode is required because nodes owned by the fragment document cannot be
			// appended to another document; the deep copy also brings attributes and descendants.
			root.appendChild(xmlDocument.importNode(nodes.item(i), true));
		}	
	}

}
