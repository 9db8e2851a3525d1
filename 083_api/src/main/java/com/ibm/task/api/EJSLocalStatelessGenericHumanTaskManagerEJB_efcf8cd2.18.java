/*
 * Forwards each local call to the human task manager bean through the EJB container. Every method
 * follows one sequence: it takes a support object from the container, lets preInvoke return the
 * bean instance, calls the bean method with the caller's arguments, and then closes the call in
 * finally blocks with postInvoke and putEJSDeployedSupport. Each method has its own numeric method
 * id, which it passes to both preInvoke and postInvoke. Declared checked exceptions are recorded
 * with setCheckedException and rethrown unchanged. EJBException, RemoteException and any other
 * Throwable are instead handed to setUncheckedLocalException. The container reads all of this from
 * the shared support object when the call closes.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;

import javax.ejb.EJBException;

// Local wrapper methods that forward work item deletion, resume,
// absence and binary custom property calls to the human task manager bean, and
// record their checked and unchecked exceptions on the deployed support object.
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends com.ibm.ejs.container.EJSLocalWrapper
    implements LocalHumanTaskManager {

    //----------------------------------------------------------------------
    // Local methods delegating to the bean
    //----------------------------------------------------------------------

    public void deleteWorkItem(com.ibm.task.api.TKIID arg0,int arg1,java.lang.String arg2) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.GroupWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.LastAdminWorkItemException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.WorkItemDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException
    {
        // Taken before the try block, so the finally block below always has a support object to
        // give to postInvoke and to hand back with putEJSDeployedSupport. The same object s
        // collects whatever exception the call ends with, so postInvoke can see how the call went.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so in that case preInvoke
        // receives null and no array is built.
        Object callArgs[] = null;
        try
        {           
            // The parameters are copied into callArgs, in declaration order, only when the
            // container reports that JACC needs EJB arguments. The array is then passed to
            // preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
            {
               // Sized to the three parameters of this overload. Index i holds parameter argi, so
               // index 1 holds the int and index 2 holds the String.
               callArgs = new Object[3];
            
               callArgs[0] = arg0;
            
               // The int must be boxed because callArgs is an Object array. For example, arg1 = 5
               // is stored as an Integer holding 5, while arg0 and arg2 go in as the same
               // references.
               callArgs[1] = new java.lang.Integer(arg1);
            
               callArgs[2] = arg2;
            
            }
 
            // preInvoke receives this wrapper, method id 171, the support object and the possibly
            // null argument array, and returns the object to call. The cast fixes that object to
            // HumanTaskManagerBean. If preInvoke throws, the bean method is never reached and the
            // throwable falls to the catch clauses below. If it returned null, the call on the
            // next line would raise a NullPointerException, which the Throwable clause handles.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 171, s, callArgs);
            // The arguments reach the bean exactly as received. This wrapper neither checks nor
            // changes them, so any null or format checks are left to the bean.
            beanRef.deleteWorkItem(arg0,arg1,arg2);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            // Each declared checked exception is recorded on s first, so postInvoke in the finally
            // block sees it, and is then rethrown unchanged to the caller. Java rejects a catch
            // clause for a subclass placed after one for its superclass, so reordering these
            // clauses could stop compilation if any of these types are related.
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.EverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.LastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WorkItemDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.TaskDelegationNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            // EJBException is caught ahead of the general Throwable clause but gets the same
            // treatment. It is passed to setUncheckedLocalException instead of being rethrown
            // here.
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex) {
            // RemoteException is a checked type that this method's signature does not declare, so
            // it cannot be rethrown as it is. It is passed to setUncheckedLocalException like the
            // other unchecked failures.
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            // Catches everything else, including runtime exceptions and errors from the container
            // calls or the bean. There is no throw statement in this clause, so any exception that
            // leaves the method from here comes out of setUncheckedLocalException.
            s.setUncheckedLocalException(ex);
        }
        finally {
            // Runs after every path out of the try block: success, a rethrown checked exception,
            // or a recorded unchecked one. It also runs when doesJaccNeedsEJBArguments or
            // preInvoke itself failed.
            try {
                // Passes the same id 171 and support object as the preInvoke above, so both
                // container calls describe the same invocation.
                container.postInvoke(this, 171, s);
            }
            catch(java.rmi.RemoteException ex) {
               // A RemoteException from postInvoke is recorded the same way as one from the call
               // itself rather than thrown directly.
               s.setUncheckedLocalException(ex);
            }
            finally {
      
               // Kept in its own finally block, so s goes back to the container even if postInvoke
               // throws something other than RemoteException, or if setUncheckedLocalException
               // throws. After this line the method does nothing more with s.
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Follows the same sequence as the TKIID overload with method id 172, but the first argument
     * is a String. This overload also declares and catches IdWrongTypeException, which the TKIID
     * form does not.
     */
    public void deleteWorkItem(java.lang.String arg0,int arg1,java.lang.String arg2) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.GroupWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.LastAdminWorkItemException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.WorkItemDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        try
        {           
            // Same condition as in every wrapper here: when JACC does not need the arguments,
            // preInvoke gets null for callArgs.
            if (container.doesJaccNeedsEJBArguments(this))
            {
               callArgs = new Object[3];
            
               callArgs[0] = arg0;
            
               // Boxed into an Integer for the Object array, as in the TKIID overload. For
               // example, 0 becomes an Integer holding 0.
               callArgs[1] = new java.lang.Integer(arg1);
            
               callArgs[2] = arg2;
            
            }
 
            // Id 172 separates this overload from the TKIID form, which uses 171. The same id is
            // repeated in postInvoke below.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 172, s, callArgs);
            // Java chooses the bean's String overload here from the static type of arg0, so the
            // bean sees the String exactly as given.
            beanRef.deleteWorkItem(arg0,arg1,arg2);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.EverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            // Of the methods in this file, only the String overloads catch IdWrongTypeException.
            // It is recorded and rethrown like the other checked exceptions.
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.LastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WorkItemDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.TaskDelegationNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            // Unchecked and undeclared failures take the same route as in the first wrapper: they
            // are recorded on s and not rethrown by this clause.
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Id 172 again, matching the preInvoke call above.
                container.postInvoke(this, 172, s);
            }
            catch(java.rmi.RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
      
               // Hands s back to the container as the very last step, whatever happened earlier.
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards resume for a TKIID with method id 173. It declares only seven checked exceptions,
     * so it has fewer catch clauses than the deleteWorkItem forms but the same entry and exit
     * steps.
     */
    public void resume(com.ibm.task.api.TKIID arg0) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        try
        {           
            if (container.doesJaccNeedsEJBArguments(this))
            {
               // One slot for the single parameter. No boxing is needed because TKIID is already
               // an object.
               callArgs = new Object[1];
            
               callArgs[0] = arg0;
            
            }
 
            // Method id 173 belongs to this overload. A failure inside preInvoke skips the bean
            // call and goes to the catch clauses, but the finally block still runs.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 173, s, callArgs);
            beanRef.resume(arg0);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Same id 173 as the preInvoke call.
                container.postInvoke(this, 173, s);
            }
            catch(java.rmi.RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
      
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String form of resume, method id 174. Besides the TKIID form's exceptions it declares
     * IdWrongTypeException and records it before rethrowing.
     */
    public void resume(java.lang.String arg0) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        try
        {           
            if (container.doesJaccNeedsEJBArguments(this))
            {
               // A single slot holding the String reference as received, possibly null.
               callArgs = new Object[1];
            
               callArgs[0] = arg0;
            
            }
 
            // Method id 174, reused unchanged in postInvoke below.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 174, s, callArgs);
            beanRef.resume(arg0);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            // Caught only in this String overload of resume, following the same
            // record-then-rethrow rule.
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Id 174, matching preInvoke.
                container.postInvoke(this, 174, s);
            }
            catch(java.rmi.RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
      
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards the boolean-only setAbsence with method id 175. Its checked exceptions are the
     * staff-service and user ones. Unlike the two-argument form, it declares neither
     * NotAuthorizedException nor ParameterNullException.
     */
    public void setAbsence(boolean arg0) throws com.ibm.task.api.StaffServiceCannotAccessVMMException, com.ibm.task.api.StaffServiceSubstitutionNotEnabledException, com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        try
        {           
            if (container.doesJaccNeedsEJBArguments(this))
            {
               callArgs = new Object[1];
            
               // Boxed because callArgs holds objects. For example, true is stored as a Boolean
               // holding true.
               callArgs[0] = new java.lang.Boolean(arg0);
            
            }
 
            // Method id 175 for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 175, s, callArgs);
            beanRef.setAbsence(arg0);
        }
        catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            // Checked staff-service failures are recorded and rethrown like the task exceptions in
            // the other wrappers, so the caller sees the original exception object.
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Id 175, matching preInvoke.
                container.postInvoke(this, 175, s);
            }
            catch(java.rmi.RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
      
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Two-argument setAbsence with a String and a boolean, method id 176. It adds
     * NotAuthorizedException and ParameterNullException to the exceptions of the one-argument
     * form.
     */
    public void setAbsence(java.lang.String arg0,boolean arg1) throws com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StaffServiceCannotAccessVMMException, com.ibm.task.api.StaffServiceSubstitutionNotEnabledException, com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        try
        {           
            if (container.doesJaccNeedsEJBArguments(this))
            {
               // Two slots: the String as received at index 0, and the boxed boolean at index 1.
               callArgs = new Object[2];
            
               callArgs[0] = arg0;
            
               // For example, false is stored as a Boolean holding false.
               callArgs[1] = new java.lang.Boolean(arg1);
            
            }
 
            // Method id 176, one above the single-argument setAbsence.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 176, s, callArgs);
            beanRef.setAbsence(arg0,arg1);
        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            // Every checked clause here only records and rethrows. Even if one of these exception
            // types is a subclass of another, whichever clause catches it, the behaviour at run
            // time is the same.
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Id 176, matching preInvoke.
                container.postInvoke(this, 176, s);
            }
            catch(java.rmi.RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
      
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards setBinaryCustomProperty for an ESIID with method id 177. The three
     * setBinaryCustomProperty overloads differ only in the type of arg0, their ids, and
     * IdWrongTypeException in the String form.
     */
    public void setBinaryCustomProperty(com.ibm.task.api.ESIID arg0,com.ibm.task.api.BinaryCustomProperty arg1) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        try
        {           
            if (container.doesJaccNeedsEJBArguments(this))
            {
               // Both parameters are already objects, so they go into the array without boxing.
               // The BinaryCustomProperty reference stored here is the same one the bean receives.
               callArgs = new Object[2];
            
               callArgs[0] = arg0;
            
               callArgs[1] = arg1;
            
            }
 
            // Method id 177 for the ESIID form.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 177, s, callArgs);
            // Java chooses the bean overload from the static type ESIID of arg0.
            beanRef.setBinaryCustomProperty(arg0,arg1);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Id 177, matching preInvoke.
                container.postInvoke(this, 177, s);
            }
            catch(java.rmi.RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
      
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * TKIID form of setBinaryCustomProperty, method id 178. Its exceptions are exactly those of
     * the ESIID form.
     */
    public void setBinaryCustomProperty(com.ibm.task.api.TKIID arg0,com.ibm.task.api.BinaryCustomProperty arg1) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        try
        {           
            if (container.doesJaccNeedsEJBArguments(this))
            {
               callArgs = new Object[2];
            
               callArgs[0] = arg0;
            
               callArgs[1] = arg1;
            
            }
 
            // Method id 178 for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 178, s, callArgs);
            // Java chooses the bean's TKIID overload here from the static type of arg0.
            beanRef.setBinaryCustomProperty(arg0,arg1);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Id 178, matching preInvoke.
                container.postInvoke(this, 178, s);
            }
            catch(java.rmi.RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
      
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String form, method id 179. The exception types are written without package names because
     * this class is in the same package, com.ibm.task.api. They therefore resolve to the same
     * types as the qualified names in the other methods.
     */
    public void setBinaryCustomProperty(java.lang.String arg0,BinaryCustomProperty arg1) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        try
        {           
            if (container.doesJaccNeedsEJBArguments(this))
            {
               // Two slots filled with the String and the property object as received. The array
               // is only passed to preInvoke and is not what the bean receives.
               callArgs = new Object[2];
            
               callArgs[0] = arg0;
            
               callArgs[1] = arg1;
            
            }
 
            // Method id 179, the last one used in this file.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 179, s, callArgs);
            beanRef.setBinaryCustomProperty(arg0,arg1);
        }
        catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (IdWrongTypeException ex) {
            // IdWrongTypeException appears only in this String overload of setBinaryCustomProperty
            // and is recorded before being rethrown.
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch(EJBException ex) {
            // The unchecked failure clauses match every other wrapper: the failure is recorded on
            // s, and none is rethrown by these clauses.
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Id 179, matching preInvoke.
                container.postInvoke(this, 179, s);
            }
            catch(java.rmi.RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            finally {
      
               // Returns s to the container last, even when postInvoke failed.
               container.putEJSDeployedSupport(s);
            }
        }
    }

}
