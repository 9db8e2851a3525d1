/*
 * Exposes nine business-flow operations to local callers by forwarding each one to a
 * BusinessFlowManagerBean that the container hands out. Every method runs the same sequence. It
 * borrows an EJSDeployedSupport from the container and packs the arguments for JACC only when
 * asked. It calls preInvoke with a fixed method index to obtain the bean and calls the bean. Then
 * it calls postInvoke with the same index and returns the support object. Declared checked
 * exceptions are recorded on the support object and rethrown unchanged, while EJBException,
 * RemoteException and any other Throwable are recorded as unchecked local exceptions. The
 * overloads differ in the identifier they accept (AIID, PIID or String), their method index (41 to
 * 49) and their throws list.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSLocalWrapper;

/* Local wrapper that routes each call through the container's preInvoke/postInvoke to the bean. */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

    /**
     * Forwards to the bean's getInputMessage under method index 41. The four String-identifier
     * methods in this class are the only ones that also declare and catch IdWrongTypeException;
     * the AIID and PIID overloads do not.
     */
    public ClientObjectWrapper getInputMessage(java.lang.String id) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException{
        // The support object is taken before the try block so the finally block can always hand it
        // back. It is the per-call state that the catch blocks write exceptions into and that
        // preInvoke and postInvoke both receive.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless the container reports that JACC needs the EJB arguments, so in
        // that default case no array is allocated and preInvoke receives null.
        java.lang.Object[] args = (java.lang.Object[])null;
        ClientObjectWrapper result = null;
        
        try {
            // The array lists the arguments in the bean method's parameter order, here just { id
            // }.
            if (container.doesJaccNeedsEJBArguments(this))args = new java.lang.Object[] { id };
            // preInvoke gets index 41, the support object and the optional arguments, and returns
            // the instance to call. If preInvoke throws, target is never assigned, result stays
            // null and the catch blocks below take over. A ClassCastException from this cast would
            // land in the Throwable catch.
            BusinessFlowManagerBean target =(BusinessFlowManagerBean)container.preInvoke(this, 41, s, args);
            // result is assigned only if the bean call returns normally.
            result = target.getInputMessage(id);
        } catch (DataHandlingException ex) {
            // Each checked exception from the throws clause is recorded on s with
            // setCheckedException and then rethrown unchanged. The caller therefore sees the
            // bean's own exception type, while s, which postInvoke receives in the finally block,
            // carries it as well.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is unchecked and is not rethrown here. It is recorded on s as an
            // unchecked local exception and control continues into the finally block. This catch
            // must precede the Throwable catch, since Java rejects a catch already covered by a
            // broader earlier one.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // Java allows this catch only because a call inside the try block declares
            // RemoteException. The throws clause of this local method does not include it, so it
            // is recorded on s like other unchecked failures.
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            // Any other Throwable lands here, such as a runtime exception or error raised by the
            // bean. It is recorded the same way.
            s.setUncheckedLocalException(ex);
        }
        finally {
            // This block runs on every path: a normal return, a rethrown checked exception, or a
            // recorded unchecked one.
            try {
                // postInvoke uses the same index 41 as preInvoke above, so both calls name the
                // same method entry. Changing one without the other would make them disagree.
                container.postInvoke(this, 41, s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s in the same way as the one
                // caught earlier, so it does not escape as a RemoteException here.
                s.setUncheckedLocalException(ex);
            }
            finally {
                // putEJSDeployedSupport sits in its own finally so that s goes back to the
                // container even if postInvoke throws something other than RemoteException. It is
                // the last use of s in this call.
                container.putEJSDeployedSupport(s);
            }
        }
        // This line is reached when no checked exception was rethrown and nothing in the finally
        // block threw. For example, if the bean throws IllegalStateException, the Throwable catch
        // records it, postInvoke(this, 41, s) runs, and if that returns normally this line returns
        // null.
        return result;
    }

    /**
     * Same sequence for an AIID, under index 42. It declares no IdWrongTypeException, so it has no
     * catch for it.
     */
    public ClientObjectWrapper getOutputMessage(com.ibm.bpe.api.AIID aiid) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = (java.lang.Object[])null;
        ClientObjectWrapper result = null;
        
        try {
            // Only { aiid } is exposed to JACC for this call.
            if (container.doesJaccNeedsEJBArguments(this))args = new java.lang.Object[] { aiid };
            BusinessFlowManagerBean target =(BusinessFlowManagerBean)container.preInvoke(this, 42, s, args);
            result = target.getOutputMessage(aiid);
        } catch (DataHandlingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // As in getInputMessage, unchecked failures are recorded on s rather than rethrown,
            // and result keeps its initial null.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Index 42 must stay equal to the value passed to preInvoke in this method.
                container.postInvoke(this, 42, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's output message, or null when the bean call did not complete and
        // postInvoke did not throw.
        return result;
    }

    /**
     * PIID overload under index 43. It declares neither DataHandlingException nor
     * IdWrongTypeException, so its catch list begins at EngineNotAuthorizedException and covers
     * six checked types.
     */
    public ClientObjectWrapper getOutputMessage(com.ibm.bpe.api.PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = (java.lang.Object[])null;
        ClientObjectWrapper result = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this))args = new java.lang.Object[] { piid };
            BusinessFlowManagerBean target =(BusinessFlowManagerBean)container.preInvoke(this, 43, s, args);
            // The bean's getOutputMessage is overloaded, and the static type PIID of piid selects
            // the matching variant at compile time.
            result = target.getOutputMessage(piid);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // The unchecked handling matches the other methods: record on s, then continue into
            // finally.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Index 43 pairs this postInvoke with the preInvoke above.
                container.postInvoke(this, 43, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's value, or null on a recorded unchecked failure.
        return result;
    }

    /**
     * String-identifier overload of getOutputMessage under index 44. It covers eight checked
     * types, including both DataHandlingException and IdWrongTypeException.
     */
    public ClientObjectWrapper getOutputMessage(java.lang.String id) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = (java.lang.Object[])null;
        ClientObjectWrapper result = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this))args = new java.lang.Object[] { id };
            BusinessFlowManagerBean target =(BusinessFlowManagerBean)container.preInvoke(this, 44, s, args);
            // With a String argument, the bean's String overload of getOutputMessage is the one
            // called.
            result = target.getOutputMessage(id);
        } catch (DataHandlingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Index 44 matches the preInvoke call in this method.
                container.postInvoke(this, 44, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Reads a named variable through an AIID, under index 45. Eight checked types are declared and
     * caught, including EngineParameterNullException and EngineVariableDoesNotExistException,
     * which the single-argument methods do not have.
     */
    public ClientObjectWrapper getVariable(com.ibm.bpe.api.AIID aiid, java.lang.String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = (java.lang.Object[])null;
        ClientObjectWrapper result = null;
        
        try {
            // Both arguments go into the JACC array in parameter order, { aiid, variableName }.
            if (container.doesJaccNeedsEJBArguments(this))args = new java.lang.Object[] { aiid,variableName };
            BusinessFlowManagerBean target =(BusinessFlowManagerBean)container.preInvoke(this, 45, s, args);
            // Both parameters are handed to the bean exactly as received; the wrapper checks
            // neither of them.
            result = target.getVariable(aiid,variableName);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Index 45 matches the preInvoke call above.
                container.postInvoke(this, 45, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * PIID variant of getVariable under index 46. It declares neither EngineWrongKindException nor
     * EngineWrongStateException, leaving six checked types to catch and rethrow.
     */
    public ClientObjectWrapper getVariable(com.ibm.bpe.api.PIID piid, java.lang.String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = (java.lang.Object[])null;
        ClientObjectWrapper result = null;
        
        try {
            // The JACC array is { piid, variableName }, in the same order as the bean call below.
            if (container.doesJaccNeedsEJBArguments(this))args = new java.lang.Object[] { piid,variableName };
            BusinessFlowManagerBean target =(BusinessFlowManagerBean)container.preInvoke(this, 46, s, args);
            result = target.getVariable(piid,variableName);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Index 46 pairs with this method's preInvoke.
                container.postInvoke(this, 46, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * String-identifier variant of getVariable under index 47. It has the longest catch list among
     * the getters, nine checked types, because it adds IdWrongTypeException to the AIID variant's
     * eight.
     */
    public ClientObjectWrapper getVariable(java.lang.String id, java.lang.String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = (java.lang.Object[])null;
        ClientObjectWrapper result = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this))args = new java.lang.Object[] { id,variableName };
            BusinessFlowManagerBean target =(BusinessFlowManagerBean)container.preInvoke(this, 47, s, args);
            // result is set only when the bean returns normally.
            result = target.getVariable(id,variableName);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Index 47 matches the preInvoke call above.
                container.postInvoke(this, 47, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Forwards completeAndClaimSuccessor for an AIID under index 48. It returns a
     * CompleteAndClaimSuccessorResult instead of a ClientObjectWrapper and declares ten checked
     * types, including ApplicationVetoException and EngineWrongMessageTypeException.
     */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(com.ibm.bpe.api.AIID aiid, ClientObjectWrapper output) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, javax.ejb.EJBException{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = (java.lang.Object[])null;
        CompleteAndClaimSuccessorResult result = null;
        
        try {
            // The JACC array is { aiid, output }, so both the identifier and the supplied output
            // are available to JACC.
            if (container.doesJaccNeedsEJBArguments(this))args = new java.lang.Object[] { aiid,output };
            BusinessFlowManagerBean target =(BusinessFlowManagerBean)container.preInvoke(this, 48, s, args);
            // The wrapper passes the same output reference it received straight to the bean.
            result = target.completeAndClaimSuccessor(aiid,output);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (DataHandlingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException from this call is recorded on s like in every other method here, so
            // result keeps its initial null.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Index 48 pairs this postInvoke with the preInvoke call above.
                container.postInvoke(this, 48, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's result, or null when the bean call did not complete and postInvoke
        // did not throw.
        return result;
    }

    /**
     * String-identifier variant of completeAndClaimSuccessor under index 49, the highest index in
     * this class. It has the longest catch list, eleven checked types, because it adds
     * IdWrongTypeException to the AIID variant's ten.
     */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(java.lang.String id, ClientObjectWrapper output) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, javax.ejb.EJBException{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = (java.lang.Object[])null;
        CompleteAndClaimSuccessorResult result = null;
        
        try {
            // The JACC array is { id, output }, in parameter order.
            if (container.doesJaccNeedsEJBArguments(this))args = new java.lang.Object[] { id,output };
            BusinessFlowManagerBean target =(BusinessFlowManagerBean)container.preInvoke(this, 49, s, args);
            // With a String first argument, the bean's String overload of
            // completeAndClaimSuccessor is the one invoked.
            result = target.completeAndClaimSuccessor(id,output);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (DataHandlingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);

        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Index 49 must match the value given to preInvoke in this method.
                container.postInvoke(this, 49, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // Returning s to the container here ends the per-call state for this invocation,
                // whichever path led into the finally block.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
