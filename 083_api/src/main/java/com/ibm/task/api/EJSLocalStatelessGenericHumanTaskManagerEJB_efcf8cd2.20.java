/*
 * Forwards each LocalHumanTaskManager call to a HumanTaskManagerBean that the inherited container
 * supplies. Every method follows the same fixed order. It takes an EJSDeployedSupport, packs the
 * arguments only when the container asks for them, and calls preInvoke with a per-method number.
 * It then calls the bean method with the same name and arguments and records any exception on the
 * support object. Finally it calls postInvoke with the same number and hands the support object
 * back with putEJSDeployedSupport. The only shared state is the inherited container field.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * No fields are declared here; container, used in every method, comes from EJSLocalWrapper. The
 * eight methods form four overloaded pairs. One of each pair takes a typed id and the other takes
 * a String id. Each method has its own number, 189 to 196, so no two methods share a
 * preInvoke/postInvoke number.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper
    implements LocalHumanTaskManager
{

    /**
     * Sets substitutes for the user named by userId by calling the bean method with the same
     * two-argument signature, using number 189. This is the only setSubstitutes overload that
     * declares NotAuthorizedException, and it is caught first in its catch list.
     */
    public void setSubstitutes(String userId, List substituteUserIds)
        throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // This call is made before the try. If it throws, none of the catches, postInvoke or
        // putEJSDeployedSupport run, and no support object exists to hand back. After it returns,
        // the nested finally below hands s back on every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the check below is true, so preInvoke gets null for the argument array
        // in every other case.
        Object parms[] = null;
        try
        {
        	// The array is built only when the container reports that it needs EJB arguments. It
        	// holds userId and then substituteUserIds, in parameter order. The list reference is
        	// placed in the array, not its elements.
        	if(container.doesJaccNeedsEJBArguments(this)) {
        		parms = new Object[] {
        			userId, substituteUserIds
        		};
        	}
            // preInvoke runs before the bean is touched and returns the object the call is made
            // on. If it returns something that is not a HumanTaskManagerBean, the cast throws
            // ClassCastException. The Throwable catch below records that exception, and postInvoke
            // still runs.
            HumanTaskManagerBean localObject = (HumanTaskManagerBean)container.preInvoke(this, 189, s, parms);
            // This is the only business step. The method returns nothing, so success just means
            // leaving the try without an exception.
            localObject.setSubstitutes(userId, substituteUserIds);
        } 
        catch(NotAuthorizedException ex)
        {
            // Each checked exception declared by the interface is recorded on the support object
            // before the throw. As a result, postInvoke in the finally sees the same exception the
            // caller receives. Every declared checked type below uses this record-then-throw
            // pattern.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(SubstituteDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UserDoesNotExistException ex)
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
            // Unlike the checked cases, these three blocks have no throw statement. What the
            // caller ends up with depends on setUncheckedLocalException and on postInvoke. The
            // EJBException and RemoteException catches must stay ahead of Throwable, because Java
            // rejects a catch for a subtype placed after its supertype.
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Catching Throwable sends errors, and runtime exceptions not caught above, from
            // preInvoke or the bean to the support object as well. A checked exception the bean
            // throws but this method does not declare would also land here rather than being
            // rethrown.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every exit from the try, including when preInvoke itself threw before
                // any bean was obtained. It gets number 189, the same value given to preInvoke, so
                // the two calls line up.
                container.postInvoke(this, 189, s);
            }
            catch(RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on the same support object. Any
                // other exception from postInvoke propagates after the inner finally has run.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Comes after postInvoke because postInvoke still uses s. The nested finally makes
                // this hand-back happen even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Overload that passes only the substitute list, so the bean's one-argument setSubstitutes
     * decides whose substitutes change. It uses number 190 and does not declare
     * NotAuthorizedException.
     */
    public void setSubstitutes(List substituteUserIds)
        throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Same ordering constraint as the other methods: if obtaining s fails here, the try and
        // both finally blocks are skipped.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object parms[] = null;
        try
        {
        	// Here the array has a single element, the list itself.
        	if(container.doesJaccNeedsEJBArguments(this)) {
        		parms = new Object[] {
        			substituteUserIds
        		};
        	}
            // Number 190 is passed again to postInvoke below. Changing one without the other would
            // break the pairing.
            HumanTaskManagerBean localObject = (HumanTaskManagerBean)container.preInvoke(this, 190, s, parms);
            localObject.setSubstitutes(substituteUserIds);
        } 
        catch(ParameterNullException ex)
        {
            // Each checked type in the throws clause has its own catch, in the same order as
            // declared. If the bean method gained a checked exception not listed here, it would be
            // recorded as unchecked in the Throwable branch instead of being rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(SubstituteDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(UserDoesNotExistException ex)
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
            // Recorded as unchecked and not rethrown here, as in the two-argument overload.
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
                // Same number, 190, as the preInvoke call above.
                container.postInvoke(this, 190, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Hands the support object back last on every path.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Starts the task identified by a TKIID, passing dataInput and completionCallback to the bean
     * unchanged, with number 191. Its catch list covers every checked type in the throws clause,
     * in declaration order.
     */
    public void startTask(TKIID taskId, ClientObjectWrapper dataInput, ReplyHandlerWrapper completionCallback)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
    {
        // Named differently from s in the setSubstitutes methods but used in the same way. It must
        // exist before the try so the finally can hand it back.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object parms[] = null;
        try
        {
        	// The array holds taskId, dataInput and completionCallback in parameter order. Nothing
        	// here checks for null, so null values go into the array and to the bean as given.
        	if(container.doesJaccNeedsEJBArguments(this)) {
        		parms = new Object[] {
        			taskId, dataInput, completionCallback
        		};
        	}
            // The bean receives the same three references that were packed into the argument
            // array.
            HumanTaskManagerBean localObject = (HumanTaskManagerBean)container.preInvoke(this, 191, ejsdeployedsupport, parms);
            localObject.startTask(taskId, dataInput, completionCallback);
        } 
        catch(AdministratorCannotBeResolvedException ex)
    {
        // From here on, each declared checked exception is recorded and rethrown.
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(ApplicationVetoException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(CannotCreateWorkItemException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(IdWrongFormatException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(InvalidLengthException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
        catch(NotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(UserDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(SCAServiceAccessFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(SCAServiceResultErrorException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongMessageTypeException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // EJBException is recorded as an unchecked local exception even though the method
            // declares it.
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            // RemoteException is not in this method's throws clause. A RemoteException raised in
            // the try is only recorded here.
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke by number 191 and reached even when a checked exception is
                // on its way out.
                container.postInvoke(this, 191, ejsdeployedsupport);
            }
            catch(RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs even if postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
    
/**
 * String-id overload of startTask with number 192. It declares IdWrongTypeException in addition to
 * the TKIID version's exceptions, and has a matching catch. Any conversion of the string id
 * happens in the bean, not here.
 */
public void startTask(String taskId, ClientObjectWrapper dataInput, ReplyHandlerWrapper completionCallback)
    throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
{
    EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
    Object parms[] = null;
    try
    {
    	if(container.doesJaccNeedsEJBArguments(this)) {
    		parms = new Object[] {
    			taskId, dataInput, completionCallback
    		};
    	}
        // The string id is passed on unchanged, so preInvoke and the bean see exactly what the
        // caller supplied.
        HumanTaskManagerBean localObject = (HumanTaskManagerBean)container.preInvoke(this, 192, ejsdeployedsupport, parms);
        localObject.startTask(taskId, dataInput, completionCallback);
    } 
    catch(AdministratorCannotBeResolvedException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(ApplicationVetoException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(CannotCreateWorkItemException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(IdWrongFormatException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(IdWrongTypeException ex)
    {
        // This catch appears only in the String-id overloads, matching their throws clauses. The
        // typed-id overloads neither declare nor catch this type.
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(InvalidLengthException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(NotAuthorizedException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(UserDoesNotExistException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(ObjectDoesNotExistException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(SCAServiceAccessFailureException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(SCAServiceResultErrorException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(WrongKindException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(WrongMessageTypeException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(WrongStateException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(UnexpectedFailureException ex)
    {
        ejsdeployedsupport.setCheckedException(ex);
        throw ex;
    }
    catch(EJBException ex)
    {
        // As in every method here, EJBException gets no throw statement after it is recorded.
        ejsdeployedsupport.setUncheckedLocalException(ex);
    }
    catch(RemoteException ex)
    {
        ejsdeployedsupport.setUncheckedLocalException(ex);
    }
    catch(Throwable ex)
    {
        ejsdeployedsupport.setUncheckedLocalException(ex);
    }
    finally
    {
        try
        {
            // Number 192 matches the preInvoke above.
            container.postInvoke(this, 192, ejsdeployedsupport);
        }
        catch(RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            // The last action of the method on every path.
            container.putEJSDeployedSupport(ejsdeployedsupport);
        }
    }
}

    /**
     * Starts subTaskId as a subtask of parentTaskId with the given input, using number 193.
     * Compared with startTask, it adds InvalidApplicationStateException and
     * SubTasksNotSupportedException and takes no reply handler.
     */
    public void startTaskAsSubTask(TKIID parentTaskId, TKIID subTaskId, ClientObjectWrapper dataInput)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object parms[] = null;
        try
        {
        	if(container.doesJaccNeedsEJBArguments(this)) {
        		// The order is parent id, subtask id, then data. Swapping the two ids here would
        		// make preInvoke see a different order from the one the bean receives.
        		parms = new Object[] {
        			parentTaskId, subTaskId, dataInput
        		};
        	}
            HumanTaskManagerBean localObject = (HumanTaskManagerBean)container.preInvoke(this, 193, ejsdeployedsupport, parms);
            // The ids are passed in the same parent-then-subtask order as in the array above.
            localObject.startTaskAsSubTask(parentTaskId, subTaskId, dataInput);
        } 
        catch(AdministratorCannotBeResolvedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(ApplicationVetoException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(CannotCreateWorkItemException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidApplicationStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidLengthException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(UserDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(SCAServiceAccessFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(SCAServiceResultErrorException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(SubTasksNotSupportedException ex)
        {
            // Caught only by the two startTaskAsSubTask overloads, the only methods that declare
            // this type.
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongMessageTypeException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Number 193 ties this call to the preInvoke above.
                container.postInvoke(this, 193, ejsdeployedsupport);
            }
            catch(RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * String-id overload of startTaskAsSubTask with number 194. It adds IdWrongTypeException,
     * which is caught between IdWrongFormatException and InvalidApplicationStateException to
     * follow the declaration order.
     */
    public void startTaskAsSubTask(String parentTaskId, String subTaskId, ClientObjectWrapper dataInput)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object parms[] = null;
        try
        {
        	if(container.doesJaccNeedsEJBArguments(this)) {
        		// Both ids are packed as the caller's strings, with no conversion.
        		parms = new Object[] {
        			parentTaskId, subTaskId, dataInput
        		};
        	}
            HumanTaskManagerBean localObject = (HumanTaskManagerBean)container.preInvoke(this, 194, ejsdeployedsupport, parms);
            localObject.startTaskAsSubTask(parentTaskId, subTaskId, dataInput);
        } 
        catch(AdministratorCannotBeResolvedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(ApplicationVetoException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(CannotCreateWorkItemException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidApplicationStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(InvalidLengthException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(UserDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(SCAServiceAccessFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(SCAServiceResultErrorException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(SubTasksNotSupportedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongMessageTypeException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Number 194 again. The typed overload uses 193.
                container.postInvoke(this, 194, ejsdeployedsupport);
            }
            catch(RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Hands the support object back after postInvoke, whatever happened before.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Starts the task template identified by a TKTID, using number 195. It has the smallest throws
     * clause of all the methods here and no data or callback arguments.
     */
    public void startTaskTemplate(TKTID taskTemplateId)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object parms[] = null;
        try
        {
        	if(container.doesJaccNeedsEJBArguments(this)) {
        		// A one-element array holding the template id.
        		parms = new Object[] {
        			taskTemplateId
        		};
        	}
            // The returned bean is used for this single call only and is not stored.
            HumanTaskManagerBean localObject = (HumanTaskManagerBean)container.preInvoke(this, 195, ejsdeployedsupport, parms);
            localObject.startTaskTemplate(taskTemplateId);
        } 
        catch(ApplicationVetoException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // Unchecked outcome, recorded without a throw statement.
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Number 195 matches the preInvoke above.
                container.postInvoke(this, 195, ejsdeployedsupport);
            }
            catch(RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * String-id overload of startTaskTemplate with number 196, the last method number in this
     * wrapper. It adds IdWrongTypeException to the exceptions of the TKTID version.
     */
    public void startTaskTemplate(String taskTemplateId)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object parms[] = null;
        try
        {
        	if(container.doesJaccNeedsEJBArguments(this)) {
        		parms = new Object[] {
        			taskTemplateId
        		};
        	}
            // Passes number 196 and the optional argument array, which is null unless the
            // container asked for arguments.
            HumanTaskManagerBean localObject = (HumanTaskManagerBean)container.preInvoke(this, 196, ejsdeployedsupport, parms);
            localObject.startTaskTemplate(taskTemplateId);
        } 
        catch(ApplicationVetoException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongFormatException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(IdWrongTypeException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(NotAuthorizedException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(ObjectDoesNotExistException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongKindException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(WrongStateException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(UnexpectedFailureException ex)
        {
            ejsdeployedsupport.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            ejsdeployedsupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Number 196 again. If a new method is added, its number must differ from 189 to
                // 196 and be used in both calls.
                container.postInvoke(this, 196, ejsdeployedsupport);
            }
            catch(RemoteException ex)
            {
                ejsdeployedsupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Completes the fixed sequence of get, preInvoke, bean call, postInvoke, then put.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
