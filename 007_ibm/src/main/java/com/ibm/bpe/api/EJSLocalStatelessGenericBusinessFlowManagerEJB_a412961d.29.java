package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated EJB local wrapper with forwarding methods that force-complete, force-jump
 * and force-condition business flow activities. Each method runs the call through the
 * container's invocation hooks and records any checked or unchecked exception on the
 * deployed support object.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

  /**
   * Forwards to the bean's forceComplete inside one container invocation. Each declared checked
   * exception is recorded on the deployed support object and then rethrown unchanged, so callers
   * get the same types this method declares.
   */
  public void forceComplete(String activityServiceTemplateId, ClientObjectWrapper clientObjectWrapper, String opaqueData, boolean inputDataVerbSupported)
    throws ArchiveUnsupportedOperationException,
           EngineMessageAndCorrelationSetMismatchException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
    EJBException {
        // The support object is taken before the try so the finally block can always hand it back
        // with putEJSDeployedSupport, once per call.
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        Object[] callArgs = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise null goes
            // to preInvoke, so nothing after this point may rely on callArgs being non-null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                callArgs = new Object[4];
                callArgs[0] = activityServiceTemplateId;
                callArgs[1] = clientObjectWrapper; 
                callArgs[2] = opaqueData;
                // The array holds Objects, so the primitive flag is boxed. Slot order matches the
                // parameter order and should stay that way.
                callArgs[3] = new Boolean(inputDataVerbSupported);
			}
            // 246 is the id this method gives the container, and the same value goes to postInvoke
            // below, so the two must change together. Each forwarding method in this class uses
            // its own id, from 246 to 253. The cast through Object leaves the type check to run
            // time.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 246, s, callArgs);
            // The bean is called only if preInvoke returned normally. If preInvoke throws, the
            // bean is skipped, but postInvoke and the return of s still run.
            beanRef.forceComplete(activityServiceTemplateId, clientObjectWrapper, opaqueData, inputDataVerbSupported);
        } 
        catch (ArchiveUnsupportedOperationException ex) { 
            // Recording before rethrowing means the support object handed to postInvoke carries
            // the application exception for this call.
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineMessageAndCorrelationSetMismatchException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineNotAuthorizedException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineParameterNullException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongKindException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongMessageTypeException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongStateException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongFormatException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongTypeException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (InvalidLengthException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EJBException ex) {
            // There is no rethrow here. The failure is only recorded on s before the finally block
            // runs.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Runs on every path, success or failure, with the same id that was given to
                // preInvoke.
                container.postInvoke(this, 246, s);
            }
            catch (RemoteException ex) {
               // A RemoteException from postInvoke is recorded the same way as the unchecked
               // failures above, and the inner finally still returns s.
               s.setUncheckedLocalException(ex);
            }
            finally {
              // This sits in its own finally so the support object goes back even when postInvoke
              // throws something other than RemoteException.
              container.putEJSDeployedSupport(s);
            }
        }
    }
  /**
   * AIID overload of forceCompleteAndJump. It follows the same pattern with id 247 and, unlike the
   * String overload, has no IdWrongTypeException among its catches.
   */
  public void forceCompleteAndJump(AIID targetAiid, ClientObjectWrapper clientObjectWrapper, String opaqueData)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineInvalidNamespaceURIException,
           EngineMessageAndCorrelationSetMismatchException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
    EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        Object[] callArgs = null;
        try {
            // Three slots, in parameter order, with no boxing needed since every argument is
            // already an object.
            if (container.doesJaccNeedsEJBArguments(this)) {
                callArgs = new Object[3];
                callArgs[0] = targetAiid;
                callArgs[1] = clientObjectWrapper; 
                callArgs[2] = opaqueData;
			}
            // 247 pairs with the postInvoke call in this method's finally block and must change
            // with it.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 247, s, callArgs);
            beanRef.forceCompleteAndJump(targetAiid, clientObjectWrapper, opaqueData);
        } 
        catch (ArchiveUnsupportedOperationException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineAmbiguousActivityException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineInvalidNamespaceURIException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineMessageAndCorrelationSetMismatchException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineNotAuthorizedException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineParameterNullException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineProcessWrongBuildVersionException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineUnknownActivityException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineUnsupportedJumpException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongKindException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongMessageTypeException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongStateException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongFormatException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (InvalidLengthException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 247, s);
            }
            catch (RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
              container.putEJSDeployedSupport(s);
            }
        }
    }
  /**
   * String-id overload of forceCompleteAndJump using id 248. Compared with the AIID form, it adds
   * a catch and declaration for IdWrongTypeException.
   */
  public void forceCompleteAndJump(String targetId, ClientObjectWrapper clientObjectWrapper, String opaqueData)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineInvalidNamespaceURIException,
           EngineMessageAndCorrelationSetMismatchException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
    EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        Object[] callArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callArgs = new Object[3];
                callArgs[0] = targetId;
                callArgs[1] = clientObjectWrapper; 
                callArgs[2] = opaqueData;
			}
            // 248 pairs with the postInvoke call in this method's finally block and must change
            // with it.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 248, s, callArgs);
            beanRef.forceCompleteAndJump(targetId, clientObjectWrapper, opaqueData);
        } 
        catch (ArchiveUnsupportedOperationException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineAmbiguousActivityException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineInvalidNamespaceURIException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineMessageAndCorrelationSetMismatchException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineNotAuthorizedException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineParameterNullException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineProcessWrongBuildVersionException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineUnknownActivityException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineUnsupportedJumpException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongKindException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongMessageTypeException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongStateException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongFormatException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongTypeException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (InvalidLengthException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 248, s);
            }
            catch (RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
              container.putEJSDeployedSupport(s);
            }
        }
    }
  /**
   * AIID overload using id 249. The two counters are primitives and are boxed for the argument
   * array, while maxCompletedBranches is already an Integer.
   */
  public void forceForEachCounterValues(AIID aiid, int currentCounter, int maxCounter, Integer maxCompletedBranches)
    throws ArchiveUnsupportedOperationException,
           EngineInvalidMaxCompletedBranchesException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
    EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        Object[] callArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callArgs = new Object[4];
                callArgs[0] = aiid;
                callArgs[1] = new Integer(currentCounter);
                callArgs[2] = new Integer(maxCounter);
                // No boxing here: the reference goes in unchanged, null included, so a null
                // maxCompletedBranches reaches preInvoke as a null slot.
                callArgs[3] = maxCompletedBranches;
			}
            // 249 pairs with the postInvoke call in this method's finally block and must change
            // with it.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 249, s, callArgs);
            beanRef.forceForEachCounterValues(aiid, currentCounter, maxCounter, maxCompletedBranches);
        } 
        catch (ArchiveUnsupportedOperationException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineInvalidMaxCompletedBranchesException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineNotAuthorizedException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongKindException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongStateException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongFormatException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 249, s);
            }
            catch (RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
              container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * String-id overload of forceForEachCounterValues using id 250. It boxes the counters the same
     * way and adds an IdWrongTypeException catch that the AIID form lacks.
     */
    public void forceForEachCounterValues(String forEachId, int currentCounter, int maxCounter, Integer maxCompletedBranches)
    throws ArchiveUnsupportedOperationException,
           EngineInvalidMaxCompletedBranchesException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
    EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        Object[] callArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callArgs = new Object[4];
                callArgs[0] = forEachId;
                callArgs[1] = new Integer(currentCounter);
                callArgs[2] = new Integer(maxCounter);
                callArgs[3] = maxCompletedBranches;
			}
            // 250 pairs with the postInvoke call in this method's finally block and must change
            // with it.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 250, s, callArgs);
            beanRef.forceForEachCounterValues(forEachId, currentCounter, maxCounter, maxCompletedBranches);
        } 
        catch (ArchiveUnsupportedOperationException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineInvalidMaxCompletedBranchesException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineNotAuthorizedException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongKindException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongStateException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongFormatException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongTypeException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 250, s);
            }
            catch (RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
              container.putEJSDeployedSupport(s);
            }
        }
    }
  /**
   * AIID overload of forceJoinCondition using id 251. Its two-slot argument array holds the id and
   * the boxed expression result.
   */
  public void forceJoinCondition(AIID targetAiid, boolean currentExpressionResult)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
    EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        Object[] callArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callArgs = new Object[2];
                callArgs[0] = targetAiid;
                callArgs[1] = new Boolean(currentExpressionResult);
			}
            // 251 pairs with the postInvoke call in this method's finally block and must change
            // with it.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 251, s, callArgs);
            beanRef.forceJoinCondition(targetAiid, currentExpressionResult);
        } 
        catch (ArchiveUnsupportedOperationException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineNotAuthorizedException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongKindException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongStateException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongFormatException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 251, s);
            }
            catch (RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
              container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * String-id overload of forceJoinCondition using id 252. It adds an IdWrongTypeException catch
     * that the AIID form lacks.
     */
    public void forceJoinCondition(String targetId, boolean currentExpressionResult)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
    EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        Object[] callArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callArgs = new Object[2];
                callArgs[0] = targetId;
                callArgs[1] = new Boolean(currentExpressionResult);
			}
            // 252 pairs with the postInvoke call in this method's finally block and must change
            // with it.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 252, s, callArgs);
            beanRef.forceJoinCondition(targetId, currentExpressionResult);
        } 
        catch (ArchiveUnsupportedOperationException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineNotAuthorizedException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongKindException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongStateException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongFormatException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongTypeException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 252, s);
            }
            catch (RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
              container.putEJSDeployedSupport(s);
            }
        }
    }
  /**
   * Forwards forceLoopCondition with id 253, the last id used in this class. It boxes the
   * condition result for the argument array.
   */
  public void forceLoopCondition(AIID loopAiid, boolean loopConditionResult)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
    EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        Object[] callArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callArgs = new Object[2];
                callArgs[0] = loopAiid;
                callArgs[1] = new Boolean(loopConditionResult);
			}
            // 253 pairs with the postInvoke call in this method's finally block and must change
            // with it.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)(Object)container.preInvoke(this, 253, s, callArgs);
            beanRef.forceLoopCondition(loopAiid, loopConditionResult);
        } 
        catch (ArchiveUnsupportedOperationException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineNotAuthorizedException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongKindException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EngineWrongStateException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (IdWrongFormatException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 253, s);
            }
            catch (RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
              container.putEJSDeployedSupport(s);
            }
        }
    }
}
