package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Remote wrapper methods that look up fault names, subtask IDs, substitutes,
 * work item transfers and claim cancellations, and forward each call through
 * the container to the bean.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager {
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
}
