/*
 * Forwards administrative calls made through the local business flow manager interface to a
 * BusinessFlowManagerBean obtained from the container, and wraps each call in the container's
 * invocation protocol. Every method follows the same sequence. It borrows an EJSDeployedSupport
 * from the container and boxes the arguments for the container's JACC check only when asked. It
 * calls preInvoke with a fixed per-method number to get the bean, calls the matching bean method,
 * then calls postInvoke and returns the support object. Checked business exceptions are recorded
 * on the support object and rethrown. Any other failure is recorded as an unchecked local
 * exception instead.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper that forwards business flow manager calls, such as
 * force-complete, force-retry and force-terminate, to the business flow
 * manager bean through the container.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

  /**
   * Force-completes the target identified by a string id, passing the wrapped client object and
   * the extra string and flag through unchanged. The bean decides the outcome, and this wrapper
   * only adds the container steps around it.
   */
  public void forceComplete(java.lang.String arg0, com.ibm.bpe.api.ClientObjectWrapper arg1, java.lang.String arg2, boolean arg3) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

    // The support object is borrowed before the try block so the catch and finally blocks can
    // always reach it. Each path through the method hands it back in the innermost finally block.
    EJSDeployedSupport ejsSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    // This stays null unless preInvoke returns, so the bean method is never reached when preInvoke
    // fails.
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;

    // A null array is passed to preInvoke whenever the container reports that its authorization
    // check does not need the call's arguments.
    Object[] args = null;
    try
    {
    
      // Asked inside the try block so that a failure here goes through the same recording and
      // postInvoke path as a failure in the bean.
      boolean methodInfoContainsEJBSignature = container.doesJaccNeedsEJBArguments(this);

      // The array keeps the parameter order of the method signature, four slots here for the four
      // parameters.
      if (methodInfoContainsEJBSignature) {
        args = new Object[4];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        // Primitive parameters are boxed because the array holds objects. A call with arg3 = true
        // puts a Boolean true in slot 3.
        args[3] = new Boolean(arg3);
      }

        // The number 168 identifies this method to the container and is passed again, unchanged,
        // to postInvoke below. The returned object is cast to the bean class because only that
        // class declares the forwarded method.
        beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 168, ejsSupport, args);

      // The bean's return is void, so no result needs to be carried past the finally block.
      beanRef.forceComplete(arg0, arg1, arg2, arg3);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException cEx) {
      // Each declared business exception is stored on the support object before it is rethrown, so
      // postInvoke can see that the call ended with a checked exception.
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.InvalidLengthException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (javax.ejb.EJBException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
		  }
    catch (Throwable sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
    finally
    {
      // postInvoke runs on success and on every failure path, with the support object that may now
      // hold a recorded exception.
      try {
                    container.postInvoke(this, 168, ejsSupport);
      }
		  catch (java.rmi.RemoteException sysEx) {
      // A RemoteException from postInvoke is recorded like the earlier unchecked failures. Any
      // other exception from postInvoke still passes through the inner finally block.
      ejsSupport.setUncheckedLocalException(sysEx);
        }
      finally {
                // Sits in a nested finally block so the support object is returned to the
                // container even when postInvoke itself throws.
                container.putEJSDeployedSupport(ejsSupport);
      }
    }
  }


  /**
   * Retries by activity instance id with one flag. It declares fewer business exceptions than the
   * string-id overloads, so its catch list is shorter.
   */
  public void forceRetry(com.ibm.bpe.api.AIID arg0, boolean arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

    EJSDeployedSupport ejsSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;

    Object[] args = null;
    try
    {
    
      boolean methodInfoContainsEJBSignature = container.doesJaccNeedsEJBArguments(this);

      // Two slots are used: the id object as given, and the flag boxed as a Boolean.
      if (methodInfoContainsEJBSignature) {
        args = new Object[2];
        args[0] = arg0;
        args[1] = new Boolean(arg1);
      }

        // Uses 169, its own number distinct from the other overloads, so the container can tell
        // the overloads apart even though they share a name.
        beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 169, ejsSupport, args);

      // Overload resolution picks the bean's forceRetry(AIID, boolean), which matches this
      // wrapper's parameter types.
      beanRef.forceRetry(arg0, arg1);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (javax.ejb.EJBException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
		  }
    catch (Throwable sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
    finally
    {
      try {
                    // The same 169 as in preInvoke, so both calls refer to one method.
                    container.postInvoke(this, 169, ejsSupport);
      }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
        }
      finally {
                // Returns the support object borrowed at the top of this method.
                container.putEJSDeployedSupport(ejsSupport);
      }
    }
  }


  /**
   * Adds a wrapped client object between the id and the flag. That object is handed to the bean as
   * is and placed unchanged in the argument array.
   */
  public void forceRetry(com.ibm.bpe.api.AIID arg0, com.ibm.bpe.api.ClientObjectWrapper arg1, boolean arg2) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

    EJSDeployedSupport ejsSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;

    Object[] args = null;
    try
    {
    
      boolean methodInfoContainsEJBSignature = container.doesJaccNeedsEJBArguments(this);

      if (methodInfoContainsEJBSignature) {
        args = new Object[3];
        args[0] = arg0;
        args[1] = arg1;
        // Array size equals the parameter count: three here, with only the boolean needing a box.
        args[2] = new Boolean(arg2);
      }

        // Uses number 170. Reordering or renumbering these calls would change which entry the
        // container looks up for this method.
        beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 170, ejsSupport, args);

      beanRef.forceRetry(arg0, arg1, arg2);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (javax.ejb.EJBException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
		  }
    catch (Throwable sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
    finally
    {
      try {
                    container.postInvoke(this, 170, ejsSupport);
      }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
        }
      finally {
                container.putEJSDeployedSupport(ejsSupport);
      }
    }
  }


  /**
   * The four-parameter AIID overload adds an int. It is the first AIID variant that can report
   * InvalidParameterValueException, which is caught and rethrown like the other business
   * exceptions.
   */
  public void forceRetry(com.ibm.bpe.api.AIID arg0, com.ibm.bpe.api.ClientObjectWrapper arg1, boolean arg2, int arg3) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

    EJSDeployedSupport ejsSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;

    Object[] args = null;
    try
    {
    
      boolean methodInfoContainsEJBSignature = container.doesJaccNeedsEJBArguments(this);

      if (methodInfoContainsEJBSignature) {
        args = new Object[4];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = new Boolean(arg2);
        // The int is boxed as an Integer. For example, arg3 = 3 gives args = {arg0, arg1,
        // Boolean(arg2), Integer 3}.
        args[3] = new Integer(arg3);
      }

        // Number 171, reused in postInvoke below.
        beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 171, ejsSupport, args);

      beanRef.forceRetry(arg0, arg1, arg2, arg3);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.InvalidParameterValueException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (javax.ejb.EJBException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
		  }
    catch (Throwable sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
    finally
    {
      try {
                    container.postInvoke(this, 171, ejsSupport);
      }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
        }
      finally {
                container.putEJSDeployedSupport(ejsSupport);
      }
    }
  }


  /**
   * String-id variant of the two-parameter retry. Unlike the AIID form, it can also rethrow
   * IdWrongTypeException.
   */
  public void forceRetry(java.lang.String arg0, boolean arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

    EJSDeployedSupport ejsSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;

    Object[] args = null;
    try
    {
    
      boolean methodInfoContainsEJBSignature = container.doesJaccNeedsEJBArguments(this);

      if (methodInfoContainsEJBSignature) {
        args = new Object[2];
        args[0] = arg0;
        args[1] = new Boolean(arg1);
      }

        // Number 172 keeps the string-id overload separate from the AIID overload with the same
        // parameter count, which uses 169.
        beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 172, ejsSupport, args);

      // The static type of arg0 is String, so this reaches the bean's string-id forceRetry rather
      // than the AIID one.
      beanRef.forceRetry(arg0, arg1);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (javax.ejb.EJBException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
		  }
    catch (Throwable sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
    finally
    {
      try {
                    container.postInvoke(this, 172, ejsSupport);
      }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
        }
      finally {
                container.putEJSDeployedSupport(ejsSupport);
      }
    }
  }


  /**
   * String-id retry with a wrapped client object and a flag. It otherwise mirrors the
   * three-parameter AIID variant.
   */
  public void forceRetry(java.lang.String arg0, com.ibm.bpe.api.ClientObjectWrapper arg1, boolean arg2) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

    EJSDeployedSupport ejsSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;

    Object[] args = null;
    try
    {
    
      boolean methodInfoContainsEJBSignature = container.doesJaccNeedsEJBArguments(this);

      if (methodInfoContainsEJBSignature) {
        args = new Object[3];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = new Boolean(arg2);
      }

        // Number 173, paired with the postInvoke call in the finally block.
        beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 173, ejsSupport, args);

      beanRef.forceRetry(arg0, arg1, arg2);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (javax.ejb.EJBException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
		  }
    catch (Throwable sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
    finally
    {
      try {
                    container.postInvoke(this, 173, ejsSupport);
      }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
        }
      finally {
                container.putEJSDeployedSupport(ejsSupport);
      }
    }
  }


  /**
   * The widest retry form: string id, wrapped client object, flag and int. Its throws clause is
   * the union of the ones above, so it has the most catch blocks among the retry methods.
   */
  public void forceRetry(java.lang.String arg0, com.ibm.bpe.api.ClientObjectWrapper arg1, boolean arg2, int arg3) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

    EJSDeployedSupport ejsSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;

    Object[] args = null;
    try
    {
    
      boolean methodInfoContainsEJBSignature = container.doesJaccNeedsEJBArguments(this);

      if (methodInfoContainsEJBSignature) {
        args = new Object[4];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = new Boolean(arg2);
        // The boolean and the int are boxed into slots 2 and 3, and slots 0 and 1 hold the
        // references as passed.
        args[3] = new Integer(arg3);
      }

        // Number 174 identifies this overload to both preInvoke and postInvoke.
        beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 174, ejsSupport, args);

      beanRef.forceRetry(arg0, arg1, arg2, arg3);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.InvalidParameterValueException cEx) {
      // This catch is placed in the same order as the throws clause, between the id exceptions and
      // ObjectDoesNotExistException.
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (javax.ejb.EJBException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
		  }
    catch (Throwable sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
    finally
    {
      try {
                    container.postInvoke(this, 174, ejsSupport);
      }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
        }
      finally {
                container.putEJSDeployedSupport(ejsSupport);
      }
    }
  }


  /**
   * Force-terminates a process instance given its id object. With one parameter, it has the
   * smallest argument array in the class.
   */
  public void forceTerminate(com.ibm.bpe.api.PIID arg0) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

    EJSDeployedSupport ejsSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;

    Object[] args = null;
    try
    {
    
      boolean methodInfoContainsEJBSignature = container.doesJaccNeedsEJBArguments(this);

      if (methodInfoContainsEJBSignature) {
        // A one-slot array holds the id only when the container asks for arguments. No boxing is
        // needed because the id is already an object.
        args = new Object[1];
        args[0] = arg0;
      }

        // Number 175, also passed to postInvoke below.
        beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 175, ejsSupport, args);

      // Any checked exception from the bean leaves through the matching catch below after being
      // recorded.
      beanRef.forceTerminate(arg0);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (javax.ejb.EJBException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
		  }
    catch (Throwable sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
    finally
    {
      try {
                    container.postInvoke(this, 175, ejsSupport);
      }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
        }
      finally {
                container.putEJSDeployedSupport(ejsSupport);
      }
    }
  }


  /**
   * Termination with an extra int. Like the other int-taking methods, it can also fail with
   * InvalidParameterValueException.
   */
  public void forceTerminate(com.ibm.bpe.api.PIID arg0, int arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

    EJSDeployedSupport ejsSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;

    Object[] args = null;
    try
    {
    
      boolean methodInfoContainsEJBSignature = container.doesJaccNeedsEJBArguments(this);

      if (methodInfoContainsEJBSignature) {
        args = new Object[2];
        args[0] = arg0;
        // The int is boxed so slot 1 holds an Integer. For example, arg1 = 0 gives args = {arg0,
        // Integer 0}.
        args[1] = new Integer(arg1);
      }

        // Number 176, the last in the consecutive 168–176 run used by this class's nine methods.
        beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 176, ejsSupport, args);

      beanRef.forceTerminate(arg0, arg1);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.InvalidParameterValueException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException cEx) {
      ejsSupport.setCheckedException(cEx);
      throw cEx;
    }
    catch (javax.ejb.EJBException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
		  }
    catch (Throwable sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
    }
    finally
    {
      try {
                    // Same number as the preInvoke call, so the container closes the invocation it
                    // opened for this method.
                    container.postInvoke(this, 176, ejsSupport);
      }
		  catch (java.rmi.RemoteException sysEx) {
      ejsSupport.setUncheckedLocalException(sysEx);
        }
      finally {
                // Executes last on every path, including when postInvoke throws something other
                // than RemoteException.
                container.putEJSDeployedSupport(ejsSupport);
      }
    }
  }


}
