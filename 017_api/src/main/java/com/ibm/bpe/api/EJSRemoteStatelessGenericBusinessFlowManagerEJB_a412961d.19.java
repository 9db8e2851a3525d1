/*
 * Exposes business-flow operations to remote callers by forwarding each call to a
 * BusinessFlowManagerBean that the container supplies, inside a fixed invocation sequence. Each of
 * the eight methods first takes an EJSDeployedSupport from the container. It packs its arguments
 * into an Object array only when the container asks for them, then calls preInvoke with a method
 * number to get the bean and invokes the matching bean method. In a finally block it calls
 * postInvoke with the same number and hands the support object back. Declared checked exceptions
 * are recorded and rethrown unchanged; other throwables are recorded as unchecked, and all but
 * RemoteException and EJBException are wrapped in a new RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Implements BusinessFlowManager purely by delegation: no method here holds business logic, and
 * the only state used is the container field inherited from EJSWrapper. The numbers 175 to 182
 * identify the operations to the container, one per overload, so the three deleteWorkItem and four
 * forceComplete overloads are told apart by number rather than by name.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
    /**
     * Forwards deleteWorkItem for an AIID under method number 175. For example,
     * deleteWorkItem(aiid, 2, userName) builds {aiid, Integer 2, userName} only when the container
     * asks for arguments, then calls the bean with the original three values.
     */
    public void deleteWorkItem(AIID aiid, int reason, String userName)
        throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
        // Obtained before the try so the finally block can hand this same object back through
        // putEJSDeployedSupport; if this call itself throws, no finally runs and there is nothing
        // to return.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container needs the arguments, so preInvoke then receives null
        // rather than an empty array.
        Object args[] = null;
        // Remains null if preInvoke throws; the bean method is then never reached, but postInvoke
        // still runs in the finally block.
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            // The argument array is built only on demand, which avoids the allocation and boxing
            // on calls where the container does not ask for argument values.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot per parameter in declared order: index 0 is the identifier, 1 the
                // reason, 2 the user name.
                args = new Object[3];
                args[0] = aiid;
                // The int is boxed because the array holds objects; a reason of 3 is stored as an
                // Integer holding 3.
                args[1] = new Integer(reason);
                args[2] = userName;
            }
            // preInvoke receives this wrapper, the method number, the per-call support object and
            // the possibly null argument array, and returns the bean instance to call. If the
            // returned object were not a BusinessFlowManagerBean, the ClassCastException would
            // land in the Throwable branch and reach the caller wrapped in a RemoteException.
            businessflowmanagerbean = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 175, ejsdeployedsupport, args);
            // Parameters pass through unchanged; the wrapper checks none of them, so null or
            // out-of-range values are left for the bean to judge.
            businessflowmanagerbean.deleteWorkItem(aiid, reason, userName);
        }
        catch(ApplicationVetoException applicationvetoexception)
        {
            // Each declared checked exception is recorded on the support object and then rethrown
            // as the same instance. The caller sees the bean's exception unchanged, while the
            // support object carries it when postInvoke runs in the finally block.
            ejsdeployedsupport.setCheckedException(applicationvetoexception);
            throw applicationvetoexception;
        }
        catch(EngineEverybodyWorkItemException engineeverybodyworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(engineeverybodyworkitemexception);
            throw engineeverybodyworkitemexception;
        }
        catch(EngineLastAdminWorkItemException enginelastadminworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(enginelastadminworkitemexception);
            throw enginelastadminworkitemexception;
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineProcessReaderWorkItemException engineprocessreaderworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessreaderworkitemexception);
            throw engineprocessreaderworkitemexception;
        }
        catch(EngineWrongKindException enginewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(GroupWorkItemException groupworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(groupworkitemexception);
            throw groupworkitemexception;
        }
        catch(HumanTaskManagerException humantaskmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(humantaskmanagerexception);
            throw humantaskmanagerexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(WorkItemManagerException workitemmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(workitemmanagerexception);
            throw workitemmanagerexception;
        }
        catch(RemoteException remoteexception)
        {
            // RemoteException is caught ahead of the Throwable branch so it is not wrapped in a
            // second RemoteException; it goes to setUncheckedException, the same call the
            // catch-all makes.
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(EJBException ejbexception)
        {
            // EJBException also gets its own branch before Throwable, which keeps it out of the
            // wrapping done below.
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(Throwable throwable)
        {
            // Reached by any other throwable, including runtime exceptions and errors from
            // preInvoke or the bean. It is recorded as unchecked first and then wrapped, with the
            // original kept as the cause.
            ejsdeployedsupport.setUncheckedException(throwable);
            // The fixed message carries no detail of its own; the real failure is only reachable
            // through getCause on the thrown RemoteException.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // The nested try makes sure the support object goes back through putEJSDeployedSupport
            // even when postInvoke throws. Per Java finally semantics, an exception from
            // postInvoke replaces whatever the method was already throwing.
            try
            {
                // Runs on success and on every exception path, with the same number 175 that was
                // passed to preInvoke.
                container.postInvoke(this, 175, ejsdeployedsupport);
            }
            finally
            {
                // Last step on every path that got past the first line; nothing in this method
                // touches the support object after this call.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Same sequence as the AIID overload, but it forwards a PIID under method number 176; its
     * checked exception list matches that overload entry for entry.
     */
    public void deleteWorkItem(PIID piid, int reason, String userName)
        throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Same three-slot layout as the AIID overload, with the PIID in slot 0.
                args = new Object[3];
                args[0] = piid;
                args[1] = new Integer(reason);
                args[2] = userName;
            }
            // Number 176 must match the postInvoke call below; each overload keeps its own number.
            businessflowmanagerbean = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 176, ejsdeployedsupport, args);
            businessflowmanagerbean.deleteWorkItem(piid, reason, userName);
        }
        catch(ApplicationVetoException applicationvetoexception)
        {
            // Same record-then-rethrow pattern. The order of these checked catches only has to
            // avoid catching a type after one of its supertypes, which Java rejects as
            // unreachable.
            ejsdeployedsupport.setCheckedException(applicationvetoexception);
            throw applicationvetoexception;
        }
        catch(EngineEverybodyWorkItemException engineeverybodyworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(engineeverybodyworkitemexception);
            throw engineeverybodyworkitemexception;
        }
        catch(EngineLastAdminWorkItemException enginelastadminworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(enginelastadminworkitemexception);
            throw enginelastadminworkitemexception;
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineProcessReaderWorkItemException engineprocessreaderworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessreaderworkitemexception);
            throw engineprocessreaderworkitemexception;
        }
        catch(EngineWrongKindException enginewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(GroupWorkItemException groupworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(groupworkitemexception);
            throw groupworkitemexception;
        }
        catch(HumanTaskManagerException humantaskmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(humantaskmanagerexception);
            throw humantaskmanagerexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(WorkItemManagerException workitemmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(workitemmanagerexception);
            throw workitemmanagerexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Paired with preInvoke through the shared number 176.
                container.postInvoke(this, 176, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Variant that takes the identifier as a String, under method number 177. It is the only
     * deleteWorkItem overload that also records and rethrows IdWrongTypeException; its other
     * exceptions match the AIID form.
     */
    public void deleteWorkItem(String objectId, int reason, String userName)
        throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                // Slot 0 holds the string identifier exactly as given, null included.
                args[0] = objectId;
                args[1] = new Integer(reason);
                args[2] = userName;
            }
            // Number 177 pairs this preInvoke with the postInvoke in the finally block.
            businessflowmanagerbean = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 177, ejsdeployedsupport, args);
            businessflowmanagerbean.deleteWorkItem(objectId, reason, userName);
        }
        catch(ApplicationVetoException applicationvetoexception)
        {
            ejsdeployedsupport.setCheckedException(applicationvetoexception);
            throw applicationvetoexception;
        }
        catch(EngineEverybodyWorkItemException engineeverybodyworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(engineeverybodyworkitemexception);
            throw engineeverybodyworkitemexception;
        }
        catch(EngineLastAdminWorkItemException enginelastadminworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(enginelastadminworkitemexception);
            throw enginelastadminworkitemexception;
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineProcessReaderWorkItemException engineprocessreaderworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessreaderworkitemexception);
            throw engineprocessreaderworkitemexception;
        }
        catch(EngineWrongKindException enginewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(GroupWorkItemException groupworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(groupworkitemexception);
            throw groupworkitemexception;
        }
        catch(HumanTaskManagerException humantaskmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(humantaskmanagerexception);
            throw humantaskmanagerexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            // Handled the same record-and-rethrow way. The catch sits between
            // IdWrongFormatException and InvalidLengthException, matching the order of the throws
            // clause.
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(WorkItemManagerException workitemmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(workitemmanagerexception);
            throw workitemmanagerexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 177, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Forwards deleteWorkList under method number 178. Only EngineNotAuthorizedException and
     * UnexpectedFailureException are recorded and rethrown as checked; anything else goes through
     * the unchecked branches.
     */
    public void deleteWorkList(String workListName)
        throws EngineNotAuthorizedException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single parameter gives a one-slot array; an empty or null workListName is
                // stored as is.
                args = new Object[1];
                args[0] = workListName;
            }
            // Number 178 here and in postInvoke below.
            businessflowmanagerbean = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 178, ejsdeployedsupport, args);
            businessflowmanagerbean.deleteWorkList(workListName);
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Any runtime failure from deleteWorkList, or from preInvoke, reaches the caller as a
            // RemoteException carrying this message.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 178, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * forceComplete with an AIID and a flag, under number 179. It is the first of four
     * forceComplete overloads, which use the numbers 179 to 182 in turn.
     */
    public void forceComplete(AIID aiid, boolean continueOnError)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the AIID, then the boxed flag.
                args = new Object[2];
                args[0] = aiid;
                // The boolean is boxed; continueOnError false is stored as a Boolean holding
                // false, so slot 1 is never null in this branch.
                args[1] = new Boolean(continueOnError);
            }
            // Number 179 pairs with the postInvoke call in the finally block.
            businessflowmanagerbean = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 179, ejsdeployedsupport, args);
            businessflowmanagerbean.forceComplete(aiid, continueOnError);
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineWrongKindException enginewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Runs whether or not the bean call succeeded, using the same number 179.
                container.postInvoke(this, 179, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Adds a ClientObjectWrapper between the id and the flag, under number 180. It records
     * EngineWrongMessageTypeException on top of the exceptions of the two-argument AIID overload.
     */
    public void forceComplete(AIID aiid, ClientObjectWrapper clientobjectwrapper, boolean continueOnError)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = aiid;
                // The wrapper object goes into slot 1 by reference, so the array and the bean call
                // share the same instance.
                args[1] = clientobjectwrapper;
                args[2] = new Boolean(continueOnError);
            }
            // Number 180 must match the postInvoke call below.
            businessflowmanagerbean = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 180, ejsdeployedsupport, args);
            businessflowmanagerbean.forceComplete(aiid, clientobjectwrapper, continueOnError);
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineWrongKindException enginewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        }
        catch(EngineWrongMessageTypeException enginewrongmessagetypeexception)
        {
            // Record-and-rethrow, like the other checked exceptions; this type is caught only in
            // the overloads that take a ClientObjectWrapper.
            ejsdeployedsupport.setCheckedException(enginewrongmessagetypeexception);
            throw enginewrongmessagetypeexception;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes the invocation opened with number 180, even after a failure.
                container.postInvoke(this, 180, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Four-parameter overload under number 181 that adds faultName. It is the only forceComplete
     * overload that also records EngineParameterNullException.
     */
    public void forceComplete(AIID aiid, ClientObjectWrapper clientobjectwrapper, String faultName, boolean continueOnError)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in parameter order: id, wrapper, fault name, boxed flag. With
                // continueOnError true, slot 3 holds a Boolean holding true.
                args = new Object[4];
                args[0] = aiid;
                args[1] = clientobjectwrapper;
                args[2] = faultName;
                args[3] = new Boolean(continueOnError);
            }
            // Number 181 here and in postInvoke below.
            businessflowmanagerbean = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 181, ejsdeployedsupport, args);
            businessflowmanagerbean.forceComplete(aiid, clientobjectwrapper, faultName, continueOnError);
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineWrongKindException enginewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        }
        catch(EngineWrongMessageTypeException enginewrongmessagetypeexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongmessagetypeexception);
            throw enginewrongmessagetypeexception;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Uses the same number 181 given to preInvoke.
                container.postInvoke(this, 181, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * forceComplete identified by a String, under number 182. Unlike the AIID form, it also
     * records IdWrongTypeException.
     */
    public void forceComplete(String activityId, boolean continueOnError)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Slot 0 holds the string id and slot 1 the boxed flag; for example,
                // forceComplete("a1", true) gives {"a1", Boolean true}.
                args = new Object[2];
                args[0] = activityId;
                args[1] = new Boolean(continueOnError);
            }
            // Number 182 must match the postInvoke call below.
            businessflowmanagerbean = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 182, ejsdeployedsupport, args);
            businessflowmanagerbean.forceComplete(activityId, continueOnError);
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineWrongKindException enginewrongkindexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            // Recorded and rethrown unchanged, just as in the String overload of deleteWorkItem.
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // The original throwable is kept as the cause behind this fixed message, as in every
            // method here.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Still runs if preInvoke failed and no bean was called, with the same number 182.
                container.postInvoke(this, 182, ejsdeployedsupport);
            }
            finally
            {
                // Returns the support object last, after postInvoke, whether or not postInvoke
                // completed normally.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
