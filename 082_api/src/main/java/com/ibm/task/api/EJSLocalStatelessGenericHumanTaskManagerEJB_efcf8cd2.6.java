package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Local-interface wrapper for the human task manager. Every method has the same shape: take a
 * deployed-support object from the container, let the container run its pre-invoke step, delegate
 * to HumanTaskManagerBean, then always run post-invoke and hand the support object back.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
  extends EJSLocalWrapper
  implements LocalHumanTaskManager
{
  public QueryResultSet query(String queryName, String queryOwner, Integer startIndex, Integer threshold, List parameters)
    throws IdWrongFormatException, InvalidStoredQueryParametersException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
  {
    // Taken before the try so that the finally block below always has the same object to pass to
    // postInvoke and to return with putEJSDeployedSupport.
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    QueryResultSet ___result = null;
    try
    {
      // The argument array is built only when the container says JACC needs the EJB arguments.
      // Otherwise parms stays null and preInvoke receives null, so nothing is allocated on the
      // common path.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[5];
      }
      if (parms != null)
      {
        // Slots follow the declared parameter order of the method. If a parameter is added,
        // removed or reordered, this array and its length must change with it.
        parms[0] = queryName;
        parms[1] = queryOwner;
        parms[2] = startIndex;
        parms[3] = threshold;
        parms[4] = parameters;
      }
      // preInvoke supplies the bean instance that receives the call. The number passed here must
      // match the one passed to postInvoke in the finally block. Each method in this class uses
      // its own number.
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 52, s, parms);
      ___result = ejb.query(queryName, queryOwner, startIndex, threshold, parameters);
    }
    catch (IdWrongFormatException ex)
    {
      // A declared checked exception is recorded on the support object and then rethrown
      // unchanged, so the caller sees the bean's own exception type.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidStoredQueryParametersException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryCannotJoinException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryInvalidOperandException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryInvalidTimestampException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryUndefinedParameterException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryUnknownColumnException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryUnknownOperatorException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryUnknownTableException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      // Unchecked failures are only recorded on the support object and are not rethrown in this
      // method. Any exception the caller sees for them can only come from the container calls in
      // the finally block. If none comes, the method falls through and returns ___result, which is
      // still null when the bean call did not complete.
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // Throwable is caught last so that the more specific handlers above take precedence.
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      // postInvoke runs on every path, whether the call succeeded, threw a checked exception or
      // failed unchecked. That way each preInvoke is matched by exactly one postInvoke.
      try
      {
        this.container.postInvoke(this, 52, s);
      }
      catch (RemoteException ex2)
      {
        // A RemoteException from postInvoke is recorded like any other unchecked local failure and
        // is not thrown from here.
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        // Nested finally, so the support object goes back to the container even if postInvoke
        // throws something that is not a RemoteException.
        this.container.putEJSDeployedSupport(s);
      }
    }
    // This is null unless the bean call returned normally.
    return ___result;
  }
  
  /**
   * Ad hoc query with paging. The six arguments, including skipTuples, go into parms in
   * declaration order.
   */
  public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone)
    throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    QueryResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[6];
      }
      if (parms != null)
      {
        parms[0] = selectClause;
        parms[1] = whereClause;
        parms[2] = orderByClause;
        parms[3] = skipTuples;
        parms[4] = threshold;
        parms[5] = timeZone;
      }
      // Uses a different number from the stored-query overload above. That number is repeated in
      // postInvoke below.
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 53, s, parms);
      ___result = ejb.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 53, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * The same query without skipTuples, so parms holds five entries and threshold moves to slot 3.
   */
  public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone)
    throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    QueryResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[5];
      }
      if (parms != null)
      {
        parms[0] = selectClause;
        parms[1] = whereClause;
        parms[2] = orderByClause;
        parms[3] = threshold;
        parms[4] = timeZone;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 54, s, parms);
      ___result = ejb.query(selectClause, whereClause, orderByClause, threshold, timeZone);
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 54, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Same arguments as the paged query, but delegates to queryAll. Unlike the query overloads, it
   * also declares NotAuthorizedException.
   */
  public QueryResultSet queryAll(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone)
    throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    QueryResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[6];
      }
      if (parms != null)
      {
        parms[0] = selectClause;
        parms[1] = whereClause;
        parms[2] = orderByClause;
        parms[3] = skipTuples;
        parms[4] = threshold;
        parms[5] = timeZone;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 55, s, parms);
      ___result = ejb.queryAll(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 55, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Looks up the users in a role for a TKIID. The int role is boxed into slot 1, because parms
   * holds only objects.
   */
  public StaffResultSet getUsersInRole(TKIID tkiid, int role)
    throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StaffResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = tkiid;
        // The boxed copy exists only for the JACC argument array. The bean itself receives the
        // primitive role.
        parms[1] = new Integer(role);
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 56, s, parms);
      ___result = ejb.getUsersInRole(tkiid, role);
    }
    catch (IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 56, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * The TKTID variant of getUsersInRole. Apart from the id type and its own number, it is the same
   * as the TKIID variant.
   */
  public StaffResultSet getUsersInRole(TKTID tktid, int role)
    throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StaffResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = tktid;
        parms[1] = new Integer(role);
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 57, s, parms);
      ___result = ejb.getUsersInRole(tktid, role);
    }
    catch (IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 57, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * The variant that takes a string identifier. It additionally declares IdWrongTypeException,
   * which is caught and rethrown like the other checked exceptions.
   */
  public StaffResultSet getUsersInRole(String identifier, int role)
    throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StaffResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = identifier;
        parms[1] = new Integer(role);
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 58, s, parms);
      ___result = ejb.getUsersInRole(identifier, role);
    }
    catch (IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 58, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Resolves a staff query. substitutionPolicy is boxed for parms, and contextVariables is placed
   * in the array by reference.
   */
  public StaffResultSet resolveStaffQuery(String staffPluginProvider, String staffQuery, int substitutionPolicy, Map contextVariables)
    throws InvalidParameterException, ParameterNullException, StaffServiceRuntimeException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StaffResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[4];
      }
      if (parms != null)
      {
        parms[0] = staffPluginProvider;
        parms[1] = staffQuery;
        // The primitive is boxed only for the JACC argument array. The bean call below receives
        // the int directly.
        parms[2] = new Integer(substitutionPolicy);
        parms[3] = contextVariables;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 59, s, parms);
      ___result = ejb.resolveStaffQuery(staffPluginProvider, staffQuery, substitutionPolicy, contextVariables);
    }
    catch (InvalidParameterException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (StaffServiceRuntimeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 59, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Stored-query lookup by kind and name. Here the boxed int occupies slot 0, because kind is
   * declared first.
   */
  public StoredQuery getStoredQuery(int kind, String storedQueryName)
    throws InvalidParameterException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StoredQuery ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = new Integer(kind);
        parms[1] = storedQueryName;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 60, s, parms);
      ___result = ejb.getStoredQuery(kind, storedQueryName);
    }
    catch (InvalidParameterException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 60, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Lookup by name only. A one-element parms is still allocated when JACC needs arguments.
   */
  public StoredQuery getStoredQuery(String storedQueryName)
    throws ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StoredQuery ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
      }
      if (parms != null)
      {
        parms[0] = storedQueryName;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 61, s, parms);
      ___result = ejb.getStoredQuery(storedQueryName);
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 61, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Lookup by name and owner. Unlike the name-only overload, it declares NotAuthorizedException.
   */
  public StoredQuery getStoredQuery(String queryName, String queryOwner)
    throws NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StoredQuery ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = queryName;
        parms[1] = queryOwner;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 62, s, parms);
      ___result = ejb.getStoredQuery(queryName, queryOwner);
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 62, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
}
