/*
 * Declares the source of proxy configuration: an implementation returns an XML transform Source,
 * failing with transform, SAX or I/O errors.
 */
package com.ibm.portal.proxy;

import java.io.IOException;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

public interface ProxyConfigProvider
{
    public static final String EXTENSION_POINT_ID = "com.ibm.portal.proxy.ProxyConfig";

    public static final String ATTR_CLASS = "class";
    
	Source newConfigSource() throws TransformerException, SAXException, IOException;
}
