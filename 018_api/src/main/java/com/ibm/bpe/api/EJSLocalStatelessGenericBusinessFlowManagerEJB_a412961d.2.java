/*
 * Forwards each call of the local business flow manager interface to a BusinessFlowManagerBean
 * obtained from the inherited container, and every method wraps that call in the same steps. A
 * method borrows an EJSDeployedSupport record, packs its arguments into an array only when the
 * container's JACC check asks for them, gets the bean from preInvoke, and calls the bean method of
 * the same name and arguments. Declared checked exceptions are recorded on the record and
 * rethrown, while other failures are only recorded. postInvoke then runs with the same record, and
 * a nested finally hands the record back to the container.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Declares no fields of its own; every method reaches the bean only through the container field
 * inherited from EJSLocalWrapper and passes this wrapper into each container call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager
{

    // 12 -- getActivityInstance(String)
    public ActivityInstanceData getActivityInstance(String piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        // The record is taken before the try so that the finally block can hand it to postInvoke
        // and putEJSDeployedSupport; declared inside the try, s would be out of scope there.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Starts as null so it is definitely assigned at the return after the finally block; it
        // stays null when preInvoke or the bean call ends in an unchecked failure and postInvoke
        // does not throw.
        ActivityInstanceData mui = null;
        try {

            // The argument array is built only when the container reports that its JACC check
            // needs EJB arguments; otherwise preInvoke receives null.
            Object parms[] = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                // Slot order follows parameter order, so the single slot holds piid.
                parms[0] = (Object) piid;
            }
            // The number 12 matches the label above this method, and postInvoke below gets the
            // same number. preInvoke returns an Object that is cast to the bean class; a
            // ClassCastException here would land in the Throwable branch.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 12, s, parms);
            mui = bean.getActivityInstance(piid);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.InvalidLengthException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            // The nested try makes putEJSDeployedSupport run even when postInvoke throws, so every
            // path after the borrow at method entry returns the record.
            try {
                container.postInvoke(this, 12, s);
            } catch (RemoteException ex) {
            	// A RemoteException from postInvoke is recorded on the same record instead of
            	// leaving the method.
            	s.setUncheckedLocalException(ex);
            } finally {
				// Hands back the record borrowed at method entry; nothing below touches s after
				// this call.
				container.putEJSDeployedSupport(s);
			}

        }

        // Reached only when no exception propagated; holds the bean's result, or null as described
        // at its declaration.
        return mui;
    } // getActivityInstance(String)

    // 13 -- getActivityInstance(String, String)
    public ActivityInstanceData getActivityInstance(String piid, String activityName) throws com.ibm.bpe.api.ActivityNameNotUniqueException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        // Borrowed here and returned in the nested finally below, the same pairing as in every
        // method of this class.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityInstanceData mui = null;
        try {

            Object parms[] = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: piid first, then activityName.
                parms = new Object[2];
                parms[0] = (Object) piid;
                parms[1] = (Object) activityName;
            }
            // The number 13 is passed to both preInvoke and postInvoke, so this overload is told
            // apart from the one-argument form.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 13, s, parms);
            mui = bean.getActivityInstance(piid, activityName);

        } catch (com.ibm.bpe.api.ActivityNameNotUniqueException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.InvalidLengthException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            // Recorded, not rethrown; the caller's view of this failure depends on what postInvoke
            // does with the record.
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            try {
                // Runs whether the try ended normally, by a rethrown checked exception, or by a
                // recorded unchecked failure.
                container.postInvoke(this, 13, s);
            } catch (RemoteException ex) {
            	s.setUncheckedLocalException(ex);
            } finally {
				container.putEJSDeployedSupport(s);
			}

        }

        // Null unless the bean call returned normally.
        return mui;
    } // getActivityInstance(String, String)

    // 14 -- getActivityServiceTemplate(VTID, ATID)
    public ActivityServiceTemplateData getActivityServiceTemplate(VTID vtid, ATID atid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null until the bean returns a template, so a recorded unchecked failure leaves null
        // here.
        ActivityServiceTemplateData astd = null;
        try {

            Object parms[] = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // vtid goes in the first slot and atid in the second, matching the bean call's
                // argument order.
                parms = new Object[2];
                parms[0] = (Object) vtid;
                parms[1] = (Object) atid;
            }
            // The number 14 is passed here and to postInvoke; the String overload below uses 15,
            // so each overload keeps its own number.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 14, s, parms);
            astd = bean.getActivityServiceTemplate(vtid, atid);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            try {
                // postInvoke receives the record that may now carry a checked or unchecked
                // exception from the try block.
                container.postInvoke(this, 14, s);
            } catch (RemoteException ex) {
            	s.setUncheckedLocalException(ex);
            }
			finally {
				container.putEJSDeployedSupport(s);
			}
        }

        return astd;
    } // getActivityServiceTemplate(VTID, ATID)

    // 15 -- getActivityServiceTemplate(String, String)
    public ActivityServiceTemplateData getActivityServiceTemplate(String vtid, String atid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData astd = null;
        try {

            Object parms[] = (Object[]) null;
            // The ids are passed to the container as the raw String values the caller supplied.
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[2];
                parms[0] = (Object) vtid;
                parms[1] = (Object) atid;
            }
            // Cast through Object to the bean class; the bean's own String overload is chosen by
            // the argument types.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 15, s, parms);
            astd = bean.getActivityServiceTemplate(vtid, atid);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException __ex) {
            // Declared only on the String overloads in this class, next to IdWrongFormatException.
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            try {
                // Number 15 again, the same value given to preInvoke above.
                container.postInvoke(this, 15, s);
            } catch (RemoteException ex) {
            	s.setUncheckedLocalException(ex);
            } finally {
				container.putEJSDeployedSupport(s);
			}

        }

        // The template the bean returned, or null after an unchecked failure that postInvoke did
        // not turn into a throw.
        return astd;
    } // getActivityServiceTemplate(String, String)

    // 16 -- getStartActivities(PTID)
    public ActivityServiceTemplateData[] getStartActivities(PTID ptid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // The array is passed on as the bean returned it; this method neither copies nor checks
        // it.
        ActivityServiceTemplateData[] startActivities = null;
        try {

            Object parms[] = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                // The typed ptid is the only argument packed for the JACC check.
                parms[0] = (Object) ptid;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 16, s, parms);
            // Only this call can produce a non-null result; everything else in the try is setup.
            startActivities = bean.getStartActivities(ptid);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            // Record first, then rethrow, so postInvoke sees the exception on the record before
            // the caller does.
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            try {
                // Number 16, the same value passed to preInvoke.
                container.postInvoke(this, 16, s);
            } catch (RemoteException ex) {
            	s.setUncheckedLocalException(ex);
            } finally {
				container.putEJSDeployedSupport(s);
			}

        }

        return startActivities;
    } // getStartActivities(PTID)

    // 17 -- getStartActivities(String)
    public ActivityServiceTemplateData[] getStartActivities(String ptid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData[] startActivities = null;
        try {

            Object parms[] = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                // The String ptid goes into the single slot.
                parms[0] = (Object) ptid;
            }
            // Number 17 here, with the matching value in postInvoke below.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 17, s, parms);
            startActivities = bean.getStartActivities(ptid);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            // An EJBException raised by the bean is not rethrown here; it is only recorded on s.
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            try {
                container.postInvoke(this, 17, s);
            } catch (RemoteException ex) {
            	s.setUncheckedLocalException(ex);
            } finally {
				container.putEJSDeployedSupport(s);
			}

        }

        // Null when the bean call did not complete and nothing propagated.
        return startActivities;
    } // getStartActivities(String)

    // 18 -- getWaitingActivities(PIID)
    public ActivityServiceTemplateData[] getWaitingActivities(PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData[] waitingActivityServiceTemplates = null;
        try {

            Object parms[] = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                // The typed piid is the only argument.
                parms[0] = (Object) piid;
            }
            // Number 18, matching the postInvoke call in the finally block.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 18, s, parms);
            waitingActivityServiceTemplates = bean.getWaitingActivities(piid);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            // Unchecked failures from either preInvoke or the bean call arrive here or in the two
            // clauses below.
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            try {
                container.postInvoke(this, 18, s);
            } catch (RemoteException ex) {
            	s.setUncheckedLocalException(ex);
            } finally {
				container.putEJSDeployedSupport(s);
			}

        }

        // The array the bean returned, unchanged, or null.
        return waitingActivityServiceTemplates;
    } // getWaitingActivities(PIID)

    // 19 -- getWaitingActivities(String)
    public ActivityServiceTemplateData[] getWaitingActivities(String piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ActivityServiceTemplateData[] waitingActivityServiceTemplates = null;
        try {

            Object parms[] = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[1];
                // The raw String id goes into the single slot.
                parms[0] = (Object) piid;
            }
            // Number 19 is used for both container calls of this method.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 19, s, parms);
            waitingActivityServiceTemplates = bean.getWaitingActivities(piid);

        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            try {
                // Number 19 again.
                container.postInvoke(this, 19, s);
            } catch (RemoteException ex) {
            	s.setUncheckedLocalException(ex);
            } finally {
				container.putEJSDeployedSupport(s);
			}

        }

        // Null unless the bean call returned.
        return waitingActivityServiceTemplates;
    } // getWaitingActivities(String)

    // 20 -- call(VTID, ATID, ClientObjectWrapper)
    public ClientObjectWrapper call(VTID vtid, ATID atid, ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null when the bean call fails without a rethrow; otherwise holds the wrapper the
        // bean returned.
        ClientObjectWrapper output = null;
        try {

            Object parms[] = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: vtid, atid, input.
                parms = new Object[3];
                parms[0] = (Object) vtid;
                parms[1] = (Object) atid;
                parms[2] = (Object) input;
            }
            // Number 20 here and in postInvoke below.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 20, s, parms);
            // Input and output pass through unchanged; this method does not inspect either
            // wrapper.
            output = bean.call(vtid, atid, input);

        } catch (com.ibm.bpe.api.CreateFailedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineCannotRunSynchronousException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.FaultReplyException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ProcessException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            try {
                // Runs after any rethrow from the checked clauses, so container post-processing
                // precedes the caller's handling.
                container.postInvoke(this, 20, s);
            } catch (RemoteException ex) {
            	s.setUncheckedLocalException(ex);
            } finally {
				container.putEJSDeployedSupport(s);
			}

        }

        // The bean's output wrapper, or null after a recorded unchecked failure.
        return output;
    } // call(VTID, ATID, ClientObjectWrapper)

    // 21 -- call(String, ClientObjectWrapper)
    public ClientObjectWrapper call(String genericNameOfService, ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ClientObjectWrapper output = null;
        try {

            Object parms[] = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: genericNameOfService, then input.
                parms = new Object[2];
                parms[0] = (Object) genericNameOfService;
                parms[1] = (Object) input;
            }
            // Number 21, the same value passed to postInvoke below.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) (Object)container.preInvoke(this, 21, s, parms);
            output = bean.call(genericNameOfService, input);

        } catch (com.ibm.bpe.api.CreateFailedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineCannotRunSynchronousException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.FaultReplyException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.InvalidLengthException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (com.ibm.bpe.api.ProcessException __ex) {
            // Placed after UnexpectedFailureException, as in the typed call overload; the same
            // subclass rule for catch order applies.
            s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.EJBException __ex) {
            // Recorded only; control continues to postInvoke and then to the return below.
            s.setUncheckedLocalException((Exception) __ex);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedLocalException((Exception) __ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {

            try {
                container.postInvoke(this, 21, s);
            } catch (RemoteException ex) {
            	s.setUncheckedLocalException(ex);
            } finally {
				// Returns the record whether or not postInvoke threw.
				container.putEJSDeployedSupport(s);
			}

        }

        // The wrapper the bean returned, or null when the bean call did not complete and nothing
        // propagated.
        return output;
    } // call(String, ClientObjectWrapper)

}
