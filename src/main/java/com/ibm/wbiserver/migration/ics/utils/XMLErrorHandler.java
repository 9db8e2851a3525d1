package com.ibm.wbiserver.migration.ics.utils;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The XML reader's error handler: errors end the parse (XMLReader reports them as a parse failure
 * of the document), warnings are let pass.
 */
public class XMLErrorHandler implements ErrorHandler {

    /**
     * Warnings are dropped without logging.
     */
    public void warning(SAXParseException exception) {
    }

    public void error(SAXParseException exception) throws SAXException {
        // Recoverable errors are treated like fatal ones, so an invalid document stops the parse.
        throw exception;
    }

    public void fatalError(SAXParseException exception) throws SAXException {
        throw exception;
    }
}
