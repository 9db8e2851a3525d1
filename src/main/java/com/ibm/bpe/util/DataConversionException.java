/*
 * Process exception for failed data conversions; both public constructors use message key
 * "Data.Conversion" and id "CWWBS0152E", and the package-private one lets the caller choose the
 * key and id.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessException;

public class DataConversionException extends ProcessException {
  public final static String COPYRIGHT =
    "\n\n" +
	"(C) Copyright IBM Corporation 2010, 2012.\n\n";
  
  
  private final static transient TraceLogger _logger =
  		TraceLogger.newTraceLogger( DataConversionException.class );

  // 
  // Instantiation.
  // 

  public DataConversionException( Object vars[] )
  {
    this( vars, null );
  }

  
  public DataConversionException( Object vars[], Throwable cause )
  {

    super( "Data.Conversion", vars, "CWWBS0152E", cause );
    
    // The message expects exactly one insert. A null or differently sized array still builds the
    // exception but leaves a debug trace stating the count found.
    if ( (vars == null || vars.length != 1) && _logger.isLogging( null ) )
    {
      _logger.trace( TraceLogger.TYPE_DEBUG,  "Wrong number of parameters - expected: 1, got: " + (vars == null ? 0 : vars.length) );
    }
  }
  
  DataConversionException( String key, Object vars[], String id, Throwable cause)
  {
   super( key, vars, id, cause );
  }
  
  /**
   * See ProcessException
   */
  private static final long serialVersionUID = 1L;


}
