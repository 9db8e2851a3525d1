package com.ibm.bpe.validation;

import java.util.ArrayList;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Implementation of the ErrorHandler.
 * <p>
 *
 */
public class BPELValidationErrorHandler implements ErrorHandler {
  /** Copyrights */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n"; //$NON-NLS-1$

  /**
   * Default constructor, do not implement logic.
   */
  public BPELValidationErrorHandler () {
    //Nothing to do here
    super();
  }
  
  /**
   * @see ErrorHandler#fatalError(SAXParseException)
   */
  public void fatalError(SAXParseException exception) throws SAXException{
    // Fatal errors are recorded and not rethrown, so whether parsing continues depends on the
    // parser. Callers must inspect the lists afterwards.
    this._fatalErrors.add(exception);    
  }
  
  /**
   * @see ErrorHandler#error(SAXParseException)
   */
  public void error(SAXParseException exception) throws SAXException{
    // Recorded only; the exception is never rethrown.
    this._errors.add(exception);    
  }  
  
  /**
   * @see ErrorHandler#warning(SAXParseException)
   */
  public void warning(SAXParseException exception) throws SAXException{
    this._warnings.add(exception);    
  }
  
  /**
   * @return SAXParseException[] list of fatal error SAXParseExceptions.
   */
  public SAXParseException[] getFatalErrors(){
    // A right-sized array makes toArray fill it in place; empty lists give a zero-length array,
    // never null.
    SAXParseException[] exception = new SAXParseException [ this._fatalErrors.size() ];
    return (SAXParseException[])this._fatalErrors.toArray(exception);    
  }
  
  /**
   * @return SAXParseException[] list of error SAXParseExceptions.
   */
  public SAXParseException[] getErrors(){
    SAXParseException[] exception = new SAXParseException [ this._errors.size() ];
    return (SAXParseException[])this._errors.toArray(exception);    
  }

  /**
   * @return SAXParseException[] list of warning SAXParseExceptions.
   */
  public SAXParseException[] getWarnings(){
    SAXParseException[] exception = new SAXParseException [ this._warnings.size() ];
    return (SAXParseException[])this._warnings.toArray(exception);    
  }
  
  /**
   * List of fatal error SAXParseExceptions.
   */
  private ArrayList _fatalErrors = new ArrayList();

  /**
   * List of error SAXParseExceptions.
   */
  private ArrayList _errors = new ArrayList();

  /**
   * List of warning SAXParseExceptions.
   */
  private ArrayList _warnings = new ArrayList();
}
