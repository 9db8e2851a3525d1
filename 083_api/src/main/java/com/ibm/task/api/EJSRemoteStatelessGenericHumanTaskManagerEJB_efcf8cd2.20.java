/*
 * Forwards remote calls to a HumanTaskManagerBean that the container supplies: two calls set
 * substitutes, and the others start tasks, subtasks or task templates. Every method follows the
 * same sequence. It borrows an EJSDeployedSupport from the container and packs the arguments into
 * an Object array only if the container asks for them. It then calls preInvoke with a per-method
 * number to get the bean, calls the bean method with the same arguments, and finishes with
 * postInvoke followed by putEJSDeployedSupport in nested finally blocks. Within one call, the
 * support object is the state shared by these steps, and the bean's declared exceptions are
 * recorded on it before they leave the method.
 */
package com.ibm.task.api;

// Remote wrapper methods that set substitutes and start tasks or task templates. Each method wraps
// a call to the bean, reports checked and unchecked exceptions, and runs the container's invoke steps.
// It uses the inherited "container" member from the EJSWrapper base class.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends com.ibm.ejs.container.EJSWrapper implements com.ibm.task.api.HumanTaskManager {
/**
 * Sets substitutes for the given userId by passing both arguments to the bean as they are. Its
 * throws clause is the one-argument overload's plus NotAuthorizedException.
 */
