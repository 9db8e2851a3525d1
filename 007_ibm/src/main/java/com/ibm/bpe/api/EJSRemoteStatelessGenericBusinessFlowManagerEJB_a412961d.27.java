package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper that forwards each BusinessFlowManager call to a BusinessFlowManagerBean obtained
 * from the container. Every method follows one shape: borrow an EJSDeployedSupport, call preInvoke
 * with a fixed method index, run the bean method, record any exception on s, then call postInvoke
 * and return s.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    // ← delete(String) : 234
    public void delete(String pProcessTemplateId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        // s is taken from the container before the try, so it is already set when the catch blocks
        // and the finally clause run. Every path through the method returns it with
        // putEJSDeployedSupport.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless JACC authorization asks for the call arguments. preInvoke must
        // accept null here, so the arguments are only boxed when needed.
        Object[] args = null;

        try {
            // The argument array must match the bean method's parameters in order and count. It is
            // what the authorization check sees for this call.
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[1];
                args[0] = pProcessTemplateId;
            }
            // 234 is the index of this method in the container's method table. preInvoke and
            // postInvoke must use the same number, or the container would pair this call with
            // another method's attributes.
            BusinessFlowManagerBean beanObject = (BusinessFlowManagerBean) container.preInvoke(this, 234, s, args);
            beanObject.delete(pProcessTemplateId);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Declared application exceptions are recorded as checked before being rethrown
            // unchanged. The container then handles them as application exceptions rather than as
            // system failures.
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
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
            // RemoteException and EJBException are recorded as unchecked and are not wrapped here.
            // What the caller finally receives depends on how the container handles the recorded
            // exception in postInvoke.
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Any other Throwable, including runtime exceptions and errors from the bean, reaches
            // the remote caller as a RemoteException that keeps the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally returns s to the container even if postInvoke itself throws.
            // Without it, s would not be released on that path.
            try {
                // postInvoke runs after success and after every failure. It sees the exception
                // recorded on s and must use the same index that was passed to preInvoke.
                container.postInvoke(this, 234, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // ← deleteStoredQuery(String) : 235
    public void deleteStoredQuery(String pQueryName) throws EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[1];
                args[0] = pQueryName;
            }
            // 235 must match the index used in postInvoke below. The two-argument overload uses a
            // different index, 236.
            BusinessFlowManagerBean beanObject = (BusinessFlowManagerBean) container.preInvoke(this, 235, s, args);
            // The checked exceptions caught below are the ones this method's throws clause lists.
            // If the bean method gains a new declared exception, both the catch list and the
            // throws clause need it.
            beanObject.deleteStoredQuery(pQueryName);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 235, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // ← deleteStoredQuery(String, String) : 236
    public void deleteStoredQuery(String pQueryName, String pXPathId) throws EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            // Both strings go into the array in parameter order: the query name at slot 0, then
            // the XPath id at slot 1.
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[2];
                args[0] = pQueryName;
                args[1] = pXPathId;
            }
            // Index 236 identifies the two-argument overload of deleteStoredQuery, not the
            // single-argument form at 235.
            BusinessFlowManagerBean beanObject = (BusinessFlowManagerBean) container.preInvoke(this, 236, s, args);
            beanObject.deleteStoredQuery(pQueryName, pXPathId);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 236, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // ← deleteWorkItem(AIID, int, String) : 237
    public void deleteWorkItem(AIID pActivityInstanceId, int pAdminControl, String pUserId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[3];
                args[0] = pActivityInstanceId;
                // The int is boxed because args holds Objects. For example, pAdminControl 2
                // becomes Integer 2 at slot 1, between the identifier and the user id.
                args[1] = new Integer(pAdminControl);
                args[2] = pUserId;
            }
            // 237 must agree with the postInvoke call in this method's finally block.
            BusinessFlowManagerBean beanObject = (BusinessFlowManagerBean) container.preInvoke(this, 237, s, args);
            beanObject.deleteWorkItem(pActivityInstanceId, pAdminControl, pUserId);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 237, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // ← deleteWorkItem(PIID, int, String) : 238
    public void deleteWorkItem(PIID pProcessInstanceId, int pAdminControl, String pUserId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[3];
                args[0] = pProcessInstanceId;
                args[1] = new Integer(pAdminControl);
                args[2] = pUserId;
            }
            // Index 238 is the PIID overload. Reusing 237 or 239 here would apply the wrong
            // method's container settings.
            BusinessFlowManagerBean beanObject = (BusinessFlowManagerBean) container.preInvoke(this, 238, s, args);
            beanObject.deleteWorkItem(pProcessInstanceId, pAdminControl, pUserId);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 238, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // ← deleteWorkItem(String, int, String) : 239
    public void deleteWorkItem(String pId, int pAdminControl, String pUserId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[3];
                args[0] = pId;
                args[1] = new Integer(pAdminControl);
                args[2] = pUserId;
            }
            // Index 239 is the String-identifier overload.
            BusinessFlowManagerBean beanObject = (BusinessFlowManagerBean) container.preInvoke(this, 239, s, args);
            beanObject.deleteWorkItem(pId, pAdminControl, pUserId);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 239, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // ← deleteWorkList(String) : 240
    public void deleteWorkList(String pId) throws EngineNotAuthorizedException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[1];
                args[0] = pId;
            }
            // 240 pairs with the postInvoke index in this method's finally block.
            BusinessFlowManagerBean beanObject = (BusinessFlowManagerBean) container.preInvoke(this, 240, s, args);
            beanObject.deleteWorkList(pId);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 240, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // ← forceComplete(AIID, boolean) : 241
    public void forceComplete(AIID pActivityInstanceId, boolean pNavigate) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[2];
                args[0] = pActivityInstanceId;
                // The boolean is boxed to fit the Object array. It sits at slot 1 here, but at
                // slot 2 in the overload that takes a message.
                args[1] = new Boolean(pNavigate);
            }
            BusinessFlowManagerBean beanObject = (BusinessFlowManagerBean) container.preInvoke(this, 241, s, args);
            beanObject.forceComplete(pActivityInstanceId, pNavigate);
        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 241, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // ← forceComplete(AIID, ClientObjectWrapper, boolean) : 242
    public void forceComplete(AIID pActivityInstanceId, ClientObjectWrapper pMessage, boolean pNavigate) throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[3];
                args[0] = pActivityInstanceId;
                args[1] = pMessage;
                // pNavigate follows the message, so the array order matches the parameter order:
                // id, message, flag.
                args[2] = new Boolean(pNavigate);
            }
            // 242 must agree with postInvoke below. The message-taking overload adds two declared
            // exceptions, each caught and recorded the same way as the others.
            BusinessFlowManagerBean beanObject = (BusinessFlowManagerBean) container.preInvoke(this, 242, s, args);
            beanObject.forceComplete(pActivityInstanceId, pMessage, pNavigate);
        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException ex) {
            // This exception and EngineWrongMessageTypeException are declared only by the
            // message-taking overload, so only this method catches them.
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 242, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
