/*
 * Forwards nine BusinessFlowManager operations to a BusinessFlowManagerBean that the container
 * supplies: setting fault, output and variable data, and suspending by PIID. Every method follows
 * the same sequence. It borrows an EJSDeployedSupport s from the container, packs the arguments
 * into an Object array only when doesJaccNeedsEJBArguments returns true, and calls preInvoke with
 * its own index to get the bean. It then delegates the call, and in a finally block it calls
 * postInvoke with the same index and returns s through putEJSDeployedSupport. Declared checked
 * exceptions are recorded on s and rethrown unchanged, and any other Throwable is recorded as
 * unchecked and rethrown as a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Each BusinessFlowManager method in this wrapper runs inside a container preInvoke/postInvoke
 * bracket and calls the bean instance that preInvoke returns. The container field used throughout
 * is inherited from EJSWrapper, since this class declares no fields of its own, and each
 * EJSDeployedSupport lives for only one call.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
                extends EJSWrapper
                implements BusinessFlowManager {

    /**
     * Passes pid, path and faultData to the bean's setFaultMessage under index 194, which appears
     * in both the preInvoke and postInvoke calls of this method.
     */
    public void setFaultMessage(java.lang.String pid, java.lang.String path, ClientObjectWrapper faultData)
                    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // s is borrowed for this call only and must go back to the container; the finally block
        // returns it on every exit path, including when preInvoke itself throws.
        EJSDeployedSupport s = (EJSDeployedSupport)
            container.getEJSDeployedSupport(this);
        // args stays null unless the container asks for the arguments, so the array is allocated
        // only in that case and preInvoke otherwise receives null.
        Object[] args = null;
                        
        try {
            
            // When this returns true, the three parameters are copied into args in declaration
            // order (pid, path, faultData), so the container sees them before the bean runs.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = pid;
                args[1] = path;
                args[2] = faultData;
            }                        
            
            // preInvoke receives index 194, s and args and returns the bean as an Object; if it
            // returns anything other than a BusinessFlowManagerBean, the cast throws
            // ClassCastException, which the Throwable handler turns into a RemoteException.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
              container.preInvoke(this, 194, s, args);
                
            // Runs only after preInvoke returned normally; if preInvoke throws, the bean is never
            // called, but postInvoke and putEJSDeployedSupport still run in finally.
            beanRef.setFaultMessage(pid, path, faultData);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Each declared checked exception is noted on s with setCheckedException and rethrown
            // as the same object, so the client sees the bean's own exception type; the nine
            // handlers here match the nine application exceptions in the throws clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // RemoteException and EJBException are recorded through setUncheckedException, the
            // same call used for runtime failures, rather than setCheckedException.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            // Reached only by throwables that no handler above matched, such as a
            // NullPointerException from the bean or an Error; after recording, it is wrapped in a
            // RemoteException with the original as cause, so the caller gets a declared type.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // The nested try makes putEJSDeployedSupport run even if postInvoke throws, so s is
            // handed back whether delegation succeeded, threw a checked exception or failed
            // unexpectedly.
            try {
               container.postInvoke(this, 194, s);
            } finally {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This overload is keyed by an AIID instead of a String and uses index 195; its throws clause
     * has no IdWrongTypeException, so only eight checked handlers follow.
     */
    public void setOutputMessage(com.ibm.bpe.api.AIID aiid, ClientObjectWrapper msg)
                    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)
            container.getEJSDeployedSupport(this);
        Object[] args = null;
                        
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, aiid then msg, in parameter order; a null aiid or msg is stored as
                // null here, and any check on it is left to the bean.
                args = new Object[2];
                args[0] = aiid;
                args[1] = msg;
            }                        
            
            // The two setOutputMessage overloads share a name but pass different indices to the
            // container: 195 here and 196 for the String-keyed form.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
              container.preInvoke(this, 195, s, args);
                
            beanRef.setOutputMessage(aiid, msg);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Any of the eight declared exceptions leaves the method unchanged, after s records it
            // as checked, so postInvoke can tell it apart from an unexpected failure.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // A ClassCastException from the bean cast, or any other runtime failure not caught
            // above, leaves this method as a RemoteException carrying the original cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // postInvoke gets index 195, matching the preInvoke call above, and runs whether
            // delegation succeeded or threw.
            try {
               container.postInvoke(this, 195, s);
            } finally {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same flow as the AIID overload, but keyed by the String pid and with IdWrongTypeException
     * added to the checked set, which gives nine handlers; the index is 196.
     */
    public void setOutputMessage(java.lang.String pid, ClientObjectWrapper outputData)
                    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)
            container.getEJSDeployedSupport(this);
        Object[] args = null;
                        
        try {
            
            // outputData reaches args[1] only in the JACC case; otherwise the container gets null
            // for args and sees no parameter values.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = pid;
                args[1] = outputData;
            }                        
            
            // Index 196 here and in postInvoke below keeps this overload's bracket apart from the
            // AIID overload's 195.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
              container.preInvoke(this, 196, s, args);
                
            beanRef.setOutputMessage(pid, outputData);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException is handled in this file only by the three methods that take a
            // String identifier: setFaultMessage, this setOutputMessage and the path-based
            // setVariable.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
               // Same two-level finally as above: postInvoke with 196 first, then
               // putEJSDeployedSupport even if postInvoke fails.
               container.postInvoke(this, 196, s);
            } finally {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets varName to value on the instance named by aiid under index 197; the handler list adds
     * EngineVariableDoesNotExistException, which all three setVariable overloads declare.
     */
    public void setVariable(com.ibm.bpe.api.AIID aiid, java.lang.String varName, ClientObjectWrapper value)
                    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)
            container.getEJSDeployedSupport(this);
        Object[] args = null;
                        
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots, filled in parameter order aiid, varName, value; the array length
                // must match the parameter count, or the assignments would overrun it.
                args = new Object[3];
                args[0] = aiid;
                args[1] = varName;
                args[2] = value;
            }                        
            
            // Index 197, distinct from the PIID overload's 198 and the String overload's 199.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
              container.preInvoke(this, 197, s, args);
                
            beanRef.setVariable(aiid, varName, value);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            // Recorded and rethrown like the other declared exceptions, so it reaches the client
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            // Anything undeclared, including a failure of the bean cast, is recorded on s before
            // being wrapped, so postInvoke sees the failure even though the client sees a
            // RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
               // postInvoke with 197 closes the bracket opened by preInvoke with the same index,
               // on success and on every exception path.
               container.postInvoke(this, 197, s);
            } finally {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Differs from the AIID overload only in the identifier type passed through; it has the same
     * nine checked handlers and index 198.
     */
    public void setVariable(com.ibm.bpe.api.PIID piid, java.lang.String varName, ClientObjectWrapper value)
                    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)
            container.getEJSDeployedSupport(this);
        Object[] args = null;
                        
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                // piid goes to args[0], followed by varName and value, mirroring the AIID overload
                // slot for slot.
                args = new Object[3];
                args[0] = piid;
                args[1] = varName;
                args[2] = value;
            }                        
            
            // Index 198 is passed here and again to postInvoke in finally.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
              container.preInvoke(this, 198, s, args);
                
            beanRef.setVariable(piid, varName, value);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            // Same handling as the other checked types: setCheckedException, then the original
            // object is rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            // Wraps unmatched throwables in a RemoteException whose message is the fixed text
            // below and whose cause is the original.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
               // The inner finally guarantees that s is returned to the container after
               // postInvoke, even if postInvoke throws.
               container.postInvoke(this, 198, s);
            } finally {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-keyed setVariable: the second parameter is path, not varName, and is passed to the
     * bean unchanged under index 199; with IdWrongTypeException added, it has ten checked
     * handlers, the most in the file along with the four-argument suspend.
     */
    public void setVariable(java.lang.String pid, java.lang.String path, ClientObjectWrapper value)
                    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)
            container.getEJSDeployedSupport(this);
        Object[] args = null;
                        
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                // args[1] holds path here, where the other two setVariable overloads put varName.
                args = new Object[3];
                args[0] = pid;
                args[1] = path;
                args[2] = value;
            }                        
            
            // Index 199 is passed here and again to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
              container.preInvoke(this, 199, s, args);
                
            beanRef.setVariable(pid, path, value);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // The String identifier makes IdWrongTypeException possible here, unlike the AIID and
            // PIID overloads.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            // Recorded as unchecked first, then wrapped; the order lets postInvoke see the failure
            // before the RemoteException leaves the method.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
               // postInvoke 199 runs before putEJSDeployedSupport; reversing them would hand s
               // back while postInvoke still needs it.
               container.postInvoke(this, 199, s);
            } finally {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Suspends by piid alone under index 200; six checked handlers, none of which involve
     * parameter nulls or scheduling.
     */
    public void suspend(com.ibm.bpe.api.PIID piid)
                    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)
            container.getEJSDeployedSupport(this);
        Object[] args = null;
                        
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single slot, since piid is the only argument.
                args = new Object[1];
                args[0] = piid;
            }                        
            
            // Index 200; if preInvoke throws, control goes straight to the catch chain and finally
            // without calling suspend.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
              container.preInvoke(this, 200, s, args);
                
            beanRef.suspend(piid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded through setUncheckedException like the EJBException handler below it.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
               // Index 200 closes this method's bracket, and s is returned in the inner finally.
               container.postInvoke(this, 200, s);
            } finally {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Suspend for a duration under index 201; adds scheduler and InvalidParameterValueException
     * handlers, nine checked types in all.
     */
    public void suspend(com.ibm.bpe.api.PIID piid, int duration)
                    throws EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)
            container.getEJSDeployedSupport(this);
        Object[] args = null;
                        
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = piid;
                // duration is a primitive int, so it is boxed before going into the Object array;
                // for example, duration 30 becomes Integer 30 in args[1]. This happens only in the
                // JACC branch, and the bean still receives the primitive.
                args[1] = new Integer(duration);
            }                        
            
            // Index 201 is passed here and again to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
              container.preInvoke(this, 201, s, args);
                
            beanRef.suspend(piid, duration);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
            // Declared only by this overload in the file; it is recorded and rethrown like the
            // rest.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // Wraps anything undeclared, such as a runtime failure inside the bean, in a
            // RemoteException with the cause kept.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
               // Uses the same 201 as preInvoke, and putEJSDeployedSupport follows even if
               // postInvoke throws.
               container.postInvoke(this, 201, s);
            } finally {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Suspend with start time, resume time and calendar name under index 202; ten checked
     * handlers, including the only EngineCalendarNotFoundException in the file.
     */
    public void suspend(com.ibm.bpe.api.PIID piid, java.lang.String startTimeArg, java.lang.String resumeTimeArg, java.lang.String calendarNameArg)
                    throws EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport)
            container.getEJSDeployedSupport(this);
        Object[] args = null;
                        
        try {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in parameter order; the three Strings go in as given, including null,
                // and any null check is left to the bean.
                args = new Object[4];
                args[0] = piid;
                args[1] = startTimeArg;
                args[2] = resumeTimeArg;
                args[3] = calendarNameArg;
            }                        
            
            // Index 202 is the last in the file; the indices run from 194 to 202, one per method
            // in declaration order.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)
              container.preInvoke(this, 202, s, args);
                
            beanRef.suspend(piid, startTimeArg, resumeTimeArg, calendarNameArg);
        }
        catch (com.ibm.bpe.api.EngineCalendarNotFoundException ex) {
            // Recorded as checked and rethrown unchanged, like every other exception in the throws
            // clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            // Recorded as unchecked and wrapped, so the caller never receives an undeclared
            // RuntimeException or Error from this method.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
               // postInvoke with 202 matches the preInvoke call, and s is returned to the
               // container in the inner finally.
               container.postInvoke(this, 202, s);
            } finally {
               container.putEJSDeployedSupport(s);
            }
        }
    }
   
}
