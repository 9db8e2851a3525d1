/*
 * Routes calls made through the local LocalBusinessFlowManager interface to a
 * BusinessFlowManagerBean instance, using the container's invocation protocol. Each method first
 * takes an EJSDeployedSupport from the container. It packs its arguments only if JACC asks for
 * them, calls preInvoke to obtain the bean, and delegates to the bean method of the same name and
 * parameter types. It then calls postInvoke and putEJSDeployedSupport in nested finally blocks.
 * Declared checked exceptions are recorded on the support object and rethrown unchanged, while
 * EJBException, RemoteException and any other Throwable go to setUncheckedLocalException. Each of
 * the eleven methods passes its own integer, from 114 to 124, to both preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.api.TKIID;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields. Every method reaches the container through the container field inherited
 * from EJSLocalWrapper and keeps all per-call data in local variables.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

   /**
    * Delegates getStoredQuery(String) under the value 114. Its catch list mirrors its throws
    * clause, so EngineParameterNullException, ObjectDoesNotExistException and
    * UnexpectedFailureException are the only exceptions this method rethrows itself.
    */
   public StoredQueryData getStoredQuery(java.lang.String p0) throws EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
   {
      // Obtained before the try block so that the catch handlers and both finally blocks can use
      // it. Once the try is entered, the inner finally hands it back whichever way the method
      // exits.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // Stays null unless the container reports that JACC needs the EJB arguments, so no array is
      // built when it does not.
      Object[] args = (Object[]) null;
      // Must be initialised because the return after the finally block is also reached when the
      // bean call never assigned it, such as after an unchecked exception is handed to
      // setUncheckedLocalException.
      StoredQueryData __r = null;
      try
      {
         // The array length equals the parameter count and the elements follow parameter order;
         // here that is one element holding p0.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         // preInvoke runs before the bean is touched and returns the instance used for this call,
         // cast to BusinessFlowManagerBean. A failing cast lands in the Throwable handler below.
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 114, s, args);
         __r = __ejb.getStoredQuery(p0);
      } catch (EngineParameterNullException e)
      {
         // Recording the exception with setCheckedException before rethrowing it means the support
         // object later passed to postInvoke carries it. The caller still receives the same
         // exception object.
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         // None of the three unchecked handlers has a throw statement of its own. If
         // setUncheckedLocalException returns normally, the method falls through to return __r,
         // which is still null.
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         // Catching RemoteException compiles only because some call in the try block declares it.
         // It is routed to the unchecked path rather than rethrown as a checked exception.
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         // Throwable must be the last handler, since placed earlier it would shadow every narrower
         // one. It takes Errors and every RuntimeException other than EJBException.
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            // Uses the same value, 114, as preInvoke, and runs even while a checked exception is
            // being rethrown from the try block.
            container.postInvoke(this, 114, s);
         } catch (RemoteException ex)
         {
            // Only a RemoteException from postInvoke is handled here, through the same unchecked
            // path as failures of the bean call. Anything else it throws propagates after the
            // inner finally.
            s.setUncheckedLocalException(ex);
         } finally
         {
            // Sits in an inner finally so s is handed back to the container even if postInvoke
            // throws.
            container.putEJSDeployedSupport(s);
         }
      }
      // Yields the bean's result, or null when the bean call did not complete and no exception
      // left the method.
      return __r;
   }

   /**
    * Two-argument overload under the value 115. It adds EngineNotAuthorizedException to the
    * checked types it rethrows, five in all counting EJBException in the throws clause.
    */
   public StoredQueryData getStoredQuery(java.lang.String p0, java.lang.String p1) throws EngineNotAuthorizedException, EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      StoredQueryData __r = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Two elements, p0 then p1, in the order the bean method receives them.
            args = new Object[2];
            args[0] = p0;
            args[1] = p1;
         }
         // 115 here must match the value given to postInvoke below.
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 115, s, args);
         __r = __ejb.getStoredQuery(p0, p1);
      } catch (EngineNotAuthorizedException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EngineParameterNullException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 115, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __r;
   }

   /**
    * First of three getAllWorkItems overloads, chosen at compile time by the argument's static
    * type: AIID here, and PIID and String below, under 116, 117 and 118. This one rethrows six
    * checked exception types.
    */
   public WorkItemData[] getAllWorkItems(AIID p0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      // The null cast only fixes the type. The variable stays null unless the bean call returns.
      WorkItemData[] __r = (WorkItemData[]) null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 116, s, args);
         // The bean's array is passed straight to the caller; this wrapper does not copy it.
         __r = __ejb.getAllWorkItems(p0);
      } catch (EngineNotAuthorizedException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongFormatException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UserRegistryException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (WorkItemManagerException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            // Matches the 116 passed to preInvoke; using a different value here than there would
            // break the pairing the container relies on for this call.
            container.postInvoke(this, 116, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __r;
   }

   /**
    * PIID overload of getAllWorkItems, run under 117, with the same six rethrown checked types as
    * the AIID overload.
    */
   public WorkItemData[] getAllWorkItems(PIID p0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      WorkItemData[] __r = (WorkItemData[]) null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 117, s, args);
         // Overload resolution on the bean side uses the PIID static type of p0, so this reaches
         // the bean's PIID variant.
         __r = __ejb.getAllWorkItems(p0);
      } catch (EngineNotAuthorizedException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongFormatException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UserRegistryException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (WorkItemManagerException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 117, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __r;
   }

   /**
    * String overload of getAllWorkItems under 118. It is the only getAllWorkItems overload that
    * also declares and rethrows IdWrongTypeException, giving seven checked types.
    */
   public WorkItemData[] getAllWorkItems(java.lang.String p0) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      WorkItemData[] __r = (WorkItemData[]) null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 118, s, args);
         __r = __ejb.getAllWorkItems(p0);
      } catch (EngineNotAuthorizedException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongFormatException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongTypeException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UserRegistryException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (WorkItemManagerException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            // 118 pairs with the preInvoke call above.
            container.postInvoke(this, 118, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __r;
   }

   /**
    * First of three getWorkItems overloads, for AIID, PIID and String under 119, 120 and 121. It
    * follows the same exception list as getAllWorkItems(AIID).
    */
   public WorkItemData[] getWorkItems(AIID p0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      WorkItemData[] __r = (WorkItemData[]) null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 119, s, args);
         // Calls getWorkItems rather than getAllWorkItems on the bean, with p0 unchanged.
         __r = __ejb.getWorkItems(p0);
      } catch (EngineNotAuthorizedException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongFormatException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UserRegistryException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (WorkItemManagerException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 119, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __r;
   }

   /**
    * PIID overload of getWorkItems under 120, rethrowing six checked types.
    */
   public WorkItemData[] getWorkItems(PIID p0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      WorkItemData[] __r = (WorkItemData[]) null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 120, s, args);
         // The bean call is the only step between preInvoke and postInvoke that can set __r.
         __r = __ejb.getWorkItems(p0);
      } catch (EngineNotAuthorizedException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongFormatException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UserRegistryException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (WorkItemManagerException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 120, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __r;
   }

   /**
    * String overload of getWorkItems under 121. Like the other String overloads, it also rethrows
    * IdWrongTypeException.
    */
   public WorkItemData[] getWorkItems(java.lang.String p0) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      WorkItemData[] __r = (WorkItemData[]) null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 121, s, args);
         __r = __ejb.getWorkItems(p0);
      } catch (EngineNotAuthorizedException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongFormatException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongTypeException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UserRegistryException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (WorkItemManagerException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            // 121 must stay equal to the value passed to preInvoke in this method.
            container.postInvoke(this, 121, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __r;
   }

   /**
    * getWorkList under 122 declares UnexpectedFailureException as its only checked type. Every
    * other failure from the bean or the container therefore reaches setUncheckedLocalException
    * instead of being rethrown.
    */
   public WorkListData getWorkList(java.lang.String p0) throws UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      WorkListData __r = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 122, s, args);
         // The String argument is passed to the bean unchanged; no check for null or empty is made
         // here.
         __r = __ejb.getWorkList(p0);
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 122, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      // Null if the bean call did not complete and no exception propagated.
      return __r;
   }

   /**
    * getParticipatingTaskID(AIID) under 123 returns a TKIID from com.ibm.task.api and rethrows
    * four checked exception types.
    */
   public TKIID getParticipatingTaskID(AIID p0) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      TKIID __r = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 123, s, args);
         // Whatever TKIID the bean returns, including null, is returned to the caller as is.
         __r = __ejb.getParticipatingTaskID(p0);
      } catch (EngineNotAuthorizedException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongFormatException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 123, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __r;
   }

   /**
    * String overload of getParticipatingTaskID under 124. It adds IdWrongTypeException, giving
    * five rethrown checked types.
    */
   public TKIID getParticipatingTaskID(java.lang.String p0) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = (Object[]) null;
      TKIID __r = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = p0;
         }
         BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 124, s, args);
         __r = __ejb.getParticipatingTaskID(p0);
      } catch (EngineNotAuthorizedException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongFormatException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (IdWrongTypeException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (ObjectDoesNotExistException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (UnexpectedFailureException e)
      {
         s.setCheckedException(e);
         throw e;
      } catch (EJBException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      } finally
      {
         try
         {
            // 124 pairs with the preInvoke call above, closing the bracket opened for this
            // invocation.
            container.postInvoke(this, 124, s);
         } catch (RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         } finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      // Reached after both finally blocks complete, so by the time the caller sees the result, s
      // has already been handed back.
      return __r;
   }
}
