/*
 * Routes local calls to setVariable, suspend and transferWorkItem through the EJB container to a
 * BusinessFlowManagerBean instance. Every method uses the same order of steps. It takes an
 * EJSDeployedSupport from the container and, when needed, packs the arguments into an Object
 * array. It calls preInvoke with a fixed method index to get the bean and delegates the call to
 * it. It then calls postInvoke with that same index and hands the support object back with
 * putEJSDeployedSupport. Declared checked exceptions are recorded on the support object and
 * rethrown, while any other failure goes to setUncheckedLocalException; each overload has its own
 * index, 152 through 159.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields, so the container used by every method is inherited from EJSLocalWrapper, and
 * all per-call state lives in a local EJSDeployedSupport that is created and released within a
 * single method.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
    
   /**
    * Sets a variable through the bean for an AIID id, using method index 152 for both preInvoke
    * and postInvoke; the two calls must carry the same number so the end of the call matches its
    * start.
    */
   public void setVariable(AIID id, String arg1, ClientObjectWrapper arg2)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineVariableDoesNotExistException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
   {
      // Taken before the try block, so if getting it throws there is no postInvoke and nothing to
      // hand back; once it is held, the nested finally below hands it back on every path.
      EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      Object[] _EJS_p = null;      
      try
      {
         // The argument array is built only when the container asks for EJB arguments for JACC
         // authorization; otherwise preInvoke receives null. The order id, arg1, arg2 mirrors the
         // signature, so changing the parameters means changing this array as well.
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_p      = new Object[3];
            _EJS_p[0] = id;
      _EJS_p[1] = arg1;
      _EJS_p[2] = arg2;
         }
         // preInvoke returns the bean instance that serves this call, and the cast relies on the
         // container supplying a BusinessFlowManagerBean for this wrapper. If preInvoke throws,
         // the bean is never called, but the catch blocks and the finally still run.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 152, _EJS_s,_EJS_p);
         ejb.setVariable(id, arg1, arg2);
      }
      catch (EngineNotAuthorizedException ex)
      {
         // Each declared checked exception is recorded on the support object and then rethrown
         // unchanged, so it reaches the caller as it is while the support object holds it when
         // postInvoke runs in the finally block.
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineVariableDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EJBException ex)
      {
         // Unlike the checked cases, this catch does not rethrow; what the caller sees depends on
         // setUncheckedLocalException. It must stay before the Throwable catch, since Java rejects
         // a catch already covered by an earlier, broader one.
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (RemoteException ex)
      {
         // The compiler accepts this catch only because a call in the try block can throw
         // RemoteException; for a local caller it is handed to setUncheckedLocalException instead
         // of being rethrown as a remote exception.
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         // Catch-all for any other runtime exception or error, including ones from preInvoke or
         // the bean, so every failure reaches the support object before postInvoke runs.
         _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Runs on success and on failure alike, with the same index 152 that preInvoke
            // received.
            container.postInvoke(this, 152, _EJS_s);
         }
         catch (RemoteException ex)
         {
            // A RemoteException from postInvoke itself is treated like the failures from the main
            // block and passed to setUncheckedLocalException.
            _EJS_s.setUncheckedLocalException(ex);
         }
         finally
         {
            // in case of an exception during postInvoke the object must be putted back to the pool anyhow.
            container.putEJSDeployedSupport(_EJS_s);
         }
      }
   }

    
   /**
    * Same flow as the AIID overload, but for a PIID id and with index 153; the bean's matching
    * overload is chosen at compile time from the static type of id.
    */
   public void setVariable(PIID id, String arg1, ClientObjectWrapper arg2)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineVariableDoesNotExistException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
   {
      EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      Object[] _EJS_p = null;      
      try
      {
         // Three slots filled in parameter order; without the JACC need, preInvoke gets null
         // instead.
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_p      = new Object[3];
            _EJS_p[0] = id;
      _EJS_p[1] = arg1;
      _EJS_p[2] = arg2;
         }
         // Index 153 here and in postInvoke below must stay equal to each other and distinct from
         // the other overloads' numbers.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 153, _EJS_s,_EJS_p);
         ejb.setVariable(id, arg1, arg2);
      }
      catch (EngineNotAuthorizedException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineVariableDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EJBException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (RemoteException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 153, _EJS_s);
         }
         catch (RemoteException ex)
         {
            _EJS_s.setUncheckedLocalException(ex);
         }
         finally
         {
            // in case of an exception during postInvoke the object must be putted back to the pool anyhow.
            container.putEJSDeployedSupport(_EJS_s);
         }
      }
   }

    
   /**
    * String-id overload with index 154. Because the id arrives as a plain string, it also declares
    * and forwards IdWrongTypeException, which the AIID and PIID versions do not.
    */
   public void setVariable(String id, String arg1, ClientObjectWrapper arg2)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineVariableDoesNotExistException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
   {
      EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      Object[] _EJS_p = null;      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_p      = new Object[3];
            _EJS_p[0] = id;
      _EJS_p[1] = arg1;
      _EJS_p[2] = arg2;
         }
         // Same pattern as the typed overloads: the bean is fetched by preInvoke with 154 and the
         // String overload of setVariable is called.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 154, _EJS_s,_EJS_p);
         ejb.setVariable(id, arg1, arg2);
      }
      catch (EngineNotAuthorizedException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineVariableDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         // Recorded and rethrown like every other checked exception; this catch appears only in
         // the String-id methods.
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EJBException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (RemoteException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Index 154, matching preInvoke above.
            container.postInvoke(this, 154, _EJS_s);
         }
         catch (RemoteException ex)
         {
            _EJS_s.setUncheckedLocalException(ex);
         }
         finally
         {
            // in case of an exception during postInvoke the object must be putted back to the pool anyhow.
            container.putEJSDeployedSupport(_EJS_s);
         }
      }
   }

    
   /**
    * Suspends through the bean for a PIID id with index 155. It has a single argument, and it
    * declares fewer checked exceptions than setVariable, with no EngineParameterNullException or
    * variable-related cases.
    */
   public void suspend(PIID id)
        throws EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
   {
      EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      Object[] _EJS_p = null;      
      try
      {
         // One-slot array built only on the JACC path; null otherwise.
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_p      = new Object[1];
            _EJS_p[0] = id;
         }
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 155, _EJS_s,_EJS_p);
         ejb.suspend(id);
      }
      catch (EngineNotAuthorizedException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EJBException ex)
      {
         // As in the other methods, the unchecked cases are recorded but not rethrown by this
         // catch.
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (RemoteException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Same index 155 as preInvoke, on every path.
            container.postInvoke(this, 155, _EJS_s);
         }
         catch (RemoteException ex)
         {
            _EJS_s.setUncheckedLocalException(ex);
         }
         finally
         {
            // in case of an exception during postInvoke the object must be putted back to the pool anyhow.
            container.putEJSDeployedSupport(_EJS_s);
         }
      }
   }

    
   /**
    * String-id form of suspend with index 156, adding IdWrongTypeException to the checked
    * exceptions of the PIID version.
    */
   public void suspend(String id)
        throws EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
   {
      EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      Object[] _EJS_p = null;      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_p      = new Object[1];
            _EJS_p[0] = id;
         }
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 156, _EJS_s,_EJS_p);
         ejb.suspend(id);
      }
      catch (EngineNotAuthorizedException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         // Only the String-id suspend has this case.
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EJBException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (RemoteException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Index 156 pairs with the preInvoke call above.
            container.postInvoke(this, 156, _EJS_s);
         }
         catch (RemoteException ex)
         {
            _EJS_s.setUncheckedLocalException(ex);
         }
         finally
         {
            // in case of an exception during postInvoke the object must be putted back to the pool anyhow.
            container.putEJSDeployedSupport(_EJS_s);
         }
      }
   }

    
   /**
    * Transfers a work item through the bean for an AIID id with index 157. It declares twelve
    * checked exceptions besides EJBException, and each is recorded and rethrown in its own catch.
    */
   public void transferWorkItem(AIID id, int arg1, String arg2, String arg3)
        throws EngineEverybodyWorkItemException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineProcessReaderWorkItemException,
               EngineWrongKindException,
               EngineWrongStateException,
               HumanTaskManagerException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               EJBException
   {
      EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      Object[] _EJS_p = null;      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_p      = new Object[4];
            _EJS_p[0] = id;
      // The int is boxed because the array holds Objects; for example, arg1 = 3 is stored as an
      // Integer with value 3 at position 1, while the bean call below still receives the primitive
      // 3.
      _EJS_p[1] = new Integer(arg1);
      _EJS_p[2] = arg2;
      _EJS_p[3] = arg3;
         }
         // Index 157 is used here and again in postInvoke.
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 157, _EJS_s,_EJS_p);
         ejb.transferWorkItem(id, arg1, arg2, arg3);
      }
      catch (EngineEverybodyWorkItemException ex)
      {
         // All checked catches come before the three broad ones; moving any of them below the
         // Throwable catch would not compile.
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineProcessReaderWorkItemException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (HumanTaskManagerException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (InvalidLengthException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EJBException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (RemoteException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Index 157 again, so the container pairs this call with its preInvoke.
            container.postInvoke(this, 157, _EJS_s);
         }
         catch (RemoteException ex)
         {
            _EJS_s.setUncheckedLocalException(ex);
         }
         finally
         {
            // in case of an exception during postInvoke the object must be putted back to the pool anyhow.
            container.putEJSDeployedSupport(_EJS_s);
         }
      }
   }

    
   /**
    * PIID form of transferWorkItem with index 158, with the same twelve checked exceptions as the
    * AIID form.
    */
   public void transferWorkItem(PIID id, int arg1, String arg2, String arg3)
        throws EngineEverybodyWorkItemException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineProcessReaderWorkItemException,
               EngineWrongKindException,
               EngineWrongStateException,
               HumanTaskManagerException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               EJBException
   {
      EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      Object[] _EJS_p = null;      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_p      = new Object[4];
            _EJS_p[0] = id;
      // Boxed for the Object array, as in the AIID form; the bean still gets the int.
      _EJS_p[1] = new Integer(arg1);
      _EJS_p[2] = arg2;
      _EJS_p[3] = arg3;
         }
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 158, _EJS_s,_EJS_p);
         ejb.transferWorkItem(id, arg1, arg2, arg3);
      }
      catch (EngineEverybodyWorkItemException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineProcessReaderWorkItemException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (HumanTaskManagerException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (InvalidLengthException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EJBException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (RemoteException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Index 158, matching preInvoke above.
            container.postInvoke(this, 158, _EJS_s);
         }
         catch (RemoteException ex)
         {
            _EJS_s.setUncheckedLocalException(ex);
         }
         finally
         {
            // in case of an exception during postInvoke the object must be putted back to the pool anyhow.
            container.putEJSDeployedSupport(_EJS_s);
         }
      }
   }

    
   /**
    * String-id form of transferWorkItem with index 159. IdWrongTypeException brings its checked
    * exceptions to thirteen besides EJBException.
    */
   public void transferWorkItem(String id, int arg1, String arg2, String arg3)
        throws EngineEverybodyWorkItemException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineProcessReaderWorkItemException,
               EngineWrongKindException,
               EngineWrongStateException,
               HumanTaskManagerException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               EJBException
   {
      EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      Object[] _EJS_p = null;      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_p      = new Object[4];
            _EJS_p[0] = id;
      // Position 1 holds the boxed int, so the four slots keep the parameter order id, arg1, arg2,
      // arg3.
      _EJS_p[1] = new Integer(arg1);
      _EJS_p[2] = arg2;
      _EJS_p[3] = arg3;
         }
         BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(this, 159, _EJS_s,_EJS_p);
         ejb.transferWorkItem(id, arg1, arg2, arg3);
      }
      catch (EngineEverybodyWorkItemException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineProcessReaderWorkItemException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (HumanTaskManagerException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         // Recorded and rethrown like the other checked cases; it is present only because the id
         // is a String.
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (InvalidLengthException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         _EJS_s.setCheckedException(ex);
         throw ex;
      }
      catch (EJBException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (RemoteException ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Highest index in this class, 159, paired with the preInvoke call above.
            container.postInvoke(this, 159, _EJS_s);
         }
         catch (RemoteException ex)
         {
            _EJS_s.setUncheckedLocalException(ex);
         }
         finally
         {
            // in case of an exception during postInvoke the object must be putted back to the pool anyhow.
            container.putEJSDeployedSupport(_EJS_s);
         }
      }
   }

}
