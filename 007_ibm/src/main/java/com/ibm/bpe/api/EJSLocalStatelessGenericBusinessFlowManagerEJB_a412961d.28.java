package com.ibm.bpe.api;

/**
 * Local wrapper for the business flow manager bean. Every method follows one pattern: take a
 * support object from the container, run preInvoke, forward the call to the bean, record any
 * exception in the support object, then run postInvoke and hand the support object back. Changes
 * to one method must keep this pattern intact.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d 
    extends com.ibm.ejs.container.EJSLocalWrapper 
    implements LocalBusinessFlowManager
{

    /**
     * Deletes a work item for the process instance given by piid. This overload and the String one
     * below use different container numbers (238 and 239), so they must not be merged without
     * updating both numbers.
     */
    public void deleteWorkItem(com.ibm.bpe.api.PIID piid, int type, String idStr)
        throws com.ibm.bpe.api.ApplicationVetoException,
               com.ibm.bpe.api.ArchiveUnsupportedOperationException,
               com.ibm.bpe.api.EngineEverybodyWorkItemException,
               com.ibm.bpe.api.EngineLastAdminWorkItemException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineProcessReaderWorkItemException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.GroupWorkItemException,
               com.ibm.bpe.api.HumanTaskManagerException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               com.ibm.bpe.api.WorkItemManagerException,
               javax.ejb.EJBException
    {
        // Obtain an instance of DeployedSupport
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        // Everything from preInvoke onward sits inside this try so that the finally below always
        // runs postInvoke and returns s. This holds even when preInvoke itself throws.
        try {
            // The number passed to preInvoke must match the one passed to postInvoke in the
            // finally below. The argument array is built only when the container reports that it
            // needs it; otherwise null is passed. Its order follows the parameter order, and the
            // int is boxed because the array holds Objects.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = 
                  (com.ibm.bpe.framework.BusinessFlowManagerBean)
                  container.preInvoke(this, 238, s, 
                                      container.doesJaccNeedsEJBArguments(this) ?
                                      new Object[] {piid,
                                                    new Integer(type),
                                                    idStr} : null);
            // The bean's own checked exceptions come out of this call and are caught one by one
            // below.
            bean.deleteWorkItem(piid, type, idStr);
        } 
        // The following are used by the EJB server to process the call.
        catch(com.ibm.bpe.api.ApplicationVetoException ex) {
            // Each declared checked exception is first recorded on s and then rethrown unchanged,
            // so the caller sees the same exception type it would get from the bean. A new checked
            // exception added to the signature needs its own catch block in this form. Java
            // rejects a subclass catch placed after its superclass, so the order cannot be changed
            // freely.
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineLastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException, RemoteException and any other Throwable are passed to s as unchecked
            // local exceptions rather than rethrown here. How they reach the caller is left to the
            // container through s and postInvoke.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // Kept separate from the Throwable case below, but handled the same way.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catches everything not matched above, including errors. Its position must stay last,
            // because Java rejects any catch that follows a catch for Throwable.
            s.setUncheckedLocalException(ex);
        }
        finally {
            // Runs on every exit: normal return, rethrown checked exception, or recorded unchecked
            // one.
            try {
               // Uses the same number as the preInvoke call above, 238. A RemoteException from
               // postInvoke is recorded on s like any other unchecked failure.
               container.postInvoke(this, 238, s);
            } catch (java.rmi.RemoteException ex) {
                 s.setUncheckedLocalException(ex);
            } finally {
                // In an inner finally so s is always handed back to the container, even if
                // postInvoke throws something other than RemoteException. After this line s must
                // not be used.
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Deletes a work item identified by a String id. Unlike the PIID overload, this one also
     * declares IdWrongTypeException, and it has its own catch block below. Container number 239 is
     * used in both preInvoke and postInvoke.
     */
    public void deleteWorkItem(String wiid, int type, String idStr)
        throws com.ibm.bpe.api.ApplicationVetoException,
               com.ibm.bpe.api.ArchiveUnsupportedOperationException,
               com.ibm.bpe.api.EngineEverybodyWorkItemException,
               com.ibm.bpe.api.EngineLastAdminWorkItemException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineProcessReaderWorkItemException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.GroupWorkItemException,
               com.ibm.bpe.api.HumanTaskManagerException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               com.ibm.bpe.api.WorkItemManagerException,
               javax.ejb.EJBException
    {
        // Obtain an instance of DeployedSupport
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        try {
            // Same preInvoke rule as above, with number 239. The array holds wiid, the boxed type
            // and idStr in parameter order.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = 
                  (com.ibm.bpe.framework.BusinessFlowManagerBean)
                  container.preInvoke(this, 239, s, 
                                      container.doesJaccNeedsEJBArguments(this) ?
                                      new Object[] {wiid,
                                                    new Integer(type),
                                                    idStr} : null);
            bean.deleteWorkItem(wiid, type, idStr);
        } 
        // The following are used by the EJB server to process the call.
        catch(com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineLastAdminWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongTypeException ex) {
            // Present only in the String overloads, which also declare IdWrongTypeException.
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
               // Must stay 239 to match the preInvoke call in this method.
               container.postInvoke(this, 239, s);
            } catch (java.rmi.RemoteException ex) {
                 s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Deletes a work list by its id. It declares only two checked exceptions, so only those two
     * are rethrown as they are. Everything else is recorded on s as unchecked. Container number is
     * 240.
     */
    public void deleteWorkList(String idStr)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Obtain an instance of DeployedSupport
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        try {
            // The argument array has a single element, idStr, when the container asks for
            // arguments.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = 
                  (com.ibm.bpe.framework.BusinessFlowManagerBean)
                  container.preInvoke(this, 240, s, 
                                      container.doesJaccNeedsEJBArguments(this) ?
                                      new Object[] {idStr} : null);
            bean.deleteWorkList(idStr);
        } 
        // The following are used by the EJB server to process the call.
        catch(com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
               // Must stay 240 to match the preInvoke call in this method.
               container.postInvoke(this, 240, s);
            } catch (java.rmi.RemoteException ex) {
                 s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Forces completion of an activity given by its AIID. It carries no message and no correlation
     * set. The recursive flag is forwarded unchanged to the bean. Container number is 241.
     */
    public void forceComplete(com.ibm.bpe.api.AIID _activityServiceTemplateID,
                              boolean recursive)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Obtain an instance of DeployedSupport
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        try {
            // The boolean is boxed for the Object array. The element order is the id, then
            // recursive.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = 
                  (com.ibm.bpe.framework.BusinessFlowManagerBean)
                  container.preInvoke(this, 241, s, 
                                      container.doesJaccNeedsEJBArguments(this) ?
                                      new Object[] {_activityServiceTemplateID,
                                                    new Boolean(recursive)} : null);
            bean.forceComplete(_activityServiceTemplateID, recursive);
        } 
        // The following are used by the EJB server to process the call.
        catch(com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
               // Must stay 241 to match the preInvoke call in this method.
               container.postInvoke(this, 241, s);
            } catch (java.rmi.RemoteException ex) {
                 s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * AIID overload that also passes a client object wrapper. This adds the two message-related
     * exceptions, EngineMessageAndCorrelationSetMismatchException and
     * EngineWrongMessageTypeException, to the declared and rethrown set. Container number is 242.
     */
    public void forceComplete(com.ibm.bpe.api.AIID _activityServiceTemplateID,
                              com.ibm.bpe.api.ClientObjectWrapper _clientObjectWrapper,
                              boolean recursive)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
               com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Obtain an instance of DeployedSupport
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        try {
            // Array order is id, wrapper, then the boxed recursive flag, matching the parameters.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = 
                  (com.ibm.bpe.framework.BusinessFlowManagerBean)
                  container.preInvoke(this, 242, s, 
                                      container.doesJaccNeedsEJBArguments(this) ?
                                      new Object[] {_activityServiceTemplateID,
                                                    _clientObjectWrapper,
                                                    new Boolean(recursive)} : null);
            bean.forceComplete(_activityServiceTemplateID, _clientObjectWrapper, recursive);
        } 
        // The following are used by the EJB server to process the call.
        catch(com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
               // Must stay 242 to match the preInvoke call in this method.
               container.postInvoke(this, 242, s);
            } catch (java.rmi.RemoteException ex) {
                 s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * AIID overload that passes both a client object wrapper and a correlation set id. It is the
     * only forceComplete variant here that declares EngineParameterNullException. Container number
     * is 243.
     */
    public void forceComplete(com.ibm.bpe.api.AIID _activityServiceTemplateID,
                              com.ibm.bpe.api.ClientObjectWrapper _clientObjectWrapper,
                              String _correlationSet_Id,
                              boolean recursive)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
               com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Obtain an instance of DeployedSupport
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        try {
            // Four-element argument array in parameter order, with recursive boxed last.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = 
                  (com.ibm.bpe.framework.BusinessFlowManagerBean)
                  container.preInvoke(this, 243, s, 
                                      container.doesJaccNeedsEJBArguments(this) ?
                                      new Object[] {_activityServiceTemplateID,
                                                    _clientObjectWrapper,
                                                    _correlationSet_Id,
                                                    new Boolean(recursive)} : null);
            bean.forceComplete(_activityServiceTemplateID, _clientObjectWrapper, _correlationSet_Id, recursive);
        } 
        // The following are used by the EJB server to process the call.
        catch(com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineParameterNullException ex) {
            // Declared only by this forceComplete overload, so only this method rethrows it as a
            // checked exception.
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
               // Must stay 243 to match the preInvoke call in this method.
               container.postInvoke(this, 243, s);
            } catch (java.rmi.RemoteException ex) {
                 s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Forces completion using a String receive pattern id instead of an AIID. Like the other
     * String-id methods, it declares IdWrongTypeException. Container number is 244.
     */
    public void forceComplete(String receivePatternId, boolean recursive)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Obtain an instance of DeployedSupport
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        try {
            // Array order is receivePatternId, then the boxed recursive flag.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = 
                  (com.ibm.bpe.framework.BusinessFlowManagerBean)
                  container.preInvoke(this, 244, s, 
                                      container.doesJaccNeedsEJBArguments(this) ?
                                      new Object[] {receivePatternId,
                                                    new Boolean(recursive)} : null);
            bean.forceComplete(receivePatternId, recursive);
        } 
        // The following are used by the EJB server to process the call.
        catch(com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
               // Must stay 244 to match the preInvoke call in this method.
               container.postInvoke(this, 244, s);
            } catch (java.rmi.RemoteException ex) {
                 s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * String receive pattern id overload with a client object wrapper. It combines the
     * message-related exceptions of the wrapper variants with the IdWrongTypeException of the
     * String variants. Container number is 245.
     */
    public void forceComplete(String receivePatternId,
                              com.ibm.bpe.api.ClientObjectWrapper _clientObjectWrapper,
                              boolean recursive)
        throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
               com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongMessageTypeException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.InvalidLengthException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Obtain an instance of DeployedSupport
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        try {
            // Array order is receivePatternId, the wrapper, then the boxed recursive flag.
            com.ibm.bpe.framework.BusinessFlowManagerBean bean = 
                  (com.ibm.bpe.framework.BusinessFlowManagerBean)
                  container.preInvoke(this, 245, s, 
                                      container.doesJaccNeedsEJBArguments(this) ?
                                      new Object[] {receivePatternId,
                                                    _clientObjectWrapper,
                                                    new Boolean(recursive)} : null);
            bean.forceComplete(receivePatternId, _clientObjectWrapper, recursive);
        } 
        // The following are used by the EJB server to process the call.
        catch(com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
               // Must stay 245 to match the preInvoke call in this method.
               container.postInvoke(this, 245, s);
            } catch (java.rmi.RemoteException ex) {
                 s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

}
