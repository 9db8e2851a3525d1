package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Local wrapper that sends each LocalHumanTaskManager call through the container to a
 * HumanTaskManagerBean. Every method follows the same order: get a deployed-support object, call
 * preInvoke with the method's index, call the bean, record any exception on s, call postInvoke
 * with the same index, then hand s back. The methods differ only in the index, the argument array
 * and the checked exceptions they pass on.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
        extends EJSLocalWrapper
        implements LocalHumanTaskManager {


    /**
     * Stored-query overload without a category, container index 153. Unlike the overload below,
     * its throws clause has no NotAuthorizedException.
     */
    public void createStoredQuery(String queryName, String statement, String description,
                                  String authorizationName, Integer connectionNumber, TimeZone timezone,
                                  List parameters, String language)
            throws com.ibm.task.api.InvalidLengthException, com.ibm.task.api.InvalidParameterException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StoredQueryNameNotUniqueException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        // s is taken before the try so that it is in scope in the finally block, which returns it.
        // If this call itself throws, there is nothing to return, and no finally block runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // args stays null unless JACC asks for the arguments, so preInvoke is also called with
        // null.
        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array has one slot per parameter (8), in declared order. Keep it in step
                // with the signature whenever a parameter is added, removed or reordered.
                args = new Object[8];
                args[0] = queryName;
                args[1] = statement;
                args[2] = description;
                args[3] = authorizationName;
                args[4] = connectionNumber;
                args[5] = timezone;
                args[6] = parameters;
                args[7] = language;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 153, s, args)).createStoredQuery(queryName, statement, description, authorizationName, connectionNumber, timezone, parameters, language);

        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            // setCheckedException runs before the throw, so the state on s is already set when the
            // finally block calls postInvoke. That finally block runs before the exception reaches
            // the caller.
            throw ex;
        } catch (com.ibm.task.api.InvalidParameterException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StoredQueryNameNotUniqueException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked failures are only recorded on s and are not rethrown in this method.
            // Control goes straight to the finally block.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            // Throwable has to be caught last because Java requires a subtype to be caught before
            // its supertype. A checked exception added to a throws clause needs its own clause
            // above this one. Without it, the exception lands here, is recorded as unchecked and
            // is not rethrown.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index must be the same value given to preInvoke above (153). A mismatch
                // would pair this call's post-processing with a different method.
                container.postInvoke(this, 153, s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s like the other unchecked
                // failures. It is not thrown from here.
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally returns s even when postInvoke throws something other than
                // RemoteException. s must not be used after this call.
                container.putEJSDeployedSupport(s);
            }
        }
    }


    /**
     * Stored-query overload with a category, container index 154. It also passes on
     * NotAuthorizedException.
     */
    public void createStoredQuery(String queryName, String statement, String description,
                                  String authorizationName, String category, Integer connectionNumber,
                                  TimeZone timezone, List parameters, String language)
            throws com.ibm.task.api.InvalidLengthException, com.ibm.task.api.InvalidParameterException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StoredQueryNameNotUniqueException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        // Acquired before the try for the same reason as in every method: the finally block must
        // be able to return it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Nine slots here. Because category sits at index 4, connectionNumber, timezone,
                // parameters and language are each one slot later than in the overload above.
                args = new Object[9];
                args[0] = queryName;
                args[1] = statement;
                args[2] = description;
                args[3] = authorizationName;
                args[4] = category;
                args[5] = connectionNumber;
                args[6] = timezone;
                args[7] = parameters;
                args[8] = language;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 154, s, args)).createStoredQuery(queryName, statement, description, authorizationName, category, connectionNumber, timezone, parameters, language);

        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidParameterException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StoredQueryNameNotUniqueException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 154 must match the preInvoke call above.
                container.postInvoke(this, 154, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }


    /**
     * Work-item creation keyed by an ESIID, container index 155. It shares its fifteen checked
     * exceptions with the TKIID overload.
     */
    public void createWorkItem(com.ibm.task.api.ESIID esiid, int priority, String comment)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.GroupWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = esiid;
                // The int has to be boxed because an Object[] cannot hold a primitive. The box
                // carries the same value that is passed to the bean.
                args[1] = new Integer(priority);
                args[2] = comment;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 155, s, args)).createWorkItem(esiid, priority, comment);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.EverybodyWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.GroupWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.TaskDelegationNotSupportedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 155 must match the preInvoke call above.
                container.postInvoke(this, 155, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Work-item creation keyed by a TKIID, container index 156. It follows the same order as the
     * ESIID overload.
     */
    public void createWorkItem(com.ibm.task.api.TKIID tkiid, int priority, String comment)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.GroupWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = tkiid;
                // Boxed for the Object[] array, as in the ESIID overload.
                args[1] = new Integer(priority);
                args[2] = comment;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 156, s, args)).createWorkItem(tkiid, priority, comment);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.EverybodyWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.GroupWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.TaskDelegationNotSupportedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 156 must match the preInvoke call above.
                container.postInvoke(this, 156, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Work-item creation from a type string and an xml string, container index 157. It is the only
     * createWorkItem overload that also passes on IdWrongTypeException.
     */
    public void createWorkItem(String type, int priority, String xml)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.GroupWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = type;
                // Boxed for the Object[] array. The slot order is type, priority, xml, as in the
                // signature.
                args[1] = new Integer(priority);
                args[2] = xml;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 157, s, args)).createWorkItem(type, priority, xml);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.EverybodyWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.GroupWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.TaskDelegationNotSupportedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 157 must match the preInvoke call above.
                container.postInvoke(this, 157, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletion by TKIID, container index 158. Its throws clause has IsNotTopLevelTaskException but
     * no ChildTaskInstanceActiveException.
     */
    public void delete(com.ibm.task.api.TKIID tkiid)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IsNotTopLevelTaskException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, holding the id passed to the bean.
                args = new Object[1];
                args[0] = tkiid;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 158, s, args)).delete(tkiid);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IsNotTopLevelTaskException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 158 must match the preInvoke call above.
                container.postInvoke(this, 158, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletion by TKTID, container index 159. searchForChildren is passed to the bean unchanged.
     * This overload alone passes on IsNotAdHocException, ObjectDoesNotExistException and
     * RunningInstancesException.
     */
    public void delete(com.ibm.task.api.TKTID tktid, boolean searchForChildren)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.ChildTaskInstanceActiveException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IsNotAdHocException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.RunningInstancesException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = tktid;
                // The boolean is boxed for the Object[] array, like the int priorities elsewhere.
                args[1] = new Boolean(searchForChildren);
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 159, s, args)).delete(tktid, searchForChildren);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ChildTaskInstanceActiveException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IsNotAdHocException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.RunningInstancesException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 159 must match the preInvoke call above.
                container.postInvoke(this, 159, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletion by a string id, container index 160. Besides the TKIID overload's exceptions it
     * also passes on ChildTaskInstanceActiveException and IdWrongTypeException.
     */
    public void delete(String tkiid)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.ChildTaskInstanceActiveException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.IsNotTopLevelTaskException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tkiid;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 160, s, args)).delete(tkiid);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ChildTaskInstanceActiveException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IsNotTopLevelTaskException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 160 must match the preInvoke call above.
                container.postInvoke(this, 160, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