public void setSubstitutes (java.lang.String userId, java.util.List substitutes) throws com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StaffServiceCannotAccessVMMException, com.ibm.task.api.StaffServiceSubstitutionNotEnabledException, com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.SubstituteDoesNotExistException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException , javax.ejb.EJBException {
	  com.ibm.ejs.container.EJSDeployedSupport ejsSupport = null;
	  Object[] ejsParms = null;
	  com.ibm.task.framework.HumanTaskManagerBean ejsBean = null;
	  // Obtained before the try, so the finally block can hand it back on every exit that follows.
	  // preInvoke, each catch block and postInvoke all work with this same object.
	  ejsSupport = container.getEJSDeployedSupport(this);
	  try {
	      // The array is built only when the container reports that it needs the EJB arguments;
	      // otherwise ejsParms stays null and preInvoke receives null. Slots follow parameter
	      // order, so userId is at index 0 and substitutes at index 1.
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          ejsParms = new Object[2];
	          ejsParms[0] = userId;
	          ejsParms[1] = substitutes;
	      }

	      // preInvoke returns the bean for this call and gets the number 189, which the matching
	      // postInvoke below also gets; each wrapper here uses its own number, from 189 to 196. If
	      // the returned object is not a HumanTaskManagerBean, the cast throws ClassCastException,
	      // and only the final Throwable catch handles that.
	      ejsBean = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 189, ejsSupport, ejsParms);
          // The bean method returns void, so success means falling through to the finally block
          // with nothing recorded on ejsSupport.
          ejsBean.setSubstitutes (userId, substitutes);
      }
      catch (com.ibm.task.api.NotAuthorizedException ex) {
          // The exception is recorded on the support object that postInvoke later receives, and
          // then the same instance is rethrown, so the client gets the bean's own exception type.
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SubstituteDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UserDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
          // UnexpectedFailureException takes the same record-then-rethrow path as the other
          // declared checked types, rather than being wrapped.
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (javax.ejb.EJBException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (Throwable ex) {
          // Any Throwable not matched by an earlier catch is recorded as unchecked: a
          // RuntimeException or Error from the bean, or the ClassCastException from the cast
          // above. It is then wrapped in a RemoteException with the original as its cause, and
          // that cause is the only place the real failure detail survives.
          ejsSupport.setUncheckedException(ex);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally {

          // The inner try/finally makes putEJSDeployedSupport run even when postInvoke throws.
          // postInvoke itself runs on every exit from the outer try, including when preInvoke
          // failed and ejsBean is still null. By Java rules, an exception from postInvoke replaces
          // any exception already on its way out.
          try {
              container.postInvoke(this, 189, ejsSupport);

          }
          finally {
              // Hands back the object borrowed at the top of the method; this is the last step on
              // every path out.
              container.putEJSDeployedSupport(ejsSupport);
          }
      }
  }
/**
 * Sets substitutes without a userId argument. Its throws clause is the two-argument form's minus
 * NotAuthorizedException, and the catch blocks below follow that shorter list.
 */
public void setSubstitutes (java.util.List substitutes) throws com.ibm.task.api.ParameterNullException, com.ibm.task.api.StaffServiceCannotAccessVMMException, com.ibm.task.api.StaffServiceSubstitutionNotEnabledException, com.ibm.task.api.StaffServiceRuntimeException, com.ibm.task.api.SubstituteDoesNotExistException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException , javax.ejb.EJBException {
	  com.ibm.ejs.container.EJSDeployedSupport ejsSupport = null;
	  Object[] ejsParms = null;
	  com.ibm.task.framework.HumanTaskManagerBean ejsBean = null;
	  ejsSupport = container.getEJSDeployedSupport(this);
	  try {
	      // With one parameter the array has length 1, and substitutes sits at index 0.
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          ejsParms = new Object[1];
	          ejsParms[0] = substitutes;
	      }

	      // Uses 190 here and in the matching postInvoke, which keeps it apart from the
	      // two-argument overload's 189.
	      ejsBean = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 190, ejsSupport, ejsParms);
          ejsBean.setSubstitutes (substitutes);
      }
      catch (com.ibm.task.api.ParameterNullException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SubstituteDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UserDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (javax.ejb.EJBException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (Throwable ex) {
          ejsSupport.setUncheckedException(ex);
          // The message text is fixed, so the actual failure can only be read from the chained
          // cause.
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally {

          try {
              // postInvoke receives the same support object, which may by now hold an exception
              // recorded by whichever catch ran.
              container.postInvoke(this, 190, ejsSupport);

          }
          finally {
              container.putEJSDeployedSupport(ejsSupport);
          }
      }
  }
/**
 * Starts the task identified by a TKIID object and passes input and replyHandler to the bean
 * untouched. The String-id overload below has the same throws clause except for the added
 * IdWrongTypeException.
 */
public void startTask (com.ibm.task.api.TKIID taskId, com.ibm.task.api.ClientObjectWrapper input, com.ibm.task.api.ReplyHandlerWrapper replyHandler) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException , javax.ejb.EJBException {
	  com.ibm.ejs.container.EJSDeployedSupport ejsSupport = null;
	  Object[] ejsParms = null;
	  com.ibm.task.framework.HumanTaskManagerBean ejsBean = null;
	  ejsSupport = container.getEJSDeployedSupport(this);
	  try {
	      // The three arguments go into slots 0 to 2 in declaration order: taskId, input,
	      // replyHandler. The array stores the same references, so a null argument is stored and
	      // passed on as null.
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          ejsParms = new Object[3];
	          ejsParms[0] = taskId;
	          ejsParms[1] = input;
	          ejsParms[2] = replyHandler;
	      }

	      // The number 191 goes to preInvoke here and to postInvoke in the finally block.
	      ejsBean = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 191, ejsSupport, ejsParms);
          // Java picks the bean's startTask overload from the static type of taskId, so this call
          // reaches the TKIID variant.
          ejsBean.startTask (taskId, input, replyHandler);
      }
      catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ApplicationVetoException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.InvalidLengthException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UserDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongMessageTypeException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (javax.ejb.EJBException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (Throwable ex) {
          // Errors and runtime exceptions raised while starting the task reach the client only as
          // the cause of this RemoteException.
          ejsSupport.setUncheckedException(ex);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally {

          // postInvoke with 191 runs whether startTask returned normally, threw a declared
          // exception, or was wrapped above.
          try {
              container.postInvoke(this, 191, ejsSupport);

          }
          finally {
              container.putEJSDeployedSupport(ejsSupport);
          }
      }
  }
/**
 * String-id form of startTask. The id text is passed through unchanged, and this is the only
 * startTask wrapper here that declares IdWrongTypeException.
 */
public void startTask (java.lang.String taskId, com.ibm.task.api.ClientObjectWrapper input, com.ibm.task.api.ReplyHandlerWrapper replyHandler) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException , javax.ejb.EJBException {
	  com.ibm.ejs.container.EJSDeployedSupport ejsSupport = null;
	  Object[] ejsParms = null;
	  com.ibm.task.framework.HumanTaskManagerBean ejsBean = null;
	  ejsSupport = container.getEJSDeployedSupport(this);
	  try {
	      // The array layout matches the TKIID overload, except that slot 0 now holds the String
	      // id.
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          ejsParms = new Object[3];
	          ejsParms[0] = taskId;
	          ejsParms[1] = input;
	          ejsParms[2] = replyHandler;
	      }

	      // This overload uses 192 for preInvoke and again for postInvoke.
	      ejsBean = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 192, ejsSupport, ejsParms);
          // Because taskId is a String here, the call resolves to the bean's String overload of
          // startTask.
          ejsBean.startTask (taskId, input, replyHandler);
      }
      catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ApplicationVetoException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex) {
          // IdWrongTypeException is not declared by the TKIID overload; here it is recorded and
          // rethrown like the rest.
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.InvalidLengthException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UserDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongMessageTypeException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (javax.ejb.EJBException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (Throwable ex) {
          ejsSupport.setUncheckedException(ex);
          // Throwables the bean does not declare are recorded as unchecked and wrapped, as in the
          // other wrappers.
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally {

          try {
              // The nested finally again makes the support object go back to the container after
              // postInvoke with 192, even if postInvoke throws.
              container.postInvoke(this, 192, ejsSupport);

          }
          finally {
              container.putEJSDeployedSupport(ejsSupport);
          }
      }
  }
/**
 * Starts subTaskId as a subtask of parentTaskId with the given input. Compared with startTask, it
 * takes no reply handler and adds InvalidApplicationStateException and
 * SubTasksNotSupportedException to the throws clause.
 */
public void startTaskAsSubTask (com.ibm.task.api.TKIID subTaskId, com.ibm.task.api.TKIID parentTaskId, com.ibm.task.api.ClientObjectWrapper input) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException , javax.ejb.EJBException {
	  com.ibm.ejs.container.EJSDeployedSupport ejsSupport = null;
	  Object[] ejsParms = null;
	  com.ibm.task.framework.HumanTaskManagerBean ejsBean = null;
	  ejsSupport = container.getEJSDeployedSupport(this);
	  try {
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          // Slot 0 holds the subtask id and slot 1 the parent id, the same order as in the
	          // bean call below, with input last.
	          ejsParms = new Object[3];
	          ejsParms[0] = subTaskId;
	          ejsParms[1] = parentTaskId;
	          ejsParms[2] = input;
	      }

	      // Uses 193 here and in the matching postInvoke.
	      ejsBean = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 193, ejsSupport, ejsParms);
          // Both ids are TKIID objects here, so the call resolves to the bean's TKIID overload of
          // startTaskAsSubTask.
          ejsBean.startTaskAsSubTask (subTaskId, parentTaskId, input);
      }
      catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ApplicationVetoException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.InvalidApplicationStateException ex) {
          // InvalidApplicationStateException is declared only by the two startTaskAsSubTask
          // wrappers, and here it follows the usual record-then-rethrow path.
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.InvalidLengthException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UserDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
          // SubTasksNotSupportedException also appears only in the startTaskAsSubTask wrappers,
          // and it is rethrown unchanged after being recorded.
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongMessageTypeException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (javax.ejb.EJBException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (Throwable ex) {
          ejsSupport.setUncheckedException(ex);
          // Anything the bean throws outside its declared list ends up wrapped here, with the
          // original Throwable kept as the cause.
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally {

          try {
              // postInvoke with 193 runs after the subtask call on every exit path.
              container.postInvoke(this, 193, ejsSupport);

          }
          finally {
              container.putEJSDeployedSupport(ejsSupport);
          }
      }
  }
/**
 * String-id form of startTaskAsSubTask. Adding IdWrongTypeException gives seventeen declared task
 * exception types, and each has its own catch below.
 */
public void startTaskAsSubTask (java.lang.String subTaskId, java.lang.String parentTaskId, com.ibm.task.api.ClientObjectWrapper input) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.SubTasksNotSupportedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException , javax.ejb.EJBException {
	  com.ibm.ejs.container.EJSDeployedSupport ejsSupport = null;
	  Object[] ejsParms = null;
	  com.ibm.task.framework.HumanTaskManagerBean ejsBean = null;
	  ejsSupport = container.getEJSDeployedSupport(this);
	  try {
	      // The slot order is the same as in the TKIID overload; only the static types of the two
	      // ids differ.
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          ejsParms = new Object[3];
	          ejsParms[0] = subTaskId;
	          ejsParms[1] = parentTaskId;
	          ejsParms[2] = input;
	      }

	      // The number 194 pairs this preInvoke with the postInvoke in the finally block.
	      ejsBean = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 194, ejsSupport, ejsParms);
          ejsBean.startTaskAsSubTask (subTaskId, parentTaskId, input);
      }
      catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ApplicationVetoException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex) {
          // IdWrongTypeException is recorded and rethrown; the TKIID overload of this method does
          // not declare it.
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.InvalidApplicationStateException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.InvalidLengthException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UserDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongMessageTypeException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (javax.ejb.EJBException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (Throwable ex) {
          ejsSupport.setUncheckedException(ex);
          // The wrapped RemoteException carries the original Throwable as its cause; the fixed
          // message says nothing about it.
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally {

          try {
              // postInvoke receives 194 and the support object, including any exception recorded
              // above.
              container.postInvoke(this, 194, ejsSupport);

          }
          finally {
              container.putEJSDeployedSupport(ejsSupport);
          }
      }
  }
/**
 * Starts the task template identified by a TKTID. It takes no input or reply handler, and its
 * throws clause lists seven task exception types.
 */
public void startTaskTemplate (com.ibm.task.api.TKTID templateId) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException , javax.ejb.EJBException {
	  com.ibm.ejs.container.EJSDeployedSupport ejsSupport = null;
	  Object[] ejsParms = null;
	  com.ibm.task.framework.HumanTaskManagerBean ejsBean = null;
	  ejsSupport = container.getEJSDeployedSupport(this);
	  try {
	      // A single slot holds templateId when the container asks for the arguments.
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          ejsParms = new Object[1];
	          ejsParms[0] = templateId;
	      }

	      // Uses 195 here and again in postInvoke.
	      ejsBean = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 195, ejsSupport, ejsParms);
          // A TKTID argument selects the bean's TKTID overload of startTaskTemplate.
          ejsBean.startTaskTemplate (templateId);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (javax.ejb.EJBException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (Throwable ex) {
          ejsSupport.setUncheckedException(ex);
          // Unchecked failures from the template start are recorded and then wrapped, with the
          // original as the cause.
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally {

          try {
              // postInvoke with 195 runs on every exit from the try, and putEJSDeployedSupport
              // then runs even if postInvoke throws.
              container.postInvoke(this, 195, ejsSupport);

          }
          finally {
              container.putEJSDeployedSupport(ejsSupport);
          }
      }
  }
/**
 * String-id form of startTaskTemplate. It declares eight task exception types, the TKTID
 * overload's seven plus IdWrongTypeException.
 */
public void startTaskTemplate (java.lang.String templateId) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException , javax.ejb.EJBException {
	  com.ibm.ejs.container.EJSDeployedSupport ejsSupport = null;
	  Object[] ejsParms = null;
	  com.ibm.task.framework.HumanTaskManagerBean ejsBean = null;
	  ejsSupport = container.getEJSDeployedSupport(this);
	  try {
	      // As in the TKTID overload, the one-element array is built only when the container asks
	      // for the arguments.
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          ejsParms = new Object[1];
	          ejsParms[0] = templateId;
	      }

	      // The number 196 is used here and in the matching postInvoke at the end of this method.
	      ejsBean = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 196, ejsSupport, ejsParms);
          ejsBean.startTaskTemplate (templateId);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex) {
          // IdWrongTypeException, absent from the TKTID overload, is recorded and rethrown
          // unchanged.
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
          ejsSupport.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (javax.ejb.EJBException ex) {
          ejsSupport.setUncheckedException(ex);

      }
      catch (Throwable ex) {
          ejsSupport.setUncheckedException(ex);
          // Undeclared Throwables reach the caller only as the cause of this RemoteException.
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally {

          try {
              // This last postInvoke uses 196, and the inner finally makes the support object go
              // back to the container even if postInvoke throws.
              container.postInvoke(this, 196, ejsSupport);

          }
          finally {
              container.putEJSDeployedSupport(ejsSupport);
          }
      }
  }
}
