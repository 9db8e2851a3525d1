/*
 * Builds a process exception with a fixed message key and fault code, whose text is filled from
 * three substitution values. Both public constructors end in the two-argument one. That
 * constructor checks how many substitutions it got and, when the logger is on, only traces a debug
 * note if the array is null or not three long, so a wrong count never stops the exception being
 * built. A package-private constructor passes any message key and fault string straight to the
 * superclass.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class StaffPluginWrongLDAPObjectTypeException extends ProcessException
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  public StaffPluginWrongLDAPObjectTypeException( Object[] substitutions )
  {
    this( substitutions, null );
  }

  public StaffPluginWrongLDAPObjectTypeException( Object[] substitutions,
                                                  java.lang.Throwable rootCause )
  {
    super( "StaffPlugin.WrongLDAPObjectType", substitutions, "CWWBS0428E", rootCause );

    // check the number of arguments passed and report an error if they don't fit
    if ((substitutions == null) || (substitutions.length != 3))
    {
      if( _logger.isLogging ( null ) )
      {
        _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters"
                        + " - expected: " + "3" + ", got: "
                        + ( substitutions == null ? 0 : substitutions.length ) );
      } 
    }
  }

  StaffPluginWrongLDAPObjectTypeException(String message, Object[] substitutions,
                                          String faultstring, Throwable rootCause)
  {
    super (message, substitutions, faultstring, rootCause);
  }

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger( StaffPluginWrongLDAPObjectTypeException.class );
  private static final long serialVersionUID = 1L;


}
