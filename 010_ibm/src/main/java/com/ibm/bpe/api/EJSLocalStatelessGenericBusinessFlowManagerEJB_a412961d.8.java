/*
 * Entry points for local calls on process templates, work lists, activities and queries, each
 * forwarding one call to a BusinessFlowManagerBean that the container supplies. Every method
 * follows the same sequence: take an EJSDeployedSupport, optionally copy its arguments into an
 * array for the container's JACC check, call preInvoke to get the bean, delegate to it, then call
 * postInvoke and hand the support object back with putEJSDeployedSupport. Checked exceptions that
 * the interface declares are recorded on the support object and rethrown unchanged; any other
 * throwable is only recorded there before postInvoke runs. The container reference from
 * EJSLocalWrapper is the only state the methods share, and each call keeps everything else in
 * locals.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Implements LocalBusinessFlowManager purely by delegation: apart from exception bookkeeping no
 * method holds logic of its own. Each method passes its own number, 64 through 73, to both
 * preInvoke and postInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

  /**
   * Returns whatever the bean returns for ptid; result starts as null and is assigned only after
   * the bean call returns, so the return after the finally block sees either the bean's value or
   * null.
   */
  public ProcessTemplateData getProcessTemplate(PTID ptid) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
    // Taken before the try so that the finally block can always hand it back; if this call itself
    // throws, no bean is invoked and nothing is handed back.
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, and preInvoke then receives null.
    Object[] jaccArguments = null;
    ProcessTemplateData result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // One slot because the method has one parameter; entries follow parameter order.
        jaccArguments = new Object[1];
        jaccArguments[0] = ptid;
      }

      // The number 64 here must match the one given to postInvoke below. An exception from
      // preInvoke skips the bean call and lands in the same catch clauses as one from the bean.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 64, deployedSupport, jaccArguments));

      result = bean.getProcessTemplate(ptid);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
      // Each declared checked exception is noted with setCheckedException and rethrown as is, so
      // the caller gets the same exception object and the finally block still runs first.
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.IdWrongFormatException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      // EJBException, RemoteException and every other Throwable go to setUncheckedLocalException
      // and are not rethrown by these catch clauses. The checked types above must stay ahead of
      // the Throwable clause, because Java rejects a catch that an earlier supertype catch makes
      // unreachable.
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           // Runs on every path, success or failure, with the support object that now holds any
           // recorded exception.
           container.postInvoke(this, 64, deployedSupport);
        }

      catch (RemoteException e) {
        // A RemoteException from postInvoke is recorded the same way; any other exception from
        // postInvoke propagates once the inner finally has run.
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        // Kept in the innermost finally so that the support object is handed back even when
        // postInvoke throws.
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Same sequence as the PTID overload, but it takes a String identifier, uses number 65, and
   * rethrows EngineParameterNullException and IdWrongTypeException where that overload rethrows
   * IdWrongFormatException.
   */
  public ProcessTemplateData getProcessTemplate(String identifier) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] jaccArguments = null;
    ProcessTemplateData result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        jaccArguments = new Object[1];
        // The identifier goes to the JACC array as the raw String, without conversion, exactly as
        // the bean receives it.
        jaccArguments[0] = identifier;
      }

      // Number 65 pairs with the postInvoke call in this method's finally block.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 65, deployedSupport, jaccArguments));

      result = bean.getProcessTemplate(identifier);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.EngineParameterNullException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.IdWrongTypeException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      // Unchecked and remote failures follow the same record-only path as in the PTID overload.
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           container.postInvoke(this, 65, deployedSupport);
        }

      catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        // The support object is handed back last, after postInvoke.
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Forwards the four query arguments to the bean unchanged; threshold is a boxed Integer and may
   * be null, and is passed along as null.
   */
  public ProcessTemplateData[] queryProcessTemplates(String whereClause, String orderByClause, Integer threshold, TimeZone timeZone) throws IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] jaccArguments = null;
    ProcessTemplateData[] result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Four slots in parameter order: whereClause at 0, orderByClause at 1, threshold at 2,
        // timeZone at 3.
        jaccArguments = new Object[4];
        jaccArguments[0] = whereClause;
        jaccArguments[1] = orderByClause;
        jaccArguments[2] = threshold;
        jaccArguments[3] = timeZone;
      }

      // Number 66 pairs with the postInvoke call below.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 66, deployedSupport, jaccArguments));

      result = bean.queryProcessTemplates(whereClause, orderByClause, threshold, timeZone);
    } catch (com.ibm.bpe.api.IdWrongFormatException e) {
      // Ten checked types are rethrown here, matching the throws clause one for one; a type added
      // to the throws clause needs its own clause above the EJBException catch or it takes the
      // unchecked path.
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryInvalidOperandException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryInvalidTimestampException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUndefinedParameterException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUnknownColumnException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUnknownOperatorException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUnknownTableException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           // Called with 66 regardless of whether the query succeeded.
           container.postInvoke(this, 66, deployedSupport);
        }

      catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Runs a named work list through the bean; the single name is the only argument checked by JACC.
   */
  public QueryResultSet executeWorkList(String workListName) throws IdWrongFormatException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] jaccArguments = null;
    QueryResultSet result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        jaccArguments = new Object[1];
        // The name is stored without any null check; a null name reaches both the array and the
        // bean.
        jaccArguments[0] = workListName;
      }

      // Number 67 pairs with the postInvoke call in this method.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 67, deployedSupport, jaccArguments));

      result = bean.executeWorkList(workListName);
    } catch (com.ibm.bpe.api.IdWrongFormatException e) {
      // The nine rethrown checked types are the query family plus IdWrongFormatException,
      // ObjectDoesNotExistException and UnexpectedFailureException.
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryInvalidOperandException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryInvalidTimestampException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUndefinedParameterException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUnknownColumnException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUnknownOperatorException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUnknownTableException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           container.postInvoke(this, 67, deployedSupport);
        }

      catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        // Handed back even if postInvoke throws something other than RemoteException.
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Fetches all activities of the process instance piid, with timeZone passed through to the bean
   * unchanged.
   */
  public QueryResultSet getAllActivities(PIID piid, TimeZone timeZone) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] jaccArguments = null;
    QueryResultSet result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots: piid at 0 and timeZone at 1.
        jaccArguments = new Object[2];
        jaccArguments[0] = piid;
        jaccArguments[1] = timeZone;
      }

      // Number 68 pairs with the postInvoke call below.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 68, deployedSupport, jaccArguments));

      result = bean.getAllActivities(piid, timeZone);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.IdWrongFormatException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.WorkItemManagerException e) {
      // WorkItemManagerException is rethrown like the other declared checked types.
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           container.postInvoke(this, 68, deployedSupport);
        }

      catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * String-identifier overload of getAllActivities; unlike the PIID version it also rethrows
   * IdWrongTypeException, and it uses number 69.
   */
  public QueryResultSet getAllActivities(String identifier, TimeZone timeZone) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] jaccArguments = null;
    QueryResultSet result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        jaccArguments = new Object[2];
        // The identifier takes slot 0 and timeZone slot 1, matching the PIID overload's layout.
        jaccArguments[0] = identifier;
        jaccArguments[1] = timeZone;
      }

      // Number 69 pairs with the postInvoke call in this method.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 69, deployedSupport, jaccArguments));

      result = bean.getAllActivities(identifier, timeZone);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.IdWrongFormatException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.IdWrongTypeException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.WorkItemManagerException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           container.postInvoke(this, 69, deployedSupport);
        }

      catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Runs a stored query by name, with skipTuples handed to the bean as given; a null skipTuples is
   * passed along as null.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples) throws IdWrongFormatException, ObjectDoesNotExistException, EngineParameterNullException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] jaccArguments = null;
    QueryResultSet result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots: storedQueryName at 0 and skipTuples at 1.
        jaccArguments = new Object[2];
        jaccArguments[0] = storedQueryName;
        jaccArguments[1] = skipTuples;
      }

      // Number 70 pairs with the postInvoke call below.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 70, deployedSupport, jaccArguments));

      result = bean.query(storedQueryName, skipTuples);
    } catch (com.ibm.bpe.api.IdWrongFormatException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.EngineParameterNullException e) {
      // EngineParameterNullException sits between the identifier and query exception clauses; the
      // order among unrelated checked types does not change which clause catches.
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryInvalidOperandException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryInvalidTimestampException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUndefinedParameterException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUnknownColumnException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUnknownOperatorException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.QueryUnknownTableException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           container.postInvoke(this, 70, deployedSupport);
        }

      catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Six-argument ad hoc query. Only two checked types are declared and rethrown, so any other
   * exception from the bean, whatever its type, takes the setUncheckedLocalException path.
   */
  public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone) throws WorkItemManagerException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] jaccArguments = null;
    QueryResultSet result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Six slots in parameter order, with skipTuples at 3, threshold at 4 and timeZone at 5.
        jaccArguments = new Object[6];
        jaccArguments[0] = selectClause;
        jaccArguments[1] = whereClause;
        jaccArguments[2] = orderByClause;
        jaccArguments[3] = skipTuples;
        jaccArguments[4] = threshold;
        jaccArguments[5] = timeZone;
      }

      // Number 71 pairs with the postInvoke call below.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 71, deployedSupport, jaccArguments));

      result = bean.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
    } catch (com.ibm.bpe.api.WorkItemManagerException e) {
      // WorkItemManagerException and UnexpectedFailureException are the only types the caller
      // receives directly from this method.
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           container.postInvoke(this, 71, deployedSupport);
        }

      catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Five-argument query without skipTuples; it differs from the six-argument overload only in
   * argument count and in using number 72.
   */
  public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone) throws WorkItemManagerException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] jaccArguments = null;
    QueryResultSet result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Five slots, so threshold sits at index 3 here and at index 4 in the six-argument
        // overload; code reading the array cannot assume one layout for both.
        jaccArguments = new Object[5];
        jaccArguments[0] = selectClause;
        jaccArguments[1] = whereClause;
        jaccArguments[2] = orderByClause;
        jaccArguments[3] = threshold;
        jaccArguments[4] = timeZone;
      }

      // Number 72 pairs with the postInvoke call in this method.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 72, deployedSupport, jaccArguments));

      result = bean.query(selectClause, whereClause, orderByClause, threshold, timeZone);
    } catch (com.ibm.bpe.api.WorkItemManagerException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           container.postInvoke(this, 72, deployedSupport);
        }

      catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Like the six-argument query, but calls the bean's queryAll and adds
   * EngineNotAuthorizedException and EngineParameterNullException to the rethrown types.
   */
  public QueryResultSet queryAll(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone) throws EngineNotAuthorizedException, EngineParameterNullException, WorkItemManagerException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] jaccArguments = null;
    QueryResultSet result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Same six-slot layout as the six-argument query: selectClause, whereClause,
        // orderByClause, skipTuples, threshold, timeZone.
        jaccArguments = new Object[6];
        jaccArguments[0] = selectClause;
        jaccArguments[1] = whereClause;
        jaccArguments[2] = orderByClause;
        jaccArguments[3] = skipTuples;
        jaccArguments[4] = threshold;
        jaccArguments[5] = timeZone;
      }

      // Number 73 pairs with the postInvoke call below.
      BusinessFlowManagerBean bean = ((BusinessFlowManagerBean)container.preInvoke(this, 73, deployedSupport, jaccArguments));

      result = bean.queryAll(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
      // EngineNotAuthorizedException is rethrown unchanged, so the caller sees that exception
      // object as the bean raised it.
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.EngineParameterNullException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.WorkItemManagerException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e);
      throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    } catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    } finally {
        try {
           // The last postInvoke in this class, called with 73 on every path.
           container.postInvoke(this, 73, deployedSupport);
        }

      catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally {
        // Handing the support object back closes the sequence that began before the try.
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
}
