package com.ibm.task.validation;

import java.util.ArrayList;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Error handler for XSD validation
 * 
 */
public class TELValidationErrorHandler 
  implements ErrorHandler
{
  /* (non-Javadoc)
   * @see org.xml.sax.ErrorHandler#fatalError(org.xml.sax.SAXParseException)
   */
  public void fatalError(SAXParseException xcpt) throws SAXException
  {
    // Problems are only collected here, never rethrown, so parsing continues and callers must
    // inspect the arrays afterwards.
    _fatalErrors.add(xcpt);
  }

  /* (non-Javadoc)
   * @see org.xml.sax.ErrorHandler#error(org.xml.sax.SAXParseException)
   */
  public void error(SAXParseException xcpt) throws SAXException
  {
    _errors.add(xcpt);
  }

  /* (non-Javadoc)
   * @see org.xml.sax.ErrorHandler#warning(org.xml.sax.SAXParseException)
   */
  public void warning(SAXParseException xcpt) throws SAXException
  {
    _warnings.add(xcpt);
  }
  
  /**
   * Get fatal errors
   * 
   * @return SAXParseException[]
   */
  public SAXParseException[] getFatalErrors()
  {
    // Each getter returns a new array sized to the list, so it is empty, never null, when nothing
    // was reported, and callers cannot change the stored lists through it.
    SAXParseException[] fatalErrorArray = new SAXParseException[_fatalErrors.size()];
    _fatalErrors.toArray(fatalErrorArray);
    return fatalErrorArray;
  }
  
  /**
   * Get errors
   * 
   * @return SAXParseException[]
   */
  public SAXParseException[] getErrors()
  {
    SAXParseException[] errorArray = new SAXParseException[_errors.size()];
    _errors.toArray(errorArray);
    return errorArray;
  }

  /**
   * Get warnings
   * 
   * @return SAXParseException[]
   */
  public SAXParseException[] getWarnings()
  {
    SAXParseException[] warningArray = new SAXParseException[_warnings.size()];
    _warnings.toArray(warningArray);
    return warningArray;
  }
  
  /** the fatalErrors Array List */
  private ArrayList   _fatalErrors;

  /** the errors Array List */
  private ArrayList   _errors;

  /** the warnings Array List */
  private ArrayList   _warnings;
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2004, 2005.\n\n";

  /** 
   * constructor 
   */
  public TELValidationErrorHandler()
  {
    // All three lists are created here, so the handler methods never see a null list.
    _fatalErrors = new ArrayList();
    _errors      = new ArrayList();
    _warnings    = new ArrayList();
  }
  
}
