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
 * Notifies the horizontal tracing service about process instance starts,
 * navigation transactions and incoming messages.
 * Failures of the tracing service are reported but never propagated.
 */

public class HorizontalTraceHandler{

    /**
     * All calls go through this shared static field.
     */
    protected static Xct Xct = Svc.Xct;

    /**
     * A new process instance was started.
     * Call the horizontal tracing service for persistent instances.
     */
    public static void processInstanceStarted(PIID pingParentPIID, ProcessTemplateB pingParentPtb){
        
        // Both arguments are dereferenced for tracing below, so the assertion must come before the
        // entry trace.
        Assert.assertion((pingParentPIID != null && pingParentPtb != null),
            "piid(" + pingParentPIID + ") != null && procTempl(" + pingParentPtb + ") != null");
                
        if (TraceLog.isTracing)
            TraceLog.entry(pingParentPIID + " " + pingParentPtb.getName());

        // Only persistent instances are registered with the tracing service. A non-persistent
        // instance is skipped without any call.
        if (pingParentPIID.isPersistent()) {
            // The tracing service is told about the start with the template name and the instance
            // id string. Any exception is swallowed after the FFDC report, so the process start
            // never fails because of tracing.
            try {
                Xct.create(pingParentPtb.getName(), pingParentPIID.toString());
            } catch (Exception e) {
                FFDCFilter.processException(e , "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.processInstanceStarted", "63", new Object [] { pingParentPIID, pingParentPtb });
                
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    

    /**
     * The Engine is starting a new navigation transaction.
     * Call the horizontal tracing service to begin tracing it.
     */
    public static void navigationTransactionStarted(){

        if (TraceLog.isTracing)
            TraceLog.entry();

        try {
            // Any exception here is reported and dropped, so a failing tracing service cannot stop
            // the navigation transaction from starting.
            Xct.begin();
        } catch (Exception e) {
            FFDCFilter.processException(e , "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.navigationTransactionStarted", "89", new Object [] {});
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    /**
     * The Engine completed a navigation transaction.
     * Call the horizontal tracing service to end tracing it.
     */
    public static void navigationTransactionCompleted(){

        if (TraceLog.isTracing)
            TraceLog.entry();

        try {
            // Like begin, an exception here is only reported, and completion of the transaction
            // goes ahead.
            Xct.end();
        } catch (Exception e) {
            FFDCFilter.processException(e , "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.navigationTransactionCompleted", "113", new Object [] {});
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    /**
     * Inform the horizontal tracing service
     * that a message was posted to a process instance.
     *
     * @param thisPIID the ID of the process instance
     * @param pingChildPtb the template of the process instance
     */
    public static void messagePosted(PIID thisPIID, ProcessTemplateB pingChildPtb) {

    	Assert.assertion((thisPIID != null && pingChildPtb != null),
            "piid(" + thisPIID + ") != null && procTempl(" + pingChildPtb + ") != null");

        if (TraceLog.isTracing)
            TraceLog.entry(thisPIID + ", " + pingChildPtb.getName());

        try {
            // This joins the trace context identified by template name and instance id, the same
            // pair used by create in processInstanceStarted.
            Xct.join(pingChildPtb.getName(), thisPIID.toString());
        } catch (Exception e) {
            FFDCFilter.processException(e , "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.messagePosted", "145", new Object [] {});
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }



    /**
     * Inform the horizontal tracing service
     * that a message was received and navigation continues.
     */
    public static void messageReceivedAndContinued() {

        if (TraceLog.isTracing)
            TraceLog.entry();

        try {
            // This uses the argument-less join, as asyncServiceReplied also does.
            Xct.join();
        } catch (Exception e) {
            FFDCFilter.processException(e , "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.messageReceivedAndContinued", "171", new Object [] {});
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }



    /**
     * Inform the horizontal tracing service
     * that an asynchronous service call has been replied.
     */
    public static void asyncServiceReplied() {

        if (TraceLog.isTracing)
            TraceLog.entry();

        try {
            Xct.join();
        } catch (Exception e) {
            FFDCFilter.processException(e , "com.ibm.bpe.horizontaltrace.HorizontalTraceHandler.asyncServiceReplied", "196", new Object [] {});
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

}
