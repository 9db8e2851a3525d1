package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if the report data source is not available.
 */
public class NoReportDataSourceException extends BPCConfigException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
  
  private static final long serialVersionUID = 1L;

  /**
   * Creates an NoReportDataSourceException.
   * @param params These parameters are used as place holders in the nls message;
   * three are expected.
   */
  public NoReportDataSourceException(Object[] params)
  {
    // Delegates with a null cause, so both public constructors share the fixed message key,
    // message id and parameter check.
    this(params, null);
  }
  
  /**
   * Creates an NoReportDataSourceException.
   * @param params These parameters are used as place holders in the nls message;
   * three are expected.
   * @param cause The causing exception 
   */
  public NoReportDataSourceException(Object[] params, Throwable cause)
  {
    super(
      "exception.NoReportDataSource", // msgKey,
      params,
      "CWWBZ0069E", // msgId,
      cause);

    // A null or wrong-length params array is only traced, never rejected, so the exception is
    // still built; null counts as zero parameters in the trace text.
    if (params == null || params.length != 3)
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Wrong number of parameters - expected: " + 3 + ", got: " + (params == null ? 0 : params.length)); //$NON-NLS-1$ //$NON-NLS-2$
  }  
  
  
  /**
   * Package-private so related exceptions can supply their own message key and id; this path skips
   * the three-parameter check.
   */
  NoReportDataSourceException(
    String msgKey,
    Object[] params,
    String msgId,
    Throwable cause
  )
  {
    super(msgKey, params, msgId, cause);
  }
}
