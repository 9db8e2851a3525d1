/*
 * Sets and clears the application context for a named application around deserialization and
 * business object copying, and reports whether the set succeeded.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.InvalidConfigException;

/** Helper class for setting and unsetting the Application Context
 *  for the ProcessResponseWrapper.
 */
public class ProcessResponseWrapperALHelper {

 public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";
 private static String _RALTemplateNameDefault = "BPC_CLIENT";
 
  
  /**
   * Returns true only when the context was really set, so the result can be passed straight to
   * unsetALContext; a null name or an InvalidConfigException gives false.
   */
  public static boolean setALContext(String _applicationName) {

    if (TraceLog.isTracing) TraceLog.entry("Application name: " + _applicationName);
    if (_applicationName != null) {
    
      // The template name comes from the RALTemplateName property, falling back to BPC_CLIENT.
      String RALTemplateName = Environment.getProperty("RALTemplateName");
      if (RALTemplateName == null)
        RALTemplateName = _RALTemplateNameDefault;
  
      try {
        ALContext.setContext(RALTemplateName, _applicationName);
        return true;
      } catch (InvalidConfigException xcpt) {
        Throwable cause = xcpt.getCause();
        TraceLog.trace(TraceLogger.TYPE_EVENT, (cause != null ? cause : xcpt));
        return false;
      } 
    }
    return false;
  }
  
  public static void unsetALContext(String _applicationName, boolean set) {
    if (TraceLog.isTracing) TraceLog.entry("Application name: " + _applicationName);
    // Unsets only when a name is given and the matching set call reported success.
    if ((_applicationName != null) && (set)) 
      ALContext.unset();
  }
  
}
