package com.ibm.task.api;

import com.ibm.task.framework.HumanTaskManagerBean;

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
}
