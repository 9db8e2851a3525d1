// Stands in for the application server's first-failure data capture filter.
package com.ibm.ws.ffdc;

public class FFDCFilter
{
  public static void processException(Throwable th, String sourceId, String probeId, Object callerThis)
  {
    System.err.println("FFDC " + sourceId + " " + probeId + ": " + th);
  }
}
