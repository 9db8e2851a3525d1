package com.ibm.task.api;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

/**
 * Generated local wrapper that forwards output-message, substitute and task-start calls
 * to the human task manager bean, with pre- and post-invocation handling.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager {

	
	/**
	 * Sets the output message of a task through the bean.
	 *
	 * @param tkiID the ID of the task
	 * @param workItemMessage the output message
	 */
    public void setOutputMessage(com.ibm.task.api.TKIID tkiID, com.ibm.task.api.ClientObjectWrapper workItemMessage)
            throws com.ibm.task.api.DataHandlingException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            // s is fetched before the try so that the finally blocks can reach it. Each call gets
            // its own s and gives it back before returning.
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                // The cast below relies on preInvoke returning the bean instance for this call.
                // preInvoke sits inside the try, so a failure there still reaches the catches and
                // both finally blocks.
                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    // When JACC does not need the arguments, the supplement stays null and
                    // preInvoke receives null.
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // The array length matches the bean method's parameter count (2 here). Slot
                      // order follows parameter order, so slot 0 is the task ID and slot 1 is the
                      // message.
                      __container_jacc_supplement = new Object[2];
                      __container_jacc_supplement[0] = tkiID;
                      __container_jacc_supplement[1] = workItemMessage;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 179, s,
                                                                __container_jacc_supplement))
                        .setOutputMessage(tkiID, workItemMessage);
                } 
                catch (com.ibm.task.api.DataHandlingException ex) {
                    // Each declared checked exception is recorded on s before postInvoke runs and
                    // is then rethrown unchanged. The caller therefore sees the bean's own
                    // exception type, not a wrapped one.
                    s.setCheckedException(ex);
                    throw ex;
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
                catch (com.ibm.task.api.ParameterNullException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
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
                catch (javax.ejb.EJBException ex) {
                    // EJBException, RemoteException and any other Throwable are recorded on s as
                    // unchecked local exceptions. This catch must stay after every checked
                    // exception above it.
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // Throwable comes last because it catches everything. Placed earlier, it would
                    // make the more specific catches after it unreachable, and the compiler would
                    // reject them. It also catches Errors, and a ClassCastException from the bean
                    // cast in the try.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // postInvoke runs in the outer finally, so it happens after a normal return
                    // and after every catch below. It gets the same index 179 that preInvoke got,
                    // and the two numbers must stay equal within each method.
                    container.postInvoke(this, 179, s);
            } catch (java.rmi.RemoteException ex) {
                            // A RemoteException thrown by postInvoke itself is caught here and
                            // recorded on s. The inner finally still runs after it.
                            s.setUncheckedLocalException(ex);
            } finally {
                        // The support object goes back to the container in the innermost finally,
                        // so it is released even when postInvoke throws. Nothing may use s after
                        // this call.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Sets the output message of a task through the bean.
	 *
	 * @param token the ID of the task as a string
	 * @param workItemMessage the output message
	 */
    public void setOutputMessage(java.lang.String token, com.ibm.task.api.ClientObjectWrapper workItemMessage)
            throws com.ibm.task.api.DataHandlingException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            // Acquired outside the try so both finally blocks can use it.
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Two slots, holding token and then workItemMessage, in the bean method's
                      // parameter order.
                      __container_jacc_supplement = new Object[2];
                      __container_jacc_supplement[0] = token;
                      __container_jacc_supplement[1] = workItemMessage;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 180, s,
                                                                __container_jacc_supplement))
                        .setOutputMessage(token, workItemMessage);
                } 
                catch (com.ibm.task.api.DataHandlingException ex) {
                    // Same rule as the other checked catches: record the exception on s, then
                    // rethrow it as is.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongTypeException ex) {
                    // Only the String-token overloads declare and catch IdWrongTypeException. The
                    // TKIID overloads do not list it.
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
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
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
                catch (javax.ejb.EJBException ex) {
                    // Not rethrown here. The exception is left recorded on s for postInvoke in the
                    // finally block.
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 180 belongs only to the String-token overload of setOutputMessage,
                    // separate from 179 for the TKIID overload. The value must match the preInvoke
                    // call above.
                    container.postInvoke(this, 180, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Released last, after postInvoke, whether postInvoke returned or threw.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Sets the list of substitutes for the given substituted user through the bean.
	 *
	 * @param substituted the user for whom the substitutes are set
	 * @param substitutes the list of substitutes
	 */
    public void setSubstitutes(java.lang.String substituted, java.util.List substitutes)
            throws com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.StaffServiceCannotAccessVMMException,
            com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
            com.ibm.task.api.StaffServiceRuntimeException,
            com.ibm.task.api.SubstituteDoesNotExistException,
            com.ibm.task.api.UserDoesNotExistException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Two slots, holding substituted and then substitutes.
                      __container_jacc_supplement = new Object[2];
                      __container_jacc_supplement[0] = substituted;
                      __container_jacc_supplement[1] = substitutes;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 181, s,
                                                                __container_jacc_supplement))
                        .setSubstitutes(substituted, substitutes);
                } 
                catch (com.ibm.task.api.NotAuthorizedException ex) {
                    // This overload's catch list starts with NotAuthorizedException, which the
                    // one-argument overload does not declare.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ParameterNullException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SubstituteDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UserDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    // Recorded as an unchecked local exception and not rethrown by this block.
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 181 is the two-argument setSubstitutes. The one-argument overload uses
                    // 182, so the two overloads must not share a number.
                    container.postInvoke(this, 181, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Returned in the inner finally, so a RemoteException from postInvoke
                        // cannot leak s.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Sets the list of substitutes through the bean.
	 *
	 * @param substitutes the list of substitutes
	 */
    public void setSubstitutes(java.util.List substitutes)
            throws com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.StaffServiceCannotAccessVMMException,
            com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
            com.ibm.task.api.StaffServiceRuntimeException,
            com.ibm.task.api.SubstituteDoesNotExistException,
            com.ibm.task.api.UserDoesNotExistException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Only one slot, because this overload passes just the list.
                      __container_jacc_supplement = new Object[1];
                      __container_jacc_supplement[0] = substitutes;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 182, s,
                                                                __container_jacc_supplement))
                        .setSubstitutes(substitutes);
                } 
                catch (com.ibm.task.api.ParameterNullException ex) {
                    // ParameterNullException is recorded and rethrown unchanged, like the other
                    // declared exceptions.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SubstituteDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UserDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // The catch-all must remain the final catch clause.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 182 pairs with the preInvoke above and stays distinct from 181.
                    container.postInvoke(this, 182, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Always runs, even when postInvoke throws.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Starts the task through the bean.
	 *
	 * @param tkiID the ID of the task to start
	 * @param startMessage the input data for the task
	 * @param replyHandler the wrapper for the reply destination
	 */
    public void startTask(com.ibm.task.api.TKIID tkiID, com.ibm.task.api.ClientObjectWrapper startMessage,
                          com.ibm.task.api.ReplyHandlerWrapper replyHandler)
            throws com.ibm.task.api.AdministratorCannotBeResolvedException,
            com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.CannotCreateWorkItemException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidLengthException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.SCAServiceAccessFailureException,
            com.ibm.task.api.SCAServiceResultErrorException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Three slots, in the order tkiID, startMessage, replyHandler, matching the
                      // bean call.
                      __container_jacc_supplement = new Object[3];
                      __container_jacc_supplement[0] = tkiID;
                      __container_jacc_supplement[1] = startMessage;
                      __container_jacc_supplement[2] = replyHandler;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 183, s,
                                                                __container_jacc_supplement))
                        .startTask(tkiID,
                                   startMessage,
                                   replyHandler);
                } 
                catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                    // Every startTask checked exception is recorded and rethrown in the same way.
                    // A newly declared exception needs its own catch here, placed before the
                    // unchecked catches.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ApplicationVetoException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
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
                catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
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
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // The last resort for anything not caught above.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 183 is the TKIID form of startTask. The String form uses 184.
                    container.postInvoke(this, 183, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Released after postInvoke on every path.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Starts the task through the bean.
	 *
	 * @param token the ID of the task to start as a string
	 * @param startMessage the input data for the task
	 * @param replyHandler the wrapper for the reply destination
	 */
    public void startTask(java.lang.String token, com.ibm.task.api.ClientObjectWrapper startMessage,
                          com.ibm.task.api.ReplyHandlerWrapper replyHandler)
            throws com.ibm.task.api.AdministratorCannotBeResolvedException,
            com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.CannotCreateWorkItemException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.InvalidLengthException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.SCAServiceAccessFailureException,
            com.ibm.task.api.SCAServiceResultErrorException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Three slots, in the order token, startMessage, replyHandler.
                      __container_jacc_supplement = new Object[3];
                      __container_jacc_supplement[0] = token;
                      __container_jacc_supplement[1] = startMessage;
                      __container_jacc_supplement[2] = replyHandler;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 184, s,
                                                                __container_jacc_supplement))
                        .startTask(token,
                                   startMessage,
                                   replyHandler);
                } 
                catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ApplicationVetoException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongTypeException ex) {
                    // Present only in the String overload, which parses a token and so can report
                    // IdWrongTypeException.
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
                catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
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
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // Kept last so that the specific catches stay reachable.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 184 must match the preInvoke in this method.
                    container.postInvoke(this, 184, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Released even if postInvoke fails.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Starts an existing task as a sub task of a parent task through the bean.
	 *
	 * @param parentTKIID the ID of the parent task
	 * @param subTaskTKIID the ID of the sub task
	 * @param taskInput the input data for the task
	 */
    public void startTaskAsSubTask(com.ibm.task.api.TKIID parentTKIID, com.ibm.task.api.TKIID subTaskTKIID,
                                   com.ibm.task.api.ClientObjectWrapper taskInput)
            throws com.ibm.task.api.AdministratorCannotBeResolvedException,
            com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.CannotCreateWorkItemException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidApplicationStateException,
            com.ibm.task.api.InvalidLengthException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.SCAServiceAccessFailureException,
            com.ibm.task.api.SCAServiceResultErrorException,
            com.ibm.task.api.SubTasksNotSupportedException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                // The try covers both argument gathering and the bean call, so any failure still
                // passes through postInvoke.
                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Three slots: parent ID first, sub-task ID second, then the input. Swapping
                      // the two IDs would misstate the call to JACC.
                      __container_jacc_supplement = new Object[3];
                      __container_jacc_supplement[0] = parentTKIID;
                      __container_jacc_supplement[1] = subTaskTKIID;
                      __container_jacc_supplement[2] = taskInput;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 185, s,
                                                                __container_jacc_supplement))
                        .startTaskAsSubTask(parentTKIID,
                                            subTaskTKIID,
                                            taskInput);
                } 
                catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ApplicationVetoException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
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
                catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
                    // SubTasksNotSupportedException and InvalidApplicationStateException appear
                    // only in the startTaskAsSubTask methods. Both are recorded and rethrown like
                    // the rest.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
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
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // Catches whatever the specific clauses did not.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 185 is the TKIID form of startTaskAsSubTask. The String form uses 186.
                    container.postInvoke(this, 185, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Released after postInvoke on every path.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Starts an existing task as a sub task of a parent task through the bean.
	 *
	 * @param parentToken the ID of the parent task as a string
	 * @param subTaskToken the ID of the sub task as a string
	 * @param input the input data for the task
	 */
    public void startTaskAsSubTask(java.lang.String parentToken, java.lang.String subTaskToken,
                                   com.ibm.task.api.ClientObjectWrapper input)
            throws com.ibm.task.api.AdministratorCannotBeResolvedException,
            com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.CannotCreateWorkItemException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.InvalidApplicationStateException,
            com.ibm.task.api.InvalidLengthException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.SCAServiceAccessFailureException,
            com.ibm.task.api.SCAServiceResultErrorException,
            com.ibm.task.api.SubTasksNotSupportedException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                // preInvoke and the bean call share this try, so one set of catches covers both.
                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Three slots in the order parentToken, subTaskToken, input.
                      __container_jacc_supplement = new Object[3];
                      __container_jacc_supplement[0] = parentToken;
                      __container_jacc_supplement[1] = subTaskToken;
                      __container_jacc_supplement[2] = input;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 186, s,
                                                                __container_jacc_supplement))
                        .startTaskAsSubTask(parentToken,
                                            subTaskToken,
                                            input);
                } 
                catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ApplicationVetoException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongTypeException ex) {
                    // IdWrongTypeException is caught here because this overload takes String
                    // tokens.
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
                catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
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
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // The final catch-all must stay after the EJBException and RemoteException
                    // catches.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 186 must match the preInvoke call in this method.
                    container.postInvoke(this, 186, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Always returned, even when postInvoke throws.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

}
