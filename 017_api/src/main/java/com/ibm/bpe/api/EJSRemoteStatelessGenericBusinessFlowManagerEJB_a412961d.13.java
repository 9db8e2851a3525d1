/*
 * Forwards remote calls for eleven BusinessFlowManager operations to a BusinessFlowManagerBean
 * instance, wrapping each call in the same container bracket. Every method first fetches an
 * EJSDeployedSupport for the call. It builds an argument array only when the container reports
 * that JACC authorization needs the arguments, then passes a fixed method index to preInvoke,
 * which returns the bean to call. Declared bean exceptions are recorded as checked on the support
 * object and rethrown unchanged, while other throwables are recorded as unchecked. A nested
 * finally calls postInvoke with the same index and then hands the support object back, in that
 * order.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * The container field used by every method is not declared here, so it comes from EJSWrapper.
 * Implementing BusinessFlowManager lets callers hold this wrapper in place of the bean and reach
 * it only through the bracketed methods below.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

    // Methods for "getCustomPropertyInfo"
    public List getCustomPropertyInfo(int rdn, String pn, Integer scn) throws com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // Obtained before the try so the catch and finally blocks can use it; once the try is
        // entered, the finally block hands it back on every exit path.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        // Stays null unless the container asks for arguments, so preInvoke receives null instead
        // of an array when JACC does not need them.
        Object[] methodArgs = null;
        // Initialized because it is read after the try statement, and Java requires it to be
        // definitely assigned there.
        List returnValue = null;
        try
        {

            // The arguments are copied into an array only when this check passes, so the
            // allocation and boxing are skipped when authorization does not look at them.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArgs = new Object[3];
                // The int parameter is boxed because the array holds objects. The other two go in
                // as they are, so a null pn or scn is passed on as null.
                methodArgs[0] = new Integer(rdn);
                methodArgs[1] = pn;
                methodArgs[2] = scn;
            }
            // The same index 123 is given to postInvoke below. Each method in this class uses its
            // own index, from 123 through 133 in the order they appear. The result is cast to the
            // concrete bean class so its methods can be called directly.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 123, deployedSupport, methodArgs);

            // Runs only if preInvoke returned normally. If preInvoke throws, that exception goes
            // through the same catch clauses as one thrown by the bean.
            returnValue = beanRef.getCustomPropertyInfo(rdn, pn, scn);
        }
        catch (InvalidParameterValueException ex)
        {
            // Recorded on the support object before the rethrow, so it is already there when the
            // finally block passes that object to postInvoke; the caller gets the same exception
            // object back.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // RemoteException and EJBException have their own clauses ahead of Throwable, so they
            // are recorded as they are instead of being wrapped in a new RemoteException by the
            // last clause.
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            // Reached by any throwable not matched above, including runtime exceptions other than
            // EJBException and errors. The original stays attached as the cause of the new
            // RemoteException, so callers can still inspect it.
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            // The inner try makes sure putEJSDeployedSupport runs even when postInvoke throws, so
            // the support object is handed back whatever postInvoke does.
            try
            {
                container.postInvoke(this, 123, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // The list comes straight from the bean call; this wrapper makes no copy of it.
        return returnValue;
    }

    // Methods for "getCustomPropertyNames"
    public List getCustomPropertyNames(AIID aiid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // Same bracket as getCustomPropertyInfo, here for a single AIID argument under index 124.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, because this overload takes one argument; aiid is stored even when it
                // is null.
                methodArgs = new Object[1];
                methodArgs[0] = aiid;
            }
            // Index 124 must stay paired with the postInvoke call in this method's finally block,
            // which uses the same value.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 124, deployedSupport, methodArgs);

            returnValue = beanRef.getCustomPropertyNames(aiid);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            // Like the RemoteException clause above, this one records the exception as unchecked
            // without wrapping it.
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // The index here matches the preInvoke call in this method, 124.
                container.postInvoke(this, 124, deployedSupport);
            }
            finally
            {
                // Runs even if postInvoke throws, so the support object fetched at the top of this
                // method is handed back.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    // Methods for "getCustomPropertyNames"
    public List getCustomPropertyNames(PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // Same bracket for the PIID overload, under index 125.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArgs = new Object[1];
                methodArgs[0] = piid;
            }
            // Index 125 distinguishes this overload from the AIID one above, which has the same
            // name and return type.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 125, deployedSupport, methodArgs);

            // Java picks the bean's PIID overload from the static type of piid, so a null piid
            // still reaches this overload and not another one.
            returnValue = beanRef.getCustomPropertyNames(piid);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // Recorded as unchecked; this clause does not wrap the exception in a new
            // RemoteException the way the Throwable clause does.
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // Same index as the preInvoke call above, 125.
                container.postInvoke(this, 125, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    // Methods for "getCustomPropertyNames"
    public List getCustomPropertyNames(PIID rpiid, String rpn) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // Two-argument overload under index 126. It declares nine checked exceptions, more than
        // the one-argument forms, and each is passed through unchanged.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, filled in parameter order: rpiid first, then rpn.
                methodArgs = new Object[2];
                methodArgs[0] = rpiid;
                methodArgs[1] = rpn;
            }
            // Index 126 is shared with the postInvoke call in this method's finally block.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 126, deployedSupport, methodArgs);

            // The arguments go to the bean in the same order as in the array above.
            returnValue = beanRef.getCustomPropertyNames(rpiid, rpn);
        }
        catch (EngineAmbiguousActivityException ex)
        {
            // The first of nine clauses that record a checked exception and rethrow it. Adding a
            // declared exception to this method means adding a matching clause before the
            // RemoteException clause, or the new exception would be wrapped by the Throwable
            // clause.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineUnknownActivityException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            // Anything the nine declared clauses and the two unchecked clauses did not match ends
            // up here and is wrapped.
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // The index matches the preInvoke call in this method, 126.
                container.postInvoke(this, 126, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    // Methods for "getCustomPropertyNames"
    public List getCustomPropertyNames(PTID ptid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // PTID overload under index 127, with the same four checked exceptions as the AIID and
        // PIID forms.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArgs = new Object[1];
                methodArgs[0] = ptid;
            }
            // Index 127 is given to postInvoke in the finally block below.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 127, deployedSupport, methodArgs);

            // The static type PTID selects the bean's PTID overload, even when ptid is null.
            returnValue = beanRef.getCustomPropertyNames(ptid);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // The index matches the preInvoke call in this method, 127.
                container.postInvoke(this, 127, deployedSupport);
            }
            finally
            {
                // Handed back in the inner finally, so this still runs if postInvoke throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    // Methods for "getCustomPropertyNames"
    public List getCustomPropertyNames(String pti) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // String overload under index 128. Unlike the typed-id forms, it also declares
        // IdWrongTypeException.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The raw string goes into the array as received; no parsing or checking happens
                // in this wrapper.
                methodArgs = new Object[1];
                methodArgs[0] = pti;
            }
            // Index 128 is paired with the postInvoke call below.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 128, deployedSupport, methodArgs);

            // Any error about the string id comes back from this call and passes through the
            // clauses below.
            returnValue = beanRef.getCustomPropertyNames(pti);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // The extra clause for the String overloads; it records the exception and rethrows it
            // like the others.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // The index matches the preInvoke call in this method, 128.
                container.postInvoke(this, 128, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    // Methods for "getCustomPropertyNames"
    public List getCustomPropertyNames(String rpti, String rpn) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // Two-string overload under index 129, with ten declared checked exceptions: the nine of
        // the PIID and String form plus IdWrongTypeException.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots in parameter order: rpti, then rpn.
                methodArgs = new Object[2];
                methodArgs[0] = rpti;
                methodArgs[1] = rpn;
            }
            // Index 129 is shared with this method's postInvoke call.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 129, deployedSupport, methodArgs);

            // Calls the bean's two-String overload with the arguments in the same order.
            returnValue = beanRef.getCustomPropertyNames(rpti, rpn);
        }
        catch (EngineAmbiguousActivityException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineUnknownActivityException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Present here and in the single-String overload, but not in the PIID and String
            // overload.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            // Records the throwable, then wraps it with the same message used by every method in
            // this class.
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // The index matches the preInvoke call in this method, 129.
                container.postInvoke(this, 129, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    // Methods for "getFaultNames"
    public List getFaultNames(AIID aii) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // First fault-name lookup, for an AIID under index 130. It declares six checked
        // exceptions, including EngineWrongKindException and EngineWrongStateException.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for aii, stored even when it is null.
                methodArgs = new Object[1];
                methodArgs[0] = aii;
            }
            // Index 130 pairs with postInvoke in the finally block.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 130, deployedSupport, methodArgs);

            // The typed AIID argument selects the bean's AIID overload of getFaultNames.
            returnValue = beanRef.getFaultNames(aii);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            // Each declared checked exception has its own clause so it reaches the caller with its
            // own type, not wrapped.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // The index matches the preInvoke call in this method, 130.
                container.postInvoke(this, 130, deployedSupport);
            }
            finally
            {
                // Runs after postInvoke, or after it throws, so the support object is handed back
                // either way.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    // Methods for "getFaultNames"
    public List getFaultNames(String awi) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // String form of the fault-name lookup under index 131. It adds IdWrongTypeException to
        // the six checked exceptions of the AIID form.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The string awi is stored as received.
                methodArgs = new Object[1];
                methodArgs[0] = awi;
            }
            // Index 131 pairs with this method's postInvoke call.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 131, deployedSupport, methodArgs);

            // Java chooses the bean's String overload from the static type of awi.
            returnValue = beanRef.getFaultNames(awi);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Specific to the String forms; recorded and rethrown like the other checked
            // exceptions.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // The index matches the preInvoke call in this method, 131.
                container.postInvoke(this, 131, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    // Methods for "getInputVariableNames"
    public List getInputVariableNames(AIID aii) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // Input-variable lookup for an AIID under index 132. Unlike getFaultNames, it declares no
        // EngineWrongStateException, so that type, if thrown, would reach the Throwable clause and
        // be wrapped.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for aii, filled only when the container needs arguments.
                methodArgs = new Object[1];
                methodArgs[0] = aii;
            }
            // Index 132 is shared with the postInvoke call in the finally block.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 132, deployedSupport, methodArgs);

            // The typed AIID argument selects the bean's AIID overload of getInputVariableNames.
            returnValue = beanRef.getInputVariableNames(aii);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // The index matches the preInvoke call in this method, 132.
                container.postInvoke(this, 132, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    // Methods for "getInputVariableNames"
    public List getInputVariableNames(String awi) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException
    {
        // String form of the input-variable lookup under index 133, the last index in this class.
        // It adds IdWrongTypeException to the AIID form's checked exceptions.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef;
        Object[] methodArgs = null;
        List returnValue = null;
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The string awi is stored as received, with no checking here.
                methodArgs = new Object[1];
                methodArgs[0] = awi;
            }
            // Index 133 pairs with this method's postInvoke call.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 133, deployedSupport, methodArgs);

            // Java chooses the bean's String overload from the static type of awi.
            returnValue = beanRef.getInputVariableNames(awi);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Recorded and rethrown unchanged, like the other declared exceptions of this
            // overload.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        // Any exception that does not match the checked exceptions above is 
        // considered an unchecked exception by the EJB spec so we will wrap
        // in a RemoteException and throw
        catch (Throwable ivThrowable)
        {
            // The original throwable is kept as the cause of the wrapping RemoteException.
            deployedSupport.setUncheckedException(ivThrowable);
            throw new RemoteException("bean method raised unchecked exception", ivThrowable);
        }
        finally
        {
            try
            {
                // The index matches the preInvoke call in this method, 133.
                container.postInvoke(this, 133, deployedSupport);
            }
            finally
            {
                // The inner finally hands the support object back even if postInvoke throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }
}
