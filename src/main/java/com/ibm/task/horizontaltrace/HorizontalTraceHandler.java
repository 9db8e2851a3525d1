package com.ibm.task.horizontaltrace;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.wbiserver.xct.Xct;
import com.ibm.wbiserver.xct.annotation.Annotation;

/**
 * Utility class will take care of all inflow/outflow traces. 
 *
 */
public class HorizontalTraceHandler {
 
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2011.\n\n";  

  /**
   * Checks whether HTM tracing is enabled for the current context
   * @return true if HTM is enabled
   */
  public static boolean isEnabled() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The enabled state is read from the current Xct context on every call, so the result can
    // differ between threads and requests.
    boolean isEnabled = Xct.current().isEnabled();
    
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isEnabled));
    }

    return isEnabled;
  }

  /**
   * Add tkiid as annotation and call xct.begin(ann) for persistent tasks
   * @param tkiid the task instance id
   */
  public static void begin(TKIID tkiid) {
    // The assertion sits inside the null check so the message is only built on the failing path;
    // if Assert does not throw, the call below fails with a NullPointerException.
    if (tkiid == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }
    // Only persistent tasks open an HTM scope; transient task ids are skipped, so begin and end
    // stay paired for the same ids.
    if (tkiid.isPersistent()) {
      try {        
        Annotation annotation = new Annotation("HTM").add(new String[] {tkiid.toString ()});
        Xct.current().begin(new Annotation[] { annotation });
      }
      catch (Exception ex) {
        FFDCFilter.processException(ex, HorizontalTraceHandler.class.getName() + ".begin",
            "82", HorizontalTraceHandler.class, new Object[] { tkiid });
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }        
      }
    } 

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Add tkiid as annotation and call xct.end(ann) for persistent tasks
   * @param tkiid the task instance id
   */
  public static void end(TKIID tkiid) {
    if (tkiid == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }

    // Must mirror the persistent check in begin, otherwise an end would be issued without a
    // matching begin.
    if (tkiid.isPersistent()) {
      try {
        // The annotation must be built exactly as in begin so that the closing scope matches the
        // one that was opened.
        Annotation annotation = new Annotation("HTM").add(new String[] {tkiid.toString ()});
        Xct.current().end(new Annotation[] { annotation });        
      }
      catch (Exception ex) {
        FFDCFilter.processException(ex, HorizontalTraceHandler.class.getName() + ".end",
            "112", HorizontalTraceHandler.class, new Object[] { tkiid });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }        
      }
    } 

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
