/*
 * Holds an observer event, a private copy of its context and the engine objects the event
 * concerns, so that observers can be notified later rather than when the event arises. Package
 * code creates it, fills the relevant fields through the package-private setters, and then calls
 * observe with a Tom. observe picks one notification target from whichever fields are set at that
 * moment. Every setter must run before observe, which does nothing if no recognised combination of
 * fields is set.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableInstanceB;
import com.ibm.bpe.plugins.StateObserverContext;

/**
 * A <code>DelayedStateObserverEvent</code> is an object that contains all 
 * necessary data to notify the observer about an BPEL engine related event.
 *
 */
public class DelayedStateObserverEvent {
	
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n"; 

    /**
     * The StateObserverEvent processed by this delayed event.
     */
    private StateObserverEvent _event;
    
    /**
     * The StateObserverContext used by this delayed event. 
     */
	private StateObserverContext _context;

	/**
	 * Create a DelayedStateObserverEvent for the given parameters. The provided
	 * context is copied.
	 */
	DelayedStateObserverEvent(StateObserverEvent event, StateObserverContext ctx, boolean isProcessInstCreationCompletion) {

		_event = event;
        // The cast requires ctx to be a StateObserverContextImpl: any other implementation raises
        // ClassCastException here, and a null ctx raises NullPointerException.
        _context = ((StateObserverContextImpl) ctx).copy();
        // When true, observe ignores _event and every object field except the process instance.
        _processInstanceCreationCompletion = isProcessInstCreationCompletion;
	}

	/**
	 * Call the observers for this delayed BPEL engine event.
	 */
	public void observe(Tom tom) {
		// Process creation completion goes to BpelStateObserver, while every other branch goes to
		// the StateObserver singleton.
		if (_processInstanceCreationCompletion) {
			BpelStateObserver.processInstanceCreationCompleted(_processInstance, tom, _context);
		} else {
			// Branches are tried in a fixed order and only the first match is notified. A link
			// template plus a process instance wins over a process instance alone, which wins over
			// the activity, scope and variable fields. For example, an event with both a process
			// instance and an activity instance is reported only for the process instance.
			if (_linkTemplate != null && _processInstance != null) {
				StateObserver.getInstance().observe(_event.getObserverEvent(), _linkTemplate, _processInstance, tom, _context, _event );
			} else if (_processInstance != null) {
				StateObserver.getInstance().observe(_event.getObserverEvent(), _processInstance, _exception, tom, _context, _event );
			} else if (_activityInstance != null) {
				// Reached only when no process instance is set, so the activity is notified only
				// if the process instance stays null.
				StateObserver.getInstance().observe(_event.getObserverEvent(), _activityInstance, _exception, tom, _context, _event );
			} else if (_scope != null) {
				StateObserver.getInstance().observe(_event.getObserverEvent(), _scope, _exception, tom, _context, _event );
			} else if (_scopedVariableInstance != null || _variableInstance != null) {
				// Taken when either variable field is set, and passes the scoped variable instance
				// together with the EHIID.
				StateObserver.getInstance().observe(_event.getObserverEvent(), _scopedVariableInstance, _ehiid, tom, _context, _event );
			}
		}
	}

	ProcessTemplateB getProcessTemplate() {
		return _processTemplate;
	}

	void setProcessTemplate( ProcessTemplateB procTempl ) {
		_processTemplate = procTempl;
	}

	ProcessInstanceB getProcessInstance() {
		return _processInstance;
	}

	void setProcessInstance( ProcessInstanceB procInst ) {
		_processInstance = procInst;
	}

	ActivityInstanceB getActivityInstance() {
		return _activityInstance;
	}

	void setActivityInstance( ActivityInstanceB actInst ) {
		_activityInstance = actInst;
	}

	LinkTemplateB getLinkTemplate() {
		return _linkTemplate;
	}

	void setLinkTemplate( LinkTemplateB linkTempl ) {
		_linkTemplate = linkTempl;
	}
	
	ScopeInstanceB getScopeInstance() {
		return _scope;
	}

	void setScopeInstance( ScopeInstanceB scope ) {
		_scope = scope;
	}
	
	BpelException getBpelException() {
		return _exception;
	}
	
	void setBpelException( BpelException exc ) {
		_exception = exc;
	}

	VariableInstanceB getVariableInstance() {
		return _variableInstance;
	}

	void setVariableInstance( VariableInstanceB variableInstance ) {
		_variableInstance = variableInstance;
	}

	ScopedVariableInstanceB getScopedVariableInstance() {
		return _scopedVariableInstance;
	}

	void setScopedVariableInstance( ScopedVariableInstanceB scopedVariableInstance ) {
		_scopedVariableInstance = scopedVariableInstance;
	}

	EHIID getEHIID() {
		return _ehiid;
	}

	void setEHIID( EHIID ehiid ) {
		_ehiid = ehiid;
	}

	private ProcessTemplateB _processTemplate = null;

	private ProcessInstanceB _processInstance = null;

	private ActivityInstanceB _activityInstance = null;

	private LinkTemplateB _linkTemplate = null;
	
	private ScopeInstanceB _scope = null;
	
	/**
	 * Passed to the process, activity and scope notifications, but not to the link or variable
	 * ones.
	 */
	private BpelException _exception = null;

	private VariableInstanceB _variableInstance = null;
	
	private ScopedVariableInstanceB _scopedVariableInstance = null;
	
	/**
	 * Read only by the variable branch of observe.
	 */
	private EHIID _ehiid = null;

	/**
	 * Set only by the constructor, so it cannot change after creation.
	 */
	private boolean _processInstanceCreationCompletion;
}
