/*
 * Forwards each BusinessFlowManager call made on this remote object to the bean instance returned
 * by the inherited container, and runs every call through the same fixed protocol. Each method
 * first takes a support object s from the container. It fills parms with its arguments only when
 * the container reports that JACC needs them. It then calls preInvoke with a per-method number,
 * casts the result to the bean class and calls the bean method of the same name with the same
 * arguments. Declared checked exceptions are recorded on s and rethrown unchanged, other
 * throwables are recorded as unchecked, and a finally block runs postInvoke with the same number
 * before handing s back.
 */
package com.ibm.bpe.api;

/**
  * Remote wrapper that hands each call on to the bean instance obtained from the container.
  */
 public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends com.ibm.ejs.container.EJSWrapper implements com.ibm.bpe.api.BusinessFlowManager
{

   //
   // Methods from the remote interface.
   //

   public void setFaultMessage(com.ibm.bpe.api.AIID aiid, java.lang.String faultName, com.ibm.bpe.api.ClientObjectWrapper message)
     throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {

      // s is taken before the try so the finally block can reach it; if this call throws, the
      // method ends before the try, with no postInvoke and nothing to hand back.
      com.ibm.ejs.container.EJSDeployedSupport s =
         container.getEJSDeployedSupport(this);

      // parms stays null unless the container asks for the arguments, so in that case preInvoke
      // receives null rather than an array.
      Object[] parms = null;

      try
      {
         // The container is asked on every call, not once, so each invocation follows whatever it
         // reports at that moment.
         if (container.doesJaccNeedsEJBArguments(this)){

         // The length 3 matches the parameter count; a smaller array would throw
         // ArrayIndexOutOfBoundsException on the assignments below, and that would end in the
         // Throwable branch as a RemoteException.
         parms = new Object[ 3 ];

         // The slots follow declaration order: aiid, faultName, message.
         parms[ 0 ] = aiid;
         parms[ 1 ] = faultName;
         // After this block, preInvoke gets 211, s and parms, and its Object result is cast to
         // BusinessFlowManagerBean. If the cast fails, the ClassCastException lands in the
         // Throwable branch and leaves as a RemoteException.
         parms[ 2 ] = message;

         }

         ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, 211, s, parms)).setFaultMessage(aiid, faultName, message);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
         // The exception is recorded on s before the rethrow, so s carries it into the postInvoke
         // call in the finally block, and the caller still gets the exception with its own type.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
          // RemoteException and EJBException are recorded as unchecked, not checked, and unlike
          // the Throwable branch below, no new exception is built here.
          s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
          // EJBException is unchecked, so this catch must stay above the Throwable one; Java
          // rejects a catch that an earlier, broader catch already covers.
          s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         // Any other throwable, such as a RuntimeException or Error from the bean or a failed
         // cast, is recorded and then wrapped in a RemoteException with the original as its cause.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         // The nested try makes putEJSDeployedSupport run even if postInvoke throws; in that case
         // the postInvoke exception replaces any exception already leaving the method.
         try
         {
            // This must be 211, the same number this method passed to preInvoke.
            container.postInvoke(this, 211, s);
         }
         finally
         {
             // s is handed back last, only after postInvoke has finished with it.
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Same protocol with the number 212, but the process instance id is a String. The throws clause
    * therefore adds IdWrongTypeException, which gets its own catch below.
    */
   public void setFaultMessage(java.lang.String piid, java.lang.String faultName, com.ibm.bpe.api.ClientObjectWrapper message)
     throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {

      com.ibm.ejs.container.EJSDeployedSupport s =
         container.getEJSDeployedSupport(this);

      Object[] parms = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){

         parms = new Object[ 3 ];

         // The order piid, faultName, message mirrors the parameter list, as in the AIID overload.
         parms[ 0 ] = piid;
         parms[ 1 ] = faultName;
         parms[ 2 ] = message;

         }

         ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, 212, s, parms)).setFaultMessage(piid, faultName, message);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongTypeException ex)
      {
         // Only the String-id overloads have this catch, matching their throws clause. Without it,
         // IdWrongTypeException would fall into the Throwable branch and reach the caller as a
         // RemoteException instead of its own type.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
         // The message text is fixed and the same in every method here, so the cause chain is the
         // only link back to the original failure.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // This number, 212, must equal the one given to preInvoke above; each method in this
            // class uses its own number.
            container.postInvoke(this, 212, s);
         }
         finally
         {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Two-argument form of the protocol, using the number 213; its checked exceptions match those
    * of the AIID setFaultMessage.
    */
   public void setOutputMessage(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper message)
     throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {

      com.ibm.ejs.container.EJSDeployedSupport s =
         container.getEJSDeployedSupport(this);

      Object[] parms = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){

         // There are two slots because this method has two parameters: aiid, then message.
         parms = new Object[ 2 ];

         parms[ 0 ] = aiid;
         parms[ 1 ] = message;

         }

         ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, 213, s, parms)).setOutputMessage(aiid, message);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
          // This is the same unchecked handling as in every other method: record on s, with no
          // wrapping here.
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
            // The number 213 is kept paired with the preInvoke call in this method.
            container.postInvoke(this, 213, s);
         }
         finally
         {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * String-id counterpart of the method above, using the number 214; the extra
    * IdWrongTypeException catch appears again.
    */
   public void setOutputMessage(java.lang.String piid, com.ibm.bpe.api.ClientObjectWrapper messageObject)
     throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {

      com.ibm.ejs.container.EJSDeployedSupport s =
         container.getEJSDeployedSupport(this);

      Object[] parms = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){

         parms = new Object[ 2 ];

         // The slots hold piid, then messageObject, in parameter order.
         parms[ 0 ] = piid;
         parms[ 1 ] = messageObject;

         }

         ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, 214, s, parms)).setOutputMessage(piid, messageObject);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongTypeException ex)
      {
         // This is the String-id-only catch again; it keeps IdWrongTypeException typed for the
         // caller instead of letting it become a RemoteException.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
            // 214 is used here, matching this method's preInvoke call.
            container.postInvoke(this, 214, s);
         }
         finally
         {
             // Even when postInvoke throws, this inner finally still returns s.
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Three-argument form using the number 215. Besides the common checked types,
    * EngineVariableDoesNotExistException is caught, recorded and rethrown like the others.
    */
   public void setVariable(com.ibm.bpe.api.AIID aiid, java.lang.String variableName, com.ibm.bpe.api.ClientObjectWrapper messageObject)
     throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {

      com.ibm.ejs.container.EJSDeployedSupport s =
         container.getEJSDeployedSupport(this);

      Object[] parms = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){

         // Three slots are used for aiid, variableName and messageObject.
         parms = new Object[ 3 ];

         parms[ 0 ] = aiid;
         parms[ 1 ] = variableName;
         parms[ 2 ] = messageObject;

         }

         ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, 215, s, parms)).setVariable(aiid, variableName, messageObject);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
      {
         // This catch matches the throws clause; each declared checked type has a catch of its
         // own.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
         // An unexpected throwable leaves as a RemoteException; the bean's own type survives only
         // as the cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // 215 here, the same as in preInvoke.
            container.postInvoke(this, 215, s);
         }
         finally
         {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Same shape as the previous overload, except the first argument is a PIID instead of an AIID;
    * it uses the number 216.
    */
   public void setVariable(com.ibm.bpe.api.PIID piid, java.lang.String variableName, com.ibm.bpe.api.ClientObjectWrapper messageObject)
     throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {

      com.ibm.ejs.container.EJSDeployedSupport s =
         container.getEJSDeployedSupport(this);

      Object[] parms = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){

         parms = new Object[ 3 ];

         // The PIID goes into slot 0, so parms has the same layout as in the AIID overload.
         parms[ 0 ] = piid;
         parms[ 1 ] = variableName;
         parms[ 2 ] = messageObject;

         }

         ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, 216, s, parms)).setVariable(piid, variableName, messageObject);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
      {
         // This is the same variable-lookup catch as in the AIID overload, rethrown unchanged.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
            // 216, matching this method's preInvoke number.
            container.postInvoke(this, 216, s);
         }
         finally
         {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * String-id form using the number 217. Its throws clause is the AIID overload's list plus
    * IdWrongTypeException, giving ten checked types, and each has its own catch.
    */
   public void setVariable(java.lang.String piid, java.lang.String variableName, com.ibm.bpe.api.ClientObjectWrapper messageObject)
     throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {

      com.ibm.ejs.container.EJSDeployedSupport s =
         container.getEJSDeployedSupport(this);

      Object[] parms = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){

         // Slot order: piid, variableName, messageObject.
         parms = new Object[ 3 ];

         parms[ 0 ] = piid;
         parms[ 1 ] = variableName;
         parms[ 2 ] = messageObject;

         }

         ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, 217, s, parms)).setVariable(piid, variableName, messageObject);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongTypeException ex)
      {
         // IdWrongTypeException is caught here only because the id arrives as a String.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
         // This branch also covers failures that come from building parms or from the cast, not
         // only from the bean.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // 217 pairs with the preInvoke call above.
            container.postInvoke(this, 217, s);
         }
         finally
         {
             // s is returned here whichever way the try block ended.
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Single-argument form using the number 218. Unlike the other methods here, it neither declares
    * nor catches EngineParameterNullException, and it adds
    * EngineProcessWrongBuildVersionException.
    */
   public void skip(com.ibm.bpe.api.AIID aiid)
     throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {

      com.ibm.ejs.container.EJSDeployedSupport s =
         container.getEJSDeployedSupport(this);

      Object[] parms = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){

         // Even one argument is put in an array, because parms is an Object[] in every method.
         parms = new Object[ 1 ];

         parms[ 0 ] = aiid;

         }

         ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, 218, s, parms)).skip(aiid);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
      {
         // This exception type appears only in the two skip methods of this class.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
         // As elsewhere, the RemoteException built here carries the original throwable as its
         // cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // 218, the same value that preInvoke received.
            container.postInvoke(this, 218, s);
         }
         finally
         {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Addresses the activity by process id plus activityName and uses the number 219. It adds
    * catches for ambiguous and unknown activities, for ten checked types in all.
    */
   public void skip(com.ibm.bpe.api.PIID piid, java.lang.String activityName)
     throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
   {

      com.ibm.ejs.container.EJSDeployedSupport s =
         container.getEJSDeployedSupport(this);

      Object[] parms = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this)){

         parms = new Object[ 2 ];

         // The slots hold piid, then activityName.
         parms[ 0 ] = piid;
         parms[ 1 ] = activityName;

         }

         ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, 219, s, parms)).skip(piid, activityName);

      }
      catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
      {
         // This catch comes first because of the order of the throws clause; the order of these
         // checked catches does not change which one runs.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
      {
         // As with every checked type here, the exception is recorded on s and then rethrown.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
         // Whatever the bean throws outside its declared types is wrapped here, so the caller
         // never receives it directly.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // 219 must match the number given to preInvoke in this method.
            container.postInvoke(this, 219, s);
         }
         finally
         {
             // This is the last step of the call: s goes back to the container after postInvoke,
             // even if postInvoke threw.
             container.putEJSDeployedSupport(s);
         }
      }
   }

} // EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
