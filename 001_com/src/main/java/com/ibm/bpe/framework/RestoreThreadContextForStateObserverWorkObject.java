package com.ibm.bpe.framework;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.plugins.StateObserverConsumerContextRestoredIF;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;

/**
 * 
 * This class is used to restore the thread context before calling the plugin for a state observer event notification.
 *
 */
public class RestoreThreadContextForStateObserverWorkObject implements ProcessWorkObject, Work {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007..\n\n";

    /**
     * 
     * @param  sopRestored the callback class
     * @param  activity the activity instance
     * @param  event the state change event
     * @param  bpe the bpe exception
     * @param  context the user defined context
     */
    public RestoreThreadContextForStateObserverWorkObject( StateObserverConsumerContextRestoredIF sopRestored,
                                                           ActivityInstanceRWData activity, StateObserverEvent event, BpelException bpe, StateObserverContext context ) {
        Assert.precondition( sopRestored != null && activity != null && event != null && context != null, "sopRestored("
			+ sopRestored + ") != null && activity(" + activity + ") != null && event(" + event + ") != null && context(" + context + ") != null");
        _sopRestored = sopRestored;
        _type = AI_EV;
        _activity = activity;
        _event = event;
        _bpelException = bpe;
        _sopContext = context;
    }

    /**
     * 
     * @param  sopRestored the callback class
     * @param  process the process instance
     * @param  event the state change event
     * @param  bpe the bpe exception
     * @param  context the user defined context
     */
    public RestoreThreadContextForStateObserverWorkObject(  StateObserverConsumerContextRestoredIF sopRestored,
                                                            ProcessInstanceRWData process, StateObserverEvent event, BpelException bpe, StateObserverContext context) {
        Assert.precondition(sopRestored != null && process != null && context != null, "sopRestored("
			+ sopRestored + ") != null && process(" + process + ") != null && context(" + context + ") != null");
        _sopRestored = sopRestored;
        _type = PI_EV;
        _process = process;
        _event = event;
        _bpelException = bpe;
        _sopContext = context;
    }

    /**
     * 
     * @param  sopRestored the callback class
     * @param  scope the scope instance
     * @param  event the state change event
     * @param  bpe the bpe exception
     * @param  context the user defined context 
     */
    public RestoreThreadContextForStateObserverWorkObject( StateObserverConsumerContextRestoredIF sopRestored,
                                                           ScopeInstanceRWData scope, StateObserverEvent event, BpelException bpe, StateObserverContext context
    ) {
        Assert.precondition(sopRestored != null && scope != null && context != null && event != null, "sopRestored("
			+ sopRestored + ") != null && scope(" + scope + ") != null && context(" + context + ") != null && event(" + event + ") != null");
        _sopRestored = sopRestored;
        _type = SI_EV;
        _scope = scope;
        _bpelException = bpe;
        _event = event;
        _sopContext = context;
    }

    /**
     * 
     * @param  sopRestored the callback class
     * @param  variable the variable instance
     * @param  event the state change event
     * @param  context the user defined context
     */
    public RestoreThreadContextForStateObserverWorkObject(  StateObserverConsumerContextRestoredIF sopRestored,
                                                           VariableInstanceRWData variable, StateObserverEvent event, StateObserverContext context
    ) {
        Assert.precondition(sopRestored != null && variable != null && event != null && context != null, "sopRestored("
			+ sopRestored + ") != null && variable(" + variable + ") != null && event(" + event + ") != null && context(" + context + ") != null");
        _sopRestored = sopRestored;
        _type = VA_EV;
        _variable = variable;
        _event = event;
        _sopContext = context;
    }

    /**
     * 
     * @param  sopRestored the callback class
     * @param  link the link template
     * @param  process the process instance
     * @param  event the state change event
     * @param  context the user defined context
     */
    public RestoreThreadContextForStateObserverWorkObject ( StateObserverConsumerContextRestoredIF sopRestored,
                                                            LinkTemplateRWData link, ProcessInstanceRWData process,
                                                            StateObserverEvent event, StateObserverContext context
    ) {
        Assert.precondition(sopRestored != null && link != null && process != null && event != null && context != null, "sopRestored("
			+ sopRestored + ") != null && link(" + link + ") != null && process(" + process + ") != null && event(" + event + ") != null && context(" + context + ") != null");
        _sopRestored = sopRestored;
        _type = LI_EV;
        _link = link;
        _process = process;
        _event = event;
        _sopContext = context;
    }

    
    
    /**
     * 
     * Run the work object.
     *  
     */
    public void run() {
        if( TraceLog.isTracing ) TraceLog.entry();
        // Checked again because the fields are protected and a subclass may have changed them
        // after construction.
        Assert.precondition(_sopRestored != null && _sopContext != null && _event != null, "_sopRestored("
			+ _sopRestored + ") != null && _sopContext(" + _sopContext + ") != null && _event(" + _event + ") != null");
        
        // Each case uses only the fields its constructor set; the others stay null.
        try {
            switch ( _type ) {

            case AI_EV:
                Assert.assertion(_activity != null, "_activity != null");
                _sopRestored.activityInstanceEvent(_activity, _event, _bpelException, _sopContext);
                break;
            case PI_EV:
                Assert.assertion(_process != null && _event != null, "_process != null");
                _sopRestored.processInstanceEvent(_process, _event, _bpelException, _sopContext);
                break;
            case SI_EV:
                Assert.assertion(_scope != null, "_scope != null");
                _sopRestored.scopeInstanceEvent(_scope, _event, _bpelException, _sopContext);
                break;
            case LI_EV:
                Assert.assertion(_link != null && _process != null, "_link(" + _link + ") != null && _process(" + _process + ") != null");
                _sopRestored.linkEvent(_link, _process, _event, _sopContext);
                break;
            case VA_EV:
                Assert.assertion(_variable != null, "_variable != null");
                _sopRestored.variableEvent(_variable, _event, _sopContext);    
                break;
            default:
                Assert.assertion(false, "invalid branch");
                break;
            }
        }
        catch (Exception ex) {
            if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,ex);
            _rollback = true;
            throw new ProcessError(ex);
        }

        if( TraceLog.isTracing ) TraceLog.exit();
    }
	
	public boolean rollbackRequired() {
		return _rollback;
	}

	/**
	 * Nothing is held that needs releasing, so this is left empty.
	 */
	public void release() {
	}

	 protected ActivityInstanceRWData _activity = null;
	 protected ProcessInstanceRWData _process = null;
	 protected ScopeInstanceRWData _scope = null;
	 protected LinkTemplateRWData _link = null;
	 protected VariableInstanceRWData _variable = null;
     protected BpelException _bpelException = null;
	 protected StateObserverEvent _event = null;
	 protected StateObserverContext _sopContext; 
	 protected StateObserverConsumerContextRestoredIF _sopRestored;
	 protected boolean _rollback = false;		
	
   /**
    * Only the five constants below are valid; any other value reaches the default branch and fails
    * the assertion.
    */
   protected int     _type;
   private static final int AI_EV = -354;  // Activity Instance Event
   private static final int PI_EV = -355;  // Process Instance Event
   private static final int LI_EV = -357;  // Link Instance Event
   private static final int VA_EV = -358;  // Variable Instance Event
   private static final int SI_EV = -369;  // Scope Instance Event
}
