package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCannotResolveEndpointException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.sca.addressing.EndpointReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Engine facade: every public call asserts its arguments, runs enginePrecondition, binds the
 * caller's context, delegates to EngineCore with this object as the navigation context, and in a
 * finally block resets the context and runs enginePostcondition, so the context never outlives the
 * call even when EngineCore throws.
 */
public final class ProcessEngine implements EngineNavigationContext, TomStateChangeCallback, BpelEngine {

	/**
	 * Input variable names of one activity instance. The principal must be set, because the call
	 * runs with the caller's identity.
	 */
	public String[] getInputVariableNames(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineWrongKindException,EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		// Starts as an empty array, but it is only returned after the EngineCore call succeeds,
		// since an exception leaves through the finally block.
		String[] result = new String[0];
		try {
			result = EngineCore.getInputVariableNames(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Same lookup by process instance and activity name. The name may match no activity or
	 * several, which raises the unknown or ambiguous exception.
	 */
	public String[] getInputVariableNames(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException, EngineWrongKindException {
		// Both identifiers are asserted before tracing, so the trace never logs a null pair.
		Assert.precondition(piid != null && activityName != null,
				"piid != null && activityName != null");
		if (TraceLog.isTracing)
			TraceLog.entry(piid + "  " + activityName);

		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getInputVariableNames(piid, activityName, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Output variable names of one activity instance; the context and principal rules are the same
	 * as for the input names.
	 */
	public String[] getOutputVariableNames(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineWrongKindException,EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getOutputVariableNames(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Output variable names looked up by process instance and activity name, which may be unknown
	 * or ambiguous.
	 */
	public String[] getOutputVariableNames(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException,EngineWrongKindException {
		Assert.precondition(piid != null && activityName != null,
				"piid != null && activityName != null");
		if (TraceLog.isTracing)
			TraceLog.entry(piid + "   " + activityName);

		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getOutputVariableNames(piid, activityName,
					this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Variable names visible to one activity instance.
	 */
	public String[] getVariableNames(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineWrongKindException,EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getVariableNames(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Variable names looked up by process instance and activity name.
	 */
	public String[] getVariableNames(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException, EngineWrongKindException {
		Assert.precondition(piid != null && activityName != null,
				"piid != null && activityName != null");
		if (TraceLog.isTracing)
			TraceLog.entry(piid + "  " + activityName);

		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getVariableNames(piid, activityName, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * All variable names for one activity instance, as delivered by EngineCore.
	 */
	public String[] getAllVariableNames(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineWrongKindException, EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getAllVariableNames(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}
	
	/**
	 * All variable names of a process instance, with no activity given.
	 */
	public String[] getAllVariableNames(PIID piid, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineWrongKindException, EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("PIID: " + piid);
		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getAllVariableNames(piid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * All variable names for a named activity in a process instance.
	 */
	public String[] getAllVariableNames(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException, EngineWrongKindException {
		Assert.precondition(piid != null && activityName != null,
				"piid != null && activityName != null");
		if (TraceLog.isTracing)
			TraceLog.entry(piid + "  " + activityName);

		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getAllVariableNames(piid, activityName, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Variable names for an EHTID; a missing object raises ObjectDoesNotExistException rather than
	 * an engine-specific exception.
	 */
	public String[] getVariableNames(EHTID ehtid, final EngineContext context)
			throws ObjectDoesNotExistException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("EHTID: " + ehtid);
		Assert.precondition(ehtid != null, "ehtid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getVariableNames(ehtid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Skips one activity instance. The event progress count of its process is raised before
	 * EngineCore.skip runs.
	 */
	public void skip(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineProcessWrongBuildVersionException, EngineWrongKindException,
			EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		Tom tom = getTom();
		/*
		 * Get activity instance record
		 */
		ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
		if (activity != null) {
			// The progress count is raised for the owning process before the skip, so it changes
			// even if EngineCore.skip then throws.
			increaseEventProgressCount(activity.getPIID());
		}
		try {
			// A null target means a plain skip with no jump. The three jump and lookup exceptions
			// are declared by EngineCore.skip but cannot be raised for this form, so reaching them
			// fails an assertion instead of being passed to the caller.
			EngineCore.skip(aiid, null, this);
		} catch (EngineUnsupportedJumpException e) {
			Assert.assertion(false, "Invalid Branch");
		} catch (EngineUnknownActivityException e) {
			Assert.assertion(false, "Invalid Branch");
		} catch (EngineAmbiguousActivityException e) {
			Assert.assertion(false, "Invalid Branch");
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Skips the named activity of a process instance; a name matching several activities raises
	 * the ambiguous exception.
	 */
	public void skip(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineProcessWrongBuildVersionException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException,EngineWrongKindException {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"PIID: " + piid, 
									", activityName: " + activityName});
		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(activityName != null, "activityName!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		// The progress count is raised for the process before enginePrecondition and setContext
		// run, using only the given PIID.
		increaseEventProgressCount(piid);
		enginePrecondition();
		setContext(context);
        try {
		    EngineCore.skip(piid, activityName, this);
        } finally {
        	this.resetContext();
			enginePostcondition();
        }
		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
    /**
     * Skips the source activity and continues at the named target. Both names must be non-null.
     */
    public void skipAndJump(AIID sourceAIID, String targetActivityName, final EngineContext context)
            throws EngineActivityDoesNotExistException,
            EngineProcessWrongBuildVersionException, EngineWrongKindException,
            EngineWrongStateException, EngineAmbiguousActivityException,
            EngineUnknownActivityException, EngineUnsupportedJumpException, 
            EngineProcessWrongBuildVersionException, EngineNotAuthorizedException {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{"AIID: " + sourceAIID, 
                                    ", targetActivityName: " + targetActivityName});
        Assert.precondition(sourceAIID != null, "sourceAIID!=null");
        Assert.precondition(targetActivityName != null, "targetActivityName!=null");
        Assert.precondition(context != null, "context!=null");
        Assert.precondition(context.getPrincipal() != null,
                "context.getPrincipal()!=null");
        enginePrecondition();
        setContext(context);
        Tom tom = getTom();
        /*
         * Get activity instance record
         */
	    try {
	        // Unlike skip(AIID), this lookup sits inside the try, so the context is also reset if
	        // it fails.
	        ActivityInstanceB activity = tom.getActivityInstanceB(sourceAIID, true);
	        if (activity != null) {
	            increaseEventProgressCount(activity.getPIID());
	        }
	        // A non-null target turns the skip into a jump, so the jump exceptions that skip(AIID)
	        // turns into assertions are declared here and reach the caller.
	        EngineCore.skip(sourceAIID, targetActivityName, this);
        } finally {
	        this.resetContext();
	        enginePostcondition();
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

	/**
	 * Withdraws a pending skip request for one activity instance and raises the progress count of
	 * its process.
	 */
	public void cancelSkipRequest(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineProcessWrongBuildVersionException, EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);

		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		Tom tom = getTom();
		/*
		 * Get activity instance record
		 */
		ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
		// A missing activity record only skips the count increase; EngineCore still decides
		// whether the AIID exists.
		if (activity != null) {
			increaseEventProgressCount(activity.getPIID());
		}
		try {
			EngineCore.cancelSkipRequest(aiid,this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Withdraws a skip request for an activity named within a process instance.
	 */
	public void cancelSkipRequest(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineProcessWrongBuildVersionException, EngineActivityDoesNotExistException,
			EngineNotAuthorizedException, EngineAmbiguousActivityException,
			EngineUnknownActivityException, EngineWrongStateException, EngineWrongKindException {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { "PIID: " + piid,
					", activityName: " + activityName });
		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(activityName != null, "activityName!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		// Here the count is raised after the context is set and before the request is cancelled.
		increaseEventProgressCount(piid);
		try {
			EngineCore.cancelSkipRequest(piid, activityName, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Basic activity names of a process instance; only a missing process is declared as a failure.
	 */
	public String[] getAllBasicActivityNames(PIID piid, final EngineContext context)
			throws EngineProcessDoesNotExistException {
		if (TraceLog.isTracing)
			TraceLog.entry(piid);
		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];

		try {
			result = EngineCore.getAllBasicActivityNames(piid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

    public Object getEndpointReferenceForProcessTemplate(ProcessTemplateB procTempl, String targetNamespace, 
    		String portType, final EngineContext context) 
        		throws EngineNotAuthorizedException, 
        			ObjectDoesNotExistException, 
        				EngineCannotResolveEndpointException, 
        					EngineParameterNullException,
        					EngineProcessWrongBuildVersionException {
        // procTempl is checked before tracing because the trace reads its PTID. The principal is
        // not required here, unlike in the variable and skip calls.
        Assert.precondition(procTempl != null, "procTempl != null");

		if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {"PTID: " + procTempl.getPTID(),
            						", targetNamespace: " + targetNamespace,
            						", portType: " + portType});
        
        Assert.precondition(context != null, "context != null");
        enginePrecondition();
        setContext(context);
        Object result = null;
        try {
            result = EngineCore.getEndpointReferenceForProcessTemplate(procTempl, targetNamespace, portType, this);
        } finally {
        	this.resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing)
            TraceLog.exit();

        // The return type is Object, but a non-null result must be an EndpointReference. The check
        // runs after the context is reset, so a failure here leaves no context bound.
        Assert.assertion(result instanceof EndpointReference, "result instanceof EndpointReference");
        return result;
    }

    
	/**
	 * Claims ownership of a process instance. Failures from the work item and human task managers
	 * propagate unchanged.
	 */
	public void claimProcessOwnership(PIID piid, final EngineContext context)
			throws EngineNotAuthorizedException,
			EngineWrongStateException,
			WorkItemManagerException,
			EngineProcessDoesNotExistException,
			UnexpectedFailureException, 
			HumanTaskManagerException {
		if (TraceLog.isTracing)
			TraceLog.entry("PIID = " + piid);

		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(context != null, "context!=null");
		enginePrecondition();
		setContext(context);
	    // Claiming ownership changes the process, so its event progress count is raised first,
	    // just as in the skip calls.
	    increaseEventProgressCount(piid);
	    try {
	    	EngineCore.claimProcessOwnership(piid, this);
	    } finally {
	    	this.resetContext();
			enginePostcondition();
	    }
	    if (TraceLog.isTracing)
			TraceLog.exit();
	}   

	/**
	 * Outgoing link templates of an activity instance; the result is never null unless EngineCore
	 * returns null.
	 */
	public LinkTemplateData[] getOutgoingLinks(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		LinkTemplateData[] result = new LinkTemplateData[0];
		try {
			result = EngineCore.getOutgoingLinks(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<PTID> getMigrationTargetPTIDs(PTID sourcePTID, final EngineContext context)
		throws EngineProcessWrongBuildVersionException {
		if (TraceLog.isTracing) {
			TraceLog.entry("PTID: " + sourcePTID);
		}
		Assert.precondition(sourcePTID != null, "sourcePTID != null");
		// The empty list is replaced by the EngineCore result. If that call throws, the exception
		// propagates and the list is never returned.
		List<PTID> result = new ArrayList<PTID>();
		try {
			result = EngineCore.getMigrationTargets(sourcePTID, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing) {
			// Only the number of targets is traced, not the PTIDs.
			TraceLog.exit(result.size());
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean testMigration(PIID piid, PTID ptid, EngineContext context)
		throws EngineProcessNotAuthorizedException, EngineProcessTemplateDoesNotExistException,
			EngineWrongStateException, EngineProcessDoesNotExistException,
			EngineInvalidMigrationTargetException, EngineNotAuthorizedException,
			EngineProcessWrongBuildVersionException {
		// The context is not asserted non-null here, unlike most other calls in this class.
		Assert.precondition(piid != null,"piid!=null");
		Assert.precondition(ptid != null,"ptid!=null");
		if (TraceLog.isTracing) {
			TraceLog.entry("PIID: " + piid + ", PTID: " + ptid);
		}
		enginePrecondition();
		setContext(context);
		// Left unassigned on purpose: the method returns only after EngineCore.testMigration has
		// set it, and any exception leaves through the finally block.
		boolean result;
		try {
			result = EngineCore.testMigration(piid, ptid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		
		return result;
	}

	/**
	 * Branch templates of an activity instance; a wrong activity kind raises
	 * EngineWrongKindException.
	 */
	public BranchTemplateData[] getBranches(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException, EngineWrongKindException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		BranchTemplateData[] result = new BranchTemplateData[0];
		try {
			result = EngineCore.getBranches(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}
}
