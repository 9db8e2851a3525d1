package com.ibm.task.api;
import com.ibm.bpe.api.PIID;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local view of the human task manager. Every business method follows one shape. It takes an
 * EJSDeployedSupport from the container and calls preInvoke with the method's number. It delegates
 * to the HumanTaskManagerBean that preInvoke returns and records any exception on the support
 * object. Then it calls postInvoke with the same number and hands the support object back. Each
 * overload has its own number (12 for the TKIID form of getProcessID, 13 for the String form). A
 * new or copied method needs a number of its own, written identically in both calls.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager
{

    // ********************************************************************************************
    // ejb business methods implementation
    // ********************************************************************************************


    /**
     * Returns the process instance identifier that is associated with the task.
     * 
     * @param p0 the <code>TKIID</code> of the task.
     * 
     * @return the process instance ID.
     * 
     * @throws IdWrongFormatException
     *             The task ID has the wrong format.
     * @throws ObjectDoesNotExistException
     *             No object of interest exists.
     * @throws NotAuthorizedException
     *             The caller of this method does not have the necessary permissions
     *             to perform this operation.
     * @throws UnexpectedFailureException
     *             An unexpected failure occurred.
     **/           
    public com.ibm.bpe.api.PIID getProcessID(com.ibm.task.api.TKIID p0) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // This is taken before the try, so the inner finally returns it exactly once per call. If
        // this call itself throws, no support object was obtained and nothing is handed back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        // This starts as null because the unchecked catch clauses below record rather than
        // rethrow. If one of them runs and postInvoke then returns normally, the caller receives
        // this null.
        com.ibm.bpe.api.PIID res = null;
        try {
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments. Otherwise preInvoke receives null and no array is allocated.
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // There is one slot per parameter, in declaration order. A one-argument method
    	        // sizes the array at 1; two-argument methods size it at 2 and fill args[0] then
    	        // args[1].
    	        args = new Object[1];
                args[0] = p0;
            }
            // The number 12 names this method to the container and must match the postInvoke call
            // below. If preInvoke throws, the bean method is never called, yet the finally block
            // still runs. A failing cast lands in the Throwable clause.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 12 , s, args);
            res = beanRef.getProcessID(p0);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            // Each declared checked exception is recorded with setCheckedException and rethrown
            // unchanged, so the caller sees the exact type the bean raised. These clauses must
            // stay ahead of the Throwable clause. Otherwise a declared exception would be recorded
            // as unchecked and not rethrown.
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            // EJBException, RemoteException and every other Throwable are recorded with
            // setUncheckedLocalException instead of being thrown from here. The support object,
            // now carrying the exception, goes to postInvoke. The narrower types precede Throwable
            // because Java rejects a catch clause made unreachable by an earlier, broader one.
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on every path: after success, after a rethrown checked exception,
            // and after a recorded unchecked one. If postInvoke throws while a checked exception
            // is propagating, the new exception replaces the checked one.
            try {
                container.postInvoke(this, 12  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                // This runs even when postInvoke throws, so every support object taken at the top
                // is handed back.
                container.putEJSDeployedSupport(s);
            }
        }
        // This is reached on success, or after an unchecked exception was recorded and postInvoke
        // returned normally. It is never reached after a checked exception, because that exception
        // is rethrown.
        return res;
    } // end business method   

    /**
     * Returns the process instance identifier that is associated with the task.
     * 
     * @param p0 the string representation of the <code>TKIID</code> of the task.
     * 
     * @return the process instance ID.
     * 
     * @throws IdWrongTypeException
     *             The string does not represent a <code>TKIID</code>.
     * @throws IdWrongFormatException
     *             The task ID has the wrong format.
     * @throws ObjectDoesNotExistException
     *             No object of interest exists.
     * @throws NotAuthorizedException
     *             The caller of this method does not have the necessary permissions
     *             to perform this operation.
     * @throws UnexpectedFailureException
     *             An unexpected failure occurred.
     **/           
    public com.ibm.bpe.api.PIID getProcessID(java.lang.String p0) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape as the TKIID overload above, with method number 13 in both container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.bpe.api.PIID res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        args = new Object[1];
                args[0] = p0;
            }
            // The number 13 separates this String overload from the TKIID one, which uses 12.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 13 , s, args);
            res = beanRef.getProcessID(p0);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 13  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns null when an unchecked exception was recorded and postInvoke did not throw.
        return res;
    } // end business method   

    /**
     * Returns the application component that corresponds to the specified
     * component ID.
     * 
     * @param p0 the ACOID of the application component that's to be returned.
     * 
     * @return the <code>ApplicationComponent</code> instance that's identified by the
     *         component ID.
     * 
     * @throws IdWrongFormatException
     *             The component ID has the wrong format.
     * @throws ObjectDoesNotExistException
     *             No object of interest exists.
     * @throws NotAuthorizedException
     *             The caller of this method does not have the necessary permissions
     *             to perform this operation.
     * @throws UnexpectedFailureException
     *             An unexpected failure occurred.
     **/           
    public com.ibm.task.api.ApplicationComponent getApplicationComponent(com.ibm.task.api.ACOID p0) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 14 in both container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ApplicationComponent res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        args = new Object[1];
                args[0] = p0;
            }
            // The ACOID overload uses 14; the String overload below uses 15.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 14 , s, args);
            res = beanRef.getApplicationComponent(p0);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 14  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Returns the application component that corresponds to the
     * specified component ID.
     * 
     * @param p0 the string representation of the ACOID of the application
     *            component that&#8217;s to be returned.
     * 
     * @return the <code>ApplicationComponent</code> instance that's identified by the
     *         component ID.
     * 
     * @throws IdWrongTypeException
     *             The string does not represent an <code>ACOID</code>.
     * @throws IdWrongFormatException
     *             The component ID has the wrong format.
     * @throws ObjectDoesNotExistException
     *             No object of interest exists.
     * @throws NotAuthorizedException
     *             The caller of this method does not have the necessary permissions
     *             to perform this operation.
     * @throws UnexpectedFailureException
     *             An unexpected failure occurred.
     **/           
    public com.ibm.task.api.ApplicationComponent getApplicationComponent(java.lang.String p0) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 15 in both container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ApplicationComponent res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        args = new Object[1];
                args[0] = p0;
            }
            // The number 15 must match the postInvoke call in the finally block of this method.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 15 , s, args);
            res = beanRef.getApplicationComponent(p0);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 15  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Returns a binary custom property.
     * 
     * @param p0 the <code>ESIID</code> of the escalation
     * @param p1 the name of the property
     * 
     * @throws IdWrongFormatException
     * @throws ParameterNullException
     * @throws ObjectDoesNotExistException
     * @throws NotAuthorizedException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.BinaryCustomProperty getBinaryCustomProperty(com.ibm.task.api.ESIID p0, java.lang.String p1) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 16. Both parameters go into the JACC argument array.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.BinaryCustomProperty res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // Two slots: the ESIID in args[0] and the property name in args[1], matching the
    	        // order of the bean call.
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The ESIID overload uses 16, the TKIID overload 17 and the String overload 18.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 16 , s, args);
            res = beanRef.getBinaryCustomProperty(p0, p1);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ParameterNullException ex) {
            // ParameterNullException is declared on the custom property methods. It is recorded
            // and rethrown like the other checked types.
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 16  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Returns a binary custom property.
     * 
     * @param p0 the <code>TKIID</code> of the task
     * @param p1 the name of the property
     * 
     * @throws IdWrongFormatException
     * @throws ParameterNullException
     * @throws ObjectDoesNotExistException
     * @throws NotAuthorizedException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.BinaryCustomProperty getBinaryCustomProperty(com.ibm.task.api.TKIID p0, java.lang.String p1) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 17. Only the type of the first parameter separates this
        // overload from its neighbours.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.BinaryCustomProperty res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // The TKIID goes in args[0] and the property name in args[1].
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The number 17 must match the postInvoke call below.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 17 , s, args);
            res = beanRef.getBinaryCustomProperty(p0, p1);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 17  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Returns a binary custom property.
     * 
     * @param p0 the string representation of the object ID
     * @param p1 the name of the property
     * 
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws ParameterNullException
     * @throws ObjectDoesNotExistException
     * @throws NotAuthorizedException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.BinaryCustomProperty getBinaryCustomProperty(java.lang.String p0, java.lang.String p1) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 18. This overload adds IdWrongTypeException to the
        // checked types that are rethrown.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.BinaryCustomProperty res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // The ID string goes in args[0] and the property name in args[1].
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The number 18 must match the postInvoke call below.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 18 , s, args);
            res = beanRef.getBinaryCustomProperty(p0, p1);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 18  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Calls the specified task with the given input message.
     * 
     * @param p0 the ID of the task instance that&#8217;s specified as a
     *           <code>TKIID</code> object.
     * @param p1 the input message that's to be used in the call.
     * 
     * @return the result of the call, wrapped in a <code>ClientObjectWrapper</code>.
     * @throws AdministratorCannotBeResolvedException
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws FaultReplyException
     * @throws IdWrongFormatException
     * @throws InvalidLengthException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws SCAServiceAccessFailureException
     * @throws SCAServiceResultErrorException
     * @throws WrongKindException
     * @throws WrongMessageTypeException
     * @throws WrongStateException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.ClientObjectWrapper callTask(com.ibm.task.api.TKIID p0, com.ibm.task.api.ClientObjectWrapper p1) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.FaultReplyException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 19. Fourteen checked exceptions are declared, each with
        // its own record-and-rethrow clause.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // The task ID goes in args[0] and the input message wrapper in args[1].
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The number 19 must match the postInvoke call below.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 19 , s, args);
            res = beanRef.callTask(p0, p1);
        } catch ( com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            // A checked type added to the throws list needs its own clause here, ahead of the
            // Throwable clause. Without one, the exception would be recorded as unchecked and not
            // rethrown.
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.FaultReplyException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.SCAServiceAccessFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.SCAServiceResultErrorException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 19  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // The ClientObjectWrapper from the bean is returned as it came back from the bean call; it
        // is null only when an unchecked exception was recorded.
        return res;
    } // end business method   

    /**
     * Calls the specified task with the given input message.
     * 
     * @param p0 the string representation of the ID of the task instance.
     * @param p1 the input message that's to be used in the call.
     * 
     * @return the result of the call, wrapped in a <code>ClientObjectWrapper</code>.
     * @throws AdministratorCannotBeResolvedException
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws FaultReplyException
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws InvalidLengthException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws SCAServiceAccessFailureException
     * @throws SCAServiceResultErrorException
     * @throws WrongKindException
     * @throws WrongMessageTypeException
     * @throws WrongStateException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.ClientObjectWrapper callTask(java.lang.String p0, com.ibm.task.api.ClientObjectWrapper p1) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.FaultReplyException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 20. This String overload adds IdWrongTypeException to the
        // fourteen checked types of the TKIID form.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // The task ID string goes in args[0] and the input message wrapper in args[1].
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The TKIID overload uses 19; this one uses 20 in both container calls.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 20 , s, args);
            res = beanRef.callTask(p0, p1);
        } catch ( com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.FaultReplyException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.SCAServiceAccessFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.SCAServiceResultErrorException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 20  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Claims the task that&#8217;s identified by the specified task instance ID.
     * 
     * @param p0 the ID of the task instance that&#8217;s specified as a
     *            <code>TKIID</code> instance.
     * 
     * @return the result of the claim, wrapped in a <code>ClientObjectWrapper</code>.
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws IdWrongFormatException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws WrongKindException
     * @throws WrongStateException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.ClientObjectWrapper claim(com.ibm.task.api.TKIID p0) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 21. This method has a single parameter.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // One slot, holding the TKIID.
    	        args = new Object[1];
                args[0] = p0;
            }
            // The number 21 must match the postInvoke call below.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 21 , s, args);
            res = beanRef.claim(p0);
        } catch ( com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The support object has recorded any exception from the claim before this call.
                container.postInvoke(this, 21  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

}
