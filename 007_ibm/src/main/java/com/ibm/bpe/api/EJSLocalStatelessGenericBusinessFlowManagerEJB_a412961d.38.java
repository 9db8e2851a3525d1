package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Local wrapper around BusinessFlowManagerBean. Every method follows the same sequence: get a
 * support object, optionally collect arguments for authorization, call preInvoke, delegate to the
 * bean, record any exception, call postInvoke, and return the support object.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
        implements LocalBusinessFlowManager {

    /**
     * Overload that identifies the process instance by PIID. Unlike the String overload, it does
     * not declare IdWrongTypeException.
     */
    public void transferWorkItem(PIID arg0, int arg1, java.lang.String arg2, java.lang.String arg3)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException,
            EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException,
            HumanTaskManagerException, IdWrongFormatException, InvalidLengthException,
            UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, EJBException {

        // Acquired before the try, so if this call fails there is nothing to return in the finally
        // block.
        EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise preInvoke
            // receives null, so nothing may assume args is non-null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = arg0;
                // The array holds Objects, so the int is boxed. For example, arg1 = 5 is passed as
                // Integer 5.
                args[1] = new Integer(arg1);
                args[2] = arg2;
                args[3] = arg3;
            }

            // The number passed here must match the one passed to postInvoke in the finally block.
            // Each wrapper method uses its own value: 320, 321, 322 or 323.
            Object ivObject = container.preInvoke(this, 320, ivDS, args);
            ((BusinessFlowManagerBean) ivObject).transferWorkItem(arg0, arg1, arg2, arg3);

        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            // Checked business exceptions are recorded on ivDS before being rethrown unchanged.
            // postInvoke can then tell an application exception from a system failure.
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (javax.ejb.EJBException ex) {
            // Unchecked failures are only recorded on ivDS and not rethrown in this block.
            // Whatever reaches the caller is left to the container's handling in postInvoke.
            ivDS.setUncheckedLocalException(ex);

        } catch (java.rmi.RemoteException ex) {
            ivDS.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            // Catches anything not listed above, including a ClassCastException from the bean cast
            // or a failure in doesJaccNeedsEJBArguments. It must stay the last catch, since any
            // catch placed after it could never be reached and would not compile.
            ivDS.setUncheckedLocalException(ex);

        } finally {
            try {
                // postInvoke runs on every path: normal return, checked rethrow, recorded
                // unchecked failure, and a failure inside preInvoke itself. It takes the same
                // number that was given to preInvoke for this method.
                container.postInvoke(this, 320, ivDS);

            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on ivDS rather than propagated, so
                // the local caller never sees a remote-style exception from this step.
                ivDS.setUncheckedLocalException(ex);

            } finally {
                // The inner finally returns ivDS to the container even when postInvoke throws, so
                // each support object taken in getEJSDeployedSupport is handed back exactly once
                // per call. Keep this as the last step.
                container.putEJSDeployedSupport(ivDS);
            }
        }
    }

    /**
     * Overload that takes the identifier as a String, so it also declares and forwards
     * IdWrongTypeException.
     */
    public void transferWorkItem(java.lang.String arg0, int arg1, java.lang.String arg2, java.lang.String arg3)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException,
            EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException,
            HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
            UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, EJBException {

        EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = arg0;
                args[1] = new Integer(arg1);
                args[2] = arg2;
                args[3] = arg3;
            }

            // Uses 321, which differs from the PIID overload's 320, so the container can tell the
            // two overloads apart.
            Object ivObject = container.preInvoke(this, 321, ivDS, args);
            ((BusinessFlowManagerBean) ivObject).transferWorkItem(arg0, arg1, arg2, arg3);

        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // Present only in the String overloads. It must sit before the Throwable catch, or it
            // would be absorbed as an unchecked failure instead of rethrown.
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (javax.ejb.EJBException ex) {
            ivDS.setUncheckedLocalException(ex);

        } catch (java.rmi.RemoteException ex) {
            ivDS.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            ivDS.setUncheckedLocalException(ex);

        } finally {
            try {
                container.postInvoke(this, 321, ivDS);

            } catch (java.rmi.RemoteException ex) {
                ivDS.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(ivDS);
            }
        }
    }

    /**
     * Delegates uninitializeCorrelationSet for a process instance given by PIID. The call goes
     * through the same preInvoke/postInvoke sequence as transferWorkItem.
     */
    public void uninitializeCorrelationSet(PIID arg0, java.lang.String arg1)
            throws ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {

        EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = arg1;
            }

            Object ivObject = container.preInvoke(this, 322, ivDS, args);
            ((BusinessFlowManagerBean) ivObject).uninitializeCorrelationSet(arg0, arg1);

        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (javax.ejb.EJBException ex) {
            ivDS.setUncheckedLocalException(ex);

        } catch (java.rmi.RemoteException ex) {
            ivDS.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            ivDS.setUncheckedLocalException(ex);

        } finally {
            try {
                container.postInvoke(this, 322, ivDS);

            } catch (java.rmi.RemoteException ex) {
                ivDS.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(ivDS);
            }
        }
    }

    /**
     * String-identifier variant of uninitializeCorrelationSet. Like the String transferWorkItem,
     * it additionally forwards IdWrongTypeException.
     */
    public void uninitializeCorrelationSet(java.lang.String arg0, java.lang.String arg1)
            throws ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException {

        EJSDeployedSupport ivDS = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = arg1;
            }

            Object ivObject = container.preInvoke(this, 323, ivDS, args);
            ((BusinessFlowManagerBean) ivObject).uninitializeCorrelationSet(arg0, arg1);

        } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ivDS.setCheckedException(ex);
            throw ex;

        } catch (javax.ejb.EJBException ex) {
            ivDS.setUncheckedLocalException(ex);

        } catch (java.rmi.RemoteException ex) {
            ivDS.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            ivDS.setUncheckedLocalException(ex);

        } finally {
            try {
                container.postInvoke(this, 323, ivDS);

            } catch (java.rmi.RemoteException ex) {
                ivDS.setUncheckedLocalException(ex);

            } finally {
                container.putEJSDeployedSupport(ivDS);
            }
        }
    }

}
