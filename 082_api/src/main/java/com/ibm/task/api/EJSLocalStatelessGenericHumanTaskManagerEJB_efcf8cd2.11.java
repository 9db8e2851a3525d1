package com.ibm.task.api;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.List;

/**
 * Local view of LocalHumanTaskManager. Every business method follows the same sequence. It takes
 * an EJSDeployedSupport from the container and calls preInvoke to get the HumanTaskManagerBean. It
 * forwards the call with the arguments unchanged, then calls postInvoke and hands the
 * EJSDeployedSupport back. Methods differ only in the index passed to the container, the arguments
 * recorded and the checked exceptions passed through.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager
{

    // Business interface methods 

    public String[] getStoredQueryNames() throws WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {
        // The EJSDeployedSupport taken here is handed back by putEJSDeployedSupport in the
        // innermost finally on every path, so it must not be kept or used once this method
        // returns.
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        // Stays null unless the forwarded call returns normally; the final return yields this
        // value.
        String[] _EJS_result = null;

        // Null means no argument array is given to preInvoke.
        Object[] _jacc_arguments = (Object[])null;

        try {
            // Arguments are packed only when the container reports it needs them for JACC checks,
            // so other calls skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A zero-length array, not null, says the arguments were asked for and this method
                // has none.
                _jacc_arguments = new Object[0];
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            // 102 names this method to the container, and the same number must be passed to
            // postInvoke below. Each method here uses its own index, 102 to 114 with overloads
            // counted separately, so copying a method means changing both numbers.
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 102, _EJS_s, _jacc_arguments);
            _EJS_result = (String[]) _EJS_EJB.getStoredQueryNames();
        } catch (WorkItemManagerException ex) {
            // Declared checked exceptions are recorded on _EJS_s and then rethrown unchanged to
            // the caller.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked and undeclared failures are only recorded on _EJS_s, not rethrown in this
            // block. Control passes to the finally with _EJS_result still null.
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // This catch compiles only because a call in the try declares RemoteException, which
            // is a checked type.
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catching Throwable also sends Errors through the same recording path.
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on every path out of the try, after success, after rethrown checked
                // exceptions, and even when preInvoke was never reached or itself threw.
                container.postInvoke(this, 102, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on _EJS_s like other unchecked
                // failures instead of propagating from here.
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // Nested finally so the support object goes back to the container even when
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null when the forwarded call did not complete and no exception left this method.
        return (String[]) _EJS_result;
    }

    /**
     * Same sequence as the no-argument form, under index 103.
     */
    public String[] getStoredQueryNames(int kind) throws InvalidParameterException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        String[] _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                // The int is boxed because the JACC argument array holds only objects. Slots
                // follow parameter order.
                _jacc_arguments[0] = new Integer(kind);
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 103, _EJS_s, _jacc_arguments);
            _EJS_result = (String[]) _EJS_EJB.getStoredQueryNames(kind);
        } catch (InvalidParameterException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 103, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (String[]) _EJS_result;
    }

    /**
     * Index 104. userId is recorded and forwarded as given, null included.
     */
    public String[] getStoredQueryNames(String userId) throws NotAuthorizedException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        String[] _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = userId;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 104, _EJS_s, _jacc_arguments);
            _EJS_result = (String[]) _EJS_EJB.getStoredQueryNames(userId);
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 104, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (String[]) _EJS_result;
    }

    /**
     * Index 105. The four arguments are recorded in declaration order with the int boxed. The
     * caller's array is stored by reference, so the container sees the same array the bean
     * receives.
     */
    public List bulkTransferWorkItem(ESIID[] escalationIds, int assignmentReason, String fromOwner, String toOwner) throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[4];
                _jacc_arguments[0] = escalationIds;
                _jacc_arguments[1] = new Integer(assignmentReason);
                _jacc_arguments[2] = fromOwner;
                _jacc_arguments[3] = toOwner;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 105, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.bulkTransferWorkItem(escalationIds, assignmentReason, fromOwner, toOwner);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 105, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

    /**
     * Same as the ESIID[] overload but for TKIID[] ids, under index 106.
     */
    public List bulkTransferWorkItem(TKIID[] taskIds, int assignmentReason, String fromOwner, String toOwner) throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[4];
                _jacc_arguments[0] = taskIds;
                _jacc_arguments[1] = new Integer(assignmentReason);
                _jacc_arguments[2] = fromOwner;
                _jacc_arguments[3] = toOwner;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 106, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.bulkTransferWorkItem(taskIds, assignmentReason, fromOwner, toOwner);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 106, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

    /**
     * String[] form under index 107. Of the three bulkTransferWorkItem overloads, only this one
     * also passes IdWrongTypeException through as a checked exception.
     */
    public List bulkTransferWorkItem(String[] ids, int assignmentReason, String fromOwner, String toOwner) throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[4];
                _jacc_arguments[0] = ids;
                _jacc_arguments[1] = new Integer(assignmentReason);
                _jacc_arguments[2] = fromOwner;
                _jacc_arguments[3] = toOwner;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 107, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.bulkTransferWorkItem(ids, assignmentReason, fromOwner, toOwner);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 107, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

    /**
     * Index 108. IdWrongFormatException and UnexpectedFailureException are rethrown; all else is
     * only recorded.
     */
    public List cancelClaim(TKIID[] taskIds) throws IdWrongFormatException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = taskIds;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 108, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.cancelClaim(taskIds);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 108, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

    /**
     * String[] form under index 109, which also rethrows IdWrongTypeException.
     */
    public List cancelClaim(String[] ids) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = ids;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 109, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.cancelClaim(ids);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 109, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

    /**
     * Index 110. CannotCreateWorkItemException is rethrown along with the id format and unexpected
     * failure exceptions.
     */
    public List claim(TKIID[] taskIds) throws CannotCreateWorkItemException, IdWrongFormatException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = taskIds;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 110, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.claim(taskIds);
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 110, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

    /**
     * String[] form under index 111, adding IdWrongTypeException to the rethrown checked
     * exceptions.
     */
    public List claim(String[] ids) throws CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = ids;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 111, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.claim(ids);
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 111, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

    /**
     * Index 112. Only the two declared checked exceptions reach the caller from this wrapper.
     */
    public List complete(TKIID[] taskIds) throws IdWrongFormatException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = taskIds;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 112, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.complete(taskIds);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 112, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

    /**
     * String[] form under index 113, which also rethrows IdWrongTypeException.
     */
    public List complete(String[] ids) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = ids;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 113, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.complete(ids);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 113, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

    /**
     * Index 114 with a single escalationId, recorded as given. Four checked exceptions are
     * recorded and rethrown; everything else is only recorded.
     */
    public List getBinaryCustomPropertyNames(ESIID escalationId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = escalationId;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 114, _EJS_s, _jacc_arguments);
            _EJS_result = (List) _EJS_EJB.getBinaryCustomPropertyNames(escalationId);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 114, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return (List) _EJS_result;
    }

}
