package com.ibm.bpe.jsf.svg;

import java.io.OutputStream;

import javax.servlet.ServletContext;

/**
 * Implementors of this interface allow the SVG framework to produce SVG images.
 *
 */
public interface SVGProducer {
    /**
     * Render the SVG image to the OutputDevice specified by <code>out</code>.
     */
    void render(ServletContext servletContext, OutputStream out) throws Exception;

    /**
     * Allows the SVGProducer to add stuff to the svg link such that IDs can be passed back and forth
     * 
     * @param s the String to add.
     */
    void setAssociationId(String s);

    /**
     * Sets whether the SVG output uses namespaces.
     * 
     * @param usingNamespaces true if SVG uses namespaces, false otherwise.
     */
    void setUsingNamespaces(boolean usingNamespaces);

    /**
     * @return true if SVG uses namespaces, false otherwise.
     */
    boolean isUsingNamespaces();
}
