package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper that routes each LocalHumanTaskManager call through the container to a
 * HumanTaskManagerBean. Every method has the same shape: get an EJSDeployedSupport, call
 * preInvoke, call the bean, record any exception on the support object, then call postInvoke and
 * return the support object. Keep that order in any method added here.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager {


    /**
     * Passes the user id and the absent flag to the bean unchanged. This wrapper does no null
     * check on _userId, so a null goes on to the container and the bean as it is.
     */
    public void setAbsence(java.lang.String _userId, boolean _absent) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        // Everything that can fail sits inside this try, preInvoke included, so the finally block
        // still runs postInvoke and returns __s. If preInvoke throws, tc is never set and the bean
        // is not called.
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // parms stays null unless the container asks for the arguments. When it is filled,
                // the slot order must follow the method's parameter order: user id, then flag.
                parms = new Object[2];
                parms[0] = _userId;
                // The boolean is boxed because the array holds only objects.
                parms[1] = new Boolean(_absent);
            }
            // This number must be the same one passed to postInvoke below, and no other method in
            // this class uses it. If the container returns another type, the cast throws
            // ClassCastException, which lands in the Throwable catch.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 170, __s, parms);


            // Call the bean method.
            tc.setAbsence(_userId, _absent);
        }
        catch (NotAuthorizedException _exception)
        {
            // Checked exceptions the interface declares are recorded on __s and then rethrown
            // unchanged, so the caller sees the bean's own exception. Each declared type needs its
            // own catch ahead of the Throwable catch, or it would be recorded as unchecked and not
            // rethrown from here.
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (StaffServiceCannotAccessVMMException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (StaffServiceSubstitutionNotEnabledException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (StaffServiceRuntimeException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UserDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            // EJBException is not rethrown here; what the caller finally sees is left to
            // setUncheckedLocalException and postInvoke. This catch must stay ahead of the
            // Throwable catch, or Java rejects it as unreachable.
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            // Java accepts a catch of this checked type only because a call in the try body
            // declares it.
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            // Catches everything else, runtime exceptions and errors included, and records it the
            // same way. Nothing is rethrown directly from this block.
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 // Runs on every path: after a normal return, after a rethrown checked exception
                 // and after an unchecked one. It uses the same number as preInvoke. An exception
                 // other than RemoteException thrown from here would replace one already in
                 // flight, because an exception from a finally block overrides the pending one.
                 container.postInvoke(this, 170, __s);
            } catch (RemoteException _exception) {
                // A RemoteException from postInvoke is recorded rather than thrown, so a checked
                // exception rethrown above still reaches the caller.
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                // The inner finally returns __s to the container even if postInvoke throws. __s
                // must not be touched after this call.
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Same pattern, for setting a binary custom property on the object identified by _esiid. This
     * wrapper passes both arguments through without checks.
     */
    public void setBinaryCustomProperty(com.ibm.task.api.ESIID _esiid, com.ibm.task.api.BinaryCustomProperty _binCustomProperty) throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = _esiid;
                parms[1] = _binCustomProperty;
            }
            // This method's own number, repeated in its postInvoke call; keep the two in step if
            // either changes.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 171, __s, parms);


            // Call the bean method.
            tc.setBinaryCustomProperty(_esiid, _binCustomProperty);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 171, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Overload of the previous method taking a TKIID. It declares the same checked exceptions, and
     * each is caught and rethrown below.
     */
    public void setBinaryCustomProperty(com.ibm.task.api.TKIID _tkiid, com.ibm.task.api.BinaryCustomProperty _binCustomProperty) throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = _tkiid;
                parms[1] = _binCustomProperty;
            }
            // This number must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 172, __s, parms);


            // Call the bean method.
            tc.setBinaryCustomProperty(_tkiid, _binCustomProperty);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 172, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Overload taking the id as a String. Besides the exceptions of the ESIID and TKIID versions
     * it declares IdWrongTypeException, so it has one more catch.
     */
    public void setBinaryCustomProperty(java.lang.String _id, com.ibm.task.api.BinaryCustomProperty _binCustomProperty) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = _id;
                parms[1] = _binCustomProperty;
            }
            // preInvoke and postInvoke in this method share this one number.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 173, __s, parms);


            // Call the bean method.
            tc.setBinaryCustomProperty(_id, _binCustomProperty);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongTypeException _exception)
        {
            // The typed overloads do not declare this one. It must stay caught ahead of the
            // Throwable catch, or it would be recorded as unchecked and not rethrown.
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 173, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Sets a named string custom property on the object identified by _esiid. There are three
     * arguments, so the JACC array has three slots.
     */
    public void setCustomProperty(com.ibm.task.api.ESIID _esiid, java.lang.String _name, java.lang.String _value) throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Slot order is id, name, value, following the parameter list.
                parms = new Object[3];
                parms[0] = _esiid;
                parms[1] = _name;
                parms[2] = _value;
            }
            // This number is shared with the postInvoke call of this method only.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 174, __s, parms);


            // Call the bean method.
            tc.setCustomProperty(_esiid, _name, _value);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 174, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * TKIID overload of setCustomProperty, with the same exception list as the ESIID one.
     */
    public void setCustomProperty(com.ibm.task.api.TKIID _tkiid, java.lang.String _name, java.lang.String _value) throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = _tkiid;
                parms[1] = _name;
                parms[2] = _value;
            }
            // Must match the number in this method's postInvoke call.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 175, __s, parms);


            // Call the bean method.
            tc.setCustomProperty(_tkiid, _name, _value);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 175, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * String-id overload. Like setBinaryCustomProperty(String, ...), it adds IdWrongTypeException
     * to the list.
     */
    public void setCustomProperty(java.lang.String _id, java.lang.String _name, java.lang.String _value) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = _id;
                parms[1] = _name;
                parms[2] = _value;
            }
            // Shared with postInvoke below; each method in this class has its own value.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 176, __s, parms);


            // Call the bean method.
            tc.setCustomProperty(_id, _name, _value);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongTypeException _exception)
        {
            // Rethrown like the other checked types; keep it ahead of the Throwable catch.
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 176, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Passes a fault message type name and a ClientObjectWrapper to the bean for the object
     * identified by _tkiid. Each declared checked type has its own catch, so none of them is
     * treated as unchecked.
     */
    public void setFaultMessage(com.ibm.task.api.TKIID _tkiid, java.lang.String _faultMessageTypeName, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper) throws IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The slots hold the wrapper object itself, after the id and type name, in
                // parameter order.
                parms = new Object[3];
                parms[0] = _tkiid;
                parms[1] = _faultMessageTypeName;
                parms[2] = _clientObjectWrapper;
            }
            // Must match the number in this method's postInvoke call.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 177, __s, parms);


            // Call the bean method.
            tc.setFaultMessage(_tkiid, _faultMessageTypeName, _clientObjectWrapper);
        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidQNameException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongMessageTypeException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongStateException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 177, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * String-id overload of setFaultMessage. It adds IdWrongTypeException, caught and rethrown
     * like the others.
     */
    public void setFaultMessage(java.lang.String _id, java.lang.String _faultMessageTypeName, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper) throws IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = _id;
                parms[1] = _faultMessageTypeName;
                parms[2] = _clientObjectWrapper;
            }
            // preInvoke and postInvoke here share this number, which no other method in this class
            // uses.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 178, __s, parms);


            // Call the bean method.
            tc.setFaultMessage(_id, _faultMessageTypeName, _clientObjectWrapper);
        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongTypeException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidQNameException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongMessageTypeException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongStateException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 178, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

}
