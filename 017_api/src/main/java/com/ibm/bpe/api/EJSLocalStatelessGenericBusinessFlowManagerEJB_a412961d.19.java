/*
 * Each method here puts a container-managed call around one operation of a stateless bean. It
 * borrows an EJSDeployedSupport record from the container and, only when asked, packs its
 * arguments into an Object array for JACC authorization. It then calls preInvoke to get the
 * BusinessFlowManagerBean instance, forwards the call with the same arguments, and always finishes
 * with postInvoke before giving the record back. Declared checked exceptions are recorded on the
 * record and rethrown as they are. EJBException, RemoteException and any other Throwable are only
 * passed to setUncheckedLocalException. Every method follows the order get, preInvoke, bean call,
 * postInvoke, put, and each passes its own constant, from 169 to 176, to both container calls.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Implements LocalBusinessFlowManager by delegating to the bean that preInvoke returns. It
 * declares no fields and uses only the inherited container field, so the per-call state is the
 * EJSDeployedSupport record each method borrows and returns.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
    /**
     * Creates a work item for a process instance given as a PIID, using constant 169. It declares
     * fifteen checked exceptions, and each of them is caught, recorded on __s and rethrown to the
     * caller unchanged.
     */
    public void createWorkItem(com.ibm.bpe.api.PIID piid,
                               int taskTemplateType,
                               java.lang.String userId) throws ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.GroupWorkItemException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException {
        // The record is borrowed for this call only. It carries the outcome from the catch blocks
        // into postInvoke and must be handed back by putEJSDeployedSupport in the innermost
        // finally.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, and in that case preInvoke receives
        // null as the argument array.
        java.lang.Object[] __jaccArgs =
            null;

        try {
            // The argument array is allocated only when the container reports that JACC needs the
            // EJB arguments, so calls without that requirement skip the boxing and copying.
            if (container.doesJaccNeedsEJBArguments(this))
              {
                // The array has three slots in the parameter order of the bean method: piid at
                // index 0, the template type at index 1 and userId at index 2.
                __jaccArgs = new java.lang.Object [3];
                __jaccArgs[0] = piid;
                // The array holds Objects, so the primitive int is boxed. For example, a
                // taskTemplateType of 2 is stored as an Integer with value 2 at index 1.
                __jaccArgs[1] = new Integer(taskTemplateType);
                __jaccArgs[2] = userId;
              } // doesJaccNeedsEJBArguments
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 169, __s, __jaccArgs)).createWorkItem(piid, taskTemplateType, userId);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            // Each declared checked exception is noted on __s before it is rethrown, so postInvoke
            // can see that the call ended with an application exception. The caller receives the
            // same exception object the bean threw.
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.GroupWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // An EJBException is not rethrown in this block; it is only passed to
            // setUncheckedLocalException. What the caller then sees depends on that method and on
            // postInvoke.
            __s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catches everything the earlier clauses did not, including runtime exceptions, Errors
            // and anything preInvoke itself throws. It handles them the same way as the two
            // unchecked cases above.
            __s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on every path, whether the call succeeded or threw. It uses the same
                // constant 169 as the preInvoke call, and changing one without the other would
                // break that match.
                container.postInvoke(this, 169, __s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException thrown by postInvoke is recorded on the same record as a
                // failure of the bean call would be.
                __s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally gives __s back even when postInvoke throws something other
                // than RemoteException, so the borrowed record is returned on every exit.
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Follows the same flow as the PIID overload, but the target is named by a String activityID.
     * For that reason it also declares IdWrongTypeException, which gives it sixteen checked
     * exceptions, and it uses constant 170.
     */
    public void createWorkItem(java.lang.String activityID,
                               int taskTemplateType,
                               java.lang.String userId) throws ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.GroupWorkItemException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __jaccArgs =
            null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
              {
                __jaccArgs = new java.lang.Object [3];
                // Index 0 holds the raw String id rather than a PIID, so anything reading the
                // argument array sees the unparsed string.
                __jaccArgs[0] = activityID;
                __jaccArgs[1] = new Integer(taskTemplateType);
                __jaccArgs[2] = userId;
              } // doesJaccNeedsEJBArguments
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 170, __s, __jaccArgs)).createWorkItem(activityID, taskTemplateType, userId);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.GroupWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // This extra catch handles IdWrongTypeException, which only the String-id overloads
            // declare.
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // The handling of unchecked exceptions is the same as in the PIID overload: the
            // exception is recorded on __s and not rethrown here.
            __s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Constant 170 matches the preInvoke call of this overload; the PIID overload uses
                // 169.
                container.postInvoke(this, 170, __s);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards pid to the bean's delete under constant 171. Only six checked exceptions are
     * declared here, so any other exception from the bean falls through to the unchecked handlers.
     */
    public void delete(com.ibm.bpe.api.PIID pid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __jaccArgs =
            null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
              {
                // A one-element array holding pid. A null pid is stored as null, because this
                // wrapper performs no check of its own.
                __jaccArgs = new java.lang.Object [1];
                __jaccArgs[0] = pid;
              } // doesJaccNeedsEJBArguments
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 171, __s, __jaccArgs)).delete(pid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Any exception from the bean that is not one of the six listed above lands here or in
            // the Throwable clause, and none of them is rethrown.
            __s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The same constant 171 is used as in preInvoke, and postInvoke runs whether
                // delete returned normally or not.
                container.postInvoke(this, 171, __s);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                // The record is returned last, after postInvoke, whatever the outcome.
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * The String-id version of delete uses constant 172. It adds IdWrongTypeException, which makes
     * seven checked exceptions that are rethrown unchanged.
     */
    public void delete(java.lang.String pid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __jaccArgs =
            null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
              {
                __jaccArgs = new java.lang.Object [1];
                // The string is stored unconverted, matching the single String parameter the
                // bean's delete receives.
                __jaccArgs[0] = pid;
              } // doesJaccNeedsEJBArguments
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 172, __s, __jaccArgs)).delete(pid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // This catch for IdWrongTypeException is the only difference in exception handling
            // from the PIID delete.
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Constant 172 here matches the preInvoke call above.
                container.postInvoke(this, 172, __s);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards a stored-query name under constant 173. Only three checked exceptions are declared
     * and rethrown, so every other failure goes to the unchecked handlers.
     */
    public void deleteStoredQuery(java.lang.String queryName) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __jaccArgs =
            null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
              {
                __jaccArgs = new java.lang.Object [1];
                // A single slot holds the query name as passed, which may be null.
                __jaccArgs[0] = queryName;
              } // doesJaccNeedsEJBArguments
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 173, __s, __jaccArgs)).deleteStoredQuery(queryName);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // As in the other methods, a Throwable from preInvoke or from the bean is recorded and
            // not rethrown.
            __s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Constant 173 must stay equal to the value given to preInvoke in this method.
                container.postInvoke(this, 173, __s);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * The two-string variant uses constant 174 and passes name and ownerId to the bean in that
     * order. It declares the same three checked exceptions as the one-argument version.
     */
    public void deleteStoredQuery(java.lang.String name,
                                  java.lang.String ownerId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __jaccArgs =
            null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
              {
                // The array order mirrors the parameter order, with the name at index 0 and the
                // owner id at index 1.
                __jaccArgs = new java.lang.Object [2];
                __jaccArgs[0] = name;
                __jaccArgs[1] = ownerId;
              } // doesJaccNeedsEJBArguments
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 174, __s, __jaccArgs)).deleteStoredQuery(name, ownerId);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Constant 174 differs from the one-argument overload's 173, which keeps the two
                // deleteStoredQuery calls apart in the container.
                container.postInvoke(this, 174, __s);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Deletes a work item for a task identified by an AIID, under constant 175. Its fifteen
     * checked exceptions include EngineLastAdminWorkItemException but, unlike the createWorkItem
     * wrappers, not UserDoesNotExistException.
     */
    public void deleteWorkItem(com.ibm.bpe.api.AIID taskId,
                               int taskTemplateType,
                               java.lang.String userId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineLastAdminWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.GroupWorkItemException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __jaccArgs =
            null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
              {
                __jaccArgs = new java.lang.Object [3];
                __jaccArgs[0] = taskId;
                // The template type is boxed at index 1 in the same way as in createWorkItem. For
                // example, 0 becomes Integer 0.
                __jaccArgs[1] = new Integer(taskTemplateType);
                __jaccArgs[2] = userId;
              } // doesJaccNeedsEJBArguments
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 175, __s, __jaccArgs)).deleteWorkItem(taskId, taskTemplateType, userId);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex) {
            // EngineLastAdminWorkItemException is declared and caught only in the two
            // deleteWorkItem wrappers.
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.GroupWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // An unchecked failure of the work-item deletion is recorded on __s and not rethrown
            // from this block.
            __s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Constant 175 matches preInvoke, and postInvoke runs even when deleteWorkItem
                // threw.
                container.postInvoke(this, 175, __s);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * This deleteWorkItem overload takes a PIID instead of an AIID and uses constant 176, the last
     * in this class. Its exception list is identical to the AIID overload.
     */
    public void deleteWorkItem(com.ibm.bpe.api.PIID piid,
                               int taskTemplateType,
                               java.lang.String userId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineLastAdminWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.GroupWorkItemException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __jaccArgs =
            null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
              {
                __jaccArgs = new java.lang.Object [3];
                // Index 0 now holds the PIID. Indexes 1 and 2 keep the same meaning as in the AIID
                // version.
                __jaccArgs[0] = piid;
                __jaccArgs[1] = new Integer(taskTemplateType);
                __jaccArgs[2] = userId;
              } // doesJaccNeedsEJBArguments
            
            ((BusinessFlowManagerBean) container.preInvoke(this, 176, __s, __jaccArgs)).deleteWorkItem(piid, taskTemplateType, userId);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineLastAdminWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.GroupWorkItemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // The catch-all handling is the same as in every other method: the exception is
            // recorded and not rethrown.
            __s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Constant 176 matches the value given to preInvoke in this method.
                container.postInvoke(this, 176, __s);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedLocalException(ex);
            } finally {
                // The borrowed record is given back here on every exit path of the method.
                container.putEJSDeployedSupport(__s);
            }
        }
    }
}
