/*
 * Routes each local call for creating a message, or for looking up a fault, input or output
 * message, through the EJB container before it reaches the bean. Every method follows one
 * sequence: borrow an EJSDeployedSupport from the container, pack the arguments for JACC only when
 * asked, call preInvoke to get the bean, delegate to the bean method of the same name, then call
 * postInvoke and hand the support object back. That support object is the per-call state shared
 * between wrapper and container. Checked exceptions are recorded on it and rethrown, while
 * unchecked ones are only recorded here.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/*
 * Local wrapper methods that create messages and look up fault, input and output
 * messages, each one delegating to the bean inside the container's pre- and
 * post-invocation handling.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
					extends EJSLocalWrapper
					implements com.ibm.bpe.api.LocalBusinessFlowManager
{
	/**
	 * Delegates to the bean's two-argument createMessage and rethrows its six declared checked
	 * exceptions after recording each one on the support object.
	 */
	public ClientObjectWrapper createMessage(String arg0, String arg1) 
			throws EngineNotAuthorizedException,EngineWrongKindException,IdWrongFormatException,IdWrongTypeException,ObjectDoesNotExistException,UnexpectedFailureException, EJBException 
	{
		// Obtained before the try, so s is assigned in every catch and finally block below; the
		// innermost finally is what hands it back to the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;		

		// Remains null if preInvoke, the cast or the bean call fails before the assignment, so a
		// failure that is only recorded leaves null as the return value.
		ClientObjectWrapper _EJS_result = null; 
		try {
			// The arguments are packed only when the container says JACC authorization needs them;
			// otherwise preInvoke receives null. For createMessage("a", "b") the array is {"a",
			// "b"}, in parameter order.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = arg0;
				args[1] = arg1;
			}
			// preInvoke supplies the bean instance for this call; the integer 31 passed here is
			// the same one given to postInvoke below, and each wrapper method uses its own
			// integer.
			currentBean = container.preInvoke(this, 31, s, args);
			// The cast sits inside the try, so a ClassCastException would be caught by the
			// Throwable handler and recorded like any other unchecked failure.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			_EJS_result = beanRef.createMessage(arg0, arg1);
		} catch (EngineNotAuthorizedException e) {
			// Recording the checked exception on s before rethrowing lets postInvoke see how the
			// call ended, and the caller still receives the same exception object.
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongKindException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			// None of the unchecked handlers rethrows, so after this the finally block runs and
			// any exception the caller sees must come from s or the container calls that follow.
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			// Throwable must come after EJBException and RemoteException, because Java rejects a
			// catch for a subclass placed after its superclass; it also catches runtime exceptions
			// and errors from the bean.
			s.setUncheckedLocalException(e);
		} finally {
			try {
				// postInvoke runs on every path, including after a checked exception is rethrown,
				// so the container can close out the work preInvoke started.
				container.postInvoke(this, 31, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				// Kept in its own finally, so the support object goes back to the container even
				// when postInvoke throws something other than RemoteException.
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Three-argument form of createMessage: it declares five checked exceptions, omitting
	 * EngineWrongKindException, and uses the integer 32 for both container calls.
	 */
	@Override
	public ClientObjectWrapper createMessage(String arg0, String arg1, String arg2)
			throws EngineNotAuthorizedException, IdWrongFormatException,
			IdWrongTypeException, ObjectDoesNotExistException,
			UnexpectedFailureException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;

		ClientObjectWrapper _EJS_result = null; 
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// One slot per argument, in parameter order; createMessage("a", "b", "c") yields
				// {"a", "b", "c"}.
				args = new Object[3];
				args[0] = arg0;
				args[1] = arg1;
				args[2] = arg2;
			}
			// The same integer must reach postInvoke, otherwise the container would pair this
			// call's pre- and post-invocation work with a different method.
			currentBean = container.preInvoke(this, 32, s, args);
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			_EJS_result = beanRef.createMessage(arg0, arg1, arg2);
		} catch (EngineNotAuthorizedException e) {
			// Each checked exception is rethrown unchanged, so the declared throws clause matches
			// what callers can see.
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			// The result is left unassigned here, so if control returns normally the caller gets
			// null.
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				// Runs even when a checked exception is propagating, because it sits in the
				// finally block.
				container.postInvoke(this, 32, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				// Returning s here, rather than after the try, covers the paths where an exception
				// escapes.
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Looks up the fault message by AIID. Of the three getFaultMessage overloads, the AIID and
	 * String ones also rethrow DataHandlingException, and only the String one rethrows
	 * IdWrongTypeException.
	 */
	public ClientObjectWrapper getFaultMessage(AIID arg0) 
			throws DataHandlingException,EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,ObjectDoesNotExistException,UnexpectedFailureException, EJBException 
	{
		// Taken before the try, so the support object exists for every handler and for postInvoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;		

		ClientObjectWrapper _EJS_result = null; 
		try {
			// With a single argument, the JACC array holds just the AIID.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = arg0;
			}
			// Integer 33 marks this overload for both container calls; the PIID and String
			// overloads use 34 and 35.
			currentBean = container.preInvoke(this, 33, s, args);
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			// Java picks the bean's AIID overload at compile time from the static type of arg0.
			_EJS_result = beanRef.getFaultMessage(arg0);
		} catch (DataHandlingException e) {
			// DataHandlingException appears only in the AIID and String variants, so it is caught
			// only there.
			s.setCheckedException(e);
			throw e;	
		} catch (EngineNotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongKindException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongStateException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			// Recorded without rethrowing; the result stays null unless the bean call had already
			// returned.
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				// Matches the integer given to preInvoke in this method.
				container.postInvoke(this, 33, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				// Hands the support object back whether or not postInvoke succeeded.
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * PIID form of getFaultMessage: six checked exceptions are recorded and rethrown, without
	 * DataHandlingException or IdWrongTypeException.
	 */
	public ClientObjectWrapper getFaultMessage(PIID arg0) 
			throws EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,ObjectDoesNotExistException,UnexpectedFailureException, EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;		

		ClientObjectWrapper _EJS_result = null; 
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = arg0;
			}
			// Uses 34 for both preInvoke and postInvoke.
			currentBean = container.preInvoke(this, 34, s, args);
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			// Resolves to the bean's PIID overload, since arg0 is declared as PIID.
			_EJS_result = beanRef.getFaultMessage(arg0);
		} catch (EngineNotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongKindException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongStateException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			// Catches anything the narrower handlers above did not, including errors from the
			// bean.
			s.setUncheckedLocalException(e);
		} finally {
			try {
				// Still runs when a checked exception is being rethrown.
				container.postInvoke(this, 34, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * String form of getFaultMessage: it declares the widest set here, all eight checked
	 * exceptions including IdWrongTypeException.
	 */
	public ClientObjectWrapper getFaultMessage(String arg0) 
			throws DataHandlingException,EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,IdWrongTypeException,ObjectDoesNotExistException,UnexpectedFailureException, EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;		

		ClientObjectWrapper _EJS_result = null; 
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = arg0;
			}
			// Uses 35 for both container calls.
			currentBean = container.preInvoke(this, 35, s, args);
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			_EJS_result = beanRef.getFaultMessage(arg0);
		} catch (DataHandlingException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineNotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongKindException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongStateException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongTypeException e) {
			// Present only in the String variants, where the identifier arrives as text instead of
			// as a typed AIID or PIID.
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				// Paired with the preInvoke call that used 35.
				container.postInvoke(this, 35, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Fetches the input message by AIID through the bean. It declares the same seven checked
	 * exceptions as getFaultMessage(AIID) and uses the integer 36.
	 */
	public ClientObjectWrapper getInputMessage(AIID arg0) 
			throws DataHandlingException,EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,ObjectDoesNotExistException,UnexpectedFailureException, EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;		

		ClientObjectWrapper _EJS_result = null; 
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = arg0;
			}
			// preInvoke and postInvoke both take 36 here.
			currentBean = container.preInvoke(this, 36, s, args);
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			// Compile-time overload choice sends this to the bean's AIID variant.
			_EJS_result = beanRef.getInputMessage(arg0);
		} catch (DataHandlingException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineNotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongKindException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongStateException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			// Only recorded; the normal return path would then yield null.
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 36, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				// Always reached, even if postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * PIID form of getInputMessage: it rethrows six checked exceptions, without
	 * DataHandlingException, and uses the integer 37.
	 */
	public ClientObjectWrapper getInputMessage(PIID arg0) 
			throws EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,ObjectDoesNotExistException,UnexpectedFailureException, EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;		

		ClientObjectWrapper _EJS_result = null; 
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = arg0;
			}
			// The same integer 37 reaches postInvoke below.
			currentBean = container.preInvoke(this, 37, s, args);
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			_EJS_result = beanRef.getInputMessage(arg0);
		} catch (EngineNotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongKindException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongStateException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			// Unchecked failures from preInvoke, the cast or the bean end up here unless a
			// narrower handler matched first.
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 37, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * String form of getInputMessage: all eight checked exceptions are recorded and rethrown, and
	 * the integer is 38.
	 */
	public ClientObjectWrapper getInputMessage(String arg0) 
			throws DataHandlingException,EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,IdWrongTypeException,ObjectDoesNotExistException,UnexpectedFailureException, EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;		

		ClientObjectWrapper _EJS_result = null; 
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = arg0;
			}
			// Uses 38 for both container calls.
			currentBean = container.preInvoke(this, 38, s, args);
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			_EJS_result = beanRef.getInputMessage(arg0);
		} catch (DataHandlingException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineNotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongKindException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongStateException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongTypeException e) {
			// Rethrown after recording, like the other checked exceptions.
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 38, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				// Releases the support object on every exit path.
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Fetches the output message by AIID, with the same exception set as the other AIID lookups
	 * and the integer 39.
	 */
	public ClientObjectWrapper getOutputMessage(AIID arg0) 
			throws DataHandlingException,EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,ObjectDoesNotExistException,UnexpectedFailureException, EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;		

		ClientObjectWrapper _EJS_result = null; 
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = arg0;
			}
			// The same integer 39 is given to postInvoke.
			currentBean = container.preInvoke(this, 39, s, args);
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			// Routed to the bean's AIID overload by the static type of arg0.
			_EJS_result = beanRef.getOutputMessage(arg0);
		} catch (DataHandlingException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineNotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongKindException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongStateException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			// Catch-all for unchecked failures; nothing is rethrown from this block.
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 39, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				// Hands back the support object obtained at the start of the method.
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * PIID form of getOutputMessage: six checked exceptions, no DataHandlingException, and the
	 * integer 40, the last in the sequence from 31 to 40 used by this class.
	 */
	public ClientObjectWrapper getOutputMessage(PIID arg0) 
			throws EngineNotAuthorizedException,EngineWrongKindException,EngineWrongStateException,IdWrongFormatException,ObjectDoesNotExistException,UnexpectedFailureException, EJBException 
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object currentBean = null;
		Object[] args = null;		

		ClientObjectWrapper _EJS_result = null; 
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = arg0;
			}
			// preInvoke and postInvoke both receive 40.
			currentBean = container.preInvoke(this, 40, s, args);
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)currentBean;
			// Uses the bean's PIID overload, because arg0 is declared as PIID.
			_EJS_result = beanRef.getOutputMessage(arg0);
		} catch (EngineNotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongKindException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EngineWrongStateException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;	
		} catch (EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			// Need to catch RemoteException from preInvoke/postInvoke, but
			// according to business interface can't throw it.
			s.setUncheckedLocalException(e);
		} catch (Throwable e) {
			// Recorded only; the method then returns the still-null result if no exception escapes
			// the finally block.
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 40, s);
			} catch (java.rmi.RemoteException e) {
				// Need to catch RemoteException from preInvoke/postInvoke, but
				// according to business interface can't throw it.
				s.setUncheckedLocalException(e);
			} finally {
				// Runs last, after postInvoke, whether that call succeeded or threw.
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}
}
