/*
 * Forwards remote suspend and transferWorkItem calls on the business flow manager to a
 * BusinessFlowManagerBean obtained from the container, and all eight methods follow one fixed
 * sequence. Each call borrows an EJSDeployedSupport object s from the container. When
 * doesJaccNeedsEJBArguments says so, it packs the arguments into additionalInfo. It then asks
 * preInvoke for the bean under a method-specific integer and delegates to the bean method with the
 * same name and parameters. Declared checked exceptions are recorded on s and rethrown unchanged,
 * RemoteException and EJBException are recorded as unchecked, and any other Throwable is recorded
 * and wrapped in a RemoteException; in every case postInvoke then runs with the same integer and s
 * is handed back through putEJSDeployedSupport.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;

import java.rmi.RemoteException;

/**
 * Remote stateless wrapper for the business flow manager. The generated suspend and
 * transferWorkItem wrappers pass each call through the container (pre-invoke, exception
 * recording, post-invoke) and on to the bean.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
       extends com.ibm.ejs.container.EJSWrapper
       implements BusinessFlowManager
{
      

   /**
    * Passes a PIID and a Calendar straight through to the bean's suspend. The wrapper adds no
    * logic of its own, so what the calendar value means is decided entirely by
    * BusinessFlowManagerBean.suspend.
    */
   public void suspend(PIID piid,java.util.Calendar calendar) throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineSchedulerException,
      EngineSchedulerNotFoundException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException, javax.ejb.EJBException
   {
      // Obtained before the try so that s is definitely assigned when the finally block uses it.
      // The same s carries the exception state from the catch branches into postInvoke, and
      // putEJSDeployedSupport then gives it back to the container.
      com.ibm.ejs.container.EJSDeployedSupport s = 
         container.getEJSDeployedSupport(this);

      // Stays null unless the container asks for the arguments, in which case preInvoke receives
      // null.
      Object []additionalInfo = null;
      try
      {
         // The container decides on each call whether its authorization check needs the actual
         // argument values, and the array is only allocated in that case.
         if (container.doesJaccNeedsEJBArguments(this))
         {    
            // Two slots in parameter order: piid at index 0 and calendar at index 1.
            additionalInfo = new Object[2];
            additionalInfo[0] = piid;
            additionalInfo[1] = calendar;
         }     
         
         // preInvoke receives this wrapper, the fixed integer 203, s and the argument array, and
         // returns the bean instance to call. If preInvoke throws, the bean is never called, but
         // the catch branches and the finally block still run.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
            this, 203, s, additionalInfo);
         // The return type is void, so nothing comes back; any failure leaves through the catch
         // branches below.
         ejb.suspend(piid,calendar);
      } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
         // A declared checked exception is recorded on s before being rethrown unchanged. The
         // caller therefore sees the bean's exact exception type, and postInvoke, which receives
         // the same s, can see that the call failed.
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineSchedulerException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex) {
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
      } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         // RemoteException and EJBException are recorded as unchecked on s. Unlike the checked
         // branches, this catch has no throw statement of its own.
         s.setUncheckedException(ex);
      } catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         // Anything not matched above, such as a RuntimeException other than EJBException, or an
         // Error, is recorded as unchecked.
         s.setUncheckedException(ex);
         // It is wrapped so that the caller receives a RemoteException with the original as its
         // cause. A checked exception added to the bean method without its own catch branch would
         // also end up here and lose its type.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try {
            // Uses the same integer 203 that was given to preInvoke. This runs after normal
            // completion and after every catch branch, including those that rethrow.
            container.postInvoke(this, 203, s);
         } finally {
            // The inner finally returns s to the container even if postInvoke itself throws, so s
            // is never left out after the call.
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Single-argument variant keyed by a String process id. It declares IdWrongTypeException and
    * none of the scheduler exceptions, and its catch list matches that throws clause exactly.
    */
   public void suspend(String processId) throws
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException, javax.ejb.EJBException
   {
      // As in each method here, s is taken before the try and released only in the finally block.
      com.ibm.ejs.container.EJSDeployedSupport s = 
         container.getEJSDeployedSupport(this);

      Object []additionalInfo = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {    
            // One slot holding processId; the cast to Object has no effect at runtime.
            additionalInfo = new Object[1];
            additionalInfo[0] = (Object)processId;
         }     
         
         // Uses 204 for both preInvoke and postInvoke. Each wrapper in this class has its own
         // value, running from 203 to 210.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
            this, 204, s, additionalInfo);
         ejb.suspend(processId);
      } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
         // Recorded on s and rethrown with its type intact, as every declared checked exception
         // is.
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
         s.setUncheckedException(ex);
      } catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         // Recorded as unchecked and then wrapped, so an undeclared failure still reaches the
         // caller as a RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try {
            // The value 204 matches the one given to preInvoke for this call.
            container.postInvoke(this, 204, s);
         } finally {
            // Runs even if postInvoke throws.
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Adds an int priority and declares InvalidParameterValueException, which is rethrown like the
    * other checked types. The wrapper does no range check on priority, so any value, including a
    * negative one, reaches the bean as given.
    */
   public void suspend(String processId,int priority) throws
      EngineNotAuthorizedException,
      EngineSchedulerException,
      EngineSchedulerNotFoundException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidParameterValueException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException, javax.ejb.EJBException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
         container.getEJSDeployedSupport(this);

      Object []additionalInfo = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {    
            additionalInfo = new Object[2];
            additionalInfo[0] = (Object)processId;
            // The int is boxed as an Integer so that it fits the Object array. For example, with
            // priority 5 the array becomes {processId, Integer 5}.
            additionalInfo[1] = new Integer(priority);
         }     
         
         // Uses 205 for both preInvoke and postInvoke.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
            this, 205, s, additionalInfo);
         ejb.suspend(processId,priority);
      } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineSchedulerException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex) {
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
      } catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
         // InvalidParameterValueException gets its own branch, so it keeps its type instead of
         // being wrapped as a RemoteException by the Throwable catch.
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
         // Anything outside the ten declared checked types, RemoteException and EJBException
         // arrives here.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try {
            // Same integer 205 as the preInvoke call.
            container.postInvoke(this, 205, s);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Passes four String arguments through in the same order. This is the only suspend variant that
    * declares EngineCalendarNotFoundException, which gets the first catch branch. Null strings are
    * not checked here; they go to the bean as given.
    */
   public void suspend(String processId,String calendarName,String schedName,String scriptName) throws
      EngineCalendarNotFoundException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineSchedulerException,
      EngineSchedulerNotFoundException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException, javax.ejb.EJBException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
         container.getEJSDeployedSupport(this);

      Object []additionalInfo = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {    
            // Slots follow parameter order: processId, calendarName, schedName and scriptName at
            // indices 0 to 3.
            additionalInfo = new Object[4];
            additionalInfo[0] = (Object)processId;
            additionalInfo[1] = (Object)calendarName;
            additionalInfo[2] = (Object)schedName;
            additionalInfo[3] = (Object)scriptName;
         }     
         
         // Uses 206 for both preInvoke and postInvoke.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
            this, 206, s, additionalInfo);
         ejb.suspend(processId,calendarName,schedName,scriptName);
      } catch (com.ibm.bpe.api.EngineCalendarNotFoundException ex) {
         // A calendar name that the bean cannot resolve surfaces as this exception, recorded on s
         // and rethrown unchanged.
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineSchedulerException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex) {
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
         s.setUncheckedException(ex);
      } catch (javax.ejb.EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         // Recorded and wrapped like undeclared failures in the other wrappers.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try {
            // Same integer 206 as the preInvoke call.
            container.postInvoke(this, 206, s);
         } finally {
            // Hands s back to the container whether or not postInvoke completed.
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Same shape as the first suspend, which takes a PIID and a Calendar, but keyed by a String id,
    * and it adds IdWrongTypeException to the declared list.
    */
   public void suspend(String processId,java.util.Calendar calendar) throws
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineSchedulerException,
      EngineSchedulerNotFoundException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException, javax.ejb.EJBException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
         container.getEJSDeployedSupport(this);

      Object []additionalInfo = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {    
            // calendar goes into the array without a cast, as the PIID does in the first variant,
            // because both are already objects.
            additionalInfo = new Object[2];
            additionalInfo[0] = (Object)processId;
            additionalInfo[1] = calendar;
         }     
         
         // Uses 207 for both preInvoke and postInvoke.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
            this, 207, s, additionalInfo);
         ejb.suspend(processId,calendar);
      } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineSchedulerException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex) {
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
         // IdWrongTypeException appears only in the String-keyed variants, because the PIID-keyed
         // suspend does not declare it.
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
         // Any Throwable not caught above is recorded and reported to the caller as a
         // RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try {
            // Same integer 207 as the preInvoke call.
            container.postInvoke(this, 207, s);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Passes an AIID, a priority, a user name and a comment through to the bean's transferWorkItem.
    * Each of its fifteen declared checked exceptions has a branch below, in the same order as the
    * throws clause.
    */
   public void transferWorkItem(AIID aiid,int priority,String user,String comment) throws
      ApplicationVetoException,
      EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      HumanTaskManagerException,
      IdWrongFormatException,
      InvalidLengthException,
      UserDoesNotExistException,
      WorkItemDoesNotExistException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException, javax.ejb.EJBException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
         container.getEJSDeployedSupport(this);

      Object []additionalInfo = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {    
            // For priority 3, the array becomes {aiid, Integer 3, user, comment}, in parameter
            // order.
            additionalInfo = new Object[4];
            additionalInfo[0] = aiid;
            additionalInfo[1] = new Integer(priority);
            additionalInfo[2] = (Object)user;
            additionalInfo[3] = (Object)comment;
         }     
         
         // Uses 208 for both preInvoke and postInvoke.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
            this, 208, s, additionalInfo);
         ejb.transferWorkItem(aiid,priority,user,comment);
      } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
         // An application veto is passed back unchanged so that the caller can tell it apart from
         // engine errors.
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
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
      } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.InvalidLengthException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
         // WorkItemDoesNotExistException is caught before ObjectDoesNotExistException. Java
         // rejects a catch for a subclass placed after one for its superclass, so if the two types
         // are related, this order has to be kept when branches are edited.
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
         // Anything outside the fifteen declared types, RemoteException and EJBException is
         // recorded and then wrapped.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try {
            // Same integer 208 as the preInvoke call.
            container.postInvoke(this, 208, s);
         } finally {
            // Hands s back to the container even if postInvoke throws.
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Same as the AIID variant except that the target is a PIID. It has the same fifteen checked
    * exceptions and uses 209 as its preInvoke and postInvoke value.
    */
   public void transferWorkItem(PIID piid,int priority,String user,String comment) throws
      ApplicationVetoException,
      EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      HumanTaskManagerException,
      IdWrongFormatException,
      InvalidLengthException,
      UserDoesNotExistException,
      WorkItemDoesNotExistException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException, javax.ejb.EJBException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
         container.getEJSDeployedSupport(this);

      Object []additionalInfo = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {    
            // Holds piid, the boxed priority, user and comment, in parameter order.
            additionalInfo = new Object[4];
            additionalInfo[0] = piid;
            additionalInfo[1] = new Integer(priority);
            additionalInfo[2] = (Object)user;
            additionalInfo[3] = (Object)comment;
         }     
         
         // Uses 209, so the container can tell this call apart from the AIID and String variants.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
            this, 209, s, additionalInfo);
         ejb.transferWorkItem(piid,priority,user,comment);
      } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
         // Each of the fifteen checked branches follows the same record-then-rethrow pattern.
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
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
      } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.InvalidLengthException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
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
         // Recorded on s and wrapped in a RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try {
            // Same integer 209 as the preInvoke call.
            container.postInvoke(this, 209, s);
         } finally {
            // Returns s whether or not postInvoke completed.
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * String-keyed variant of transferWorkItem, and the only one that declares
    * IdWrongTypeException, which gives it sixteen checked catch branches.
    */
   public void transferWorkItem(String processId,int priority,String user,String comment) throws
      ApplicationVetoException,
      EngineEverybodyWorkItemException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineProcessReaderWorkItemException,
      EngineWrongKindException,
      EngineWrongStateException,
      HumanTaskManagerException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      UserDoesNotExistException,
      WorkItemDoesNotExistException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException, javax.ejb.EJBException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
         container.getEJSDeployedSupport(this);

      Object []additionalInfo = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {    
            // For priority 0, the array becomes {processId, Integer 0, user, comment}.
            additionalInfo = new Object[4];
            additionalInfo[0] = (Object)processId;
            additionalInfo[1] = new Integer(priority);
            additionalInfo[2] = (Object)user;
            additionalInfo[3] = (Object)comment;
         }     
         
         // Uses 210 for both preInvoke and postInvoke, the highest value in this class.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
            this, 210, s, additionalInfo);
         ejb.transferWorkItem(processId,priority,user,comment);
      } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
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
      } catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
         // IdWrongTypeException sits between IdWrongFormatException and InvalidLengthException,
         // matching its position in the throws clause.
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.InvalidLengthException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
         s.setCheckedException(ex); 
         throw ex;
      } catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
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
         // Any remaining failure is recorded as unchecked and reaches the caller only as a
         // RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try {
            // Same integer 210 as the preInvoke call.
            container.postInvoke(this, 210, s);
         } finally {
            // The inner finally makes sure s goes back to the container even when postInvoke
            // throws.
            container.putEJSDeployedSupport(s);
         }
      }
   }

}
