/*
 * Subclasses SAXParseException without adding state or behaviour, so callers can catch this type
 * apart from other parse errors; each constructor forwards its arguments unchanged to the matching
 * SAXParseException constructor.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

public class SAXParsingFinishedException extends SAXParseException {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n"; //$NON-NLS-1$

    private static final long serialVersionUID = 1L;

    public SAXParsingFinishedException(String message, Locator locator) {       
        super(message, locator);
    }

    public SAXParsingFinishedException(String message, Locator locator, Exception e) {
        super(message, locator, e);        
    }

    /**
     * Line and column follow the SAX Locator convention, where -1 means the position is unknown.
     */
    public SAXParsingFinishedException(String message, String publicId, String systemId, int lineNumber, int columnNumber) {
        super(message, publicId, systemId, lineNumber, columnNumber);
    }

    public SAXParsingFinishedException(String message, String publicId, String systemId, int lineNumber, int columnNumber, Exception e) {
        super(message, publicId, systemId, lineNumber, columnNumber, e);
    }
}
