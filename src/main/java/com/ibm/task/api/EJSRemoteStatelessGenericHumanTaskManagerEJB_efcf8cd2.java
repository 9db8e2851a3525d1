package com.ibm.task.api;

import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.bpe.api.PIID;
import com.ibm.ejs.container.EJSDeployedSupport;
import java.util.Locale;
import com.ibm.ejs.container.EJSWrapper;
import java.rmi.RemoteException;
import javax.ejb.EJBException;
import java.util.List;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import java.util.Calendar;

/**
 * Remote wrapper for HumanTaskManager. Each method wraps one call on HumanTaskManagerBean between
 * container preInvoke and postInvoke, using a fixed method index. The container field is inherited
 * from EJSWrapper.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
                                          extends com.ibm.ejs.container.EJSWrapper
                                          implements HumanTaskManager
{
   // Methods implemented by this class...

    public boolean getAbsence()
                       throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // This default is what gets returned whenever the bean call does not assign the result and
        // execution still reaches the return statement.
        boolean _result_getAbsence = false;
    // The support object is taken before the try block, so the finally block always has one to
    // hand back. If this call itself throws, there is nothing to release.
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      // The argument array is built only when the container reports that JACC needs the arguments.
      // Otherwise null is passed. A method with no parameters gets a zero-length array.
      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[0]; }
      // Index 0 identifies this method to the container and must equal the index passed to
      // postInvoke below. preInvoke returns the bean instance that receives the call.
      _result_getAbsence = ((HumanTaskManagerBean)container.preInvoke(this, 0, _EJS_s, _EJS_EJB_Args)).getAbsence();
    }
    catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
      // Exceptions declared by the interface are recorded as checked and rethrown unchanged, so
      // the caller sees the declared type.
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UserDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      // RemoteException and EJBException are only recorded as unchecked here and are not rethrown
      // in this method.
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      // Any other Throwable is recorded, then wrapped in a RemoteException that keeps the original
      // as its cause. This catch must stay last, because Java rejects a catch for a subtype placed
      // after it.
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The nested finally makes putEJSDeployedSupport run even when postInvoke throws, so the
      // support object is always handed back.
      try {
      container.postInvoke(this, 0, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_getAbsence;
}
    /**
     * This overload uses index 1 in both preInvoke and postInvoke. It also declares
     * NotAuthorizedException and ParameterNullException, which the no-argument form does not.
     */
    public boolean getAbsence(String userID)
                       throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        boolean _result_getAbsence = false;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      // userID is stored as given, so a null value reaches the container as a null element.
      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[1]; _EJS_EJB_Args[0] = userID; }
      _result_getAbsence = ((HumanTaskManagerBean)container.preInvoke(this, 1, _EJS_s, _EJS_EJB_Args)).getAbsence(userID);
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UserDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 1, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_getAbsence;
}
    /**
     * Only RemoteException and EJBException are declared here. Any other failure from the bean
     * therefore reaches the caller as a wrapped RemoteException.
     */
    public boolean isSystemAdministrator()
                       throws java.rmi.RemoteException, javax.ejb.EJBException
    {
        boolean _result_isSystemAdministrator = false;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[0]; }
      // Index 2 pairs with the postInvoke call below.
      _result_isSystemAdministrator = ((HumanTaskManagerBean)container.preInvoke(this, 2, _EJS_s, _EJS_EJB_Args)).isSystemAdministrator();
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 2, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_isSystemAdministrator;
}
    /**
     * Same shape as isSystemAdministrator, using index 3.
     */
    public boolean isSystemMonitor()
                       throws java.rmi.RemoteException, javax.ejb.EJBException
    {
        boolean _result_isSystemMonitor = false;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[0]; }
      _result_isSystemMonitor = ((HumanTaskManagerBean)container.preInvoke(this, 3, _EJS_s, _EJS_EJB_Args)).isSystemMonitor();
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 3, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_isSystemMonitor;
}
    /**
     * The three isUserInRole overloads differ only in the ID type and use indexes 4, 5 and 6. Each
     * index must stay matched between its own preInvoke and postInvoke.
     */
    public boolean isUserInRole(TKIID aWorkItemID, String aUserID, int aUserRole)
                       throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        boolean _result_isUserInRole = false;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      // The int role is boxed because the array holds objects. Element order follows parameter
      // order: ID, user, role.
      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[3]; _EJS_EJB_Args[0] = aWorkItemID; _EJS_EJB_Args[1] = aUserID; _EJS_EJB_Args[2] = new java.lang.Integer(aUserRole); }
      _result_isUserInRole = ((HumanTaskManagerBean)container.preInvoke(this, 4, _EJS_s, _EJS_EJB_Args)).isUserInRole(aWorkItemID, aUserID, aUserRole);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UserDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UserRegistryException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.WorkItemManagerException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 4, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_isUserInRole;
}
    /**
     * Task template form, index 5. Its declared exceptions are the same as the work item form.
     */
    public boolean isUserInRole(TKTID aTaskTemplateID, String aUserID, int aUserRole)
                       throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        boolean _result_isUserInRole = false;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      // Same layout as the work item form, with the template ID in slot 0.
      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[3]; _EJS_EJB_Args[0] = aTaskTemplateID; _EJS_EJB_Args[1] = aUserID; _EJS_EJB_Args[2] = new java.lang.Integer(aUserRole); }
      _result_isUserInRole = ((HumanTaskManagerBean)container.preInvoke(this, 5, _EJS_s, _EJS_EJB_Args)).isUserInRole(aTaskTemplateID, aUserID, aUserRole);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UserDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UserRegistryException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.WorkItemManagerException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 5, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_isUserInRole;
}
    /**
     * The string ID form also declares IdWrongTypeException, which the typed-ID overloads do not.
     */
    public boolean isUserInRole(String anObjectID, String aUserID, int aUserRole)
                       throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        boolean _result_isUserInRole = false;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      // The string ID goes in slot 0, unchanged.
      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[3]; _EJS_EJB_Args[0] = anObjectID; _EJS_EJB_Args[1] = aUserID; _EJS_EJB_Args[2] = new java.lang.Integer(aUserRole); }
      _result_isUserInRole = ((HumanTaskManagerBean)container.preInvoke(this, 6, _EJS_s, _EJS_EJB_Args)).isUserInRole(anObjectID, aUserID, aUserRole);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UserDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UserRegistryException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.WorkItemManagerException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 6, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_isUserInRole;
}
    /**
     * The three getAvailableActionFlags overloads use indexes 7, 8 and 9. The result stays null
     * unless the bean call assigns it.
     */
    public boolean[][] getAvailableActionFlags(ESIID[] escalationInstanceIDs)
                       throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        boolean[][] _result_getAvailableActionFlags = null;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      // The whole ID array is stored as a single element, not spread into separate slots. The args
      // array therefore always has length 1, whatever the size of the input, and a null input
      // array becomes a null element.
      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[1]; _EJS_EJB_Args[0] = escalationInstanceIDs; }
      _result_getAvailableActionFlags = ((HumanTaskManagerBean)container.preInvoke(this, 7, _EJS_s, _EJS_EJB_Args)).getAvailableActionFlags(escalationInstanceIDs);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 7, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_getAvailableActionFlags;
}
    /**
     * Work item form, index 8. It declares the same exceptions as the escalation form.
     */
    public boolean[][] getAvailableActionFlags(TKIID[] workItemIDs)
                       throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        boolean[][] _result_getAvailableActionFlags = null;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[1]; _EJS_EJB_Args[0] = workItemIDs; }
      _result_getAvailableActionFlags = ((HumanTaskManagerBean)container.preInvoke(this, 8, _EJS_s, _EJS_EJB_Args)).getAvailableActionFlags(workItemIDs);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 8, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_getAvailableActionFlags;
}
    /**
     * Only this string ID form declares IdWrongTypeException.
     */
    public boolean[][] getAvailableActionFlags(String[] objectIDs)
                       throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        boolean[][] _result_getAvailableActionFlags = null;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[1]; _EJS_EJB_Args[0] = objectIDs; }
      _result_getAvailableActionFlags = ((HumanTaskManagerBean)container.preInvoke(this, 9, _EJS_s, _EJS_EJB_Args)).getAvailableActionFlags(objectIDs);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 9, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_getAvailableActionFlags;
}
    /**
     * The two getActivityID overloads use indexes 10 and 11. The result stays null unless the bean
     * call assigns it.
     */
    public com.ibm.bpe.api.AIID getActivityID(TKIID aWorkItemID)
                                       throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.bpe.api.AIID _result_getActivityID = null;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[1]; _EJS_EJB_Args[0] = aWorkItemID; }
      _result_getActivityID = ((HumanTaskManagerBean)container.preInvoke(this, 10, _EJS_s, _EJS_EJB_Args)).getActivityID(aWorkItemID);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 10, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_getActivityID;
}
    /**
     * The string ID form adds IdWrongTypeException to what the TKIID form declares.
     */
    public com.ibm.bpe.api.AIID getActivityID(String anObjectID)
                                       throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        com.ibm.bpe.api.AIID _result_getActivityID = null;
    com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
      try {
      Object[] _EJS_EJB_Args = (Object[])null;

      if (container.doesJaccNeedsEJBArguments(this)) { _EJS_EJB_Args=new Object[1]; _EJS_EJB_Args[0] = anObjectID; }
      _result_getActivityID = ((HumanTaskManagerBean)container.preInvoke(this, 11, _EJS_s, _EJS_EJB_Args)).getActivityID(anObjectID);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      _EJS_s.setCheckedException( ex );
      throw ex;
    }
    catch (java.rmi.RemoteException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (javax.ejb.EJBException ex) {
      _EJS_s.setUncheckedException( ex );
    }
    catch (Throwable ex) {
      _EJS_s.setUncheckedException( ex );
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
      container.postInvoke(this, 11, _EJS_s);
    }
    finally {
      container.putEJSDeployedSupport(_EJS_s);
    }
    }
          return _result_getActivityID;
}

    // Constructor

    public EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2()
        throws java.rmi.RemoteException
    {
        // The superclass constructor may throw RemoteException, which is why it appears in the
        // throws clause.
        super();
    }

    /**
     * Remote entry for getProcessID by task ID object. The same pattern repeats in every method:
     * get a support object, preInvoke, call the bean, record any exception, then postInvoke and
     * return the support object. This method uses index 12.
     */
    public PIID getProcessID(TKIID tKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        // Taken before the try, so if this call throws, neither postInvoke nor
        // putEJSDeployedSupport runs for a support object that was never obtained.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        // Starts as null so it is definitely assigned at the return, which is also reached from
        // the catch blocks that do not throw.
        PIID pIID = null;
        try {
            // preArgs stays null unless the container asks for the arguments. When it is built,
            // the array order must follow the bean method's parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = tKIID;
            }
            // preInvoke hands back the bean instance to call. Index 12 identifies this method and
            // must match the index given to postInvoke below.
            pIID = ((HumanTaskManagerBean) container.preInvoke(this, 12, ejsDeployedSupport, preArgs)).getProcessID(tKIID);
        } catch (IdWrongFormatException ex) {
            // Declared checked exceptions are recorded on the support object and rethrown
            // unchanged, so the caller sees the same type the bean threw.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // This catch and the EJBException one do not throw. If setUncheckedException returns
            // normally, execution passes through finally and the method returns null.
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Catch order matters. Java rejects a Throwable catch placed ahead of its subclasses,
            // and keeping RemoteException and EJBException earlier stops them from being wrapped
            // here.
            ejsDeployedSupport.setUncheckedException(ex);
            // Any other failure reaches the caller as a RemoteException carrying the original as
            // its cause. This includes a ClassCastException from the bean cast and any checked
            // exception that has no catch of its own above.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke must get the same index that was passed to preInvoke. Each wrapper
                // method, overloads included, has its own index from 12 to 21.
                container.postInvoke(this, 12, ejsDeployedSupport);
            } finally {
                // This inner finally returns the support object to the container even when
                // postInvoke throws, so none is left checked out.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return pIID;
    }

    /**
     * Overload of getProcessID taking the ID as a string. Unlike the TKIID form it also declares
     * IdWrongTypeException. Uses index 13.
     */
    public PIID getProcessID(String string) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        PIID pIID = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = string;
            }
            pIID = ((HumanTaskManagerBean) container.preInvoke(this, 13, ejsDeployedSupport, preArgs)).getProcessID(string);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 13 here must stay equal to the one passed to preInvoke above.
                container.postInvoke(this, 13, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return pIID;
    }

    /**
     * Looks up an application component by ACOID. Uses index 14.
     */
    public ApplicationComponent getApplicationComponent(ACOID aCOID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        ApplicationComponent applicationComponent = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = aCOID;
            }
            applicationComponent = ((HumanTaskManagerBean) container.preInvoke(this, 14, ejsDeployedSupport, preArgs)).getApplicationComponent(aCOID);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 14, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return applicationComponent;
    }

    /**
     * String overload of getApplicationComponent, with the extra IdWrongTypeException. Uses index
     * 15.
     */
    public ApplicationComponent getApplicationComponent(String string) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        ApplicationComponent applicationComponent = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = string;
            }
            applicationComponent = ((HumanTaskManagerBean) container.preInvoke(this, 15, ejsDeployedSupport, preArgs)).getApplicationComponent(string);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 15, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return applicationComponent;
    }

    /**
     * Reads a named binary custom property for an ESIID. Uses index 16. ParameterNullException is
     * declared only by the getBinaryCustomProperty methods.
     */
    public BinaryCustomProperty getBinaryCustomProperty(ESIID eSIID, String string) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        BinaryCustomProperty binaryCustomProperty = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two-argument methods size preArgs to 2 and fill it in parameter order: the ID
                // first, the property name second.
                preArgs = new Object[2];
                preArgs[0] = eSIID;
                preArgs[1] = string;
            }
            binaryCustomProperty = ((HumanTaskManagerBean) container.preInvoke(this, 16, ejsDeployedSupport, preArgs)).getBinaryCustomProperty(eSIID, string);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 16, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return binaryCustomProperty;
    }

    /**
     * getBinaryCustomProperty for a task ID object. Uses index 17.
     */
    public BinaryCustomProperty getBinaryCustomProperty(TKIID tKIID, String string) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        BinaryCustomProperty binaryCustomProperty = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[2];
                preArgs[0] = tKIID;
                preArgs[1] = string;
            }
            binaryCustomProperty = ((HumanTaskManagerBean) container.preInvoke(this, 17, ejsDeployedSupport, preArgs)).getBinaryCustomProperty(tKIID, string);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 17, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return binaryCustomProperty;
    }

    /**
     * getBinaryCustomProperty with both the ID and the property name as strings. Uses index 18.
     */
    public BinaryCustomProperty getBinaryCustomProperty(String string, String string2) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        BinaryCustomProperty binaryCustomProperty = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[2];
                preArgs[0] = string;
                preArgs[1] = string2;
            }
            // The two strings are passed to the bean in the same order as in preArgs.
            binaryCustomProperty = ((HumanTaskManagerBean) container.preInvoke(this, 18, ejsDeployedSupport, preArgs))
                    .getBinaryCustomProperty(string, string2);
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 18, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return binaryCustomProperty;
    }

    /**
     * Calls a task by TKIID with a ClientObjectWrapper argument and returns the bean's result
     * wrapper. Uses index 19.
     */
    public ClientObjectWrapper callTask(TKIID tKIID, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
        // There is one catch clause per declared checked exception. A checked exception added to
        // the bean method without a matching catch here is wrapped into a RemoteException by the
        // Throwable clause.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        // The result is held apart from the argument, because the bean returns its own wrapper
        // rather than filling in the one passed in.
        ClientObjectWrapper clientObjectWrapper2 = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[2];
                preArgs[0] = tKIID;
                preArgs[1] = clientObjectWrapper;
            }
            clientObjectWrapper2 = ((HumanTaskManagerBean) container.preInvoke(this, 19, ejsDeployedSupport, preArgs))
                    .callTask(tKIID, clientObjectWrapper);
        } catch (AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 19, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return clientObjectWrapper2;
    }

    /**
     * String-ID overload of callTask with the extra IdWrongTypeException. Uses index 20.
     */
    public ClientObjectWrapper callTask(String string, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        ClientObjectWrapper clientObjectWrapper2 = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[2];
                preArgs[0] = string;
                preArgs[1] = clientObjectWrapper;
            }
            // The argument order to the bean matches preArgs: the ID string, then the wrapper.
            clientObjectWrapper2 = ((HumanTaskManagerBean) container.preInvoke(this, 20, ejsDeployedSupport, preArgs))
                    .callTask(string, clientObjectWrapper);
        } catch (AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 20, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return clientObjectWrapper2;
    }

    /**
     * Claims a task by TKIID and returns the bean's ClientObjectWrapper. Uses index 21, the
     * highest index in this class.
     */
    public ClientObjectWrapper claim(TKIID tKIID) throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] preArgs = (Object[]) null;
        ClientObjectWrapper clientObjectWrapper = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                preArgs = new Object[1];
                preArgs[0] = tKIID;
            }
            // Same index 21 as in postInvoke below. A new method added here needs a fresh index
            // that is used in both places.
            clientObjectWrapper = ((HumanTaskManagerBean) container.preInvoke(this, 21, ejsDeployedSupport, preArgs)).claim(tKIID);
        } catch (ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 21, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return clientObjectWrapper;
    }

    /**
     * Forwards claim to the bean inside the container's preInvoke/postInvoke bracket. Every method
     * below has the same shape. Only the method number, the argument array and the set of checked
     * exceptions differ.
     */
    public ClientObjectWrapper claim(String id)
                    throws RemoteException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
                    WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // The support object is taken before the try, so a failure here leaves nothing to hand
        // back. Once obtained, it is always returned to the container in the inner finally.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the bean call completes. If a RemoteException or EJBException is
        // caught below, the method returns null.
        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            // Arguments are packed only when the container asks for them for the JACC check.
            // Otherwise preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                // Slot order must match the parameter order of the bean method.
                args_[0] = id;
            }
            // The number 22 is passed to both preInvoke and postInvoke and must stay the same in
            // both calls. Each method in this class uses its own number, from 22 through 31.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 22, s, args_);
            // The cast relies on preInvoke returning a HumanTaskManagerBean for this wrapper.
            ret_ = beanRef_.claim(id);
        } catch (ApplicationVetoException ex) {
            // Each declared checked exception is recorded on s and then rethrown unchanged, so the
            // caller receives the exact declared type. A checked exception added to the interface
            // needs its own catch placed before the Throwable catch. Without it, the exception
            // would reach the client wrapped in a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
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
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // reported to the container, which raises it in postInvoke
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            // EJBException is recorded as unchecked in the same way as RemoteException and is not
            // rethrown from this block.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Anything not declared is recorded as unchecked. That includes runtime exceptions
            // other than EJBException, and errors.
            s.setUncheckedException(ex);
            // The original throwable is kept as the cause, so the remote caller can still reach
            // it.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on every path, normal or exceptional, and sees whatever exception
            // was recorded on s.
            try {
                container.postInvoke(this, 22, s);
            } finally {
                // The nested finally hands s back even when postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no exception was thrown from the try or from postInvoke.
        return ret_;
    }

    /**
     * Same bracket as claim, with method number 23. All three arguments go to the JACC array in
     * parameter order when the container asks for them.
     */
    public ClientObjectWrapper createAndCallTask(String aName, String aNamespace, ClientObjectWrapper input)
                    throws RemoteException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, InvalidApplicationStateException,
                    InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
                    WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[3];
                args_[0] = aName;
                args_[1] = aNamespace;
                args_[2] = input;
            }
            // 23 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 23, s, args_);
            ret_ = beanRef_.createAndCallTask(aName, aNamespace, input);
        } catch (AdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidApplicationStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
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
        } catch (SCAServiceAccessFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 23, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKIID, with method number 24. It declares no IdWrongTypeException, unlike
     * the String form.
     */
    public ClientObjectWrapper createFaultMessage(TKIID id, String messageName) throws RemoteException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException,
                    ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[2];
                args_[0] = id;
                args_[1] = messageName;
            }
            // 24 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 24, s, args_);
            ret_ = beanRef_.createFaultMessage(id, messageName);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidQNameException ex) {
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
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 24, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a String id, with method number 25. It also declares IdWrongTypeException,
     * which has its own catch below.
     */
    public ClientObjectWrapper createFaultMessage(String id, String messageName)
                    throws RemoteException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
                    WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[2];
                args_[0] = id;
                args_[1] = messageName;
            }
            // 25 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 25, s, args_);
            ret_ = beanRef_.createFaultMessage(id, messageName);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidQNameException ex) {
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
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 25, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKIID, with method number 26. Only the id is offered for the JACC check.
     */
    public ClientObjectWrapper createInputMessage(TKIID id) throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
                    WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                args_[0] = id;
            }
            // 26 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 26, s, args_);
            ret_ = beanRef_.createInputMessage(id);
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
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 26, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKTID, with method number 27. It declares the same checked exceptions as
     * the TKIID form.
     */
    public ClientObjectWrapper createInputMessage(TKTID id)
                    throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                args_[0] = id;
            }
            // 27 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 27, s, args_);
            ret_ = beanRef_.createInputMessage(id);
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
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 27, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a String id, with method number 28. It adds IdWrongTypeException to the
     * exceptions of the typed overloads.
     */
    public ClientObjectWrapper createInputMessage(String id)
                    throws RemoteException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                args_[0] = id;
            }
            // 28 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 28, s, args_);
            ret_ = beanRef_.createInputMessage(id);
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
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 28, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKIID and a part name, with method number 29. It declares neither
     * WrongKindException nor WrongStateException. Either one would therefore be wrapped as a
     * RemoteException.
     */
    public ClientObjectWrapper createMessage(TKIID id, String partName) throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
                    UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[2];
                args_[0] = id;
                args_[1] = partName;
            }
            // 29 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 29, s, args_);
            ret_ = beanRef_.createMessage(id, partName);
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
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 29, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a String id and a part name, with method number 30. IdWrongTypeException is
     * the only extra declared exception.
     */
    public ClientObjectWrapper createMessage(String id, String partName)
                    throws RemoteException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[2];
                args_[0] = id;
                args_[1] = partName;
            }
            // 30 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 30, s, args_);
            ret_ = beanRef_.createMessage(id, partName);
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
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 30, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }

    /**
     * Overload taking a TKIID, with method number 31, the last number used in this class.
     */
    public ClientObjectWrapper createOutputMessage(TKIID id) throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
                    WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ClientObjectWrapper ret_ = null;
        HumanTaskManagerBean beanRef_;
        Object[] args_ = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args_ = new Object[1];
                args_[0] = id;
            }
            // 31 must match the number given to postInvoke in the finally below.
            beanRef_ = (HumanTaskManagerBean) container.preInvoke(this, 31, s, args_);
            ret_ = beanRef_.createOutputMessage(id);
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
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 31, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret_;
    }
	/**
	 * @see com.ibm.task.api.HumanTaskManager#createOutputMessage (java.lang.String)
	 */
	public ClientObjectWrapper createOutputMessage(String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		// The deployed-support object is taken before the try so that the finally block can hand
		// it back on every path, including when preInvoke itself throws.
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		// Stays null unless the container asks for the arguments, and preInvoke then receives null
		// instead of an array.
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			// The argument array is built only when the container reports that JACC authorization
			// needs the call's arguments, so other calls skip the allocation.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				// Slots follow the parameter order of the interface method. This method has one
				// parameter, so the array has length 1.
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// 32 is this method's index in the wrapper, and postInvoke below must get the same
			// number. Each method here has its own index, 32 through 42 in declaration order.
			// preInvoke returns the bean instance the call runs on.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 32, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.createOutputMessage(id);

		}catch (IdWrongFormatException ex)
		{
			// Each checked exception from the throws clause is recorded as checked and rethrown
			// unchanged, so the caller gets the same business exception. This catch list mirrors
			// the throws clause. An exception added to the interface without a catch here falls
			// through to the Throwable branch and reaches the caller wrapped.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongStateException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			// RemoteException and EJBException are caught ahead of Throwable, so they are recorded
			// as unchecked without being wrapped.
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Any other throwable, such as a runtime exception or an Error from the bean, is
			// recorded as unchecked. It is then wrapped in a RemoteException that keeps the
			// original as its cause, because the remote signature declares only the listed types.
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// The nested try/finally returns the deployed-support object to the container even if
			// postInvoke throws.
			try
			{
				// Must use the same index, 32, that was passed to preInvoke.
				container.postInvoke(this, 32, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getFaultMessage (com.ibm.task.api.TKIID)
	 */
	public ClientObjectWrapper getFaultMessage(TKIID tkiid) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			// Same rule as the other methods: arguments are gathered only when JACC needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tkiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 33, which must match postInvoke below. This TKIID overload declares no
			// IdWrongTypeException, unlike the String overload at index 34.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 33, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getFaultMessage(tkiid);

		}catch (DataHandlingException ex)
		{
			// DataHandlingException is declared by the message getters but not by
			// createOutputMessage, so it has a catch only here and in the other message methods.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongStateException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 33, as preInvoke.
				container.postInvoke(this, 33, ejsDeployedSupport);
			}
			finally
			{
				// Runs even if postInvoke throws, so the deployed-support object is always handed
				// back.
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getFaultMessage (java.lang.String)
	 */
	public ClientObjectWrapper getFaultMessage(String id) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 34, which must match postInvoke below. The String overload also declares
			// IdWrongTypeException, so it catches one more type than the TKIID form.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 34, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getFaultMessage(id);

		}catch (DataHandlingException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			// Caught only in the String overloads, because only their throws clauses list it.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongStateException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 34, as preInvoke.
				container.postInvoke(this, 34, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getInputMessage (com.ibm.task.api.TKIID)
	 */
	public ClientObjectWrapper getInputMessage(TKIID tkiid) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tkiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 35, which must match postInvoke below.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 35, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getInputMessage(tkiid);

		}catch (DataHandlingException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongStateException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 35, as preInvoke.
				container.postInvoke(this, 35, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getInputMessage (java.lang.String)
	 */
	public ClientObjectWrapper getInputMessage(String id) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 36, which must match postInvoke below. As a String overload, it also handles
			// IdWrongTypeException.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 36, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getInputMessage(id);

		}catch (DataHandlingException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongStateException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 36, as preInvoke.
				container.postInvoke(this, 36, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getOutputMessage (com.ibm.task.api.TKIID)
	 */
	public ClientObjectWrapper getOutputMessage(TKIID tkiid) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tkiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 37, which must match postInvoke below.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 37, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getOutputMessage(tkiid);

		}catch (DataHandlingException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongStateException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 37, as preInvoke.
				container.postInvoke(this, 37, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getOutputMessage (java.lang.String)
	 */
	public ClientObjectWrapper getOutputMessage(String id) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 38, which must match postInvoke below. As a String overload, it also handles
			// IdWrongTypeException.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 38, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getOutputMessage(id);

		}catch (DataHandlingException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongStateException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 38, as preInvoke.
				container.postInvoke(this, 38, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getUISettings (com.ibm.task.api.TKIID)
	 */
	public CustomClientSettings getUISettings(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		CustomClientSettings _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tkiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 39, which must match postInvoke below. The getUISettings overloads declare
			// neither DataHandlingException nor WrongStateException, so those have no catch here
			// and would reach the caller wrapped by the Throwable branch.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 39, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getUISettings(tkiid);

		}catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 39, as preInvoke.
				container.postInvoke(this, 39, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getUISettings (com.ibm.task.api.TKTID)
	 */
	public CustomClientSettings getUISettings(TKTID tktid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		CustomClientSettings _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tktid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 40, which must match postInvoke below. The TKTID overload has the same throws
			// clause as the TKIID one.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 40, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getUISettings(tktid);

		}catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 40, as preInvoke.
				container.postInvoke(this, 40, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getUISettings (java.lang.String)
	 */
	public CustomClientSettings getUISettings(String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		CustomClientSettings _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 41, which must match postInvoke below. Only this getUISettings overload also
			// handles IdWrongTypeException.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 41, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getUISettings(id);

		}catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 41, as preInvoke.
				container.postInvoke(this, 41, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getEscalation (com.ibm.task.api.ESIID)
	 */
	public Escalation getEscalation(ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		Escalation _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = esiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 42, the last in this wrapper, which must match postInvoke below. getEscalation
			// declares neither WrongKindException nor WrongStateException, so it has only four
			// checked catches.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 42, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getEscalation(esiid);

		}catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (NotAuthorizedException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 42, as preInvoke.
				container.postInvoke(this, 42, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}


	/**
	 * Looks up one escalation by its string ID. The catch list mirrors the throws clause. A
	 * checked exception added to the bean method without its own catch here would fall to the
	 * Throwable branch and reach the client wrapped in a RemoteException.
	 */
	public com.ibm.task.api.Escalation getEscalation(java.lang.String escalationID)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.IdWrongTypeException,
					com.ibm.task.api.NotAuthorizedException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		// The support object is taken for this call only and must be handed back in the innermost
		// finally, whatever path the call takes.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.Escalation __result = null;
		try
		{
			// Arguments are collected only when the container reports that authorization needs
			// them; otherwise null goes to preInvoke. The array order must match the bean method's
			// parameter order.
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[1]; ___args[0] = escalationID; }

			// preInvoke returns the bean instance to call. If preInvoke itself throws, the bean
			// method is never reached, but the finally block still runs postInvoke. The number
			// passed here must equal the one passed to postInvoke below, and each of these methods
			// uses a different value.
			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 43, s, ___args)).getEscalation
							(escalationID);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			// The exception is recorded before the rethrow because the finally block runs after
			// this catch. That way postInvoke already finds it on s.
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
			// Any other throwable, such as a runtime exception or an error from the bean, is
			// recorded and then wrapped with its cause, so the remote caller gets a
			// RemoteException. This catch must stay after every narrower type.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// The nested try returns the support object to the container even when postInvoke
			// throws. postInvoke still reads s, so these two calls cannot swap order.
			try
			{
				container.postInvoke(this, 43, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This overload looks up a template by an ESTID object. Unlike the string overload it declares
	 * no IdWrongTypeException, so its catch list has no such branch.
	 */
	public com.ibm.task.api.EscalationTemplate getEscalationTemplate(com.ibm.task.api.ESTID estid)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.NotAuthorizedException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.EscalationTemplate __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[1]; ___args[0] = estid; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 44, s, ___args)).getEscalationTemplate
							(estid);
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 44, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This overload takes the template ID as a string and adds the IdWrongTypeException branch
	 * that the ESTID overload lacks.
	 */
	public com.ibm.task.api.EscalationTemplate getEscalationTemplate(java.lang.String escalationTemplateID)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.IdWrongTypeException,
					com.ibm.task.api.NotAuthorizedException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.EscalationTemplate __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[1]; ___args[0] = escalationTemplateID; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 45, s, ___args)).getEscalationTemplate
							(escalationTemplateID);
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 45, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * The method takes no parameters and declares no checked exceptions of its own, so only the
	 * unchecked branches are present.
	 */
	public com.ibm.task.api.HtmConfiguration getHtmConfiguration()
					throws java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.HtmConfiguration __result = null;
		try
		{
			// When arguments are required, an empty array is passed rather than null, so the
			// container still receives an array for a call without parameters.
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[0]; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 46, s, ___args)).getHtmConfiguration();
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 46, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This is the widest query form. It alone takes a query category and declares
	 * InvalidParameterException.
	 */
	public com.ibm.task.api.QueryResultSet query(int queryCategory, java.lang.String selectWhere, java.lang.Integer maxCount, java.lang.Integer startIndex, java.util.List orderBy)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.InvalidParameterException,
					com.ibm.task.api.InvalidStoredQueryParametersException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			// The primitive category is boxed because the array holds objects. For example,
			// query(2, "w", 10, 0, list) yields {Integer 2, "w", 10, 0, list}. The Integer
			// parameters and the list go in as given, null included.
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[5]; ___args[0] = new Integer(queryCategory); ___args[1] = selectWhere; ___args[2] = maxCount; ___args[3] = startIndex; ___args[4] = orderBy; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 47, s, ___args)).query(queryCategory, selectWhere, maxCount, startIndex, orderBy);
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
		catch (com.ibm.task.api.InvalidStoredQueryParametersException ex)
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
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 47, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This short query form takes only a where clause and a maximum count. Unlike the forms that
	 * take orderBy, its catch list has no InvalidStoredQueryParametersException.
	 */
	public com.ibm.task.api.QueryResultSet query(java.lang.String selectWhere, java.lang.Integer maxCount)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[2]; ___args[0] = selectWhere; ___args[1] = maxCount; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 48, s, ___args)).query
							(selectWhere, maxCount);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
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
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 48, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This form adds a start index to the short one, and its exception set matches the
	 * two-argument query.
	 */
	public com.ibm.task.api.QueryResultSet query(java.lang.String selectWhere, java.lang.Integer maxCount, java.lang.Integer startIndex)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[3]; ___args[0] = selectWhere; ___args[1] = maxCount; ___args[2] = startIndex; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 49, s, ___args)).query
							(selectWhere, maxCount, startIndex);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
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
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 49, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * The four-argument form brings in InvalidStoredQueryParametersException along with the
	 * orderBy list.
	 */
	public com.ibm.task.api.QueryResultSet query(java.lang.String selectWhere, java.lang.Integer maxCount, java.lang.Integer startIndex, java.util.List orderBy)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.InvalidStoredQueryParametersException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[4]; ___args[0] = selectWhere; ___args[1] = maxCount; ___args[2] = startIndex; ___args[3] = orderBy; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 50, s, ___args)).query
							(selectWhere, maxCount, startIndex, orderBy);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.InvalidStoredQueryParametersException ex)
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
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 50, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * This form takes orderBy without a start index. Its argument array therefore has three
	 * entries, with orderBy in the slot that startIndex fills in the three-argument form.
	 */
	public com.ibm.task.api.QueryResultSet query(java.lang.String selectWhere, java.lang.Integer maxCount, java.util.List orderBy)
					throws com.ibm.task.api.IdWrongFormatException,
					com.ibm.task.api.InvalidStoredQueryParametersException,
					com.ibm.task.api.ObjectDoesNotExistException,
					com.ibm.task.api.ParameterNullException,
					com.ibm.task.api.QueryCannotJoinException,
					com.ibm.task.api.QueryInvalidOperandException,
					com.ibm.task.api.QueryInvalidTimestampException,
					com.ibm.task.api.QueryUndefinedParameterException,
					com.ibm.task.api.QueryUnknownColumnException,
					com.ibm.task.api.QueryUnknownOperatorException,
					com.ibm.task.api.QueryUnknownTableException,
					com.ibm.task.api.UnexpectedFailureException,
					java.rmi.RemoteException,
					javax.ejb.EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ___args = null;
		com.ibm.task.api.QueryResultSet __result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)){ ___args = new Object[3]; ___args[0] = selectWhere; ___args[1] = maxCount; ___args[2] = orderBy; }

			__result =
						((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 51, s, ___args)).query
							(selectWhere, maxCount, orderBy);
		}
		catch (com.ibm.task.api.IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.InvalidStoredQueryParametersException ex)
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
		catch (com.ibm.task.api.QueryCannotJoinException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidOperandException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryInvalidTimestampException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUndefinedParameterException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownColumnException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownOperatorException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.task.api.QueryUnknownTableException ex)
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
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 51, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

   /**
    * Runs the five-argument query on the bean under index 52. Every declared checked exception is
    * passed through as is. Anything undeclared reaches the caller as a RemoteException.
    */
   public QueryResultSet query(
         java.lang.String p1,
         java.lang.String p2,
         java.lang.Integer p3,
         java.lang.Integer p4,
         java.util.List p5)
         throws
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidStoredQueryParametersException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.QueryCannotJoinException,
            com.ibm.task.api.QueryInvalidOperandException,
            com.ibm.task.api.QueryInvalidTimestampException,
            com.ibm.task.api.QueryUndefinedParameterException,
            com.ibm.task.api.QueryUnknownColumnException,
            com.ibm.task.api.QueryUnknownOperatorException,
            com.ibm.task.api.QueryUnknownTableException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      // s is taken before the try. If this call fails, neither postInvoke nor
      // putEJSDeployedSupport runs.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // Passed to preInvoke as null unless the check below fills it.
      Object[] o = null;
      QueryResultSet result = null;
      try
      {
         // The argument array is built only when the container asks for it. Otherwise o stays null
         // and preInvoke receives null.
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2,p3,p4,p5};
         }

         // The bean method runs only after preInvoke has returned. The object it returns is cast
         // to the bean class before the call.
         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 52, s, o)).query(p1,p2,p3,p4,p5);
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         // Recording the exception on s before rethrowing it means postInvoke, which runs
         // afterwards in finally, is handed s with that exception on it. The checked exception
         // reaches the caller unchanged.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidStoredQueryParametersException ex)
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
      catch (com.ibm.task.api.QueryCannotJoinException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryInvalidOperandException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryInvalidTimestampException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryUndefinedParameterException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryUnknownColumnException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryUnknownOperatorException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.QueryUnknownTableException ex)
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
         // This handler and the next one do not rethrow. What the caller sees is left to
         // setUncheckedException. If it returns normally, control passes through finally and the
         // method returns result, which is still null.
         s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         // Any other Throwable is recorded on s first, then wrapped with the original as cause.
         // This covers runtime exceptions and errors from the bean. As a result the caller only
         // ever sees a type listed in the throws clause. This handler has to stay last, because
         // Java rejects a catch placed after one for its supertype.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         // The nested finally hands s back to the container even when postInvoke throws.
         // postInvoke must run before the hand-back, since it is given s.
         try
         {
            // Keep this index equal to the one given to preInvoke in this method.
            container.postInvoke(this, 52, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      // Null if the bean returned null.
      return result;
   }

   /**
    * Six-argument query with a TimeZone, under index 53. Only ParameterNullException,
    * UnexpectedFailureException and WorkItemManagerException are passed through as checked
    * exceptions.
    */
   public QueryResultSet query(
         java.lang.String p1,
         java.lang.String p2,
         java.lang.String p3,
         java.lang.Integer p4,
         java.lang.Integer p5,
         java.util.TimeZone p6)
         throws
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            com.ibm.task.api.WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      QueryResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2,p3,p4,p5,p6};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 53, s, o)).query(p1,p2,p3,p4,p5,p6);
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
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
            // Same index as the preInvoke in this method.
            container.postInvoke(this, 53, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * Five-argument query with a TimeZone, under index 54. The exception handling is the same as in
    * the six-argument form.
    */
   public QueryResultSet query(
         java.lang.String p1,
         java.lang.String p2,
         java.lang.String p3,
         java.lang.Integer p4,
         java.util.TimeZone p5)
         throws
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            com.ibm.task.api.WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      QueryResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2,p3,p4,p5};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 54, s, o)).query(p1,p2,p3,p4,p5);
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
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
            // Same index as the preInvoke in this method.
            container.postInvoke(this, 54, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * queryAll on the bean, under index 55. Unlike the query overloads that take a TimeZone, it
    * also passes NotAuthorizedException through.
    */
   public QueryResultSet queryAll(
         java.lang.String p1,
         java.lang.String p2,
         java.lang.String p3,
         java.lang.Integer p4,
         java.lang.Integer p5,
         java.util.TimeZone p6)
         throws
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            com.ibm.task.api.WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      QueryResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2,p3,p4,p5,p6};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 55, s, o)).queryAll(p1,p2,p3,p4,p5,p6);
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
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
            // Same index as the preInvoke in this method.
            container.postInvoke(this, 55, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getUsersInRole for a TKIID, under index 56.
    */
   public StaffResultSet getUsersInRole(
         com.ibm.task.api.TKIID p1,
         int p2)
         throws
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidAssignmentReasonException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WorkItemManagerException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StaffResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // The int is boxed only so it fits in the Object array. The bean itself still receives
            // the primitive p2.
            o = new Object[] {p1,new Integer(p2)};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 56, s, o)).getUsersInRole(p1,p2);
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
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
      catch (com.ibm.task.api.WorkItemManagerException ex)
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
            container.postInvoke(this, 56, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getUsersInRole for a TKTID, under index 57. It declares the same exceptions as the TKIID
    * form.
    */
   public StaffResultSet getUsersInRole(
         com.ibm.task.api.TKTID p1,
         int p2)
         throws
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidAssignmentReasonException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WorkItemManagerException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StaffResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // Boxing is needed only for the argument array, as in the TKIID form.
            o = new Object[] {p1,new Integer(p2)};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 57, s, o)).getUsersInRole(p1,p2);
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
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
      catch (com.ibm.task.api.WorkItemManagerException ex)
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
            container.postInvoke(this, 57, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getUsersInRole for an ID given as a String, under index 58. This form also passes
    * IdWrongTypeException through, which the typed-ID forms do not declare.
    */
   public StaffResultSet getUsersInRole(
         java.lang.String p1,
         int p2)
         throws
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.InvalidAssignmentReasonException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WorkItemManagerException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StaffResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // Boxing is needed only for the argument array.
            o = new Object[] {p1,new Integer(p2)};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 58, s, o)).getUsersInRole(p1,p2);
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
      catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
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
      catch (com.ibm.task.api.WorkItemManagerException ex)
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
            container.postInvoke(this, 58, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * resolveStaffQuery on the bean, under index 59. StaffServiceRuntimeException is handled here
    * as a declared checked exception, so it is passed through rather than wrapped.
    */
   public StaffResultSet resolveStaffQuery(
         java.lang.String p1,
         java.lang.String p2,
         int p3,
         java.util.Map p4)
         throws
            com.ibm.task.api.InvalidParameterException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.StaffServiceRuntimeException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StaffResultSet result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // Only p3 needs boxing. The Map and both strings go into the array as they are.
            o = new Object[] {p1,p2,new Integer(p3),p4};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 59, s, o)).resolveStaffQuery(p1,p2,p3,p4);
      }
      catch (com.ibm.task.api.InvalidParameterException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (com.ibm.task.api.StaffServiceRuntimeException ex)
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
            container.postInvoke(this, 59, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getStoredQuery by an int and a name, under index 60.
    */
   public StoredQuery getStoredQuery(
         int p1,
         java.lang.String p2)
         throws
            com.ibm.task.api.InvalidParameterException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StoredQuery result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            // p1 is boxed only for the argument array.
            o = new Object[] {new Integer(p1),p2};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 60, s, o)).getStoredQuery(p1,p2);
      }
      catch (com.ibm.task.api.InvalidParameterException ex)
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
            container.postInvoke(this, 60, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getStoredQuery by name alone, under index 61. It does not declare NotAuthorizedException.
    */
   public StoredQuery getStoredQuery(
         java.lang.String p1)
         throws
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StoredQuery result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 61, s, o)).getStoredQuery(p1);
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
            container.postInvoke(this, 61, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   /**
    * getStoredQuery by two strings, under index 62. This form does declare NotAuthorizedException
    * and passes it through.
    */
   public StoredQuery getStoredQuery(
         java.lang.String p1,
         java.lang.String p2)
         throws
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] o = null;
      StoredQuery result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this)) {
            o = new Object[] {p1,p2};
         }

         result = ((HumanTaskManagerBean)
            container.preInvoke(this, 62, s, o)).getStoredQuery(p1,p2);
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
            // Same index as the preInvoke in this method.
            container.postInvoke(this, 62, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }
    /**
     * Remote entry that creates and starts a task from a TaskModel. Id 63 names this overload to
     * the container, and preInvoke and postInvoke below must pass the same id.
     */
    public com.ibm.task.api.TKIID createAndStartTask(com.ibm.task.api.TaskModel taskModel, java.lang.String owner, java.lang.String contextId, com.ibm.task.api.ClientObjectWrapper correlationData, com.ibm.task.api.ReplyHandlerWrapper replyHandler) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, java.rmi.RemoteException, EJBException
    {
        // The support object s comes from the container for this call only. The inner finally
        // hands it back on every path out, including when postInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Arguments are copied into an array only when the container says JACC needs them.
               // Otherwise preInvoke receives null. The slots follow the parameter order of the
               // bean method.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[5];
                    args[0] = taskModel;
                    args[1] = owner;
                    args[2] = contextId;
                    args[3] = correlationData;
                    args[4] = replyHandler;
               }
               // preInvoke runs inside the try and supplies the bean instance. If it throws, the
               // catches below still classify the exception and postInvoke still runs.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 63, s, args);
               returnValue = egbean.createAndStartTask(taskModel, owner, contextId, correlationData, replyHandler);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked on s and rethrown unchanged,
               // so the remote caller sees the bean's own exception type.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TaskDeploymentException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TELValidationException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // The nested try lets putEJSDeployedSupport run even when postInvoke itself throws.
               try
               {
                    container.postInvoke(this, 63, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Overload that names the task by interface and operation name instead of a TaskModel, with
     * container id 64. Unlike the TaskModel form, it declares InvalidApplicationStateException,
     * the SCA service exceptions, WrongKindException and WrongStateException. It does not declare
     * IdWrongTypeException, TaskDeploymentException or TELValidationException.
     */
    public com.ibm.task.api.TKIID createAndStartTask(java.lang.String interfaceName, java.lang.String operationName, com.ibm.task.api.ClientObjectWrapper correlationData, com.ibm.task.api.ReplyHandlerWrapper replyHandler) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Same rule as the other methods: the array is built only for JACC, with four slots
               // in parameter order.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = interfaceName;
                    args[1] = operationName;
                    args[2] = correlationData;
                    args[3] = replyHandler;
               }
               // Id 64 here must match the id given to postInvoke in this method's finally block.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 64, s, args);
               returnValue = egbean.createAndStartTask(interfaceName, operationName, correlationData, replyHandler);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Declared checked exceptions are rethrown as they are, after being marked as
               // checked on s.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidApplicationStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // postInvoke runs on success and on every exception path, and the support object is
               // returned even if postInvoke fails.
               try
               {
                    container.postInvoke(this, 64, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Creates and starts a task as a sub-task of the parent given as a TKIID, with container id
     * 65. Unlike the top-level forms, it takes no reply handler and forwards none. It adds
     * SubTasksNotSupportedException and IdWrongFormatException to the declared exceptions.
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel taskModel, java.lang.String owner, com.ibm.task.api.TKIID parentId, com.ibm.task.api.ClientObjectWrapper correlationData) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Four slots in parameter order, filled only when JACC needs the arguments.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = taskModel;
                    args[1] = owner;
                    args[2] = parentId;
                    args[3] = correlationData;
               }
               // Id 65 is shared with the postInvoke call below.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 65, s, args);
               returnValue = egbean.createAndStartTaskAsSubTask(taskModel, owner, parentId, correlationData);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked and rethrown unchanged.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongFormatException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SubTasksNotSupportedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TaskDeploymentException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TELValidationException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // The nested finally returns s to the container even if postInvoke throws.
               try
               {
                    container.postInvoke(this, 65, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Same as the TKIID sub-task form, but the parent id is a String, with container id 66. It
     * also declares IdWrongTypeException. Java picks between the two overloads by the static type
     * of parentId, so a bare null literal in that position does not compile without a cast.
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel taskModel, java.lang.String owner, java.lang.String parentId, com.ibm.task.api.ClientObjectWrapper correlationData) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.plugins.TaskDeploymentException, com.ibm.task.plugins.TELValidationException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // The String parent id goes into slot 2, the same slot as in the TKIID overload.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = taskModel;
                    args[1] = owner;
                    args[2] = parentId;
                    args[3] = correlationData;
               }
               // Id 66 is shared with the postInvoke call below.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 66, s, args);
               returnValue = egbean.createAndStartTaskAsSubTask(taskModel, owner, parentId, correlationData);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked and rethrown unchanged.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongFormatException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SubTasksNotSupportedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TaskDeploymentException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.plugins.TELValidationException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // s is given back to the container even when postInvoke throws.
               try
               {
                    container.postInvoke(this, 66, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Sub-task form that names the task by interface and operation, with the parent as a TKIID and
     * container id 67. Its declared exceptions add InvalidApplicationStateException and drop
     * TaskDeploymentException and TELValidationException, compared with the TaskModel sub-task
     * forms.
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(java.lang.String interfaceName, java.lang.String operationName, com.ibm.task.api.TKIID parentId, com.ibm.task.api.ClientObjectWrapper correlationData) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Four slots in parameter order, filled only when JACC needs the arguments.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = interfaceName;
                    args[1] = operationName;
                    args[2] = parentId;
                    args[3] = correlationData;
               }
               // Id 67 is shared with the postInvoke call below.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 67, s, args);
               returnValue = egbean.createAndStartTaskAsSubTask(interfaceName, operationName, parentId, correlationData);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked and rethrown unchanged.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongFormatException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidApplicationStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SubTasksNotSupportedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // The nested finally returns s even if postInvoke throws.
               try
               {
                    container.postInvoke(this, 67, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    } 
    
    /**
     * Sub-task form with interface and operation names and a String parent id, container id 68. It
     * declares IdWrongTypeException in addition to the exceptions of the TKIID form. A null
     * literal for parentId matches both this method and the TKIID overload, so a caller must cast
     * it to pick one.
     */
    public com.ibm.task.api.TKIID createAndStartTaskAsSubTask(java.lang.String interfaceName, java.lang.String operationName, java.lang.String parentId, com.ibm.task.api.ClientObjectWrapper correlationData) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object[] args = null;
          com.ibm.task.api.TKIID returnValue = null;
          try
          {
               // Four slots in parameter order, filled only when JACC needs the arguments.
               if (container.doesJaccNeedsEJBArguments(this)){
                    args=new Object[4];
                    args[0] = interfaceName;
                    args[1] = operationName;
                    args[2] = parentId;
                    args[3] = correlationData;
               }
               // Id 68 is shared with the postInvoke call below.
               HumanTaskManagerBean egbean = (HumanTaskManagerBean)container.preInvoke(this, 68, s, args);
               returnValue = egbean.createAndStartTaskAsSubTask(interfaceName, operationName, parentId, correlationData);
          }
         catch(com.ibm.task.api.AdministratorCannotBeResolvedException ex)
          {
               // Each declared checked exception is marked as checked and rethrown unchanged.
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ApplicationVetoException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.CannotCreateWorkItemException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongFormatException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.IdWrongTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidApplicationStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.InvalidLengthException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.NotAuthorizedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ObjectDoesNotExistException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.ParameterNullException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceAccessFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SCAServiceResultErrorException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.SubTasksNotSupportedException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongKindException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongMessageTypeException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.WrongStateException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(com.ibm.task.api.UnexpectedFailureException ex)
          {
               s.setCheckedException(ex);
               throw ex;
          }
         catch(java.rmi.RemoteException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(javax.ejb.EJBException ex)
          {
               s.setUncheckedException(ex);
          }
         catch(Throwable ex)
          {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
          }
          finally
          {
               // s goes back to the container even if postInvoke throws.
               try
               {
                    container.postInvoke(this, 68, s); 
               }
               finally
               {
                    container.putEJSDeployedSupport(s);
               }
          }
          return returnValue;
    }
    //---------------------------------------------------------------------
    // Remote interface method(s)
    //---------------------------------------------------------------------
    
    public TKIID
    createTask(TaskModel arg0,String arg1,String arg2)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.UnexpectedFailureException,
    com.ibm.task.plugins.TaskDeploymentException,
    com.ibm.task.plugins.TELValidationException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        // The support object is taken before the try so that the finally block always has one to
        // pass to postInvoke and putEJSDeployedSupport. It belongs to this one call and must not
        // be kept after it is returned.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKIID _EJS_result = null;
        try {
            // The argument array is built only when the container asks for the bean arguments
            // under JACC. Otherwise preInvoke receives null, so code behind preInvoke must handle
            // a null argument array.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slots follow the parameter order of the bean method, so arg0 goes in slot 0.
                callArgs = new Object[3];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
                callArgs[2] = arg2;
            }
            // The number 69 identifies this method to the container. It must be the same number
            // passed to postInvoke below, and no other method in this class uses it.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 69, s, callArgs);
            _EJS_result = beanRef.createTask(arg0,arg1,arg2);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            // Each declared checked exception is recorded on s before it is rethrown unchanged.
            // That lets postInvoke, which runs in the finally block with the same s, see how the
            // call ended.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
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
        catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TELValidationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // This catches every other failure, including runtime exceptions and errors. It is
            // recorded as unchecked and rethrown as a RemoteException that keeps the original as
            // its cause, which fits the remote interface's throws clause. It must stay the last
            // catch, because any catch placed after it would be unreachable and rejected by the
            // compiler.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // The nested finally returns s to the container even when postInvoke itself throws.
            try {
                container.postInvoke(this, 69, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Same sequence as the three-argument createTask, with a ClientObjectWrapper as the fourth
     * argument. This overload also passes WrongMessageTypeException through unchanged.
     */
    public TKIID
    createTask(TaskModel arg0,String arg1,String arg2,com.ibm.task.api.ClientObjectWrapper arg3)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.WrongMessageTypeException,
    com.ibm.task.api.UnexpectedFailureException,
    com.ibm.task.plugins.TaskDeploymentException,
    com.ibm.task.plugins.TELValidationException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKIID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, one per parameter in declaration order.
                callArgs = new Object[4];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
                callArgs[2] = arg2;
                callArgs[3] = arg3;
            }
            // Number 70 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 70, s, callArgs);
            _EJS_result = beanRef.createTask(arg0,arg1,arg2,arg3);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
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
        catch (com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TELValidationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 70, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * This overload takes two strings instead of a TaskModel. Its set of passed-through checked
     * exceptions differs from the TaskModel overloads: it adds InvalidApplicationStateException,
     * WrongKindException and WrongStateException, and drops IdWrongTypeException and the plugin
     * exceptions.
     */
    public TKIID
    createTask(String arg0,String arg1)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.InvalidApplicationStateException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.WrongKindException,
    com.ibm.task.api.WrongStateException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKIID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[2];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
            }
            // Number 71 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 71, s, callArgs);
            _EJS_result = beanRef.createTask(arg0,arg1);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex) {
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
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 71, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Same as the two-string createTask, with a ClientObjectWrapper as the third argument, and the
     * same exceptions passed through.
     */
    public TKIID
    createTask(String arg0,String arg1,com.ibm.task.api.ClientObjectWrapper arg2)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.InvalidApplicationStateException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.WrongKindException,
    com.ibm.task.api.WrongStateException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKIID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[3];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
                callArgs[2] = arg2;
            }
            // Number 72 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 72, s, callArgs);
            _EJS_result = beanRef.createTask(arg0,arg1,arg2);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex) {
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
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 72, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Returns a TKTID rather than a TKIID. The exceptions passed through are those of the
     * TaskModel createTask, minus CannotCreateWorkItemException and IdWrongTypeException.
     */
    public TKTID
    createTaskTemplate(TaskModel arg0,String arg1)
     throws 
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.InvalidLengthException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.UnexpectedFailureException,
    com.ibm.task.plugins.TaskDeploymentException,
    com.ibm.task.plugins.TELValidationException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TKTID _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[2];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
            }
            // Number 73 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 73, s, callArgs);
            _EJS_result = beanRef.createTaskTemplate(arg0,arg1);
    
        } 
        catch (com.ibm.task.api.ApplicationVetoException ex) {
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
        catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.plugins.TELValidationException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 73, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Forwards claim with a TimeZone as the third argument. Only three checked exceptions are
     * passed through, including WorkItemManagerException, which no other method here declares.
     */
    public Task
    claim(String arg0,String arg1,java.util.TimeZone arg2)
     throws 
    com.ibm.task.api.CannotCreateWorkItemException,
    com.ibm.task.api.WorkItemManagerException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        Task _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[3];
                callArgs[0] = arg0;
                callArgs[1] = arg1;
                callArgs[2] = arg2;
            }
            // Number 74 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 74, s, callArgs);
            _EJS_result = beanRef.claim(arg0,arg1,arg2);
    
        } 
        catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 74, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Lookup by typed id. Unlike the String overload below, IdWrongTypeException is not declared
     * here.
     */
    public Task
    getTask(TKIID arg0)
     throws 
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        Task _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = arg0;
            }
            // Number 75 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 75, s, callArgs);
            _EJS_result = beanRef.getTask(arg0);
    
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
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 75, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Lookup by id given as a String. This overload also passes through IdWrongTypeException.
     */
    public Task
    getTask(String arg0)
     throws 
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        Task _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = arg0;
            }
            // Number 76 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 76, s, callArgs);
            _EJS_result = beanRef.getTask(arg0);
    
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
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
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 76, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Template lookup by typed id. Its exception set matches getTask(TKIID).
     */
    public TaskTemplate
    getTaskTemplate(TKTID arg0)
     throws 
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TaskTemplate _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = arg0;
            }
            // Number 77 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 77, s, callArgs);
            _EJS_result = beanRef.getTaskTemplate(arg0);
    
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
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 77, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
    
    /**
     * Template lookup by id given as a String. Like getTask(String), it also passes through
     * IdWrongTypeException.
     */
    public TaskTemplate
    getTaskTemplate(String arg0)
     throws 
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.UnexpectedFailureException,
    java.rmi.RemoteException,
    javax.ejb.EJBException
    {

        


        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object callArgs[] = null;
        TaskTemplate _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = arg0;
            }
            // Number 78 pairs with the postInvoke call in this method's finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean)  container.preInvoke(this, 78, s, callArgs);
            _EJS_result = beanRef.getTaskTemplate(arg0);
    
        } 
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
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
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 78, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

  /**
   * Delegates queryTaskTemplates to the bean. The nine task API exceptions reach the caller as the
   * same instances. Any other non-remote Throwable reaches the caller wrapped in a
   * RemoteException.
   */
  public TaskTemplate[] queryTaskTemplates(java.lang.String whereClause, java.lang.String requiredInformation, java.lang.Integer maxResults, java.util.TimeZone timeZone) throws IdWrongFormatException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    // Taken before the try so the finally block can always return it through
    // putEJSDeployedSupport, whatever path the call takes.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, so the array is built only when
    // needed.
    java.lang.Object[] __p = null; 
    // Starts as null. It is returned after the finally block and is only set if the bean call
    // completes.
    TaskTemplate[] __r = null; 
    try{

      // The argument array keeps the parameter order of the method: whereClause,
      // requiredInformation, maxResults, timeZone. Keep this order if parameters change.
      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[4];
        __p[0] = whereClause;
        __p[1] = requiredInformation;
        __p[2] = maxResults;
        __p[3] = timeZone;
      }

      // The bean instance comes only from preInvoke, so the delegate call must follow it. If
      // preInvoke throws, no bean method runs, but postInvoke and the release still run.
      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 79, __s, __p);
      __r = __EJB.queryTaskTemplates(whereClause, requiredInformation, maxResults, timeZone);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      // The checked exception is recorded on __s before postInvoke sees it, then rethrown
      // unchanged so the caller gets the declared type.
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryCannotJoinException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryInvalidOperandException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryInvalidTimestampException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryUndefinedParameterException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryUnknownColumnException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryUnknownOperatorException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryUnknownTableException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      // The nested try/finally makes putEJSDeployedSupport run even when postInvoke itself throws.
      try {
        // Uses the same number as the preInvoke call above. The two must stay paired.
        container.postInvoke(this, 79, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * Delegates getAllWorkItems for an ESIID. It follows the same call and exception pattern as
   * queryTaskTemplates, with its own set of checked exceptions.
   */
  public WorkItem[] getAllWorkItems(com.ibm.task.api.ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      // A one-element array holding the single argument.
      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = esiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 80, __s, __p);
      __r = __EJB.getAllWorkItems(esiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 80, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * TKIID overload of getAllWorkItems. Its checked exceptions are the same as the ESIID overload.
   */
  public WorkItem[] getAllWorkItems(com.ibm.task.api.TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = tkiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 81, __s, __p);
      __r = __EJB.getAllWorkItems(tkiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 81, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * String overload of getAllWorkItems. This overload also passes IdWrongTypeException through
   * unchanged, along with the exceptions the typed overloads declare.
   */
  public WorkItem[] getAllWorkItems(java.lang.String secondLevelId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = secondLevelId;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 82, __s, __p);
      __r = __EJB.getAllWorkItems(secondLevelId);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.IdWrongTypeException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 82, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * Delegates getWorkItems for an ESIID. Its exceptions match getAllWorkItems(ESIID).
   */
  public WorkItem[] getWorkItems(com.ibm.task.api.ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = esiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 83, __s, __p);
      __r = __EJB.getWorkItems(esiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 83, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * TKIID overload of getWorkItems.
   */
  public WorkItem[] getWorkItems(com.ibm.task.api.TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = tkiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 84, __s, __p);
      __r = __EJB.getWorkItems(tkiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 84, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * String overload of getWorkItems. Like the other String overloads, it also passes
   * IdWrongTypeException through.
   */
  public WorkItem[] getWorkItems(java.lang.String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = id;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 85, __s, __p);
      __r = __EJB.getWorkItems(id);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.IdWrongTypeException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 85, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * Delegates getAvailableActions for an ESIID. This method does not declare
   * WorkItemManagerException, so only four checked types are passed through unchanged.
   */
  public int[] getAvailableActions(com.ibm.task.api.ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    // Starts as null. The int array from the bean is returned as is.
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = esiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 86, __s, __p);
      __r = __EJB.getAvailableActions(esiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 86, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * ESTID overload of getAvailableActions.
   */
  public int[] getAvailableActions(com.ibm.task.api.ESTID estid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = estid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 87, __s, __p);
      __r = __EJB.getAvailableActions(estid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 87, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * TKIID overload of getAvailableActions.
   */
  public int[] getAvailableActions(com.ibm.task.api.TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = tkiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 88, __s, __p);
      __r = __EJB.getAvailableActions(tkiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 88, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * TKTID overload of getAvailableActions.
   */
  public int[] getAvailableActions(com.ibm.task.api.TKTID tktid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = tktid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 89, __s, __p);
      __r = __EJB.getAvailableActions(tktid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 89, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * String overload of getAvailableActions. It adds IdWrongTypeException to the four checked types
   * the typed overloads declare.
   */
  public int[] getAvailableActions(java.lang.String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = id;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 90, __s, __p);
      __r = __EJB.getAvailableActions(id);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.IdWrongTypeException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 90, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    // Reached only if no catch block threw. The value is null unless the bean call completed.
    return __r;
  }

    /**
     * Forwards getCustomProperty for an ESIID. The value 91 must be the same in the preInvoke and
     * postInvoke calls. Each overload has its own value, and the getCustomProperty overloads use
     * 91 through 95.
     */
    public java.lang.String getCustomProperty(com.ibm.task.api.ESIID esiid, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Obtained before the try so the finally block can always hand it back with
        // putEJSDeployedSupport. If this call itself throws, nothing has been taken, so nothing is
        // handed back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise preInvoke
            // receives null for the arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                // Slots follow the parameter order: index 0 holds the id and index 1 the property
                // name.
                _jacc_arguments[0] = esiid;
                _jacc_arguments[1] = propertyName;
            }
            // preInvoke runs before the bean is called, and its result is cast to
            // HumanTaskManagerBean. A failed cast is a runtime exception, so it lands in the
            // Throwable catch and reaches the caller as a RemoteException.
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 91, s, _jacc_arguments)).getCustomProperty(esiid, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // The checked exception is recorded on s before it is rethrown unchanged. That way
            // postInvoke in the finally block sees it, and the caller still gets the bean's own
            // exception type.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // This catch must stay last, because Java rejects a catch that follows one for its
            // supertype. Anything not caught above, including runtime exceptions from the bean, is
            // recorded as unchecked. It is then wrapped in a RemoteException with the original as
            // its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on every path, both normal return and exception. It must receive the
            // same value that was given to preInvoke.
            try {
                container.postInvoke(this, 91, s);
            } finally {
                // The nested finally hands s back to the container even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * ESTID overload of getCustomProperty. It has the same flow as the ESIID one but uses 92 for
     * both preInvoke and postInvoke.
     */
    public java.lang.String getCustomProperty(com.ibm.task.api.ESTID estid, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                // Index 0 holds the ESTID and index 1 the property name.
                _jacc_arguments[0] = estid;
                _jacc_arguments[1] = propertyName;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 92, s, _jacc_arguments)).getCustomProperty(estid, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 92, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * TKIID overload, which uses 93. It also declares WrongKindException and WrongStateException,
     * and each gets its own recording and rethrowing catch.
     */
    public java.lang.String getCustomProperty(com.ibm.task.api.TKIID tkiid, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = tkiid;
                _jacc_arguments[1] = propertyName;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 93, s, _jacc_arguments)).getCustomProperty(tkiid, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // Recorded and rethrown like the other checked exceptions, so it does not fall through
            // to the Throwable wrapper.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 93, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * TKTID overload of getCustomProperty, which uses 94 in both container calls.
     */
    public java.lang.String getCustomProperty(com.ibm.task.api.TKTID tktid, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = tktid;
                _jacc_arguments[1] = propertyName;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 94, s, _jacc_arguments)).getCustomProperty(tktid, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 94, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * Overload taking the id as a plain String, which uses 95. It is the only getCustomProperty
     * overload that also declares IdWrongTypeException, and that exception has its own catch
     * below.
     */
    public java.lang.String getCustomProperty(java.lang.String id, java.lang.String propertyName) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = id;
                _jacc_arguments[1] = propertyName;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 95, s, _jacc_arguments)).getCustomProperty(id, propertyName);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // Recorded and rethrown unchanged, so the caller sees IdWrongTypeException rather than
            // a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 95, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * The getDocumentation overloads use 96 through 100, one value per id type. In each of them
     * the locale fills the second argument slot.
     */
    public java.lang.String getDocumentation(com.ibm.task.api.ESIID esiid, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = esiid;
                // The locale goes into slot 1, after the id, matching the parameter order.
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 96, s, _jacc_arguments)).getDocumentation(esiid, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 96, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * ESTID overload of getDocumentation, which uses 97 in both container calls.
     */
    public java.lang.String getDocumentation(com.ibm.task.api.ESTID estid, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = estid;
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 97, s, _jacc_arguments)).getDocumentation(estid, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 97, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * TKIID overload of getDocumentation, which uses 98. Unlike the TKIID getCustomProperty, it
     * declares no WrongKindException or WrongStateException, so it has no catches for them.
     */
    public java.lang.String getDocumentation(com.ibm.task.api.TKIID tkiid, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = tkiid;
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 98, s, _jacc_arguments)).getDocumentation(tkiid, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 98, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * TKTID overload of getDocumentation, which uses 99 in both container calls.
     */
    public java.lang.String getDocumentation(com.ibm.task.api.TKTID tktid, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = tktid;
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 99, s, _jacc_arguments)).getDocumentation(tktid, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 99, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * String id overload of getDocumentation, which uses 100. Like the String getCustomProperty,
     * it adds IdWrongTypeException to the rethrown checked exceptions.
     */
    public java.lang.String getDocumentation(java.lang.String id, java.util.Locale locale) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = id;
                _jacc_arguments[1] = locale;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 100, s, _jacc_arguments)).getDocumentation(id, locale);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 100, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * Uses 101 and is the only method here with three arguments. Its checked exceptions are
     * ParameterNullException, ObjectDoesNotExistException and UnexpectedFailureException.
     */
    public java.lang.String getMessageTextOfException(java.util.Locale locale, java.lang.String messageKey, java.lang.Object [] variableValues) throws com.ibm.task.api.ParameterNullException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots hold the three parameters in order: locale, message key, then the
                // variable values.
                _jacc_arguments = new Object[3];
                _jacc_arguments[0] = locale;
                _jacc_arguments[1] = messageKey;
                // The caller's array reference is placed in the slot directly, and no copy is made
                // in this method.
                _jacc_arguments[2] = variableValues;
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 101, s, _jacc_arguments)).getMessageTextOfException(locale, messageKey, variableValues);
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 101, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }


    /**
     * Uses 102 and takes no parameters. Its only checked exceptions are WorkItemManagerException
     * and UnexpectedFailureException.
     */
    public java.lang.String[] getStoredQueryNames() throws com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] _jacc_arguments = null;
        // Declared as a String array to match the bean method's return type. It starts as null
        // like the other results.
        java.lang.String [] _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // When the container asks for arguments it gets an empty array rather than null.
                // The array length always equals the parameter count, here 0.
                _jacc_arguments = new Object[0];
            }
            _EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 102, s, _jacc_arguments)).getStoredQueryNames();
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 102, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }
    /**
     * Returns the bean's stored query names for a query type. This uses id 103.
     */
    public String[] getStoredQueryNames(int arg_queryType) throws InvalidParameterException, UnexpectedFailureException, RemoteException, EJBException
    {
        // s carries this call's state from preInvoke, through the handlers, to postInvoke. It is
        // taken from the container here and handed back in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        String[] result = (String[]) null;
        try {
            // Arguments are packed into args only when the container reports that the JACC check
            // needs them; otherwise preInvoke gets null. For example, queryType 2 becomes args =
            // {Integer 2}. The int is boxed because args holds objects.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(arg_queryType);
            }
            // preInvoke returns the bean instance to call, cast to HumanTaskManagerBean. It sits
            // inside the try, so a failure in preInvoke goes through the same handlers and the
            // same postInvoke as a failure in the bean.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 103, s, args)).getStoredQueryNames(arg_queryType);
        }
        catch (InvalidParameterException ex) {
            // Declared checked exceptions are recorded on s and then rethrown unchanged, so the
            // caller gets the exact type the bean threw. Every checked handler in this class
            // follows this rule.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // This handler does not rethrow, unlike the checked handlers above. Unless
            // setUncheckedException ends the call itself, control runs through the finally block
            // and the method returns result, which is still null. The same holds for the
            // EJBException handler below and for every method in this class.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Any other Throwable, runtime exceptions and errors included, is recorded on s and
            // then wrapped in a RemoteException with the original as its cause. The caller
            // therefore only ever sees the declared types.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // postInvoke runs on every exit path, including after a rethrown checked exception
                // or a wrapped Throwable. If the id here differs from the one passed to preInvoke,
                // the container pairs the wrong method.
                container.postInvoke(this, 103, s);
            }
            finally {
                // This sits in a nested finally so that s goes back to the container even when
                // postInvoke throws. s is released once per call and must not be used after this
                // line.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Overload keyed by user id, using id 104. It has a different id from the int overload, so the
     * container can tell the two apart even though they share a name.
     */
    public String[] getStoredQueryNames(String arg_userId) throws NotAuthorizedException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        String[] result = (String[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The user id goes into args as given; a null is passed on as null.
                args[0] = arg_userId;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 104, s, args)).getStoredQueryNames(arg_userId);
        }
        catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 104, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Transfers work items named by ESIID, using id 105. The bean's List is returned as is.
     */
    public List bulkTransferWorkItem(ESIID[] arg_IDs, int arg_option, String arg_newOwner, String arg_reason) throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                // The whole id array is one element of args, not one element per id. Four
                // parameters always give an array of length 4.
                args[0] = arg_IDs;
                // Only arg_option needs boxing; newOwner and reason go in as given, null included.
                args[1] = new Integer(arg_option);
                args[2] = arg_newOwner;
                args[3] = arg_reason;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 105, s, args)).bulkTransferWorkItem(arg_IDs, arg_option, arg_newOwner, arg_reason);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 105, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * TKIID overload of the bulk transfer, using id 106. It declares the same checked exceptions
     * as the ESIID overload.
     */
    public List bulkTransferWorkItem(TKIID[] arg_IDs, int arg_option, String arg_newOwner, String arg_reason) throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = arg_IDs;
                args[1] = new Integer(arg_option);
                args[2] = arg_newOwner;
                args[3] = arg_reason;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 106, s, args)).bulkTransferWorkItem(arg_IDs, arg_option, arg_newOwner, arg_reason);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 106, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * String overload of the bulk transfer, using id 107. Of the three bulkTransferWorkItem
     * overloads, this is the one that declares IdWrongTypeException.
     */
    public List bulkTransferWorkItem(String[] arg_IDs, int arg_option, String arg_newOwner, String arg_reason) throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = arg_IDs;
                args[1] = new Integer(arg_option);
                args[2] = arg_newOwner;
                args[3] = arg_reason;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 107, s, args)).bulkTransferWorkItem(arg_IDs, arg_option, arg_newOwner, arg_reason);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 107, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Cancels claims for TKIID ids, using id 108.
     */
    public List cancelClaim(TKIID[] arg_IDs) throws IdWrongFormatException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_IDs;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 108, s, args)).cancelClaim(arg_IDs);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 108, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Cancels claims for ids given as strings, using id 109. This overload adds
     * IdWrongTypeException.
     */
    public List cancelClaim(String[] arg_ActivityInstanceIDs) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_ActivityInstanceIDs;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 109, s, args)).cancelClaim(arg_ActivityInstanceIDs);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 109, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Claims tasks named by TKIID, using id 110. CannotCreateWorkItemException is passed through
     * like the other checked types.
     */
    public List claim(TKIID[] arg_IDs) throws CannotCreateWorkItemException, IdWrongFormatException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_IDs;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 110, s, args)).claim(arg_IDs);
        }
        catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 110, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Claims tasks named by string ids, using id 111. This overload adds IdWrongTypeException to
     * the TKIID overload's list.
     */
    public List claim(String[] arg_ActivityInstanceID) throws CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_ActivityInstanceID;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 111, s, args)).claim(arg_ActivityInstanceID);
        }
        catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 111, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Completes tasks named by TKIID, using id 112.
     */
    public List complete(TKIID[] arg_IDs) throws IdWrongFormatException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_IDs;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 112, s, args)).complete(arg_IDs);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 112, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Completes tasks named by string ids, using id 113. The parameter name has no arg_ prefix,
     * and it is both the value put in args and the value passed to the bean.
     */
    public List complete(String[] ActivityInstanceID) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = ActivityInstanceID;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 113, s, args)).complete(ActivityInstanceID);
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 113, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Lists binary custom property names for one ESIID, using id 114. A single id, not an array,
     * goes into args.
     */
    public List getBinaryCustomPropertyNames(ESIID arg_ESIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_ESIID;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 114, s, args)).getBinaryCustomPropertyNames(arg_ESIID);
        }
        catch (IdWrongFormatException ex) {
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
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 114, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Lists binary custom property names for one TKIID, using id 115. Its checked exceptions match
     * the ESIID overload.
     */
    public List getBinaryCustomPropertyNames(TKIID arg_TKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg_TKIID;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 115, s, args)).getBinaryCustomPropertyNames(arg_TKIID);
        }
        catch (IdWrongFormatException ex) {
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
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 115, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /**
     * Returns the bean's list of binary custom property names for the given String id. It declares
     * IdWrongTypeException like the other String overloads. Its method number is 116.
     */
    public List getBinaryCustomPropertyNames(java.lang.String arg0) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Taken before the try so that the finally block always has an instance to hand back. If
        // this call throws, nothing has been taken and nothing needs returning.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the call's arguments, so preInvoke receives null on the
        // common path.
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            // The argument array is built only when the container needs the arguments for an
            // authorization check. Any new parameter must be copied in here in declaration order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 116 identifies this method to the container and must equal the number passed to
            // postInvoke below. Reusing another method's number would make the container treat the
            // call as that method.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 116, s, args);
            result = beanRef.getBinaryCustomPropertyNames(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            // Recording the exception on s before rethrowing lets postInvoke, which receives s,
            // know how the call ended.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // This catch must stay after the specific catches. Anything not declared by the
            // interface, such as a RuntimeException or Error from the bean, ends here.
            s.setUncheckedException(ex);
            // The original throwable is kept as the cause, so remote callers see only a declared
            // type but can still reach the underlying failure.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every path, including after a checked exception has been
            // rethrown, so each preInvoke is always matched.
            try
            {
                container.postInvoke(this, 116, s);
            }
            finally
            {
                // The nested finally hands s back even when postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // Starts as null, and the bean's list is returned exactly as the bean produced it.
        return result;
    } // getBinaryCustomPropertyNames
    
    /**
     * Overload for ESIID. It has its own method number, 117, distinct from the String, ESTID,
     * TKIID and TKTID forms.
     */
    public List getCustomProperties(com.ibm.task.api.ESIID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 117 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 117, s, args);
            result = beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 117, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * Overload for ESTID, method number 118.
     */
    public List getCustomProperties(com.ibm.task.api.ESTID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 118 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 118, s, args);
            result = beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 118, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * Overload for TKIID, method number 119.
     */
    public List getCustomProperties(com.ibm.task.api.TKIID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 119 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 119, s, args);
            result = beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 119, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * Overload for TKTID, method number 120.
     */
    public List getCustomProperties(com.ibm.task.api.TKTID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 120 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 120, s, args);
            result = beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 120, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * The String form also declares IdWrongTypeException, which the typed-ID overloads do not. The
     * text is passed to the bean as is, and the bean decides its kind. This method's number is
     * 121.
     */
    public List getCustomProperties(java.lang.String arg0) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 121 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 121, s, args);
            result = beanRef.getCustomProperties(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 121, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomProperties
    
    /**
     * Overload for ESIID, method number 122. It declares the same checked exceptions as
     * getCustomProperties(ESIID), listed in a different order.
     */
    public List getCustomPropertyNames(com.ibm.task.api.ESIID arg0) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 122 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 122, s, args);
            result = beanRef.getCustomPropertyNames(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 122, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * Overload for ESTID, method number 123.
     */
    public List getCustomPropertyNames(com.ibm.task.api.ESTID arg0) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 123 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 123, s, args);
            result = beanRef.getCustomPropertyNames(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 123, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * Overload for TKIID, method number 124.
     */
    public List getCustomPropertyNames(com.ibm.task.api.TKIID arg0) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 124 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 124, s, args);
            result = beanRef.getCustomPropertyNames(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 124, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * Overload for TKTID, method number 125.
     */
    public List getCustomPropertyNames(com.ibm.task.api.TKTID arg0) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 125 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 125, s, args);
            result = beanRef.getCustomPropertyNames(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 125, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * String form, method number 126. Like the other String overloads, it adds
     * IdWrongTypeException to the declared exceptions.
     */
    public List getCustomPropertyNames(java.lang.String arg0) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 126 must match the postInvoke call for this overload.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 126, s, args);
            result = beanRef.getCustomPropertyNames(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 126, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } // getCustomPropertyNames
    
    /**
     * Takes only a TKIID. Besides the usual ID and authorization exceptions, it passes
     * WrongKindException and WrongStateException through unchanged, so callers can tell those
     * outcomes apart. Its method number is 127.
     */
    public List getFaultNames(com.ibm.task.api.TKIID arg0) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        List result = null;
        try
        {
            
            if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new java.lang.Object[1];
                    args[0] = arg0;
            }
            // 127 must match the postInvoke call below. It is the highest number used in this
            // wrapper, so a new method must not reuse 116 to 127.
            com.ibm.task.framework.HumanTaskManagerBean beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 127, s, args);
            result = beanRef.getFaultNames(arg0);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 127, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public List getFaultNames(String ssid) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
      // One support object per call, taken here and handed back in the inner finally, so every
      // path out of the method releases it.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      // Declared outside the try so it can still be returned after the finally block has run.
      Object result = null ;
      try {
         // Arguments are packed only when the container reports that JACC needs them. Otherwise
         // preInvoke gets null, so nothing it does may rely on a non-null array.
         if (container.doesJaccNeedsEJBArguments(this)) {
           args = new Object[] {ssid};
         }
         // preInvoke supplies the bean instance that serves this one call. Each method in this
         // class passes its own number, from 128 for getFaultNames up to 138 for
         // cancelClaim(String), and repeats it in its postInvoke.
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 128, s, args);
         // The bean reference comes from preInvoke; if preInvoke throws, this call is skipped but
         // postInvoke and the release of s still run.
         result = beanRef.getFaultNames(ssid);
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
      } catch (WrongKindException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (WrongStateException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             // postInvoke runs on every path: after a normal return, after a rethrown checked
             // exception and after the wrap below. It gets the same number that was passed to
             // preInvoke, 128 in this method.
             container.postInvoke(this, 128, s);
         } finally {
             // Nested finally so the support object taken at the start of the call goes back to
             // the container even when postInvoke itself throws; s is not touched after this line.
             container.putEJSDeployedSupport(s);
         }
      }
      // result keeps its null start value unless the bean call returned, and the cast lets null
      // through unchanged.
      return (List) result;
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public List getSubTaskIDs(TKIID ptiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      Object result = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           args = new Object[] {ptiid};
         }
         // The two getSubTaskIDs overloads use different numbers, 129 here and 130 for the String
         // form, and each repeats its own number in postInvoke.
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 129, s, args);
         result = beanRef.getSubTaskIDs(ptiid);
      } catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 129, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
      return (List) result;
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public List getSubTaskIDs(String wsid) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      Object result = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           args = new Object[] {wsid};
         }
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 130, s, args);
         result = beanRef.getSubTaskIDs(wsid);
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
      } catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 130, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
      return (List) result;
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public List getSubstitutes() throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      Object result = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           // With no parameters the argument array is empty, not null, whenever the container asks
           // for arguments.
           args = new Object[] {};
         }
         // 131 for the no-argument form, 132 for the overload that takes a user name.
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 131, s, args);
         result = beanRef.getSubstitutes();
      } catch (StaffServiceCannotAccessVMMException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (StaffServiceSubstitutionNotEnabledException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (StaffServiceRuntimeException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (UserDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 131, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
      return (List) result;
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public List getSubstitutes( String user) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      Object result = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           args = new Object[] {user};
         }
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 132, s, args);
         result = beanRef.getSubstitutes( user);
      } catch (NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (ParameterNullException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (StaffServiceCannotAccessVMMException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (StaffServiceSubstitutionNotEnabledException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (StaffServiceRuntimeException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (UserDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 132, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
      return (List) result;
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public List transferWorkItem( ESIID[] esiids,  int action,  String targetUser,  String reason) throws IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      Object result = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           // The int action is boxed because the argument array holds objects only. The array
           // keeps the parameter order: ids, action, target user, reason.
           args = new Object[] {esiids, new Integer( action), targetUser, reason};
         }
         // The three transferWorkItem overloads differ only in the id array type and use 133, 134
         // and 135.
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 133, s, args);
         result = beanRef.transferWorkItem( esiids,  action,  targetUser,  reason);
      } catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (InvalidAssignmentReasonException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (InvalidLengthException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (ParameterNullException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (WorkItemNotFoundException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 133, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
      return (List) result;
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public List transferWorkItem( TKIID[] tkiids,  int action,  String targetUser,  String reason) throws IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      Object result = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           // Same packing as the ESIID form; only the id array type changes.
           args = new Object[] {tkiids, new Integer( action), targetUser, reason};
         }
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 134, s, args);
         result = beanRef.transferWorkItem( tkiids,  action,  targetUser,  reason);
      } catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (InvalidAssignmentReasonException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (InvalidLengthException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (ParameterNullException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (WorkItemNotFoundException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 134, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
      return (List) result;
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public List transferWorkItem( String[] ssids,  int action,  String targetUser,  String reason) throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      Object result = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           // Same packing again; this String form alone also declares IdWrongTypeException.
           args = new Object[] {ssids, new Integer( action), targetUser, reason};
         }
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 135, s, args);
         result = beanRef.transferWorkItem( ssids,  action,  targetUser,  reason);
      } catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongTypeException ex) {
         // IdWrongTypeException is caught only in the String-id overload, in line with its throws
         // clause.
         s.setCheckedException(ex);
         throw ex;
      } catch (InvalidAssignmentReasonException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (InvalidLengthException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (ParameterNullException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (WorkItemNotFoundException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 135, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
      return (List) result;
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public void cancelClaim( TKIID tkiid) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
      // Void methods keep no result variable, but otherwise follow the same order: take s, pack
      // arguments, preInvoke, call, postInvoke, release s.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           args = new Object[] {tkiid};
         }
         // The three cancelClaim overloads use 136, 137 and 138.
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 136, s, args);
         beanRef.cancelClaim( tkiid);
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
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 136, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public void cancelClaim( TKIID tkiid,  boolean ignoreSubtasks) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           // The boolean flag is boxed for the same reason as the int action in transferWorkItem,
           // and it follows the id in the array.
           args = new Object[] {tkiid, new Boolean( ignoreSubtasks)};
         }
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 137, s, args);
         beanRef.cancelClaim( tkiid,  ignoreSubtasks);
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
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 137, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }
   // This method is implemented as part of the 
   // "remote" interface the of an enterprise bean.
   public void cancelClaim( String ssid) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HumanTaskManagerBean beanRef = null;
      Object[] args = null ;
      try {
         if (container.doesJaccNeedsEJBArguments(this)) {
           args = new Object[] {ssid};
         }
         beanRef = (HumanTaskManagerBean) container.preInvoke(this, 138, s, args);
         beanRef.cancelClaim( ssid);
      } catch (ApplicationVetoException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (IdWrongTypeException ex) {
         // Only the String-id form of cancelClaim lists IdWrongTypeException among the exceptions
         // it passes through.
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
      } catch (RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (EJBException ex) {
         s.setUncheckedException(ex);
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
             container.postInvoke(this, 138, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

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
            container.getEJSDeployedSupport(this);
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
            container.getEJSDeployedSupport(this);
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
            container.getEJSDeployedSupport(this);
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
            container.getEJSDeployedSupport(this);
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
            container.getEJSDeployedSupport(this);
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
            container.getEJSDeployedSupport(this);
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
            container.getEJSDeployedSupport(this);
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
            container.getEJSDeployedSupport(this);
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

    /**
     * Forwards completeWithFollowOnTask to the bean. Each wrapper in this class has the same
     * shape: borrow a support object, run preInvoke, call the bean, record any exception on the
     * support object, then run postInvoke and return the support object. A change to that sequence
     * in one method should be made in all of them.
     */
    public void completeWithFollowOnTask (String taskId, String followOnTaskId, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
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
        // This is taken outside the try, so the finally below always has a support object to
        // return. It is borrowed from the container and must go back through putEJSDeployedSupport
        // on every path.
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        // This stays null unless the container asks for the arguments. In that case preInvoke
        // receives null rather than an empty array.
        Object[] args = null;

        try
        {
            // The argument array is built only when this returns true, so a call that does not
            // need the arguments allocates nothing. The check runs inside the try, so a failure
            // here is handled by the catch blocks below and postInvoke still runs.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array length equals the parameter count, and the slots follow parameter
                // order. Adding, removing or reordering a parameter means changing this block too,
                // or the container sees mismatched values.
                args = new Object[3];
                args[0] = taskId;
                args[1] = followOnTaskId;
                args[2] = input;
            }

            // preInvoke returns Object, hence the cast. The value 147 must match the one passed to
            // postInvoke below. Each wrapper method has its own value, from 147 to 152 in this
            // class, so a copied method must get a new one.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 147, support, args);
            // The bean method returns nothing, so on success control falls straight through to the
            // finally block.
            _EJB.completeWithFollowOnTask (taskId, followOnTaskId, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            // Each declared exception is marked as checked on the support object and then rethrown
            // unchanged, so the caller gets the bean's own exception type. The catch list mirrors
            // the throws clause. A new declared exception on the bean method needs a matching
            // block here, or it falls into the Throwable branch and reaches the caller wrapped in
            // a RemoteException.
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException and EJBException are recorded as unchecked, unlike the application
            // exceptions above, even though RemoteException is a checked type in Java.
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // This branch must stay last. Placed above the specific catches, it would make them
            // unreachable and the class would not compile. Anything not caught above, including
            // runtime exceptions and errors from preInvoke or the bean, is recorded as unchecked.
            // It reaches the caller as a RemoteException that keeps the original as its cause.
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on success and on every exception path, even when preInvoke itself
            // threw. It is always paired with the preInvoke above.
            try
            {
                container.postInvoke(this, 147, support);
            }
            finally
            {
                // The inner finally makes sure the support object is returned even if postInvoke
                // throws. Without it, one failing postInvoke would keep the support object from
                // ever going back to the container.
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * This overload identifies the task by a TKIID and the follow-on task by a TaskModel plus an
     * application name. Unlike the String-id overloads, it does not declare IdWrongTypeException.
     * Like the other TaskModel overload, it declares TaskDeploymentException and
     * TELValidationException rather than the SCA service exceptions.
     */
    public void completeWithNewFollowOnTask (com.ibm.task.api.TKIID taskId, com.ibm.task.api.TaskModel taskModel, String applicationName, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.ParameterNullException,
                    TaskDeploymentException,
                    TELValidationException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are four slots, in parameter order: id, model, application name, input.
                args = new Object[4];
                args[0] = taskId;
                args[1] = taskModel;
                args[2] = applicationName;
                args[3] = input;
            }

            // The value 148 belongs to this overload only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 148, support, args);
            _EJB.completeWithNewFollowOnTask (taskId, taskModel, applicationName, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            // TaskDeploymentException and TELValidationException come from the plugins package but
            // are handled exactly like the task API exceptions.
            support.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 148, the same value as preInvoke above.
                container.postInvoke(this, 148, support);
            }
            finally
            {
                // The support object is returned here whether or not postInvoke succeeded.
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * This overload identifies the task by a TKIID and the follow-on task by a template name and
     * namespace. It declares InvalidApplicationStateException and the two SCA service exceptions
     * instead of the deployment and validation exceptions of the TaskModel variants. It does not
     * declare IdWrongTypeException.
     */
    public void completeWithNewFollowOnTask (com.ibm.task.api.TKIID taskId, String templateName, String templateNamespace, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.InvalidApplicationStateException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.SCAServiceAccessFailureException,
                    com.ibm.task.api.SCAServiceResultErrorException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are four slots, in parameter order: id, template name, template namespace,
                // input.
                args = new Object[4];
                args[0] = taskId;
                args[1] = templateName;
                args[2] = templateNamespace;
                args[3] = input;
            }

            // The value 149 belongs to this overload only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 149, support, args);
            _EJB.completeWithNewFollowOnTask (taskId, templateName, templateNamespace, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 149, the same value as preInvoke above.
                container.postInvoke(this, 149, support);
            }
            finally
            {
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * This overload is the String-id counterpart of the TKIID and TaskModel variant. Because the
     * id arrives as a string, it also declares IdWrongTypeException alongside
     * IdWrongFormatException.
     */
    public void completeWithNewFollowOnTask (String taskId, com.ibm.task.api.TaskModel taskModel, String applicationName, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.ParameterNullException,
                    TaskDeploymentException,
                    TELValidationException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The slot order matches the TKIID variant, with the string id in slot 0.
                args = new Object[4];
                args[0] = taskId;
                args[1] = taskModel;
                args[2] = applicationName;
                args[3] = input;
            }

            // The value 150 belongs to this overload only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 150, support, args);
            _EJB.completeWithNewFollowOnTask (taskId, taskModel, applicationName, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 150, the same value as preInvoke above.
                container.postInvoke(this, 150, support);
            }
            finally
            {
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * This overload is the String-id counterpart of the template variant. It has the widest throws
     * clause in the class: both id exceptions, InvalidApplicationStateException,
     * ParameterNullException and the SCA service exceptions.
     */
    public void completeWithNewFollowOnTask (String taskId, String templateName, String templateNamespace, ClientObjectWrapper input) throws
                    com.ibm.task.api.AdministratorCannotBeResolvedException,
                    com.ibm.task.api.ApplicationVetoException,
                    com.ibm.task.api.CannotCreateWorkItemException,
                    com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.FollowOnTasksNotSupportedException,
                    com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.InvalidApplicationStateException,
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.SCAServiceAccessFailureException,
                    com.ibm.task.api.SCAServiceResultErrorException,
                    com.ibm.task.api.WrongKindException,
                    com.ibm.task.api.WrongMessageTypeException,
                    com.ibm.task.api.WrongStateException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are four slots, in parameter order: id, template name, template namespace,
                // input.
                args = new Object[4];
                args[0] = taskId;
                args[1] = templateName;
                args[2] = templateNamespace;
                args[3] = input;
            }

            // The value 151 belongs to this overload only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 151, support, args);
            _EJB.completeWithNewFollowOnTask (taskId, templateName, templateNamespace, input);
        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 151, the same value as preInvoke above.
                container.postInvoke(this, 151, support);
            }
            finally
            {
                this.container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Forwards createStoredQuery to the bean. threshold is a boxed Integer, and both it and
     * timeZone are passed on as given, null included. No check is made here, so any null handling
     * is the bean's.
     */
    public void createStoredQuery (String name, String selectClause, String whereClause, String orderByClause, Integer threshold, java.util.TimeZone timeZone) throws
                    com.ibm.task.api.InvalidLengthException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.StoredQueryNameNotUniqueException,
                    com.ibm.task.api.UnexpectedFailureException,
                    java.rmi.RemoteException,
                    javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // There are six slots in parameter order. threshold goes in as the Integer object,
                // not an unboxed int, so a null threshold cannot fail here.
                args = new Object[6];
                args[0] = name;
                args[1] = selectClause;
                args[2] = whereClause;
                args[3] = orderByClause;
                args[4] = threshold;
                args[5] = timeZone;
            }

            // The value 152 belongs to this method only and is repeated in postInvoke below.
            HumanTaskManagerBean _EJB = (HumanTaskManagerBean) container.preInvoke(this, 152, support, args);
            _EJB.createStoredQuery (name, selectClause, whereClause, orderByClause, threshold, timeZone);
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.StoredQueryNameNotUniqueException ex)
        {
            // StoredQueryNameNotUniqueException is specific to this method. It is rethrown like
            // the others so the caller can tell a duplicate name apart from other failures.
            support.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            support.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            support.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This must use 152, the same value as preInvoke above.
                container.postInvoke(this, 152, support);
            }
            finally
            {
                // The support object is returned here on every path, including when postInvoke
                // throws.
                this.container.putEJSDeployedSupport(support);
            }
        }
    }
  /**
   * Forwards to the bean's createStoredQuery under method index 153. Each checked exception in the
   * throws clause is recorded on s and then rethrown to the caller unchanged.
   */
  public void createStoredQuery(java.lang.String name, java.lang.String description, java.lang.String language, java.lang.String queryText,
                                Integer maxRows, java.util.TimeZone timeZone, java.util.List parameters, java.lang.String owner)
    throws InvalidLengthException, InvalidParameterException,
    ParameterNullException, StoredQueryNameNotUniqueException,
    UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

    // s is obtained before the try block, so the finally block only ever returns an object that
    // was actually handed out. Every path through this method gives it back.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // This stays null unless the container asks for the call arguments, and in that case preInvoke
    // receives null.
    Object[] args = null;

    try {
      // The argument array is built only when JACC authorization needs the call arguments. It
      // copies references in the method's parameter order, so slot i holds parameter i.
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[8];
        args[0] = name;
        args[1] = description;
        args[2] = language;
        args[3] = queryText;
        args[4] = maxRows;
        args[5] = timeZone;
        args[6] = parameters;
        args[7] = owner;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 153, s, args)).createStoredQuery
      (name, description, language, queryText, maxRows, timeZone, parameters, owner);
    } catch (InvalidLengthException ex) {
      // The exception is recorded as checked before it is rethrown, so postInvoke sees it as an
      // application exception. The caller gets the same exception object.
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidParameterException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (StoredQueryNameNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Anything not caught above is recorded as unchecked and reaches the caller as a
      // RemoteException with the original as its cause. This includes RuntimeException and Error
      // thrown by preInvoke or the bean.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      // postInvoke runs on every path: normal return, rethrow of a checked exception, or wrapping
      // of an unchecked one.
      try {
        // This uses the same method index as the preInvoke call in this method. The two numbers
        // must be changed together.
        container.postInvoke(this, 153, s);
      } finally {
        // The inner finally returns s to the container even when postInvoke itself throws.
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Overload that also takes a tag, using method index 154. Unlike the eight-argument form, it
   * also declares NotAuthorizedException.
   */
  public void createStoredQuery(java.lang.String name, java.lang.String
                                description, java.lang.String language, java.lang.String queryText, java.lang.String tag,
                                Integer maxRows, java.util.TimeZone timeZone, java.util.List parameters,
                                java.lang.String owner) throws InvalidLengthException,
    InvalidParameterException, NotAuthorizedException, ParameterNullException, StoredQueryNameNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Nine slots, one per parameter.
        args = new Object[9];
        args[0] = name;
        args[1] = description;
        args[2] = language;
        args[3] = queryText;
        // tag takes slot 4, so maxRows, timeZone, parameters and owner each sit one slot later
        // than in the eight-argument overload.
        args[4] = tag;
        args[5] = maxRows;
        args[6] = timeZone;
        args[7] = parameters;
        args[8] = owner;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 154, s, args)).createStoredQuery
      (name, description, language, queryText, tag, maxRows, timeZone, parameters, owner);
    } catch (InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidParameterException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (StoredQueryNameNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 154 must match the preInvoke call above.
        container.postInvoke(this, 154, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards createWorkItem for an ESIID under method index 155. The exception handling follows
   * the same pattern as createStoredQuery.
   */
  public void createWorkItem(ESIID iid, int state, java.lang.String
                             uniqueWorkItemIdentification) throws ApplicationVetoException,
    EverybodyWorkItemException,
    GroupWorkItemException, IdWrongFormatException,
    InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
    UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
    TaskDelegationNotSupportedException,
    WorkItemManagerException, WrongKindException,
    WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = iid;
        // The int state is boxed into an Integer because the argument array holds only objects.
        args[1] = new Integer(state);
        args[2] = uniqueWorkItemIdentification;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 155, s, args)).createWorkItem
      (iid, state, uniqueWorkItemIdentification);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (GroupWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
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
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 155 must match the preInvoke call above.
        container.postInvoke(this, 155, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * TKIID overload under method index 156. It is identical to the ESIID form apart from the id
   * type and the index.
   */
  public void createWorkItem(TKIID iid, int state, java.lang.String
                             uniqueWorkItemIdentification) throws ApplicationVetoException,
    EverybodyWorkItemException,
    GroupWorkItemException, IdWrongFormatException,
    InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
    UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
    TaskDelegationNotSupportedException,
    WorkItemManagerException, WrongKindException,
    WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = iid;
        // The state is boxed for the object array, as in the other createWorkItem overloads.
        args[1] = new Integer(state);
        args[2] = uniqueWorkItemIdentification;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 156, s, args)).createWorkItem
      (iid, state, uniqueWorkItemIdentification);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (GroupWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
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
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 156 must match the preInvoke call above.
        container.postInvoke(this, 156, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Overload that names the task by a string, under method index 157. Unlike the id-typed
   * overloads, it also declares IdWrongTypeException.
   */
  public void createWorkItem(java.lang.String taskName, int state, java.lang.String
                             uniqueWorkItemIdentification) throws ApplicationVetoException,
    EverybodyWorkItemException,
    GroupWorkItemException, IdWrongFormatException,
    IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
    NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
    ParameterNullException, TaskDelegationNotSupportedException,
    WorkItemManagerException, WrongKindException,
    WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = taskName;
        // Slot 0 holds the task name here rather than an id object.
        args[1] = new Integer(state);
        args[2] = uniqueWorkItemIdentification;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 157, s, args)).createWorkItem
      (taskName, state, uniqueWorkItemIdentification);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (GroupWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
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
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 157 must match the preInvoke call above.
        container.postInvoke(this, 157, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Deletes a task by TKIID under method index 158.
   */
  public void delete(TKIID taskId) throws ApplicationVetoException,
    IdWrongFormatException, IsNotTopLevelTaskException, NotAuthorizedException,
    WrongKindException, WrongStateException, UnexpectedFailureException,
    java.rmi.RemoteException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // A single slot holds the task id.
        args = new Object[1];
        args[0] = taskId;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 158, s, args)).delete(taskId);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IsNotTopLevelTaskException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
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
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 158 must match the preInvoke call above.
        container.postInvoke(this, 158, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Deletes a template by TKTID under method index 159. The deleteInstances flag is passed through
   * to the bean unchanged.
   */
  public void delete(TKTID templateId, boolean deleteInstances) throws ApplicationVetoException,
    ChildTaskInstanceActiveException, IdWrongFormatException, IsNotAdHocException,
    NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException,
    WrongKindException, WrongStateException, UnexpectedFailureException,
    java.rmi.RemoteException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[2];
        args[0] = templateId;
        // The boolean flag is boxed into a Boolean for the object argument array.
        args[1] = new Boolean(deleteInstances);
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 159, s, args)).delete(templateId, deleteInstances);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ChildTaskInstanceActiveException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IsNotAdHocException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RunningInstancesException ex) {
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
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 159 must match the preInvoke call above.
        container.postInvoke(this, 159, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Deletes a task named by string id under method index 160. Beyond the TKIID overload, it also
   * declares ChildTaskInstanceActiveException and IdWrongTypeException.
   */
  public void delete(java.lang.String taskId) throws ApplicationVetoException,
    ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException,
    IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException,
    WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        // Slot 0 holds the string id as passed, with no conversion.
        args[0] = taskId;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 160, s, args)).delete(taskId);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ChildTaskInstanceActiveException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IsNotTopLevelTaskException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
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
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 160 must match the preInvoke call above.
        container.postInvoke(this, 160, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

    /**
     * Resumes the task given by a TKIID. This method passes 167 to both preInvoke and postInvoke.
     * If the number changes, it must change in both places.
     */
    public void resume (com.ibm.task.api.TKIID arg0)
                    throws
                          ApplicationVetoException,
                          IdWrongFormatException,
                          NotAuthorizedException,
                          ObjectDoesNotExistException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        // Obtained before the try block, so the finally block always has a non-null support object
        // to pass to postInvoke and hand back. If this call throws, nothing has been borrowed and
        // none of the cleanup runs.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        // Stays null unless the container reports that JACC needs the EJB arguments. The array is
        // built only when that check is true, and otherwise preInvoke receives null.
        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
            
                // Arguments go into the array in parameter order, and the array length equals the
                // parameter count.
                _EJS_s[0] = arg0;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 167, s, _EJS_s)).resume(arg0);
        }
        catch (ApplicationVetoException ex)
        {
            // Each declared checked exception is recorded on the support object before it is
            // rethrown. The caller receives the same exception object with its declared type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any other throwable, including runtime exceptions and errors from the bean, is
            // recorded as unchecked. It is then rethrown as a RemoteException that carries the
            // original as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested finally returns the support object to the container even when postInvoke
            // itself throws.
            try
            {
                // Runs on every path out of the try block, after a checked or unchecked exception
                // has been recorded, so postInvoke sees that outcome. The id matches the one given
                // to preInvoke above.
                container.postInvoke(this, 167, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Resumes the task given by a string id, using id 168 for preInvoke and postInvoke. Unlike the
     * TKIID overload, this one can also raise IdWrongTypeException, which is recorded and rethrown
     * like the other checked exceptions.
     */
    public void resume (String arg0)
                    throws
                          ApplicationVetoException,
                          IdWrongFormatException,
                          IdWrongTypeException,
                          NotAuthorizedException,
                          ObjectDoesNotExistException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        // Left null when JACC does not need the arguments, as in every method of this wrapper.
        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
            
                _EJS_s[0] = arg0;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 168, s, _EJS_s)).resume(arg0);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 168 as the preInvoke call in this method.
                container.postInvoke(this, 168, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Passes the absence flag to the bean, using id 169 for preInvoke and postInvoke. Its declared
     * failures come from the staff service and user lookup rather than task state.
     */
    public void setAbsence (boolean arg0)
                    throws
                          StaffServiceCannotAccessVMMException,
                          StaffServiceSubstitutionNotEnabledException,
                          StaffServiceRuntimeException,
                          UserDoesNotExistException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
            
                // The boolean is boxed because the argument array holds only objects. true and
                // false are both packed; nothing is skipped.
                _EJS_s[0] = new Boolean(arg0);
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 169, s, _EJS_s)).setAbsence(arg0);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 169 as the preInvoke call in this method.
                container.postInvoke(this, 169, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a work item for an ESIID, using id 164. The three deleteWorkItem overloads differ
     * only in the type of the first argument and in the id. ESIID uses 164, TKIID uses 165 and
     * String uses 166. Only the String overload also declares IdWrongTypeException.
     */
    public void deleteWorkItem (com.ibm.task.api.ESIID arg0, int arg1, String arg2)
                    throws
                          ApplicationVetoException,
                          EverybodyWorkItemException,
                          GroupWorkItemException,
                          IdWrongFormatException,
                          InvalidAssignmentReasonException,
                          InvalidLengthException,
                          LastAdminWorkItemException,
                          NotAuthorizedException,
                          WorkItemDoesNotExistException,
                          ObjectDoesNotExistException,
                          ParameterNullException,
                          TaskDelegationNotSupportedException,
                          WorkItemManagerException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots for the three parameters.
                _EJS_s = new Object[3];
            
                _EJS_s[0] = arg0;
                // The int is boxed as an Integer so it fits the object array. Its value is kept as
                // given, including zero and negative numbers.
                _EJS_s[1] = new Integer(arg1);
                _EJS_s[2] = arg2;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 164, s, _EJS_s)).deleteWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (LastAdminWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDelegationNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 164 as the preInvoke call in this method.
                container.postInvoke(this, 164, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String overload of deleteWorkItem, using id 166. It adds IdWrongTypeException, which the
     * ESIID and TKIID overloads do not declare.
     */
    public void deleteWorkItem (String arg0, int arg1, String arg2)
                    throws
                          ApplicationVetoException,
                          EverybodyWorkItemException,
                          GroupWorkItemException,
                          IdWrongFormatException,
                          IdWrongTypeException,
                          InvalidAssignmentReasonException,
                          InvalidLengthException,
                          LastAdminWorkItemException,
                          NotAuthorizedException,
                          WorkItemDoesNotExistException,
                          ObjectDoesNotExistException,
                          ParameterNullException,
                          TaskDelegationNotSupportedException,
                          WorkItemManagerException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[3];
            
                _EJS_s[0] = arg0;
                // The int argument is boxed in the middle slot, keeping the parameter order.
                _EJS_s[1] = new Integer(arg1);
                _EJS_s[2] = arg2;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 166, s, _EJS_s)).deleteWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (LastAdminWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDelegationNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 166 as the preInvoke call in this method.
                container.postInvoke(this, 166, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * TKIID overload of deleteWorkItem, using id 165. Its exception list matches the ESIID
     * overload.
     */
    public void deleteWorkItem (com.ibm.task.api.TKIID arg0, int arg1, String arg2)
                    throws
                          ApplicationVetoException,
                          EverybodyWorkItemException,
                          GroupWorkItemException,
                          IdWrongFormatException,
                          InvalidAssignmentReasonException,
                          InvalidLengthException,
                          LastAdminWorkItemException,
                          NotAuthorizedException,
                          WorkItemDoesNotExistException,
                          ObjectDoesNotExistException,
                          ParameterNullException,
                          TaskDelegationNotSupportedException,
                          WorkItemManagerException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[3];
            
                _EJS_s[0] = arg0;
                // The int argument is boxed in the middle slot, keeping the parameter order.
                _EJS_s[1] = new Integer(arg1);
                _EJS_s[2] = arg2;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 165, s, _EJS_s)).deleteWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (GroupWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (LastAdminWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDelegationNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 165 as the preInvoke call in this method.
                container.postInvoke(this, 165, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes by string id with a boolean flag, using id 161. It declares the widest set of
     * task-state exceptions in this class, including ChildTaskInstanceActiveException,
     * IsNotAdHocException and RunningInstancesException.
     */
    public void delete (String arg0, boolean arg1)
                    throws
                          ApplicationVetoException,
                          ChildTaskInstanceActiveException,
                          IdWrongFormatException,
                          IdWrongTypeException,
                          IsNotAdHocException,
                          NotAuthorizedException,
                          ObjectDoesNotExistException,
                          RunningInstancesException,
                          WrongKindException,
                          WrongStateException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the string id, then the boxed flag.
                _EJS_s = new Object[2];
            
                _EJS_s[0] = arg0;
                // The boolean is boxed so it fits the object array.
                _EJS_s[1] = new Boolean(arg1);
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 161, s, _EJS_s)).delete(arg0, arg1);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ChildTaskInstanceActiveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IsNotAdHocException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RunningInstancesException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 161 as the preInvoke call in this method.
                container.postInvoke(this, 161, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a stored query by a single string, using id 162. Only three checked exceptions are
     * declared, so only those three are rethrown unchanged. Anything else becomes a
     * RemoteException.
     */
    public void deleteStoredQuery (String arg0)
                    throws
                          NotAuthorizedException,
                          ParameterNullException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_s = new Object[1];
            
                _EJS_s[0] = arg0;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 162, s, _EJS_s)).deleteStoredQuery(arg0);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 162 as the preInvoke call in this method.
                container.postInvoke(this, 162, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Two-string overload of deleteStoredQuery, using id 163 rather than the 162 of the
     * one-argument form.
     */
    public void deleteStoredQuery (String arg0, String arg1)
                    throws
                          NotAuthorizedException,
                          ParameterNullException,
                          UnexpectedFailureException,
                          RemoteException, EJBException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);


        Object [] _EJS_s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, one for each string, in parameter order.
                _EJS_s = new Object[2];
            
                _EJS_s[0] = arg0;
                _EJS_s[1] = arg1;
            }
    
            ((HumanTaskManagerBean)container.preInvoke(this, 163, s, _EJS_s)).deleteStoredQuery(arg0, arg1);
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same id 163 as the preInvoke call in this method.
                container.postInvoke(this, 163, s);
            }
             finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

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

    /**
     * Remote entry for setOutputMessage with a TKIID. Method id 179 names this method to the
     * container and must be the same in preInvoke and postInvoke.
     */
    @Override
    public void setOutputMessage(TKIID taskId, ClientObjectWrapper outputMessage) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The support object is taken from the container for this one call and must go back
        // through putEJSDeployedSupport on every path, including failures.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments; otherwise preInvoke gets null. preInvoke returns the bean
            // instance, which is cast and called with the same arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = (new Object[]{taskId, outputMessage});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 179, _EJS_s, _EJS_args)).setOutputMessage(taskId, outputMessage);
        } catch (DataHandlingException ex) {
            // Each declared exception is recorded as checked on the support object before
            // postInvoke runs, then rethrown unchanged so the remote caller gets the exact
            // declared type.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // A RemoteException is marked unchecked, unlike the declared business exceptions
            // above, so postInvoke sees it as a different kind of outcome.
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            // EJBException is a RuntimeException, so this catch has to stay ahead of the Throwable
            // catch or it would be wrapped instead.
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other throwable, such as a runtime exception or an Error from the bean, is
            // recorded as unchecked. It reaches the caller as a RemoteException that keeps the
            // original as its cause.
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs in finally, so the container closes the call it opened in preInvoke
            // whether the bean returned or threw.
            try {
                container.postInvoke(this, 179, _EJS_s);
            } finally {
                // The nested finally hands the support object back even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Same call with the task id as a String, under method id 180. This form also declares
     * IdWrongTypeException, which the TKIID form does not.
     */
    @Override
    public void setOutputMessage(String taskId, ClientObjectWrapper outputMessage) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = (new Object[]{taskId, outputMessage});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 180, _EJS_s, _EJS_args)).setOutputMessage(taskId, outputMessage);
        } catch (DataHandlingException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Only the String-id form records and rethrows this exception; the TKIID form at id
            // 179 has no such branch.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Id 180 must match the preInvoke call above, or the container would close a
                // different method's call.
                container.postInvoke(this, 180, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets the substitutes for the named user under method id 181. The user name comes first in
     * the JACC argument array, as in the parameter list.
     */
    @Override
    public void setSubstitutes(String userName, List substitutes) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = (new Object[]{userName, substitutes});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 181, _EJS_s, _EJS_args)).setSubstitutes(userName, substitutes);
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceCannotAccessVMMException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceSubstitutionNotEnabledException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceRuntimeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SubstituteDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 181, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets substitutes without naming a user, under method id 182. The list is the only argument
     * passed on to the bean.
     */
    @Override
    public void setSubstitutes(List substitutes) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array, since this form takes only the list.
                _EJS_args = (new Object[]{substitutes});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 182, _EJS_s, _EJS_args)).setSubstitutes(substitutes);
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceCannotAccessVMMException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceSubstitutionNotEnabledException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (StaffServiceRuntimeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SubstituteDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Id 182 must match the preInvoke call above so the right method's call is closed.
                container.postInvoke(this, 182, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Starts a task given by TKIID under method id 183. The reply handler goes to the bean
     * unchanged and is part of the JACC argument array.
     */
    @Override
    public void startTask(TKIID taskId, ClientObjectWrapper input, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array order, task id then input then reply handler, follows the parameter
                // order.
                _EJS_args = (new Object[]{taskId, input, replyHandler});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 183, _EJS_s, _EJS_args)).startTask(taskId, input, replyHandler);
        } catch (AdministratorCannotBeResolvedException ex) {
            // This method declares more exceptions than the setters, and each needs its own
            // checked branch. A declared type without a branch would fall to the Throwable catch
            // and reach the caller wrapped in a RemoteException.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 183, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * String-id form of startTask under method id 184. It adds IdWrongTypeException to the
     * declared set of the TKIID form.
     */
    @Override
    public void startTask(String taskId, ClientObjectWrapper input, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_args = (new Object[]{taskId, input, replyHandler});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 184, _EJS_s, _EJS_args)).startTask(taskId, input, replyHandler);
        } catch (AdministratorCannotBeResolvedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // This is the extra branch that the TKIID form at id 183 does not have.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Id 184 must match the preInvoke call above.
                container.postInvoke(this, 184, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Starts a task as the subtask of a parent task under method id 185, with both given by TKIID.
     * It declares SubTasksNotSupportedException and InvalidApplicationStateException, which plain
     * startTask does not.
     */
    @Override
    public void startTaskAsSubTask(TKIID subTaskId, TKIID parentTaskId, ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The subtask id comes before the parent id, as in the parameter list and the bean
                // call.
                _EJS_args = (new Object[]{subTaskId, parentTaskId, input});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 185, _EJS_s, _EJS_args)).startTaskAsSubTask(subTaskId, parentTaskId, input);
        } catch (AdministratorCannotBeResolvedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidApplicationStateException ex) {
            // One of the two exceptions declared only by the subtask forms, recorded as checked
            // like the rest.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SubTasksNotSupportedException ex) {
            // The other subtask-only exception, recorded as checked and rethrown unchanged.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 185, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * String-id form of startTaskAsSubTask under method id 186. It also declares
     * IdWrongTypeException; both ids are Strings here.
     */
    @Override
    public void startTaskAsSubTask(String subTaskId, String parentTaskId, ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // As in the TKIID form, the subtask id precedes the parent id in the array.
                _EJS_args = (new Object[]{subTaskId, parentTaskId, input});
            }
            ((HumanTaskManagerBean) container.preInvoke(this, 186, _EJS_s, _EJS_args)).startTaskAsSubTask(subTaskId, parentTaskId, input);
        } catch (AdministratorCannotBeResolvedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ApplicationVetoException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Present only in the String-id subtask form, matching its throws clause.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidApplicationStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceAccessFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (SubTasksNotSupportedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Id 186 must match the preInvoke call above. Every method in this class has its
                // own id, from 179 to 186.
                container.postInvoke(this, 186, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 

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
  /**
   * Forwards suspend(String, String) to the bean under container control, using invocation number
   * 197 for both preInvoke and postInvoke.
   */
  public void suspend(String paramString1, String paramString2)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    // Obtained before the try block so the finally clause only hands back an object that was
    // actually obtained. If this call throws, nothing reaches the bean and nothing is returned.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    // Stays null unless the container asks for the arguments, so the array is only built when it
    // is needed.
    Object[] arrayOfObject = (Object[])null;
    try
    {
      // The arguments go to the container in parameter order. The array length must match the
      // parameter count of this method.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramString1;
        arrayOfObject[1] = paramString2;
      }
      // The number given to preInvoke must be the same one given to postInvoke below. Each method
      // in this class uses its own number, from 197 to 205, so copying a method means changing
      // both calls.
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 197, localEJSDeployedSupport, arrayOfObject);
      // Runs only if preInvoke returned without throwing. The finally clause still runs postInvoke
      // either way.
      localHumanTaskManagerBean.suspend(paramString1, paramString2);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      // Each declared checked exception is recorded on the support object and then rethrown
      // unchanged, so the caller gets the exact type listed in the throws clause.
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      // Placed ahead of the Throwable clause, so a RemoteException reaches setUncheckedException
      // as itself rather than wrapped in a new RemoteException.
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      // Placed ahead of the Throwable clause for the same reason as the RemoteException clause
      // above.
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      // Any other throwable, including runtime exceptions and errors, is recorded as unchecked and
      // then wrapped with the original as its cause. This is needed because the method may only
      // throw what its throws clause lists.
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      // The nested try makes sure putEJSDeployedSupport runs even if postInvoke throws. The
      // support object must not be used after it is put back.
      try
      {
        this.container.postInvoke(this, 197, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Same as suspend(String, String), except the second argument is a Calendar. Uses invocation
   * number 198.
   */
  public void suspend(String paramString, Calendar paramCalendar)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The Calendar goes into the array as the same reference, without copying.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramString;
        arrayOfObject[1] = paramCalendar;
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 198, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspend(paramString, paramCalendar);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 198, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards suspendAndCancelClaim with a TKIID, an int and a boolean, using invocation number
   * 199. Unlike the String overloads, IdWrongTypeException is not declared here.
   * InvalidParameterException is declared instead of ParameterNullException.
   */
  public void suspendAndCancelClaim(TKIID paramTKIID, int paramInt, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramTKIID;
        // The argument array holds objects, so the int is boxed into an Integer here and the
        // boolean is boxed on the next line. A null TKIID is stored as null.
        arrayOfObject[1] = new Integer(paramInt);
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 199, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramTKIID, paramInt, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidParameterException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 199, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the TKIID and String overload of suspendAndCancelClaim, using invocation number 200.
   * Only the boolean needs boxing.
   */
  public void suspendAndCancelClaim(TKIID paramTKIID, String paramString, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramTKIID;
        arrayOfObject[1] = paramString;
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 200, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramTKIID, paramString, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 200, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the TKIID and Calendar overload of suspendAndCancelClaim, using invocation number
   * 201. Its exception list matches the TKIID and String overload.
   */
  public void suspendAndCancelClaim(TKIID paramTKIID, Calendar paramCalendar, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramTKIID;
        arrayOfObject[1] = paramCalendar;
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 201, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramTKIID, paramCalendar, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 201, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the String and int overload of suspendAndCancelClaim, using invocation number 202.
   * Taking the ID as a String adds IdWrongTypeException to the exceptions of the TKIID and int
   * overload.
   */
  public void suspendAndCancelClaim(String paramString, int paramInt, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramString;
        // As in the TKIID and int overload, both primitives are boxed before being stored in the
        // object array.
        arrayOfObject[1] = new Integer(paramInt);
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 202, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramString, paramInt, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidParameterException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 202, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the String and String overload of suspendAndCancelClaim, using invocation number 203.
   */
  public void suspendAndCancelClaim(String paramString1, String paramString2, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramString1;
        arrayOfObject[1] = paramString2;
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 203, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramString1, paramString2, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 203, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the String and Calendar overload of suspendAndCancelClaim, using invocation number
   * 204.
   */
  public void suspendAndCancelClaim(String paramString, Calendar paramCalendar, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramString;
        arrayOfObject[1] = paramCalendar;
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 204, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramString, paramCalendar, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 204, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards terminate for a TKIID, using invocation number 205. The argument array has a single
   * entry when the container asks for it.
   */
  public void terminate(TKIID paramTKIID)
    throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The length is 1 to match the single parameter.
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramTKIID;
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 205, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.terminate(paramTKIID);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 205, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }
  /**
   * Delegates terminate for a single process instance id; id 206.
   */
  public void terminate(String processInstanceId)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    // d is fetched before the try, so if this call throws, neither postInvoke nor
    // putEJSDeployedSupport runs for it. Once it returns, d belongs to this invocation until it is
    // handed back in the inner finally.
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try {
      // Arguments go into the array only when the container asks for them for JACC. Otherwise
      // preInvoke receives null, so nothing downstream of preInvoke may assume the array is
      // present.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        // The array length and slot order follow the method's own parameter list.
        parameters = new Object[1];
        parameters[0] = processInstanceId;
      }

      // preInvoke supplies the bean instance for this call. The id 206 is unique to this method
      // among the wrapper methods shown, which use 206 through 212, and it is repeated in the
      // postInvoke call.
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 206, d, parameters);

      beanRef.terminate(processInstanceId);
    }
    catch (ApplicationVetoException ex) {
      // Each declared checked exception is recorded with setCheckedException before it is
      // rethrown, so postInvoke sees how the call ended. The caller receives the same exception
      // instance, not a wrapper. Adding an exception to the method's throws clause needs a
      // matching catch here, placed above the Throwable catch.
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Anything not caught above, including runtime exceptions and errors from preInvoke or from
      // the bean, is recorded as unchecked. It then reaches the caller as a RemoteException with
      // the original as its cause. This catch must stay last, because Java rejects a catch for a
      // subtype placed after a catch for Throwable.
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        // This must carry the same id that was passed to preInvoke in this method. It runs whether
        // the bean call returned, threw, or preInvoke itself failed before any bean was obtained.
        this.container.postInvoke(this, 206, d);
      }
      finally {
        // The nested finally hands d back to the container even when postInvoke throws. Every
        // getEJSDeployedSupport at the top of a wrapper method is paired with exactly one
        // putEJSDeployedSupport here.
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * Overload of transferWorkItem taking an ESIID work item id; id 207. Its catch list mirrors the
   * throws clause, which omits IdWrongTypeException.
   */
  public void transferWorkItem(ESIID workItemId, int activityInstanceId, String processAppAcronym, String userId)
    throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[4];
        parameters[0] = workItemId;
        // The int is boxed because the array holds only objects. For example, an
        // activityInstanceId of 5 becomes Integer 5 at index 1, between workItemId and
        // processAppAcronym.
        parameters[1] = new Integer(activityInstanceId);
        parameters[2] = processAppAcronym;
        parameters[3] = userId;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 207, d, parameters);

      beanRef.transferWorkItem(workItemId, activityInstanceId, processAppAcronym, userId);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 207, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * Overload of transferWorkItem taking a TKIID work item id; id 208. The body matches the ESIID
   * overload except for the parameter type and the id.
   */
  public void transferWorkItem(TKIID workItemId, int activityInstanceId, String processAppAcronym, String userId)
    throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[4];
        parameters[0] = workItemId;
        parameters[1] = new Integer(activityInstanceId);
        parameters[2] = processAppAcronym;
        parameters[3] = userId;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 208, d, parameters);

      beanRef.transferWorkItem(workItemId, activityInstanceId, processAppAcronym, userId);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 208, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * Overload taking the work item id as a String, with the int named trigger; id 209. Unlike the
   * typed-id overloads, this one also declares and catches IdWrongTypeException.
   */
  public void transferWorkItem(String workItemId, int trigger, String processAppAcronym, String userId)
    throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[4];
        parameters[0] = workItemId;
        // trigger is boxed into index 1, matching the position of the int in the typed-id
        // overloads.
        parameters[1] = new Integer(trigger);
        parameters[2] = processAppAcronym;
        parameters[3] = userId;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 209, d, parameters);

      beanRef.transferWorkItem(workItemId, trigger, processAppAcronym, userId);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 209, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * update with a TKIID activity id and five arguments; id 210. Besides the task API exceptions,
   * it declares and forwards TaskDeploymentException and TELValidationException.
   */
  public void update(TKIID activityId, TaskModel taskModel, String comment, String payloadAnnotation, ClientObjectWrapper payload)
    throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[5];
        parameters[0] = activityId;
        parameters[1] = taskModel;
        parameters[2] = comment;
        parameters[3] = payloadAnnotation;
        parameters[4] = payload;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 210, d, parameters);

      beanRef.update(activityId, taskModel, comment, payloadAnnotation, payload);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (CannotCreateWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongMessageTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDeploymentException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TELValidationException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 210, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * update for a whole Task object; id 211. This is the only update overload that declares
   * PropertyVetoException, and it has a single-element argument array.
   */
  public void update(Task task)
    throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try {
      // A single slot holds the Task when JACC needs the arguments.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[1];
        parameters[0] = task;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 211, d, parameters);

      beanRef.update(task);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (PropertyVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 211, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * update with a String activity id; id 212. Its exceptions and argument layout match the TKIID
   * overload, so changes to one usually need the same change in the other.
   */
  public void update(String activityId, TaskModel taskModel, String comment, String payloadAnnotation, ClientObjectWrapper payload)
    throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[5];
        parameters[0] = activityId;
        parameters[1] = taskModel;
        parameters[2] = comment;
        parameters[3] = payloadAnnotation;
        parameters[4] = payload;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 212, d, parameters);

      beanRef.update(activityId, taskModel, comment, payloadAnnotation, payload);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (CannotCreateWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongMessageTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDeploymentException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TELValidationException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 212, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

    public void restart(String taskID, ClientObjectWrapper inputMessage, boolean forceTaskTemplateIDAdaption) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = taskID;
                parms[1] = inputMessage;
                parms[2] = Boolean.valueOf(forceTaskTemplateIDAdaption);
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 213, s, parms)).restart(taskID, inputMessage, forceTaskTemplateIDAdaption);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 213, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public EntityResultSet queryEntities(String queryName, FilterOptions filterOptions, AuthorizationOptions authOptions, List sortKeys) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, TaskException, UnexpectedFailureException, UserDoesNotExistException, UserRegistryException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        EntityResultSet returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[4];
                parms[0] = queryName;
                parms[1] = filterOptions;
                parms[2] = authOptions;
                parms[3] = sortKeys;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 214, s, parms)).queryEntities(queryName, filterOptions, authOptions, sortKeys);
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 214, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createAndStartTask(TKTID taskTemplateID, ClientObjectWrapper taskInput, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = taskTemplateID;
                parms[1] = taskInput;
                parms[2] = replyHandler;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 215, s, parms)).createAndStartTask(taskTemplateID, taskInput, replyHandler);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 215, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createTask(TKTID taskTemplateID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskTemplateID;
                parms[1] = inputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 216, s, parms)).createTask(taskTemplateID, inputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 216, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public QueryTableMetaData getQueryTableMetaData(String name, Locale locale) throws ParameterNullException, TaskException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        QueryTableMetaData returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = name;
                parms[1] = locale;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 217, s, parms)).getQueryTableMetaData(name, locale);
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 217, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClaimResult claim(String iTKTID, FilterOptions iFilterOptions, AuthorizationOptions iAuthorizationOptions, List iSortDefinition, int resultThreshold) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SchedulingFailedException, WrongKindException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClaimResult returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = iTKTID;
                parms[1] = iFilterOptions;
                parms[2] = iAuthorizationOptions;
                parms[3] = iSortDefinition;
                parms[4] = Integer.valueOf(resultThreshold);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 218, s, parms)).claim(iTKTID, iFilterOptions, iAuthorizationOptions, iSortDefinition, resultThreshold);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 218, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClientObjectWrapper createAndCallTask(String inTKIID, ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClientObjectWrapper returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = inputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 219, s, parms)).createAndCallTask(inTKIID, inputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 219, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClientObjectWrapper createAndCallTask(TKTID inTemplateTKTID, ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClientObjectWrapper returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTemplateTKTID;
                parms[1] = inputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 220, s, parms)).createAndCallTask(inTemplateTKTID, inputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 220, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createAndStartTask(String inTKTID, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inTKTID;
                parms[1] = inputMessage;
                parms[2] = replyHandler;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 221, s, parms)).createAndStartTask(inTKTID, inputMessage, replyHandler);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 221, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createAndStartTaskAsSubTask(String inTKTID, String inParentTKIID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inTKTID;
                parms[1] = inParentTKIID;
                parms[2] = iInputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 222, s, parms)).createAndStartTaskAsSubTask(inTKTID, inParentTKIID, iInputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SubTasksNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 222, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createAndStartTaskAsSubTask(TKTID inTKTID, TKIID inParentTKIID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inTKTID;
                parms[1] = inParentTKIID;
                parms[2] = iInputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 223, s, parms)).createAndStartTaskAsSubTask(inTKTID, inParentTKIID, iInputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SubTasksNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 223, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClientObjectWrapper createFaultMessage(TKTID inTaskTemplateID, String inFaultName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClientObjectWrapper returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = inFaultName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 224, s, parms)).createFaultMessage(inTaskTemplateID, inFaultName);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 224, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClientObjectWrapper createOutputMessage(TKTID inTaskTemplateID) throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClientObjectWrapper returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTaskTemplateID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 225, s, parms)).createOutputMessage(inTaskTemplateID);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 225, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createTask(String inTKTID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKTID;
                parms[1] = inputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 226, s, parms)).createTask(inTKTID, inputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 226, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getAllCustomProperties(String inTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTaskTemplateID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 227, s, parms)).getAllCustomProperties(inTaskTemplateID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 227, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getAllCustomProperties(TKTID inTemplateTKTID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTemplateTKTID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 228, s, parms)).getAllCustomProperties(inTemplateTKTID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 228, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getAllCustomProperties(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 229, s, parms)).getAllCustomProperties(inTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 229, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getCustomPropertyInfo(int inIdentifierType, String inTaskTemplateId, Integer iKind) throws InvalidParameterException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = Integer.valueOf(inIdentifierType);
                parms[1] = inTaskTemplateId;
                parms[2] = iKind;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 230, s, parms)).getCustomPropertyInfo(inIdentifierType, inTaskTemplateId, iKind);
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 230, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public Escalation getEscalation(String inParentTKTID, String iName) throws EscalationDoesNotExistException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        Escalation returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inParentTKTID;
                parms[1] = iName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 231, s, parms)).getEscalation(inParentTKTID, iName);
        }
        catch (EscalationDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 231, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public Escalation getEscalation(TKIID inTKIID, String iName) throws EscalationDoesNotExistException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        Escalation returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 232, s, parms)).getEscalation(inTKIID, iName);
        }
        catch (EscalationDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 232, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public EscalationInfo getEscalationInfo(String inTKTID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        EscalationInfo returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKTID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 233, s, parms)).getEscalationInfo(inTKTID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 233, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public EscalationInfo getEscalationInfo(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        EscalationInfo returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 234, s, parms)).getEscalationInfo(inTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 234, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getFaultNames(TKTID inTK) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTK;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 235, s, parms)).getFaultNames(inTK);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 235, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getGroupDetails(String[] inGroups, String[] inAttributes, String[] inAdditionalUserData, String[] inVisibledGroups, Integer iEntryNumberThreshold) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = inGroups;
                parms[1] = inAttributes;
                parms[2] = inAdditionalUserData;
                parms[3] = inVisibledGroups;
                parms[4] = iEntryNumberThreshold;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 236, s, parms)).getGroupDetails(inGroups, inAttributes, inAdditionalUserData, inVisibledGroups, iEntryNumberThreshold);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 236, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public String[] getGroupNames() throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        String[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 237, s, parms)).getGroupNames();
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 237, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public InlineCustomProperty getInlineCustomProperty(String inTaskTemplateId, String inPropertyName) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        InlineCustomProperty returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateId;
                parms[1] = inPropertyName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 238, s, parms)).getInlineCustomProperty(inTaskTemplateId, inPropertyName);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 238, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public InlineCustomProperty getInlineCustomProperty(TKTID inTaskTemplateId, String iPropertyName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        InlineCustomProperty returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateId;
                parms[1] = iPropertyName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 239, s, parms)).getInlineCustomProperty(inTaskTemplateId, iPropertyName);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 239, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public InlineCustomProperty getInlineCustomProperty(TKIID inTKIID, String iPropertyName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        InlineCustomProperty returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iPropertyName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 240, s, parms)).getInlineCustomProperty(inTKIID, iPropertyName);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 240, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int getOperationMode() throws java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int returnValue = 0;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 241, s, parms)).getOperationMode();
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 241, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public Task getTaskAndMarkRead(String inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        Task returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 242, s, parms)).getTaskAndMarkRead(inTKIID);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 242, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public Task getTaskAndMarkRead(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        Task returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 243, s, parms)).getTaskAndMarkRead(inTKIID);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 243, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getTaskHistory(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 244, s, parms)).getTaskHistory(inTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 244, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getTaskHistory(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 245, s, parms)).getTaskHistory(inTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 245, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean getTaskRead(String iTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = iTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 246, s, parms)).getTaskRead(iTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 246, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean getTaskRead(TKIID iTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = iTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 247, s, parms)).getTaskRead(iTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 247, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getUserDetails(String[] inUsers, String[] inAttributes) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inUsers;
                parms[1] = inAttributes;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 248, s, parms)).getUserDetails(inUsers, inAttributes);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 248, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public UserSubstitutionDetail getUserSubstitutionDetail() throws NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        UserSubstitutionDetail returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 249, s, parms)).getUserSubstitutionDetail();
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 249, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public UserSubstitutionDetail getUserSubstitutionDetail(String inUserName) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        UserSubstitutionDetail returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inUserName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 250, s, parms)).getUserSubstitutionDetail(inUserName);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 250, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void restart(TKIID inTKIID, ClientObjectWrapper inputMessage, boolean inSetPriority) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inTKIID;
                parms[1] = inputMessage;
                parms[2] = Boolean.valueOf(inSetPriority);
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 251, s, parms)).restart(inTKIID, inputMessage, inSetPriority);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 251, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List searchGroupDetails(String inSearchFilter, String[] inAttributes, String[] inAdditionalUserData, String[] inVisibledGroups, Integer iEntryNumberThreshold) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = inSearchFilter;
                parms[1] = inAttributes;
                parms[2] = inAdditionalUserData;
                parms[3] = inVisibledGroups;
                parms[4] = iEntryNumberThreshold;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 252, s, parms)).searchGroupDetails(inSearchFilter, inAttributes, inAdditionalUserData, inVisibledGroups, iEntryNumberThreshold);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 252, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List searchUserDetails(String inSearchFilter, String[] inAttributes, Integer inEntryNumberThreshold) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inSearchFilter;
                parms[1] = inAttributes;
                parms[2] = inEntryNumberThreshold;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 253, s, parms)).searchUserDetails(inSearchFilter, inAttributes, inEntryNumberThreshold);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 253, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setCustomProperty(String[] iTaskIDs, String inPropertyName, String inValue) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = iTaskIDs;
                parms[1] = inPropertyName;
                parms[2] = inValue;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 254, s, parms)).setCustomProperty(iTaskIDs, inPropertyName, inValue);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 254, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setCustomProperty(TKIID[] iTKIIDs, String inPropertyName, String inValue) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = iTKIIDs;
                parms[1] = inPropertyName;
                parms[2] = inValue;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 255, s, parms)).setCustomProperty(iTKIIDs, inPropertyName, inValue);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 255, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void setCustomProperties(String inTaskTemplateID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = iPropertyList;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 256, s, parms)).setCustomProperties(inTaskTemplateID, iPropertyList);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 256, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setCustomProperties(TKIID inTKIID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iPropertyList;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 257, s, parms)).setCustomProperties(inTKIID, iPropertyList);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 257, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInlineCustomProperties(String inTaskTemplateID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = iPropertyList;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 258, s, parms)).setInlineCustomProperties(inTaskTemplateID, iPropertyList);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 258, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInlineCustomProperties(TKIID inTKIID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iPropertyList;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 259, s, parms)).setInlineCustomProperties(inTKIID, iPropertyList);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 259, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInlineCustomProperty(String inTaskTemplateID, InlineCustomProperty iProperty) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = iProperty;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 260, s, parms)).setInlineCustomProperty(inTaskTemplateID, iProperty);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 260, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInlineCustomProperty(TKIID inTKIID, InlineCustomProperty iProperty) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iProperty;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 261, s, parms)).setInlineCustomProperty(inTKIID, iProperty);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 261, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List setInlineCustomProperty(String[] iTaskIDs, InlineCustomProperty iProperty) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = iTaskIDs;
                parms[1] = iProperty;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 262, s, parms)).setInlineCustomProperty(iTaskIDs, iProperty);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 262, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setInlineCustomProperty(TKIID[] iTKIIDs, InlineCustomProperty iProperty) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = iTKIIDs;
                parms[1] = iProperty;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 263, s, parms)).setInlineCustomProperty(iTKIIDs, iProperty);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 263, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void setInputMessage(String inTaskTemplateID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = inputMessage;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 264, s, parms)).setInputMessage(inTaskTemplateID, inputMessage);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 264, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInputMessage(TKIID inTKIID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = inputMessage;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 265, s, parms)).setInputMessage(inTKIID, inputMessage);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 265, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setTaskRead(String iTKIID, boolean isRead) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = iTKIID;
                parms[1] = Boolean.valueOf(isRead);
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 266, s, parms)).setTaskRead(iTKIID, isRead);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 266, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setTaskRead(TKIID iTKIID, boolean isRead) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = iTKIID;
                parms[1] = Boolean.valueOf(isRead);
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 267, s, parms)).setTaskRead(iTKIID, isRead);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 267, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setUserSubstitutionDetail(UserSubstitutionDetail iDetails) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = iDetails;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 268, s, parms)).setUserSubstitutionDetail(iDetails);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SubstitutionInvalidParametersException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 268, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setUserSubstitutionDetail(String inUserName, UserSubstitutionDetail details) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inUserName;
                parms[1] = details;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 269, s, parms)).setUserSubstitutionDetail(inUserName, details);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SubstitutionInvalidParametersException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 269, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List transferToWorkBasket(String[] inTKIDs, String inWorkbasketName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidParameterException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIDs;
                parms[1] = inWorkbasketName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 270, s, parms)).transferToWorkBasket(inTKIDs, inWorkbasketName);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 270, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List transferToWorkBasket(TKIID[] inTKIDs, String inWorkbasketName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, InvalidParameterException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIDs;
                parms[1] = inWorkbasketName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 271, s, parms)).transferToWorkBasket(inTKIDs, inWorkbasketName);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 271, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void triggerEscalation(String inESTID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inESTID;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 272, s, parms)).triggerEscalation(inESTID);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EscalationNotificationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 272, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void triggerEscalation(ESIID iESIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = iESIID;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 273, s, parms)).triggerEscalation(iESIID);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EscalationNotificationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 273, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void update(Escalation inEscalation) throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inEscalation;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 274, s, parms)).update(inEscalation);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (PropertyVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 274, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List findQueryTableMetaData(MetaDataOptions metaDataOptions) throws UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = metaDataOptions;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 275, s, parms)).findQueryTableMetaData(metaDataOptions);
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 275, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int queryEntityCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int returnValue = 0;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[4];
                parms[0] = queryTableName;
                parms[1] = filterOptions;
                parms[2] = authorizationOptions;
                parms[3] = sortDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 276, s, parms)).queryEntityCount(queryTableName, filterOptions, authorizationOptions, sortDefinition);
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 276, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        RowResultSet returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[4];
                parms[0] = queryTableName;
                parms[1] = filterOptions;
                parms[2] = authorizationOptions;
                parms[3] = sortDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 277, s, parms)).queryRows(queryTableName, filterOptions, authorizationOptions, sortDefinition);
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 277, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int queryRowCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int returnValue = 0;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[4];
                parms[0] = queryTableName;
                parms[1] = filterOptions;
                parms[2] = authorizationOptions;
                parms[3] = sortDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 278, s, parms)).queryRowCount(queryTableName, filterOptions, authorizationOptions, sortDefinition);
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 278, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition) throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BCID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 279, s, parms)).createBusinessCategory(businessCategoryDefinition);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryAlreadyExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 279, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, String parentId) throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BCID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryDefinition;
                parms[1] = parentId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 280, s, parms)).createBusinessCategory(businessCategoryDefinition, parentId);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryAlreadyExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 280, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, BCID parentId) throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BCID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryDefinition;
                parms[1] = parentId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 281, s, parms)).createBusinessCategory(businessCategoryDefinition, parentId);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryAlreadyExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 281, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List deleteBusinessCategory(String businessCategoryId, boolean deleteChildren) throws BusinessCategoryHasChildrenException, BusinessCategoryInUseException, BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryId;
                parms[1] = Boolean.valueOf(deleteChildren);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 282, s, parms)).deleteBusinessCategory(businessCategoryId, deleteChildren);
        }
        catch (BusinessCategoryHasChildrenException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryInUseException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 282, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List deleteBusinessCategory(BCID businessCategoryId, boolean deleteChildren) throws BusinessCategoryHasChildrenException, BusinessCategoryInUseException, BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryId;
                parms[1] = Boolean.valueOf(deleteChildren);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 283, s, parms)).deleteBusinessCategory(businessCategoryId, deleteChildren);
        }
        catch (BusinessCategoryHasChildrenException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryInUseException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 283, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getAllWorkItemsForBusinessCategory(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 284, s, parms)).getAllWorkItemsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 284, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getAllWorkItemsForBusinessCategory(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 285, s, parms)).getAllWorkItemsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 285, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean[][] getAvailableActionFlagsForBusinessCategories(String[] businessCategoryIds) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean[][] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryIds;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 286, s, parms)).getAvailableActionFlagsForBusinessCategories(businessCategoryIds);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 286, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean[][] getAvailableActionFlagsForBusinessCategories(BCID[] businessCategoryIds) throws BusinessCategoryNotEnabledException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean[][] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryIds;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 287, s, parms)).getAvailableActionFlagsForBusinessCategories(businessCategoryIds);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 287, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int[] getAvailableActionsForBusinessCategory(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 288, s, parms)).getAvailableActionsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 288, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int[] getAvailableActionsForBusinessCategory(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 289, s, parms)).getAvailableActionsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 289, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BusinessCategory getBusinessCategory(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BusinessCategory returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 290, s, parms)).getBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 290, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BusinessCategory getBusinessCategory(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BusinessCategory returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 291, s, parms)).getBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 291, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BusinessCategoryDefinition getBusinessCategoryDefinition(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BusinessCategoryDefinition returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 292, s, parms)).getBusinessCategoryDefinition(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 292, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BusinessCategoryDefinition getBusinessCategoryDefinition(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BusinessCategoryDefinition returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 293, s, parms)).getBusinessCategoryDefinition(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 293, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getWorkItemsForBusinessCategory(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 294, s, parms)).getWorkItemsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 294, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getWorkItemsForBusinessCategory(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 295, s, parms)).getWorkItemsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 295, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setBusinessCategoryOnTasks(String[] taskIds, String businessCategoryId) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, BusinessCategoryDoesNotExistException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskIds;
                parms[1] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 296, s, parms)).setBusinessCategoryOnTasks(taskIds, businessCategoryId);
        }
        catch (BusinessCategoryDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 296, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setBusinessCategoryOnTasks(TKIID[] taskIds, BCID businessCategoryId) throws ArchiveUnsupportedOperationException, BusinessCategoryDoesNotExistException, BusinessCategoryNotEnabledException, IdWrongFormatException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskIds;
                parms[1] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 297, s, parms)).setBusinessCategoryOnTasks(taskIds, businessCategoryId);
        }
        catch (BusinessCategoryDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 297, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void setParentBusinessCategory(String businessCategoryId, String parentBusinessCategoryId) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, BusinessCategoryParentCircularException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryId;
                parms[1] = parentBusinessCategoryId;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 298, s, parms)).setParentBusinessCategory(businessCategoryId, parentBusinessCategoryId);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryParentCircularException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 298, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setParentBusinessCategory(BCID businessCategoryId, BCID parentBusinessCategoryId) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, BusinessCategoryParentCircularException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryId;
                parms[1] = parentBusinessCategoryId;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 299, s, parms)).setParentBusinessCategory(businessCategoryId, parentBusinessCategoryId);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryParentCircularException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 299, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List setPriorityOfBusinessCategories(String[] businessCategoryIds, Integer priority) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, InvalidPropertyValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryIds;
                parms[1] = priority;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 300, s, parms)).setPriorityOfBusinessCategories(businessCategoryIds, priority);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 300, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setPriorityOfBusinessCategories(BCID[] businessCategoryIds, Integer priority) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, IdWrongFormatException, InvalidPropertyValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryIds;
                parms[1] = priority;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 301, s, parms)).setPriorityOfBusinessCategories(businessCategoryIds, priority);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 301, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void updateBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryDefinition;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 302, s, parms)).updateBusinessCategory(businessCategoryDefinition);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 302, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public boolean isBusinessCategorySystemAdministrator() throws java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 303, s, parms)).isBusinessCategorySystemAdministrator();
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 303, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WBID createWorkBasket(WorkBasketDefinition workBasketDefinition) throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ParameterNullException, WorkBasketAlreadyExistsException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WBID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 304, s, parms)).createWorkBasket(workBasketDefinition);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketAlreadyExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 304, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void deleteWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, IsDistributionTargetException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEmptyException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 305, s, parms)).deleteWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IsDistributionTargetException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEmptyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 305, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void deleteWorkBasket(WBID workBasketId) throws IdWrongFormatException, IsDistributionTargetException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEmptyException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 306, s, parms)).deleteWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IsDistributionTargetException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEmptyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 306, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List distributeTasksToWorkBasket(String[] taskIds, String workBasketId) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, WorkBasketDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskIds;
                parms[1] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 307, s, parms)).distributeTasksToWorkBasket(taskIds, workBasketId);
        }
        catch (WorkBasketDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 307, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List distributeTasksToWorkBasket(TKIID[] taskIds, WBID workBasketId) throws ArchiveUnsupportedOperationException, IdWrongFormatException, WorkBasketDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskIds;
                parms[1] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 308, s, parms)).distributeTasksToWorkBasket(taskIds, workBasketId);
        }
        catch (WorkBasketDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 308, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getAllWorkItemsForWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 309, s, parms)).getAllWorkItemsForWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 309, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getAllWorkItemsForWorkBasket(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 310, s, parms)).getAllWorkItemsForWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 310, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean[][] getAvailableActionFlagsForWorkBaskets(String[] workBasketIds) throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean[][] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketIds;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 311, s, parms)).getAvailableActionFlagsForWorkBaskets(workBasketIds);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 311, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean[][] getAvailableActionFlagsForWorkBaskets(WBID[] workBasketIds) throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean[][] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketIds;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 312, s, parms)).getAvailableActionFlagsForWorkBaskets(workBasketIds);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 312, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int[] getAvailableActionsForWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 313, s, parms)).getAvailableActionsForWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 313, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int[] getAvailableActionsForWorkBasket(WBID workBasketId) throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 314, s, parms)).getAvailableActionsForWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 314, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getDistributionTargets(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 315, s, parms)).getDistributionTargets(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 315, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getDistributionTargets(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 316, s, parms)).getDistributionTargets(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 316, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkBasket getWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkBasket returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 317, s, parms)).getWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 317, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkBasket getWorkBasket(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkBasket returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 318, s, parms)).getWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 318, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkBasketDefinition getWorkBasketDefinition(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkBasketDefinition returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 319, s, parms)).getWorkBasketDefinition(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 319, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkBasketDefinition getWorkBasketDefinition(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkBasketDefinition returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 320, s, parms)).getWorkBasketDefinition(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 320, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getWorkItemsForWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 321, s, parms)).getWorkItemsForWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 321, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getWorkItemsForWorkBasket(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 322, s, parms)).getWorkItemsForWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 322, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean isWorkBasketSystemAdministrator() throws RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 323, s, parms)).isWorkBasketSystemAdministrator();
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 323, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List removeAsDistributionTarget(String workBasketId) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 324, s, parms)).removeAsDistributionTarget(workBasketId);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 324, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List removeAsDistributionTarget(WBID workBasketId) throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 325, s, parms)).removeAsDistributionTarget(workBasketId);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 325, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List transferTasksToWorkBasket(String[] taskIds, String workBasketId, boolean sort) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = taskIds;
                parms[1] = workBasketId;
                parms[2] = Boolean.valueOf(sort);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 326, s, parms)).transferTasksToWorkBasket(taskIds, workBasketId, sort);
        }
        catch (WorkBasketDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 326, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List transferTasksToWorkBasket(TKIID[] taskIds, WBID workBasketId, boolean sort) throws ArchiveUnsupportedOperationException, IdWrongFormatException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = taskIds;
                parms[1] = workBasketId;
                parms[2] = Boolean.valueOf(sort);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 327, s, parms)).transferTasksToWorkBasket(taskIds, workBasketId, sort);
        }
        catch (WorkBasketDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 327, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void updateWorkBasket(WorkBasketDefinition workBasketDefinition) throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketDefinition;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 328, s, parms)).updateWorkBasket(workBasketDefinition);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 328, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
