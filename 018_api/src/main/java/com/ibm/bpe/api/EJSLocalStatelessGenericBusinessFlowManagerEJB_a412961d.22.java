/*
 * Routes local calls that set an output message, set a variable or suspend work through the EJB
 * container to a BusinessFlowManagerBean instance. Each method follows the same sequence. It
 * borrows an EJSDeployedSupport record from the container, packs the arguments into an array only
 * when the container asks for them, and calls preInvoke with a fixed method index to get the bean.
 * It then delegates the call, and in nested finally blocks it calls postInvoke and returns the
 * record. Checked exceptions from the bean are noted on the record and rethrown unchanged.
 * EJBException, RemoteException and any other Throwable are handed to setUncheckedLocalException
 * and are not rethrown in this code. The only shared state is the inherited container field, and
 * indices 196 to 204 tell the container which method is running.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Implements LocalBusinessFlowManager purely by delegation. It declares no fields of its own and
 * uses the container field inherited from EJSLocalWrapper at every step of every method.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager{

    /**
     * Forwards messageName and message unchanged to the bean's setOutputMessage under method index
     * 196. Each of the nine checked exceptions it declares has its own catch below, so each one is
     * recorded on s before it propagates.
     */
    public void setOutputMessage(String messageName, ClientObjectWrapper message) 
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   javax.ejb.EJBException
    {
        // The record is obtained before the try so that the finally block can always give this
        // same object to postInvoke and then back to putEJSDeployedSupport.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null when the container does not ask for arguments, and in that case preInvoke
        // receives null.
        Object[] args = null;
        // This value tells the container which method is being invoked, apart from setVariable
        // (197 to 199) and suspend (200 to 204). preInvoke and postInvoke must both receive the
        // same value.
        final int method_index = 196;
        try
        {
            // Arguments are only passed on when the security check needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot per parameter, in declaration order: args[0] is messageName and args[1]
                // is message.
                args = new Object[2];
                args[0] = messageName;
                args[1] = message;
            }
            // preInvoke runs before any bean code and returns the instance to call. If it throws,
            // the bean method is never reached, and control passes to a matching catch and then to
            // postInvoke. If something other than a BusinessFlowManagerBean came back, the cast
            // would throw ClassCastException, which lands in the Throwable catch.
            final com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, method_index, s, args);
            ejb.setOutputMessage(messageName, message );
        }
        catch (EngineNotAuthorizedException ex)
        {
            // The exception is recorded on s before the rethrow, so the record already carries it
            // when postInvoke runs in the finally block that follows.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is caught ahead of the Throwable catch, so it has its own handler. Like
            // the two catches after it, it is handed to s and not rethrown here, so what the
            // caller finally sees depends on setUncheckedLocalException.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException raised in the try block is treated as an unchecked local failure.
            // It is not passed through, because this local method does not declare it.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches anything left over, including runtime exceptions and errors from the bean
            // and a failed cast of the preInvoke result.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every path: a normal return, a rethrown checked exception or a recorded
                // unchecked one. It always uses the same index that was given to preInvoke.
                container.postInvoke( this, method_index, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke itself is recorded the same way and does not
                // stop the record from being returned below.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The nested finally returns the record to the container even if postInvoke throws
                // something other than RemoteException. Without it, such a failure would leave the
                // record unreturned.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates to the bean's AIID overload of setVariable under index 197. Java picks the
     * overload from the static type of the first argument, so a PIID or a String reaches a
     * different method with a different index.
     */
    public void setVariable(com.ibm.bpe.api.AIID aiid, String variableName, com.ibm.bpe.api.ClientObjectWrapper containerHolder) 
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   javax.ejb.EJBException
    {
        // A fresh record is obtained on every call and is given back in the innermost finally at
        // the end of this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        final int method_index = 197;
        try
        {
            // When this returns false, preInvoke gets null, but all three values still reach the
            // bean through the direct call below.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order: aiid, variableName and containerHolder.
                args = new Object[3];
                args[0] = aiid;
                args[1] = variableName;
                args[2] = containerHolder;
            }
            final com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, method_index, s, args);
            // containerHolder is passed as the same reference the caller supplied, so any change
            // the bean makes to that object is visible to the caller afterwards.
            ejb.setVariable(aiid, variableName, containerHolder );
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex)
        {
            // In this class, only the three setVariable overloads declare this exception type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // As in setOutputMessage, an unchecked failure ends here without a rethrow, and
            // postInvoke still runs next.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // 197 here must stay equal to the value given to preInvoke above; changing only
                // one of them would make the two container calls disagree about the method.
                container.postInvoke( this, method_index, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the record that was taken at the start of the method, after postInvoke
                // has finished or failed.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same steps as the AIID overload but for a PIID, under index 198, with the same nine checked
     * exceptions. Unlike the String overload, it does not declare IdWrongTypeException.
     */
    public void setVariable(com.ibm.bpe.api.PIID piid, String variableName, com.ibm.bpe.api.ClientObjectWrapper containerHolder) 
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        final int method_index = 198;
        try
        {
            // The argument array is built only on request, so its cost is paid only when the
            // container needs the values.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = piid;
                args[1] = variableName;
                args[2] = containerHolder;
            }
            final com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, method_index, s, args);
            // No argument is checked in this wrapper, so null values reach preInvoke and the bean
            // unchanged.
            ejb.setVariable(piid, variableName, containerHolder );
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex)
        {
            // Same handling as every checked exception: record it on s, then rethrow the original
            // object, so the caller receives the exact instance the bean threw.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Index 198 pairs this postInvoke with the preInvoke of this PIID overload.
                container.postInvoke( this, method_index, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * String overload of setVariable under index 199. The first argument is passed on as a plain
     * String and is not parsed here. It is the only setVariable overload in this class that
     * declares IdWrongTypeException, giving ten checked exceptions in all.
     */
    public void setVariable(String instanceIdOrCorrelationSetName, String variableName, com.ibm.bpe.api.ClientObjectWrapper containerHolder) 
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        final int method_index = 199;
        try
        {
            // Same test as in the other methods; for three parameters, the array is
            // {instanceIdOrCorrelationSetName, variableName, containerHolder}.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = instanceIdOrCorrelationSetName;
                args[1] = variableName;
                args[2] = containerHolder;
            }
            final com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, method_index, s, args);
            ejb.setVariable(instanceIdOrCorrelationSetName, variableName, containerHolder );
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // This type is declared only by the String-based methods of this class and by
            // setOutputMessage.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches anything not matched above, and only records it on s.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs after the bean returns or fails, and before the record is handed back.
                container.postInvoke( this, method_index, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Always reached, because it sits in the inner finally, after postInvoke either
                // returns or throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The simplest suspend overload, under index 200, with one argument and six checked
     * exceptions. Unlike the String-duration and Calendar overloads, it does not declare
     * EngineParameterNullException.
     */
    public void suspend(com.ibm.bpe.api.PIID piid) 
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        final int method_index = 200;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array holding piid; args is still null when the container does not
                // need it.
                args = new Object[1];
                args[0] = piid;
            }
            final com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, method_index, s, args);
            // The bean's single-argument suspend is called with the same piid reference given to
            // the wrapper.
            ejb.suspend(piid );
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Index 200 pairs this call with the preInvoke above.
                container.postInvoke( this, method_index, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 201. The int duration is forwarded unchanged. This overload declares
     * InvalidParameterValueException but not EngineParameterNullException, which fits a primitive
     * that cannot be null. Like the other two timed overloads (202 and 203), it declares the two
     * scheduler exceptions.
     */
    public void suspend(com.ibm.bpe.api.PIID piid, int duration) 
            throws EngineNotAuthorizedException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        final int method_index = 201;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array length matches the parameter count, here two.
                args = new Object[2];
                args[0] = piid;
                // The primitive has to be boxed to fit in Object[]. For example, with a duration
                // of 30, args becomes {piid, Integer 30}, while the bean still receives the int 30
                // directly.
                args[1] = new Integer(duration);
            }
            final com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, method_index, s, args);
            ejb.suspend(piid, duration );
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerException ex)
        {
            // The scheduler exceptions are declared only by the three timed suspend overloads,
            // indices 201 to 203.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterValueException ex)
        {
            // Declared only by this overload in the class.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Runs even when one of the scheduler exceptions is propagating, after it has been
                // recorded on s.
                container.postInvoke( this, method_index, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 202. The String duration and both calendar names are passed on without being parsed or
     * validated in this wrapper. It is the only method here that declares
     * EngineCalendarNotFoundException, and with ten checked exceptions it has the most of any
     * suspend overload.
     */
    public void suspend(com.ibm.bpe.api.PIID piid, String duration, String calendarName, String calendarJndiName) 
            throws EngineCalendarNotFoundException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        final int method_index = 202;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots matching the four parameters in order; a null calendarName or
                // calendarJndiName is stored as null.
                args = new Object[4];
                args[0] = piid;
                args[1] = duration;
                args[2] = calendarName;
                args[3] = calendarJndiName;
            }
            final com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, method_index, s, args);
            // All four values go to the bean in the same order they were received.
            ejb.suspend(piid, duration, calendarName, calendarJndiName );
        }
        catch (EngineCalendarNotFoundException ex)
        {
            // This catch comes first only because of declaration order; the checked types are
            // caught in the order they appear in the throws clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Index 202 pairs this call with the preInvoke of the calendar-based overload.
                container.postInvoke( this, method_index, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 203. It takes a java.util.Calendar where the other timed overloads take a duration.
     * The same Calendar object goes into args and to the bean, and this code makes no copy of it.
     */
    public void suspend(com.ibm.bpe.api.PIID piid, java.util.Calendar until) 
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        final int method_index = 203;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = piid;
                // This is the caller's Calendar instance, placed in the array as is.
                args[1] = until;
            }
            final com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, method_index, s, args);
            // Delegates with the same two references that were placed in args.
            ejb.suspend(piid, until );
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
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
                // Index 203 pairs this call with the preInvoke of the Calendar overload.
                container.postInvoke( this, method_index, s);
            }
            catch (java.rmi.RemoteException ex)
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
     * Index 204, the highest in this class. It is the String counterpart of suspend(PIID) and adds
     * IdWrongTypeException to the same six checked exceptions.
     */
    public void suspend(String instanceIdOrCorrelationSetName) 
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        final int method_index = 204;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for the single String argument; it stays unallocated unless the
                // container asks for it.
                args = new Object[1];
                args[0] = instanceIdOrCorrelationSetName;
            }
            final com.ibm.bpe.framework.BusinessFlowManagerBean ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this, method_index, s, args);
            ejb.suspend(instanceIdOrCorrelationSetName );
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Shared with the other String-based methods and setOutputMessage; as everywhere here,
            // it is recorded on s before the rethrow.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // The last fallback catch in the class; like the others, it records the failure and
            // lets the finally block run.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // As in every method here, postInvoke runs whether the bean returned, threw a
                // checked exception that is now propagating, or failed with an unchecked one.
                container.postInvoke( this, method_index, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Hands the record back last, closing the sequence that began with
                // getEJSDeployedSupport at the top of the method.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
