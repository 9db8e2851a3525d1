/*
 * Exposes the BusinessFlowManager operations to remote callers by routing each call through the
 * EJB container to a BusinessFlowManagerBean instance. Every method follows one sequence: borrow
 * an EJSDeployedSupport from the container, optionally pack the arguments into an array, call
 * preInvoke to obtain the bean, delegate to the bean method of the same name, then call postInvoke
 * and hand the support object back. The inherited container field is the only state the methods
 * share. Each call keeps its own support object, argument array and result in locals. Listed
 * checked exceptions are recorded on the support object and rethrown unchanged, while other
 * throwables are recorded as unchecked.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Implements BusinessFlowManager purely by delegation, with no business logic of its own. The
 * container field used in every method is inherited from EJSWrapper.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
   extends EJSWrapper
   implements com.ibm.bpe.api.BusinessFlowManager
{

    /**
     * Fetches the input client UI settings for a process instance given as a PIID. The number 52
     * is passed unchanged to both preInvoke and postInvoke, and no other method here uses it, so
     * keep the two calls in step when editing.
     */
    public CustomClientSettings getInputClientUISettings(com.ibm.bpe.api.PIID piid)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineWrongKindException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException,
             javax.ejb.EJBException
    {
        // Obtained before the try block so the finally block can hand it back with
        // putEJSDeployedSupport on every path, including when the bean throws.
        com.ibm.ejs.container.EJSDeployedSupport __EJS_s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so the array is only allocated
        // when it is needed.
        Object [] args = null;
        CustomClientSettings result = null;
        try
        {
            // When this returns true, the parameters are packed in declaration order and passed to
            // preInvoke. Here that gives a one-element array holding piid. Otherwise preInvoke
            // receives null.
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {
                    piid
                };
            }

            // preInvoke runs first and returns the bean instance, which is cast to
            // BusinessFlowManagerBean before the call. A ClassCastException, or any other
            // throwable not listed below, lands in the Throwable clause. The bean's return value
            // is passed back unchanged.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 52, __EJS_s, args)).getInputClientUISettings(piid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Each listed checked exception is recorded with setCheckedException and then rethrown
            // as is, so the caller receives the same exception object the bean threw.
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // RemoteException and EJBException are recorded as unchecked. Unlike the checked
            // clauses above, this block does not rethrow them.
            __EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Catches anything the earlier clauses did not match, for example a
            // NullPointerException raised inside the bean. It is recorded as unchecked and
            // rethrown as a RemoteException whose cause is the original throwable.
            __EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // postInvoke receives the same support object and number as preInvoke. The nested
            // finally still returns the support object to the container if postInvoke itself
            // throws.
            try {
                container.postInvoke(this, 52, __EJS_s);
            }
            finally {
                container.putEJSDeployedSupport(__EJS_s);
            }
        }
        return result;
    }

    /**
     * String-keyed overload of the input settings lookup. It differs from the PIID version only by
     * number 53 and by the extra IdWrongTypeException in its contract.
     */
    public CustomClientSettings getInputClientUISettings(java.lang.String s)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineWrongKindException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.IdWrongTypeException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException,
             javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport __EJS_s = container.getEJSDeployedSupport(this);
        Object [] args = null;
        CustomClientSettings result = null;
        try
        {
            // The single String parameter is the only element placed in args.
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {
                    s
                };
            }

            // Delegates to the bean overload that takes a String, so overload selection follows
            // the static type of s.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 53, __EJS_s, args)).getInputClientUISettings(s);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException is declared only by the String overloads in this class. It is
            // recorded and rethrown exactly like the other checked exceptions.
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // An unexpected throwable from the String lookup is wrapped the same way as in the
            // PIID overload, with the original kept as the cause.
            __EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses 53, matching the preInvoke call above.
                container.postInvoke(this, 53, __EJS_s);
            }
            finally {
                container.putEJSDeployedSupport(__EJS_s);
            }
        }
        return result;
    }

    /**
     * Fetches the output client UI settings for a PIID-identified process instance, under number
     * 54. Its exception handling matches the input settings lookup by PIID.
     */
    public CustomClientSettings getOutputClientUISettings(com.ibm.bpe.api.PIID piid)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineWrongKindException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException,
             javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport __EJS_s = container.getEJSDeployedSupport(this);
        Object [] args = null;
        CustomClientSettings result = null;
        try
        {
            // piid is packed into args only when the container requests the arguments.
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {
                    piid
                };
            }

            // Delegates to getOutputClientUISettings on the bean returned by preInvoke.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 54, __EJS_s, args)).getOutputClientUISettings(piid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Runs after the bean call whether it returned normally or threw, then the support
                // object is handed back.
                container.postInvoke(this, 54, __EJS_s);
            }
            finally {
                container.putEJSDeployedSupport(__EJS_s);
            }
        }
        return result;
    }

    /**
     * String-keyed overload of the output settings lookup, using number 55. Like the other String
     * overloads, it adds IdWrongTypeException to its contract.
     */
    public CustomClientSettings getOutputClientUISettings(java.lang.String s)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineWrongKindException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.IdWrongTypeException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException,
             javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport __EJS_s = container.getEJSDeployedSupport(this);
        Object [] args = null;
        CustomClientSettings result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {
                    s
                };
            }

            // The bean's String overload is called with the same s that may have been placed in
            // args.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 55, __EJS_s, args)).getOutputClientUISettings(s);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // Recorded as a checked exception and rethrown unchanged.
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 55, __EJS_s);
            }
            finally {
                container.putEJSDeployedSupport(__EJS_s);
            }
        }
        return result;
    }

    /**
     * Returns the event handler template data for a PIID, under number 56. Its contract does not
     * declare EngineWrongKindException, so no clause for it appears. The bean's array is returned
     * as given.
     */
    public EventHandlerTemplateData[] getActiveEventHandlers(com.ibm.bpe.api.PIID piid)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException,
             javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport __EJS_s = container.getEJSDeployedSupport(this);
        Object [] args = null;
        // C-style array declarator, the same type as EventHandlerTemplateData[]. It stays null
        // until the bean call completes.
        EventHandlerTemplateData result[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {
                    piid
                };
            }

            // The array reference from the bean is assigned directly to result.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 56, __EJS_s, args)).getActiveEventHandlers(piid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses 56, matching preInvoke.
                container.postInvoke(this, 56, __EJS_s);
            }
            finally {
                container.putEJSDeployedSupport(__EJS_s);
            }
        }
        return result;
    }

    /**
     * String-keyed overload of the event handler lookup, using number 57. It adds
     * IdWrongTypeException to the checked exceptions it records and rethrows.
     */
    public EventHandlerTemplateData[] getActiveEventHandlers(java.lang.String s)
      throws com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.IdWrongTypeException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException,
             javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport __EJS_s = container.getEJSDeployedSupport(this);
        Object [] args = null;
        EventHandlerTemplateData result[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {
                    s
                };
            }

            // Delegates to the bean's String overload.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 57, __EJS_s, args)).getActiveEventHandlers(s);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // Recorded as checked and rethrown unchanged, like its neighbours.
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses 57, matching preInvoke, before the support object is released.
                container.postInvoke(this, 57, __EJS_s);
            }
            finally {
                container.putEJSDeployedSupport(__EJS_s);
            }
        }
        return result;
    }

    /**
     * Starts a process instance from vtid, atid, s and wrapper and returns the PIID the bean
     * produces, under number 58. Its contract lists more checked exceptions than the lookups, and
     * each one is recorded and rethrown unchanged.
     */
    public PIID initiate(com.ibm.bpe.api.VTID vtid, com.ibm.bpe.api.ATID atid, java.lang.String s, com.ibm.bpe.api.ClientObjectWrapper wrapper)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException,
             com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.IdWrongFormatException,
             com.ibm.bpe.api.InvalidObjectNameException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.NoMacroFlowException,
             com.ibm.bpe.api.ObjectDoesNotExistException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException,
             javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport __EJS_s = container.getEJSDeployedSupport(this);
        Object [] args = null;
        PIID result = null;
        try
        {
            // When the container requests the arguments, they are packed as a four-element array
            // in the order vtid, atid, s, wrapper, which is the parameter order.
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {
                    vtid,
                    atid,
                    s,
                    wrapper
                };
            }

            // All four parameters are forwarded to the bean's four-argument initiate unchanged.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 58, __EJS_s, args)).initiate(vtid, atid, s, wrapper);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.MissingPartsException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.NoMacroFlowException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __EJS_s.setUncheckedException(ex);
            // Any other failure while starting the instance reaches the caller as a
            // RemoteException carrying the original cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses 58, matching preInvoke.
                container.postInvoke(this, 58, __EJS_s);
            }
            finally {
                container.putEJSDeployedSupport(__EJS_s);
            }
        }
        return result;
    }

    /**
     * Starts a process instance from s and wrapper alone, under number 59. It has the longest list
     * of checked exceptions in this class. Every listed exception follows the same
     * record-and-rethrow pattern, so adding one to the contract needs a matching clause placed
     * before the ProcessException clause.
     */
    public PIID initiate(java.lang.String s, com.ibm.bpe.api.ClientObjectWrapper wrapper)
      throws com.ibm.bpe.api.CreateFailedException,
             com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException,
             com.ibm.bpe.api.EngineCannotCreateWorkItemException,
             com.ibm.bpe.api.EngineCannotInitializeVariableException,
             com.ibm.bpe.api.EngineCannotOpenCompensationSphereException,
             com.ibm.bpe.api.EngineCannotRunSynchronousException,
             com.ibm.bpe.api.EngineNotAuthorizedException,
             com.ibm.bpe.api.EngineParameterNullException,
             com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
             com.ibm.bpe.api.EngineProcessModelStoppedException,
             com.ibm.bpe.api.EngineWrongMessageTypeException,
             com.ibm.bpe.api.FaultReplyException,
             com.ibm.bpe.api.InvalidLengthException,
             com.ibm.bpe.api.InvalidObjectNameException,
             com.ibm.bpe.api.MissingPartsException,
             com.ibm.bpe.api.ProcessException,
             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
             com.ibm.bpe.api.ServiceNotUniqueException,
             com.ibm.bpe.api.UnexpectedFailureException,
             java.rmi.RemoteException,
             javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport __EJS_s = container.getEJSDeployedSupport(this);
        Object [] args = null;
        PIID result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this)) {
                // With only two parameters, the args array holds s followed by wrapper.
                args = new Object[] {
                    s,
                    wrapper
                };
            }

            // Delegates to the bean's two-argument initiate, and the returned PIID is stored in
            // result.
            result = ((BusinessFlowManagerBean) container.preInvoke(this, 59, __EJS_s, args)).initiate(s, wrapper);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.MissingPartsException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex) {
            // As in the four-argument initiate, this ProcessException clause sits after the
            // specific ones, so it only sees exceptions they did not match.
            __EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            __EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __EJS_s.setUncheckedException(ex);
            // A throwable outside the listed exceptions is wrapped here, with the original kept as
            // the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses 59, matching preInvoke. The inner finally still releases the support object
                // if postInvoke throws.
                container.postInvoke(this, 59, __EJS_s);
            }
            finally {
                container.putEJSDeployedSupport(__EJS_s);
            }
        }
        return result;
    }

}
