package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

/*
 * Remote wrapper methods that cancel a claim and complete human tasks, each routed
 * through the container's invocation hooks and recording exceptions raised by the bean.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager
{

    /**
     * Cancels the claim on the task named by a string id and passes keepData through unchanged. It
     * runs under method number 139. Because the id is a string, IdWrongTypeException is declared
     * here.
     */
    public void cancelClaim(java.lang.String taskId, boolean keepData)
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
        // This is obtained before the try so the finally block always has an s to release. If this
        // call throws, nothing was taken and nothing is put back.
        EJSDeployedSupport s = 
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // This stays null unless the JACC branch fills it, and preInvoke accepts it either way.
        java.lang.Object[] args = null;
        java.lang.Object _EJS_obj_ = null;
        try
        {
			// the arguments are only handed to the container when JACC needs them
			if(container.doesJaccNeedsEJBArguments(this))
        	{			
				args = new java.lang.Object[2];
				
				args[0] = taskId;
				
				// The boolean is boxed because the array holds objects. Entries follow the
				// parameter order.
				args[1] = new Boolean(keepData);
			}
            // This number identifies the method to the container and must match the one given to
            // postInvoke. args is still null here whenever the JACC check declined it.
            _EJS_obj_ = container.preInvoke(this, 139, s,args);
                ((HumanTaskManagerBean)_EJS_obj_).cancelClaim(taskId, keepData);
        }
        // declared exceptions are recorded and rethrown
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException is recorded as unchecked rather than checked, even though the
            // method declares it. This block does not rethrow it.
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // An EJBException gets the same handling as RemoteException. It has to stay ahead of
            // the Throwable catch, which would otherwise wrap it in a new RemoteException.
            s.setUncheckedException (ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Only unchecked throwables get this far. Every checked type the method declares is
            // caught above, and Java rejects catching any other checked type here. This catch also
            // covers a failure in preInvoke or in the cast of its result.
            s.setUncheckedException (ex);
            // Wrapping the throwable keeps what the caller sees within the throws clause, and the
            // original stays reachable as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
            // postInvoke runs on every path out of the try, including when preInvoke itself threw.
            // It must get the same number that was passed to preInvoke, and s carries whichever
            // exception the catches above recorded.
            container.postInvoke(this, 139, s);
            }
            finally
            {
               // The nested finally hands s back even when postInvoke throws, so each
               // getEJSDeployedSupport call is matched by exactly one putEJSDeployedSupport.
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Completes the task identified by a TKIID, under method number 140. Unlike the string
     * overload at 143, it does not declare IdWrongTypeException.
     */
    public void complete(com.ibm.task.api.TKIID taskId)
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
        // This is taken before the try so the finally block can always return it.
        EJSDeployedSupport s = 
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.Object _EJS_obj_ = null;
        try
        {
			// the arguments are only handed to the container when JACC needs them
			if(container.doesJaccNeedsEJBArguments(this))
        	{			
				// There is one slot because this overload has only the TKIID parameter.
				args = new java.lang.Object[1];
				
				args[0] = taskId;
			}
            // This must be the same 140 that is passed to postInvoke below.
            _EJS_obj_ = container.preInvoke(this, 140, s,args);
                ((HumanTaskManagerBean)_EJS_obj_).complete(taskId);
        }
        // declared exceptions are recorded and rethrown
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException is recorded as unchecked, as in every method of this class, and
            // this block does not rethrow it.
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Only unchecked throwables arrive here, since each declared checked type of this
            // overload is caught earlier.
            s.setUncheckedException (ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
            // This matches the 140 given to preInvoke above.
            container.postInvoke(this, 140, s);
            }
            finally
            {
               // s is released even if postInvoke throws.
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Completes a TKIID task with an output message, under number 141. ParameterNullException and
     * WrongMessageTypeException are declared in addition to the plain TKIID form.
     */
    public void complete(com.ibm.task.api.TKIID taskId, com.ibm.task.api.ClientObjectWrapper message)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.ParameterNullException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongMessageTypeException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.Object _EJS_obj_ = null;
        try
        {
			// the arguments are only handed to the container when JACC needs them
			if(container.doesJaccNeedsEJBArguments(this))
        	{			
				args = new java.lang.Object[2];
				
				args[0] = taskId;
				
				// message goes in as given, and a null message still reaches the bean through this
				// array.
				args[1] = message;
			}
            // This must be the same 141 used in postInvoke.
            _EJS_obj_ = container.preInvoke(this, 141, s,args);
                ((HumanTaskManagerBean)_EJS_obj_).complete(taskId, message);
        }
        // declared exceptions are recorded and rethrown
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException (ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
            // This matches the 141 passed to preInvoke.
            container.postInvoke(this, 141, s);
            }
            finally
            {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Completes a TKIID task with a named message type, under number 142. InvalidQNameException is
     * the only declared type beyond the overload at 141.
     */
    public void complete(com.ibm.task.api.TKIID taskId, java.lang.String qName, com.ibm.task.api.ClientObjectWrapper message)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.InvalidQNameException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.ParameterNullException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongMessageTypeException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.Object _EJS_obj_ = null;
        try
        {
			// the arguments are only handed to the container when JACC needs them
			if(container.doesJaccNeedsEJBArguments(this))
        	{			
				args = new java.lang.Object[3];
				
				args[0] = taskId;
				
				// qName sits between the id and the message, following the parameter order.
				args[1] = qName;
				
				args[2] = message;
			}
            // This must be the same 142 used in postInvoke.
            _EJS_obj_ = container.preInvoke(this, 142, s,args);
                ((HumanTaskManagerBean)_EJS_obj_).complete(taskId, qName, message);
        }
        // declared exceptions are recorded and rethrown
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidQNameException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException (ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
            // This matches the 142 passed to preInvoke.
            container.postInvoke(this, 142, s);
            }
            finally
            {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This is the string id form of the overload at 140, with its own number 143. A call of
     * complete(null) does not compile, because TKIID and String both match.
     */
    public void complete(java.lang.String taskId)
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
        EJSDeployedSupport s = 
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.Object _EJS_obj_ = null;
        try
        {
			// the arguments are only handed to the container when JACC needs them
			if(container.doesJaccNeedsEJBArguments(this))
        	{			
				// There is one slot because this overload has only the string id.
				args = new java.lang.Object[1];
				
				args[0] = taskId;
			}
            // This must be the same 143 used in postInvoke.
            _EJS_obj_ = container.preInvoke(this, 143, s,args);
                ((HumanTaskManagerBean)_EJS_obj_).complete(taskId);
        }
        // declared exceptions are recorded and rethrown
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException (ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
            // This matches the 143 passed to preInvoke.
            container.postInvoke(this, 143, s);
            }
            finally
            {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This is the string id form of the overload at 141, under number 144. IdWrongTypeException is
     * added to its declared types.
     */
    public void complete(java.lang.String taskId, com.ibm.task.api.ClientObjectWrapper message)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.IdWrongTypeException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.ParameterNullException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongMessageTypeException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.Object _EJS_obj_ = null;
        try
        {
			// the arguments are only handed to the container when JACC needs them
			if(container.doesJaccNeedsEJBArguments(this))
        	{			
				args = new java.lang.Object[2];
				
				args[0] = taskId;
				
				args[1] = message;
			}
            // This must be the same 144 used in postInvoke.
            _EJS_obj_ = container.preInvoke(this, 144, s,args);
                ((HumanTaskManagerBean)_EJS_obj_).complete(taskId, message);
        }
        // declared exceptions are recorded and rethrown
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException (ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
            // This matches the 144 passed to preInvoke.
            container.postInvoke(this, 144, s);
            }
            finally
            {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This is the string id form of the overload at 142, under number 145. It has the widest
     * throws clause among the complete overloads.
     */
    public void complete(java.lang.String taskId, java.lang.String qName, com.ibm.task.api.ClientObjectWrapper message)
        throws com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.IdWrongTypeException,
               com.ibm.task.api.InvalidQNameException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.ParameterNullException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongMessageTypeException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.Object _EJS_obj_ = null;
        try
        {
			// the arguments are only handed to the container when JACC needs them
			if(container.doesJaccNeedsEJBArguments(this))
        	{			
				args = new java.lang.Object[3];
				
				args[0] = taskId;
				
				args[1] = qName;
				
				args[2] = message;
			}
            // This must be the same 145 used in postInvoke.
            _EJS_obj_ = container.preInvoke(this, 145, s,args);
                ((HumanTaskManagerBean)_EJS_obj_).complete(taskId, qName, message);
        }
        // declared exceptions are recorded and rethrown
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidQNameException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException (ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
            // This matches the 145 passed to preInvoke.
            container.postInvoke(this, 145, s);
            }
            finally
            {
               container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Completes a task and names a follow-on task, under number 146. Both ids are TKIIDs and the
     * message comes third, matching the args order below.
     */
    public void completeWithFollowOnTask(com.ibm.task.api.TKIID taskId, com.ibm.task.api.TKIID followOnTaskId, com.ibm.task.api.ClientObjectWrapper message)
        throws com.ibm.task.api.AdministratorCannotBeResolvedException,
               com.ibm.task.api.ApplicationVetoException,
               com.ibm.task.api.CannotCreateWorkItemException,
               com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
               com.ibm.task.api.FollowOnTasksNotSupportedException,
               com.ibm.task.api.IdWrongFormatException,
               com.ibm.task.api.InvalidLengthException,
               com.ibm.task.api.NotAuthorizedException,
               com.ibm.task.api.ObjectDoesNotExistException,
               com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
               com.ibm.task.api.SCAServiceAccessFailureException,
               com.ibm.task.api.SCAServiceResultErrorException,
               com.ibm.task.api.WrongKindException,
               com.ibm.task.api.WrongMessageTypeException,
               com.ibm.task.api.WrongStateException,
               com.ibm.task.api.UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = 
            (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.Object _EJS_obj_ = null;
        try
        {
			// the arguments are only handed to the container when JACC needs them
			if(container.doesJaccNeedsEJBArguments(this))
        	{			
				// Three slots are needed for the id, the follow-on id and the message, in that
				// order.
				args = new java.lang.Object[3];
				
				args[0] = taskId;
				
				args[1] = followOnTaskId;
				
				args[2] = message;
			}
            // This must be the same 146 used in postInvoke.
            _EJS_obj_ = container.preInvoke(this, 146, s,args);
                ((HumanTaskManagerBean)_EJS_obj_).completeWithFollowOnTask(taskId, followOnTaskId, message);
        }
        // declared exceptions are recorded and rethrown
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException (ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException (ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Only unchecked throwables arrive here, because this method's sixteen declared
            // checked types are all caught above.
            s.setUncheckedException (ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
            // This matches the 146 passed to preInvoke.
            container.postInvoke(this, 146, s);
            }
            finally
            {
               container.putEJSDeployedSupport(s);
            }
        }
    }

}
