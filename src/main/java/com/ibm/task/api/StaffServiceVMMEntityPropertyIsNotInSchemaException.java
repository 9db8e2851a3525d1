package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The StaffServiceVMMEntityPropertyIsNotInSchemaException is thrown when a white page property name configured for a 
 * staff server is not related to an entity in the white pages or the name cannot be assigned to the given entity type.
 */
public class StaffServiceVMMEntityPropertyIsNotInSchemaException extends TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    StaffServiceVMMEntityPropertyIsNotInSchemaException.class);

  public StaffServiceVMMEntityPropertyIsNotInSchemaException(Object[] variables) {
    this(variables, null);
  }

  /**
   * Expects three message variables; any other count, null included, is traced when logging is on
   * and otherwise accepted.
   */
  public StaffServiceVMMEntityPropertyIsNotInSchemaException(Object[] variables, Throwable nestedException) {
    // The key and the CWTKA0106E identifier must stay paired, because the identifier is what ties
    // this exception to its message text.
    super("Api.StaffServiceVMMEntityPropertyIsNotInSchema", variables, "CWTKA0106E", nestedException);
    if (((variables == null) || (variables.length != 3)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 3, got: " + 
                    ((variables == null) ? 0 : variables.length));
    }
  }

  /** For internal purposes only! */
  StaffServiceVMMEntityPropertyIsNotInSchemaException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
