package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Local wrapper for LocalHumanTaskManager. Every method follows the same sequence: borrow an
 * EJSDeployedSupport, call preInvoke, delegate to the HumanTaskManagerBean it returns, record any
 * exception, then call postInvoke and hand the support object back. Each method uses its own
 * number, 79 to 89, and must pass that same number to both preInvoke and postInvoke.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends EJSLocalWrapper
    implements LocalHumanTaskManager
{

    /**
     * Delegates the template query to the bean. The four arguments go to the bean unchanged and in
     * the same order.
     */
    public com.ibm.task.api.TaskTemplate[] queryTaskTemplates(java.lang.String whereClause, java.lang.String orderByClause, java.lang.Integer threshold, java.util.TimeZone timezone)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.QueryCannotJoinException, com.ibm.task.api.QueryInvalidOperandException, com.ibm.task.api.QueryInvalidTimestampException, com.ibm.task.api.QueryUndefinedParameterException, com.ibm.task.api.QueryUnknownColumnException, com.ibm.task.api.QueryUnknownOperatorException, com.ibm.task.api.QueryUnknownTableException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Taken before the try block so that every path through the finally below can return it
        // with putEJSDeployedSupport.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, and in that case preInvoke
        // receives null.
        Object args[] = (Object[])null;
        // Starts as null because it is only assigned inside the try block and must be definitely
        // assigned at the return. If an unchecked exception is caught below and nothing later
        // throws, this null is what the method returns.
        com.ibm.task.api.TaskTemplate templates[] = (com.ibm.task.api.TaskTemplate[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments, which avoids the allocation on other calls.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Elements follow the declared parameter order. Changing the order or the length
                // would hand the container values that do not line up with the signature.
                args = new Object[4];
                args[0] = whereClause;
                args[1] = orderByClause;
                args[2] = threshold;
                args[3] = timezone;
            }
            // The bean instance comes from preInvoke, so it is not held between calls. If
            // preInvoke throws, the bean is never called, but postInvoke still runs in the finally
            // block.
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 79, ejsdeployedsupport, args);
            templates = humantaskmanagerbean.queryTaskTemplates(whereClause, orderByClause, threshold, timezone);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            // Each declared checked exception is recorded on the support object before being
            // rethrown unchanged, so postInvoke sees it and the caller receives the original
            // exception type. Every checked catch below follows the same two steps.
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryCannotJoinException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryInvalidOperandException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryInvalidTimestampException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryUndefinedParameterException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryUnknownColumnException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryUnknownOperatorException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryUnknownTableException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            // EJBException, RemoteException and Throwable are recorded as unchecked local
            // exceptions and are not rethrown by this method. The caller only sees such a failure
            // if a later call throws. These catches follow the checked ones because Java rejects a
            // catch that an earlier, broader catch already covers, and Throwable has to stay last.
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            // RemoteException is checked and does not appear in the throws clause, so it cannot
            // escape this method directly. It is only recorded here.
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            // postInvoke runs on every path: after success, after a recorded checked exception
            // that is being rethrown, and after a recorded unchecked exception.
            try
            {
                // Uses the same number, 79, that was passed to preInvoke above.
                container.postInvoke(this, 79, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                // A RemoteException from postInvoke is recorded rather than propagated. Any other
                // exception from postInvoke still escapes, after the inner finally has run.
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                // In the inner finally, so the support object taken at the start is returned even
                // when postInvoke throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Reached on success or after an unchecked exception that was absorbed, and in that second
        // case the value is null.
        return templates;
    }

    /**
     * Delegates getAllWorkItems for an ESIID, using number 80. Its error handling matches
     * queryTaskTemplates, with its own list of checked exceptions.
     */
    public com.ibm.task.api.WorkItem[] getAllWorkItems(com.ibm.task.api.ESIID esiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        // Remains null if the bean call never completes.
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Holds a single element, because the method has one parameter.
                args = new Object[1];
                args[0] = esiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 80, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getAllWorkItems(esiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 80, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * Overload for a TKIID, using number 81. It differs from the ESIID overload only in the
     * argument type and the number.
     */
    public com.ibm.task.api.WorkItem[] getAllWorkItems(com.ibm.task.api.TKIID tkiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tkiid;
            }
            // Number 81 here must match the postInvoke call in the finally block below.
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 81, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getAllWorkItems(tkiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 81, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * Overload for a String id, using number 82. Unlike the typed-id overloads, it also declares
     * IdWrongTypeException, which gets its own record-and-rethrow catch.
     */
    public com.ibm.task.api.WorkItem[] getAllWorkItems(java.lang.String id)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = id;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 82, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getAllWorkItems(id);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.IdWrongTypeException e)
        {
            // Only the String-id methods catch this exception. The catch order among the checked
            // exceptions follows the declared throws list.
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 82, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * getWorkItems for an ESIID, using number 83. It follows the same wrapper sequence as
     * getAllWorkItems, but calls getWorkItems on the bean.
     */
    public com.ibm.task.api.WorkItem[] getWorkItems(com.ibm.task.api.ESIID esiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = esiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 83, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getWorkItems(esiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 83, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * getWorkItems for a TKIID, using number 84.
     */
    public com.ibm.task.api.WorkItem[] getWorkItems(com.ibm.task.api.TKIID tkiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tkiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 84, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getWorkItems(tkiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 84, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * getWorkItems for a String id, using number 85. Like the other String-id method, it also
     * catches IdWrongTypeException.
     */
    public com.ibm.task.api.WorkItem[] getWorkItems(java.lang.String id)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = id;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 85, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getWorkItems(id);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.IdWrongTypeException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 85, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * getAvailableActions for an ESIID, using number 86. It returns the bean's int array directly,
     * and that array is null if an unchecked exception was absorbed. It declares no
     * WorkItemManagerException, so it has no catch for it.
     */
    public int[] getAvailableActions(com.ibm.task.api.ESIID esiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        // An int array still needs a null start here, since it is assigned only inside the try
        // block.
        int actions[] = (int[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = esiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 86, ejsdeployedsupport, args);
            actions = humantaskmanagerbean.getAvailableActions(esiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 86, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return actions;
    }

    /**
     * Overload for an ESTID, using number 87.
     */
    public int[] getAvailableActions(com.ibm.task.api.ESTID estid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        int actions[] = (int[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = estid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 87, ejsdeployedsupport, args);
            actions = humantaskmanagerbean.getAvailableActions(estid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 87, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return actions;
    }

    /**
     * Overload for a TKIID, using number 88.
     */
    public int[] getAvailableActions(com.ibm.task.api.TKIID tkiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        int actions[] = (int[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tkiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 88, ejsdeployedsupport, args);
            actions = humantaskmanagerbean.getAvailableActions(tkiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 88, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return actions;
    }

    /**
     * Overload for a TKTID, using number 89.
     */
    public int[] getAvailableActions(com.ibm.task.api.TKTID tktid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        int actions[] = (int[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tktid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 89, ejsdeployedsupport, args);
            actions = humantaskmanagerbean.getAvailableActions(tktid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Number 89 pairs with the preInvoke call in this method. Adding or reordering
                // methods must not change that pairing.
                container.postInvoke(this, 89, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return actions;
    }
}
