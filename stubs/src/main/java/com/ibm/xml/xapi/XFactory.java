// Stand-in for the application server's XML API factory (com.ibm.xml.xapi), on JAXP.
package com.ibm.xml.xapi;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

public class XFactory {
    private final TransformerFactory factory = TransformerFactory.newInstance();

    public static XFactory newInstance() throws InstantiationException, ClassNotFoundException, IllegalAccessException {
        return new XFactory();
    }

    public XSLTExecutable prepareXSLT(Source xsl) {
        try {
            return new XSLTExecutable(factory.newTemplates(xsl));
        } catch (TransformerConfigurationException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public XDynamicContext newDynamicContext() { return new XDynamicContext(); }
}
