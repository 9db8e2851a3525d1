// Stand-in for the server's product registry: reads <was.install.root>/properties/version/<id>.product.
package com.ibm.websphere.product;

import com.ibm.websphere.product.xml.product.buildInfo;
import com.ibm.websphere.product.xml.product.product;
import java.io.File;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;

public class WASProduct {
    private final File versionDir = new File(System.getProperty("was.install.root", "."), "properties" + File.separator + "version");

    public boolean productPresent(String id) {
        return new File(versionDir, id + ".product").isFile();
    }

    /** Null when the product is not installed or its file cannot be read. */
    public product getProductById(String id) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(versionDir, id + ".product")).getDocumentElement();
            Element build = (Element) root.getElementsByTagName("build-info").item(0);
            return new product(id, root.getAttribute("name"), text(root, "version"),
                build == null ? null : new buildInfo(build.getAttribute("level"), build.getAttribute("date")));
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(Element root, String tag) {
        return root.getElementsByTagName(tag).getLength() == 0 ? null : root.getElementsByTagName(tag).item(0).getTextContent();
    }
}
