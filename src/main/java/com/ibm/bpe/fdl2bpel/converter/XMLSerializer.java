/*
 * Parses XML text into DOM documents and writes DOM nodes back out as indented XML. Parsing goes
 * through one static XMLParser, which is shared by every call. Any reported parse warning or error
 * aborts the parse, and the caller receives null. Serialization builds a fresh transformer from
 * CEnv's factory for each call. Failures on both paths are passed to CEnv.write, not thrown.
 */
package com.ibm.bpe.fdl2bpel.converter;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * This class provides services for parsing XML from strings and for
 * serializing DOM nodes to XML.
 * 
 */ 

public class XMLSerializer {

    public static final String COPYRIGHT         = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Shared parser for documents given as strings.
     */
    private static XMLParser xmlParser = new XMLParser ();

    /**
     * Returns null when parsing fails, because getDocument logs the exception instead of
     * rethrowing it.
     */
    static Document parse (String document) {

        return xmlParser.getDocument (new InputSource (new StringReader(document)));

    } // parse

    static String serialize (Node node) {

        // 16000 is only the writer's initial capacity in characters; it grows for larger output.
        // If the transform fails, the returned string holds whatever was written before the
        // failure, possibly nothing.
        StringWriter sWriter = new StringWriter(16000);
        StreamResult result = new StreamResult(sWriter);

        serialize (node, result);
        return result.getWriter().toString();

    } // serialize

    /**
     * Any Throwable from creating or running the transformer is logged through CEnv.write and
     * swallowed, so callers cannot detect a failure from this method.
     */
    static void serialize (Node node, StreamResult result) {

        try {
            Transformer transformer = CEnv.getTransformerFactory ().newTransformer ();
            Properties oprops = new Properties ();
            oprops.put (OutputKeys.METHOD, "xml");
            oprops.put (OutputKeys.INDENT, "yes");
            transformer.setOutputProperties (oprops);
            transformer.transform (new DOMSource (node), result);
        }
        catch(Throwable e) {
            CEnv.write (e);
        } // try
    } // serialize

    /**
     * DOM parser that turns every reported parse problem into an exception.
     * 
     */
    static class XMLParser implements ErrorHandler {

        private DocumentBuilder simpleBuilder = null;

        XMLParser () {
            DocumentBuilderFactory simpleFactory = DocumentBuilderFactory.newInstance ();
            DocumentBuilderFactory.newInstance ().setValidating (true);

            // Do not resolve external entities or DTDs.
            try {
                simpleFactory.setFeature ("http://xml.org/sax/features/external-general-entities", false);
                simpleFactory.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
                simpleFactory.setFeature ("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            }
            catch (ParserConfigurationException pce) {
                // Feature not supported by this parser; keep its defaults.
            } // try

            // If no builder can be created, the exception is only logged.
            try {
                simpleBuilder = simpleFactory.newDocumentBuilder ();
            }
            catch (ParserConfigurationException pce) {
                CEnv.write (pce);
            } // try

            // Registering this object sends every parse problem to the handler methods below, so
            // each one becomes an exception.
            simpleBuilder.setErrorHandler (this);
        } // Constructor

        /**
         * A null source yields null without parsing. Any exception, including those thrown by the
         * handler methods, is logged and also yields null.
         */
        Document getDocument (InputSource source) {
            Document document = null;

            if (source == null) {
                document = null;
            } else {
                try {
                    document = simpleBuilder.parse (source);
                }
                catch (Exception e) {
                    CEnv.write (e);
                } // try
            } // if

            return document;
        } // getDocument

        // Methods required by org.xml.sax.ErrorHandler:

        public void warning (SAXParseException exception) {
            // Even warnings abort the parse. The original SAXParseException is kept as the cause
            // for logging.
            throw (UnsupportedOperationException) new UnsupportedOperationException ().initCause (exception);
        } // warning

        public void error (SAXParseException exception) {
            throw (UnsupportedOperationException) new UnsupportedOperationException ().initCause (exception);
        } // error

        public void fatalError (SAXParseException exception) {
            throw (UnsupportedOperationException) new UnsupportedOperationException ().initCause (exception);
        } // fatalError

    } // XMLParser

} // XMLSerializer
