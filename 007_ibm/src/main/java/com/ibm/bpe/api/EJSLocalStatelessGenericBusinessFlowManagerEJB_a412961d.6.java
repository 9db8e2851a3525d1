package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local view of the business flow manager. Every method follows the same frame: take an
 * EJSDeployedSupport, call preInvoke, forward to BusinessFlowManagerBean, then call postInvoke and
 * return the support object. Each method passes its own fixed value, 48 through 56, to both
 * preInvoke and postInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
   /**
    * Forwards getInitialVariableValue for a PIID and a variable name, using 48 on both container
    * calls.
    */
   public ClientObjectWrapper getInitialVariableValue(PIID piid, String variableName)
      throws ArchiveUnsupportedOperationException,
             EngineNotAuthorizedException,
             EngineParameterNullException,
             EngineVariableDoesNotExistException,
             IdWrongFormatException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             EJBException
   {
      // s is taken before the try block. If getEJSDeployedSupport throws, neither postInvoke nor
      // putEJSDeployedSupport runs for this call.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = (Object[]) null;
      ClientObjectWrapper result = null;
      try
      {
         // o stays null unless the container asks for the arguments. When filled, element order
         // must follow the parameter order of the bean method.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            o = new Object[2];
            o[0] = piid;
            o[1] = variableName;
         }

         // If preInvoke throws, the bean method is never reached, yet the finally block still
         // calls postInvoke with the same s. A ClassCastException from this cast is not among the
         // declared types, so it lands in the Throwable catch below.
         result =
            ((BusinessFlowManagerBean)
               container.preInvoke(this, 48, s, o)).getInitialVariableValue(piid, variableName);

      }
      catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
      {
         // Each declared checked exception is recorded on s and then rethrown unchanged, so the
         // caller sees the exact type. The catch list mirrors the throws clause one for one; a
         // type added to one must be added to the other.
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
      catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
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
      catch (EJBException ex)
      {
         // Unchecked failures are recorded on s but not rethrown here. If
         // setUncheckedLocalException returns normally, control falls through to the finally block
         // and the method returns null, because result was never assigned.
         s.setUncheckedLocalException(ex);
      }
      catch (RemoteException ex)
      {
         // RemoteException is a checked type, so Java allows this catch only because a call in the
         // try block declares it. It is treated like any other unchecked failure and is not passed
         // to the caller as RemoteException.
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
            // This runs on every path: normal return, a rethrown checked exception, or a recorded
            // unchecked one. The value 48 must match the one given to preInvoke for this method.
            container.postInvoke(this, 48, s);
         }
         catch (RemoteException ex)
         {
            // A RemoteException from postInvoke is recorded, not thrown, so a checked exception
            // already rethrown above keeps propagating. Any other exception from postInvoke
            // escapes the finally block and replaces whatever was in flight.
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            // The inner finally hands s back even when postInvoke throws something other than
            // RemoteException. Each s taken at the top must be put back exactly once, and s must
            // not be touched after this call.
            container.putEJSDeployedSupport(s);
         }
      }
      // Holds the bean's return value, or null when an unchecked failure was recorded and not
      // thrown.
      return result;
   }

   /**
    * Same frame as the two-argument PIID form, with an activity name in between and 49 on both
    * container calls. The argument array has three entries, in parameter order.
    */
   public ClientObjectWrapper getInitialVariableValue(PIID piid,
                                                      String activityName,
                                                      String variableName)
      throws ArchiveUnsupportedOperationException,
             EngineAmbiguousActivityException,
             EngineInitializingScopeNotReachedException,
             EngineNotAuthorizedException,
             EngineParameterNullException,
             EngineUnknownActivityException,
             EngineVariableNotVisibleException,
             EngineWrongKindException,
             EngineWrongStateException,
             IdWrongFormatException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = (Object[]) null;
      ClientObjectWrapper result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            o = new Object[3];
            o[0] = piid;
            o[1] = activityName;
            o[2] = variableName;
         }

         // The value 49 here must match the one passed to postInvoke below.
         result =
            ((BusinessFlowManagerBean)
               container.preInvoke(this, 49, s, o)).getInitialVariableValue(piid, 
										activityName,
										variableName);

      }
      catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException ex)
      {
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
      catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineVariableNotVisibleException ex)
      {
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
            container.postInvoke(this, 49, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * String form of the PIID lookup, using 50. Unlike the PIID form it also declares and rethrows
    * IdWrongTypeException, plus the wrong-kind and wrong-state exceptions.
    */
   public ClientObjectWrapper getInitialVariableValue(String piid, String variableName)
      throws ArchiveUnsupportedOperationException,
             EngineNotAuthorizedException,
             EngineParameterNullException,
             EngineVariableDoesNotExistException,
             EngineWrongKindException,
             EngineWrongStateException,
             IdWrongFormatException,
             IdWrongTypeException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = (Object[]) null;
      ClientObjectWrapper result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            o = new Object[2];
            o[0] = piid;
            o[1] = variableName;
         }

         result =
            ((BusinessFlowManagerBean)
               container.preInvoke(this, 50, s, o)).getInitialVariableValue(piid, variableName);

      }
      catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
      {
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
         // Any other Throwable, including an Error, is recorded and not rethrown here. The method
         // then returns null if the recording call returns normally.
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 50, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * String form of the three-argument lookup, using 51. It adds IdWrongTypeException to the list
    * of the PIID variant.
    */
   public ClientObjectWrapper getInitialVariableValue(String piid,
                                                      String activityName,
                                                      String variableName)
      throws ArchiveUnsupportedOperationException,
             EngineAmbiguousActivityException,
             EngineInitializingScopeNotReachedException,
             EngineNotAuthorizedException,
             EngineParameterNullException,
             EngineUnknownActivityException,
             EngineVariableNotVisibleException,
             EngineWrongKindException,
             EngineWrongStateException,
             IdWrongFormatException,
             IdWrongTypeException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             EJBException
   {
      // s is taken before the try block, so a failure here skips postInvoke and
      // putEJSDeployedSupport.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = (Object[]) null;
      ClientObjectWrapper result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            o = new Object[3];
            o[0] = piid;
            o[1] = activityName;
            o[2] = variableName;
         }

         result =
            ((BusinessFlowManagerBean)
               container.preInvoke(this, 51, s, o)).getInitialVariableValue(piid, 
										activityName,
										variableName);

      }
      catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException ex)
      {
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
      catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineVariableNotVisibleException ex)
      {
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
      catch (com.ibm.bpe.api.IdWrongTypeException ex)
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
            container.postInvoke(this, 51, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * Forwards getInputMessage for an AIID, using 52. This is the only input-message form besides
    * the String one that declares DataHandlingException.
    */
   public ClientObjectWrapper getInputMessage(AIID aiid)
      throws DataHandlingException,
             EngineNotAuthorizedException,
             EngineWrongKindException,
             EngineWrongStateException,
             IdWrongFormatException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = (Object[]) null;
      ClientObjectWrapper result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            o = new Object[1];
            o[0] = aiid;
         }

         result =
            ((BusinessFlowManagerBean)
               container.preInvoke(this, 52, s, o)).getInputMessage(aiid);

      }
      catch (com.ibm.bpe.api.DataHandlingException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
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
            container.postInvoke(this, 52, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * Forwards getInputMessage for a PIID, using 53. DataHandlingException is neither declared nor
    * caught here, so if it arrives it is recorded through the Throwable catch instead of being
    * rethrown.
    */
   public ClientObjectWrapper getInputMessage(PIID piid)
      throws EngineNotAuthorizedException,
             EngineWrongKindException,
             EngineWrongStateException,
             IdWrongFormatException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = (Object[]) null;
      ClientObjectWrapper result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            o = new Object[1];
            o[0] = piid;
         }

         result =
            ((BusinessFlowManagerBean)
               container.preInvoke(this, 53, s, o)).getInputMessage(piid);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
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
            container.postInvoke(this, 53, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * Forwards getInputMessage for a String id, using 54. It rethrows IdWrongTypeException in
    * addition to the AIID form's list.
    */
   public ClientObjectWrapper getInputMessage(String id)
      throws DataHandlingException,
             EngineNotAuthorizedException,
             EngineWrongKindException,
             EngineWrongStateException,
             IdWrongFormatException,
             IdWrongTypeException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // o stays null unless the container asks for the arguments; the single entry is the id
      // string as passed in.
      Object[] o = (Object[]) null;
      ClientObjectWrapper result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            o = new Object[1];
            o[0] = id;
         }

         result =
            ((BusinessFlowManagerBean)
               container.preInvoke(this, 54, s, o)).getInputMessage(id);

      }
      catch (com.ibm.bpe.api.DataHandlingException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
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
      catch (com.ibm.bpe.api.IdWrongTypeException ex)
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
            // The value 54 must match the preInvoke value above, so both calls refer to the same
            // method.
            container.postInvoke(this, 54, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * Forwards getOutputMessage for an AIID, using 55, with the same exception list as the AIID
    * input-message form.
    */
   public ClientObjectWrapper getOutputMessage(AIID aiid)
      throws DataHandlingException,
             EngineNotAuthorizedException,
             EngineWrongKindException,
             EngineWrongStateException,
             IdWrongFormatException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = (Object[]) null;
      ClientObjectWrapper result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            o = new Object[1];
            o[0] = aiid;
         }

         result =
            ((BusinessFlowManagerBean)
               container.preInvoke(this, 55, s, o)).getOutputMessage(aiid);

      }
      catch (com.ibm.bpe.api.DataHandlingException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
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
            container.postInvoke(this, 55, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * Forwards getOutputMessage for a PIID, using 56. As with the PIID input-message form,
    * DataHandlingException is not in the checked list.
    */
   public ClientObjectWrapper getOutputMessage(PIID piid)
      throws EngineNotAuthorizedException,
             EngineWrongKindException,
             EngineWrongStateException,
             IdWrongFormatException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = (Object[]) null;
      ClientObjectWrapper result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            o = new Object[1];
            o[0] = piid;
         }

         result =
            ((BusinessFlowManagerBean)
               container.preInvoke(this, 56, s, o)).getOutputMessage(piid);

      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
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
            container.postInvoke(this, 56, s);
         }
         catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }
}
