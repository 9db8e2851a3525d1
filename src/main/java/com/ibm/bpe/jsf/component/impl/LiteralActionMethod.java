package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;

/**
 * Method binding that always resolves to a fixed action outcome, so a literal string can serve
 * where JSF expects an action method.
 */
class LiteralActionMethod extends MethodBinding implements Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

    /** SUID. */
	private static final long serialVersionUID = 1L;

	/** Action result. */
	private String _target = null;

    /**
     * Constructor.
     */
    public LiteralActionMethod() {
    	// Only an exit trace is written here, with no matching entry.
    	if (BPCClientTrace.isTracing) {
        	BPCClientTrace.exit();
    	}
    }

    /**
     * Constructor.
     * @param target the action result.
     */
    public LiteralActionMethod(String target) {
        super();
        _target = target;

    	if (BPCClientTrace.isTracing) {
        	BPCClientTrace.exit();
    	}
    }

    /**
     * Get action result.
     * @return action result.
     */
    public String getTarget() {
        return _target;
    }

    /**
     * Set action result.
     * @param target action result.
     */
    public void setTarget(String target) {
        _target = target;
    }

    /**
     * Get expression string.
     * @return expression string.
     */
    @Override
    public String getExpressionString() {
        // The literal outcome doubles as the expression string, so it may be null when no target
        // was set.
        return _target;
    }

    /**
     * Execute method binding.
     * @param context faces context.
     * @param args arguments.
     * @return action result.
     * @throws EvaluationException
     * @throws MethodNotFoundException
     */
    public Object invoke(FacesContext context, Object[] args)
            throws EvaluationException, MethodNotFoundException {

        // Once rendering has started or the response is complete, null is returned so no
        // navigation is triggered for this action.
        if (context.getRenderResponse() || context.getResponseComplete()) {
        	if (BPCClientTrace.isTracing) {
            	BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "facesContext.getRenderResponse || facesContext.getResponseComplete");
        		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning null");
        	}
            return null;
        } else {
            return _target;
        }
    }

    /**
     * Get result type.
     * @param context faces context.
     * @return result type.
     * @throws MethodNotFoundException
     */
    public Class getType(FacesContext context) throws MethodNotFoundException {
    	// The result type is always String, matching a JSF action outcome, whatever the target
    	// holds.
    	return String.class;
    }

}
