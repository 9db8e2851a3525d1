/*
 * Exposes business-flow-manager operations to local callers by routing each call through the EJB
 * container before and after it reaches a BusinessFlowManagerBean. Every method follows the same
 * sequence. It borrows an EJSDeployedSupport from the container and packs the arguments into an
 * array only when JACC needs them. It calls preInvoke with a fixed method index to get the bean
 * instance and delegates the call to it. It then runs postInvoke with the same index and hands the
 * support object back. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged. Every other failure is only recorded through setUncheckedLocalException. The methods
 * keep no state of their own and work only through the container field inherited from
 * EJSLocalWrapper.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Implements LocalBusinessFlowManager by wrapping each call in container bookkeeping. Each public
 * method passes its own index, from 152 to 160, to preInvoke and postInvoke. Within one method
 * both calls use the same number, and no two methods share one. A new method here needs an unused
 * index in both places.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    /**
     * Delegates to the bean's cancelSkipRequest overload taking a process instance ID and a name,
     * under index 152. Each of the eleven declared exception types has its own catch so that it
     * can be recorded on s and then rethrown. A checked exception the bean might throw without a
     * catch here would land in the Throwable branch and be handled as unchecked.
     */
    public void cancelSkipRequest(PIID processInstanceId, String templateName) throws EngineActivityDoesNotExistException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        // The support object is obtained before the try block, so the finally block below always
        // has one to pass to postInvoke and return. If this call itself throws, none of the
        // cleanup below runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // p stays null unless JACC needs the arguments, so usually no array is built and preInvoke
        // receives null.
        Object[] p = null;

        try
        {
                    // Arguments go into p in the bean method's parameter order. For example,
                    // cancelSkipRequest(piid, "taskA") yields p = [piid, "taskA"] with length 2.
                    // preInvoke then returns the bean instance, which is cast to
                    // BusinessFlowManagerBean and called directly with the original arguments, not
                    // with p.
                    if (container.doesJaccNeedsEJBArguments(this)) {
                        p = new Object[2];
                        p[0] = (Object) processInstanceId;
                        p[1] = (Object) templateName;
                    }

            ((BusinessFlowManagerBean) container.preInvoke(this, 152, s, p)).cancelSkipRequest(processInstanceId, templateName);
        }
        catch (com.ibm.bpe.api.EngineActivityDoesNotExistException ex)
        {
            // Records the declared exception on s before rethrowing it unchanged, so the support
            // object that postInvoke receives in the finally block reflects how the call ended.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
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
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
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
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is recorded as an unchecked local exception and not rethrown in this
            // block. Control then continues into the finally block, so what the caller finally
            // sees depends on postInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            // This catch must stay after the specific engine catches and before Throwable, because
            // Java rejects a catch for a supertype placed ahead of one of its subtypes.
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Catches everything not handled above, including runtime exceptions and errors from
            // preInvoke or the bean. It also catches any checked exception without a catch of its
            // own, and records it the same way as EJBException.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke runs on every path: a normal return, a rethrown checked exception, or a
            // recorded unchecked one. It uses the same index, 152, that was given to preInvoke.
            try
            {
                container.postInvoke(this, 152, s);
            }
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on s instead of escaping the
                // finally block. Escaping would replace any checked exception already being
                // rethrown.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The nested finally returns s to the container even when postInvoke fails. This
                // pairs each getEJSDeployedSupport with exactly one putEJSDeployedSupport, and the
                // method does not touch s afterwards.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-ID overload of cancelSkipRequest using index 153. It declares eight exceptions, among
     * them IdWrongTypeException, which the process-instance overload above does not declare.
     */
    public void cancelSkipRequest(String assignmentId) throws EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same order as every other method: borrow the support object first, then preInvoke, the
        // bean call, postInvoke, and finally the return of s.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] p = null;

        try
        {
                    // With one argument the array has length 1. For example,
                    // cancelSkipRequest("abc") builds p = ["abc"] before the bean is obtained
                    // through preInvoke with index 153.
                    if (container.doesJaccNeedsEJBArguments(this)) {
                        p = new Object[1];
                        p[0] = (Object) assignmentId;
                    }

            ((BusinessFlowManagerBean) container.preInvoke(this, 153, s, p)).cancelSkipRequest(assignmentId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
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
            // IdWrongTypeException is caught and rethrown like the other declared types. It
            // appears in this method and the other String-ID methods, but not in the PIID and AIID
            // ones.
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
        catch (javax.ejb.EJBException ex)
        {
            // Same handling as in the first method: recorded on s, not rethrown, and followed by
            // the finally block.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must match the index 153 passed to preInvoke above.
                container.postInvoke(this, 153, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returned here even if postInvoke threw, keeping the borrow and return of s
                // balanced.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates the two-String overload of cancelSkipRequest under index 154. It has the largest
     * throws list in the class: twelve types, the eleven of the first overload plus
     * IdWrongTypeException.
     */
    public void cancelSkipRequest(String assignmentId, String activityTemplateName) throws EngineActivityDoesNotExistException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] p = null;

        try
        {
                    // The assignment ID goes first and the activity template name second, matching
                    // the bean signature. For example, ("a1", "review") yields p = ["a1",
                    // "review"].
                    if (container.doesJaccNeedsEJBArguments(this)) {
                        p = new Object[2];
                        p[0] = (Object) assignmentId;
                        p[1] = (Object) activityTemplateName;
                    }

            ((BusinessFlowManagerBean) container.preInvoke(this, 154, s, p)).cancelSkipRequest(assignmentId, activityTemplateName);
        }
        catch (com.ibm.bpe.api.EngineActivityDoesNotExistException ex)
        {
            // The activity-lookup exceptions, such as this one and the ambiguous-activity case,
            // are declared only by the overloads that also take a template or activity name.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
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
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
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
        catch (javax.ejb.EJBException ex)
        {
            // Any of these three unchecked branches leaves the method without rethrowing once the
            // finally block completes normally.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same index, 154, as the preInvoke call of this method.
                container.postInvoke(this, 154, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The support object goes back to the container last, after postInvoke, whatever
                // happened before.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates complete with an AIID under index 155. It declares seven exceptions, led by
     * ApplicationVetoException, which appears only on the complete overloads.
     */
    public void complete(AIID assignmentId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] p = null;

        try
        {
                    // A single-element p holding the AIID reference, built only when JACC asks for
                    // arguments.
                    if (container.doesJaccNeedsEJBArguments(this)) {
                        p = new Object[1];
                        p[0] = (Object) assignmentId;
                    }

            ((BusinessFlowManagerBean) container.preInvoke(this, 155, s, p)).complete(assignmentId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            // ApplicationVetoException is rethrown to the caller unchanged, like the engine
            // exceptions, after being recorded on s.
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
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures from complete are treated exactly as in the cancelSkipRequest
            // methods.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 155, matching preInvoke for this overload.
                container.postInvoke(this, 155, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Return of s, reached on every path that got past getEJSDeployedSupport.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * complete with an AIID and a ClientObjectWrapper, index 156. This list adds
     * EngineParameterNullException and EngineWrongMessageTypeException to the one-argument AIID
     * form, giving nine types.
     */
    public void complete(AIID assignmentId, ClientObjectWrapper asParameterMessage) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] p = null;

        try
        {
                    // p[1] holds the same ClientObjectWrapper reference that is later passed to
                    // the bean, so both the authorization data and the call see one object.
                    if (container.doesJaccNeedsEJBArguments(this)) {
                        p = new Object[2];
                        p[0] = (Object) assignmentId;
                        p[1] = (Object) asParameterMessage;
                    }

            ((BusinessFlowManagerBean) container.preInvoke(this, 156, s, p)).complete(assignmentId, asParameterMessage);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            // EngineWrongMessageTypeException is declared only by the overloads that carry a
            // message wrapper, and is recorded and rethrown like the rest.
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 156, as in the preInvoke call above.
                container.postInvoke(this, 156, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Nested finally keeps the support object's return independent of postInvoke's
                // outcome.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * complete with an AIID, a message wrapper and a definition name, index 157. Its nine declared
     * exceptions are the same as the two-argument AIID form.
     */
    public void complete(AIID assignmentId, ClientObjectWrapper asParameterMessage, String definitionName) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] p = null;

        try
        {
                    if (container.doesJaccNeedsEJBArguments(this)) {
                        // Three arguments in call order. For example, (aiid, msg, "outMsg") yields
                        // p = [aiid, msg, "outMsg"] with length 3.
                        p = new Object[3];
                        p[0] = (Object) assignmentId;
                        p[1] = (Object) asParameterMessage;
                        p[2] = (Object) definitionName;
                    }

            ((BusinessFlowManagerBean) container.preInvoke(this, 157, s, p)).complete(assignmentId, asParameterMessage, definitionName);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
        catch (javax.ejb.EJBException ex)
        {
            // Recorded as unchecked. Unlike the checked catches above, no throw follows here.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 157 for both container calls in this overload.
                container.postInvoke(this, 157, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Last step for this overload. The support object is returned whether or not an
                // exception is pending.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * complete with a String assignment ID, index 158. It declares eight exceptions, the seven of
     * complete(AIID) plus IdWrongTypeException.
     */
    public void complete(String assignmentId) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] p = null;

        try
        {
                    // One-element p with the String ID. For example, complete("abc") yields p =
                    // ["abc"].
                    if (container.doesJaccNeedsEJBArguments(this)) {
                        p = new Object[1];
                        p[0] = (Object) assignmentId;
                    }

            ((BusinessFlowManagerBean) container.preInvoke(this, 158, s, p)).complete(assignmentId);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
            // Rethrown unchanged after being recorded, like the other declared types of this
            // overload.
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 158, matching preInvoke.
                container.postInvoke(this, 158, s);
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
    }

    /**
     * complete with a String ID and a message wrapper, index 159. It declares ten exceptions:
     * those of the AIID two-argument form plus IdWrongTypeException.
     */
    public void complete(String assignmentId, ClientObjectWrapper asParameterMessage) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] p = null;

        try
        {
                    // Two entries in parameter order: the ID string, then the wrapper reference.
                    if (container.doesJaccNeedsEJBArguments(this)) {
                        p = new Object[2];
                        p[0] = (Object) assignmentId;
                        p[1] = (Object) asParameterMessage;
                    }

            ((BusinessFlowManagerBean) container.preInvoke(this, 159, s, p)).complete(assignmentId, asParameterMessage);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 159, matching preInvoke.
                container.postInvoke(this, 159, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Balanced return of the support object for this overload.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * complete with a String ID, a message wrapper and a definition name, index 160, the highest
     * in the class. It declares the same ten exceptions as the two-argument String form.
     */
    public void complete(String assignmentId, ClientObjectWrapper asParameterMessage, String definitionName) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] p = null;

        try
        {
                    // Three entries in call order. For example, ("a1", msg, "outMsg") yields p =
                    // ["a1", msg, "outMsg"].
                    if (container.doesJaccNeedsEJBArguments(this)) {
                        p = new Object[3];
                        p[0] = (Object) assignmentId;
                        p[1] = (Object) asParameterMessage;
                        p[2] = (Object) definitionName;
                    }

            ((BusinessFlowManagerBean) container.preInvoke(this, 160, s, p)).complete(assignmentId, asParameterMessage, definitionName);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Catch-all for anything not declared or caught above, recorded on s without a
            // rethrow.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 160 again, the same value passed to preInvoke at the start of this method.
                container.postInvoke(this, 160, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Final return of s to the container. Every method in the class ends with this
                // step.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
