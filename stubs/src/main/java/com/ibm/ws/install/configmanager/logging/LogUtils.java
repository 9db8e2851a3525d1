// Stands in for the profile tool's logging helper.
package com.ibm.ws.install.configmanager.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUtils
{
  public static void logException(Logger logger, Throwable t)
  {
    logger.log(Level.SEVERE, String.valueOf(t), t);
  }
}
