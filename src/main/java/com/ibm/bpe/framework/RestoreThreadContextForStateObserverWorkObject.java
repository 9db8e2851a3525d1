/*
 * Asynchronous work item that delivers one state observer event to a
 * StateObserverConsumerContextRestoredIF consumer. Each of the five constructors stores the
 * objects for one kind of event (activity, process, scope, variable or link) and tags the object
 * with a matching private type code. run switches on that code and calls the corresponding
 * consumer method. If delivery throws, run marks the object for rollback and rethrows the failure
 * as a ProcessError, and rollbackRequired reports that flag to whoever ran the work.
 */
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
 * This work object is used to inform SOPs asynchronously about state observer
 * events.
 */
public class RestoreThreadContextForStateObserverWorkObject implements
		ProcessWorkObject, Work {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007..\n\n";

	public RestoreThreadContextForStateObserverWorkObject(
			StateObserverConsumerContextRestoredIF sopRestored,
			ActivityInstanceRWData activity, StateObserverEvent event,
			BpelException exception, StateObserverContext context) {
		// The activity form requires the consumer, activity, event and context; the BpelException
		// may be null and is passed through as is.
		Assert.precondition(sopRestored != null && activity != null
				&& event != null && context != null,
				"sopRestored(" + sopRestored + ") != null && activity("
						+ activity + ") != null && event(" + event
						+ ") != null && context(" + context + ") != null");
		_sopRestored = sopRestored;
		_type = AI_EV;
		_activity = activity;
		_event = event;
		_bpelException = exception;
		_sopContext = context;
	}

	public RestoreThreadContextForStateObserverWorkObject(
			StateObserverConsumerContextRestoredIF sopRestored,
			ProcessInstanceRWData process, StateObserverEvent event,
			BpelException exception, StateObserverContext context) {
		// Unlike the other forms, this one does not check the event for null; a null event is only
		// caught later, by the precondition at the start of run.
		Assert.precondition(sopRestored != null && process != null
				&& context != null,
				"sopRestored(" + sopRestored + ") != null && process("
						+ process + ") != null && context(" + context
						+ ") != null");
		_sopRestored = sopRestored;
        _type = PI_EV;
		_process = process;
		_event = event;
		_bpelException = exception;
		_sopContext = context;

	}

	public RestoreThreadContextForStateObserverWorkObject(
			StateObserverConsumerContextRestoredIF sopRestored,
			ScopeInstanceRWData scope, StateObserverEvent event,
			BpelException exception, StateObserverContext context) {
		Assert.precondition(sopRestored != null && scope != null
				&& context != null && event != null,
				"sopRestored(" + sopRestored + ") != null && scope(" + scope
						+ ") != null && context(" + context + ") != null && event("
						+ event + ") != null");
		_sopRestored = sopRestored;
		_type = SI_EV;
		_scope = scope;
		_bpelException = exception;
		_event = event;
		_sopContext = context;
	}

	/**
	 * Variable events carry no BpelException, so _bpelException stays null for this type.
	 */
	public RestoreThreadContextForStateObserverWorkObject(
			StateObserverConsumerContextRestoredIF sopRestored,
			VariableInstanceRWData variable, StateObserverEvent event,
			StateObserverContext context) {
		Assert.precondition(sopRestored != null && variable != null
				&& event != null && context != null,
				"sopRestored(" + sopRestored + ") != null" + " && variable("
						+ variable + ") != null" + " && event(" + event
						+ ") != null" + " && context(" + context + ") != null");
		_sopRestored = sopRestored;
		_type = VA_EV;
		_variable = variable;
		_event = event;
		_sopContext = context;

	}

	/**
	 * Link events also need the owning process, because the consumer's linkEvent takes both the
	 * link and the process.
	 */
	public RestoreThreadContextForStateObserverWorkObject(
			StateObserverConsumerContextRestoredIF sopRestored,
			LinkTemplateRWData link, ProcessInstanceRWData process,
			StateObserverEvent event, StateObserverContext context) {
		Assert.precondition(sopRestored != null && link != null
				&& process != null && event != null && context != null,
				"sopRestored(" + sopRestored + ") != null && link("
						+ link + ") != null && process(" + process
						+ ") != null && event(" + event + ") != null"
						+ " && context(" + context + ") != null");
		_sopRestored = sopRestored;
		_type = LI_EV;
		_link = link;
		_process = process;
		_event = event;
		_sopContext = context;
	}

	public void release() {
	}

	/**
	 * Stays false until run catches an exception, and stays true from then on.
	 */
	public boolean rollbackRequired() {
		return _rollback;
	}

	public void run() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// This check sits before the try block, so a failure here is neither wrapped in
		// ProcessError nor sets the rollback flag.
		Assert.precondition(_sopRestored != null && _sopContext != null
				&& _event != null, "_sopRestored(" + _sopRestored
				+ ") != null && _sopContext(" + _sopContext
				+ ") != null && _event(" + _event + ") != null");

		try {
			// The type code fixed by the constructor picks the branch. For example, an object
			// built with a ScopeInstanceRWData carries SI_EV, so it reaches scopeInstanceEvent
			// with the stored scope, event, exception and context.
			switch (_type) {
			case AI_EV: // AI
				Assert.assertion(_activity != null, "_activity != null");
				_sopRestored.activityInstanceEvent(_activity, _event,
						_bpelException, _sopContext);
				break;
			case PI_EV: // PI
				Assert.assertion(_process != null && _event != null,
                    "_process != null");
				_sopRestored.processInstanceEvent(_process, _event,
						_bpelException, _sopContext);
				break;
			case SI_EV: // SI
				Assert.assertion(_scope != null, "_scope != null");
				_sopRestored.scopeInstanceEvent(_scope, _event, _bpelException,
						_sopContext);
				break;
			case LI_EV: // LI
				Assert.assertion(_link != null && _process != null,
						"_link(" + _link + ") != null && _process(" + _process + ") != null");
				_sopRestored.linkEvent(_link, _process, _event, _sopContext);
				break;

			case VA_EV: // VA
				Assert.assertion(_variable != null, "_variable != null");
				_sopRestored.variableEvent(_variable, _event, _sopContext);
				break;
			default:
				Assert.assertion(false, "invalid branch");
				break;
			}
		} catch (Exception e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			_rollback = true;
			throw new ProcessError(e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	// members
	protected ActivityInstanceRWData _activity = null;
	protected ProcessInstanceRWData _process = null;
	protected ScopeInstanceRWData _scope = null;
	protected LinkTemplateRWData _link = null;
	protected VariableInstanceRWData _variable = null;
	protected BpelException _bpelException = null;
	/**
	 * Holds one of the private event codes below; only the data fields that the chosen constructor
	 * assigned are non-null.
	 */
	protected int _type;
	protected StateObserverEvent _event;
	protected StateObserverContext _sopContext;
	protected StateObserverConsumerContextRestoredIF _sopRestored;
	protected boolean _rollback = false;

	// members for different event types
	private static final int AI_EV = -354;
	/**
	 * These codes are only compared with one another in run's switch, so each one just has to
	 * differ from the others.
	 */
	private static final int PI_EV = -355;
	private static final int LI_EV = -357;
	private static final int VA_EV = -358;
	private static final int SI_EV = -369;
}
