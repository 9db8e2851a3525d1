// Stands in for the server runtime's first-failure data capture filter.
package com.ibm.nws.ffdc;

public class FFDCFilter
{
  public static void processException(Throwable th, String sourceId, String probeId, Object callerThis)
  {
    System.err.println("FFDC " + sourceId + " " + probeId + ": " + th);
  }
}
