package com.ibm.bpe.horizontaltrace;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbiserver.xct.bpc.Svc;
import com.ibm.wbiserver.xct.bpc.Xct;

/**
 * Provides Horizontal Trace handling.
 * 
 */
public class HorizontalTraceHandler { 

  /**
   * Shared static handle; reassigning it changes the horizontal trace backend for every caller.
   */
  protected static Xct Xct = Svc.Xct;
  

  /**
   * Creates a transaction for a persistent process instance, identified by the
   * process template name and the process instance id.
   * This transaction will be used by other transactions to join
   * 
   * @param piid
   * @param procTempl
   */
  public static void processInstanceStarted(PIID piid, ProcessTemplateB procTempl) {
    
    // The assertion runs before tracing because the entry trace dereferences procTempl.
    Assert.assertion(piid != null && procTempl != null, "piid("+piid+") != null && procTempl("+procTempl+") != null");
    final boolean tracing = TraceLog.isTracing;
    if( tracing ) TraceLog.entry(piid + " " + procTempl.getName());
    
    // Only persistent instances get a transaction keyed by template name and instance id. Later
    // joins in messagePosted use the same pair of keys.
    if(piid.isPersistent()){
      try {

         // Trace failures are reported to FFDC and, when tracing, logged, but never propagated, so
         // process navigation never fails because of horizontal trace.
         Xct.create(procTempl.getName(), piid.toString());
         
       } catch (Exception e) {
         // Minor code must be unique and is in the form: absolute line number +
         // sequence number.
         FFDCFilter.processException(e, "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.processInstanceStarted",
           "63", new Object[] { piid, procTempl });
         // Checks the live flag, not the cached one, so the exception is logged if tracing was
         // enabled in the meantime.
         if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         
       }
    }
    
    if( tracing ) TraceLog.exit();
  }
  
  
  /**
   * Begins a child transaction that doesn't join the process instance
   * This is useful during BPE navigation
   */
  public static void navigationTransactionStarted() {
    
    final boolean tracing = TraceLog.isTracing;
    if( tracing ) TraceLog.entry();
    
    try {
      
       // Must be balanced by navigationTransactionCompleted. A failed begin is swallowed, so the
       // later end may still run without a matching begin.
       Xct.begin();
       
     } catch (Exception e) {
       // Minor code must be unique and is in the form: absolute line number +
       // sequence number.
       FFDCFilter.processException(e, "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.navigationTransactionStarted",
         "89", new Object[] {});
       if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
     }
     if( tracing ) TraceLog.exit();
  }
  
  
   /**
    * Stops the previously started child transaction that didn't join the process instance.
    */
  public static void navigationTransactionCompleted() {
    
    
    final boolean tracing = TraceLog.isTracing;
    if( tracing ) TraceLog.entry();
    
    try {
      
       Xct.end();
       
     } catch (Exception e) {
       // Minor code must be unique and is in the form: absolute line number +
       // sequence number.
       FFDCFilter.processException(e, "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.navigationTransactionCompleted",
         "113", new Object[] {});
       if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
     }
     if( tracing ) TraceLog.exit();
    
  }
  
  
   /**
    * Joins the transaction of the given process instance, identified by the
    * process template name and the process instance id.
    * 
    * @param piid
    * @param procTempl
    */
  public static void messagePosted(PIID piid, ProcessTemplateB procTempl) {
    
    Assert.assertion(piid != null && procTempl != null, "piid("+piid+") != null && procTempl("+procTempl+") != null");
    final boolean tracing = TraceLog.isTracing;
    if( tracing ) TraceLog.entry(piid + ", " + procTempl.getName());
    
    try {
      
       // The name and id must match those given to Xct.create in processInstanceStarted, or this
       // joins a different transaction.
       Xct.join(procTempl.getName(), piid.toString());
       
     } catch (Exception e) {
       // Minor code must be unique and is in the form: absolute line number +
       // sequence number.
       FFDCFilter.processException(e, "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.messagePosted",
         "145", new Object[] {});
       if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
     }
     if( tracing ) TraceLog.exit();
    
  }
  
  
  /**
   * Joins the current transaction when a received message is continued.
   */
  public static void messageReceivedAndContinued() {
    
    final boolean tracing = TraceLog.isTracing;
    if( tracing ) TraceLog.entry();
    
    try {
      
       // Joins without keys, so it relies on the transaction currently in effect for the thread.
       Xct.join();
       
     } catch (Exception e) {
       // Minor code must be unique and is in the form: absolute line number +
       // sequence number.
       FFDCFilter.processException(e, "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.messageReceivedAndContinued",
         "171", new Object[] {});
       if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
     }
     if( tracing ) TraceLog.exit();
    
  }
  
  
  /**
   * Joins the current transaction when an asynchronous service has replied.
   */
  public static void asyncServiceReplied() {
    
    final boolean tracing = TraceLog.isTracing;
    if( tracing ) TraceLog.entry();
    
    try {
      
       Xct.join();
       
     } catch (Exception e) {
       // Minor code must be unique and is in the form: absolute line number +
       // sequence number.
       FFDCFilter.processException(e, "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.asyncServiceReplied",
         "196", new Object[] {});
       if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
     }
     if( tracing ) TraceLog.exit();
    
  }
  


}
