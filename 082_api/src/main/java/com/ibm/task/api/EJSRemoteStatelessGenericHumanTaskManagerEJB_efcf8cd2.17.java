package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper that implements HumanTaskManager and forwards each call to the
 * HumanTaskManagerBean returned by container.preInvoke. Every method runs the same steps in the
 * same order. It borrows an EJSDeployedSupport, packs the arguments only if JACC asks for them,
 * and calls the bean. It then records any exception on the support object, runs postInvoke, and
 * returns the support object to the container.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends EJSWrapper
    implements HumanTaskManager
{

    /**
     * Resumes the task given by a TKIID. This method passes 167 to both preInvoke and postInvoke.
     * If the number changes, it must change in both places.
     */
    public void resume (com.ibm.task.api.TKIID arg0)
                    throws
                          ApplicationVetoException,
                          IdWrongFormatException,
                          NotAuthorizedException,
                          ObjectDoesNotExistException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        // Obtained before the try block, so the finally block always has a non-null support object
        // to pass to postInvoke and hand back. If this call throws, nothing has been borrowed and
        // none of the cleanup runs.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        // Stays null unless the container reports that JACC needs the EJB arguments. The array is
        // built only when that check is true, and otherwise preInvoke receives null.
        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
            
                // Arguments go into the array in parameter order, and the array length equals the
                // parameter count.
                _EJS_s[0] = arg0;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 167, s, _EJS_s)).resume(arg0);
        }
        catch (ApplicationVetoException ex)
        {
            // Each declared checked exception is recorded on the support object before it is
            // rethrown. The caller receives the same exception object with its declared type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any other throwable, including runtime exceptions and errors from the bean, is
            // recorded as unchecked. It is then rethrown as a RemoteException that carries the
            // original as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested finally returns the support object to the container even when postInvoke
            // itself throws.
            try
            {
                // Runs on every path out of the try block, after a checked or unchecked exception
                // has been recorded, so postInvoke sees that outcome. The id matches the one given
                // to preInvoke above.
                container.postInvoke(this, 167, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Resumes the task given by a string id, using id 168 for preInvoke and postInvoke. Unlike the
     * TKIID overload, this one can also raise IdWrongTypeException, which is recorded and rethrown
     * like the other checked exceptions.
     */
    public void resume (String arg0)
                    throws
                          ApplicationVetoException,
                          IdWrongFormatException,
                          IdWrongTypeException,
                          NotAuthorizedException,
                          ObjectDoesNotExistException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        // Left null when JACC does not need the arguments, as in every method of this wrapper.
        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
            
                _EJS_s[0] = arg0;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 168, s, _EJS_s)).resume(arg0);
        }
        catch (ApplicationVetoException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 168 as the preInvoke call in this method.
                container.postInvoke(this, 168, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Passes the absence flag to the bean, using id 169 for preInvoke and postInvoke. Its declared
     * failures come from the staff service and user lookup rather than task state.
     */
    public void setAbsence (boolean arg0)
                    throws
                          StaffServiceCannotAccessVMMException,
                          StaffServiceSubstitutionNotEnabledException,
                          StaffServiceRuntimeException,
                          UserDoesNotExistException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
            
                // The boolean is boxed because the argument array holds only objects. true and
                // false are both packed; nothing is skipped.
                _EJS_s[0] = new Boolean(arg0);
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 169, s, _EJS_s)).setAbsence(arg0);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 169 as the preInvoke call in this method.
                container.postInvoke(this, 169, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a work item for an ESIID, using id 164. The three deleteWorkItem overloads differ
     * only in the type of the first argument and in the id. ESIID uses 164, TKIID uses 165 and
     * String uses 166. Only the String overload also declares IdWrongTypeException.
     */
    public void deleteWorkItem (com.ibm.task.api.ESIID arg0, int arg1, String arg2)
                    throws
                          ApplicationVetoException,
                          EverybodyWorkItemException,
                          GroupWorkItemException,
                          IdWrongFormatException,
                          InvalidAssignmentReasonException,
                          InvalidLengthException,
                          LastAdminWorkItemException,
                          NotAuthorizedException,
                          WorkItemDoesNotExistException,
                          ObjectDoesNotExistException,
                          ParameterNullException,
                          TaskDelegationNotSupportedException,
                          WorkItemManagerException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots for the three parameters.
                _EJS_s = new Object[3];
            
                _EJS_s[0] = arg0;
                // The int is boxed as an Integer so it fits the object array. Its value is kept as
                // given, including zero and negative numbers.
                _EJS_s[1] = new Integer(arg1);
                _EJS_s[2] = arg2;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 164, s, _EJS_s)).deleteWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (LastAdminWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDelegationNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 164 as the preInvoke call in this method.
                container.postInvoke(this, 164, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String overload of deleteWorkItem, using id 166. It adds IdWrongTypeException, which the
     * ESIID and TKIID overloads do not declare.
     */
    public void deleteWorkItem (String arg0, int arg1, String arg2)
                    throws
                          ApplicationVetoException,
                          EverybodyWorkItemException,
                          GroupWorkItemException,
                          IdWrongFormatException,
                          IdWrongTypeException,
                          InvalidAssignmentReasonException,
                          InvalidLengthException,
                          LastAdminWorkItemException,
                          NotAuthorizedException,
                          WorkItemDoesNotExistException,
                          ObjectDoesNotExistException,
                          ParameterNullException,
                          TaskDelegationNotSupportedException,
                          WorkItemManagerException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[3];
            
                _EJS_s[0] = arg0;
                // The int argument is boxed in the middle slot, keeping the parameter order.
                _EJS_s[1] = new Integer(arg1);
                _EJS_s[2] = arg2;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 166, s, _EJS_s)).deleteWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (GroupWorkItemException ex)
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
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (LastAdminWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDelegationNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 166 as the preInvoke call in this method.
                container.postInvoke(this, 166, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * TKIID overload of deleteWorkItem, using id 165. Its exception list matches the ESIID
     * overload.
     */
    public void deleteWorkItem (com.ibm.task.api.TKIID arg0, int arg1, String arg2)
                    throws
                          ApplicationVetoException,
                          EverybodyWorkItemException,
                          GroupWorkItemException,
                          IdWrongFormatException,
                          InvalidAssignmentReasonException,
                          InvalidLengthException,
                          LastAdminWorkItemException,
                          NotAuthorizedException,
                          WorkItemDoesNotExistException,
                          ObjectDoesNotExistException,
                          ParameterNullException,
                          TaskDelegationNotSupportedException,
                          WorkItemManagerException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[3];
            
                _EJS_s[0] = arg0;
                // The int argument is boxed in the middle slot, keeping the parameter order.
                _EJS_s[1] = new Integer(arg1);
                _EJS_s[2] = arg2;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 165, s, _EJS_s)).deleteWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (LastAdminWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDelegationNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 165 as the preInvoke call in this method.
                container.postInvoke(this, 165, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes by string id with a boolean flag, using id 161. It declares the widest set of
     * task-state exceptions in this class, including ChildTaskInstanceActiveException,
     * IsNotAdHocException and RunningInstancesException.
     */
    public void delete (String arg0, boolean arg1)
                    throws
                          ApplicationVetoException,
                          ChildTaskInstanceActiveException,
                          IdWrongFormatException,
                          IdWrongTypeException,
                          IsNotAdHocException,
                          NotAuthorizedException,
                          ObjectDoesNotExistException,
                          RunningInstancesException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the string id, then the boxed flag.
                _EJS_s = new Object[2];
            
                _EJS_s[0] = arg0;
                // The boolean is boxed so it fits the object array.
                _EJS_s[1] = new Boolean(arg1);
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 161, s, _EJS_s)).delete(arg0, arg1);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ChildTaskInstanceActiveException ex)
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
        catch (IsNotAdHocException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RunningInstancesException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 161 as the preInvoke call in this method.
                container.postInvoke(this, 161, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a stored query by a single string, using id 162. Only three checked exceptions are
     * declared, so only those three are rethrown unchanged. Anything else becomes a
     * RemoteException.
     */
    public void deleteStoredQuery (String arg0)
                    throws
                          NotAuthorizedException,
                          ParameterNullException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
            
                _EJS_s[0] = arg0;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 162, s, _EJS_s)).deleteStoredQuery(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 162 as the preInvoke call in this method.
                container.postInvoke(this, 162, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Two-string overload of deleteStoredQuery, using id 163 rather than the 162 of the
     * one-argument form.
     */
    public void deleteStoredQuery (String arg0, String arg1)
                    throws
                          NotAuthorizedException,
                          ParameterNullException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, one for each string, in parameter order.
                _EJS_s = new Object[2];
            
                _EJS_s[0] = arg0;
                _EJS_s[1] = arg1;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 163, s, _EJS_s)).deleteStoredQuery(arg0, arg1);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 163 as the preInvoke call in this method.
                container.postInvoke(this, 163, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
