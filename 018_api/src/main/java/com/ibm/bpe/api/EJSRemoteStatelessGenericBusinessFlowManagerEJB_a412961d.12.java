/*
 * Forwards remote calls that read custom properties and custom property names to a
 * BusinessFlowManagerBean, and wraps each call in the same container protocol. Every method takes
 * a deployed-support object from the inherited container, packs its arguments only when JACC needs
 * them, and calls preInvoke with a method id to get the bean instance. It then calls the bean
 * method of the same name. Declared checked exceptions are recorded and rethrown unchanged;
 * anything other than a RemoteException or EJBException is wrapped in a RemoteException. A nested
 * finally always runs postInvoke with the same id and then returns the support object through
 * putEJSDeployedSupport.
 */
package com.ibm.bpe.api;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Implements BusinessFlowManager on top of EJSWrapper, whose inherited container field every
 * method here uses. It declares no fields of its own, so all state for a call lives in locals and
 * in the EJSDeployedSupport object taken for that call. Each method uses its own container id,
 * from 111 to 121 in declaration order.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends com.ibm.ejs.container.EJSWrapper
    implements com.ibm.bpe.api.BusinessFlowManager
{

    /**
     * Returns the bean's custom properties for a process instance id. Six interface exceptions are
     * caught separately so that each is recorded on the support object before it is rethrown. The
     * call uses container id 111.
     */
    public java.util.List getCustomProperties(com.ibm.bpe.api.PIID piid) 
        throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException,
        javax.ejb.EJBException
    {
        // Taken before the try so that the finally block always has a support object to give back.
        // If this call itself throws, then neither preInvoke nor postInvoke runs.
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the arguments, so in that case preInvoke gets null and
        // no array is built.
        Object[] argsLocal = null;
        // Carries the bean's result past the finally block. It is assigned only when the bean call
        // returns normally, and null is its starting value.
        java.util.List returnValue = null;
        try 
        {
            // Asked on every call rather than cached, so the argument array follows the
            // container's current JACC setting.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, because this overload takes only piid; the slot order must follow the
                // parameter order.
                Object[] args = new Object[1];
                args[0] = piid;
                argsLocal = args;
            } 
            // Id 111 names this method to the container and must match the id passed to postInvoke
            // below. The returned object is cast to the bean class, and if the cast fails, the
            // ClassCastException reaches the Throwable branch and is wrapped.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 111, deployedSupport, argsLocal); 
            // The bean's list is handed back to the caller as returned, with no copy or check in
            // this method.
            returnValue = target.getCustomProperties(piid);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            // Recording the checked exception lets postInvoke see that the call ended with an
            // application error. The same instance is then rethrown, so the caller gets the
            // original type and message.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Caught before Throwable so that a RemoteException is recorded as unchecked without
            // being wrapped in a second RemoteException.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            // Like the branch above, this keeps an EJBException out of the Throwable branch, so it
            // is recorded as unchecked without being wrapped.
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            // Reached by runtime exceptions and errors from preInvoke, the cast or the bean, none
            // of which the interface declares. Each is recorded, then turned into a
            // RemoteException whose cause is the original throwable.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            // postInvoke runs on every path, whether the call returned, threw a checked exception
            // or failed unchecked, and it always uses the id given to preInvoke.
            try {
                container.postInvoke(this, 111, deployedSupport);
            }
            finally
            {
                // Sits in an inner finally so the support object goes back to the container even
                // when postInvoke throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        // Reached with the bean's list after a normal call. Every checked or wrapped failure
        // leaves the method before this point.
        return returnValue;
    }

    /**
     * Reads custom properties for one activity inside a process instance, named by activityName.
     * Compared with the piid-only overload, it also declares exceptions for a null parameter, an
     * ambiguous activity and an unknown activity. It uses container id 112.
     */
    public java.util.List getCustomProperties(com.ibm.bpe.api.PIID piid, java.lang.String activityName) 
        throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.EngineUnknownActivityException,
        com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Each call gets its own support object, and the inner finally below returns it.
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // The two-element array below is built only when this check is true; otherwise
            // preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots in parameter order, piid then activityName, so a JACC check reading
                // positions sees the same layout as the signature.
                Object[] args = new Object[2];
                args[0] = piid;
                args[1] = activityName;
                argsLocal = args;
            } 
            // Id 112 is specific to this overload and is repeated in postInvoke. Reusing another
            // method's id would give the two calls different ids.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 112, deployedSupport, argsLocal); 
            // activityName is passed through unchecked. Any null handling happens in the bean and
            // comes back as EngineParameterNullException.
            returnValue = target.getCustomProperties(piid, activityName);
        } 
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) 
        {
            // EngineAmbiguousActivityException is recorded as checked and rethrown unchanged, so
            // callers can tell an ambiguous name apart from an unknown one.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) 
        {
            // A null activityName rejected by the bean comes back here and is treated as a checked
            // exception, not as a failure of the remote call.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) 
        {
            // An unknown activity name is recorded and rethrown just like the other declared
            // business exceptions.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // A RemoteException from preInvoke or the bean is recorded without the extra wrapping
            // the Throwable branch gives.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // The wrapper message is the same text in every method, so only the cause tells which
            // underlying failure happened.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // Always paired with the preInvoke above through the shared id 112 and the same
                // support object.
                container.postInvoke(this, 112, deployedSupport);
            }
            finally
            {
                // Runs even if postInvoke fails, so the support object is never kept past this
                // call.
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        return returnValue;
    }

    /**
     * Reads custom properties for a process template id. It declares only four interface
     * exceptions, none of them about activity kind or state. It uses container id 113.
     */
    public java.util.List getCustomProperties(com.ibm.bpe.api.PTID ptid)
        throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.EngineNotAuthorizedException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // The single-slot array is skipped when JACC does not ask for arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object[] args = new Object[1];
                args[0] = ptid;
                argsLocal = args;
            } 
            // Id 113 pairs this call with the postInvoke in its finally block.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 113, deployedSupport, argsLocal); 
            // The bean's PTID overload is chosen at compile time from the static type of ptid.
            returnValue = target.getCustomProperties(ptid);
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            // The catch clauses follow the order of the throws clause; each records then rethrows,
            // so their order does not change what the caller receives.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Recorded as unchecked with no new exception thrown here.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // Any undeclared failure, such as a runtime exception in the bean, reaches the caller
            // as a RemoteException with the original as its cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // Runs on success and on every exception path with id 113.
                container.postInvoke(this, 113, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        // Holds the bean's list when the bean returned normally.
        return returnValue;
    }

    /**
     * Reads custom properties for an id given as a string. Unlike the typed overloads, it also
     * declares IdWrongTypeException for a string of a type the bean does not accept here. It uses
     * container id 114.
     */
    public java.util.List getCustomProperties(java.lang.String identifier)
        throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.EngineNotAuthorizedException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // For JACC, the raw string identifier is what is packed, not a parsed id object.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object[] args = new Object[1];
                args[0] = identifier;
                argsLocal = args;
            } 
            // Id 114 ties preInvoke to the matching postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 114, deployedSupport, argsLocal); 
            // Parsing and type checks on the string are left to the bean; their failures come back
            // as IdWrongFormatException or IdWrongTypeException.
            returnValue = target.getCustomProperties(identifier);
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) 
        {
            // IdWrongTypeException is handled like the other declared exceptions: recorded, then
            // rethrown as is.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Recorded as unchecked, so it stays apart from the checked business exceptions above.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // Runtime failures in the bean's parsing of the string land here and are wrapped.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // Called with the same support object that preInvoke filled, so recorded
                // exceptions reach the container.
                container.postInvoke(this, 114, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        // Holds the list from the bean's String overload when the call succeeded.
        return returnValue;
    }

    /**
     * The string-identifier form of the activity lookup. It declares the union of the string and
     * activity exceptions, ten interface types in all. It uses container id 115.
     */
    public java.util.List getCustomProperties(java.lang.String identifier, java.lang.String activityName)
        throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineUnknownActivityException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // Both strings are packed only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The slot order is identifier then activityName, matching the signature.
                Object[] args = new Object[2];
                args[0] = identifier;
                args[1] = activityName;
                argsLocal = args;
            } 
            // Id 115 is used here and in postInvoke, and no other method in this class uses it.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 115, deployedSupport, argsLocal); 
            // Both strings go to the bean unchanged, and the bean reports a bad id, a bad type or
            // a bad activity name through the declared exceptions.
            returnValue = target.getCustomProperties(identifier, activityName);
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) 
        {
            // A null parameter rejected by the bean is rethrown as the checked
            // EngineParameterNullException.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) 
        {
            // An ambiguous activity name reaches the caller as its own declared type, not wrapped.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Recorded without rewrapping, since it is caught before the Throwable branch.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // Wrapped with the same fixed message used in every method of this class.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // Runs with id 115 whether or not the bean call succeeded.
                container.postInvoke(this, 115, deployedSupport);
            }
            finally
            {
                // Gives the support object back even if postInvoke throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        return returnValue;
    }

    /**
     * Returns the custom property names for an activity instance id. It follows the same protocol
     * as the property readers, with container id 116 and four declared interface exceptions.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.AIID aiid)
        throws com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.EngineNotAuthorizedException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // Builds the argument array only on request, as in the other methods.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holds aiid, the only parameter.
                Object[] args = new Object[1];
                args[0] = aiid;
                argsLocal = args;
            } 
            // Id 116 is the first id used by the property-name methods; the names methods run from
            // 116 to 121.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 116, deployedSupport, argsLocal); 
            // Calls the bean's names method, not its properties method, so the list holds names as
            // the bean gives them.
            returnValue = target.getCustomPropertyNames(aiid);
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            // ObjectDoesNotExistException is recorded and rethrown so the caller sees that no
            // object matches aiid.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Recorded as unchecked and kept out of the Throwable branch.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // An undeclared failure becomes a RemoteException that carries the original as its
            // cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // postInvoke closes the call begun by preInvoke with id 116.
                container.postInvoke(this, 116, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        // Holds the names list after a normal return.
        return returnValue;
    }

    /**
     * Returns the custom property names for a process instance id, using container id 117.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PIID piid)
        throws com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.EngineNotAuthorizedException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // Null is passed to preInvoke when JACC needs no arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object[] args = new Object[1];
                args[0] = piid;
                argsLocal = args;
            } 
            // Id 117 pairs preInvoke with postInvoke for this overload.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 117, deployedSupport, argsLocal); 
            // Resolves to the bean's PIID overload of getCustomPropertyNames.
            returnValue = target.getCustomPropertyNames(piid);
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            // Each declared exception is recorded before it is rethrown, so postInvoke sees a
            // checked failure.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Caught ahead of Throwable to avoid double wrapping.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // Wraps any undeclared throwable for the remote caller.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // Always runs with id 117 and the same support object.
                container.postInvoke(this, 117, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        // Holds the bean's names list on success.
        return returnValue;
    }

    /**
     * Returns the custom property names for one activity within a process instance. It declares
     * the activity-related exceptions as well as the id errors, and uses container id 118.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PIID piid, java.lang.String activityName)
        throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineUnknownActivityException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // The two-element array below is built only when JACC needs it.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // piid goes in slot 0 and activityName in slot 1, following the parameter order.
                Object[] args = new Object[2];
                args[0] = piid;
                args[1] = activityName;
                argsLocal = args;
            } 
            // Id 118 must be the same in postInvoke below.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 118, deployedSupport, argsLocal); 
            // activityName is passed on unchanged, and any null or unknown name is reported by the
            // bean.
            returnValue = target.getCustomPropertyNames(piid, activityName);
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) 
        {
            // A null parameter is reported as a checked exception and rethrown unchanged.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) 
        {
            // Ambiguous and unknown activity names each get their own catch clause, so the caller
            // can tell them apart.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Recorded as unchecked; this branch does not create a new exception.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // Undeclared failures reach the caller wrapped in a RemoteException.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // Ends the container call that began with preInvoke id 118.
                container.postInvoke(this, 118, deployedSupport);
            }
            finally
            {
                // Returns the support object even if postInvoke fails.
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        return returnValue;
    }

    /**
     * Returns the custom property names for a process template id. It declares four interface
     * exceptions and uses container id 119.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PTID ptid) throws com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.EngineNotAuthorizedException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // The argument array is built only when the container asks for it.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object[] args = new Object[1];
                args[0] = ptid;
                argsLocal = args;
            } 
            // Id 119 ties this preInvoke to the postInvoke in the finally block.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 119, deployedSupport, argsLocal); 
            // Resolves to the bean's PTID overload of getCustomPropertyNames.
            returnValue = target.getCustomPropertyNames(ptid);
        } 
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            // A template id that matches no object is rethrown as is, after it is recorded.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Recorded without the wrapping the Throwable branch applies.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // Any other throwable is wrapped, with the original kept as its cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // Always runs with id 119, whatever the outcome.
                container.postInvoke(this, 119, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        // Holds the names list when the bean returned normally.
        return returnValue;
    }

    /**
     * Returns the custom property names for an id given as a string. Besides the id errors, it
     * declares IdWrongTypeException. It uses container id 120.
     */
    public java.util.List getCustomPropertyNames(java.lang.String identifier)
        throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.EngineNotAuthorizedException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // Packs the raw string only when JACC needs the arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object[] args = new Object[1];
                args[0] = identifier;
                argsLocal = args;
            } 
            // Id 120 pairs this call with the matching postInvoke.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 120, deployedSupport, argsLocal); 
            // The bean reads the string, and any format or type problem comes back as a declared
            // exception.
            returnValue = target.getCustomPropertyNames(identifier);
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) 
        {
            // A string that names an id of the wrong type is recorded and rethrown unchanged.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Caught before Throwable, so no second RemoteException is created.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // Undeclared failures are wrapped for the remote caller.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // Runs with id 120 on every path.
                container.postInvoke(this, 120, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        // Holds the bean's names list after a successful call.
        return returnValue;
    }

    /**
     * The string-identifier form of the activity names lookup, declaring ten interface exceptions.
     * It uses container id 121, the last id in this class.
     */
    public java.util.List getCustomPropertyNames(java.lang.String identifier, java.lang.String activityName)
        throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineUnknownActivityException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] argsLocal = null;
        java.util.List returnValue = null;
        try 
        {
            // Both strings are packed only when JACC needs them; otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // identifier goes in slot 0 and activityName in slot 1, in signature order.
                Object[] args = new Object[2];
                args[0] = identifier;
                args[1] = activityName;
                argsLocal = args;
            } 
            // Id 121 is repeated in postInvoke below, and no other method here uses it.
            com.ibm.bpe.framework.BusinessFlowManagerBean target = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 121, deployedSupport, argsLocal); 
            // Both strings are passed to the bean's matching names overload unchanged.
            returnValue = target.getCustomPropertyNames(identifier, activityName);
        } 
        catch (com.ibm.bpe.api.IdWrongFormatException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) 
        {
            // A null argument rejected by the bean is recorded and rethrown as a checked
            // exception.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) 
        {
            // Ambiguous activity names are reported with their own type, not wrapped.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) 
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) 
        {
            // Recorded as unchecked, without rewrapping.
            deployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) 
        {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) 
        {
            deployedSupport.setUncheckedException(ex);
            // Wraps any undeclared throwable, keeping it as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally 
        {
            try {
                // Always runs with id 121 to close the call opened by preInvoke.
                container.postInvoke(this, 121, deployedSupport);
            }
            finally
            {
                // Gives the support object back even when postInvoke throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        } 
        // Holds the names list from the bean after a normal return.
        return returnValue;
    }

}
