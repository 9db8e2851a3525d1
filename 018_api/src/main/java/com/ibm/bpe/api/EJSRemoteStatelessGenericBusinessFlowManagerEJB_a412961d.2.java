/*
 * Exposes the BusinessFlowManager operations to remote callers by passing each call through the
 * EJB container to a BusinessFlowManagerBean instance. Every method follows one fixed sequence. It
 * takes an EJSDeployedSupport from the container and builds an argument array only when
 * container.doesJaccNeedsEJBArguments asks for one. It then calls preInvoke with the method's own
 * index to get the bean, delegates to the bean, and in a finally block calls postInvoke with that
 * same index before returning the support object through putEJSDeployedSupport. The ten methods
 * use indices 12 through 21, one each, in the order they appear.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBException;

/**
 * The container field used by every method is not declared in this class and comes from a
 * supertype. Because the class implements BusinessFlowManager, each public method must keep the
 * interface's exact signature and throws clause, and every checked exception it rethrows must
 * appear in that clause.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
	extends EJSWrapper
	implements BusinessFlowManager
{

	//============= TOBJECT EXTENDING STATELESS SESSION BEANS ================

    public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(java.lang.String piid)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// parms stays null unless the container asks for the arguments, and preInvoke then
			// receives null. It is declared before the try so that preInvoke, inside the try, sees
			// whichever value the check below leaves.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ActivityInstanceData result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// The argument array is built only when the container reports that its authorization
			// check needs the call's arguments. For this one-parameter method it would be a
			// one-element array holding piid.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    parms = new Object[1];
			    parms[0] = piid;
			}
            // Index 12 names this method to the container and must be the same value passed to
            // postInvoke in the finally block. The cast assumes the returned instance is a
            // BusinessFlowManagerBean; any other type raises ClassCastException, which the
            // Throwable branch below wraps in a RemoteException.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 12, ejssc, parms);
            // result is assigned only when the bean returns normally; on any exception it keeps
            // its initial null.
            result = bean.getActivityInstance(piid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			// Recording the exception on ejssc as checked, before rethrowing it unchanged, lets
			// the support object handed to postInvoke carry it as a declared application exception
			// rather than a system failure.
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.EngineWrongKindException _EngineWrongKindException) {
			ejssc.setCheckedException(_EngineWrongKindException);
			throw _EngineWrongKindException;
		} 
		catch (com.ibm.bpe.api.EngineWrongStateException _EngineWrongStateException) {
			ejssc.setCheckedException(_EngineWrongStateException);
			throw _EngineWrongStateException;
		} 
		catch (com.ibm.bpe.api.IdWrongFormatException _IdWrongFormatException) {
			ejssc.setCheckedException(_IdWrongFormatException);
			throw _IdWrongFormatException;
		} 
		catch (com.ibm.bpe.api.IdWrongTypeException _IdWrongTypeException) {
			ejssc.setCheckedException(_IdWrongTypeException);
			throw _IdWrongTypeException;
		} 
		catch (com.ibm.bpe.api.InvalidLengthException _InvalidLengthException) {
			ejssc.setCheckedException(_InvalidLengthException);
			throw _InvalidLengthException;
		} 
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _ObjectDoesNotExistException) {
			ejssc.setCheckedException(_ObjectDoesNotExistException);
			throw _ObjectDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (java.rmi.RemoteException ex) {
			// A RemoteException is recorded on ejssc as unchecked, and this catch block does not
			// rethrow it.
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			// An EJBException is handled like RemoteException: it is recorded as unchecked and not
			// rethrown from this block.
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Reached by any other Throwable, including runtime exceptions and errors from
			// preInvoke, the cast or the bean call. It is recorded as unchecked before being
			// wrapped.
			ejssc.setUncheckedException(ex);
			// Wrapping keeps the original Throwable as the cause, so a caller that sees only
			// RemoteException can still reach the real failure through getCause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The nested try/finally makes putEJSDeployedSupport run even when postInvoke itself
			// throws, so the support object taken at entry is always handed back.
			try {
            	// Uses the same index, 12, as preInvoke, so the container closes the invocation it
            	// opened for this method.
            	container.postInvoke(this, 12, ejssc);
			} finally {
	        // After this call ejssc belongs to the container again and must not be used by this
	        // method.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

    /**
     * Overload that looks up the activity by piid and activityInstanceName. It uses index 13 and
     * adds ActivityNameNotUniqueException and EngineParameterNullException to the checked
     * exceptions of the one-argument form.
     */
    public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(java.lang.String piid, java.lang.String activityInstanceName)
    throws com.ibm.bpe.api.ActivityNameNotUniqueException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// Remains null whenever the container does not need the arguments for its
			// authorization check.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ActivityInstanceData result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// The array's element order must follow the parameter order, piid first, so the
			// container sees the values in the same positions as the method's parameters.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    // Two elements, one per parameter: parms[0] is piid and parms[1] is
			    // activityInstanceName.
			    parms = new Object[2];
			    parms[0] = piid;
			    parms[1] = activityInstanceName;
			}
            // Index 13 belongs to this overload only; reusing 12 here would make the container
            // treat the call as the one-argument getActivityInstance.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 13, ejssc, parms);
            // result stays null if the bean throws.
            result = bean.getActivityInstance(piid, activityInstanceName);
		} 
		catch (com.ibm.bpe.api.ActivityNameNotUniqueException _ActivityNameNotUniqueException) {
			// Recorded as checked and rethrown unchanged, like the other exceptions declared by
			// this method.
			ejssc.setCheckedException(_ActivityNameNotUniqueException);
			throw _ActivityNameNotUniqueException;
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.EngineParameterNullException _EngineParameterNullException) {
			// EngineParameterNullException is part of this overload's declared exceptions, so it
			// passes through unchanged rather than being wrapped in a RemoteException.
			ejssc.setCheckedException(_EngineParameterNullException);
			throw _EngineParameterNullException;
		} 
		catch (com.ibm.bpe.api.EngineWrongKindException _EngineWrongKindException) {
			ejssc.setCheckedException(_EngineWrongKindException);
			throw _EngineWrongKindException;
		} 
		catch (com.ibm.bpe.api.EngineWrongStateException _EngineWrongStateException) {
			ejssc.setCheckedException(_EngineWrongStateException);
			throw _EngineWrongStateException;
		} 
		catch (com.ibm.bpe.api.IdWrongFormatException _IdWrongFormatException) {
			ejssc.setCheckedException(_IdWrongFormatException);
			throw _IdWrongFormatException;
		} 
		catch (com.ibm.bpe.api.IdWrongTypeException _IdWrongTypeException) {
			ejssc.setCheckedException(_IdWrongTypeException);
			throw _IdWrongTypeException;
		} 
		catch (com.ibm.bpe.api.InvalidLengthException _InvalidLengthException) {
			ejssc.setCheckedException(_InvalidLengthException);
			throw _InvalidLengthException;
		} 
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _ObjectDoesNotExistException) {
			ejssc.setCheckedException(_ObjectDoesNotExistException);
			throw _ObjectDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (java.rmi.RemoteException ex) {
			// Recorded as unchecked; this catch block does not rethrow it.
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Any Throwable not caught above, such as a ClassCastException from the bean cast, is
			// recorded here.
			ejssc.setUncheckedException(ex);
			// The original Throwable stays reachable as the cause of the RemoteException.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The inner finally returns ejssc to the container even if postInvoke throws.
			try {
            	// Must match the 13 given to preInvoke in this method.
            	container.postInvoke(this, 13, ejssc);
			} finally {
	        // ejssc is handed back last, after postInvoke has finished with it.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

    /**
     * Fetches a service template by a VTID and an ATID object and uses index 14. Only four checked
     * exceptions are declared and caught here; IdWrongTypeException is absent, unlike the String
     * overload that follows.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(com.ibm.bpe.api.VTID pdvtid, com.ibm.bpe.api.ATID catid)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// Remains null unless the authorization check needs the arguments.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ActivityServiceTemplateData result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// The argument values are needed only for the container's authorization check, so the
			// array is skipped when the container reports it does not need them.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    // pdvtid goes in position 0 and catid in position 1, matching the parameter order.
			    parms = new Object[2];
			    parms[0] = pdvtid;
			    parms[1] = catid;
			}
            // Index 14 identifies this overload to both preInvoke and postInvoke.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 14, ejssc, parms);
            // result stays null if the bean throws.
            result = bean.getActivityServiceTemplate(pdvtid, catid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			// Recorded as checked, then rethrown as the same object.
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.IdWrongFormatException _IdWrongFormatException) {
			ejssc.setCheckedException(_IdWrongFormatException);
			throw _IdWrongFormatException;
		} 
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _ObjectDoesNotExistException) {
			ejssc.setCheckedException(_ObjectDoesNotExistException);
			throw _ObjectDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (java.rmi.RemoteException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Recorded as unchecked before the RemoteException wrapping.
			ejssc.setUncheckedException(ex);
			// Keeps the original Throwable as the cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The nested finally returns ejssc even when postInvoke fails.
			try {
            	// Same index, 14, as preInvoke above.
            	container.postInvoke(this, 14, ejssc);
			} finally {
	        // ejssc returns to the container here and is not used after.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

    /**
     * String-identifier overload using index 15. It also declares and rethrows
     * IdWrongTypeException, which the VTID/ATID overload does not.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(java.lang.String pdatid, java.lang.String asatname)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// Null unless the container requests the arguments.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ActivityServiceTemplateData result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// Arguments are packed only for the container's authorization check.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    // Holds pdatid then asatname, in parameter order.
			    parms = new Object[2];
			    parms[0] = pdatid;
			    parms[1] = asatname;
			}
            // Index 15 must be paired with postInvoke(this, 15, ...) in the finally block.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 15, ejssc, parms);
            // result is assigned only on a normal return from the bean.
            result = bean.getActivityServiceTemplate(pdatid, asatname);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.IdWrongFormatException _IdWrongFormatException) {
			ejssc.setCheckedException(_IdWrongFormatException);
			throw _IdWrongFormatException;
		} 
		catch (com.ibm.bpe.api.IdWrongTypeException _IdWrongTypeException) {
			// The identifier was passed as a String, and IdWrongTypeException is a declared
			// exception of this overload, so it is rethrown unchanged rather than wrapped.
			ejssc.setCheckedException(_IdWrongTypeException);
			throw _IdWrongTypeException;
		} 
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _ObjectDoesNotExistException) {
			ejssc.setCheckedException(_ObjectDoesNotExistException);
			throw _ObjectDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (java.rmi.RemoteException ex) {
			// Recorded as unchecked; no rethrow in this block.
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Catches any Throwable not matched above.
			ejssc.setUncheckedException(ex);
			// The wrapped Throwable stays available through getCause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The nested finally hands ejssc back whatever postInvoke does.
			try {
            	// Same index, 15, as preInvoke.
            	container.postInvoke(this, 15, ejssc);
			} finally {
	        // The support object goes back to the container last.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

    /**
     * Returns start activities for a PTID object and uses index 16. Only
     * EngineNotAuthorizedException, ObjectDoesNotExistException and UnexpectedFailureException
     * pass through as checked exceptions.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(com.ibm.bpe.api.PTID ptid)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// Null unless the authorization check asks for arguments.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// Only when the container asks is the single argument placed in an array.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    // One element, holding ptid.
			    parms = new Object[1];
			    parms[0] = ptid;
			}
            // Index 16 ties this preInvoke to the postInvoke in the finally block.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 16, ejssc, parms);
            // The array returned by the bean is passed back as is; result stays null if the bean
            // throws.
            result = bean.getStartActivities(ptid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			// Recorded as checked and rethrown as the same object.
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _ObjectDoesNotExistException) {
			ejssc.setCheckedException(_ObjectDoesNotExistException);
			throw _ObjectDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (java.rmi.RemoteException ex) {
			// Recorded as unchecked and not rethrown inside this catch.
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Any other Throwable, errors included, lands here.
			ejssc.setUncheckedException(ex);
			// Wrapping keeps the cause for the remote caller.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The nested finally returns ejssc even if postInvoke throws.
			try {
            	// Same index, 16, as preInvoke.
            	container.postInvoke(this, 16, ejssc);
			} finally {
	        // ejssc is given back here and must not be used after.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

    /**
     * String overload of getStartActivities using index 17. Because the identifier arrives as
     * text, it also declares IdWrongFormatException and IdWrongTypeException.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(java.lang.String pactid)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// Null unless the authorization check needs arguments.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// Arguments are collected only when the container asks for them.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    // Single element holding pactid.
			    parms = new Object[1];
			    parms[0] = pactid;
			}
            // Index 17 identifies this overload, separate from 16 for the PTID form.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 17, ejssc, parms);
            // result stays null on any exception from the bean.
            result = bean.getStartActivities(pactid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.IdWrongFormatException _IdWrongFormatException) {
			// Declared by this overload, so it is rethrown unchanged after being recorded.
			ejssc.setCheckedException(_IdWrongFormatException);
			throw _IdWrongFormatException;
		} 
		catch (com.ibm.bpe.api.IdWrongTypeException _IdWrongTypeException) {
			ejssc.setCheckedException(_IdWrongTypeException);
			throw _IdWrongTypeException;
		} 
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _ObjectDoesNotExistException) {
			ejssc.setCheckedException(_ObjectDoesNotExistException);
			throw _ObjectDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (java.rmi.RemoteException ex) {
			// Recorded as unchecked; this block does not rethrow.
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Catches anything not matched by the earlier clauses.
			ejssc.setUncheckedException(ex);
			// The original Throwable is kept as the cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The inner finally guarantees putEJSDeployedSupport runs even if postInvoke fails.
			try {
            	// Same index, 17, as preInvoke.
            	container.postInvoke(this, 17, ejssc);
			} finally {
	        // ejssc goes back to the container last.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

    /**
     * Returns waiting activities for a PIID object and uses index 18. It declares
     * IdWrongFormatException but not IdWrongTypeException.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(com.ibm.bpe.api.PIID piid)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// Null unless arguments are requested for authorization.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// The array is built only on the container's request.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    // One element, holding the PIID object.
			    parms = new Object[1];
			    parms[0] = piid;
			}
            // Index 18 must match the postInvoke call below.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 18, ejssc, parms);
            // result remains null if the bean throws.
            result = bean.getWaitingActivities(piid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			// Recorded as checked and rethrown unchanged.
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.IdWrongFormatException _IdWrongFormatException) {
			ejssc.setCheckedException(_IdWrongFormatException);
			throw _IdWrongFormatException;
		} 
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _ObjectDoesNotExistException) {
			ejssc.setCheckedException(_ObjectDoesNotExistException);
			throw _ObjectDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (java.rmi.RemoteException ex) {
			// Recorded as unchecked without a rethrow here.
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Any Throwable not matched above is recorded here.
			ejssc.setUncheckedException(ex);
			// The cause is kept inside the RemoteException.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The nested finally returns ejssc regardless of how postInvoke ends.
			try {
            	// Same index, 18, as preInvoke.
            	container.postInvoke(this, 18, ejssc);
			} finally {
	        // ejssc is handed back last.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

    /**
     * String overload of getWaitingActivities using index 19. The parameter keeps the name piid
     * but is a String, and this overload adds IdWrongTypeException.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(java.lang.String piid)
    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// Null unless the container asks for arguments.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ActivityServiceTemplateData[] result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// Arguments are packed only when the authorization check needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    // One element, holding the String piid.
			    parms = new Object[1];
			    parms[0] = piid;
			}
            // Index 19 separates this overload from the PIID form's 18.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 19, ejssc, parms);
            // result is set only on a normal return.
            result = bean.getWaitingActivities(piid);
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.IdWrongFormatException _IdWrongFormatException) {
			ejssc.setCheckedException(_IdWrongFormatException);
			throw _IdWrongFormatException;
		} 
		catch (com.ibm.bpe.api.IdWrongTypeException _IdWrongTypeException) {
			// Declared here, so it is rethrown unchanged rather than wrapped.
			ejssc.setCheckedException(_IdWrongTypeException);
			throw _IdWrongTypeException;
		} 
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _ObjectDoesNotExistException) {
			ejssc.setCheckedException(_ObjectDoesNotExistException);
			throw _ObjectDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (java.rmi.RemoteException ex) {
			// Recorded as unchecked and not rethrown inside this block.
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Catches any remaining Throwable.
			ejssc.setUncheckedException(ex);
			// The original failure is preserved as the cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The nested finally keeps putEJSDeployedSupport running even if postInvoke throws.
			try {
            	// Same index, 19, as preInvoke.
            	container.postInvoke(this, 19, ejssc);
			} finally {
	        // ejssc returns to the container last.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

    /**
     * Invokes call with a VTID, an ATID and a ClientObjectWrapper input, returning the bean's
     * ClientObjectWrapper. It uses index 20 and declares the widest set of checked exceptions of
     * the three-argument methods here.
     */
    public com.ibm.bpe.api.ClientObjectWrapper call(com.ibm.bpe.api.VTID pdvtid, com.ibm.bpe.api.ATID catid, com.ibm.bpe.api.ClientObjectWrapper instance)
    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// Null unless the container needs the arguments.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ClientObjectWrapper result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// A three-element array is built only when the authorization check asks for arguments.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    // Three elements in parameter order: pdvtid, catid, instance.
			    parms = new Object[3];
			    parms[0] = pdvtid;
			    parms[1] = catid;
			    parms[2] = instance;
			}
            // Index 20 must be passed unchanged to postInvoke in the finally block.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 20, ejssc, parms);
            // The wrapper returned by the bean is passed back as is; result stays null on any
            // exception.
            result = bean.call(pdvtid, catid, instance);
		} 
		catch (com.ibm.bpe.api.CreateFailedException _CreateFailedException) {
			// Recorded as checked and rethrown as the same object.
			ejssc.setCheckedException(_CreateFailedException);
			throw _CreateFailedException;
		} 
		catch (com.ibm.bpe.api.EngineCannotRunSynchronousException _EngineCannotRunSynchronousException) {
			ejssc.setCheckedException(_EngineCannotRunSynchronousException);
			throw _EngineCannotRunSynchronousException;
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException _EngineProcessModelDoesNotExistException) {
			ejssc.setCheckedException(_EngineProcessModelDoesNotExistException);
			throw _EngineProcessModelDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.EngineProcessModelStoppedException _EngineProcessModelStoppedException) {
			ejssc.setCheckedException(_EngineProcessModelStoppedException);
			throw _EngineProcessModelStoppedException;
		} 
		catch (com.ibm.bpe.api.FaultReplyException _FaultReplyException) {
			ejssc.setCheckedException(_FaultReplyException);
			throw _FaultReplyException;
		} 
		catch (com.ibm.bpe.api.IdWrongFormatException _IdWrongFormatException) {
			ejssc.setCheckedException(_IdWrongFormatException);
			throw _IdWrongFormatException;
		} 
		catch (com.ibm.bpe.api.IdWrongTypeException _IdWrongTypeException) {
			ejssc.setCheckedException(_IdWrongTypeException);
			throw _IdWrongTypeException;
		} 
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _ObjectDoesNotExistException) {
			ejssc.setCheckedException(_ObjectDoesNotExistException);
			throw _ObjectDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (com.ibm.bpe.api.ProcessException _ProcessException) {
			// ProcessException is caught after the more specific types. If any of them extend it,
			// Java requires this order, since an earlier superclass catch would make theirs
			// unreachable and fail to compile.
			ejssc.setCheckedException(_ProcessException);
			throw _ProcessException;
		} 
		catch (java.rmi.RemoteException ex) {
			// Recorded as unchecked; this block does not rethrow.
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Reached by any Throwable that is not one of the declared checked types or
			// RemoteException or EJBException.
			ejssc.setUncheckedException(ex);
			// Wrapping keeps the original cause reachable.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The nested finally hands ejssc back even when postInvoke fails.
			try {
            	// Same index, 20, as preInvoke.
            	container.postInvoke(this, 20, ejssc);
			} finally {
	        // ejssc is given back here and not used after.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

    /**
     * Two-argument call taking a String identifier and the input wrapper, using index 21. Its
     * throws clause is the longest in the class, adding engine failures such as variable
     * initialization, work-item creation, compensation sphere and message type errors, plus
     * ServiceNotUniqueException.
     */
    public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String pdatid, com.ibm.bpe.api.ClientObjectWrapper instance)
    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException {

	// Start of common code block 1

		com.ibm.ejs.container.EJSDeployedSupport ejssc = container.getEJSDeployedSupport(this);
			// Null unless the container requests the arguments.
			Object[] parms = null;

	// End of common code block 1

	// Start of common code block 2

	    com.ibm.bpe.api.ClientObjectWrapper result = null;
		// Start of common code block 2.1 (note there is only one try block)
		try {
			// Arguments are collected only for the container's authorization check.
			if (container.doesJaccNeedsEJBArguments(this)) {
			    // Two elements: pdatid first, then instance.
			    parms = new Object[2];
			    parms[0] = pdatid;
			    parms[1] = instance;
			}
            // Index 21 is the last in this class and must match the postInvoke call below.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 21, ejssc, parms);
            // result stays null if the bean throws.
            result = bean.call(pdatid, instance);
		} 
		catch (com.ibm.bpe.api.CreateFailedException _CreateFailedException) {
			// Recorded as checked and rethrown unchanged.
			ejssc.setCheckedException(_CreateFailedException);
			throw _CreateFailedException;
		} 
		catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException _EngineAdministratorCannotBeResolvedException) {
			ejssc.setCheckedException(_EngineAdministratorCannotBeResolvedException);
			throw _EngineAdministratorCannotBeResolvedException;
		} 
		catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException _EngineCannotCreateWorkItemException) {
			ejssc.setCheckedException(_EngineCannotCreateWorkItemException);
			throw _EngineCannotCreateWorkItemException;
		} 
		catch (com.ibm.bpe.api.EngineCannotInitializeVariableException _EngineCannotInitializeVariableException) {
			ejssc.setCheckedException(_EngineCannotInitializeVariableException);
			throw _EngineCannotInitializeVariableException;
		} 
		catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException _EngineCannotOpenCompensationSphereException) {
			ejssc.setCheckedException(_EngineCannotOpenCompensationSphereException);
			throw _EngineCannotOpenCompensationSphereException;
		} 
		catch (com.ibm.bpe.api.EngineCannotRunSynchronousException _EngineCannotRunSynchronousException) {
			ejssc.setCheckedException(_EngineCannotRunSynchronousException);
			throw _EngineCannotRunSynchronousException;
		} 
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EngineNotAuthorizedException) {
			ejssc.setCheckedException(_EngineNotAuthorizedException);
			throw _EngineNotAuthorizedException;
		} 
		catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException _EngineProcessModelDoesNotExistException) {
			ejssc.setCheckedException(_EngineProcessModelDoesNotExistException);
			throw _EngineProcessModelDoesNotExistException;
		} 
		catch (com.ibm.bpe.api.EngineProcessModelStoppedException _EngineProcessModelStoppedException) {
			ejssc.setCheckedException(_EngineProcessModelStoppedException);
			throw _EngineProcessModelStoppedException;
		} 
		catch (com.ibm.bpe.api.EngineWrongMessageTypeException _EngineWrongMessageTypeException) {
			// A message-type mismatch is a declared exception here, so it passes through unchanged
			// rather than being wrapped.
			ejssc.setCheckedException(_EngineWrongMessageTypeException);
			throw _EngineWrongMessageTypeException;
		} 
		catch (com.ibm.bpe.api.FaultReplyException _FaultReplyException) {
			ejssc.setCheckedException(_FaultReplyException);
			throw _FaultReplyException;
		} 
		catch (com.ibm.bpe.api.InvalidLengthException _InvalidLengthException) {
			ejssc.setCheckedException(_InvalidLengthException);
			throw _InvalidLengthException;
		} 
		catch (com.ibm.bpe.api.ServiceNotUniqueException _ServiceNotUniqueException) {
			ejssc.setCheckedException(_ServiceNotUniqueException);
			throw _ServiceNotUniqueException;
		} 
		catch (com.ibm.bpe.api.UnexpectedFailureException _UnexpectedFailureException) {
			ejssc.setCheckedException(_UnexpectedFailureException);
			throw _UnexpectedFailureException;
		} 
		catch (com.ibm.bpe.api.ProcessException _ProcessException) {
			// As in the other call overload, ProcessException comes after the specific exception
			// types so that any subclasses among them are still caught by their own clauses.
			ejssc.setCheckedException(_ProcessException);
			throw _ProcessException;
		} 
		catch (java.rmi.RemoteException ex) {
			// Recorded as unchecked; no rethrow inside this catch.
			ejssc.setUncheckedException(ex);
		} 
		catch (javax.ejb.EJBException ex) {
			ejssc.setUncheckedException(ex);
		} 
		catch (Throwable ex) {
			// Any Throwable not matched above is recorded here.
			ejssc.setUncheckedException(ex);
			// The original Throwable travels as the cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		// Start of common code block 2.2(note this is always the finally block)
		finally {

			// The nested finally returns ejssc even if postInvoke throws.
			try {
            	// Same index, 21, as preInvoke.
            	container.postInvoke(this, 21, ejssc);
			} finally {
	        // ejssc is returned to the container as the final step.
	        container.putEJSDeployedSupport(ejssc);
	    	}

		}
		// End of common code block 2.2
		// End of common code block 2.1

		// End of common code block 2

	return result;

    }

}
