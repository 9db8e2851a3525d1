// Stand-in for the application server's runtime configuration service: com.ibm.wsspi.runtime.config.ConfigService,
// read from a configuration repository folder on disk (cells/<cell>/...).
package com.ibm.wsspi.runtime.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ConfigService {
	private final String root;
	private final String cell;
	private final String node;
	private final String server;

	ConfigService(String root, String cell, String node, String server) {
		this.root = root;
		this.cell = cell;
		this.node = node;
		this.server = server;
	}

	public String getNodeName() {
		return node;
	}

	public String getServerName() {
		return server;
	}

	/** The cluster this server is a member of (the clusterName of its server.xml), or null. */
	public String getClusterName() {
		File f = new File(getScope(ConfigScope.SERVER).getAbsolutePath("server.xml"));
		if (!f.isFile())
			return null;
		try {
			org.w3c.dom.NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getElementsByTagName("*");
			for (int i = 0; i < all.getLength(); i++) {
				String name = ((Element) all.item(i)).getAttribute("clusterName");
				if (name.length() > 0)
					return name;
			}
			return null;
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + f + ": " + e.getMessage());
		}
	}

	/** The repository's root folder. */
	public String getPath() {
		return root;
	}

	/** The scope of that level for this service's cell, node and server. */
	public ConfigScope getScope(int level) {
		return new ConfigScope(root, level, cell, node, server);
	}

	public ConfigScope createScope(int level) {
		return getScope(level);
	}

	/**
	 * The objects of a document of the scope: the children of an xmi:XMI root, else the root element alone.
	 * A document that is missing gives an empty list.
	 */
	public List getDocumentObjects(ConfigScope scope, String document) throws IOException {
		File f = new File(scope.getAbsolutePath(document));
		List<ConfigObject> result = new ArrayList<ConfigObject>();
		if (!f.isFile())
			return result;
		Element root;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			root = dbf.newDocumentBuilder().parse(f).getDocumentElement();
		} catch (Exception e) {
			throw new IOException("Cannot read " + f + ": " + e, e);
		}
		if ("XMI".equals(root.getLocalName())) {
			for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element)
					result.add(new ConfigObject((Element) n));
		} else {
			result.add(new ConfigObject(root));
		}
		return result;
	}
}
