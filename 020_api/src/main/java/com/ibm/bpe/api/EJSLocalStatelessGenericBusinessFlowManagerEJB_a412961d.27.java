/*
 * Local client calls that force navigation, retry or termination pass through here to a
 * BusinessFlowManagerBean instance obtained through the inherited container field. Every public
 * method follows the same sequence. It borrows an EJSDeployedSupport, fills an Object array with
 * the arguments only when the container asks for them, and calls preInvoke with a per-method
 * integer to get the bean. It then calls the bean, and in a finally block calls postInvoke with
 * the same integer before handing the support object back. Declared checked exceptions are
 * recorded on the support object and rethrown, while any other throwable is only recorded there.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

//------------------------------------------------------------------------------
// This is an implementation of the LocalBusinessFlowManager interface for an   
// EJB.  The implementation delegates method calls to the EJB.  
//------------------------------------------------------------------------------ 
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

    //------------------------------------------------------------------------------
    // Method: forceNavigate
    //------------------------------------------------------------------------------
    public void forceNavigate(String activityInstanceId, int newState)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    InvalidParameterValueException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        // The support object borrowed here carries this one call's state from preInvoke to
        // postInvoke, and it is handed back in the innermost finally, so each successful borrow is
        // matched by one putEJSDeployedSupport on every exit path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container reports that its JACC check needs the actual arguments,
        // so the array is allocated only when something will read it; otherwise preInvoke receives
        // null.
        Object[] beanArgs = null;	

        try {
        	if (container.doesJaccNeedsEJBArguments(this))
        	{
        		// Slots follow the parameter order of the method, index 0 for the first parameter,
        		// and the length equals the parameter count; reordering them would give preInvoke
        		// arguments that no longer line up with method number 235.
        		beanArgs = new Object[2];
        		beanArgs[0] = activityInstanceId;
        		// The int must be boxed because the array holds Objects; for example, a newState
        		// of 3 is stored as an Integer holding 3, while the bean below still receives the
        		// primitive 3.
        		beanArgs[1] = new Integer(newState);
        	}	        	
            // Retrieving EJB implementation instance.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 235, s, beanArgs);	     
            // The preInvoke call above receives this wrapper, method number 235, the support
            // object and beanArgs, and its result is cast to the bean type; if preInvoke or the
            // cast throws, the bean is never called but postInvoke still runs.
            ejb.forceNavigate(activityInstanceId, newState);
        }

	 catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	     // Recording the exception on s before the throw matters because the finally block runs
	     // postInvoke after the throw has begun, so s already holds this exception when postInvoke
	     // sees it.
	     s.setCheckedException(ex);
	     // The same instance is rethrown unchanged, so the local caller gets exactly the checked
	     // exception the bean raised; the seven catches below repeat this for each other declared
	     // type.
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongKindException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongStateException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongTypeException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	
	catch (javax.ejb.EJBException ex) {
	// Unlike the declared exceptions, an EJBException is only recorded with
	// setUncheckedLocalException and is not rethrown by this method; control then falls through to
	// the finally block.
	s.setUncheckedLocalException(ex);
	} catch (java.rmi.RemoteException ex) {
	    // RemoteException is a checked type, so this catch compiles only because some call inside
	    // the try can throw it; it is recorded the same way as an EJBException.
	    s.setUncheckedLocalException(ex);
	} catch (java.lang.Throwable ex) {
	     // Throwable must stay the last catch, because placed earlier it would make the more
	     // specific catches unreachable, which Java rejects; it also takes in a failed cast of
	     // preInvoke's result and any Error.
	     s.setUncheckedLocalException(ex);
	} finally {
	    // postInvoke runs on every exit from the try: after a normal return, after a rethrown
	    // checked exception and after a recorded unchecked one.
	    try {
		// Uses the same method number as the preInvoke call on this path, so both container calls
		// refer to the same method; the methods in this class use the distinct values 235 through
		// 243 in declaration order.
		container.postInvoke(this, 235, s);
	    } catch (java.rmi.RemoteException ex) {
		// A RemoteException from postInvoke is recorded on s as well; any other throwable from
		// postInvoke is not caught here and leaves the method, but the inner finally still runs
		// first.
		s.setUncheckedLocalException(ex);
	    } finally {
		// Returning s sits in its own finally so the support object goes back to the container
		// even when postInvoke fails; nothing in this method touches s after this.
		container.putEJSDeployedSupport(s);
	    }
	}
    }

    //------------------------------------------------------------------------------
    // Method: forceNavigate
    //------------------------------------------------------------------------------
    public void forceNavigate(String svcTemplateIID, String[] parameterValues)
                    throws InvalidParameterValueException,
                    EngineNotAuthorizedException,
                    EngineParameterNullException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same borrow, preInvoke, postInvoke and return sequence as the int overload, keyed by
        // method number 236.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] beanArgs = null;	

        try {
        	if (container.doesJaccNeedsEJBArguments(this))
        	{
        		// Both parameters are already objects, so nothing is boxed here; the
        		// parameterValues array itself occupies slot 1, so an array of three strings still
        		// fills a single slot.
        		beanArgs = new Object[2];
        		beanArgs[0] = svcTemplateIID;
        		beanArgs[1] = parameterValues;
        	}	        	
            // Retrieving EJB implementation instance.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 236, s, beanArgs);	     
            // The bean receives the same references that were placed in beanArgs, so preInvoke and
            // the bean see identical objects.
            ejb.forceNavigate(svcTemplateIID, parameterValues);
        }

	 catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineParameterNullException ex) {
	     // EngineParameterNullException is declared by this overload and not by the int one, so
	     // only this forceNavigate records and rethrows it.
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongStateException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongTypeException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	
	catch (javax.ejb.EJBException ex) {
	// As in the other overload, this is recorded on s and not rethrown; postInvoke with 236
	// follows in the finally block.
	s.setUncheckedLocalException(ex);
	} catch (java.rmi.RemoteException ex) {
	    s.setUncheckedLocalException(ex);
	} catch (java.lang.Throwable ex) {
	     s.setUncheckedLocalException(ex);
	} finally {
	    try {
		// Must stay 236 to match the preInvoke call above.
		container.postInvoke(this, 236, s);
	    } catch (java.rmi.RemoteException ex) {
		s.setUncheckedLocalException(ex);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }
	}
    }

    //------------------------------------------------------------------------------
    // Method: forceRetry
    //------------------------------------------------------------------------------
    public void forceRetry(AIID AIID, boolean byPassWhenInvalidArgument)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongMessageTypeException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] beanArgs = null;	

        try {
        	if (container.doesJaccNeedsEJBArguments(this))
        	{
        		beanArgs = new Object[2];
        		beanArgs[0] = AIID;
        		// The flag is boxed into a new Boolean; a byPassWhenInvalidArgument of true
        		// becomes a Boolean holding true at index 1.
        		beanArgs[1] = new Boolean(byPassWhenInvalidArgument);
        	}	        	
            // Retrieving EJB implementation instance.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 237, s, beanArgs);	     
            // This is the first of six forceRetry wrappers, which use method numbers 237 through
            // 242 in the order they are declared.
            ejb.forceRetry(AIID, byPassWhenInvalidArgument);
        }

	 catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongKindException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
	     // EngineWrongMessageTypeException appears in every forceRetry catch list but in neither
	     // forceNavigate list nor forceTerminate.
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongStateException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	
	catch (javax.ejb.EJBException ex) {
	s.setUncheckedLocalException(ex);
	} catch (java.rmi.RemoteException ex) {
	    s.setUncheckedLocalException(ex);
	} catch (java.lang.Throwable ex) {
	     s.setUncheckedLocalException(ex);
	} finally {
	    try {
		// Must match the 237 passed to preInvoke on this call.
		container.postInvoke(this, 237, s);
	    } catch (java.rmi.RemoteException ex) {
		s.setUncheckedLocalException(ex);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }
	}
    }

    //------------------------------------------------------------------------------
    // Method: forceRetry
    //------------------------------------------------------------------------------
    public void forceRetry(AIID AIID, ClientObjectWrapper message, boolean byPassWhenInvalidArgument)
                    throws EngineMessageAndCorrelationSetMismatchException,
                    EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongMessageTypeException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] beanArgs = null;	

        try {
        	if (container.doesJaccNeedsEJBArguments(this))
        	{
        		// Three slots in parameter order: the AIID, the message wrapper and the boxed
        		// flag; the message instance itself is stored, so preInvoke sees the object the
        		// bean later receives.
        		beanArgs = new Object[3];
        		beanArgs[0] = AIID;
        		beanArgs[1] = message;
        		beanArgs[2] = new Boolean(byPassWhenInvalidArgument);
        	}	        	
            // Retrieving EJB implementation instance.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 238, s, beanArgs);	     
            ejb.forceRetry(AIID, message, byPassWhenInvalidArgument);
        }

	 catch (com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException ex) {
	     // EngineMessageAndCorrelationSetMismatchException is declared only by the overloads that
	     // take a message; because every catch here only records and rethrows, their relative
	     // order changes the outcome only if one caught type extends another.
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongKindException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongStateException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	
	catch (javax.ejb.EJBException ex) {
	s.setUncheckedLocalException(ex);
	} catch (java.rmi.RemoteException ex) {
	    s.setUncheckedLocalException(ex);
	} catch (java.lang.Throwable ex) {
	     s.setUncheckedLocalException(ex);
	} finally {
	    try {
		// Must match the 238 used by preInvoke above.
		container.postInvoke(this, 238, s);
	    } catch (java.rmi.RemoteException ex) {
		s.setUncheckedLocalException(ex);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }
	}
    }

    //------------------------------------------------------------------------------
    // Method: forceRetry
    //------------------------------------------------------------------------------
    public void forceRetry(AIID AIID, ClientObjectWrapper message, boolean byPassWhenInvalidArgument, int state)
                    throws EngineMessageAndCorrelationSetMismatchException,
                    EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongMessageTypeException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    InvalidParameterValueException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] beanArgs = null;	

        try {
        	if (container.doesJaccNeedsEJBArguments(this))
        	{
        		// Four slots for four parameters: a state of 2 ends up as an Integer holding 2 at
        		// index 3, after the boxed flag at index 2.
        		beanArgs = new Object[4];
        		beanArgs[0] = AIID;
        		beanArgs[1] = message;
        		beanArgs[2] = new Boolean(byPassWhenInvalidArgument);
        		beanArgs[3] = new Integer(state);
        	}	        	
            // Retrieving EJB implementation instance.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 239, s, beanArgs);	     
            // The bean receives the primitive state; the boxed copy in beanArgs is only passed to
            // preInvoke.
            ejb.forceRetry(AIID, message, byPassWhenInvalidArgument, state);
        }

	 catch (com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongKindException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongStateException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
	     // InvalidParameterValueException is declared by this overload, which takes a state, but
	     // not by the three-argument AIID overload.
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	
	catch (javax.ejb.EJBException ex) {
	s.setUncheckedLocalException(ex);
	} catch (java.rmi.RemoteException ex) {
	    s.setUncheckedLocalException(ex);
	} catch (java.lang.Throwable ex) {
	     s.setUncheckedLocalException(ex);
	} finally {
	    try {
		// Must match the 239 used by preInvoke above.
		container.postInvoke(this, 239, s);
	    } catch (java.rmi.RemoteException ex) {
		s.setUncheckedLocalException(ex);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }
	}
    }

    //------------------------------------------------------------------------------
    // Method: forceRetry
    //------------------------------------------------------------------------------
    public void forceRetry(String processChainIID, boolean byPassWhenInvalidArgument)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongMessageTypeException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] beanArgs = null;	

        try {
        	if (container.doesJaccNeedsEJBArguments(this))
        	{
        		// Mirrors the two-argument AIID overload, but slot 0 holds a String id instead of
        		// an AIID.
        		beanArgs = new Object[2];
        		beanArgs[0] = processChainIID;
        		beanArgs[1] = new Boolean(byPassWhenInvalidArgument);
        	}	        	
            // Retrieving EJB implementation instance.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 240, s, beanArgs);	     
            ejb.forceRetry(processChainIID, byPassWhenInvalidArgument);
        }

	 catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongKindException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongStateException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongTypeException ex) {
	     // IdWrongTypeException is declared by each String-keyed forceRetry overload and by none
	     // of the AIID-keyed ones.
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	
	catch (javax.ejb.EJBException ex) {
	s.setUncheckedLocalException(ex);
	} catch (java.rmi.RemoteException ex) {
	    s.setUncheckedLocalException(ex);
	} catch (java.lang.Throwable ex) {
	     s.setUncheckedLocalException(ex);
	} finally {
	    try {
		// Must match the 240 used by preInvoke above.
		container.postInvoke(this, 240, s);
	    } catch (java.rmi.RemoteException ex) {
		s.setUncheckedLocalException(ex);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }
	}
    }

    //------------------------------------------------------------------------------
    // Method: forceRetry
    //------------------------------------------------------------------------------
    public void forceRetry(String processChainIID, ClientObjectWrapper message, boolean byPassWhenInvalidArgument)
                    throws EngineMessageAndCorrelationSetMismatchException,
                    EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongMessageTypeException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] beanArgs = null;	

        try {
        	if (container.doesJaccNeedsEJBArguments(this))
        	{
        		// Same layout as the three-argument AIID overload, with the String id in slot 0.
        		beanArgs = new Object[3];
        		beanArgs[0] = processChainIID;
        		beanArgs[1] = message;
        		beanArgs[2] = new Boolean(byPassWhenInvalidArgument);
        	}	        	
            // Retrieving EJB implementation instance.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 241, s, beanArgs);	     
            // Dispatches to the bean's String, message and flag overload with the same references
            // stored in beanArgs.
            ejb.forceRetry(processChainIID, message, byPassWhenInvalidArgument);
        }

	 catch (com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongKindException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongStateException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongTypeException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	
	catch (javax.ejb.EJBException ex) {
	s.setUncheckedLocalException(ex);
	} catch (java.rmi.RemoteException ex) {
	    s.setUncheckedLocalException(ex);
	} catch (java.lang.Throwable ex) {
	     s.setUncheckedLocalException(ex);
	} finally {
	    try {
		// Must match the 241 used by preInvoke above.
		container.postInvoke(this, 241, s);
	    } catch (java.rmi.RemoteException ex) {
		s.setUncheckedLocalException(ex);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }
	}
    }

    //------------------------------------------------------------------------------
    // Method: forceRetry
    //------------------------------------------------------------------------------
    public void forceRetry(String processChainIID, ClientObjectWrapper message, boolean byPassWhenInvalidArgument, int state)
                    throws EngineMessageAndCorrelationSetMismatchException,
                    EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongMessageTypeException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    IdWrongTypeException,
                    InvalidParameterValueException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] beanArgs = null;	

        try {
        	if (container.doesJaccNeedsEJBArguments(this))
        	{
        		// Index 2 holds the boxed flag and index 3 the boxed state, matching the order of
        		// the method's parameters.
        		beanArgs = new Object[4];
        		beanArgs[0] = processChainIID;
        		beanArgs[1] = message;
        		beanArgs[2] = new Boolean(byPassWhenInvalidArgument);
        		beanArgs[3] = new Integer(state);
        	}	        	
            // Retrieving EJB implementation instance.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 242, s, beanArgs);	     
            // Only this overload and the four-argument AIID one pass a state through to the bean.
            ejb.forceRetry(processChainIID, message, byPassWhenInvalidArgument, state);
        }

	 catch (com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongKindException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongStateException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongTypeException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	
	catch (javax.ejb.EJBException ex) {
	s.setUncheckedLocalException(ex);
	} catch (java.rmi.RemoteException ex) {
	    s.setUncheckedLocalException(ex);
	} catch (java.lang.Throwable ex) {
	     s.setUncheckedLocalException(ex);
	} finally {
	    try {
		// 242 is the last forceRetry number, and it must match the preInvoke call above.
		container.postInvoke(this, 242, s);
	    } catch (java.rmi.RemoteException ex) {
		s.setUncheckedLocalException(ex);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }
	}
    }

    //------------------------------------------------------------------------------
    // Method: forceTerminate
    //------------------------------------------------------------------------------
    public void forceTerminate(PIID processInstanceId)
                    throws EngineNotAuthorizedException,
                    EngineWrongKindException,
                    EngineWrongStateException,
                    IdWrongFormatException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] beanArgs = null;	

        try {
        	if (container.doesJaccNeedsEJBArguments(this))
        	{
        		// A single slot; PIID is already an object, so it is stored without boxing.
        		beanArgs = new Object[1];
        		beanArgs[0] = processInstanceId;
        	}	        	
            // Retrieving EJB implementation instance.
            BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 243, s, beanArgs);	     
            // Method number 243 for this call is passed to preInvoke on the line above and again
            // to postInvoke below.
            ejb.forceTerminate(processInstanceId);
        }

	 catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongKindException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.EngineWrongStateException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.IdWrongFormatException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	 catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
	     s.setCheckedException(ex);
	     throw ex; 
	 }
	
	catch (javax.ejb.EJBException ex) {
	// Recorded on s and not rethrown by this method, as in every other wrapper here.
	s.setUncheckedLocalException(ex);
	} catch (java.rmi.RemoteException ex) {
	    s.setUncheckedLocalException(ex);
	} catch (java.lang.Throwable ex) {
	     // Keep this last among the catches; any Error or unexpected runtime failure from the bean
	     // lands here.
	     s.setUncheckedLocalException(ex);
	} finally {
	    try {
		// Must match the 243 used by preInvoke above.
		container.postInvoke(this, 243, s);
	    } catch (java.rmi.RemoteException ex) {
		s.setUncheckedLocalException(ex);
	    } finally {
		// The support object is handed back even when postInvoke fails.
		container.putEJSDeployedSupport(s);
	    }
	}
    }
}
