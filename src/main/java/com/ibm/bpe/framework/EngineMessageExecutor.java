/*
 * Runs BPEL engine messages, or a bare execution context, by wrapping them in an
 * EngineMessageExecutionWorkObject and handing it to a ProcessExecutionContext's go method. The
 * engine passed to the constructor and the action last set through setHorizontaltraceAction are
 * given to every work object built here. The action must therefore be set before the execute call
 * it should affect. execute(BpelEngineMessage) quietly drops a message that has no context, while
 * executeV51 treats a missing context as an error. Failures from go are recorded through
 * FFDCFilter and rethrown as unchecked exceptions.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class EngineMessageExecutor 
{

    //~ Static fields/initializers -------------------------------------------------------------------------------------

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2010.\n\n"; 

	
	/*
	 * Determines what action to take for horizontal tracing.
	 */
    protected int _horizontaltraceAction = HT_ACTION_NONE;

	//possible values for _horizontaltraceAction
	public static final int HT_ACTION_NONE				= 1330;
	/**
	 * setHorizontaltraceAction accepts only HT_ACTION_NONE, HT_ACTION_ASYNCREPLY and
	 * HT_ACTION_MESSAGERECEIVED, and the field holds HT_ACTION_NONE until it is set.
	 */
	public static final int HT_ACTION_ASYNCREPLY		= 1331;
	public static final int HT_ACTION_MESSAGERECEIVED	= 1332;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private ProcessEngine _engine;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    public EngineMessageExecutor(ProcessEngine engine) {
        // The engine resolves each message's service context, supplies Tom for template lookups in
        // executeV51 and is passed to every work object; it is not checked for null.
        _engine = engine;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

	public void setHorizontaltraceAction(int action) {
		// Any value other than the three constants fails the precondition before the field or the
		// engine is touched.
		Assert.precondition(action == HT_ACTION_ASYNCREPLY || action == HT_ACTION_MESSAGERECEIVED || action == HT_ACTION_NONE, "action == HT_ACTION_ASYNCREPLY || action == HT_ACTION_MESSAGERECEIVED || action == HT_ACTION_NONE"); //$NON-NLS-1$
		if(TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting horizontal trace action to  "+action);
		}
		_horizontaltraceAction = action;
		// The engine's inform-horizontal-trace flag is cleared on every call, whichever action is
		// stored, including HT_ACTION_NONE.
		_engine.setInformHorizontalTrace(false);
	}
	
    public void execute(BpelEngineMessage msg) {

        // assert that this is not a BpelDeleteProcessEngineMessage --> will not be inside any context
        Assert.assertion(!(msg instanceof BpelDeleteProcessEngineMessage),
            "! (msg instanceof BpelDeleteProcessEngineMessage)"); //$NON-NLS-1$

        // assert that the meassge is not a BpelMessageContainerEngineMessage
        Assert.assertion(!(msg instanceof BpelMessageContainerEngineMessage),
            "!(msg instanceof BpelMessageContainerEngineMessage)"); //$NON-NLS-1$

        // get the ProcessExecutionContext 
        ProcessExecutionContext execCtx = (ProcessExecutionContext) msg.getServiceContext(_engine);

        // if the executionContext == null --> ignore message
        if (execCtx == null) {
            // A null context makes the call return normally without running anything, so the
            // caller cannot tell a dropped message from an executed one.
            if(TraceLog.isTracing){
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "ExecutionContext is null --> Process already deleted --> ignore message gracefully " + msg);
            }

            return;
        }

        try {
            // go runs the work object in the context, which fixes in the message, engine, starter
            // expiry and the trace action current at this moment; the returned object is only
            // cast.
            EngineMessageExecutionWorkObject work = (EngineMessageExecutionWorkObject) execCtx.go(new EngineMessageExecutionWorkObject(msg,_engine, 
                                                                                                                                       execCtx.getStarterExpires(), 
                                                                                                                                       _horizontaltraceAction));
        } catch (Throwable e) {
            FFDCFilter.processException(e,
            "com.ibm.bpe.framework.EngineMessageExecutor.execute", "89", //$NON-NLS-1$ //$NON-NLS-2$
                msg);

            // Runtime exceptions pass through unchanged, while checked exceptions and Errors,
            // which are not RuntimeExceptions, are wrapped in ProcessError, so no checked
            // exception leaves this method.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new ProcessError (e);
            }
        }
    }
    
    /**
     * V51 and Beyond process execution
     * 
     * @param  message BpelEngineMessage
     * @param  process ProcessInstanceB
     */
    public void executeV51(BpelEngineMessage message, ProcessInstanceB process) {
      
        if (TraceLog.isTracing) 
            TraceLog.entry();            
        
        // this method is only used for V51 and Beyond
        Assert.precondition(message != null && process != null, "message != null && process != null"); //$NON-NLS-1$            
        Assert.precondition(!( message instanceof BpelDeleteProcessEngineMessage), 
            "!( message instanceof BpelDeleteProcessEngineMessage)");     //$NON-NLS-1$            
        Assert.assertion( !(message instanceof BpelMessageContainerEngineMessage), 
            "!(message instanceof BpelMessageContainerEngineMessage)" ); //$NON-NLS-1$
                
        // The preconditions require a template for the instance's PTID, fetched through the
        // engine's Tom, with schema version 3 or 4; these checks run before the context is looked
        // up.
        ProcessTemplateB template = _engine.getTom().getProcessTemplateB(process.getPTID());            
        Assert.precondition(template != null, "template != null"); //$NON-NLS-1$
        Assert.precondition( (template.getSchemaVersion() == 3) || 
            (template.getSchemaVersion() == 4), 
                "template.getSchemaVersion() == ProcessTemplateB.SCHEMA_5_1 || template.getSchemaVersion() == ProcessTemplateB.SCHEMA_5_1_1" );     //$NON-NLS-1$

        // get the ProcessExecutionContext 
        ProcessExecutionContext execCtx = (ProcessExecutionContext) message.getServiceContext(_engine);

        // if the executionContext == null --> fail
        if (execCtx == null) 
            throw new ProcessError("No execution context."); //$NON-NLS-1$
    
        // Unlike execute(BpelEngineMessage), a missing context above raised ProcessError instead
        // of being ignored; here the work object also receives the already-loaded process
        // instance, and failures are translated the same way as in execute.
        try {        
            EngineMessageExecutionWorkObject work = (EngineMessageExecutionWorkObject) execCtx.go(new EngineMessageExecutionWorkObject(message, process, _engine, execCtx.getStarterExpires(), _horizontaltraceAction) );
        } catch (Throwable e) {        
            FFDCFilter.processException(e,
            "com.ibm.bpe.framework.EngineMessageExecutor.executeV51", "136", message); //$NON-NLS-1$ //$NON-NLS-2$
          
            if (e instanceof RuntimeException) 
                throw (RuntimeException) e;        
            else 
                throw new ProcessError (e);        
        }
      
        if (TraceLog.isTracing) 
            TraceLog.exit();
    }        
    
    public void execute(ProcessExecutionContext execCtx) {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // With a context, the work object gets the context's starter expiry and runs through go;
        // with a null context the else branch passes null as the expiry and calls run on the
        // calling thread, where exceptions are neither recorded through FFDCFilter nor wrapped.
        if (execCtx != null) {
            EngineMessageExecutionWorkObject work = null;
            try {
                work = (EngineMessageExecutionWorkObject) execCtx.go(
                            new EngineMessageExecutionWorkObject(_engine, 
                                                                 execCtx.getStarterExpires(), 
                                                                 _horizontaltraceAction) );
            } catch (Throwable e) {
                FFDCFilter.processException(e,
                    "com.ibm.bpe.framework.EngineMessageExecutor.execute", "170", work); //$NON-NLS-1$ //$NON-NLS-2$

                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                else {
                    throw new ProcessError (e);
                }
            }
        }
        else {
            // no execution context: run the work object directly
            new EngineMessageExecutionWorkObject(_engine, null, _horizontaltraceAction).run();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
}
