// Stand-in for the application server tools (com.ibm.ws.ast.st): reads a node's serverindex.xml, the ports of the server's end points.
package com.ibm.ws.ast.st.common.core.internal.config;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ServerIndexXmlFileHandler {

	private final Document document;

	private ServerIndexXmlFileHandler(Document document) {
		this.document = document;
	}

	/** The handler of the given serverindex.xml file, or null when it can't be read. */
	public static ServerIndexXmlFileHandler create(String file) {
		try {
			return new ServerIndexXmlFileHandler(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file)));
		} catch (Exception e) {
			return null;
		}
	}

	/** The port of the named end point (a specialEndpoints entry's endPoint), or null. */
	public Integer getEndPointPort(String endPointName) {
		NodeList entries = document.getElementsByTagName("specialEndpoints");
		for (int i = 0; i < entries.getLength(); i++) {
			Element entry = (Element) entries.item(i);
			if (endPointName.equals(entry.getAttribute("endPointName"))) {
				NodeList endPoints = entry.getElementsByTagName("endPoint");
				if (endPoints.getLength() > 0) {
					return Integer.valueOf(((Element) endPoints.item(0)).getAttribute("port"));
				}
			}
		}
		return null;
	}
}
