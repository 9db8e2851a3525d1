/*
 * Forwards local calls for the flow manager's forceComplete, forceRetry and forceTerminate
 * operations through the EJB container to a BusinessFlowManagerBean instance. Each of the nine
 * methods works in the same order. It borrows an EJSDeployedSupport context from the container and
 * boxes the arguments only when the JACC check asks for them. It then calls preInvoke to get the
 * bean, invokes the same-named bean method and records any exception on the context. Finally it
 * calls postInvoke and returns the context to the pool. The only shared state is the inherited
 * container field; the context s and the args array belong to one call.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own, so everything a call needs comes from the inherited container
 * field and the per-call locals. Every method has the same void signature as the bean method it
 * forwards to. Each method passes its own int value to both preInvoke and postInvoke, running from
 * 126 for the first forceComplete up to 134 for the single-argument String forceTerminate.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
                implements LocalBusinessFlowManager
{

    /**
     * Forwards to the three-argument bean forceComplete. Nine checked exception types are recorded
     * on s and then reach the caller unchanged. Anything else thrown in the try block is recorded
     * as unchecked, and the catch that records it does not rethrow it.
     */
    public void forceComplete( String id,
                               ClientObjectWrapper wrapper,
                               boolean flag )
                    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, 
                           EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
                           InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {

        // The context is taken before the try block, so if this call itself throws, neither
        // postInvoke nor the pool return below runs. Once the try block is entered, the nested
        // finally blocks return s to the pool exactly once.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the JACC check below returns true, so preInvoke receives null rather
        // than an array whenever the check returns false.
        Object[] args = null;

        try 
        {
        	// The arguments are only collected when the JACC provider needs them.
        	if (container.doesJaccNeedsEJBArguments(this)) {
        		// The array length and slot order follow the parameter list, so args[0] is id,
        		// args[1] the wrapper and args[2] the flag. Adding a parameter to this method
        		// means growing the array and adding a slot in the same position.
        		args = new Object[3];
        		args[0] = id;
        		args[1] = wrapper;
        		// The primitive boolean has to be boxed because args is an Object array; a flag of
        		// true becomes a Boolean holding true.
        		args[2] = new Boolean(flag);
	    
        	}
        
            //
            // Set up the invocation context and obtain the target bean.
            //

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                container.preInvoke(
                    this, 
                    126,
                    s,
                    args);


            //
            // Call the business method on the target bean.
            //
            beanRef.forceComplete(id, wrapper, flag);

        } catch (EngineNotAuthorizedException ex) {
            // Checked exceptions from the try block are first recorded on the context that
            // postInvoke receives and then rethrown, so the caller gets the same exception object.
            // The finally block still runs before the exception leaves the method.
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            // EJBException is a RuntimeException. This catch records it as an unchecked local
            // exception and, unlike the checked cases above, does not rethrow it.
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            // Java accepts this catch only because a call in the try block declares
            // RemoteException. Here it is recorded in the same way as any other unchecked failure.
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            // Catches everything the earlier clauses did not, including errors and a
            // ClassCastException from the bean cast if preInvoke returned another type. The
            // exception is only recorded on s.
            s.setUncheckedLocalException(ex);

        } finally {
            //
            // Call the postInvoke with the context.
            //
            try {
                // Runs on every path out of the try: when the bean returned normally, when a
                // checked exception is being rethrown, and when an unchecked one was recorded. It
                // uses the same value, 126, that preInvoke received.
                container.postInvoke(this, 126, s);
            } catch (RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s rather than thrown. Any other
                // exception from postInvoke still propagates, but the inner finally returns s to
                // the pool first.
                s.setUncheckedLocalException(ex);
            } finally {
                //
                // Return the EJSDeployedSupport context to the pool.
                //
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Same flow as the three-argument forceComplete, with an extra String name passed through to
     * the bean. EngineParameterNullException is added to the checked exceptions that are recorded
     * and rethrown.
     */
    public void forceComplete( String id,
                               ClientObjectWrapper wrapper,
                               String name,
                               boolean flag )
                    throws EngineNotAuthorizedException, EngineParameterNullException, 
                           EngineWrongKindException, EngineWrongMessageTypeException, 
                           EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
                           InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {

        // s is local to this call and is handed back to the container in the innermost finally, so
        // nothing may read it after that point.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try 
        {
        	// When this returns true, the four arguments become the args array handed to
        	// preInvoke, in parameter order; when it returns false, args stays null.
        	if (container.doesJaccNeedsEJBArguments(this)) {
        		args = new Object[4];
        		args[0] = id;
        		args[1] = wrapper;
        		args[2] = name;
        		// Slot 3 holds the boxed flag, so a call with flag false produces the array id,
        		// wrapper, name, Boolean false.
        		args[3] = new Boolean(flag);
	    
        	}
        
            //
            // Set up the invocation context and obtain the target bean.
            //

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                container.preInvoke(
                    this, 
                    127,
                    s,
                    args);


            //
            // Call the business method on the target bean.
            //
            beanRef.forceComplete(id, wrapper, name, flag);

        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineParameterNullException ex) {
            // Of the two forceComplete overloads, only this one declares
            // EngineParameterNullException; it is recorded on s and rethrown like the other
            // checked types.
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            //
            // Call the postInvoke with the context.
            //
            try {
                // Passes 127, matching the value given to preInvoke above, as every method in this
                // class does with its own value.
                container.postInvoke(this, 127, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                //
                // Return the EJSDeployedSupport context to the pool.
                //
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Forwards forceRetry for an AIID and a flag. Unlike the String overloads, it neither declares
     * nor catches IdWrongTypeException, and the flag is the only value that needs boxing.
     */
    public void forceRetry( AIID aiid,
                            boolean flag )
                    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, 
                           EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, 
                           UnexpectedFailureException, EJBException
    {

        // As in every method here, the context comes from the container before any argument check,
        // and the matching putEJSDeployedSupport call sits in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try 
        {
        	if (container.doesJaccNeedsEJBArguments(this)) {
        		args = new Object[2];
        		args[0] = aiid;
        		// args[0] holds the AIID object itself and args[1] the boxed flag, so the array
        		// has length 2.
        		args[1] = new Boolean(flag);
	    
        	}
        
            //
            // Set up the invocation context and obtain the target bean.
            //

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                container.preInvoke(
                    this, 
                    128,
                    s,
                    args);


            //
            // Call the business method on the target bean.
            //
            beanRef.forceRetry(aiid, flag);

        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            // An exception from preInvoke that is not one of the listed checked types also lands
            // in these unchecked catches. In that case the bean method is never called, but
            // postInvoke and the pool return still run.
            s.setUncheckedLocalException(ex);

        } finally {
            //
            // Call the postInvoke with the context.
            //
            try {
                // Passes 128, the same value preInvoke received. A RemoteException here is
                // recorded on s, and s goes back to the pool whatever postInvoke does.
                container.postInvoke(this, 128, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                //
                // Return the EJSDeployedSupport context to the pool.
                //
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Works like the AIID forceRetry above, with a ClientObjectWrapper between the id and the flag
     * that is forwarded unchanged to the bean.
     */
    public void forceRetry( AIID aiid,
                            ClientObjectWrapper wrapper,
                            boolean flag )
                    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, 
                           EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, 
                           UnexpectedFailureException, EJBException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try 
        {
        	if (container.doesJaccNeedsEJBArguments(this)) {
        		args = new Object[3];
        		args[0] = aiid;
        		args[1] = wrapper;
        		// Slot 2 holds the boxed flag, after the AIID in slot 0 and the wrapper in slot 1.
        		args[2] = new Boolean(flag);
	    
        	}
        
            //
            // Set up the invocation context and obtain the target bean.
            //

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                container.preInvoke(
                    this, 
                    129,
                    s,
                    args);


            //
            // Call the business method on the target bean.
            //
            beanRef.forceRetry(aiid, wrapper, flag);

        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            //
            // Call the postInvoke with the context.
            //
            try {
                container.postInvoke(this, 129, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                //
                // Return the EJSDeployedSupport context to the pool.
                //
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * String-id variant of forceRetry. Unlike the AIID versions, it also records and rethrows
     * IdWrongTypeException.
     */
    public void forceRetry( String id,
                            boolean flag )
                    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, 
                           EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
                           ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try 
        {
        	// For a call forceRetry(id, true), the array built here is {id, Boolean true};
        	// otherwise preInvoke gets null.
        	if (container.doesJaccNeedsEJBArguments(this)) {
        		args = new Object[2];
        		args[0] = id;
        		args[1] = new Boolean(flag);
	    
        	}
        
            //
            // Set up the invocation context and obtain the target bean.
            //

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                container.preInvoke(
                    this, 
                    130,
                    s,
                    args);


            //
            // Call the business method on the target bean.
            //
            beanRef.forceRetry(id, flag);

        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            //
            // Call the postInvoke with the context.
            //
            try {
                container.postInvoke(this, 130, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                //
                // Return the EJSDeployedSupport context to the pool.
                //
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * String-id forceRetry with a wrapper. preInvoke and postInvoke use 131, and the bean receives
     * id, wrapper and flag in that order.
     */
    public void forceRetry( String id,
                            ClientObjectWrapper wrapper,
                            boolean flag )
                    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, 
                           EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
                           ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try 
        {
        	if (container.doesJaccNeedsEJBArguments(this)) {
        		args = new Object[3];
        		args[0] = id;
        		args[1] = wrapper;
        		args[2] = new Boolean(flag);
	    
        	}
        
            //
            // Set up the invocation context and obtain the target bean.
            //

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                container.preInvoke(
                    this, 
                    131,
                    s,
                    args);


            //
            // Call the business method on the target bean.
            //
            beanRef.forceRetry(id, wrapper, flag);

        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            //
            // Call the postInvoke with the context.
            //
            try {
                container.postInvoke(this, 131, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                //
                // Return the EJSDeployedSupport context to the pool.
                //
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Forwards forceTerminate for a PIID. No argument needs boxing, so when JACC asks for the
     * arguments it gets a one-element array holding the PIID.
     */
    public void forceTerminate( PIID piid )
                         throws EngineNotAuthorizedException, EngineWrongKindException, 
                                EngineWrongStateException, IdWrongFormatException, 
                                ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try 
        {
        	if (container.doesJaccNeedsEJBArguments(this)) {
        		args = new Object[1];
        		args[0] = piid;
	    
        	}
        
            //
            // Set up the invocation context and obtain the target bean.
            //

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                container.preInvoke(
                    this, 
                    132,
                    s,
                    args);


            //
            // Call the business method on the target bean.
            //
            beanRef.forceTerminate(piid);

        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            //
            // Call the postInvoke with the context.
            //
            try {
                container.postInvoke(this, 132, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                //
                // Return the EJSDeployedSupport context to the pool.
                //
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Adds an int argument to forceTerminate. It is the only method here that declares
     * InvalidParameterValueException, which is recorded on s and rethrown like the other checked
     * types.
     */
    public void forceTerminate( PIID piid,
                                int value )
                         throws EngineNotAuthorizedException, EngineWrongKindException, 
                                EngineWrongStateException, IdWrongFormatException, 
                                InvalidParameterValueException, ObjectDoesNotExistException, 
                                UnexpectedFailureException, EJBException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try 
        {
        	if (container.doesJaccNeedsEJBArguments(this)) {
        		args = new Object[2];
        		args[0] = piid;
        		// The int is boxed as an Integer because args is an Object array; a value of 0
        		// becomes an Integer holding 0 in slot 1.
        		args[1] = new Integer(value);
	    
        	}
        
            //
            // Set up the invocation context and obtain the target bean.
            //

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                container.preInvoke(
                    this, 
                    133,
                    s,
                    args);


            //
            // Call the business method on the target bean.
            //
            beanRef.forceTerminate(piid, value);

        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (InvalidParameterValueException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            //
            // Call the postInvoke with the context.
            //
            try {
                container.postInvoke(this, 133, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                //
                // Return the EJSDeployedSupport context to the pool.
                //
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * String-id forceTerminate. It declares IdWrongTypeException but not IdWrongFormatException,
     * the reverse of the PIID overloads, so only the former has a catch here.
     */
    public void forceTerminate( String id )
                         throws EngineNotAuthorizedException, EngineWrongKindException, 
                                EngineWrongStateException, IdWrongTypeException, 
                                ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try 
        {
        	if (container.doesJaccNeedsEJBArguments(this)) {
        		args = new Object[1];
        		args[0] = id;
	    
        	}
        
            //
            // Set up the invocation context and obtain the target bean.
            //

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
                container.preInvoke(
                    this, 
                    134,
                    s,
                    args);


            //
            // Call the business method on the target bean.
            //
            beanRef.forceTerminate(id);

        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (EJBException ex) {
            // As in every method here, this catch records the EJBException on s and does not
            // rethrow it.
            s.setUncheckedLocalException(ex);

        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            //
            // Call the postInvoke with the context.
            //
            try {
                // Last use of 134, the highest value passed to preInvoke and postInvoke in this
                // class. Afterwards s is returned to the pool even if postInvoke throws.
                container.postInvoke(this, 134, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                //
                // Return the EJSDeployedSupport context to the pool.
                //
                container.putEJSDeployedSupport(s);
            }
        }

    }

}
