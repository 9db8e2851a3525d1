package com.ibm.wbimonitor.ice;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A library of user-defined XPath functions the ICE runtime loads for a program: the jar that holds
 * it and the classes of its functions. Its text (toString) is what a server is sent:
 * {@code <functionLibrary jar="..."><class>...</class>...</functionLibrary>}.
 */
public class XPathFunctionLibrary {

    private final String jar;

    private final String[] classNames;

    public XPathFunctionLibrary(String jar, String[] classNames) {
        this.jar = jar;
        // A null list becomes an empty one, and toString then writes a functionLibrary with no
        // class elements. The copy keeps later changes to the caller's array out.
        this.classNames = classNames == null ? new String[0] : classNames.clone();
    }

    public String getJar() {
        return jar;
    }

    public String[] getClassNames() {
        // A copy, so callers cannot change the library's classes through it.
        return classNames.clone();
    }

    public String toString() {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("functionLibrary"); //$NON-NLS-1$
            root.setAttribute("jar", jar); //$NON-NLS-1$
            doc.appendChild(root);
            for (String className : classNames) {
                Element c = doc.createElement("class"); //$NON-NLS-1$
                // The serializer escapes text content, so a class name holding < or & still gives
                // well-formed output.
                c.setTextContent(className);
                root.appendChild(c);
            }
            StringWriter out = new StringWriter();
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            // Without the declaration, the text can be placed inside a larger XML message.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            // toString cannot throw checked exceptions, so parser and transformer failures surface
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
