package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated local wrapper for the human task manager bean. Each wrapper method passes its call
 * through the container pre- and post-invocation steps.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager 
{
    /**
     * Deletes the task instance named by a string id, passing inIsCascading through unchanged. The
     * bean is reached only through the object preInvoke returns. The value 161 is passed to both
     * preInvoke and postInvoke, so the two calls stay paired for this method.
     */
    public void delete(String inTKIID, boolean inIsCascading) throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        // Taken before the try, so the finally below always has a support object to pass to
        // postInvoke and to return.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the arguments. preInvoke is called with null in that
        // case.
        Object[] args = null;
        try
        {
            // The argument array is built only when the container reports that JACC needs the call
            // arguments; otherwise preInvoke receives null. Entries follow the parameter order of
            // the method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = inTKIID;
                // Boxed because the array holds objects only. The bean itself still receives the
                // primitive.
                args[1] = new Boolean(inIsCascading);
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 161, s, args)).delete(inTKIID , inIsCascading );
        }
        catch (ApplicationVetoException e)
        {
            // Each checked exception is recorded on s before it is rethrown unchanged. That way
            // postInvoke sees the outcome, and the caller still gets the declared type.
            s.setCheckedException(e);
            throw e;
        }
        catch (ChildTaskInstanceActiveException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IsNotAdHocException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (RunningInstancesException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            // Unchecked failures are handed to setUncheckedLocalException and are not rethrown in
            // this block, so whatever reaches the caller on this path comes from that call or from
            // postInvoke.
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            // RemoteException is a checked type that delete does not declare, so it cannot be
            // rethrown here. It is recorded the same way as unchecked failures.
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            // This catch has to stay last. An earlier catch of Throwable would make the handlers
            // below it unreachable, and Java rejects that at compile time.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            // postInvoke runs whether the bean call returned normally, threw a declared exception
            // or failed unchecked. It also runs when preInvoke itself throws.
            try
            {
                container.postInvoke(this, 161, s);
            }
            catch (RemoteException r)
            {
                // A RemoteException from postInvoke is recorded on the same support object rather
                // than escaping this block directly.
                s.setUncheckedLocalException(r);
            }
            finally {
                // The support object goes back in its own inner finally, so it is returned even
                // when postInvoke throws. Every getEJSDeployedSupport at the top of a method is
                // matched by exactly one put here.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a stored query by name, using the value 162 for both preInvoke and postInvoke. Only
     * three checked exceptions are declared and recorded. Everything else takes the unchecked
     * path.
     */
    public void deleteStoredQuery(String inQueryName) throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // A null inQueryName is placed in the array unchanged. Any ParameterNullException
                // comes from the call below, not from this wrapper.
                args[0] = inQueryName;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 162, s, args)).deleteStoredQuery(inQueryName );
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 162, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Overload that also forwards inSec to the bean and, when JACC needs arguments, places it
     * second in the array. It uses its own value, 163, in both container calls rather than sharing
     * 162 with the single-argument form.
     */
    public void deleteStoredQuery(String inQueryName, String inSec) throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = inQueryName;
                args[1] = inSec;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 163, s, args)).deleteStoredQuery(inQueryName , inSec );
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 163, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a work item addressed by an ESIID. inWorkItemType is boxed as an Integer only for
     * the argument array. The bean receives the int as given. The value 164 pairs preInvoke with
     * postInvoke.
     */
    public void deleteWorkItem(ESIID inESIID, int inWorkItemType, String inReasonText) throws ApplicationVetoException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = inESIID;
                args[1] = new Integer(inWorkItemType);
                args[2] = inReasonText;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 164, s, args)).deleteWorkItem(inESIID , inWorkItemType , inReasonText );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EverybodyWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (GroupWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidAssignmentReasonException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (LastAdminWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (TaskDelegationNotSupportedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 164, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same work item deletion addressed by a TKIID, with the value 165. The declared exceptions
     * match the ESIID overload. Both omit IdWrongTypeException, which only the string overload
     * lists.
     */
    public void deleteWorkItem(TKIID inTKIID, int inWorkItemType, String inReasonText) throws ApplicationVetoException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = inTKIID;
                args[1] = new Integer(inWorkItemType);
                args[2] = inReasonText;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 165, s, args)).deleteWorkItem(inTKIID , inWorkItemType , inReasonText );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EverybodyWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (GroupWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidAssignmentReasonException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (LastAdminWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (TaskDelegationNotSupportedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 165, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id overload of work item deletion, with the value 166. It is the only deleteWorkItem
     * variant that also declares, records and rethrows IdWrongTypeException. A catch added to any
     * of these methods belongs above the EJBException handler, or it never runs for checked types.
     */
    public void deleteWorkItem(String inObjectID, int inWorkItemType, String inReasonText) throws ApplicationVetoException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = inObjectID;
                // Boxed only for the argument array. inObjectID and inReasonText are placed as
                // given, including when they are null.
                args[1] = new Integer(inWorkItemType);
                args[2] = inReasonText;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 166, s, args)).deleteWorkItem(inObjectID , inWorkItemType , inReasonText );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EverybodyWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (GroupWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidAssignmentReasonException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (LastAdminWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (TaskDelegationNotSupportedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 166, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Resumes the task instance given as a TKIID, using the value 167. The catch list mirrors the
     * throws clause one to one. A new declared exception needs a matching catch here, or it falls
     * through to the Throwable handler and is recorded as unchecked instead of being rethrown.
     */
    public void resume(TKIID inTaskInstanceID) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // A null inTaskInstanceID is placed in the array as is. This wrapper does no null
                // check before preInvoke.
                args[0] = inTaskInstanceID;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 167, s, args)).resume(inTaskInstanceID );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 167, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id overload of resume, using the value 168. Like the other string-id methods it adds
     * IdWrongTypeException to the checked exceptions it records and rethrows.
     */
    public void resume(String inObjectID) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = inObjectID;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 168, s, args)).resume(inObjectID );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 168, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The only method here without a target id. The flag is boxed as a Boolean for the argument
     * array, and the bean gets the primitive. The value 169 is passed to both container calls. The
     * staff service exceptions are checked here and are rethrown like the others, not recorded as
     * unchecked.
     */
    public void setAbsence(boolean absence) throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Single entry, the boxed absence flag. No other argument is collected.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Boolean(absence);
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 169, s, args)).setAbsence(absence );
        }
        catch (StaffServiceCannotAccessVMMException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (StaffServiceSubstitutionNotEnabledException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (StaffServiceRuntimeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UserDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 169, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
