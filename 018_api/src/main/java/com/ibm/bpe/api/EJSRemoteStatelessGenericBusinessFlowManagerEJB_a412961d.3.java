/*
 * Routes nine BusinessFlowManager operations from a remote client to a bean instance supplied by
 * the container: two call overloads, two claim overloads and five createMessage overloads. Every
 * method follows the same sequence. It borrows an EJSDeployedSupport, builds an argument array
 * only when the container asks for one, and obtains the bean from preInvoke under a fixed
 * per-method number. It then calls the bean, records any exception on the support object, and
 * finally runs postInvoke before handing the support object back. The container field and its
 * lifecycle calls come from EJSWrapper, and they are the only state the methods share.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBException;

/**
 * Remote wrapper that runs each business method through the container's pre- and post-invoke steps and
 * delegates it to the bean.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

    /**
     * Three-argument call that is passed through to the bean under the number 22. The bean's
     * result is returned only after postInvoke has completed in the finally block.
     */
    @Override
    public ClientObjectWrapper call(java.lang.String templateName, java.lang.String operationName, com.ibm.bpe.api.ClientObjectWrapper input)
            throws CreateFailedException,
            EngineCannotRunSynchronousException,
            EngineNotAuthorizedException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,
            FaultReplyException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            ProcessException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {
        // Borrowed for this one invocation and shared by preInvoke, the exception recording and
        // postInvoke. The nested finally below returns it to the container through
        // putEJSDeployedSupport.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container reports that it needs the arguments, in which case
        // preInvoke receives null.
        Object[] args = null;
        // Starts as null and is assigned only when beanRef.call returns normally.
        ClientObjectWrapper rcgw_ClientObjectWrapper_raw_return__ = null;
        try
        {
            // The arguments are copied into an array only when the container says JACC
            // authorization needs them, so the array is not allocated otherwise.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The slot order follows the parameter order: 0 is templateName, 1 is
                // operationName and 2 is input.
                args = new Object[3];
                args[0] = templateName;
                args[1] = operationName;
                args[2] = input;
            }
            // preInvoke returns the bean instance, which is cast to the concrete bean class. The
            // same number 22 must be passed to postInvoke in the finally block so that both calls
            // refer to the same operation.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 22, ejsDeployedSupport, args);
            rcgw_ClientObjectWrapper_raw_return__ = beanRef.call
                    (
                     (java.lang.String) templateName,
                     (java.lang.String) operationName,
                     (com.ibm.bpe.api.ClientObjectWrapper) input
                    );
        }
        catch (CreateFailedException ex)
        {
            // Each declared application exception is recorded as checked and rethrown unchanged,
            // so the client receives the exact type named in the throws clause.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotRunSynchronousException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Java rejects a catch for a subclass that sits after a catch for its superclass. Any
            // new checked exception that extends ProcessException must therefore be placed above
            // the ProcessException clause.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from the bean is recorded as unchecked, without the wrapping that
            // the Throwable branch applies.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            // EJBException is a RuntimeException, so it is caught here before the general
            // Throwable branch can wrap it.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // This branch catches every other runtime exception or Error. The failure is recorded
            // as unchecked and then rethrown as a RemoteException carrying a fixed message, with
            // the original as its cause.
            ejsDeployedSupport.setUncheckedException(ex);
            throw (java.rmi.RemoteException) (new java.rmi.RemoteException("bean method raised unchecked exception", ex));
        }
        finally
        {
            // The nested try/finally makes putEJSDeployedSupport run even when postInvoke itself
            // throws. Without it, the borrowed support object would not be returned.
            try
            {
                // postInvoke runs on every path and sees whichever exception was recorded on the
                // support object above.
                container.postInvoke(this, 22, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // The bean's result passes out only after the post-invoke step and the release of the
        // support object have both finished.
        return rcgw_ClientObjectWrapper_raw_return__;
    }

    /**
     * Five-argument call that uses the number 23 and declares more checked exceptions than the
     * three-argument overload. Otherwise it has the same borrow, preInvoke, delegate, record and
     * postInvoke sequence.
     */
    @Override
    public ClientObjectWrapper call(String templateName, String namespace, String portType, String operationName,
                                    com.ibm.bpe.api.ClientObjectWrapper input)
            throws CreateFailedException,
            EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException,
            EngineCannotRunSynchronousException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,
            EngineWrongMessageTypeException,
            FaultReplyException,
            InvalidLengthException,
            ProcessException,
            ServiceNotUniqueException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {

        // Marking this final changes nothing at runtime, because the variable is never reassigned
        // in either overload.
        final EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;

        ClientObjectWrapper rcgw_ClientObjectWrapper_raw_return__ = null;

        try
        {
            // The container decides whether it needs the arguments. When it does not, preInvoke
            // receives null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The five slots keep parameter order: templateName, namespace, portType,
                // operationName, input.
                args = new Object[5];
                args[0] = templateName;
                args[1] = namespace;
                args[2] = portType;
                args[3] = operationName;
                args[4] = input;
            }

            // The number 23 identifies this overload to the container and must match the value
            // given to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 23, ejsDeployedSupport, args);

            rcgw_ClientObjectWrapper_raw_return__ = beanRef.call((java.lang.String) templateName, (java.lang.String) namespace, (java.lang.String) portType, (java.lang.String) operationName,
                                                                 (com.ibm.bpe.api.ClientObjectWrapper) input);
        }
        catch (CreateFailedException ex)
        {

            // Each checked exception is recorded before it is rethrown, so postInvoke can tell an
            // application failure from a system failure.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotRunSynchronousException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {

            // InvalidLengthException and ServiceNotUniqueException appear only in this call
            // overload's throws clause and are recorded the same way as the others.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {

            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {

            // ProcessException comes after every more specific checked type, because Java forbids
            // a superclass catch from shadowing a later subclass catch.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Any remaining failure is wrapped so that the client sees a RemoteException whose
            // cause is the bean's original throwable.
            ejsDeployedSupport.setUncheckedException(ex);
            throw (java.rmi.RemoteException) (new java.rmi.RemoteException("bean method raised unchecked exception", ex));
        }
        finally
        {
            // postInvoke is kept inside its own try so that a failure during post-processing still
            // lets the support object reach putEJSDeployedSupport.
            try
            {
                container.postInvoke(this, 23, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // The result holds the bean's return value when the bean call completed normally.
        return rcgw_ClientObjectWrapper_raw_return__;
    }

    /**
     * Claims the activity instance identified by an AIID through the bean under the number 24.
     * Compared with the call methods, it adds work-item and state exceptions.
     */
    @Override
    public ClientObjectWrapper claim(com.ibm.bpe.api.AIID aiid) throws ApplicationVetoException,
            EngineCannotCreateWorkItemException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            InvalidLengthException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {
        // Each invocation takes its own support object from the container and returns it in the
        // finally block.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper rcgw_ClientObjectWrapper_raw_return__ = null;
        try
        {
            // A single-slot array holds the AIID when the container asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = aiid;
            }
            // The bean obtained here is used only for this invocation. The number 24 is repeated
            // in postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 24, ejsDeployedSupport, args);
            rcgw_ClientObjectWrapper_raw_return__ = beanRef.claim
                    (
                     (com.ibm.bpe.api.AIID) aiid
                    );
        }
        catch (ApplicationVetoException ex)
        {
            // ApplicationVetoException is recorded as checked and rethrown unchanged, like every
            // other declared exception in this method.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            // WorkItemManagerException is the last checked clause here. A new subclass of any type
            // listed above would need to be placed before its superclass.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException and EJBException are recorded as unchecked and not wrapped. Only the
            // Throwable branch creates a new RemoteException.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            // Other unchecked failures are recorded and then converted into a RemoteException with
            // the original as its cause.
            throw (java.rmi.RemoteException) (new java.rmi.RemoteException("bean method raised unchecked exception", ex));
        }
        finally
        {
            // postInvoke and the release of the support object run in this order whether the bean
            // call succeeded or failed.
            try
            {
                container.postInvoke(this, 24, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // The claim result is returned after the container has finished its post-invoke step.
        return rcgw_ClientObjectWrapper_raw_return__;
    }

    /**
     * Claim overload keyed by a String id and using the number 25. Unlike the AIID overload, it
     * also declares IdWrongTypeException, which is caught and rethrown like the other checked
     * types.
     */
    @Override
    public ClientObjectWrapper claim(java.lang.String id) throws ApplicationVetoException,
            EngineCannotCreateWorkItemException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidLengthException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {
        // The support object is borrowed here and released in the inner finally below.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper rcgw_ClientObjectWrapper_raw_return__ = null;
        try
        {
            // When the container asks for arguments, the String id is the only entry in the array
            // passed to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = id;
            }
            // The number 25 separates this overload from the AIID claim, which uses 24. Both
            // preInvoke and postInvoke must use the same value.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 25, ejsDeployedSupport, args);
            rcgw_ClientObjectWrapper_raw_return__ = beanRef.claim
                    (
                     (java.lang.String) id
                    );
        }
        catch (ApplicationVetoException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // IdWrongTypeException appears in this String-keyed claim and not in the AIID claim.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            // The fixed message is the same in every method. The cause carries the specific
            // throwable.
            throw (java.rmi.RemoteException) (new java.rmi.RemoteException("bean method raised unchecked exception", ex));
        }
        finally
        {
            try
            {
                // postInvoke runs first; the nested finally then guarantees the support object is
                // returned.
                container.postInvoke(this, 25, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Returns what beanRef.claim produced once the post-invoke work is done.
        return rcgw_ClientObjectWrapper_raw_return__;
    }

    /**
     * Creates a message of the named type for an AIID through the bean under the number 26. Among
     * the five createMessage overloads, it is the only one that also declares
     * EngineWrongKindException.
     */
    @Override
    public ClientObjectWrapper createMessage(com.ibm.bpe.api.AIID aiid, java.lang.String messageTypeName)
            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {
        // Borrowed per invocation and handed back in the finally block regardless of outcome.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper rcgw_ClientObjectWrapper_raw_return__ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slot 0 holds the AIID and slot 1 holds messageTypeName, matching the parameter
                // order.
                args = new Object[2];
                args[0] = aiid;
                args[1] = messageTypeName;
            }
            // The number 26 is used again in postInvoke. Each createMessage overload has its own
            // value, from 26 through 30.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 26, ejsDeployedSupport, args);
            rcgw_ClientObjectWrapper_raw_return__ = beanRef.createMessage
                    (
                     (com.ibm.bpe.api.AIID) aiid,
                     (java.lang.String) messageTypeName
                    );
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            // The wrong-kind failure is recorded as checked and reaches the client as
            // EngineWrongKindException.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // The bean's RemoteException is recorded as unchecked before postInvoke runs.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            // Undeclared throwables reach the client as a RemoteException whose cause is the
            // original failure.
            throw (java.rmi.RemoteException) (new java.rmi.RemoteException("bean method raised unchecked exception", ex));
        }
        finally
        {
            // The release of the support object is nested so that it survives a postInvoke
            // failure.
            try
            {
                container.postInvoke(this, 26, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // The created message wrapper is returned after the container's post-invoke step.
        return rcgw_ClientObjectWrapper_raw_return__;
    }

    /**
     * createMessage overload keyed by an EHTID under the number 27, with four declared checked
     * exceptions.
     */
    @Override
    public ClientObjectWrapper createMessage(com.ibm.bpe.api.EHTID ehtid, java.lang.String messageTypeName)
            throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {
        // Each call gets its own support object, returned to the container in the inner finally.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper rcgw_ClientObjectWrapper_raw_return__ = null;
        try
        {
            // The EHTID and messageTypeName fill slots 0 and 1 only when the container asks for
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = ehtid;
                args[1] = messageTypeName;
            }
            // The number 27 is paired with the identical value in postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 27, ejsDeployedSupport, args);
            rcgw_ClientObjectWrapper_raw_return__ = beanRef.createMessage
                    (
                     (com.ibm.bpe.api.EHTID) ehtid,
                     (java.lang.String) messageTypeName
                    );
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Checked failures are recorded on the support object before being rethrown unchanged
            // to the caller.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            // Anything not matched above is wrapped into a RemoteException after being recorded.
            throw (java.rmi.RemoteException) (new java.rmi.RemoteException("bean method raised unchecked exception", ex));
        }
        finally
        {
            try
            {
                // postInvoke always runs and can see the recorded exception; putEJSDeployedSupport
                // follows even if it throws.
                container.postInvoke(this, 27, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Returns the bean's message wrapper after cleanup.
        return rcgw_ClientObjectWrapper_raw_return__;
    }

    /**
     * createMessage overload keyed by a PIID under the number 28. Its exception handling is
     * identical to the EHTID overload.
     */
    @Override
    public ClientObjectWrapper createMessage(com.ibm.bpe.api.PIID piid, java.lang.String messageTypeName)
            throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper rcgw_ClientObjectWrapper_raw_return__ = null;
        try
        {
            // The PIID goes in slot 0 and messageTypeName in slot 1 when the container asks for
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = piid;
                args[1] = messageTypeName;
            }
            // The number 28 must match the later postInvoke call.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 28, ejsDeployedSupport, args);
            rcgw_ClientObjectWrapper_raw_return__ = beanRef.createMessage
                    (
                     (com.ibm.bpe.api.PIID) piid,
                     (java.lang.String) messageTypeName
                    );
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw (java.rmi.RemoteException) (new java.rmi.RemoteException("bean method raised unchecked exception", ex));
        }
        finally
        {
            try
            {
                // postInvoke is kept separate from the release so that the support object is
                // returned even when post-processing fails.
                container.postInvoke(this, 28, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return rcgw_ClientObjectWrapper_raw_return__;
    }

    /**
     * createMessage overload keyed by a PTID under the number 29, with the same four checked
     * exceptions as the EHTID and PIID overloads.
     */
    @Override
    public ClientObjectWrapper createMessage(com.ibm.bpe.api.PTID ptid, java.lang.String messageTypeName)
            throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper rcgw_ClientObjectWrapper_raw_return__ = null;
        try
        {
            // The PTID and messageTypeName are copied in parameter order only when the container
            // asks for them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = ptid;
                args[1] = messageTypeName;
            }
            // The number 29 is passed to both preInvoke and postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 29, ejsDeployedSupport, args);
            rcgw_ClientObjectWrapper_raw_return__ = beanRef.createMessage
                    (
                     (com.ibm.bpe.api.PTID) ptid,
                     (java.lang.String) messageTypeName
                    );
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw (java.rmi.RemoteException) (new java.rmi.RemoteException("bean method raised unchecked exception", ex));
        }
        finally
        {
            try
            {
                // postInvoke runs after any exception has been recorded, then the support object
                // is released.
                container.postInvoke(this, 29, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return rcgw_ClientObjectWrapper_raw_return__;
    }

    /**
     * createMessage overload taking both a VTID and an ATID under the number 30. It is the only
     * createMessage form with three parameters.
     */
    @Override
    public ClientObjectWrapper createMessage(com.ibm.bpe.api.VTID vtid, com.ibm.bpe.api.ATID atid,
                                             java.lang.String messageTypeName)
            throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper rcgw_ClientObjectWrapper_raw_return__ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots hold vtid, atid and messageTypeName, in that order.
                args = new Object[3];
                args[0] = vtid;
                args[1] = atid;
                args[2] = messageTypeName;
            }
            // The number 30 pairs this preInvoke with the postInvoke in the finally block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 30, ejsDeployedSupport, args);
            rcgw_ClientObjectWrapper_raw_return__ = beanRef.createMessage
                    (
                     (com.ibm.bpe.api.VTID) vtid,
                     (com.ibm.bpe.api.ATID) atid,
                     (java.lang.String) messageTypeName
                    );
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            // Unlisted throwables, including Errors, reach the client only as a RemoteException
            // with the original as its cause.
            throw (java.rmi.RemoteException) (new java.rmi.RemoteException("bean method raised unchecked exception", ex));
        }
        finally
        {
            try
            {
                // postInvoke and then putEJSDeployedSupport run in nested order on every exit
                // path.
                container.postInvoke(this, 30, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Returns the message wrapper that the bean created for the given VTID and ATID.
        return rcgw_ClientObjectWrapper_raw_return__;
    }

}
