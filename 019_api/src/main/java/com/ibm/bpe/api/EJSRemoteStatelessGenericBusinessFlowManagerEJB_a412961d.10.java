/*
 * Each public method relays one remote call to a BusinessFlowManagerBean that it gets from the
 * inherited container, always in the same sequence. It borrows an EJSDeployedSupport, packs the
 * arguments into an Object array when asked, calls preInvoke to obtain the bean, invokes the bean
 * method of the same name, then calls postInvoke and hands the EJSDeployedSupport back. The
 * EJSDeployedSupport object s is the only state carried across those steps, and every exception
 * caught on the way is recorded on it as checked or unchecked before anything else happens. Each
 * method passes its own integer, rising from 87 to 98 in file order, to both preInvoke and
 * postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Remote EJB wrapper that forwards each call to the business flow manager bean
// between a container preInvoke and postInvoke.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

    /**
     * Returns whatever beanRef.getStoredQuery produces for the same two arguments. A call such as
     * getStoredQuery("q", "en") reaches the bean as getStoredQuery("q", "en"), and that result is
     * returned unless an exception path is taken.
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(java.lang.String storedQueryName, java.lang.String language) throws com.ibm.bpe.api.EngineNotAuthorizedException, 
                                                                                                             com.ibm.bpe.api.EngineParameterNullException, 
                                                                                                             com.ibm.bpe.api.ObjectDoesNotExistException, 
                                                                                                             com.ibm.bpe.api.UnexpectedFailureException, 
                                                                                                             java.rmi.RemoteException, 
                                                                                                             EJBException
    {
        // s is obtained before the try so the finally block can always reach it. Every path out of
        // the method, normal or exceptional, ends with putEJSDeployedSupport(s), and s is not
        // touched after that.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, in which case preInvoke receives
        // null instead of an array.
        Object[] EJB_METHOD_ARGS = null;
        // Starts as null so the return below has a value on paths where the bean call did not
        // complete but no exception left the method.
        com.ibm.bpe.api.StoredQueryData r = null;
        try
        {
            // The array is built only when the container reports that its JACC check needs the
            // call arguments. For getStoredQuery("q", "en") it becomes a two-element array holding
            // "q" at index 0 and "en" at index 1, in parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJB_METHOD_ARGS = new Object[2];
                EJB_METHOD_ARGS[0] = storedQueryName;
                EJB_METHOD_ARGS[1] = language;
            }

            // preInvoke runs before the bean is touched and returns the instance to call; it
            // receives this wrapper, 87, s and the argument array. If preInvoke throws, beanRef is
            // never assigned, the exception falls to the catch blocks below, and postInvoke still
            // runs in the finally block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 87, s, EJB_METHOD_ARGS);
            // Assigning r is the last step in the try, so any exception from the bean leaves r
            // null.
            r = beanRef.getStoredQuery( storedQueryName,  language);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
		    // Each declared application exception is recorded on s as checked and then rethrown
		    // unchanged, so the caller sees the exact type thrown. The four catch blocks differ
		    // only in the type they name.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // RemoteException is recorded on s as unchecked and not rethrown in this block.
		    // Control then passes through the finally block to the return, where r is still null
		    // unless postInvoke throws.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    // EJBException is a RuntimeException, so without this earlier clause it would reach
		    // the Throwable handler and be wrapped. Here it is only recorded, the same as
		    // RemoteException above.
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Any other throwable, for example a RuntimeException or Error from the bean or from
		    // preInvoke, is recorded as unchecked. It is then wrapped in a RemoteException with
		    // itself as the cause, so the caller receives a type this method declares.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke gets the same integer 87 and the same s that went to preInvoke, after
                // any exception has already been recorded on s. It runs on every path, including
                // after a rethrow.
                container.postInvoke(this, 87, s);
            }
            finally
            {
                // Sits in its own finally so s is put back even when postInvoke throws. Swapping
                // these two calls would hand s back before postInvoke had used it.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached after a normal bean call, or after a RemoteException or EJBException was
        // recorded (in which case the value is null), provided postInvoke completes normally.
        return r;
    }

    /**
     * Returns the WorkItemData array the bean gives for aiid. It follows the getStoredQuery
     * sequence with a single argument and six declared application exceptions, each recorded and
     * rethrown unchanged.
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(com.ibm.bpe.api.AIID aiid) throws com.ibm.bpe.api.EngineNotAuthorizedException, 
                                                                                             com.ibm.bpe.api.IdWrongFormatException, 
                                                                                             com.ibm.bpe.api.ObjectDoesNotExistException, 
                                                                                             com.ibm.bpe.api.UserRegistryException, 
                                                                                             com.ibm.bpe.api.WorkItemManagerException, 
                                                                                             com.ibm.bpe.api.UnexpectedFailureException, 
                                                                                             java.rmi.RemoteException, 
                                                                                             EJBException
    {
        // Borrowed before the try and put back in the nested finally at the end, as in every
        // method here.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        com.ibm.bpe.api.WorkItemData[] r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // With one parameter the array has length 1, holding aiid at index 0. A null aiid
                // is stored as a null element; the array is still built.
                EJB_METHOD_ARGS = new Object[1];
                EJB_METHOD_ARGS[0] = aiid;
            }

            // Uses 88 here and again in postInvoke. The three getAllWorkItems overloads pass 88,
            // 89 and 90, so each overload has its own value even though they share a name.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 88, s, EJB_METHOD_ARGS);
            r = beanRef.getAllWorkItems( aiid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
		    // Checked application exception: recorded on s, then rethrown as the same object. The
		    // next five blocks do the same for the other declared types.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UserRegistryException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded without a rethrow; the method goes on to return r, which is null here.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Wrapped after recording, so an undeclared failure reaches the caller as a
		    // RemoteException whose cause is the original.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The integer matches the 88 given to preInvoke above.
                container.postInvoke(this, 88, s);
            }
            finally
            {
                // Runs even if postInvoke throws, so s is always put back.
                container.putEJSDeployedSupport(s);
            }
        }
        // The array from the bean is returned as is; no copy is made in this method.
        return r;
    }

    /**
     * Same relay as the AIID overload, but it is keyed by a PIID and uses 89; it declares the same
     * six application exceptions.
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, 
                                                                                             com.ibm.bpe.api.IdWrongFormatException, 
                                                                                             com.ibm.bpe.api.ObjectDoesNotExistException, 
                                                                                             com.ibm.bpe.api.UserRegistryException, 
                                                                                             com.ibm.bpe.api.WorkItemManagerException, 
                                                                                             com.ibm.bpe.api.UnexpectedFailureException, 
                                                                                             java.rmi.RemoteException, 
                                                                                             EJBException
    {
        // s is shared by preInvoke, the catch blocks and postInvoke for this one call.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        com.ibm.bpe.api.WorkItemData[] r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJB_METHOD_ARGS = new Object[1];
                // piid fills the single slot, in the same position the AIID overload uses for
                // aiid.
                EJB_METHOD_ARGS[0] = piid;
            }

            // 89 distinguishes this overload in both container calls.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 89, s, EJB_METHOD_ARGS);
            r = beanRef.getAllWorkItems( piid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
		    // Recorded as checked and rethrown; the five blocks after it follow the same pattern.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UserRegistryException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded only; r stays null for the return.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Anything not caught above is wrapped in a RemoteException after recording.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Receives 89 and the same s; runs after any recording in the catch blocks.
                container.postInvoke(this, 89, s);
            }
            finally
            {
                // Put back even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null on the recorded-but-not-rethrown paths, otherwise the bean's array.
        return r;
    }

    /**
     * String-keyed overload, and the only getAllWorkItems variant that also passes
     * IdWrongTypeException through, so seven application exception types are rethrown unchanged.
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(java.lang.String activityId) throws com.ibm.bpe.api.EngineNotAuthorizedException, 
                                                                                              com.ibm.bpe.api.IdWrongFormatException, 
                                                                                              com.ibm.bpe.api.IdWrongTypeException, 
                                                                                              com.ibm.bpe.api.ObjectDoesNotExistException, 
                                                                                              com.ibm.bpe.api.UserRegistryException, 
                                                                                              com.ibm.bpe.api.WorkItemManagerException, 
                                                                                              com.ibm.bpe.api.UnexpectedFailureException, 
                                                                                              java.rmi.RemoteException, 
                                                                                              EJBException
    {
        // Borrowed for the span of this call only.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        com.ibm.bpe.api.WorkItemData[] r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJB_METHOD_ARGS = new Object[1];
                // activityId is the single argument, stored at index 0; an empty or null string is
                // stored as given.
                EJB_METHOD_ARGS[0] = activityId;
            }

            // Uses 90, the last of the three getAllWorkItems values.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 90, s, EJB_METHOD_ARGS);
            r = beanRef.getAllWorkItems( activityId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
		    // The exception type that only this overload of getAllWorkItems declares is handled
		    // like the others: recorded as checked, then rethrown.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UserRegistryException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded without a rethrow; the method returns null unless postInvoke throws.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Recorded, then wrapped so the caller sees a RemoteException carrying the original as
		    // its cause.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // 90 again, matching preInvoke.
                container.postInvoke(this, 90, s);
            }
            finally
            {
                // Nested finally guarantees s is put back after postInvoke, whether or not it
                // threw.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's array, or null on the recorded RemoteException or EJBException paths.
        return r;
    }

    /**
     * Returns the bean's getWorkItems result for an activity instance id. Only three application
     * exception types are declared and passed through; any other non-EJB, non-remote throwable
     * takes the wrapping branch.
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.AIID aiid) throws com.ibm.bpe.api.IdWrongFormatException, 
                                                                                         com.ibm.bpe.api.UnexpectedFailureException, 
                                                                                         com.ibm.bpe.api.WorkItemManagerException, 
                                                                                         java.rmi.RemoteException, 
                                                                                         EJBException
    {
        // Same acquire-before-try discipline as the other methods.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        com.ibm.bpe.api.WorkItemData[] r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJB_METHOD_ARGS = new Object[1];
                // One-element array with aiid at index 0 when the container asks for arguments.
                EJB_METHOD_ARGS[0] = aiid;
            }

            // 91, the first of the three getWorkItems values.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 91, s, EJB_METHOD_ARGS);
            r = beanRef.getWorkItems( aiid);
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
		    // Recorded as checked and rethrown unchanged; the next two blocks do the same.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Only recorded, so r, still null, is returned.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Recorded, then rethrown as a RemoteException with the original as cause.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Gets 91 and s after any exception has been recorded.
                container.postInvoke(this, 91, s);
            }
            finally
            {
                // s is put back even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null if a RemoteException or EJBException was recorded; otherwise the bean's array.
        return r;
    }

    /**
     * PIID-keyed variant of getWorkItems, using 92 and the same three application exceptions as
     * the AIID variant.
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.IdWrongFormatException, 
                                                                                         com.ibm.bpe.api.UnexpectedFailureException, 
                                                                                         com.ibm.bpe.api.WorkItemManagerException, 
                                                                                         java.rmi.RemoteException, 
                                                                                         EJBException
    {
        // s is borrowed here and put back at the end.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        com.ibm.bpe.api.WorkItemData[] r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJB_METHOD_ARGS = new Object[1];
                // piid is the only element when arguments are requested.
                EJB_METHOD_ARGS[0] = piid;
            }

            // 92 links this preInvoke to the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 92, s, EJB_METHOD_ARGS);
            r = beanRef.getWorkItems( piid);
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
		    // Checked path: record, then rethrow the same object.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded without a rethrow; the return then gives null.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Undeclared throwables are recorded and wrapped in a RemoteException.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same 92 and s as preInvoke.
                container.postInvoke(this, 92, s);
            }
            finally
            {
                // Inner finally keeps the put-back independent of postInvoke's outcome.
                container.putEJSDeployedSupport(s);
            }
        }
        // Either the bean's array or null after a recorded RemoteException or EJBException.
        return r;
    }

    /**
     * String-keyed getWorkItems; it adds IdWrongTypeException to the three exceptions of the other
     * getWorkItems overloads, giving four passed through unchanged, and uses 93.
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(java.lang.String activityId) throws com.ibm.bpe.api.IdWrongFormatException, 
                                                                                           com.ibm.bpe.api.IdWrongTypeException, 
                                                                                           com.ibm.bpe.api.WorkItemManagerException, 
                                                                                           com.ibm.bpe.api.UnexpectedFailureException, 
                                                                                           java.rmi.RemoteException, 
                                                                                           EJBException
    {
        // Borrowed before the try so every exit can return it.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        com.ibm.bpe.api.WorkItemData[] r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJB_METHOD_ARGS = new Object[1];
                // activityId goes in slot 0, stored as given.
                EJB_METHOD_ARGS[0] = activityId;
            }

            // 93, the last getWorkItems value.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 93, s, EJB_METHOD_ARGS);
            r = beanRef.getWorkItems( activityId);
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
		    // IdWrongTypeException is recorded as checked and rethrown, the same as the other
		    // three.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded only, leaving r null.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Recorded, then wrapped with the original as the cause.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Receives 93 and s.
                container.postInvoke(this, 93, s);
            }
            finally
            {
                // s is put back whatever postInvoke does.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null on recorded unchecked paths, otherwise the bean's array.
        return r;
    }

    /**
     * Relays getWorkList for a user id. UnexpectedFailureException is the only application
     * exception it declares, so every other non-remote, non-EJB throwable is wrapped.
     */
    public com.ibm.bpe.api.WorkListData getWorkList(java.lang.String aUserID) throws com.ibm.bpe.api.UnexpectedFailureException, 
                                                                                     java.rmi.RemoteException, 
                                                                                     EJBException
    {
        // s is borrowed for this call.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        com.ibm.bpe.api.WorkListData r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                EJB_METHOD_ARGS = new Object[1];
                // aUserID is the single argument, at index 0.
                EJB_METHOD_ARGS[0] = aUserID;
            }

            // 94 here and in postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 94, s, EJB_METHOD_ARGS);
            // The WorkListData returned by the bean is passed back unchanged.
            r = beanRef.getWorkList( aUserID);
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    // The one checked type is recorded and rethrown.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded without a rethrow; null is returned afterwards.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Anything else is recorded and wrapped in a RemoteException.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same 94 and s as preInvoke.
                container.postInvoke(this, 94, s);
            }
            finally
            {
                // Put back even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's WorkListData, or null after a recorded RemoteException or EJBException.
        return r;
    }

    /**
     * Takes no arguments and declares no application exceptions, so only the RemoteException,
     * EJBException and catch-all branches exist; it uses 95.
     */
    public int[] getWorkListActions() throws java.rmi.RemoteException, 
                                             EJBException
    {
        // Borrowed before the try, as elsewhere.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        int[] r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // With no parameters the container still gets a non-null, zero-length array when
                // it asks for arguments, and null when it does not.
                EJB_METHOD_ARGS = new Object[0];
            }

            // 95 pairs this preInvoke with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 95, s, EJB_METHOD_ARGS);
            // The int array from the bean is returned without copying.
            r = beanRef.getWorkListActions();
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded only; the method then returns null instead of an array.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Any other throwable is recorded and rethrown wrapped in a RemoteException.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Gets 95 and the same s.
                container.postInvoke(this, 95, s);
            }
            finally
            {
                // Nested so s goes back even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null on recorded unchecked paths, otherwise the bean's array.
        return r;
    }

    /** 
     * Returns the value of a given custom property of an activity instance.
     * 
     * @param  aAIID instance id of the activity instance.
     * @param  customPropertyName name of the custom property.
     * 
     * @return value of the custom property
     **/
    public java.lang.String getCustomProperty(AIID aAIID, java.lang.String customPropertyName) throws EngineNotAuthorizedException, 
                                                                                                     EngineParameterNullException, 
                                                                                                     EngineWrongKindException, 
                                                                                                     EngineWrongStateException, 
                                                                                                     IdWrongFormatException, 
                                                                                                     ObjectDoesNotExistException, 
                                                                                                     UnexpectedFailureException, 
                                                                                                     java.rmi.RemoteException, 
                                                                                                     EJBException
    {
        // s is borrowed for the activity-instance property lookup, which passes seven application
        // exception types through, EngineWrongKindException among them.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        java.lang.String r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // getCustomProperty(a, "x") yields a two-element array holding a at index 0 and
                // "x" at index 1.
                EJB_METHOD_ARGS = new Object[2];
                EJB_METHOD_ARGS[0] = aAIID;
                EJB_METHOD_ARGS[1] = customPropertyName;
            }

            // Uses 96; the three getCustomProperty overloads use 96, 97 and 98.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 96, s, EJB_METHOD_ARGS);
            // Both arguments reach the bean in the same order they were received.
            r = beanRef.getCustomProperty( aAIID,  customPropertyName);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
		    // Recorded as checked and rethrown; the next six blocks repeat this for the other
		    // declared types.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded only; the string returned afterwards is null.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Recorded, then wrapped so callers see a RemoteException.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // 96 and s, after any recording.
                container.postInvoke(this, 96, s);
            }
            finally
            {
                // s is put back even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's string, or null after a recorded RemoteException or EJBException.
        return r;
    }

    /**
     * Returns the value of a given custom property of a process instance.
     * 
     * @param  aPIID instance id of the process instance.
     * @param  customPropertyName name of the custom property.
     * 
     * @return value of the custom property
     **/
    public java.lang.String getCustomProperty(PIID aPIID, java.lang.String customPropertyName) throws EngineNotAuthorizedException, 
                                                                                                      EngineParameterNullException, 
                                                                                                      EngineWrongStateException, 
                                                                                                      IdWrongFormatException, 
                                                                                                      ObjectDoesNotExistException, 
                                                                                                      UnexpectedFailureException, 
                                                                                                      java.rmi.RemoteException, 
                                                                                                      EJBException
    {
        // Process-instance variant using 97. It declares six application exceptions, the same as
        // the AIID variant except without EngineWrongKindException.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        java.lang.String r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // aPIID at index 0 and customPropertyName at index 1, in parameter order.
                EJB_METHOD_ARGS = new Object[2];
                EJB_METHOD_ARGS[0] = aPIID;
                EJB_METHOD_ARGS[1] = customPropertyName;
            }

            // 97 ties this preInvoke to the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 97, s, EJB_METHOD_ARGS);
            r = beanRef.getCustomProperty( aPIID,  customPropertyName);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
		    // Checked path: record on s, then rethrow unchanged.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded without a rethrow, so null is returned.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Recorded and wrapped with the original as the cause.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same 97 and s as preInvoke.
                container.postInvoke(this, 97, s);
            }
            finally
            {
                // Put back in its own finally so a failing postInvoke cannot skip it.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null on the recorded unchecked paths; otherwise the bean's value.
        return r;
    }

    /**
     * Returns the value of a custom property within a process instance, selected by a
     * template name and a property name.
     * 
     * @param piid instance id of the process instance.
     * @param propertyName name of the custom property
     * 
     * @return value of the custom property
     **/
    public java.lang.String getCustomProperty(PIID piid, java.lang.String processtemplateName, java.lang.String propertyName) throws EngineAmbiguousActivityException, 
                                                                                                                                     EngineNotAuthorizedException, 
                                                                                                                                     EngineParameterNullException, 
                                                                                                                                     EngineUnknownActivityException, 
                                                                                                                                     EngineWrongKindException, 
                                                                                                                                     EngineWrongStateException, 
                                                                                                                                     IdWrongFormatException, 
                                                                                                                                     ObjectDoesNotExistException, 
                                                                                                                                     UnexpectedFailureException, 
                                                                                                                                     java.rmi.RemoteException, 
                                                                                                                                     EJBException
    {
        // Three-argument variant that also takes processtemplateName. It uses 98 and passes
        // through nine application exception types, the most of any method here, including the
        // ambiguous- and unknown-activity ones.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] EJB_METHOD_ARGS = null;
        java.lang.String r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // getCustomProperty(p, "T", "x") yields the array [p, "T", "x"], matching
                // parameter order.
                EJB_METHOD_ARGS = new Object[3];
                EJB_METHOD_ARGS[0] = piid;
                EJB_METHOD_ARGS[1] = processtemplateName;
                EJB_METHOD_ARGS[2] = propertyName;
            }

            // 98 is the highest value in this file.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 98, s, EJB_METHOD_ARGS);
            // The bean receives all three arguments in the received order.
            r = beanRef.getCustomProperty( piid,  processtemplateName,  propertyName);
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
        {
		    // Recorded as checked and rethrown; the eight blocks after it do the same for the
		    // remaining declared types.
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
		    s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
		    // Recorded only; the method goes on to return null.
		    s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
		    s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
		    // Anything not matched above is recorded and wrapped in a RemoteException.
		    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Gets 98 and s after the catch blocks have run.
                container.postInvoke(this, 98, s);
            }
            finally
            {
                // s is put back whether or not postInvoke completes.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's string, or null if a RemoteException or EJBException was recorded and
        // postInvoke did not throw.
        return r;
    }

}
