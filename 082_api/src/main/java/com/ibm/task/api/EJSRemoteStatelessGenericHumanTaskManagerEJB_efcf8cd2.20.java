package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

// Remote wrapper methods that start, stop and suspend task templates and
// task instances. Each method forwards the call to the bean through the
// container, records checked and unchecked exceptions, and releases the
// invocation context in a finally block.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements com.ibm.task.api.HumanTaskManager
{
    /**
     * Starts the task template given by a TKTID. The bean does the work; this wrapper surrounds it
     * with preInvoke, exception recording, postInvoke and release of the support object.
     */
    public void startTaskTemplate(com.ibm.task.api.TKTID humanTaskTemplateId)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        // Fetched before the try so the finally block can always hand it back. If this call itself
        // fails, nothing has been taken and nothing is released.
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        // Declared outside the try and left null unless the check below fills it.
        Object args[] = null;

        try
        {
            // The argument array is built only when the container reports that its authorization
            // check needs the call arguments. Otherwise args stays null and null is what preInvoke
            // receives.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, because this method has a single parameter. Slot order follows
                // parameter order.
                args = new Object[1];
                args[0] = humanTaskTemplateId;
            }

            // 187 identifies this method to the container. It must match the postInvoke call in
            // the finally block and differ from the numbers used by the other methods here. The
            // returned bean is used for this one call only.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 187, s, args);

            // Runs only after preInvoke has returned. If preInvoke throws, the bean is never
            // called, but postInvoke and the release still run.
            ivObj.startTaskTemplate(humanTaskTemplateId);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            // Each declared checked exception is recorded on the support object before it is
            // rethrown unchanged, so postInvoke in the finally block sees how the call ended.
            // Every checked type in the throws clause has its own block of this shape.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Anything not matched above, such as a runtime exception or an error from the bean,
            // is recorded as unchecked. It then leaves as a RemoteException that keeps the
            // original as its cause, so the caller sees only declared types.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try makes sure putEJSDeployedSupport still runs when postInvoke throws.
            // Without it, a failing postInvoke would leave the support object unreturned.
            try
            {
                // The number passed here must be the same one given to preInvoke in this method.
                // postInvoke runs on every path: normal return, a rethrown checked exception, or a
                // wrapped unchecked one.
                container.postInvoke(this, 187, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String form of startTaskTemplate. It also declares IdWrongTypeException, which is recorded
     * and rethrown like the other checked exceptions. Its method number is 188.
     */
    public void startTaskTemplate(java.lang.String humanTaskTemplateId)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.IdWrongTypeException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = humanTaskTemplateId;
            }

            // 188 must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 188, s, args);

            ivObj.startTaskTemplate(humanTaskTemplateId);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 188, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Stops the task template given by a TKTID, using method number 189. It has the same exception
     * handling and cleanup order as startTaskTemplate.
     */
    public void stopTaskTemplate(com.ibm.task.api.TKTID humanTaskTemplateId)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = humanTaskTemplateId;
            }

            // 189 must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 189, s, args);

            ivObj.stopTaskTemplate(humanTaskTemplateId);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 189, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String form of stopTaskTemplate, using method number 190. It adds IdWrongTypeException to
     * the checked types it records and rethrows.
     */
    public void stopTaskTemplate(java.lang.String humanTaskTemplateId)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.IdWrongTypeException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = humanTaskTemplateId;
            }

            // 190 must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 190, s, args);

            ivObj.stopTaskTemplate(humanTaskTemplateId);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 190, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Suspends the task instance given by a TKIID, using method number 191. It takes no level,
     * reason or expiry.
     */
    public void suspend(com.ibm.task.api.TKIID taskId)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = taskId;
            }

            // 191 must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 191, s, args);

            ivObj.suspend(taskId);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 191, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Suspends a TKIID at a given level, using method number 192. It also declares
     * InvalidParameterException, which is recorded and rethrown like the other checked types.
     */
    public void suspend(com.ibm.task.api.TKIID taskId, int suspendLevel)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.InvalidParameterException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the task id first, then the level, in parameter order.
                args = new Object[2];
                args[0] = taskId;
                // The int level is boxed into an Integer because the argument array holds objects.
                // For example, a level of 2 is stored as Integer 2.
                args[1] = new Integer(suspendLevel);
            }

            // 192 must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 192, s, args);

            ivObj.suspend(taskId, suspendLevel);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 192, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Suspends a TKIID with a reason text, using method number 193. It declares
     * ParameterNullException, which is recorded and rethrown as a checked exception.
     */
    public void suspend(com.ibm.task.api.TKIID taskId, java.lang.String reason)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.ParameterNullException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the task id first, then the reason string, in parameter order.
                args = new Object[2];
                args[0] = taskId;
                args[1] = reason;
            }

            // 193 must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 193, s, args);

            ivObj.suspend(taskId, reason);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 193, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Suspends a TKIID until the given expiry, using method number 194. Like the reason overload,
     * it declares ParameterNullException.
     */
    public void suspend(com.ibm.task.api.TKIID taskId, java.util.Calendar expiryDateTime)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.ParameterNullException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the task id first, then the Calendar as passed, in parameter order.
                args = new Object[2];
                args[0] = taskId;
                args[1] = expiryDateTime;
            }

            // 194 must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 194, s, args);

            ivObj.suspend(taskId, expiryDateTime);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 194, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String form of the single-argument suspend, using method number 195. It adds
     * IdWrongTypeException to the checked types.
     */
    public void suspend(java.lang.String taskId)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.IdWrongTypeException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = taskId;
            }

            // 195 must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 195, s, args);

            ivObj.suspend(taskId);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 195, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String form of suspend with a level, using method number 196. It declares both
     * IdWrongTypeException and InvalidParameterException.
     */
    public void suspend(java.lang.String taskId, int suspendLevel)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.IdWrongTypeException,
               com.ibm.task.api.InvalidParameterException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) 
                               container.getEJSDeployedSupport(this); 

        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = taskId;
                // Boxed into an Integer for the object array, the same as in the TKIID overload
                // with a level.
                args[1] = new Integer(suspendLevel);
            }

            // 196 must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean ivObj = 
                (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 196, s, args);

            ivObj.suspend(taskId, suspendLevel);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 196, s);
            }
            finally                
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
