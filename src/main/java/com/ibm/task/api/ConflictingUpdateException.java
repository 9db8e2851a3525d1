package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class ConflictingUpdateException extends
                                          PropertyVetoException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public ConflictingUpdateException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public ConflictingUpdateException(Object[] parameters,
                                               Throwable cause)
  {
    super("Api.ConflictingUpdate",
          parameters,
          "CWTKA0116E",
          cause);
    // Two parameters are expected. A null array traces "got: 0" and a single-element array traces
    // "got: 1", but construction continues either way.
    if (parameters == null || parameters.length != 2)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 2, got: " +
                       (parameters == null ? 0 : parameters.length));
    }
  }

  ConflictingUpdateException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  /**
   * Because it is static, it is initialized with the class, before any constructor can trace
   * through it, even though it is declared after them.
   */
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(ConflictingUpdateException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
