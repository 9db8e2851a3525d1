/*
 * Routes each call on the local business-flow-manager interface through the EJB container to a
 * BusinessFlowManagerBean, and then back to the caller. Every method follows the same sequence. It
 * borrows an EJSDeployedSupport from the container and packs the arguments into an Object array
 * only when the container asks for them. It then calls preInvoke to get the bean, delegates the
 * call unchanged, and finishes with postInvoke and putEJSDeployedSupport in nested finally blocks.
 * Checked business exceptions are recorded on the support object and rethrown; any other failure
 * is recorded as an unchecked local exception. The inherited container field is the only state the
 * methods share.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * The eight methods are three sendMessage and five setCustomProperty overloads. In the order
 * shown, they pass the constants 203 through 210 to the container, one value per method.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
       extends EJSLocalWrapper
       implements LocalBusinessFlowManager
{

    /**
     * Delivers a message identified by template, message and correlation-set names. The constant
     * 203 goes to both preInvoke and postInvoke, so the two calls must be changed together.
     */
    public void sendMessage(String processTemplateName, String messageName, String correlationSetName, ClientObjectWrapper input)
        throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        // The support object is obtained before the try so that the outer finally can always hand
        // it back, even when preInvoke itself fails.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Remains null unless the container requests the arguments, in which case preInvoke
        // receives null.
        Object args[] = null;
        try
        {
            // The array is built only when this check returns true. Its element order follows the
            // parameter order: template name, message name, correlation-set name, input.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = (new Object[] {
                    processTemplateName, messageName, correlationSetName, input
                });
            }
            // preInvoke returns the bean as an Object. If the instance is not a
            // BusinessFlowManagerBean, the cast raises ClassCastException, which the Throwable
            // clause below records as unchecked.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 203, s, args);
            // The arguments pass through unchanged. This wrapper adds no validation, so null or
            // malformed values reach the bean exactly as the caller gave them.
            beanRef.sendMessage(processTemplateName, messageName, correlationSetName, input);
        }
        catch(EngineNotAuthorizedException ex)
        {
            // The exception is stored on s before it is rethrown. As a result, s already carries
            // it when postInvoke runs in the finally block.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdAndCorrelationSetMismatchException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            // The same record-then-rethrow step repeats for each declared checked type, keeping
            // the exception's own class for the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessException ex)
        {
            // Java rejects a catch clause for a subtype placed after its supertype. This
            // ProcessException clause must therefore stay after any clause above whose type
            // extends it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // EJBException is unchecked and appears in the throws list only for the interface.
            // Here it is recorded on s instead of being rethrown.
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            // This clause compiles only because something in the try block declares
            // RemoteException, so preInvoke or the bean method can raise it. It is then handled
            // like any other unchecked failure.
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Catches every remaining runtime exception and Error, including a failed cast. None
            // of these three clauses throws, so whether the caller sees a failure depends on
            // setUncheckedLocalException and postInvoke.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every exit path, after any exception has been stored on s. It uses the
                // same constant as the matching preInvoke.
                container.postInvoke(this, 203, s);
            }
            catch(RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the call
                // itself.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Because this inner finally always runs, s is returned to the container exactly
                // once per call. That holds even when postInvoke throws something other than
                // RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This overload adds an activity name and a reply context and uses the constant 204. Unlike
     * the first form, it catches EngineParameterNullException and has no IdWrongTypeException
     * clause.
     */
    public void sendMessage(String processTemplateName, String messageName, String correlationSetName, String activityName, ClientObjectWrapper input, ReplyContextWrapper replyContext)
        throws EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        // Borrowed here so the nested finally below returns it on every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // When the check returns true, the array has six elements in declaration order, with
            // the reply context last.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = (new Object[] {
                    processTemplateName, messageName, correlationSetName, activityName, input, replyContext
                });
            }
            // The same value, 204, must appear in the postInvoke call below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 204, s, args);
            // Delegates to the six-argument bean overload; overload resolution picks it by
            // parameter count and types.
            beanRef.sendMessage(processTemplateName, messageName, correlationSetName, activityName, input, replyContext);
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            // The clause for EngineParameterNullException, which appears in the sendMessage
            // overloads that take an activity name.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdAndCorrelationSetMismatchException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessException ex)
        {
            // Kept after the more specific checked clauses for the same supertype-ordering reason
            // as in the first overload.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // A failure of any other type ends here without a rethrow.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must use 204 to match the preInvoke call above.
                container.postInvoke(this, 204, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s even when postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This overload adds an int timeout and a timeout service class name to the previous form and
     * uses the constant 205. It declares the same checked exceptions as the six-argument form.
     */
    public void sendMessage(String processTemplateName, String messageName, String correlationSetName, String activityName, ClientObjectWrapper input, ReplyContextWrapper replyContext, int timeout, String timeoutServiceClass)
        throws EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        // Paired with the putEJSDeployedSupport call in the inner finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // The argument array is built only on request, so the boxing below happens only when
            // the check returns true.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The primitive timeout is boxed with new Integer because the array holds Objects.
                // For example, a timeout of 30 is stored as Integer 30 at index 6 of the eight
                // elements, with the class name at index 7.
                args = (new Object[] {
                    processTemplateName, messageName, correlationSetName, activityName, input, replyContext, new Integer(timeout), timeoutServiceClass
                });
            }
            // The constant 205 ties this preInvoke to the postInvoke call in the finally block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 205, s, args);
            // The primitive timeout, not the boxed copy, is passed to the bean.
            beanRef.sendMessage(processTemplateName, messageName, correlationSetName, activityName, input, replyContext, timeout, timeoutServiceClass);
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdAndCorrelationSetMismatchException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay at 205 to match preInvoke.
                container.postInvoke(this, 205, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object exactly once, whichever exit path was taken.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets a named custom property on an activity instance identified by an AIID and uses the
     * constant 206. Its checked set covers wrong kind, wrong state and invalid length, but not the
     * message-related exceptions.
     */
    public void setCustomProperty(AIID activityInstanceID, String name, String value)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // When requested, the array holds the AIID, name and value in that order.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = (new Object[] {
                    activityInstanceID, name, value
                });
            }
            // Passes 206, which must equal the value given to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 206, s, args);
            // The bean receives the AIID unchanged; this wrapper does not check whether it exists
            // or is in a suitable state.
            beanRef.setCustomProperty(activityInstanceID, name, value);
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidLengthException ex)
        {
            // InvalidLengthException is among the checked types recorded and rethrown for every
            // setCustomProperty overload here.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Catch-all shared with the other methods; any failure of another type is recorded and
            // not rethrown.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses 206 to match the preInvoke call above.
                container.postInvoke(this, 206, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Always runs after the postInvoke attempt, successful or not.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This overload addresses a process instance by PIID instead of an activity instance and uses
     * the constant 207. Its checked clauses match the AIID form one for one.
     */
    public void setCustomProperty(PIID processInstanceID, String name, String value)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Holds the PIID, name and value when the container asks for arguments.
                args = (new Object[] {
                    processInstanceID, name, value
                });
            }
            // The constant 207 must agree with the postInvoke call in the finally block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 207, s, args);
            // Overload resolution on the static type PIID selects the matching bean method.
            beanRef.setCustomProperty(processInstanceID, name, value);
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay at 207.
                container.postInvoke(this, 207, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s to the container on every path.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Targets an activity found by name within a PIID-identified process and uses the constant
     * 208. It adds clauses for EngineAmbiguousActivityException and
     * EngineUnknownActivityException, which cover name lookup.
     */
    public void setCustomProperty(PIID processInstanceID, String activityName, String name, String value)
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four elements, with the activity name placed between the process ID and the
                // property name, matching the parameter order.
                args = (new Object[] {
                    processInstanceID, activityName, name, value
                });
            }
            // The constant 208 must also appear in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 208, s, args);
            beanRef.setCustomProperty(processInstanceID, activityName, name, value);
        }
        catch(EngineAmbiguousActivityException ex)
        {
            // The ambiguous-activity clause comes first. Its position among the checked clauses
            // matters only if one of these types extends another.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineUnknownActivityException ex)
        {
            // Records and rethrows the unknown-activity case, like every other checked type here.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay at 208.
                container.postInvoke(this, 208, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s whether or not postInvoke succeeded.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Takes the object identifier as a String instead of a typed ID and uses the constant 209.
     * Compared with the PIID and AIID forms, it adds IdWrongTypeException to the checked clauses.
     */
    public void setCustomProperty(String identifier, String name, String value)
        throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The raw identifier string goes into the array unchanged, followed by name and
                // value.
                args = (new Object[] {
                    identifier, name, value
                });
            }
            // The constant 209 pairs with the postInvoke call below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 209, s, args);
            // The string is passed on as given; the wrapper neither parses it nor checks its
            // format.
            beanRef.setCustomProperty(identifier, name, value);
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            // IdWrongTypeException is recorded and rethrown like the other checked exceptions.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay at 209.
                container.postInvoke(this, 209, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Always hands s back, even if postInvoke fails in an unexpected way.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-identifier form with an activity name, using the constant 210. It has eleven checked
     * clauses, the most of any method here.
     */
    public void setCustomProperty(String identifier, String activityName, String name, String value)
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Holds identifier, activityName, name and value in parameter order when the
                // container asks for them.
                args = (new Object[] {
                    identifier, activityName, name, value
                });
            }
            // The constant 210 must match the postInvoke call in the finally block.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 210, s, args);
            // The four-argument String overload on the bean receives the values unchanged.
            beanRef.setCustomProperty(identifier, activityName, name, value);
        }
        catch(EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            // Reached when the bean raises IdWrongTypeException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Anything not matched above ends here and is recorded without a rethrow.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses 210, the same value given to preInvoke.
                container.postInvoke(this, 210, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The last step of every call: the support object goes back to the container.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
