package com.ibm.bpe.api;

import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.InvalidConfigException;

/**
 * Sets and unsets the AL context for an application.
 */
public class ClientObjectWrapperALHelper
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";
  
  /**
   * Default RAL template name.
   */
  private static String _RALTemplateNameDefault = "BPC_CLIENT";

  /**
   * Sets the AL context for the given application.
   * 
   * @param applicationName The name of the application to which the object 
   *                        belongs to.
   * @return true if the AL context has been set
   */
  public static boolean setALContext(String applicationName) {
    if (TraceLog.isTracing) {
      TraceLog.entry("Application name: " + applicationName);
    }
    boolean retVal = false;
    
    if (applicationName != null) {
      // An environment property overrides the default template name.
      String ralName = Environment.getProperty("RALTemplateName");
      if (ralName == null) {
        ralName = _RALTemplateNameDefault;
      }

      try {
        // If the configuration is invalid, the cause is traced and false is returned, so the
        // caller skips the unset.
        ALContext.setContext(ralName, applicationName);
        retVal = true;
      } catch (InvalidConfigException e) {
        Throwable t = e.getCause();
        if (t != null) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, t);
        } else {
          TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        }
      }
    }
    
    return retVal;
  }

  /**
   * Unsets the AL context if it has been set before.
   */
  public static void unsetALContext(String applicationName, boolean retVal) {
    if (TraceLog.isTracing) {
      TraceLog.entry("Application name: " + applicationName);
    }
    // The context is unset only when this caller set it; passing the setALContext result keeps set
    // and unset paired.
    if (applicationName != null && retVal) {
      ALContext.unset();
    }
    
  }

}
