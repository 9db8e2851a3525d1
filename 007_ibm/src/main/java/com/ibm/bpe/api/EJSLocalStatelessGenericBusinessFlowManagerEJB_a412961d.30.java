package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * This is the local wrapper for LocalBusinessFlowManager. Every method follows the same sequence.
 * It takes a support object from the container, calls preInvoke with a per-method id, and calls
 * the same method on the bean that preInvoke returns. It records any exception on the support
 * object, then always calls postInvoke and returns the support object to the container.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSLocalWrapper
        implements LocalBusinessFlowManager {
    /**
     * Passes s and flag to the bean under method id 254. The eight declared checked exceptions
     * reach the caller unchanged.
     */
    public void forceLoopCondition(String s, boolean flag)
        throws ArchiveUnsupportedOperationException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
    {
       // s2 is taken before the try so the finally blocks can always reach it. It holds the state
       // for this one call, including any exception recorded below, from preInvoke through
       // postInvoke.
       EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
       Object[] args;
          args = null;
       try {
          // The arguments are packed only when the container reports that JACC needs them.
          // Otherwise args stays null and goes to preInvoke as null.
          if (container.doesJaccNeedsEJBArguments(this)) {
             // The array length and order must match the bean method's parameters: index 0 is the
             // id string, index 1 the flag.
             args = new Object[2];
             args[0] = s;
             // Primitives are boxed because args is an Object array. For example, flag true is
             // stored as a Boolean holding true.
             args[1] = new Boolean((boolean) flag);
          }
          ((BusinessFlowManagerBean) container.preInvoke(this, 254, s2, args)).forceLoopCondition(s, flag);
       } catch (ArchiveUnsupportedOperationException ex) {
          // Each declared checked exception is first recorded on s2 and then rethrown unchanged.
          // It is recorded before the finally block runs, so postInvoke already sees it.
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineNotAuthorizedException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongKindException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongStateException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongFormatException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongTypeException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (ObjectDoesNotExistException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (UnexpectedFailureException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EJBException ex) {
          // EJBException, RemoteException and any other Throwable are only recorded through
          // setUncheckedLocalException and are not rethrown here. Anything the caller receives for
          // them must come from that call or from postInvoke. EJBException must stay after the
          // specific checked catches and before the Throwable catch, or the Throwable catch would
          // take it.
          s2.setUncheckedLocalException(ex);
       } catch (java.rmi.RemoteException ex) {
          // This catch compiles only because preInvoke declares java.rmi.RemoteException, since
          // the bean method does not.
          s2.setUncheckedLocalException(ex);
       } catch (java.lang.Throwable ex) {
          s2.setUncheckedLocalException(ex);
       } finally {
               try {
            // postInvoke sits in a finally block so it runs on every path, including after a
            // checked exception has been recorded and is about to be rethrown. Any exception from
            // postInvoke other than RemoteException leaves this method and replaces whatever
            // exception was pending.
            container.postInvoke(this, 254, s2);
               } catch (java.rmi.RemoteException e2) {
                   s2.setUncheckedLocalException(e2);
                 } finally {
                   // The nested finally returns s2 to the container even when postInvoke throws.
                   // Without it, a failing postInvoke would keep the support object from ever
                   // being handed back. Do not use s2 after this call.
                   container.putEJSDeployedSupport(s2);
                 }
       }
    }

    /**
     * Overload that takes an AIID and an int, using method id 255. It declares
     * InvalidParameterValueException in place of IdWrongTypeException.
     */
    public void forceNavigate(com.ibm.bpe.api.AIID aiid, int i)
        throws ArchiveUnsupportedOperationException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidParameterValueException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
    {
       EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
       Object[] args;
          args = null;
       try {
          if (container.doesJaccNeedsEJBArguments(this)) {
             args = new Object[2];
             args[0] = aiid;
             // The int is boxed into an Integer so it can go into the Object array. For example, i
             // = 3 is stored as an Integer holding 3.
             args[1] = new Integer((int) i);
          }
          ((BusinessFlowManagerBean) container.preInvoke(this, 255, s2, args)).forceNavigate(aiid, i);
       } catch (ArchiveUnsupportedOperationException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineNotAuthorizedException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongKindException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongStateException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongFormatException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (InvalidParameterValueException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (ObjectDoesNotExistException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (UnexpectedFailureException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EJBException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.rmi.RemoteException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.lang.Throwable ex) {
          s2.setUncheckedLocalException(ex);
       } finally {
               try {
            container.postInvoke(this, 255, s2);
               } catch (java.rmi.RemoteException e2) {
                   s2.setUncheckedLocalException(e2);
                 } finally {
                   container.putEJSDeployedSupport(s2);
                 }
       }
    }

    /**
     * Overload that takes an AIID and a String array, using method id 256. Of all the
     * forceNavigate variants, only this one and the (String, String[]) variant declare
     * EngineParameterNullException.
     */
    public void forceNavigate(com.ibm.bpe.api.AIID aiid, String[] sa)
        throws ArchiveUnsupportedOperationException,
               InvalidParameterValueException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
    {
       EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
       Object[] args;
          args = null;
       try {
          if (container.doesJaccNeedsEJBArguments(this)) {
             args = new Object[2];
             args[0] = aiid;
             // The array is stored by reference, not copied, so args[1] and sa are the same object
             // during preInvoke.
             args[1] = sa;
          }
          ((BusinessFlowManagerBean) container.preInvoke(this, 256, s2, args)).forceNavigate(aiid, sa);
       } catch (ArchiveUnsupportedOperationException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (InvalidParameterValueException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineNotAuthorizedException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineParameterNullException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongStateException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongFormatException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (ObjectDoesNotExistException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (UnexpectedFailureException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EJBException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.rmi.RemoteException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.lang.Throwable ex) {
          s2.setUncheckedLocalException(ex);
       } finally {
               try {
            container.postInvoke(this, 256, s2);
               } catch (java.rmi.RemoteException e2) {
                   s2.setUncheckedLocalException(e2);
                 } finally {
                   container.putEJSDeployedSupport(s2);
                 }
       }
    }

    /**
     * Overload that takes a String and an int, using method id 257. It declares both
     * IdWrongTypeException and InvalidParameterValueException.
     */
    public void forceNavigate(String s, int i)
        throws ArchiveUnsupportedOperationException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidParameterValueException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
    {
       EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
       Object[] args;
          args = null;
       try {
          if (container.doesJaccNeedsEJBArguments(this)) {
             args = new Object[2];
             args[0] = s;
             args[1] = new Integer((int) i);
          }
          ((BusinessFlowManagerBean) container.preInvoke(this, 257, s2, args)).forceNavigate(s, i);
       } catch (ArchiveUnsupportedOperationException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineNotAuthorizedException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongKindException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongStateException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongFormatException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongTypeException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (InvalidParameterValueException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (ObjectDoesNotExistException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (UnexpectedFailureException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EJBException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.rmi.RemoteException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.lang.Throwable ex) {
          s2.setUncheckedLocalException(ex);
       } finally {
               try {
            container.postInvoke(this, 257, s2);
               } catch (java.rmi.RemoteException e2) {
                   s2.setUncheckedLocalException(e2);
                 } finally {
                   container.putEJSDeployedSupport(s2);
                 }
       }
    }

    /**
     * Overload that takes a String and a String array, using method id 258. The array is passed
     * through as the same reference.
     */
    public void forceNavigate(String s, String[] sa)
        throws ArchiveUnsupportedOperationException,
               InvalidParameterValueException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
    {
       EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
       Object[] args;
          args = null;
       try {
          if (container.doesJaccNeedsEJBArguments(this)) {
             args = new Object[2];
             args[0] = s;
             args[1] = sa;
          }
          ((BusinessFlowManagerBean) container.preInvoke(this, 258, s2, args)).forceNavigate(s, sa);
       } catch (ArchiveUnsupportedOperationException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (InvalidParameterValueException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineNotAuthorizedException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineParameterNullException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongStateException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongFormatException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongTypeException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (ObjectDoesNotExistException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (UnexpectedFailureException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EJBException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.rmi.RemoteException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.lang.Throwable ex) {
          s2.setUncheckedLocalException(ex);
       } finally {
               try {
            container.postInvoke(this, 258, s2);
               } catch (java.rmi.RemoteException e2) {
                   s2.setUncheckedLocalException(e2);
                 } finally {
                   container.putEJSDeployedSupport(s2);
                 }
       }
    }

    /**
     * Method id 259. This is the only two-argument forceRetry, and with the AIID and
     * ClientObjectWrapper overloads it declares EngineWrongMessageTypeException.
     */
    public void forceRetry(com.ibm.bpe.api.AIID aiid, boolean flag)
        throws ArchiveUnsupportedOperationException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
    {
       EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
       Object[] args;
          args = null;
       try {
          if (container.doesJaccNeedsEJBArguments(this)) {
             args = new Object[2];
             args[0] = aiid;
             args[1] = new Boolean((boolean) flag);
          }
          ((BusinessFlowManagerBean) container.preInvoke(this, 259, s2, args)).forceRetry(aiid, flag);
       } catch (ArchiveUnsupportedOperationException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineNotAuthorizedException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongKindException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongMessageTypeException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongStateException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongFormatException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (ObjectDoesNotExistException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (UnexpectedFailureException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EJBException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.rmi.RemoteException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.lang.Throwable ex) {
          s2.setUncheckedLocalException(ex);
       } finally {
               try {
            container.postInvoke(this, 259, s2);
               } catch (java.rmi.RemoteException e2) {
                   s2.setUncheckedLocalException(e2);
                 } finally {
                   container.putEJSDeployedSupport(s2);
                 }
       }
    }

    /**
     * Method id 260 with three arguments. The args array is sized 3, so index 2 holds the boxed
     * int.
     */
    public void forceRetry(com.ibm.bpe.api.AIID aiid, boolean flag, int i)
        throws ArchiveUnsupportedOperationException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidParameterValueException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
    {
       EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
       Object[] args;
          args = null;
       try {
          if (container.doesJaccNeedsEJBArguments(this)) {
             args = new Object[3];
             args[0] = aiid;
             args[1] = new Boolean((boolean) flag);
             args[2] = new Integer((int) i);
          }
          ((BusinessFlowManagerBean) container.preInvoke(this, 260, s2, args)).forceRetry(aiid, flag, i);
       } catch (ArchiveUnsupportedOperationException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineNotAuthorizedException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongKindException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongStateException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongFormatException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (InvalidParameterValueException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (ObjectDoesNotExistException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (UnexpectedFailureException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EJBException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.rmi.RemoteException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.lang.Throwable ex) {
          s2.setUncheckedLocalException(ex);
       } finally {
               try {
            container.postInvoke(this, 260, s2);
               } catch (java.rmi.RemoteException e2) {
                   s2.setUncheckedLocalException(e2);
                 } finally {
                   container.putEJSDeployedSupport(s2);
                 }
       }
    }

    /**
     * Method id 261. The ClientObjectWrapper is stored by reference at index 1, and the flag is
     * boxed at index 2. This overload adds EngineMessageAndCorrelationSetMismatchException.
     */
    public void forceRetry(com.ibm.bpe.api.AIID aiid, ClientObjectWrapper clientobjectwrapper, boolean flag)
        throws ArchiveUnsupportedOperationException,
               EngineMessageAndCorrelationSetMismatchException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
    {
       EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
       Object[] args;
          args = null;
       try {
          if (container.doesJaccNeedsEJBArguments(this)) {
             args = new Object[3];
             args[0] = aiid;
             args[1] = clientobjectwrapper;
             args[2] = new Boolean((boolean) flag);
          }
          ((BusinessFlowManagerBean) container.preInvoke(this, 261, s2, args)).forceRetry(aiid, clientobjectwrapper, flag);
       } catch (ArchiveUnsupportedOperationException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineMessageAndCorrelationSetMismatchException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineNotAuthorizedException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongKindException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongMessageTypeException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongStateException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongFormatException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (ObjectDoesNotExistException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (UnexpectedFailureException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EJBException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.rmi.RemoteException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.lang.Throwable ex) {
          s2.setUncheckedLocalException(ex);
       } finally {
               try {
            container.postInvoke(this, 261, s2);
               } catch (java.rmi.RemoteException e2) {
                   s2.setUncheckedLocalException(e2);
                 } finally {
                   container.putEJSDeployedSupport(s2);
                 }
       }
    }

    /**
     * Method id 262, with the widest argument list and the largest set of declared exceptions. The
     * args array of length 4 mirrors the parameter order exactly.
     */
    public void forceRetry(com.ibm.bpe.api.AIID aiid, ClientObjectWrapper clientobjectwrapper, boolean flag, int i)
        throws ArchiveUnsupportedOperationException,
               EngineMessageAndCorrelationSetMismatchException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongMessageTypeException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidParameterValueException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               EJBException
    {
       EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
       Object[] args;
          args = null;
       try {
          if (container.doesJaccNeedsEJBArguments(this)) {
             // Order is aiid, wrapper, flag, i. A mismatch here would hand the container arguments
             // in the wrong positions.
             args = new Object[4];
             args[0] = aiid;
             args[1] = clientobjectwrapper;
             args[2] = new Boolean((boolean) flag);
             args[3] = new Integer((int) i);
          }
          ((BusinessFlowManagerBean) container.preInvoke(this, 262, s2, args)).forceRetry(aiid, clientobjectwrapper, flag, i);
       } catch (ArchiveUnsupportedOperationException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineMessageAndCorrelationSetMismatchException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineNotAuthorizedException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongKindException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongMessageTypeException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EngineWrongStateException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (IdWrongFormatException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (InvalidParameterValueException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (ObjectDoesNotExistException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (UnexpectedFailureException ex) {
          s2.setCheckedException(ex);
          throw ex;
       } catch (EJBException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.rmi.RemoteException ex) {
          s2.setUncheckedLocalException(ex);
       } catch (java.lang.Throwable ex) {
          s2.setUncheckedLocalException(ex);
       } finally {
               try {
            container.postInvoke(this, 262, s2);
               } catch (java.rmi.RemoteException e2) {
                   s2.setUncheckedLocalException(e2);
                 } finally {
                   container.putEJSDeployedSupport(s2);
                 }
       }
    }
}
