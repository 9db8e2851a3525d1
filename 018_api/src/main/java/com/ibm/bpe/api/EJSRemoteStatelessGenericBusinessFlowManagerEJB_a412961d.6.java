/*
 * Forwards each remote BusinessFlowManager call to a BusinessFlowManagerBean obtained from the
 * container inherited through EJSWrapper, wrapping every call in the same sequence of steps. Each
 * method borrows an EJSDeployedSupport, builds an argument array only when the container asks for
 * one, and calls preInvoke to get the bean. It then calls the matching bean method and records any
 * exception in the support object as checked or unchecked. Finally it calls postInvoke and returns
 * the support object to the container. The number a method passes to preInvoke is passed again to
 * postInvoke, and each method uses its own number.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper that forwards client UI settings, event handler lookups and process
 * initiation calls to the business flow manager bean, wrapping each call in container
 * pre- and post-invocation handling and exception bookkeeping.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
                extends EJSWrapper
                implements BusinessFlowManager
{

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getClientUISettings(java.lang.String)
	 */
	public com.ibm.bpe.api.CustomClientSettings getClientUISettings(java.lang.String folderVtype)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, 
			com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, 
			com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ServiceNotUniqueException, 
			com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

		// The support object is borrowed for this one call and holds the call's state, including
		// any recorded exception, until postInvoke reads it; the inner finally below gives it back
		// to the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// The array stays null unless the container reports that it needs the call's arguments, so
		// in the common case no array is allocated and preInvoke receives null.
		Object[] parms = (Object[]) null;
		// The result stays null unless the bean call completes, and it is returned only after
		// postInvoke and the release of the support object have run.
		com.ibm.bpe.api.CustomClientSettings result = null;

		try {
			// Arguments are copied in the order of the method's parameters; here the single
			// folderVtype goes into slot 0.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = folderVtype;
			}
			BusinessFlowManagerBean beanRef;
			// preInvoke supplies the bean instance and is given 51; postInvoke in the finally
			// block must receive the same 51 with the same support object, or the two calls no
			// longer pair up.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					51,
					s,
					parms);
			// The bean is called only after preInvoke has returned. If preInvoke throws, this line
			// is skipped, but the finally block still calls postInvoke.
			result = beanRef.getClientUISettings(folderVtype);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			// A declared checked exception is first recorded as checked on the support object, so
			// postInvoke can tell it apart from a failure, and is then rethrown unchanged so the
			// caller sees the exact type listed in the throws clause.
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			// A RemoteException from preInvoke or the bean is recorded as unchecked so that
			// postInvoke treats the call as failed.
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Any other Throwable is recorded as unchecked and wrapped. For example, a
			// NullPointerException raised inside the bean reaches the client as a RemoteException
			// with that message whose cause is the original exception. This catch must stay last,
			// because Java rejects a catch that follows one for a supertype.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			// postInvoke runs on every path, whether the call returned, threw a checked exception
			// or was wrapped. The nested try makes sure the support object is released even if
			// postInvoke itself throws.
			try {
				container.postInvoke(this, 51, s);
			} finally {
				// The support object is handed back to the container here and must not be used
				// afterwards.
				container.putEJSDeployedSupport(s);
			}
		}
		// The result is whatever the bean returned, or null if the bean call never completed.
		return result;
	}

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getClientUISettings(java.lang.String, java.lang.String)
	 */
	public com.ibm.bpe.api.CustomClientSettings getClientUISettings(java.lang.String identifier, java.lang.String qualifier)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, 
			com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, 
			com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, 
			java.rmi.RemoteException, javax.ejb.EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		com.ibm.bpe.api.CustomClientSettings result = null;

		try {
			// Both strings are copied in parameter order, identifier then qualifier, so a
			// container that inspects the array sees them in the declared sequence.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = identifier;
				parms[1] = qualifier;
			}
			BusinessFlowManagerBean beanRef;
			// This overload uses 52, which differs from the one-argument form and is repeated in
			// the postInvoke call below.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					52,
					s,
					parms);
			// The two-string bean overload is chosen at compile time from the argument types.
			// Unlike the one-string form, its throws clause has no ServiceNotUniqueException, so
			// no catch for that type appears here.
			result = beanRef.getClientUISettings(identifier, qualifier);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			// This is the same wrapping as in the other methods: unexpected runtime exceptions and
			// errors leave this method only as RemoteException.
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			try {
				container.postInvoke(this, 52, s);
			} finally {
				// The support object is released even when postInvoke fails, so the container gets
				// it back on every path.
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getInputClientUISettings(com.ibm.bpe.api.PIID)
	 */
	public com.ibm.bpe.api.CustomClientSettings getInputClientUISettings(com.ibm.bpe.api.PIID processInstanceId)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, 
			com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, 
			com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		com.ibm.bpe.api.CustomClientSettings result = null;

		try {
			// Here the argument is a PIID object rather than a string, and it is stored as is in
			// slot 0.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = processInstanceId;
			}
			BusinessFlowManagerBean beanRef;
			// This overload uses 53, paired with the 53 passed to postInvoke further down.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					53,
					s,
					parms);
			// The PIID overload declares no IdWrongTypeException, so its catch list has one entry
			// fewer than the string overload that follows.
			result = beanRef.getInputClientUISettings(processInstanceId);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			try {
				container.postInvoke(this, 53, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getInputClientUISettings(java.lang.String)
	 */
	public com.ibm.bpe.api.CustomClientSettings getInputClientUISettings(java.lang.String vtid)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, 
			com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, 
			com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, 
			java.rmi.RemoteException, javax.ejb.EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		com.ibm.bpe.api.CustomClientSettings result = null;

		try {
			// The string form of the same lookup takes vtid as plain text.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = vtid;
			}
			BusinessFlowManagerBean beanRef;
			// This overload uses 54, and its postInvoke call repeats 54.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					54,
					s,
					parms);
			// Because the identifier arrives as a string, this overload also declares
			// IdWrongTypeException, which is caught and recorded as checked like the others.
			result = beanRef.getInputClientUISettings(vtid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			try {
				container.postInvoke(this, 54, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getOutputClientUISettings(com.ibm.bpe.api.PIID)
	 */
	public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(com.ibm.bpe.api.PIID processInstanceId)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, 
			com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, 
			com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		com.ibm.bpe.api.CustomClientSettings result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = processInstanceId;
			}
			BusinessFlowManagerBean beanRef;
			// The output-settings lookup by PIID uses 55, and its postInvoke call repeats 55.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					55,
					s,
					parms);
			// This has the same shape as getInputClientUISettings(PIID), with the same five
			// checked exceptions, and only the bean method called differs.
			result = beanRef.getOutputClientUISettings(processInstanceId);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			try {
				container.postInvoke(this, 55, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getOutputClientUISettings(java.lang.String)
	 */
	public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(java.lang.String vtid)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, 
			com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, 
			com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, 
			java.rmi.RemoteException, javax.ejb.EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		com.ibm.bpe.api.CustomClientSettings result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = vtid;
			}
			BusinessFlowManagerBean beanRef;
			// The string overload for output settings uses 56, paired with postInvoke below.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					56,
					s,
					parms);
			// As with the input variant, the string form adds IdWrongTypeException to its catch
			// list.
			result = beanRef.getOutputClientUISettings(vtid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			try {
				container.postInvoke(this, 56, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getActiveEventHandlers(com.ibm.bpe.api.PIID)
	 */
	public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(com.ibm.bpe.api.PIID targetActivity)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, 
			com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, 
			java.rmi.RemoteException, javax.ejb.EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		// The result is an array and is returned exactly as the bean produced it; if the bean call
		// does not complete, null is returned.
		com.ibm.bpe.api.EventHandlerTemplateData[] result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = targetActivity;
			}
			BusinessFlowManagerBean beanRef;
			// The event-handler lookup by PIID uses 57, and its postInvoke call repeats 57.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					57,
					s,
					parms);
			// This method declares no EngineWrongKindException, so its catch list is shorter than
			// those of the client UI settings methods.
			result = beanRef.getActiveEventHandlers(targetActivity);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			try {
				container.postInvoke(this, 57, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getActiveEventHandlers(java.lang.String)
	 */
	public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(java.lang.String targetActivity)
		throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, 
			com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, 
			com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		com.ibm.bpe.api.EventHandlerTemplateData[] result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = targetActivity;
			}
			BusinessFlowManagerBean beanRef;
			// The string overload of the event-handler lookup uses 58.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					58,
					s,
					parms);
			// The string form again adds an IdWrongTypeException catch, which the PIID form does
			// not have.
			result = beanRef.getActiveEventHandlers(targetActivity);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			try {
				container.postInvoke(this, 58, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#initiate(com.ibm.bpe.api.VTID, com.ibm.bpe.api.ATID, java.lang.String, com.ibm.bpe.api.ClientObjectWrapper)
	 */
	public com.ibm.bpe.api.PIID initiate(
		com.ibm.bpe.api.VTID processTemplateId,
		com.ibm.bpe.api.ATID viewId,
		String processInstanceName,
		com.ibm.bpe.api.ClientObjectWrapper input)
		throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, 
			com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, 
			com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, 
			com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidObjectNameException, 
			com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.NoMacroFlowException, 
			com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, 
			com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, 
			java.rmi.RemoteException, javax.ejb.EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		com.ibm.bpe.api.PIID result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The four arguments go into slots 0 to 3 in parameter order: template id, view
				// id, instance name and input wrapper.
				parms = new Object[4];
				parms[0] = processTemplateId;
				parms[1] = viewId;
				parms[2] = processInstanceName;
				parms[3] = input;
			}
			BusinessFlowManagerBean beanRef;
			// The four-argument initiate uses 59, and its postInvoke call repeats 59.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					59,
					s,
					parms);
			// The bean returns the PIID of the started instance, and this wrapper passes it back
			// unchanged once postInvoke has run.
			result =
				beanRef.initiate(
					processTemplateId,
					viewId,
					processInstanceName,
					input);
		} catch (com.ibm.bpe.api.CreateFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.MissingPartsException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.NoMacroFlowException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			// ProcessException is caught after all the more specific exceptions. Java rejects a
			// catch for a subtype placed after a catch for its supertype, so any new catch for a
			// subtype must go above this one.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			// Errors raised while starting an instance are wrapped the same way as in the lookup
			// methods, with the original Throwable kept as the cause.
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			try {
				// postInvoke runs even when preInvoke or initiate failed, and it reads whichever
				// exception was recorded on the support object.
				container.postInvoke(this, 59, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/*
	 *   (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#initiate(java.lang.String, com.ibm.bpe.api.ClientObjectWrapper)
	 */
	public com.ibm.bpe.api.PIID initiate(java.lang.String processTemplateName, com.ibm.bpe.api.ClientObjectWrapper input)
		throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, 
			com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, 
			com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, 
			com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, 
			com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, 
			com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, 
			com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, 
			com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, 
			com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.ServiceNotUniqueException, 
			com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		com.ibm.bpe.api.PIID result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The two-argument initiate copies the template name and the input into a two-slot
				// array.
				parms = new Object[2];
				parms[0] = processTemplateName;
				parms[1] = input;
			}
			BusinessFlowManagerBean beanRef;
			// This overload uses 60, which is repeated in its postInvoke call.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					60,
					s,
					parms);
			// This overload names the template by string and declares a longer list of engine
			// exceptions than the four-argument form, each caught and rethrown with the same
			// record-then-throw pattern.
			result =
				beanRef.initiate(processTemplateName, input);
		} catch (com.ibm.bpe.api.CreateFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.FaultReplyException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.MissingPartsException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			// As in the other initiate, ProcessException comes after the specific exceptions so
			// that subtype catches still compile and stay reachable.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			// This catch is reached only by exceptions that none of the catches above match; they
			// are recorded as unchecked and rethrown as RemoteException.
			throw new java.rmi.RemoteException(
				"bean method raised unchecked exception",
				ex);
		} finally {
			try {
				// The number 60 here has to stay equal to the one given to preInvoke in this
				// method.
				container.postInvoke(this, 60, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// The PIID is returned only after postInvoke and the release of the support object have
		// both completed.
		return result;
	}
	
}
