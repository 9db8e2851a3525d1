/*
 * Routes local calls that suspend something or transfer a work item through an EJB container to a
 * BusinessFlowManagerBean instance. Every method follows the same sequence: take an
 * EJSDeployedSupport from the inherited container, optionally pack the arguments into an Object
 * array, call preInvoke with a fixed method index to get the bean, forward the call, then in a
 * finally block call postInvoke with the same index and return the EJSDeployedSupport through
 * putEJSDeployedSupport. Exceptions named in a method's throws clause are recorded on the
 * EJSDeployedSupport with setCheckedException and rethrown. Any other Throwable is only recorded
 * with setUncheckedLocalException, so the outcome is left to the container.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Implements LocalBusinessFlowManager on top of EJSLocalWrapper, whose container field supplies
 * every per-call object. No fields are declared here, so each method's EJSDeployedSupport exists
 * only for that one call and nothing is shared between calls.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

    /**
     * Forwards suspend(String, int) under method index 229. preInvoke and postInvoke must receive
     * the same index; changing one without the other would give postInvoke an index that does not
     * match the one preInvoke was given.
     */
    public void suspend(java.lang.String arg0, int arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineSchedulerException, com.ibm.bpe.api.EngineSchedulerNotFoundException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        // s is obtained before the try so that the finally block can pass it to postInvoke and
        // hand it back on every path. It also carries any exception recorded by the catch clauses
        // into postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, in which case preInvoke receives
        // null.
        Object[] args = (Object[])null;
        try {

             // The arguments are copied into an array, in declaration order, only when the
             // container reports that JACC needs the EJB arguments.
             if (container.doesJaccNeedsEJBArguments(this)) {
                 args = new Object[2];
                  args[0] = arg0;
                  // The int must be boxed because the array holds objects; for arg1 = 5, args[1]
                  // becomes an Integer holding 5.
                  args[1] = new Integer(arg1);
             }

            // preInvoke returns the instance to call. The cast expects a BusinessFlowManagerBean,
            // and any other type would raise ClassCastException, which only the Throwable clause
            // below catches.
            BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 229, s, args);
            // The bean method returns void, so failures reach this wrapper only as exceptions.
            beanRef.suspend(arg0, arg1);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Each exception named in the throws clause is first recorded on s, so postInvoke can
            // see it, and is then rethrown unchanged to the caller.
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
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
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
        catch (EJBException ex) {
            // EJBException is recorded as an unchecked local exception and not rethrown by this
            // clause; what the caller finally sees is left to s and the postInvoke call.
            s.setUncheckedLocalException(ex);
        }   
        catch (RemoteException ex) {
            // Java accepts this clause only because a call in the try block declares
            // RemoteException. It is recorded the same way as the other unchecked failures.
            s.setUncheckedLocalException(ex);
        }   
        catch (Throwable t) {
            // Catches everything not matched above, including RuntimeException and Error, and
            // records it on s.
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                // Runs on success and on every exception path, with the same index 229 that
                // preInvoke received.
                container.postInvoke(this, 229, s);
            }
            catch (RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s rather than thrown from here.
                s.setUncheckedLocalException(ex);
            }
            finally {
                // The nested finally returns s even if postInvoke throws something other than
                // RemoteException, so each getEJSDeployedSupport is matched by exactly one
                // putEJSDeployedSupport.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards suspend with four String arguments under index 230. Unlike the int overload, it
     * declares EngineCalendarNotFoundException and EngineParameterNullException but not
     * InvalidParameterValueException, and its catch list follows that throws clause.
     */
    public void suspend(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws com.ibm.bpe.api.EngineCalendarNotFoundException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineSchedulerException, com.ibm.bpe.api.EngineSchedulerNotFoundException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;
        try {

             // All four Strings go into the array unchanged and in order; no boxing is needed.
             if (container.doesJaccNeedsEJBArguments(this)) {
                 args = new Object[4];
                  args[0] = arg0;
                  args[1] = arg1;
                  args[2] = arg2;
                  args[3] = arg3;
             }

            // Index 230 must stay equal to the one passed to postInvoke below.
            BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 230, s, args);
            beanRef.suspend(arg0, arg1, arg2, arg3);
        }
        catch (com.ibm.bpe.api.EngineCalendarNotFoundException ex) {
            // Adding an exception to the throws clause needs a matching record-and-rethrow clause
            // here. Without one, that exception would fall to the Throwable clause and be recorded
            // as unchecked instead of reaching the caller.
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
        catch (EJBException ex) {
            // Recorded only; no rethrow from this clause.
            s.setUncheckedLocalException(ex);
        }   
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }   
        catch (Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                // Same index 230 as the preInvoke call, run on every path.
                container.postInvoke(this, 230, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // Hands s back even if postInvoke fails in an unexpected way.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards suspend(String, Calendar) under index 231. It declares EngineParameterNullException
     * but neither EngineCalendarNotFoundException nor InvalidParameterValueException.
     */
    public void suspend(java.lang.String arg0, java.util.Calendar arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineSchedulerException, com.ibm.bpe.api.EngineSchedulerNotFoundException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;
        try {

             if (container.doesJaccNeedsEJBArguments(this)) {
                 args = new Object[2];
                  args[0] = arg0;
                  // The Calendar reference is stored as given, so a null arg1 goes into the array
                  // as null.
                  args[1] = arg1;
             }

            // Index 231 here and in postInvoke below must match.
            BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 231, s, args);
            // The static type Calendar selects the bean's suspend(String, Calendar) overload, so
            // this call cannot reach the int or four-String variants.
            beanRef.suspend(arg0, arg1);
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
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }   
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }   
        catch (Throwable t) {
            // Also catches a ClassCastException from the cast after preInvoke, recording it like
            // any other unchecked failure.
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                // Runs with index 231 whether the bean call succeeded or threw.
                container.postInvoke(this, 231, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // Returning s here keeps it paired with the getEJSDeployedSupport at the top of
                // the method.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards transferWorkItem with an AIID identifier under index 232. Each of the fifteen
     * exceptions in its throws clause has its own clause that records it with setCheckedException
     * and rethrows it.
     */
    public void transferWorkItem(com.ibm.bpe.api.AIID arg0, int arg1, java.lang.String arg2, java.lang.String arg3) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;
        try {

             // Four slots hold the AIID, the boxed int and the two Strings; for example, arg1 = 2
             // is stored as an Integer holding 2.
             if (container.doesJaccNeedsEJBArguments(this)) {
                 args = new Object[4];
                  args[0] = arg0;
                  args[1] = new Integer(arg1);
                  args[2] = arg2;
                  args[3] = arg3;
             }

            // Index 232 must match the postInvoke call in the finally block.
            BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 232, s, args);
            // The static type AIID of arg0 selects the bean's AIID overload of transferWorkItem.
            beanRef.transferWorkItem(arg0, arg1, arg2, arg3);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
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
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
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
        catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
            // WorkItemDoesNotExistException is caught before ObjectDoesNotExistException. Java
            // requires a subclass clause to come before its superclass clause, so keep this order
            // if one of them extends the other.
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
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            // Recorded as unchecked and not rethrown here.
            s.setUncheckedLocalException(ex);
        }   
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }   
        catch (Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                // Runs on every path with the same index 232 as preInvoke.
                container.postInvoke(this, 232, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // The nested finally returns s whatever postInvoke does.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Follows the same sequence as the AIID overload, but takes a PIID first argument and uses
     * index 233. Both throws clauses list the same fifteen exceptions, so their catch lists are
     * the same.
     */
    public void transferWorkItem(com.ibm.bpe.api.PIID arg0, int arg1, java.lang.String arg2, java.lang.String arg3) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;
        try {

             if (container.doesJaccNeedsEJBArguments(this)) {
                 args = new Object[4];
                  // The PIID is stored as given; only the int at args[1] needs boxing.
                  args[0] = arg0;
                  args[1] = new Integer(arg1);
                  args[2] = arg2;
                  args[3] = arg3;
             }

            // Index 233 is shared with the postInvoke call below.
            BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 233, s, args);
            // The static type PIID of arg0 selects the bean's PIID overload.
            beanRef.transferWorkItem(arg0, arg1, arg2, arg3);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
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
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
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
        catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
            // Keep this clause ahead of ObjectDoesNotExistException for the same ordering reason
            // as in the AIID overload.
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
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }   
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }   
        catch (Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                // Same index 233, run after success or failure.
                container.postInvoke(this, 233, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // Hands s back even if postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Takes the identifier as a String under index 234. Unlike the AIID and PIID overloads, it
     * also declares IdWrongTypeException, which gives sixteen record-and-rethrow clauses.
     */
    public void transferWorkItem(java.lang.String arg0, int arg1, java.lang.String arg2, java.lang.String arg3) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;
        try {

             if (container.doesJaccNeedsEJBArguments(this)) {
                 args = new Object[4];
                  // The String identifier goes into args[0] as is, so the container sees a String
                  // here rather than an AIID or PIID.
                  args[0] = arg0;
                  args[1] = new Integer(arg1);
                  args[2] = arg2;
                  args[3] = arg3;
             }

            // Index 234 must stay paired with the postInvoke call below.
            BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 234, s, args);
            // The static type String of arg0 selects the bean's String overload.
            beanRef.transferWorkItem(arg0, arg1, arg2, arg3);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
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
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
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
        catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // This clause appears only in the String overload, matching its wider throws clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex) {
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
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }   
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }   
        catch (Throwable t) {
            // Any failure not listed above, including one from preInvoke, ends up here and is
            // recorded only.
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                // Runs with index 234 on success and on every exception path.
                container.postInvoke(this, 234, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // The final step on every path, so no EJSDeployedSupport taken by this method is
                // left unreturned.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
