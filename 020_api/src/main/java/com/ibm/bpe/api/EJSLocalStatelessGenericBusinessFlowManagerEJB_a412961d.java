/*
 * Wraps a stateless bean for local callers: each public method forwards one call to a
 * BusinessFlowManagerBean that the EJB container returns from preInvoke, and passes that bean's
 * result back unchanged. Every method follows the same bracket: borrow an EJSDeployedSupport from
 * the container, pack the arguments only if the container's JACC check wants them, call preInvoke
 * with a fixed method index, invoke the bean, record any exception on the support object, then
 * call postInvoke with the same index and hand the support object back. The support object is the
 * state a call carries through these steps; it is obtained at the start of each call and returned
 * at its end. The indices run 0 to 11, one per method.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Extends the container's local wrapper, whose inherited container field every method here uses,
 * and implements LocalBusinessFlowManager so that interface's calls pass through the
 * preInvoke/postInvoke bracket before reaching the bean.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
	extends EJSLocalWrapper
	implements LocalBusinessFlowManager
{


	/**
	 * Uses method index 0 and takes no arguments, so no checked exception can be rethrown; any
	 * failure is recorded only as an unchecked local exception.
	 */
	public boolean isBusinessProcessAdministrator()
		throws javax.ejb.EJBException
	{ 
		// Borrowed for this one call; the innermost finally below gives it back, so every path out
		// of the method must reach that block.
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		// Java requires a value here because the try may never assign it; if the bean call does
		// not complete and control still reaches the return, this false is what the caller gets.
		boolean _EJS_result=false;
		// Stays null unless the container asks for the arguments, so the array is built only when
		// it is needed.
		Object [] _EJS_parms = null;



			try {
				// With no parameters the container receives an empty array rather than null, which
				// still tells it the arguments were requested.
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{};	
				// preInvoke returns an Object, so the cast to the bean class is what allows the
				// business method to be called; index 0 must match the one passed to postInvoke.
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 0, _EJS_s, _EJS_parms)).isBusinessProcessAdministrator();

			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				// This clause compiles only because a call inside the try declares
				// RemoteException; it is recorded the same way as an EJBException.
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 // Catches everything else, including errors, and records it on the support object
				 // instead of letting it leave this block directly.
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Runs after any catch body, so postInvoke sees whatever exception was just
					// recorded on the support object.
					super.container.postInvoke(this, 0, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					// Nested so the support object is returned even when postInvoke itself throws.
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * Same bracket as isBusinessProcessAdministrator, under method index 1.
	 */
	public boolean isBusinessProcessMonitor()
		throws javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		// Default returned if the bean call never assigns a result and no exception leaves the
		// method.
		boolean _EJS_result=false;
		Object [] _EJS_parms = null;



			try {
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{};	
				// Index 1 here and in the postInvoke call below; the two must stay equal for the
				// container to pair them.
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 1, _EJS_s, _EJS_parms)).isBusinessProcessMonitor();

			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					super.container.postInvoke(this, 1, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * Overload for activity instance ids, under method index 2; declares four checked exceptions
	 * that reach the caller with their own types.
	 */
	public boolean[][] getAvailableActionFlags(com.ibm.bpe.api.AIID[] aiids_1)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		// The explicit cast to the array type gives null a definite type; the variable holds null
		// until the bean returns.
		boolean[][] _EJS_result = (boolean[][]) null;
		Object [] _EJS_parms = null;



			try {
				// The whole array becomes a single element, so for three ids the container gets a
				// one-element array holding the ids array, not three elements.
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{aiids_1};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 2, _EJS_s, _EJS_parms)).getAvailableActionFlags(aiids_1);

			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 // Recording before the rethrow matters: the throw is held until the finally block
				 // completes, so postInvoke already knows a checked exception is in flight.
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				// EJBException is unchecked, so it is listed after the checked exceptions and
				// handled by recording rather than rethrowing here.
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Same index 2 as the preInvoke call above.
					super.container.postInvoke(this, 2, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * Overload for process instance ids, under method index 3; exception handling matches the
	 * activity id overload.
	 */
	public boolean[][] getAvailableActionFlags(com.ibm.bpe.api.PIID[] piids_2)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		boolean[][] _EJS_result = (boolean[][]) null;
		Object [] _EJS_parms = null;



			try {
				// Wraps the PIID array as one element, as in the other overloads.
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{piids_2};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 3, _EJS_s, _EJS_parms)).getAvailableActionFlags(piids_2);

			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 // Recorded first so postInvoke sees it, then rethrown unchanged.
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Index 3 pairs this postInvoke with the preInvoke above.
					super.container.postInvoke(this, 3, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * Overload taking ids as plain strings, under method index 4; unlike the typed overloads it
	 * can also throw IdWrongTypeException to the caller.
	 */
	public boolean[][] getAvailableActionFlags(String[] ids_3)
		throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		boolean[][] _EJS_result = (boolean[][]) null;
		Object [] _EJS_parms = null;



			try {
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{ids_3};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 4, _EJS_s, _EJS_parms)).getAvailableActionFlags(ids_3);

			} catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
				 // Thrown when an id string is of a kind the bean does not accept; recorded and
				 // rethrown like the other checked exceptions.
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Index 4 must equal the one used in preInvoke.
					super.container.postInvoke(this, 4, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * Returns the bean's byte array for a process template id, under method index 5; the array
	 * reference is passed back as the bean returned it.
	 */
	public byte[] getGraphics(com.ibm.bpe.api.PTID ptid_4)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		// Null until the bean returns; also what the caller receives if the call never completes
		// and no exception leaves the method.
		byte[] _EJS_result = (byte[]) null;
		Object [] _EJS_parms = null;



			try {
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{ptid_4};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 5, _EJS_s, _EJS_parms)).getGraphics(ptid_4);

			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ProcessException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Index 5 pairs with preInvoke above.
					super.container.postInvoke(this, 5, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * String-id variant of getGraphics under method index 6; it adds EngineParameterNullException
	 * and IdWrongTypeException to the checked exceptions it passes through.
	 */
	public byte[] getGraphics(String id_5)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		byte[] _EJS_result = (byte[]) null;
		Object [] _EJS_parms = null;



			try {
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{id_5};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 6, _EJS_s, _EJS_parms)).getGraphics(id_5);

			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.EngineParameterNullException _EJS_ex) {
				 // Recorded and rethrown so the caller sees the bean's own exception type.
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ProcessException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Index 6 matches the preInvoke call.
					super.container.postInvoke(this, 6, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * Returns the bean's mapping data for a process template id under method index 7, with the
	 * same four checked exceptions as getGraphics for a template id.
	 */
	public byte[] getMappingToGraphics(com.ibm.bpe.api.PTID ptid_6)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		byte[] _EJS_result = (byte[]) null;
		Object [] _EJS_parms = null;



			try {
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{ptid_6};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 7, _EJS_s, _EJS_parms)).getMappingToGraphics(ptid_6);

			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ProcessException _EJS_ex) {
				 // Recorded on the support object before the rethrow, like every checked exception
				 // here.
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Index 7 pairs with preInvoke.
					super.container.postInvoke(this, 7, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * String-id variant of getMappingToGraphics under method index 8, with the same six checked
	 * exceptions as the string variant of getGraphics.
	 */
	public byte[] getMappingToGraphics(String id_7)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		byte[] _EJS_result = (byte[]) null;
		Object [] _EJS_parms = null;



			try {
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{id_7};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 8, _EJS_s, _EJS_parms)).getMappingToGraphics(id_7);

			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.EngineParameterNullException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ProcessException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Index 8 must match the preInvoke call above.
					super.container.postInvoke(this, 8, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * Forwards a claim under method index 9 with three arguments; the bean's ActivityInstanceData
	 * result is returned as is.
	 */
	public com.ibm.bpe.api.ActivityInstanceData claim(String id_8, String participant_9, java.util.TimeZone tz_10)
		throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		// Null until the bean returns an instance.
		com.ibm.bpe.api.ActivityInstanceData _EJS_result = null;
		Object [] _EJS_parms = null;



			try {
				// The array keeps the declared parameter order, id then participant then time
				// zone, so the container sees three elements at positions 0, 1 and 2.
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{id_8, participant_9, tz_10};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 9, _EJS_s, _EJS_parms)).claim(id_8, participant_9, tz_10);

			} catch (com.ibm.bpe.api.ApplicationVetoException _EJS_ex) {
				 // A veto raised through the bean is recorded and reaches the caller with its own
				 // type.
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.WorkItemManagerException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Index 9 pairs this postInvoke with the preInvoke above.
					super.container.postInvoke(this, 9, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * Looks up one activity instance by its id under method index 10.
	 */
	public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(com.ibm.bpe.api.AIID aiid_11)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		com.ibm.bpe.api.ActivityInstanceData _EJS_result = null;
		Object [] _EJS_parms = null;



			try {
				// The AIID is the only element of the parameter array.
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{aiid_11};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 10, _EJS_s, _EJS_parms)).getActivityInstance(aiid_11);

			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.InvalidLengthException _EJS_ex) {
				 // Recorded and rethrown like the other checked exceptions.
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Index 10 matches the preInvoke call.
					super.container.postInvoke(this, 10, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		return _EJS_result;
	}

	/**
	 * Looks up an activity instance by process instance id and activity name under method index
	 * 11; it declares ten checked exceptions, each caught, recorded and rethrown below.
	 */
	public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(com.ibm.bpe.api.PIID piid_12, String activityName_13)
		throws com.ibm.bpe.api.ActivityNameNotUniqueException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{ 
		EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this); 

		com.ibm.bpe.api.ActivityInstanceData _EJS_result = null;
		Object [] _EJS_parms = null;



			try {
				// Two elements in declared order: the process instance id, then the activity name.
				if (super.container.doesJaccNeedsEJBArguments(this))
					_EJS_parms = new Object[]{piid_12, activityName_13};	
				_EJS_result = ((BusinessFlowManagerBean) 
					super.container.preInvoke(this, 11, _EJS_s, _EJS_parms)).getActivityInstance(piid_12, activityName_13);

			} catch (com.ibm.bpe.api.ActivityNameNotUniqueException _EJS_ex) {
				 // First of ten checked exception clauses; every one records the exception before
				 // rethrowing, so postInvoke sees the failure whichever one is thrown.
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.EngineParameterNullException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.EngineWrongStateException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.InvalidLengthException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
				 _EJS_s.setCheckedException(_EJS_ex);
				 throw _EJS_ex;
			} catch (javax.ejb.EJBException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (java.rmi.RemoteException	_EJS_ex) {
				_EJS_s.setUncheckedLocalException(_EJS_ex);
			} catch (Throwable	_EJS_ex) {
				 _EJS_s.setUncheckedLocalException(_EJS_ex);
			} finally {

				try {
					// Index 11, the highest in this class, matches the preInvoke call above.
					super.container.postInvoke(this, 11, _EJS_s); 
				} catch (java.rmi.RemoteException	_EJS_ex) {
					_EJS_s.setUncheckedLocalException(_EJS_ex);
				} finally {
					super.container.putEJSDeployedSupport(_EJS_s);
				}
			} 

		// Returns the bean's result; the support object has already been given back to the
		// container by this point.
		return _EJS_result;
	}

}
