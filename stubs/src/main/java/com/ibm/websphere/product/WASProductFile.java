// Stand-in for the application server's product information API: com.ibm.websphere.product.WASProductFile, reads a product file (<product id=".."><version>..</version>).
package com.ibm.websphere.product;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WASProductFile {

	private final WASProductInfo[] infos;

	private WASProductFile(WASProductInfo[] infos) {
		this.infos = infos;
	}

	/** Null when the file is missing or cannot be read. */
	public static WASProductFile getWASProductFileInstance(String dtdDir, String versionDir, String fileName) {
		File file = new File(versionDir, fileName);
		if (!file.isFile()) {
			return null;
		}
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
			NodeList version = root.getElementsByTagName("version");
			String v = version.getLength() > 0 ? version.item(0).getTextContent().trim() : null;
			return new WASProductFile(new WASProductInfo[] { new WASProductInfo(root.getAttribute("id"), v) });
		} catch (Exception e) {
			return null;
		}
	}

	public WASProductInfo[] getWASProductInfoArray() {
		return infos;
	}
}
