// Stand-in for the IDE's XML source formatter: indents an XML document's elements, one to a line.
package com.ibm.sse.model.xml.format;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class FormatProcessorXML {

	private IProgressMonitor monitor;

	public void setProgressMonitor(IProgressMonitor monitor) {
		this.monitor = monitor;
	}

	/** The text formatted; a text that is no well-formed XML comes back as it is. */
	public String formatContent(String text) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
			strip(document.getDocumentElement());
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2"); //$NON-NLS-1$ //$NON-NLS-2$
			if (document.getXmlEncoding() != null)
				transformer.setOutputProperty(OutputKeys.ENCODING, document.getXmlEncoding());
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(document), new StreamResult(out));
			return out.toString();
		} catch (Exception notXML) {
			return text;
		}
	}

	/** Drops the whitespace-only text between elements, which the indentation replaces. */
	private static void strip(Node node) {
		for (Node child = node.getFirstChild(); child != null;) {
			Node next = child.getNextSibling();
			if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
				node.removeChild(child);
			else
				strip(child);
			child = next;
		}
	}
}
