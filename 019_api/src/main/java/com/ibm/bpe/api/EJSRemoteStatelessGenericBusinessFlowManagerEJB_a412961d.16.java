/*
 * Forwards each remote call on the BusinessFlowManager interface to a BusinessFlowManagerBean
 * instance supplied by the container, wrapping every call in the same bracket. A method borrows an
 * EJSDeployedSupport from the container, packs its arguments into an Object array only when the
 * container reports that JACC needs them, and passes a fixed per-method number to preInvoke to
 * obtain the bean. Declared checked exceptions from the bean are recorded on the support object
 * and rethrown unchanged, and any Throwable not caught by an earlier clause is recorded as
 * unchecked and rethrown wrapped in a RemoteException. On every exit from the try, postInvoke runs
 * with the same number, and only then is the support object returned through
 * putEJSDeployedSupport.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Implements BusinessFlowManager purely by delegation. It declares no fields of its own, so each
 * method keeps its per-call state (support object, argument array, bean reference) in locals and
 * relies on the container field inherited from EJSWrapper. Two calls on one wrapper therefore
 * share only that container, never each other's locals.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper
                implements BusinessFlowManager
{

    // Remote interface EJB methods.

    public void complete(String id, ClientObjectWrapper message, String name)
        throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Declare local variables.
        EJSDeployedSupport ejsSupport = null;
        Object[] ejsParams;
        // Starts as null and is set only by the cast of preInvoke's result; if preInvoke throws,
        // the bean method is never reached.
        BusinessFlowManagerBean beanRef = null;

        // Borrowed before the try so that the finally block always has a support object to hand to
        // postInvoke and then return. If this call itself throws, the try has not been entered, so
        // neither postInvoke nor putEJSDeployedSupport runs.
        ejsSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so in the common case preInvoke
        // receives null rather than an array.
        ejsParams = null;
        try {
            // The array is allocated only when the container reports that JACC needs the EJB
            // arguments. Its entries follow the parameter order of complete: id, message, name.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejsParams = new Object[] {
                    id,
                    message,
                    name,
                };
            }

            // The value 145 passed here must equal the one passed to postInvoke in the finally
            // block. preInvoke hands back the bean as an Object; if it were not a
            // BusinessFlowManagerBean, the cast would throw ClassCastException, which the
            // Throwable clause turns into a RemoteException.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 145, ejsSupport, ejsParams);

            // Delegates with the same arguments in the same order; complete returns nothing, so it
            // finishes normally only if both this call and postInvoke do.
            beanRef.complete(id,message,name);
        }
        catch (ApplicationVetoException e) {
            // Each declared checked exception is first recorded on the support object, so
            // postInvoke can see that the call ended with an application exception, and is then
            // rethrown unchanged so the caller receives its original type.
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineNotAuthorizedException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineParameterNullException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongKindException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongMessageTypeException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongStateException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (IdWrongTypeException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (EJBException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            // Reached by anything the clauses above do not name, such as a RuntimeException other
            // than EJBException, or an Error. It is recorded as unchecked and rethrown as a
            // RemoteException whose cause is the original, which fits the declared throws clause.
            ejsSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            // postInvoke runs on every exit from the try, normal or exceptional, with the same
            // number 145 used in preInvoke. The nested try makes sure the support object is still
            // returned when postInvoke itself throws.
            try {
                container.postInvoke(this, 145, ejsSupport);
            } finally {
                // Last use of the support object in this method; it is given back to the container
                // whether or not postInvoke succeeded.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }

    /**
     * Forwards the six-argument stored-query creation with method number 146. It passes five
     * checked exceptions through: EngineNotAuthorizedException, EngineParameterNullException,
     * InvalidLengthException, StoredQueryNameNotUniqueException and UnexpectedFailureException.
     */
    public void createStoredQuery(String queryName, String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone)
        throws EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, StoredQueryNameNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Declare local variables.
        EJSDeployedSupport ejsSupport = null;
        Object[] ejsParams;
        BusinessFlowManagerBean beanRef = null;

        // Same bracket as in complete: the support object is borrowed outside the try so the
        // finally block can always finish and return it.
        ejsSupport = container.getEJSDeployedSupport(this);
        ejsParams = null;
        try {
            // The six entries follow parameter order; threshold is already an Integer, so nothing
            // is boxed, and null arguments are stored as null entries.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejsParams = new Object[] {
                    queryName,
                    selectClause,
                    whereClause,
                    orderByClause,
                    threshold,
                    timeZone,
                };
            }

            // Uses 146, and the finally block passes 146 to postInvoke. The overloads below use
            // 147 and 148, so when a method is copied both occurrences of its number have to
            // change together.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 146, ejsSupport, ejsParams);

            // Calls the bean's six-argument overload; the compile-time types of the arguments
            // select it.
            beanRef.createStoredQuery(queryName,selectClause,whereClause,orderByClause,threshold,timeZone);
        }
        catch (EngineNotAuthorizedException e) {
            // Checked exceptions are recorded before rethrowing so postInvoke can treat the call
            // as ending with an application exception.
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineParameterNullException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (InvalidLengthException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (StoredQueryNameNotUniqueException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (EJBException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ejsSupport.setUncheckedException(e);
            // Anything not named above leaves this method only as a RemoteException carrying the
            // original as its cause.
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Always runs with 146, matching preInvoke, before the support object is returned.
                container.postInvoke(this, 146, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }

    /**
     * Eight-argument overload that adds parameters and tableName after timeZone and uses method
     * number 147. Its checked exceptions are EngineParameterNullException, InvalidLengthException,
     * InvalidParameterException, StoredQueryNameNotUniqueException and UnexpectedFailureException;
     * EngineNotAuthorizedException is not among them here.
     */
    public void createStoredQuery(String queryName, String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone, List parameters, String tableName)
        throws EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Declare local variables.
        EJSDeployedSupport ejsSupport = null;
        Object[] ejsParams;
        BusinessFlowManagerBean beanRef = null;

        ejsSupport = container.getEJSDeployedSupport(this);
        ejsParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Eight entries with parameters and tableName last, in the same order as the bean
                // call below; the array holds the List reference itself.
                ejsParams = new Object[] {
                    queryName,
                    selectClause,
                    whereClause,
                    orderByClause,
                    threshold,
                    timeZone,
                    parameters,
                    tableName,
                };
            }

            // Uses 147, which the finally block repeats for postInvoke.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 147, ejsSupport, ejsParams);

            beanRef.createStoredQuery(queryName,selectClause,whereClause,orderByClause,threshold,timeZone,parameters,tableName);
        }
        catch (EngineParameterNullException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (InvalidLengthException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (InvalidParameterException e) {
            // InvalidParameterException appears only in the eight- and nine-argument forms, the
            // ones that take a parameters list.
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (StoredQueryNameNotUniqueException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (EJBException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ejsSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Runs with 147 on every exit from the try, before the support object is returned.
                container.postInvoke(this, 147, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }

    /**
     * Nine-argument overload that puts userId before every other stored-query argument and uses
     * method number 148. It passes six checked exceptions through, the union of the two previous
     * forms' sets.
     */
    public void createStoredQuery(String userId, String queryName, String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone, List parameters, String tableName)
        throws EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Declare local variables.
        EJSDeployedSupport ejsSupport = null;
        Object[] ejsParams;
        BusinessFlowManagerBean beanRef = null;

        ejsSupport = container.getEJSDeployedSupport(this);
        ejsParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // userId comes first, so every other entry sits one position later than in the
                // eight-argument form.
                ejsParams = new Object[] {
                    userId,
                    queryName,
                    selectClause,
                    whereClause,
                    orderByClause,
                    threshold,
                    timeZone,
                    parameters,
                    tableName,
                };
            }

            // Uses 148, repeated in the finally block for postInvoke.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 148, ejsSupport, ejsParams);

            // Argument order here must stay in step with the array above, with userId first.
            beanRef.createStoredQuery(userId,queryName,selectClause,whereClause,orderByClause,threshold,timeZone,parameters,tableName);
        }
        catch (EngineNotAuthorizedException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineParameterNullException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (InvalidLengthException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (InvalidParameterException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (StoredQueryNameNotUniqueException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (EJBException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ejsSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Runs with 148 on every exit from the try, then the nested finally returns the
                // support object.
                container.postInvoke(this, 148, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }

    /**
     * Creates a work item for an AIID with method number 149. It passes fourteen checked
     * exceptions through, each recorded on the support object and then rethrown.
     */
    public void createWorkItem(AIID aiid, int reason, String userId)
        throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
        // Declare local variables.
        EJSDeployedSupport ejsSupport = null;
        Object[] ejsParams;
        BusinessFlowManagerBean beanRef = null;

        ejsSupport = container.getEJSDeployedSupport(this);
        ejsParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // reason is an int, so autoboxing stores it as an Integer in the array, while the
                // bean call below still receives the primitive.
                ejsParams = new Object[] {
                    aiid,
                    reason,
                    userId,
                };
            }

            // Uses 149, which the finally block repeats for postInvoke.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 149, ejsSupport, ejsParams);

            // The AIID static type selects the bean's AIID overload of createWorkItem.
            beanRef.createWorkItem(aiid,reason,userId);
        }
        catch (ApplicationVetoException e) {
            // As in the other methods, every catch clause up to WorkItemManagerException records
            // the exception as checked and rethrows the same object.
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineEverybodyWorkItemException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineNotAuthorizedException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineParameterNullException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineProcessReaderWorkItemException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongKindException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongStateException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (HumanTaskManagerException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (InvalidLengthException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UserDoesNotExistException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (EJBException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ejsSupport.setUncheckedException(e);
            // Undeclared failures leave only as a RemoteException with the original as its cause.
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Runs with 149 on every exit from the try, before the support object is returned.
                container.postInvoke(this, 149, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }

    /**
     * PIID counterpart of the previous method, using method number 150 and the same fourteen
     * checked exceptions.
     */
    public void createWorkItem(PIID piid, int reason, String userId)
        throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
        // Declare local variables.
        EJSDeployedSupport ejsSupport = null;
        Object[] ejsParams;
        BusinessFlowManagerBean beanRef = null;

        ejsSupport = container.getEJSDeployedSupport(this);
        ejsParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Same layout as the AIID form, with piid in the first slot and reason boxed to
                // Integer.
                ejsParams = new Object[] {
                    piid,
                    reason,
                    userId,
                };
            }

            // Uses 150, repeated for postInvoke in the finally block.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 150, ejsSupport, ejsParams);

            // The PIID static type selects the bean's PIID overload.
            beanRef.createWorkItem(piid,reason,userId);
        }
        catch (ApplicationVetoException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineEverybodyWorkItemException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineNotAuthorizedException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineParameterNullException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineProcessReaderWorkItemException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongKindException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongStateException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (HumanTaskManagerException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (InvalidLengthException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UserDoesNotExistException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (EJBException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ejsSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Runs with 150 on every exit from the try, before the support object is returned.
                container.postInvoke(this, 150, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }

    /**
     * String-id form of createWorkItem with method number 151. It declares fifteen checked
     * exceptions, the fourteen of the typed-id forms plus IdWrongTypeException.
     */
    public void createWorkItem(String id, int reason, String userId)
        throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
        // Declare local variables.
        EJSDeployedSupport ejsSupport = null;
        Object[] ejsParams;
        BusinessFlowManagerBean beanRef = null;

        ejsSupport = container.getEJSDeployedSupport(this);
        ejsParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The id is stored as the String received, followed by the boxed reason and
                // userId.
                ejsParams = new Object[] {
                    id,
                    reason,
                    userId,
                };
            }

            // Uses 151, which the finally block repeats for postInvoke.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 151, ejsSupport, ejsParams);

            beanRef.createWorkItem(id,reason,userId);
        }
        catch (ApplicationVetoException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineEverybodyWorkItemException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineNotAuthorizedException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineParameterNullException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineProcessReaderWorkItemException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongKindException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongStateException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (HumanTaskManagerException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (IdWrongTypeException e) {
            // IdWrongTypeException is caught only in methods that take the id as a String:
            // complete, this createWorkItem, and delete(String).
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (InvalidLengthException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UserDoesNotExistException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (EJBException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ejsSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Runs with 151 on every exit from the try, before the support object is returned.
                container.postInvoke(this, 151, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }

    /**
     * Deletes by PIID with method number 152, passing six checked exceptions through.
     */
    public void delete(PIID piid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Declare local variables.
        EJSDeployedSupport ejsSupport = null;
        Object[] ejsParams;
        BusinessFlowManagerBean beanRef = null;

        ejsSupport = container.getEJSDeployedSupport(this);
        ejsParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array, built only when the container asks for the arguments.
                ejsParams = new Object[] {
                    piid,
                };
            }

            // Uses 152, repeated for postInvoke in the finally block.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 152, ejsSupport, ejsParams);

            // The PIID static type selects the bean's PIID overload of delete.
            beanRef.delete(piid);
        }
        catch (EngineNotAuthorizedException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongKindException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongStateException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (EJBException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ejsSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Runs with 152 on every exit from the try, then the support object is returned.
                container.postInvoke(this, 152, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }

    /**
     * String form of delete with method number 153. It adds IdWrongTypeException to the six
     * exceptions of the PIID form, for seven in total.
     */
    public void delete(String piid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Declare local variables.
        EJSDeployedSupport ejsSupport = null;
        Object[] ejsParams;
        BusinessFlowManagerBean beanRef = null;

        ejsSupport = container.getEJSDeployedSupport(this);
        ejsParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejsParams = new Object[] {
                    piid,
                };
            }

            // Uses 153, which the finally block repeats for postInvoke.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 153, ejsSupport, ejsParams);

            // Here piid is declared as a String, so this call resolves to the bean's
            // delete(String) overload even though the parameter shares its name with the PIID form
            // above.
            beanRef.delete(piid);
        }
        catch (EngineNotAuthorizedException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongKindException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (EngineWrongStateException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (IdWrongTypeException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            ejsSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (EJBException e) {
            ejsSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ejsSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Runs with 153 on every exit from the try; the nested finally then returns the
                // support object even if this call throws.
                container.postInvoke(this, 153, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }

}
