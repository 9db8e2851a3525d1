package com.ibm.ws.sca.resources.util;

/**
 * The one pool of XML parsers the SCA resources share.
 */
public class XMLParserPoolImpl extends org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl {

    public static final XMLParserPoolImpl INSTANCE = new XMLParserPoolImpl();

    /**
     * Private, so INSTANCE is the only pool of this class.
     */
    private XMLParserPoolImpl() {
        super();
    }
}
