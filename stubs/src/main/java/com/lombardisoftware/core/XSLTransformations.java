// Stand-in for the BPM runtime's XSL transformation service (com.lombardisoftware.core), on JAXP.
package com.lombardisoftware.core;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XSLTransformations {
    public static String transform(String xmlString, String xslUrl) throws AlraNoException {
        return transform(xmlString, false, xslUrl);
    }

    /** With isFile the first argument names the XML file, else it is the XML text. */
    public static String transform(String xml, boolean isFile, String xslUrl) throws AlraNoException {
        StringWriter out = new StringWriter();
        Source source = isFile ? new StreamSource(new File(xml)) : new StreamSource(new StringReader(xml));
        transform(source, new String[] { xslUrl }, new StreamResult(out));
        return out.toString();
    }

    /** Applies the style sheets in turn; each name is a URL or a file path. */
    public static void transform(Source source, String[] xslNames, Result result) throws AlraNoException {
        try {
            TransformerFactory factory = TransformerFactory.newInstance();
            for (int i = 0; i < xslNames.length; i++) {
                Transformer t = factory.newTransformer(styleSheet(xslNames[i]));
                if (i == xslNames.length - 1) {
                    t.transform(source, result);
                } else {
                    StringWriter step = new StringWriter();
                    t.transform(source, new StreamResult(step));
                    source = new StreamSource(new StringReader(step.toString()));
                }
            }
        } catch (Exception e) {
            throw new AlraNoException(e.getMessage(), new Object[] { e });
        }
    }

    private static Source styleSheet(String name) {
        return name.indexOf(':') > 1 ? new StreamSource(name) : new StreamSource(new File(name));
    }
}
