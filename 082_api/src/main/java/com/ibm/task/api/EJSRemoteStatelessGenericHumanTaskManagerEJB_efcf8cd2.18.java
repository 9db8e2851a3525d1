package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper over HumanTaskManagerBean. Every method runs the same sequence: take an
 * EJSDeployedSupport from the container, build the argument array only if asked for it, call
 * preInvoke to get the bean, call the bean, record any exception on the support object, then call
 * postInvoke and return the support object in nested finally blocks.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager {

	/**
	 * Method 170 in this wrapper; the same number goes to both preInvoke and postInvoke, so
	 * changing one without the other pairs the calls with different methods. Each declared checked
	 * exception is recorded with setCheckedException and rethrown unchanged. Any other Throwable
	 * is recorded as unchecked and rethrown as a RemoteException carrying it as the cause.
	 */
	@Override
    public void setAbsence(String userName, boolean absence) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException 
    {        
		// Taken before the try so the finally blocks can always hand the same object back to the
		// container.
		EJSDeployedSupport injectedMethodName = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so preInvoke must accept a null
        // array.
        Object[] args = null;
        try
        {
            // Building the array costs an allocation per call, so it is done only when the
            // container reports that JACC needs the bean arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Array order follows the parameter order of the bean method: user name first,
                // flag second.
                args = new Object[2];
                args[0] = userName;
                // The primitive flag is boxed because the argument array holds only objects.
                args[1] = new Boolean(absence);
            }
            // The bean instance comes from preInvoke, so the bean is never called before the
            // container has run its pre-call step for index 170.
            HumanTaskManagerBean ejb = (HumanTaskManagerBean) container.preInvoke(this, 170, injectedMethodName, args);
            // Any exception from here is recorded on injectedMethodName in a catch block, before
            // the finally block passes that object to postInvoke.
            ejb.setAbsence(userName, absence);
        }
        catch (NotAuthorizedException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (ParameterNullException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (StaffServiceCannotAccessVMMException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (StaffServiceSubstitutionNotEnabledException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (StaffServiceRuntimeException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (UserDoesNotExistException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (UnexpectedFailureException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (java.rmi.RemoteException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (javax.ejb.EJBException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (Throwable ex) { injectedMethodName.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); }
        finally
        {
            // postInvoke runs on every path, including after a checked exception is rethrown or a
            // Throwable is wrapped.
            try
            {
                // Must use the same index as preInvoke above.
                container.postInvoke(this, 170, injectedMethodName);
            }
            finally
            {
                // Inner finally, so the support object is returned to the container even if
                // postInvoke throws.
                container.putEJSDeployedSupport(injectedMethodName);
            }
        }
    }

	/**
	 * Method 171, keyed by an ESIID. Same sequence as setAbsence. The catch list mirrors the
	 * throws clause, so adding a declared exception means adding a matching catch that records and
	 * rethrows it.
	 */
	@Override
    public void setBinaryCustomProperty(com.ibm.task.api.ESIID esiid, com.ibm.task.api.BinaryCustomProperty property) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, RemoteException, EJBException
    {        
		EJSDeployedSupport injectedMethodName = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Two arguments, in parameter order, only when the container requests them for JACC.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = esiid;
                args[1] = property;
            }
            // Index 171 here and in postInvoke below must stay equal.
            HumanTaskManagerBean ejb = (HumanTaskManagerBean) container.preInvoke(this, 171, injectedMethodName, args);
            ejb.setBinaryCustomProperty(esiid, property);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.IdWrongFormatException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.InvalidLengthException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.NotAuthorizedException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ParameterNullException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.UnexpectedFailureException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (java.rmi.RemoteException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (javax.ejb.EJBException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (Throwable ex) { injectedMethodName.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); }
        finally
        {
            // Runs after any catch block has recorded the outcome.
            try
            {
                container.postInvoke(this, 171, injectedMethodName);
            }
            finally
            {
                // Returned even if postInvoke fails.
                container.putEJSDeployedSupport(injectedMethodName);
            }
        }
    }

	/**
	 * Method 172, the TKIID overload of setBinaryCustomProperty. It declares the same exceptions
	 * as the ESIID overload and has its own index.
	 */
	@Override
    public void setBinaryCustomProperty(com.ibm.task.api.TKIID tkiid, com.ibm.task.api.BinaryCustomProperty property) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, RemoteException, EJBException
    {        
		EJSDeployedSupport injectedMethodName = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Arguments are built only on request, in parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = tkiid;
                args[1] = property;
            }
            // Index 172 pairs with the postInvoke call below.
            HumanTaskManagerBean ejb = (HumanTaskManagerBean) container.preInvoke(this, 172, injectedMethodName, args);
            ejb.setBinaryCustomProperty(tkiid, property);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.IdWrongFormatException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.InvalidLengthException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.NotAuthorizedException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ParameterNullException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.UnexpectedFailureException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (java.rmi.RemoteException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (javax.ejb.EJBException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (Throwable ex) { injectedMethodName.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); }
        finally
        {
            // Always runs, so pre-call and post-call container steps stay paired.
            try
            {
                container.postInvoke(this, 172, injectedMethodName);
            }
            finally
            {
                // Inner finally keeps the support object from staying out of the container if
                // postInvoke throws.
                container.putEJSDeployedSupport(injectedMethodName);
            }
        }
    }

	/**
	 * Method 173, the overload that takes the id as a String. It also declares
	 * IdWrongTypeException, and that exception has its own record-and-rethrow catch.
	 */
	@Override
    public void setBinaryCustomProperty(java.lang.String id, com.ibm.task.api.BinaryCustomProperty property) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, RemoteException, EJBException
    {        
		EJSDeployedSupport injectedMethodName = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = id;
                args[1] = property;
            }
            // Index 173 pairs with the postInvoke call below.
            HumanTaskManagerBean ejb = (HumanTaskManagerBean) container.preInvoke(this, 173, injectedMethodName, args);
            ejb.setBinaryCustomProperty(id, property);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.IdWrongFormatException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.IdWrongTypeException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.InvalidLengthException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.NotAuthorizedException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ParameterNullException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.UnexpectedFailureException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (java.rmi.RemoteException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (javax.ejb.EJBException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (Throwable ex) { injectedMethodName.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); }
        finally
        {
            try
            {
                // Same index as preInvoke.
                container.postInvoke(this, 173, injectedMethodName);
            }
            finally
            {
                // Always returns the support object.
                container.putEJSDeployedSupport(injectedMethodName);
            }
        }
    }

	/**
	 * Method 174, setCustomProperty keyed by an ESIID. Compared with setBinaryCustomProperty it
	 * also declares WrongKindException, which is recorded and rethrown like the other checked
	 * exceptions.
	 */
	@Override
    public void setCustomProperty(com.ibm.task.api.ESIID esiid, java.lang.String strPropName, java.lang.String strPropValue) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.UnexpectedFailureException, RemoteException, EJBException
    {        
		EJSDeployedSupport injectedMethodName = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three entries, in parameter order: id, property name, property value.
                args = new Object[3];
                args[0] = esiid;
                args[1] = strPropName;
                args[2] = strPropValue;
            }
            // Index 174 pairs with the postInvoke call below.
            HumanTaskManagerBean ejb = (HumanTaskManagerBean) container.preInvoke(this, 174, injectedMethodName, args);
            ejb.setCustomProperty(esiid, strPropName, strPropValue);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.IdWrongFormatException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.InvalidLengthException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.NotAuthorizedException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ParameterNullException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.WrongKindException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.UnexpectedFailureException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (java.rmi.RemoteException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (javax.ejb.EJBException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (Throwable ex) { injectedMethodName.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); }
        finally
        {
            try
            {
                // Same index as preInvoke.
                container.postInvoke(this, 174, injectedMethodName);
            }
            finally
            {
                container.putEJSDeployedSupport(injectedMethodName);
            }
        }
    }

	/**
	 * Method 175, the TKIID overload of setCustomProperty, with the same exception list as the
	 * ESIID overload.
	 */
	@Override
    public void setCustomProperty(com.ibm.task.api.TKIID tkiid, java.lang.String strPropName, java.lang.String strPropValue) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.UnexpectedFailureException, RemoteException, EJBException
    {        
		EJSDeployedSupport injectedMethodName = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three entries in parameter order, built only when JACC needs them.
                args = new Object[3];
                args[0] = tkiid;
                args[1] = strPropName;
                args[2] = strPropValue;
            }
            // Index 175 pairs with the postInvoke call below.
            HumanTaskManagerBean ejb = (HumanTaskManagerBean) container.preInvoke(this, 175, injectedMethodName, args);
            ejb.setCustomProperty(tkiid, strPropName, strPropValue);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.IdWrongFormatException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.InvalidLengthException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.NotAuthorizedException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ParameterNullException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.WrongKindException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.UnexpectedFailureException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (java.rmi.RemoteException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (javax.ejb.EJBException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (Throwable ex) { injectedMethodName.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); }
        finally
        {
            try
            {
                // Same index as preInvoke.
                container.postInvoke(this, 175, injectedMethodName);
            }
            finally
            {
                container.putEJSDeployedSupport(injectedMethodName);
            }
        }
    }

	/**
	 * Method 176, the String-id overload of setCustomProperty. Like the other String-id overloads
	 * it adds IdWrongTypeException to the exceptions it records and rethrows.
	 */
	@Override
    public void setCustomProperty(java.lang.String id, java.lang.String strPropName, java.lang.String strPropValue) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.UnexpectedFailureException, RemoteException, EJBException
    {        
		EJSDeployedSupport injectedMethodName = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = id;
                args[1] = strPropName;
                args[2] = strPropValue;
            }
            // Index 176 pairs with the postInvoke call below.
            HumanTaskManagerBean ejb = (HumanTaskManagerBean) container.preInvoke(this, 176, injectedMethodName, args);
            ejb.setCustomProperty(id, strPropName, strPropValue);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.IdWrongFormatException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.IdWrongTypeException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.InvalidLengthException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.NotAuthorizedException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ParameterNullException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.WrongKindException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.UnexpectedFailureException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (java.rmi.RemoteException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (javax.ejb.EJBException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (Throwable ex) { injectedMethodName.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); }
        finally
        {
            try
            {
                // Same index as preInvoke.
                container.postInvoke(this, 176, injectedMethodName);
            }
            finally
            {
                container.putEJSDeployedSupport(injectedMethodName);
            }
        }
    }

	/**
	 * Method 177, setFaultMessage keyed by a TKIID. Its checked exceptions include
	 * InvalidQNameException, WrongMessageTypeException and WrongStateException. All are recorded
	 * and rethrown unchanged.
	 */
	@Override
    public void setFaultMessage(com.ibm.task.api.TKIID workID, java.lang.String local, com.ibm.task.api.ClientObjectWrapper message) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidQNameException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, RemoteException, EJBException
    {        
		EJSDeployedSupport injectedMethodName = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three entries in parameter order: work id, local, message.
                args = new Object[3];
                args[0] = workID;
                args[1] = local;
                args[2] = message;
            }
            // Index 177 pairs with the postInvoke call below.
            HumanTaskManagerBean ejb = (HumanTaskManagerBean) container.preInvoke(this, 177, injectedMethodName, args);
            ejb.setFaultMessage(workID, local, message);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.InvalidQNameException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.NotAuthorizedException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ParameterNullException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.WrongKindException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.WrongMessageTypeException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.WrongStateException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.UnexpectedFailureException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (java.rmi.RemoteException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (javax.ejb.EJBException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (Throwable ex) { injectedMethodName.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); }
        finally
        {
            try
            {
                // Same index as preInvoke.
                container.postInvoke(this, 177, injectedMethodName);
            }
            finally
            {
                container.putEJSDeployedSupport(injectedMethodName);
            }
        }
    }

	/**
	 * Method 178, the String-id overload of setFaultMessage. It adds IdWrongTypeException to the
	 * TKIID overload's list.
	 */
	@Override
    public void setFaultMessage(java.lang.String id, java.lang.String local, com.ibm.task.api.ClientObjectWrapper message) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidQNameException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, RemoteException, EJBException
    {        
		EJSDeployedSupport injectedMethodName = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = id;
                args[1] = local;
                args[2] = message;
            }
            // Index 178 pairs with the postInvoke call below; it is the last index used in this
            // wrapper.
            HumanTaskManagerBean ejb = (HumanTaskManagerBean) container.preInvoke(this, 178, injectedMethodName, args);
            ejb.setFaultMessage(id, local, message);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.IdWrongTypeException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.InvalidQNameException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.NotAuthorizedException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.ParameterNullException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.WrongKindException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.WrongMessageTypeException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.WrongStateException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (com.ibm.task.api.UnexpectedFailureException ex) { injectedMethodName.setCheckedException(ex); throw ex; }
        catch (java.rmi.RemoteException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (javax.ejb.EJBException ex) { injectedMethodName.setUncheckedException(ex); }
        catch (Throwable ex) { injectedMethodName.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); }
        finally
        {
            try
            {
                // Same index as preInvoke.
                container.postInvoke(this, 178, injectedMethodName);
            }
            finally
            {
                // Returned even if postInvoke throws.
                container.putEJSDeployedSupport(injectedMethodName);
            }
        }
    }

}
