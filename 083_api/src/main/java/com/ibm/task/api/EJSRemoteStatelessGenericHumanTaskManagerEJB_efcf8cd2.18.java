/*
 * Exposes nine remote task-manager operations, each forwarding to the bean instance that the
 * container returns from preInvoke. Every method follows the same sequence: borrow an
 * EJSDeployedSupport from the container, build an Object array of the arguments only if the
 * container asks for one, call preInvoke with a per-method number from 171 to 179, invoke the
 * same-named bean method, then in finally call postInvoke with that same number and hand the
 * support object back. Declared application exceptions are recorded on the support object as
 * checked and rethrown unchanged, while any other throwable is recorded as unchecked. Overloads
 * differ in the identifier type they pass, and the ones taking a String identifier also declare
 * IdWrongTypeException.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated remote EJB wrapper for the human task manager. Each method routes its
 * call to the bean through the container's preInvoke/postInvoke handling.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager
{
 
   /**
    * Forwards the TKIID form of deleteWorkItem to the bean under method number 171, catching each
    * of the sixteen declared application exceptions separately so each can be recorded before it
    * is rethrown.
    */
   public void deleteWorkItem(com.ibm.task.api.TKIID tkiid, int reason, java.lang.String userId) throws com.ibm.task.api.ApplicationVetoException,com.ibm.task.api.EverybodyWorkItemException,com.ibm.task.api.GroupWorkItemException,com.ibm.task.api.IdWrongFormatException,com.ibm.task.api.InvalidAssignmentReasonException,com.ibm.task.api.InvalidLengthException,com.ibm.task.api.LastAdminWorkItemException,com.ibm.task.api.NotAuthorizedException,com.ibm.task.api.WorkItemDoesNotExistException,com.ibm.task.api.ObjectDoesNotExistException,com.ibm.task.api.ParameterNullException,com.ibm.task.api.TaskDelegationNotSupportedException,com.ibm.task.api.WorkItemManagerException,com.ibm.task.api.WrongKindException,com.ibm.task.api.WrongStateException,com.ibm.task.api.UnexpectedFailureException ,java.rmi.RemoteException,javax.ejb.EJBException
   {
      // The support object is taken before the try, so if getEJSDeployedSupport itself throws,
      // neither postInvoke nor putEJSDeployedSupport runs; once it is taken, the finally block
      // below always returns it.
      EJSDeployedSupport s =
      container.getEJSDeployedSupport(this); 
      // args stays null unless the container asks for the arguments, so in that case preInvoke
      // receives null and no array is allocated.
      Object[] args = (Object[]) null;
      try
      {
                  
         // the container passes the arguments on only when JACC needs them
         if (container.doesJaccNeedsEJBArguments(this)) {
            // The array length equals the parameter count, three here, and the slots follow
            // parameter order, so the container sees tkiid, reason and userId at indexes 0, 1 and
            // 2.
            args = new Object[3];

            args[0] = tkiid;

            // The int is boxed because the array holds only objects; a reason of 5, for example,
            // becomes an Integer holding 5 in args[1].
            args[1] = new Integer(reason);

            args[2] = userId;

         }
         
         ((HumanTaskManagerBean)
         container.preInvoke(this, 171, s, args)).deleteWorkItem
         (tkiid,reason,userId);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
         // Recording the exception as checked before rethrowing leaves it on s, which postInvoke
         // receives in the finally block; the same object is rethrown, so the client sees the
         // bean's exception type unchanged.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.EverybodyWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.GroupWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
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
      catch (com.ibm.task.api.InvalidLengthException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.LastAdminWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemDoesNotExistException ex)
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
      catch (com.ibm.task.api.TaskDelegationNotSupportedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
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
         // A RemoteException is only recorded as unchecked here; no throw follows in this branch,
         // so whether the caller sees the failure depends on setUncheckedException and postInvoke.
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         // Same treatment as the RemoteException branch: the EJBException is recorded on s and
         // this block throws nothing itself.
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         // Reached by any throwable not matched above, such as other runtime exceptions or errors;
         // it is recorded and then wrapped in a RemoteException carrying the original as its
         // cause, which fits the method's remote throws clause.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        // postInvoke gets the same number, 171, that was passed to preInvoke; changing one without
        // the other would pair the end of the call with a different method.
        try {
           container.postInvoke(this, 171, s);
        }
        finally {
          // The inner finally returns the support object even when postInvoke throws, so a failure
          // there cannot keep the borrowed object from being handed back.
          container.putEJSDeployedSupport(s);
        }
      }
   }
 
   /**
    * String form of deleteWorkItem, using number 172; the flow matches the TKIID form, but the
    * identifier is passed on as a plain String and IdWrongTypeException is caught as an extra
    * case.
    */
   public void deleteWorkItem(java.lang.String tkiid, int reason, java.lang.String userId) throws com.ibm.task.api.ApplicationVetoException,com.ibm.task.api.EverybodyWorkItemException,com.ibm.task.api.GroupWorkItemException,com.ibm.task.api.IdWrongFormatException,com.ibm.task.api.IdWrongTypeException,com.ibm.task.api.InvalidAssignmentReasonException,com.ibm.task.api.InvalidLengthException,com.ibm.task.api.LastAdminWorkItemException,com.ibm.task.api.NotAuthorizedException,com.ibm.task.api.WorkItemDoesNotExistException,com.ibm.task.api.ObjectDoesNotExistException,com.ibm.task.api.ParameterNullException,com.ibm.task.api.TaskDelegationNotSupportedException,com.ibm.task.api.WorkItemManagerException,com.ibm.task.api.WrongKindException,com.ibm.task.api.WrongStateException,com.ibm.task.api.UnexpectedFailureException ,java.rmi.RemoteException,javax.ejb.EJBException
   {
      EJSDeployedSupport s =
      container.getEJSDeployedSupport(this); 
      Object[] args = (Object[]) null;
      try
      {
                  
         if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];

            // The String goes into args[0] as given, whereas the TKIID overload places a TKIID
            // object in this slot.
            args[0] = tkiid;

            // Boxed as in the TKIID form, so args[1] holds an Integer with the same value as
            // reason.
            args[1] = new Integer(reason);

            args[2] = userId;

         }
         
         ((HumanTaskManagerBean)
         container.preInvoke(this, 172, s, args)).deleteWorkItem
         (tkiid,reason,userId);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.EverybodyWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.GroupWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex)
      {
         // IdWrongTypeException is caught only in the three overloads whose identifier is a String
         // (deleteWorkItem, resume and setBinaryCustomProperty); the typed overloads neither
         // declare nor catch it.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidLengthException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.LastAdminWorkItemException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemDoesNotExistException ex)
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
      catch (com.ibm.task.api.TaskDelegationNotSupportedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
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
         // As in the other methods, this branch records the exception and does not rethrow it
         // itself.
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         // Any other throwable is wrapped in a RemoteException with the original as cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try {
           // Number 172 here must stay equal to the number given to preInvoke in this method.
           container.postInvoke(this, 172, s);
        }
        finally {
          // Returning the support object last, inside the inner finally, keeps it available to
          // postInvoke until that call ends.
          container.putEJSDeployedSupport(s);
        }
      }
   }
 
   /**
    * Forwards the TKIID form of resume under number 173; it declares a shorter list, so only seven
    * application exception types are caught and rethrown.
    */
   public void resume(com.ibm.task.api.TKIID tkiid) throws com.ibm.task.api.ApplicationVetoException,com.ibm.task.api.IdWrongFormatException,com.ibm.task.api.NotAuthorizedException,com.ibm.task.api.ObjectDoesNotExistException,com.ibm.task.api.WrongKindException,com.ibm.task.api.WrongStateException,com.ibm.task.api.UnexpectedFailureException ,java.rmi.RemoteException,javax.ejb.EJBException
   {
      EJSDeployedSupport s =
      container.getEJSDeployedSupport(this); 
      Object[] args = (Object[]) null;
      try
      {
                  
         if (container.doesJaccNeedsEJBArguments(this)) {
            // One parameter gives a one-slot array holding the TKIID.
            args = new Object[1];

            args[0] = tkiid;

         }
         
         ((HumanTaskManagerBean)
         container.preInvoke(this, 173, s, args)).resume
         (tkiid);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
         // Each application exception is recorded on s as checked before the same object is
         // rethrown.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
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
      catch (com.ibm.task.api.WrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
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
         // Unmatched throwables are recorded and rethrown inside a RemoteException so the remote
         // signature holds.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try {
           // postInvoke uses 173, matching preInvoke above.
           container.postInvoke(this, 173, s);
        }
        finally {
          container.putEJSDeployedSupport(s);
        }
      }
   }
 
   /**
    * String form of resume under number 174, catching the same seven exceptions as the TKIID form
    * plus IdWrongTypeException, eight in all.
    */
   public void resume(java.lang.String tkiid) throws com.ibm.task.api.ApplicationVetoException,com.ibm.task.api.IdWrongFormatException,com.ibm.task.api.IdWrongTypeException,com.ibm.task.api.NotAuthorizedException,com.ibm.task.api.ObjectDoesNotExistException,com.ibm.task.api.WrongKindException,com.ibm.task.api.WrongStateException,com.ibm.task.api.UnexpectedFailureException ,java.rmi.RemoteException,javax.ejb.EJBException
   {
      EJSDeployedSupport s =
      container.getEJSDeployedSupport(this); 
      Object[] args = (Object[]) null;
      try
      {
                  
         if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];

            // The identifier string is stored as given in the only slot.
            args[0] = tkiid;

         }
         
         ((HumanTaskManagerBean)
         container.preInvoke(this, 174, s, args)).resume
         (tkiid);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex)
      {
         // Extra catch present only because this overload takes its identifier as a String.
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
      catch (com.ibm.task.api.WrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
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
         // Wrapped with the original throwable as cause, after it has been recorded on s.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try {
           // 174 must match the preInvoke call in this method.
           container.postInvoke(this, 174, s);
        }
        finally {
          container.putEJSDeployedSupport(s);
        }
      }
   }
 
   /**
    * Forwards the one-argument setAbsence under number 175; it takes no identifier and catches
    * five declared exceptions, four of them staff-service or user related plus
    * UnexpectedFailureException.
    */
   public void setAbsence(boolean absent) throws com.ibm.task.api.StaffServiceCannotAccessVMMException,com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,com.ibm.task.api.StaffServiceRuntimeException,com.ibm.task.api.UserDoesNotExistException,com.ibm.task.api.UnexpectedFailureException ,java.rmi.RemoteException,javax.ejb.EJBException
   {
      EJSDeployedSupport s =
      container.getEJSDeployedSupport(this); 
      Object[] args = (Object[]) null;
      try
      {
                  
         if (container.doesJaccNeedsEJBArguments(this)) {
            // One slot, since absent is the only parameter.
            args = new Object[1];

            // The boolean is boxed for the object array; absent of true, for example, becomes a
            // Boolean holding true in args[0].
            args[0] = new Boolean(absent);

         }
         
         ((HumanTaskManagerBean)
         container.preInvoke(this, 175, s, args)).setAbsence
         (absent);
      }
      catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.StaffServiceRuntimeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UserDoesNotExistException ex)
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
         // Any throwable not listed above ends here, is recorded and is wrapped in a
         // RemoteException.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try {
           // Number 175 ties this postInvoke to the preInvoke above.
           container.postInvoke(this, 175, s);
        }
        finally {
          container.putEJSDeployedSupport(s);
        }
      }
   }
 
   /**
    * Two-argument setAbsence under number 176, naming the user explicitly; compared with the
    * one-argument form it also catches NotAuthorizedException and ParameterNullException, seven
    * exceptions in all.
    */
   public void setAbsence(java.lang.String userId, boolean absent) throws com.ibm.task.api.NotAuthorizedException,com.ibm.task.api.ParameterNullException,com.ibm.task.api.StaffServiceCannotAccessVMMException,com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,com.ibm.task.api.StaffServiceRuntimeException,com.ibm.task.api.UserDoesNotExistException,com.ibm.task.api.UnexpectedFailureException ,java.rmi.RemoteException,javax.ejb.EJBException
   {
      EJSDeployedSupport s =
      container.getEJSDeployedSupport(this); 
      Object[] args = (Object[]) null;
      try
      {
                  
         if (container.doesJaccNeedsEJBArguments(this)) {
            // Two slots: userId first, then the boxed flag, matching parameter order.
            args = new Object[2];

            args[0] = userId;

            // With userId "u1" and absent false, for example, args becomes the String "u1"
            // followed by a Boolean holding false.
            args[1] = new Boolean(absent);

         }
         
         ((HumanTaskManagerBean)
         container.preInvoke(this, 176, s, args)).setAbsence
         (userId,absent);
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
      catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.StaffServiceRuntimeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UserDoesNotExistException ex)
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
         // Recorded and wrapped like every other unlisted throwable in this class.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try {
           // 176 matches the preInvoke call above.
           container.postInvoke(this, 176, s);
        }
        finally {
          container.putEJSDeployedSupport(s);
        }
      }
   }
 
   /**
    * Forwards setBinaryCustomProperty for an ESIID identifier under number 177; seven declared
    * exceptions are caught and rethrown after being recorded.
    */
   public void setBinaryCustomProperty(com.ibm.task.api.ESIID esiid, com.ibm.task.api.BinaryCustomProperty property) throws com.ibm.task.api.ApplicationVetoException,com.ibm.task.api.IdWrongFormatException,com.ibm.task.api.InvalidLengthException,com.ibm.task.api.NotAuthorizedException,com.ibm.task.api.ObjectDoesNotExistException,com.ibm.task.api.ParameterNullException,com.ibm.task.api.UnexpectedFailureException ,java.rmi.RemoteException,javax.ejb.EJBException
   {
      EJSDeployedSupport s =
      container.getEJSDeployedSupport(this); 
      Object[] args = (Object[]) null;
      try
      {
                  
         if (container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[2];

            // The ESIID object goes into args[0] as given.
            args[0] = esiid;

            // property is already an object, so it needs no boxing; the same reference put here is
            // the one later passed to the bean.
            args[1] = property;

         }
         
         ((HumanTaskManagerBean)
         container.preInvoke(this, 177, s, args)).setBinaryCustomProperty
         (esiid,property);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidLengthException ex)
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
        try {
           // Number 177 pairs this postInvoke with its preInvoke.
           container.postInvoke(this, 177, s);
        }
        finally {
          container.putEJSDeployedSupport(s);
        }
      }
   }
 
   /**
    * TKIID form of setBinaryCustomProperty under number 178; it catches the same seven exceptions
    * as the ESIID form, differing only in the identifier type.
    */
   public void setBinaryCustomProperty(com.ibm.task.api.TKIID tkiid, com.ibm.task.api.BinaryCustomProperty property) throws com.ibm.task.api.ApplicationVetoException,com.ibm.task.api.IdWrongFormatException,com.ibm.task.api.InvalidLengthException,com.ibm.task.api.NotAuthorizedException,com.ibm.task.api.ObjectDoesNotExistException,com.ibm.task.api.ParameterNullException,com.ibm.task.api.UnexpectedFailureException ,java.rmi.RemoteException,javax.ejb.EJBException
   {
      EJSDeployedSupport s =
      container.getEJSDeployedSupport(this); 
      Object[] args = (Object[]) null;
      try
      {
                  
         if (container.doesJaccNeedsEJBArguments(this)) {
            // Two slots in parameter order: the TKIID, then the property object.
            args = new Object[2];

            args[0] = tkiid;

            args[1] = property;

         }
         
         ((HumanTaskManagerBean)
         container.preInvoke(this, 178, s, args)).setBinaryCustomProperty
         (tkiid,property);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidLengthException ex)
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
         // Recorded as checked, then rethrown unchanged, as with every declared exception in this
         // method.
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
         // Unlisted throwables are recorded and wrapped with the original as cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try {
           // 178 must stay equal to the preInvoke number in this method.
           container.postInvoke(this, 178, s);
        }
        finally {
          container.putEJSDeployedSupport(s);
        }
      }
   }
 
   /**
    * String form of setBinaryCustomProperty under number 179, the last in this class; it passes
    * the identifier on as a plain String and catches eight exceptions, the seven of the typed
    * forms plus IdWrongTypeException.
    */
   public void setBinaryCustomProperty(java.lang.String id, com.ibm.task.api.BinaryCustomProperty property) throws com.ibm.task.api.ApplicationVetoException,com.ibm.task.api.IdWrongFormatException,com.ibm.task.api.IdWrongTypeException,com.ibm.task.api.InvalidLengthException,com.ibm.task.api.NotAuthorizedException,com.ibm.task.api.ObjectDoesNotExistException,com.ibm.task.api.ParameterNullException,com.ibm.task.api.UnexpectedFailureException ,java.rmi.RemoteException,javax.ejb.EJBException
   {
      EJSDeployedSupport s =
      container.getEJSDeployedSupport(this); 
      Object[] args = (Object[]) null;
      try
      {
                  
         if (container.doesJaccNeedsEJBArguments(this)) {
            // Two slots: the id string, then the property object.
            args = new Object[2];

            args[0] = id;

            args[1] = property;

         }
         
         ((HumanTaskManagerBean)
         container.preInvoke(this, 179, s, args)).setBinaryCustomProperty
         (id,property);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex)
      {
         // Caught here because the identifier arrives as a String; the typed overloads do not
         // declare it.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidLengthException ex)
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
         // Recorded on s and wrapped in a RemoteException, like the other catch-all branches.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try {
           // Number 179 matches the preInvoke call in this method.
           container.postInvoke(this, 179, s);
        }
        finally {
          // Hands the support object back even if postInvoke throws.
          container.putEJSDeployedSupport(s);
        }
      }
   }
}
