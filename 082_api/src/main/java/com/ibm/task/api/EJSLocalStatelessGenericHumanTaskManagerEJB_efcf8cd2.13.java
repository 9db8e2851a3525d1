package com.ibm.task.api;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.util.List;

import javax.ejb.EJBException;

/**
 * Local wrapper methods that forward task lookup, substitution, work item
 * transfer and claim cancellation calls to the HumanTaskManagerBean through the
 * container, handling pre-invoke, post-invoke and exception reporting around each call.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends com.ibm.ejs.container.EJSLocalWrapper implements LocalHumanTaskManager {
    /**
     * Forwards getFaultNames to the bean under container method index 128. The same index must be
     * passed to preInvoke and postInvoke so the container pairs the two calls for this method. The
     * other wrappers use their own index from 129 to 137.
     */
    public List getFaultNames
      (String aTKIID) 
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException 
      {
                // The support object carries this one call's state from preInvoke to postInvoke.
                // It is handed back in the innermost finally, so every path that obtains it also
                // returns it.
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                // Stays null unless the bean call completes normally.
                List _EJS_result = (List) null;
                try
                {
                    // The argument array is built only when the container's JACC check needs the
                    // call arguments. Otherwise preInvoke receives null. The array holds the
                    // arguments in parameter order.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = aTKIID; }
                    // preInvoke supplies the bean instance to call. The cast and the bean call
                    // both sit inside the try, so a ClassCastException or any other failure lands
                    // in one of the catches below.
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 128, s, args)).getFaultNames(aTKIID);
                }
                catch (IdWrongFormatException ex)
                {
                                // Each declared checked exception is recorded on the support
                                // object before it is rethrown unchanged. That way postInvoke,
                                // which runs in the finally, sees how the call ended.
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
                catch (javax.ejb.EJBException ex)
                {
                        // EJBException, RemoteException and any other Throwable are recorded as
                        // unchecked. No throw follows in these blocks. If neither the recording
                        // call nor postInvoke raises, the method goes on to return the result,
                        // which is still null.
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        // This catch comes last because Java rejects a catch that an earlier,
                        // broader catch already covers. It takes runtime exceptions and errors not
                        // matched above, including a failure inside preInvoke itself.
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              // postInvoke runs on every path: after success, after a recorded
                              // unchecked failure, and while a checked exception is on its way
                              // out.
                              container.postInvoke(this, 128, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              // A RemoteException from postInvoke is recorded on the support
                              // object rather than thrown from here.
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               // This nested finally returns the support object even when
                               // postInvoke throws something other than RemoteException.
                               container.putEJSDeployedSupport(s);
                        }
                }
                // This is null whenever the bean call did not complete.
                return _EJS_result;
      }
      /**
       * Same call pattern as getFaultNames, under index 129. This overload takes a TKIID and does
       * not declare IdWrongTypeException.
       */
      public List getSubTaskIDs
      (TKIID aTKIID) 
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // One slot, holding the id, when the container needs the arguments.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = aTKIID; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 129, s, args)).getSubTaskIDs(aTKIID);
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
                catch (javax.ejb.EJBException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              container.postInvoke(this, 129, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               container.putEJSDeployedSupport(s);
                        }
                }
                return _EJS_result;
      }
      /**
       * This is the String overload of getSubTaskIDs, under index 130. Unlike the TKIID overload,
       * it also declares and passes through IdWrongTypeException.
       */
      public List getSubTaskIDs
      (String aTKIID) 
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // The string id is passed to the container as given; it is not converted
                    // before preInvoke.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = aTKIID; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 130, s, args)).getSubTaskIDs(aTKIID);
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
                catch (javax.ejb.EJBException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              container.postInvoke(this, 130, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               container.putEJSDeployedSupport(s);
                        }
                }
                return _EJS_result;
      }
      /**
       * Returns the substitutes for the calling user, under index 131. The staff-service
       * exceptions are rethrown unchanged after being recorded.
       */
      public List getSubstitutes() 
      throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // With no parameters, a JACC check that needs arguments gets an empty array
                    // rather than null.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[0]; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 131, s, args)).getSubstitutes();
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
                catch (javax.ejb.EJBException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              container.postInvoke(this, 131, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               container.putEJSDeployedSupport(s);
                        }
                }
                return _EJS_result;
      }
      /**
       * Returns the substitutes for the given user, under index 132. This overload also declares
       * ParameterNullException and NotAuthorizedException, which the no-argument form does not.
       */
      public List getSubstitutes(String aUserID) 
      throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // The user id goes into the single argument slot exactly as passed, including
                    // a null value.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = aUserID; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 132, s, args)).getSubstitutes(aUserID);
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
                catch (javax.ejb.EJBException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              container.postInvoke(this, 132, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               container.putEJSDeployedSupport(s);
                        }
                }
                return _EJS_result;
      }
      /**
       * Transfers the work items named by ESIIDs, under index 133. The kind, target name and
       * reason are forwarded to the bean unchanged.
       */
      public List transferWorkItem
      (ESIID[] aESIIDs, int aKind, String aTargetName, String aReason) 
      throws IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // The int kind is boxed to Integer because the argument array holds objects.
                    // The slot order must match the parameter order: ids, kind, target, reason.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[4]; args[0] = aESIIDs; args[1] = new Integer(aKind); args[2] = aTargetName; args[3] = aReason; }
                    // The id array itself is forwarded to the bean, not a copy made here.
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 133, s, args)).transferWorkItem(aESIIDs, aKind, aTargetName, aReason);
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
                catch (ParameterNullException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WorkItemNotFoundException ex)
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
                catch (javax.ejb.EJBException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              container.postInvoke(this, 133, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               container.putEJSDeployedSupport(s);
                        }
                }
                return _EJS_result;
      }
      /**
       * Transfers the work items of the given task instances, under index 134. It declares the
       * same exceptions as the ESIID overload.
       */
      public List transferWorkItem
      (TKIID[] aTKIIDs, int aKind, String aTargetName, String aReason) 
      throws IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // As in the ESIID overload, kind is boxed and the four slots follow parameter
                    // order.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[4]; args[0] = aTKIIDs; args[1] = new Integer(aKind); args[2] = aTargetName; args[3] = aReason; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 134, s, args)).transferWorkItem(aTKIIDs, aKind, aTargetName, aReason);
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
                catch (ParameterNullException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WorkItemNotFoundException ex)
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
                catch (javax.ejb.EJBException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              container.postInvoke(this, 134, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               container.putEJSDeployedSupport(s);
                        }
                }
                return _EJS_result;
      }
      /**
       * This overload takes string ids, under index 135. It is the only transferWorkItem form that
       * also declares IdWrongTypeException.
       */
      public List transferWorkItem
      (String[] aTKIDs, int aKind, String aTargetName, String aReason) 
      throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // Four slots in parameter order, with kind boxed to Integer.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[4]; args[0] = aTKIDs; args[1] = new Integer(aKind); args[2] = aTargetName; args[3] = aReason; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 135, s, args)).transferWorkItem(aTKIDs, aKind, aTargetName, aReason);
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
                catch (ParameterNullException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WorkItemNotFoundException ex)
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
                catch (javax.ejb.EJBException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              container.postInvoke(this, 135, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               container.putEJSDeployedSupport(s);
                        }
                }
                return _EJS_result;
      }
      /**
       * Cancels a claim, under index 136. With no return value there is no result variable. After
       * a recorded unchecked failure, if nothing is thrown afterwards, the method simply returns.
       */
      public void cancelClaim
      (TKIID tkiid) 
      throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                try
                {
                    // One slot, holding the task id, when the container needs the arguments.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = tkiid; }
                    ((HumanTaskManagerBean) container.preInvoke(this, 136, s, args)).cancelClaim(tkiid);
                }
                catch (ApplicationVetoException ex)
                {
                                // ApplicationVetoException is declared only by the cancelClaim
                                // wrappers. Like the other checked exceptions, it is recorded and
                                // then rethrown unchanged.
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
                catch (javax.ejb.EJBException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              container.postInvoke(this, 136, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               container.putEJSDeployedSupport(s);
                        }
                }
      }
      /**
       * Two-argument form of cancelClaim, under index 137. The considerThisUser flag is forwarded
       * to the bean unchanged.
       */
      public void cancelClaim
      (TKIID tkiid, boolean considerThisUser) 
      throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                try
                {
                    // The boolean is boxed to Boolean for the object array. The task id stays in
                    // slot 0 and the flag in slot 1.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[2]; args[0] = tkiid; args[1] = new Boolean(considerThisUser); }
                    ((HumanTaskManagerBean) container.preInvoke(this, 137, s, args)).cancelClaim(tkiid, considerThisUser);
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
                catch (javax.ejb.EJBException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              // The index here must stay 137, matching the preInvoke call above; a
                              // mismatch would pair this call with another method's entry.
                              container.postInvoke(this, 137, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               // The support object is returned here on every path, as in the
                               // other wrappers.
                               container.putEJSDeployedSupport(s);
                        }
                }
      }
}
