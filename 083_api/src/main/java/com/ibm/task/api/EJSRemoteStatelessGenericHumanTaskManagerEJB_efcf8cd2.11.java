/*
 * Each method below forwards one remote HumanTaskManager call to a HumanTaskManagerBean in the
 * same steps: borrow an EJSDeployedSupport from the container, pack the arguments into an Object
 * array only if the container asks for them, call preInvoke with a fixed method id to get the
 * bean, call the matching bean method, then run postInvoke and putEJSDeployedSupport in nested
 * finally blocks. The ids run from 100 to 112, one per method, so overloads with the same name get
 * different ids. The support object is the only per-call state shared by the container calls and
 * the catch blocks. The catch blocks record on it whether a failure was a declared checked
 * exception or an unchecked one. Any failure not caught earlier reaches the caller wrapped in a
 * RemoteException.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.List;
import java.util.Locale;

/**
 * Remote wrapper methods that forward calls to the human task manager bean, running
 * each call through the container's pre-invoke and post-invoke steps under the method's
 * numeric id and recording checked or unchecked exceptions.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper
        implements HumanTaskManager {

    /** {@inheritDoc} */
    @Override
    public String getDocumentation(String messageId, Locale locale)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Borrowed from the container for this single call; every exit path below hands it back
        // through putEJSDeployedSupport in the nested finally.
        EJSDeployedSupport ejsDeployedSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the call arguments, in which case preInvoke
        // gets an array; otherwise preInvoke gets null.
        Object[] objArray = (Object[]) null;
        // Stays null if the bean call does not complete; that null is what is returned after a
        // caught RemoteException or EJBException, because those two catch blocks do not rethrow.
        String retVal = null;
        com.ibm.task.framework.HumanTaskManagerBean ejbRef = null;

        try
        {
            // The argument array is built only when the container reports that JACC authorization
            // needs the call arguments, so no array is allocated otherwise.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slots follow the parameter order, messageId at index 0 and locale at index 1,
                // giving an array of length 2.
                objArray = new Object[2];
                objArray[0] = messageId;
                objArray[1] = locale;
            }

            // Id 100 names getDocumentation to the container and is passed again to postInvoke in
            // the finally block; the object returned is cast to the bean class and is the instance
            // the call is delegated to.
            ejbRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 100, ejsDeployedSupport,objArray);
            // An exception from this call or from preInvoke goes to the catch clauses below in
            // order: the declared checked types first, then RemoteException and EJBException, and
            // Throwable last so that Errors and any other runtime exception are recorded and
            // wrapped.
            retVal = ((com.ibm.task.framework.HumanTaskManagerBean) ejbRef).getDocumentation(messageId, locale);
        }
        catch (IdWrongFormatException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every exit, normal or exceptional, and only after the catch
            // blocks have recorded any exception on the support object, so it sees the outcome of
            // the call.
            try {
                container.postInvoke(this, 100, ejsDeployedSupport);
            } finally {
                // The inner finally returns the support object to the container even when
                // postInvoke itself throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Reached on success, or after a caught RemoteException or EJBException when postInvoke
        // returns normally; in the second case the value is still null.
        return retVal;
    }

    /** {@inheritDoc} */
    @Override
    public String getMessageTextOfException(Locale locale, String messageId, Object[] replacements)
    throws ParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Same per-call support object as above, borrowed here and handed back in the finally
        // block at the end.
        EJSDeployedSupport ejsDeployedSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] objArray = (Object[]) null;
        String retVal = null;
        com.ibm.task.framework.HumanTaskManagerBean ejbRef = null;

        try
        {
            // Arguments are collected only on the container's request, as in getDocumentation.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in signature order: locale, messageId, replacements. The
                // replacements array is stored as one element and not spread, so the length is 3
                // whether it holds zero or ten entries.
                objArray = new Object[3];
                objArray[0] = locale;
                objArray[1] = messageId;
                objArray[2] = replacements;
            }

            // Id 101 differs from getDocumentation's 100, and the same number is repeated in
            // postInvoke below.
            ejbRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 101, ejsDeployedSupport,objArray);
            // The declared checked failures here are ParameterNullException,
            // ObjectDoesNotExistException and UnexpectedFailureException; any other failure falls
            // through to the unchecked handlers.
            retVal = ((com.ibm.task.framework.HumanTaskManagerBean) ejbRef).getMessageTextOfException(locale, messageId, replacements);
        }
        catch (ParameterNullException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Paired with preInvoke under id 101; it runs whether the delegated call succeeded
                // or threw.
                container.postInvoke(this, 101, ejsDeployedSupport);
            } finally {
                // Hands the support object back even if postInvoke throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Null after a caught RemoteException or EJBException that postInvoke lets pass; otherwise
        // this is the bean's message text.
        return retVal;
    }

    /** {@inheritDoc} */
    @Override
    public String[] getGroupNames()
    throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] objArray = (Object[]) null;
        // Declared as a null String[] so a call that does not complete yields null if the method
        // still returns.
        String[] retVal = (String[]) null;
        com.ibm.task.framework.HumanTaskManagerBean ejbRef = null;

        try
        {
            // With no parameters there is nothing to pack, but the container is still given an
            // array when it asks.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A zero-length array, not null, so null still means the arguments were not
                // collected, while an empty array means there are none.
                objArray = new Object[0];
            }

            // Id 102 marks getGroupNames for both preInvoke and the postInvoke below.
            ejbRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 102, ejsDeployedSupport,objArray);
            // Possible checked failures are UserDoesNotExistException, UserRegistryException and
            // UnexpectedFailureException, each recorded as checked and rethrown.
            retVal = ((com.ibm.task.framework.HumanTaskManagerBean) ejbRef).getGroupNames();
        }
        catch (UserDoesNotExistException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Closes the call opened under id 102.
                container.postInvoke(this, 102, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // The group names from the bean, or null when an unchecked RemoteException or EJBException
        // was only recorded.
        return retVal;
    }

    /** {@inheritDoc} */
    @Override
    public String[] getStoredQueryNames()
    throws WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] objArray = (Object[]) null;
        // Null until the bean returns; it is left unset on every failure path.
        String[] retVal = (String[]) null;
        com.ibm.task.framework.HumanTaskManagerBean ejbRef = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Empty argument array for the no-argument overload, as in getGroupNames.
                objArray = new Object[0];
            }

            // Id 103 belongs to the no-argument overload of getStoredQueryNames; the int and
            // String overloads below use 104 and 105, so the id and not the name tells the
            // container which overload ran.
            ejbRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 103, ejsDeployedSupport,objArray);
            // Only WorkItemManagerException and UnexpectedFailureException are declared checked
            // failures here; the two overloads below declare a different first type.
            retVal = ((com.ibm.task.framework.HumanTaskManagerBean) ejbRef).getStoredQueryNames();
        }
        catch (WorkItemManagerException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Same id 103 as the matching preInvoke.
                container.postInvoke(this, 103, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Returned as the bean gave it, or null after a recorded RemoteException or EJBException.
        return retVal;
    }

    /** {@inheritDoc} */
    @Override
    public String[] getStoredQueryNames(int getLevel)
    throws InvalidParameterException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] objArray = (Object[]) null;
        String[] retVal = (String[]) null;
        com.ibm.task.framework.HumanTaskManagerBean ejbRef = null;

        try
        {
            // Only on the container's request is the int argument boxed and passed on.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[1];
                // The int is boxed because the array holds objects: getLevel 2 becomes Integer 2
                // at index 0 of a one-element array, while the bean still receives the primitive
                // 2.
                objArray[0] = new Integer(getLevel);
            }

            // Id 104 identifies the int overload.
            ejbRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 104, ejsDeployedSupport,objArray);
            // InvalidParameterException is the declared checked failure specific to this overload;
            // it is recorded and rethrown unchanged.
            retVal = ((com.ibm.task.framework.HumanTaskManagerBean) ejbRef).getStoredQueryNames(getLevel);
        }
        catch (InvalidParameterException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Paired with preInvoke under id 104.
                container.postInvoke(this, 104, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Null unless the bean call completed.
        return retVal;
    }

    /** {@inheritDoc} */
    @Override
    public String[] getStoredQueryNames(String groupName)
    throws NotAuthorizedException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsDeployedSupport = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] objArray = (Object[]) null;
        String[] retVal = (String[]) null;
        com.ibm.task.framework.HumanTaskManagerBean ejbRef = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // groupName is stored as given, so a null name gives a one-element array whose
                // only entry is null.
                objArray = new Object[1];
                objArray[0] = groupName;
            }

            // Id 105 identifies the String overload of getStoredQueryNames.
            ejbRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 105, ejsDeployedSupport,objArray);
            // NotAuthorizedException is the declared checked failure specific to this overload.
            retVal = ((com.ibm.task.framework.HumanTaskManagerBean) ejbRef).getStoredQueryNames(groupName);
        }
        catch (NotAuthorizedException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            ejsDeployedSupport.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Closes the call under id 105.
                container.postInvoke(this, 105, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Null when the call did not complete and postInvoke returned normally.
        return retVal;
    }

    /** {@inheritDoc} */
    @Override
    public List bulkTransferWorkItem(ESIID[] taskfwkids, int targetstate, String owner, String reason)
    throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The same roles as in the methods above under shorter names: _EJS_s is the support
        // object, _EJS_p the argument array, _EJS_r the result and _EJS_b the bean.
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _EJS_p = (Object[]) null;
        List _EJS_r = null;
        com.ibm.task.framework.HumanTaskManagerBean _EJS_b = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in signature order. For three ids and targetstate 5 the array is
                // {taskfwkids, Integer 5, owner, reason}, still length 4 however many ids are
                // passed, because the id array is one element.
                _EJS_p = new Object[4];
                _EJS_p[0] = taskfwkids;
                _EJS_p[1] = new Integer(targetstate);
                _EJS_p[2] = owner;
                _EJS_p[3] = reason;
            }

            // Id 106 identifies the ESIID[] overload of bulkTransferWorkItem; the TKIID[] and
            // String[] overloads use 107 and 108.
            _EJS_b = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 106, _EJS_s,_EJS_p);
            // The whole id array goes to the bean in one call, and the List it returns is handed
            // back as this method's result.
            _EJS_r = ((com.ibm.task.framework.HumanTaskManagerBean) _EJS_b).bulkTransferWorkItem(
                                                                    taskfwkids, targetstate, owner, reason);
        }
        catch (IdWrongFormatException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Uses id 106 again so the pre and post steps refer to the same method.
                container.postInvoke(this, 106, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null when a RemoteException or EJBException was caught and postInvoke returned normally.
        return _EJS_r;
    }

    /** {@inheritDoc} */
    @Override
    public List bulkTransferWorkItem(TKIID[] taskfwkids, int targetstate, String owner, String reason)
    throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _EJS_p = (Object[]) null;
        List _EJS_r = null;
        com.ibm.task.framework.HumanTaskManagerBean _EJS_b = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Same four-slot layout as the ESIID[] overload, with targetstate boxed at index
                // 1.
                _EJS_p = new Object[4];
                _EJS_p[0] = taskfwkids;
                _EJS_p[1] = new Integer(targetstate);
                _EJS_p[2] = owner;
                _EJS_p[3] = reason;
            }

            // Id 107 identifies the TKIID[] overload.
            _EJS_b = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 107, _EJS_s,_EJS_p);
            // This overload has the same declared checked exceptions as the ESIID[] form, six in
            // all, each caught and rethrown after recording.
            _EJS_r = ((com.ibm.task.framework.HumanTaskManagerBean) _EJS_b).bulkTransferWorkItem(
                                                                    taskfwkids, targetstate, owner, reason);
        }
        catch (IdWrongFormatException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Closes the call under id 107.
                container.postInvoke(this, 107, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // The List from the bean, or null after an unchecked failure that postInvoke lets pass.
        return _EJS_r;
    }

    /** {@inheritDoc} */
    @Override
    public List bulkTransferWorkItem(String[] taskfwkids, int targetstate, String owner, String reason)
    throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _EJS_p = (Object[]) null;
        List _EJS_r = null;
        com.ibm.task.framework.HumanTaskManagerBean _EJS_b = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots again, and the String id array is stored whole at index 0.
                _EJS_p = new Object[4];
                _EJS_p[0] = taskfwkids;
                _EJS_p[1] = new Integer(targetstate);
                _EJS_p[2] = owner;
                _EJS_p[3] = reason;
            }

            // Id 108 identifies the String[] overload.
            _EJS_b = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 108, _EJS_s,_EJS_p);
            // Besides the exceptions of the typed overloads, this String[] form declares
            // IdWrongTypeException, which is caught and recorded as checked like the others.
            _EJS_r = ((com.ibm.task.framework.HumanTaskManagerBean) _EJS_b).bulkTransferWorkItem(
                                                                    taskfwkids, targetstate, owner, reason);
        }
        catch (IdWrongFormatException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Paired with preInvoke under id 108.
                container.postInvoke(this, 108, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless the bulk transfer call completed.
        return _EJS_r;
    }

    /** {@inheritDoc} */
    @Override
    public List cancelClaim(TKIID[] taskfwkids)
    throws IdWrongFormatException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _EJS_p = (Object[]) null;
        List _EJS_r = null;
        com.ibm.task.framework.HumanTaskManagerBean _EJS_b = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the whole taskfwkids array; a null array gives {null}, and an
                // empty id array still gives a one-element argument array.
                _EJS_p = new Object[1];
                _EJS_p[0] = taskfwkids;
            }

            // Id 109 identifies cancelClaim with TKIID ids.
            _EJS_b = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 109, _EJS_s,_EJS_p);
            // Only IdWrongFormatException and UnexpectedFailureException are declared checked
            // failures here.
            _EJS_r = ((com.ibm.task.framework.HumanTaskManagerBean) _EJS_b).cancelClaim(
                                                                    taskfwkids);
        }
        catch (IdWrongFormatException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Closes the call under id 109.
                container.postInvoke(this, 109, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null after a recorded RemoteException or EJBException when postInvoke returns normally.
        return _EJS_r;
    }

    /** {@inheritDoc} */
    @Override
    public List cancelClaim(String[] taskfwkids)
    throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _EJS_p = (Object[]) null;
        List _EJS_r = null;
        com.ibm.task.framework.HumanTaskManagerBean _EJS_b = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The String id array is passed whole as the single argument.
                _EJS_p = new Object[1];
                _EJS_p[0] = taskfwkids;
            }

            // Id 110 identifies cancelClaim with String ids; unlike the TKIID form, it also
            // catches IdWrongTypeException as a checked failure.
            _EJS_b = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 110, _EJS_s,_EJS_p);
            _EJS_r = ((com.ibm.task.framework.HumanTaskManagerBean) _EJS_b).cancelClaim(
                                                                    taskfwkids);
        }
        catch (IdWrongFormatException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Paired with preInvoke under id 110.
                container.postInvoke(this, 110, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless the bean returned a list.
        return _EJS_r;
    }

    /** {@inheritDoc} */
    @Override
    public List claim(TKIID[] taskfwkids)
    throws CannotCreateWorkItemException, IdWrongFormatException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _EJS_p = (Object[]) null;
        List _EJS_r = null;
        com.ibm.task.framework.HumanTaskManagerBean _EJS_b = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The TKIID array fills the single argument slot.
                _EJS_p = new Object[1];
                _EJS_p[0] = taskfwkids;
            }

            // Id 111 identifies claim with TKIID ids.
            _EJS_b = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 111, _EJS_s,_EJS_p);
            // CannotCreateWorkItemException is caught first among the checked types, then
            // IdWrongFormatException and UnexpectedFailureException.
            _EJS_r = ((com.ibm.task.framework.HumanTaskManagerBean) _EJS_b).claim(
                                                                    taskfwkids);
        }
        catch (CannotCreateWorkItemException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Closes the call under id 111.
                container.postInvoke(this, 111, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null after a recorded unchecked failure that postInvoke lets pass.
        return _EJS_r;
    }

    /** {@inheritDoc} */
    @Override
    public List claim(String[] taskfwkids)
    throws CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] _EJS_p = (Object[]) null;
        List _EJS_r = null;
        com.ibm.task.framework.HumanTaskManagerBean _EJS_b = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The String id array fills the single argument slot.
                _EJS_p = new Object[1];
                _EJS_p[0] = taskfwkids;
            }

            // Id 112, the last id used here, identifies claim with String ids.
            _EJS_b = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 112, _EJS_s,_EJS_p);
            // This form adds IdWrongTypeException to the checked failures of the TKIID form,
            // giving four in total.
            _EJS_r = ((com.ibm.task.framework.HumanTaskManagerBean) _EJS_b).claim(
                                                                    taskfwkids);
        }
        catch (CannotCreateWorkItemException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            // Set the Exception and rethrow
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Set the Exception
            _EJS_s.setUncheckedException(ex);

            // Throw a RemoteException
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Paired with preInvoke under id 112.
                container.postInvoke(this, 112, _EJS_s);
            } finally {
                // Returns the support object to the container even if postInvoke throws.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // The list from the bean, or null when the call did not complete and postInvoke returned
        // normally.
        return _EJS_r;
    }
}
