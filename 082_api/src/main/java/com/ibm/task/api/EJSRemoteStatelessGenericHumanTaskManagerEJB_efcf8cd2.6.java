package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

/**
 * Remote wrapper for HumanTaskManager. Every method follows the same steps. It takes an
 * EJSDeployedSupport from the container and calls preInvoke to obtain the HumanTaskManagerBean. It
 * then calls the bean method of the same name and records any exception on s. Finally it calls
 * postInvoke and returns s to the container. Each method passes its own fixed index, 52 through
 * 62, to both preInvoke and postInvoke.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
      extends EJSWrapper
      implements HumanTaskManager
{

   /**
    * Runs the five-argument query on the bean under index 52. Every declared checked exception is
    * passed through as is. Anything undeclared reaches the caller as a RemoteException.
    */
   public QueryResultSet query(
         java.lang.String p1,
         java.lang.String p2,
         java.lang.Integer p3,
         java.lang.Integer p4,
         java.util.List p5)
         throws
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidStoredQueryParametersException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.QueryCannotJoinException,
            com.ibm.task.api.QueryInvalidOperandException,
            com.ibm.task.api.QueryInvalidTimestampException,
            com.ibm.task.api.QueryUndefinedParameterException,
            com.ibm.task.api.QueryUnknownColumnException,
            com.ibm.task.api.QueryUnknownOperatorException,
            com.ibm.task.api.QueryUnknownTableException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      // s is taken before the try. If this call fails, neither postInvoke nor
      // putEJSDeployedSupport runs.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // Passed to preInvoke as null unless the check below fills it.
      Object[] o = null;
      QueryResultSet result = null;
      try
      {
         // The argument array is built only when the container asks for it. Otherwise o stays null
         // and preInvoke receives null.
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2,p3,p4,p5};
         }

         // The bean method runs only after preInvoke has returned. The object it returns is cast
         // to the bean class before the call.
         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 52, s, o)).query(p1,p2,p3,p4,p5);
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         // Recording the exception on s before rethrowing it means postInvoke, which runs
         // afterwards in finally, is handed s with that exception on it. The checked exception
         // reaches the caller unchanged.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidStoredQueryParametersException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryCannotJoinException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryInvalidOperandException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryInvalidTimestampException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryUndefinedParameterException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryUnknownColumnException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryUnknownOperatorException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryUnknownTableException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         // This handler and the next one do not rethrow. What the caller sees is left to
         // setUncheckedException. If it returns normally, control passes through finally and the
         // method returns result, which is still null.
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         // Any other Throwable is recorded on s first, then wrapped with the original as cause.
         // This covers runtime exceptions and errors from the bean. As a result the caller only
         // ever sees a type listed in the throws clause. This handler has to stay last, because
         // Java rejects a catch placed after one for its supertype.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         // The nested finally hands s back to the container even when postInvoke throws.
         // postInvoke must run before the hand-back, since it is given s.
         try
         {
            // Keep this index equal to the one given to preInvoke in this method.
            container.postInvoke(this, 52, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      // Null if the bean returned null.
      return result;
   }

   /**
    * Six-argument query with a TimeZone, under index 53. Only ParameterNullException,
    * UnexpectedFailureException and WorkItemManagerException are passed through as checked
    * exceptions.
    */
   public QueryResultSet query(
         java.lang.String p1,
         java.lang.String p2,
         java.lang.String p3,
         java.lang.Integer p4,
         java.lang.Integer p5,
         java.util.TimeZone p6)
         throws
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            com.ibm.task.api.WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      QueryResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2,p3,p4,p5,p6};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 53, s, o)).query(p1,p2,p3,p4,p5,p6);
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Same index as the preInvoke in this method.
            container.postInvoke(this, 53, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * Five-argument query with a TimeZone, under index 54. The exception handling is the same as in
    * the six-argument form.
    */
   public QueryResultSet query(
         java.lang.String p1,
         java.lang.String p2,
         java.lang.String p3,
         java.lang.Integer p4,
         java.util.TimeZone p5)
         throws
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            com.ibm.task.api.WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      QueryResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2,p3,p4,p5};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 54, s, o)).query(p1,p2,p3,p4,p5);
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Same index as the preInvoke in this method.
            container.postInvoke(this, 54, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * queryAll on the bean, under index 55. Unlike the query overloads that take a TimeZone, it
    * also passes NotAuthorizedException through.
    */
   public QueryResultSet queryAll(
         java.lang.String p1,
         java.lang.String p2,
         java.lang.String p3,
         java.lang.Integer p4,
         java.lang.Integer p5,
         java.util.TimeZone p6)
         throws
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            com.ibm.task.api.WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      QueryResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2,p3,p4,p5,p6};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 55, s, o)).queryAll(p1,p2,p3,p4,p5,p6);
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Same index as the preInvoke in this method.
            container.postInvoke(this, 55, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getUsersInRole for a TKIID, under index 56.
    */
   public StaffResultSet getUsersInRole(
         com.ibm.task.api.TKIID p1,
         int p2)
         throws
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidAssignmentReasonException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WorkItemManagerException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StaffResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // The int is boxed only so it fits in the Object array. The bean itself still receives
            // the primitive p2.
            o = new Object[] {p1,new Integer(p2)};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 56, s, o)).getUsersInRole(p1,p2);
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 56, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getUsersInRole for a TKTID, under index 57. It declares the same exceptions as the TKIID
    * form.
    */
   public StaffResultSet getUsersInRole(
         com.ibm.task.api.TKTID p1,
         int p2)
         throws
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidAssignmentReasonException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WorkItemManagerException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StaffResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // Boxing is needed only for the argument array, as in the TKIID form.
            o = new Object[] {p1,new Integer(p2)};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 57, s, o)).getUsersInRole(p1,p2);
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 57, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getUsersInRole for an ID given as a String, under index 58. This form also passes
    * IdWrongTypeException through, which the typed-ID forms do not declare.
    */
   public StaffResultSet getUsersInRole(
         java.lang.String p1,
         int p2)
         throws
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.InvalidAssignmentReasonException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WorkItemManagerException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StaffResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // Boxing is needed only for the argument array.
            o = new Object[] {p1,new Integer(p2)};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 58, s, o)).getUsersInRole(p1,p2);
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 58, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * resolveStaffQuery on the bean, under index 59. StaffServiceRuntimeException is handled here
    * as a declared checked exception, so it is passed through rather than wrapped.
    */
   public StaffResultSet resolveStaffQuery(
         java.lang.String p1,
         java.lang.String p2,
         int p3,
         java.util.Map p4)
         throws
            com.ibm.task.api.InvalidParameterException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.StaffServiceRuntimeException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StaffResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // Only p3 needs boxing. The Map and both strings go into the array as they are.
            o = new Object[] {p1,p2,new Integer(p3),p4};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 59, s, o)).resolveStaffQuery(p1,p2,p3,p4);
      }
      catch (com.ibm.task.api.InvalidParameterException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.StaffServiceRuntimeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 59, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getStoredQuery by an int and a name, under index 60.
    */
   public StoredQuery getStoredQuery(
         int p1,
         java.lang.String p2)
         throws
            com.ibm.task.api.InvalidParameterException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StoredQuery result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // p1 is boxed only for the argument array.
            o = new Object[] {new Integer(p1),p2};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 60, s, o)).getStoredQuery(p1,p2);
      }
      catch (com.ibm.task.api.InvalidParameterException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 60, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getStoredQuery by name alone, under index 61. It does not declare NotAuthorizedException.
    */
   public StoredQuery getStoredQuery(
         java.lang.String p1)
         throws
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StoredQuery result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 61, s, o)).getStoredQuery(p1);
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 61, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getStoredQuery by two strings, under index 62. This form does declare NotAuthorizedException
    * and passes it through.
    */
   public StoredQuery getStoredQuery(
         java.lang.String p1,
         java.lang.String p2)
         throws
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StoredQuery result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 62, s, o)).getStoredQuery(p1,p2);
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Same index as the preInvoke in this method.
            container.postInvoke(this, 62, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }
}
