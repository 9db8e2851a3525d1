package com.ibm.task.api;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper for the human task manager. Each method borrows an EJSDeployedSupport, hands its
 * arguments to the container, calls the bean instance that preInvoke returns, and always ends with
 * postInvoke and returning the support object. All methods share this shape, so a change to one
 * usually belongs in all of them.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
                extends EJSLocalWrapper
                implements LocalHumanTaskManager
{

    /**
     * Suspends the task for a duration given as a string. The wrapper neither parses nor checks
     * the string and passes both arguments on unchanged.
     */
    public void suspend(String taskId, String duration)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        // The support object carries this call's state from preInvoke to postInvoke. It is taken
        // before the try so the finally block can always hand it back.
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so in that case preInvoke gets
        // null rather than an array built for nothing.
        Object[] parms = null;
        // preInvoke with index 197 returns the bean instance, which is cast to
        // HumanTaskManagerBean and receives the call. postInvoke must get the same index, and each
        // overload uses its own.
        try
        {
            // The arguments are copied only when the authorization check needs them. Their order
            // in the array must match the method's parameter order.
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[2];
                _jaccEjbArgs[0] = taskId;
                _jaccEjbArgs[1] = duration;
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 197, s, parms)).suspend(taskId, duration);

	} catch (ApplicationVetoException ex) {
            // Declared application exceptions are recorded as checked on the support object and
            // then rethrown as they are, so the caller sees the exact type the bean threw.
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is not rethrown here. It is only recorded as an unchecked local
            // exception, which leaves what the caller sees to postInvoke.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catches everything else, including runtime exceptions and errors. It must stay after
            // the specific catches, because Java rejects a narrower catch placed after a broader
            // one.
            s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on every path, even after a checked exception was rethrown, so each
            // preInvoke is always paired with a postInvoke.
            try {
                container.postInvoke(this, 197, s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded, not thrown, so it cannot replace
                // a checked exception that is already on its way out.
                s.setUncheckedLocalException(ex);
            } finally {
                // This is an inner finally so the support object goes back to the container even
                // when postInvoke fails with something other than a RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Same as the string form, but the suspension is given as a Calendar. It uses index 198 in
     * both preInvoke and postInvoke.
     */
    public void suspend(String taskId, java.util.Calendar calendar)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                // Two entries in parameter order: the task ID, then the calendar.
                Object[] _jaccEjbArgs = new Object[2];
                _jaccEjbArgs[0] = taskId;
                _jaccEjbArgs[1] = calendar;
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 198, s, parms)).suspend(taskId, calendar);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 198, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Takes a TKIID and an int duration. This form declares InvalidParameterException rather than
     * ParameterNullException, so its catch list differs from the string and Calendar forms. Index
     * 199.
     */
    public void suspendAndCancelClaim(com.ibm.task.api.TKIID tKIID, int duration, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
               WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = tKIID;
                // Primitives are boxed because the array holds objects. With a duration of 60 and
                // a flag of true, the array is [tKIID, Integer 60, Boolean true].
                _jaccEjbArgs[1] = new Integer(duration);
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 199, s, parms)).suspendAndCancelClaim(tKIID, duration, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 199, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * TKIID with a string duration. It declares ParameterNullException and not
     * InvalidParameterException. Index 200.
     */
    public void suspendAndCancelClaim(com.ibm.task.api.TKIID tKIID, String duration, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
               WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = tKIID;
                _jaccEjbArgs[1] = duration;
                // The flag is boxed into the last entry so the array keeps the parameter order.
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 200, s, parms)).suspendAndCancelClaim(tKIID, duration, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 200, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * TKIID with a Calendar. It has the same catch list as the string-duration form. Index 201.
     */
    public void suspendAndCancelClaim(com.ibm.task.api.TKIID tKIID, java.util.Calendar calendar, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
               WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = tKIID;
                _jaccEjbArgs[1] = calendar;
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 201, s, parms)).suspendAndCancelClaim(tKIID, calendar, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 201, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Task ID string with an int duration. It is the only suspendAndCancelClaim form that declares
     * both IdWrongTypeException and InvalidParameterException. Index 202.
     */
    public void suspendAndCancelClaim(String taskId, int duration, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException,
               ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = taskId;
                // For a duration of 0 the array still holds a boxed Integer 0, never null.
                _jaccEjbArgs[1] = new Integer(duration);
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 202, s, parms)).suspendAndCancelClaim(taskId, duration, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 202, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Task ID string with a string duration. Index 203.
     */
    public void suspendAndCancelClaim(String taskId, String duration, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = taskId;
                _jaccEjbArgs[1] = duration;
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 203, s, parms)).suspendAndCancelClaim(taskId, duration, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 203, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Task ID string with a Calendar. Index 204.
     */
    public void suspendAndCancelClaim(String taskId, java.util.Calendar calendar, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = taskId;
                _jaccEjbArgs[1] = calendar;
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 204, s, parms)).suspendAndCancelClaim(taskId, calendar, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 204, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Terminates the task identified by the TKIID. Its declared exceptions are the fewest in this
     * class, so its catch list is also the shortest. Index 205.
     */
    public void terminate(com.ibm.task.api.TKIID tKIID)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException,
               UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                // One entry, because the method takes a single argument.
                Object[] _jaccEjbArgs = new Object[1];
                _jaccEjbArgs[0] = tKIID;
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 205, s, parms)).terminate(tKIID);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index must stay 205 to match the preInvoke call above.
                container.postInvoke(this, 205, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
