/*
 * Builds a deployment exception with a fixed message key and fault code, whose text is filled from
 * three substitution values. Both public constructors end in the two-argument one, which only
 * traces a debug note when the substitutions are null or not three long, so a wrong count never
 * stops the exception being built. A package-private constructor passes any message key and fault
 * string straight to the superclass.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class StaffPluginWrongNameSpaceURIException extends ProcessDeploymentException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


  public StaffPluginWrongNameSpaceURIException( Object[] substitutions )
  {
    this( substitutions, null );
  }

  public StaffPluginWrongNameSpaceURIException( Object[] substitutions,
                                                java.lang.Throwable rootCause )
  {
    super( "StaffPlugin.WrongNameSpaceURI", substitutions, "CWWBS0427E", rootCause );

    // check the number of arguments passed and report an error if they don't fit
    if ((substitutions == null) || (substitutions.length != 3))
    {
      if( _logger.isLogging ( null ) )
      {
        // A null array is reported as zero, and two values trace "expected: 3, got: 2".
        _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters"
                        + " - expected: " + "3" + ", got: "
                        + ( substitutions == null ? 0 : substitutions.length ) );
      } 
    }
  }

  StaffPluginWrongNameSpaceURIException(String message, Object[] substitutions,
                                        String faultstring, Throwable rootCause)
  {
    super (message, substitutions, faultstring, rootCause);
  }

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger( StaffPluginWrongNameSpaceURIException.class );
  private static final long serialVersionUID = 1L;

}
