/*
 * Collects the warnings, errors and fatal errors a SAX parser reports into three separate lists
 * without rethrowing them, so a caller can read every problem after parsing through the getters,
 * each in the order it was reported.
 */
package com.ibm.bpe.util;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ValidationErrorHandler implements ErrorHandler {
  
  // ----------------------------------------------------------------------------
  /**
   * Copyright notice of this class.
   */
  // ----------------------------------------------------------------------------
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n"; //$NON-NLS-1$

  /**
   * Nothing in this class clears these lists, so a handler reused for several parses holds the
   * reports of all of them.
   */
  private List<SAXParseException> _fatalErrors = new ArrayList<SAXParseException>();
  private List<SAXParseException> _errors = new ArrayList<SAXParseException>();
  private List<SAXParseException> _warnings = new ArrayList<SAXParseException>();

  /**
   * Whether parsing continues after a fatal error is up to the parser, since nothing is thrown
   * here.
   */
  public void fatalError( SAXParseException xcpt ) throws SAXException {
    _fatalErrors.add( xcpt );
  }
  
  public void error( SAXParseException xcpt ) throws SAXException {
    _errors.add( xcpt );
  }
  
  public void warning( SAXParseException xcpt ) throws SAXException {
    _warnings.add( xcpt );
  }

  /**
   * The returned array is fresh and sized to the list, so changing it leaves the stored reports
   * untouched; with no reports the array has length zero.
   */
  public SAXParseException[] getFatalErrors() {
    SAXParseException[]result = new SAXParseException[_fatalErrors.size()];
    _fatalErrors.toArray(result);
    return result;
  }

  public SAXParseException[] getErrors() {
    SAXParseException[]result = new SAXParseException[_errors.size()];
    _errors.toArray(result);
    return result;
  }
  
  public SAXParseException[] getWarnings() {
    SAXParseException[]result = new SAXParseException[_warnings.size()];
    _warnings.toArray(result);
    return result;
  }
    
}
