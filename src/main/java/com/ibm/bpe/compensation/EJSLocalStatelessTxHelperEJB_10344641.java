/*
 * Routes each of thirteen TxHelper operations through the EJB container to a TxHelperBean. Every
 * method checks out an EJSDeployedSupport and builds an argument array only if the container
 * reports that JACC needs EJB arguments. It then calls preInvoke with the method's own index, from
 * 0 to 12, to obtain the bean, and delegates with the same arguments. It records any exception on
 * the support object, calls postInvoke with that same index, and returns the support object with
 * putEJSDeployedSupport. Declared checked exceptions are recorded and rethrown; other throwables
 * are recorded but not rethrown by the method itself.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSLocalStatelessTxHelperEJB_10344641 extends EJSLocalWrapper implements LocalTxHelper
{
  /**
   * Method index 0. The local flag starts at false, and that is the value returned if an unchecked
   * failure is recorded and control still reaches the return.
   */
  public boolean isCompensationStatePending(PIID paramPIID, ATID paramATID, EHIID paramEHIID, FEIID paramFEIID, String paramString)
    throws UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    boolean bool = false;
    try
    {
      // Without this request preInvoke gets null; when built, the array follows the parameter
      // order, so element 4 holds the String.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[5];
        arrayOfObject[0] = paramPIID;
        arrayOfObject[1] = paramATID;
        arrayOfObject[2] = paramEHIID;
        arrayOfObject[3] = paramFEIID;
        arrayOfObject[4] = paramString;
      }

      // The container hands back the bean instance; if the cast fails, the ClassCastException
      // falls into the Throwable handler below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 0, localEJSDeployedSupport, arrayOfObject);

      bool = localTxHelperBean.isCompensationStatePending(paramPIID, paramATID, paramEHIID, paramFEIID, paramString);
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      // UnexpectedFailureException is the only declared checked type here, so it alone is marked
      // checked and rethrown as is.
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      // EJBException and RemoteException get their own handlers ahead of Throwable, since a
      // broader catch placed first would make them unreachable; all three are recorded the same
      // way.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // postInvoke runs after success, a rethrow or a recorded failure alike, and must use the
        // same index 0 as preInvoke.
        this.container.postInvoke(this, 0, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        // The nested finally gives the support object back to the container even if postInvoke
        // throws.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (bool);
  }

  /**
   * Method index 1; returns the PKID produced by the bean, or null if control reaches the return
   * after a recorded unchecked failure.
   */
  public PKID skipUndoOperation(PKID paramPKID)
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    PKID localPKID = null;
    try
    {
      // A single-element array carries the PKID when arguments are requested.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramPKID;
      }

      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 1, localEJSDeployedSupport, arrayOfObject);

      localPKID = localTxHelperBean.skipUndoOperation(paramPKID);
    } catch (EngineWrongStateException localEngineWrongStateException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);

      throw localEngineWrongStateException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);

      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 1 as the preInvoke call.
        this.container.postInvoke(this, 1, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        // Runs whether or not postInvoke succeeded.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (localPKID);
  }

  /**
   * Method index 2; same exception set as skipUndoOperation, but returns the bean's
   * RepairUndoInvocationResult, which stays null if control reaches the return after a recorded
   * unchecked failure.
   */
  public RepairUndoInvocationResult runUndoOperation(PKID paramPKID)
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    RepairUndoInvocationResult localRepairUndoInvocationResult = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramPKID;
      }

      // Index 2 ties this call to the postInvoke below; changing one without the other would
      // mismatch the pair.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 2, localEJSDeployedSupport, arrayOfObject);

      localRepairUndoInvocationResult = localTxHelperBean.runUndoOperation(paramPKID);
    } catch (EngineWrongStateException localEngineWrongStateException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);

      throw localEngineWrongStateException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);

      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      // Checked exceptions are recorded before the rethrow so the container sees them in
      // postInvoke.
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Matches index 2 from preInvoke.
        this.container.postInvoke(this, 2, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (localRepairUndoInvocationResult);
  }

  /**
   * Method index 3; takes an AIID rather than a PKID and declares only UnexpectedFailureException,
   * so the result is null unless the bean returns normally.
   */
  public UndoInvocationResult runNextUndoAction(AIID paramAIID)
    throws UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    UndoInvocationResult localUndoInvocationResult = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramAIID;
      }

      // Index 3 must also appear in the postInvoke call below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 3, localEJSDeployedSupport, arrayOfObject);

      localUndoInvocationResult = localTxHelperBean.runNextUndoAction(paramAIID);
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      // Any other throwable, including runtime exceptions from the bean, is recorded as unchecked
      // rather than rethrown here.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 3 as preInvoke.
        this.container.postInvoke(this, 3, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (localUndoInvocationResult);
  }

  /**
   * Method index 4; returns the bean's int status, and the local starts at 0, which is what
   * returns if control reaches the end after a recorded unchecked failure.
   */
  public int getRollbackStatus(ATID paramATID, PIID paramPIID, EHIID paramEHIID, FEIID paramFEIID)
    throws UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    int i = 0;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Four elements, ordered ATID first as in the parameter list, unlike the
        // compensation-state methods, which put PIID first.
        arrayOfObject = new Object[4];
        arrayOfObject[0] = paramATID;
        arrayOfObject[1] = paramPIID;
        arrayOfObject[2] = paramEHIID;
        arrayOfObject[3] = paramFEIID;
      }

      // Index 4 pairs with the postInvoke below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 4, localEJSDeployedSupport, arrayOfObject);

      i = localTxHelperBean.getRollbackStatus(paramATID, paramPIID, paramEHIID, paramFEIID);
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 4 as preInvoke.
        this.container.postInvoke(this, 4, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return (i);
  }

  /**
   * Method index 5; returns nothing, so outcomes reach the caller only through its three declared
   * exceptions or through whatever postInvoke does with a recorded unchecked failure.
   */
  public void checkAuthorization(PKID paramPKID)
    throws EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramPKID;
      }

      // Index 5 pairs with the postInvoke below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 5, localEJSDeployedSupport, arrayOfObject);

      localTxHelperBean.checkAuthorization(paramPKID);
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      // An EngineNotAuthorizedException from the bean is recorded as checked and reaches the
      // caller unchanged.
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);

      throw localEngineNotAuthorizedException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);

      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 5 as preInvoke.
        this.container.postInvoke(this, 5, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Method index 6; the TxHelperWork object is handed to the bean as received, and only
   * UnexpectedFailureException is rethrown.
   */
  public void execute(TxHelperWork paramTxHelperWork)
    throws UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // When arguments are requested, the work object itself is the single element.
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramTxHelperWork;
      }

      // Index 6 pairs with the postInvoke below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 6, localEJSDeployedSupport, arrayOfObject);

      localTxHelperBean.execute(paramTxHelperWork);
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 6 as preInvoke.
        this.container.postInvoke(this, 6, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Method index 7; passes the PKID, flag and Serializable payload straight through to the bean.
   */
  public void finalizeUndoAction(PKID paramPKID, boolean paramBoolean, Serializable paramSerializable)
    throws UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramPKID;
        // The array holds objects only, so the primitive flag is boxed; for example, true becomes
        // a Boolean equal to Boolean.TRUE. The bean itself still receives the primitive.
        arrayOfObject[1] = new Boolean(paramBoolean);
        arrayOfObject[2] = paramSerializable;
      }

      // Index 7 pairs with the postInvoke below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 7, localEJSDeployedSupport, arrayOfObject);

      localTxHelperBean.finalizeUndoAction(paramPKID, paramBoolean, paramSerializable);
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 7 as preInvoke.
        this.container.postInvoke(this, 7, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Method index 8; same parameter shape as updateRollbackStatus but a different index, so the two
   * stay distinct to the container.
   */
  public void newRollbackStatus(ATID paramATID, PIID paramPIID, EHIID paramEHIID, FEIID paramFEIID, int paramInt)
    throws UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[5];
        arrayOfObject[0] = paramATID;
        arrayOfObject[1] = paramPIID;
        arrayOfObject[2] = paramEHIID;
        arrayOfObject[3] = paramFEIID;
        // The int status is boxed only for the argument array; for example, 3 becomes an Integer
        // holding 3, while the bean still receives the primitive.
        arrayOfObject[4] = new Integer(paramInt);
      }

      // Index 8 pairs with the postInvoke below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 8, localEJSDeployedSupport, arrayOfObject);

      localTxHelperBean.newRollbackStatus(paramATID, paramPIID, paramEHIID, paramFEIID, paramInt);
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 8 as preInvoke.
        this.container.postInvoke(this, 8, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Method index 9; takes the same five arguments in the same order as isCompensationStatePending,
   * with PIID first.
   */
  public void setCompensationStatePending(PIID paramPIID, ATID paramATID, EHIID paramEHIID, FEIID paramFEIID, String paramString)
    throws UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Elements follow the parameter order, so the String sits at position 4.
        arrayOfObject = new Object[5];
        arrayOfObject[0] = paramPIID;
        arrayOfObject[1] = paramATID;
        arrayOfObject[2] = paramEHIID;
        arrayOfObject[3] = paramFEIID;
        arrayOfObject[4] = paramString;
      }

      // Index 9 pairs with the postInvoke below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 9, localEJSDeployedSupport, arrayOfObject);

      localTxHelperBean.setCompensationStatePending(paramPIID, paramATID, paramEHIID, paramFEIID, paramString);
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 9 as preInvoke.
        this.container.postInvoke(this, 9, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Method index 10; declares the same three checked exceptions as skipUndoOperation but returns
   * nothing.
   */
  public void stopUndoOperation(PKID paramPKID)
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramPKID;
      }

      // Index 10 pairs with the postInvoke below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 10, localEJSDeployedSupport, arrayOfObject);

      localTxHelperBean.stopUndoOperation(paramPKID);
    } catch (EngineWrongStateException localEngineWrongStateException) {
      // Each declared checked type is recorded, then rethrown with its own type.
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);

      throw localEngineWrongStateException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);

      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 10 as preInvoke.
        this.container.postInvoke(this, 10, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Method index 11; passes the PKID and the new Serializable input to the bean, in the same order
   * as in the argument array.
   */
  public void updateInputData(PKID paramPKID, Serializable paramSerializable)
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Two elements, the PKID first and the payload second.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramPKID;
        arrayOfObject[1] = paramSerializable;
      }

      // Index 11 pairs with the postInvoke below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 11, localEJSDeployedSupport, arrayOfObject);

      localTxHelperBean.updateInputData(paramPKID, paramSerializable);
    } catch (EngineWrongStateException localEngineWrongStateException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);

      throw localEngineWrongStateException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);

      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 11 as preInvoke.
        this.container.postInvoke(this, 11, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Method index 12, the last one; its arguments match newRollbackStatus, and only the index tells
   * the container which operation this is.
   */
  public void updateRollbackStatus(ATID paramATID, PIID paramPIID, EHIID paramEHIID, FEIID paramFEIID, int paramInt)
    throws UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[5];
        arrayOfObject[0] = paramATID;
        arrayOfObject[1] = paramPIID;
        arrayOfObject[2] = paramEHIID;
        arrayOfObject[3] = paramFEIID;
        // The int status is boxed for the argument array only; the bean call below passes the
        // primitive.
        arrayOfObject[4] = new Integer(paramInt);
      }

      // Index 12 pairs with the postInvoke below.
      TxHelperBean localTxHelperBean = (TxHelperBean)this.container.preInvoke(this, 12, localEJSDeployedSupport, arrayOfObject);

      localTxHelperBean.updateRollbackStatus(paramATID, paramPIID, paramEHIID, paramFEIID, paramInt);
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);

      throw localUnexpectedFailureException;
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Same index 12 as preInvoke; postInvoke runs whether the call succeeded, rethrew or
        // recorded a failure.
        this.container.postInvoke(this, 12, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        // The nested finally returns the support object even when postInvoke throws a
        // RemoteException.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }
}
