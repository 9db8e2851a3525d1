/*
 * Forwards the LocalBusinessFlowManager calls in this file, two suspend overloads and three
 * transferWorkItem overloads, to a BusinessFlowManagerBean instance that the container hands out.
 * Every method runs the same sequence: take an EJSDeployedSupport from the container, optionally
 * pack the arguments for JACC, call preInvoke with a fixed method number to obtain the bean, call
 * the bean method of the same name, then call postInvoke with that number and give the support
 * object back with putEJSDeployedSupport. Declared checked exceptions are recorded on the support
 * object and rethrown as the same instance. EJBException, RemoteException and any other Throwable
 * are only recorded through setUncheckedLocalException and are not rethrown by these methods. The
 * inherited container field is the one piece of shared state all five methods use.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBException;

// Class: EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
// Super: EJSLocalWrapper
// ITypes:
//     LocalBusinessFlowManager
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSLocalWrapper
    implements LocalBusinessFlowManager
{

    /**
     * Suspends through the bean using a duration string and two calendar strings, under method
     * number 289; of the two suspend overloads only this one declares
     * EngineCalendarNotFoundException, so only it carries that catch.
     */
    public void suspend(String identifier,
                        String duration,
                        String calendar,
                        String calendarJndiName)
        throws EngineCalendarNotFoundException
    , EngineNotAuthorizedException
    , EngineParameterNullException
    , EngineSchedulerException
    , EngineSchedulerNotFoundException
    , EngineWrongKindException
    , EngineWrongStateException
    , IdWrongFormatException
    , IdWrongTypeException
    , ObjectDoesNotExistException
    , UnexpectedFailureException
    , EJBException {
        // The support object taken here carries this call's state through preInvoke, the exception
        // setters and postInvoke, and it must go back to the container in the innermost finally on
        // every path.
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for arguments, in which case preInvoke receives null rather
        // than an array.
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            // the call arguments are only handed to preInvoke when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Array slots follow the parameter order, from identifier at index 0 to
                // calendarJndiName at index 3.
                args = new Object[4];
                args[0] = identifier;
                args[1] = duration;
                args[2] = calendar;
                args[3] = calendarJndiName;
            }
            // 289 identifies this method to the container and must equal the number given to
            // postInvoke in finally; if preInvoke throws, the bean method is never reached and
            // control goes straight to the catch blocks and then finally.
            businessflowmanagerbean = (BusinessFlowManagerBean)container.preInvoke(this, 289, ejsdeployedsupport, args);
            // A normal return from the bean falls through to finally; any declared exception it
            // raises lands in the matching catch below.
            businessflowmanagerbean.suspend(identifier, duration, calendar, calendarJndiName);
        }
        catch (EngineCalendarNotFoundException ex)
        {
            // Recording the checked exception before rethrowing means the support object passed to
            // postInvoke in finally carries it, while the caller still receives the same exception
            // instance.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerNotFoundException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ejbexception)
        {
            // EJBException is listed in the throws clause, yet this block does not rethrow it; it
            // is only stored on the support object and the method moves on to finally. This catch
            // must stay ahead of the Throwable catch, since Java rejects a catch already covered
            // by a broader earlier one.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch (RemoteException remoteexception)
        {
            // This method does not declare RemoteException, and Java accepts this catch only
            // because something in the try block can throw it; recording it here keeps it from
            // escaping as a checked exception.
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch (Throwable throwable)
        {
            // Catch-all for any runtime exception or error not listed above; like the two catches
            // before it, it records and does not rethrow.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            // The nested try keeps a failure in postInvoke from stopping the support object from
            // being returned.
            try
            {
                // Runs after success, after a rethrown checked exception and after a recorded
                // unchecked one, each time with 289 again.
                container.postInvoke(this, 289, ejsdeployedsupport);
            }
            catch (RemoteException postInvokeException)
            {
                // A RemoteException from postInvoke itself is recorded the same way as one from
                // the call; any other exception from postInvoke passes out of the method, but only
                // after the inner finally has run.
                ejsdeployedsupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Sitting in the innermost finally, this hands back the support object taken at
                // entry on every path, including one where postInvoke throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Overload that takes the deadline as a Calendar instead of a duration and calendar names, and
     * uses method number 290; having no calendar-not-found exception, its checked catch list is
     * one shorter than the other suspend's.
     */
    public void suspend(String identifier,
                        Calendar deadline)
        throws EngineNotAuthorizedException
    , EngineParameterNullException
    , EngineSchedulerException
    , EngineSchedulerNotFoundException
    , EngineWrongKindException
    , EngineWrongStateException
    , IdWrongFormatException
    , IdWrongTypeException
    , ObjectDoesNotExistException
    , UnexpectedFailureException
    , EJBException {
        // Same container bracket as the first suspend, with 290 in place of 289.
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            // the call arguments are only handed to preInvoke when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Only two slots: identifier at index 0 and the Calendar reference itself at index
                // 1, so the array and the bean see the same Calendar object.
                args = new Object[2];
                args[0] = identifier;
                args[1] = deadline;
            }
            // 290 pairs this preInvoke with the postInvoke in finally; both calls must use the
            // same number.
            businessflowmanagerbean = (BusinessFlowManagerBean)container.preInvoke(this, 290, ejsdeployedsupport, args);
            // The wrapper does no null check of its own on identifier or deadline;
            // EngineParameterNullException, if raised during the call, is among the types recorded
            // and rethrown below.
            businessflowmanagerbean.suspend(identifier, deadline);
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Each checked catch repeats these two steps; if the bean method gains a new declared
            // exception, it needs its own catch here, otherwise it would fall to the Throwable
            // catch and be recorded without being rethrown.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineSchedulerNotFoundException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ejbexception)
        {
            // As in the first suspend, EJBException is recorded instead of rethrown even though
            // the method declares it.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch (RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch (Throwable throwable)
        {
            // Anything else thrown by preInvoke or the bean call ends here and is recorded, not
            // rethrown.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Uses 290 again, matching the preInvoke above.
                container.postInvoke(this, 290, ejsdeployedsupport);
            }
            catch (RemoteException postInvokeException)
            {
                ejsdeployedsupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Gives the support object back whether or not postInvoke threw.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Transfers a work item addressed by an AIID from fromOwner to toOwner with a numeric reason,
     * under method number 291; each of its fifteen declared checked exception types gets its own
     * record-and-rethrow catch.
     */
    public void transferWorkItem(AIID aiid,
                                 int reason,
                                 String fromOwner,
                                 String toOwner)
        throws ApplicationVetoException
    , EngineEverybodyWorkItemException
    , EngineNotAuthorizedException
    , EngineParameterNullException
    , EngineProcessReaderWorkItemException
    , EngineWrongKindException
    , EngineWrongStateException
    , HumanTaskManagerException
    , IdWrongFormatException
    , InvalidLengthException
    , UserDoesNotExistException
    , WorkItemDoesNotExistException
    , ObjectDoesNotExistException
    , UnexpectedFailureException
    , WorkItemManagerException
    , EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            // the call arguments are only handed to preInvoke when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = aiid;
                // The int reason must be boxed to fit the Object array: for reason 2, args[1]
                // holds an Integer with value 2, while the bean call still receives the primitive
                // 2.
                args[1] = new Integer(reason);
                args[2] = fromOwner;
                args[3] = toOwner;
            }
            // 291 must also be the number passed to postInvoke in finally.
            businessflowmanagerbean = (BusinessFlowManagerBean)container.preInvoke(this, 291, ejsdeployedsupport, args);
            businessflowmanagerbean.transferWorkItem(aiid, reason, fromOwner, toOwner);
        }
        catch (ApplicationVetoException ex)
        {
            // ApplicationVetoException is treated the same as the engine exceptions: recorded,
            // then rethrown unchanged.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessReaderWorkItemException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemDoesNotExistException ex)
        {
            // WorkItemDoesNotExistException is caught before ObjectDoesNotExistException; if the
            // first is a subclass of the second, Java requires this order, and swapping the two
            // catches would not compile.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch (RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch (Throwable throwable)
        {
            // Errors as well as unlisted runtime exceptions reach this catch and are recorded
            // without being rethrown.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Runs with 291 on every path out of the try block.
                container.postInvoke(this, 291, ejsdeployedsupport);
            }
            catch (RemoteException postInvokeException)
            {
                ejsdeployedsupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Returns the support object after postInvoke, even when postInvoke throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Same transfer keyed by a PIID instead of an AIID, under method number 292, with the same
     * fifteen checked exception types as the AIID overload.
     */
    public void transferWorkItem(PIID piid,
                                 int reason,
                                 String fromOwner,
                                 String toOwner)
        throws ApplicationVetoException
    , EngineEverybodyWorkItemException
    , EngineNotAuthorizedException
    , EngineParameterNullException
    , EngineProcessReaderWorkItemException
    , EngineWrongKindException
    , EngineWrongStateException
    , HumanTaskManagerException
    , IdWrongFormatException
    , InvalidLengthException
    , UserDoesNotExistException
    , WorkItemDoesNotExistException
    , ObjectDoesNotExistException
    , UnexpectedFailureException
    , WorkItemManagerException
    , EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            // the call arguments are only handed to preInvoke when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = piid;
                // args[0] holds the PIID object, and reason is boxed exactly as in the AIID
                // overload.
                args[1] = new Integer(reason);
                args[2] = fromOwner;
                args[3] = toOwner;
            }
            // 292 pairs this preInvoke with the postInvoke in finally.
            businessflowmanagerbean = (BusinessFlowManagerBean)container.preInvoke(this, 292, ejsdeployedsupport, args);
            businessflowmanagerbean.transferWorkItem(piid, reason, fromOwner, toOwner);
        }
        catch (ApplicationVetoException ex)
        {
            // The checked catches here mirror the AIID overload one for one; keep the two lists in
            // step with the bean's throws clauses.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessReaderWorkItemException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch (RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch (Throwable throwable)
        {
            // Errors and unlisted runtime exceptions from preInvoke or the bean call are recorded
            // here, not rethrown.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Called with 292 after success or after any recorded or rethrown exception.
                container.postInvoke(this, 292, ejsdeployedsupport);
            }
            catch (RemoteException postInvokeException)
            {
                ejsdeployedsupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Hands the support object back on every path, including one where postInvoke
                // throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * String-keyed transfer overload under method number 293; unlike the AIID and PIID versions it
     * also declares IdWrongTypeException, giving sixteen checked catches.
     */
    public void transferWorkItem(String identifier,
                                 int reason,
                                 String fromOwner,
                                 String toOwner)
        throws ApplicationVetoException
    , EngineEverybodyWorkItemException
    , EngineNotAuthorizedException
    , EngineParameterNullException
    , EngineProcessReaderWorkItemException
    , EngineWrongKindException
    , EngineWrongStateException
    , HumanTaskManagerException
    , IdWrongFormatException
    , IdWrongTypeException
    , InvalidLengthException
    , UserDoesNotExistException
    , WorkItemDoesNotExistException
    , ObjectDoesNotExistException
    , UnexpectedFailureException
    , WorkItemManagerException
    , EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BusinessFlowManagerBean businessflowmanagerbean = null;
        try
        {
            // the call arguments are only handed to preInvoke when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The slot layout matches the typed overloads, with the String identifier at index
                // 0 and the boxed reason at index 1.
                args = new Object[4];
                args[0] = identifier;
                args[1] = new Integer(reason);
                args[2] = fromOwner;
                args[3] = toOwner;
            }
            // 293 is the last of the consecutive numbers 289 to 293 used in this file and must
            // match the postInvoke call in finally.
            businessflowmanagerbean = (BusinessFlowManagerBean)container.preInvoke(this, 293, ejsdeployedsupport, args);
            // The raw identifier string is passed to the bean unchanged; IdWrongFormatException
            // and IdWrongTypeException, if raised, are rethrown below.
            businessflowmanagerbean.transferWorkItem(identifier, reason, fromOwner, toOwner);
        }
        catch (ApplicationVetoException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessReaderWorkItemException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Only this overload catches IdWrongTypeException, matching its extra throws entry.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch (RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch (Throwable throwable)
        {
            // Errors and unlisted runtime exceptions are recorded here and are not rethrown.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Called with 293 on every path out of the try block.
                container.postInvoke(this, 293, ejsdeployedsupport);
            }
            catch (RemoteException postInvokeException)
            {
                // Only a RemoteException from postInvoke is caught here; any other exception from
                // it still leaves the method after the inner finally.
                ejsdeployedsupport.setUncheckedLocalException(postInvokeException);
            }
            finally
            {
                // Final step on every path: the support object goes back to the container after
                // postInvoke, whether or not that call threw.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
