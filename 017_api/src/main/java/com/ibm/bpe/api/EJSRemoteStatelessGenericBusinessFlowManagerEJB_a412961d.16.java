/*
 * Forwards calls on the remote BusinessFlowManager interface to a BusinessFlowManagerBean obtained
 * from the inherited container, one method for each overload of cancelClaim, cancelSkipRequest and
 * complete shown. Every method follows one fixed order: take an EJSDeployedSupport from the
 * container, copy the arguments into an Object array only when the container asks for them, call
 * preInvoke with a number specific to that method to get the bean, call the bean with the original
 * arguments, then in finally call postInvoke with the same number and hand the support object
 * back. Each listed com.ibm.bpe.api exception is recorded on the support object as checked and
 * rethrown unchanged. Any Throwable not caught earlier is recorded as unchecked and rethrown
 * inside a RemoteException. The support object is the only state shared by these steps, and it is
 * a local of each call.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote EJB wrapper that forwards BusinessFlowManager calls to the bean through the container.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Forwards cancelClaim to the bean.
     *
     * @param workItemId
     * The ID of the work item.
     */
    public void cancelClaim(String workItemId)
        throws
            ApplicationVetoException, EngineNotAuthorizedException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        // The support object is created before the try, so the catch blocks and the finally below
        // can all reach it. It is passed to preInvoke, receives any recorded exception, is passed
        // to postInvoke, and is returned to the container at the end of every path out of the
        // method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // This stays null unless the check below succeeds, so preInvoke gets null rather than an
        // empty array when the arguments are not requested.
        Object[] __args =  null ;
        try  {
            // The argument array is built only when doesJaccNeedsEJBArguments returns true, so
            // calls where the container does not need the arguments allocate nothing extra.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[1];
                // The array length matches the parameter count, one here, and slot 0 holds the
                // same String reference the caller passed.
                __args[0] = workItemId;
            }
            // preInvoke receives this wrapper, the number 149, the support object and the possibly
            // null argument array, and its result is cast to BusinessFlowManagerBean before use.
            // The same 149 is passed to postInvoke in the finally block, and each method in this
            // class uses its own number, from 149 to 157 in declaration order.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,149,__s, __args);
            // The bean gets the caller's argument directly, not the copy in __args. Any exception
            // it throws selects one of the catch blocks below.
            beanRef.cancelClaim(workItemId);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            // Each listed application exception is stored on the support object as checked and
            // then rethrown as the same object, so the caller sees the original type. Because __s
            // is passed to postInvoke, postInvoke receives the recorded exception.
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable t) {
            // Only a Throwable that none of the earlier blocks matched reaches this block, for
            // example a runtime exception other than EJBException, or an Error. It is recorded as
            // unchecked before it is wrapped.
            __s.setUncheckedException(t);
            // Wrapping with the original as cause gives the caller a RemoteException, which the
            // method declares, while keeping the real failure reachable through getCause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception",t);
        }
        finally  {
            // The finally block runs after a normal return, after a rethrown application exception
            // and after the wrap above, so postInvoke is reached on every path once preInvoke has
            // been attempted.
            try  {
                // The number passed here must stay equal to the one given to preInvoke in this
                // method. 149 is used in both places.
                container.postInvoke(this,149,__s);
            }  finally  {
                // The inner finally returns the support object to the container even when
                // postInvoke throws. Without it, a failing postInvoke would skip the
                // putEJSDeployedSupport call.
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards cancelClaim to the bean.
     *
     * @param workItemId
     * The ID of the work item.
     *
     * @param undoExecutedLocally
     * Passed on to the bean unchanged.
     */
    public void cancelClaim(String workItemId, boolean undoExecutedLocally)
        throws
            ApplicationVetoException, EngineNotAuthorizedException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        // This sequence is the same as in the single-argument cancelClaim. Only the argument array
        // size, the method number and the bean call differ.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args =  null ;
        try  {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // There are two slots: workItemId goes at index 0 and the flag at index 1,
                // matching the parameter order.
                __args = new Object[2];
                __args[0] = workItemId;
                // The primitive flag is boxed because the array holds only objects. For example,
                // undoExecutedLocally = true stores a Boolean whose booleanValue() is true.
                __args[1] = new Boolean(undoExecutedLocally);
            }
            // This overload uses 150, one above the single-argument cancelClaim, and the matching
            // postInvoke below also uses 150.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,150,__s, __args);
            // The bean receives the primitive boolean itself, not the boxed copy made for the
            // argument array.
            beanRef.cancelClaim(workItemId,undoExecutedLocally);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable t) {
            __s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",t);
        }
        finally  {
            try  {
                // This must match the 150 given to preInvoke, just as the other methods pair their
                // own numbers.
                container.postInvoke(this,150,__s);
            }  finally  {
                // The support object is returned even when postInvoke fails, the same as in every
                // other method here.
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards cancelSkipRequest to the bean.
     *
     * @param activityInstanceId
     */
    public void cancelSkipRequest(com.ibm.bpe.api.AIID activityInstanceId)
        throws
            EngineNotAuthorizedException,
            EngineProcessWrongBuildVersionException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        // This overload identifies the activity by an AIID object. The forwarding pattern does not
        // change.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args =  null ;
        try  {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[1];
                // The array slot holds the same AIID reference the caller passed. Array assignment
                // copies the reference, not the object.
                __args[0] = activityInstanceId;
            }
            // The method number is 151 here, and postInvoke below receives 151 as well.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,151,__s, __args);
            beanRef.cancelSkipRequest(activityInstanceId);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // This throws clause adds EngineProcessWrongBuildVersionException and omits
            // ApplicationVetoException and IdWrongTypeException, so the catch list differs from
            // cancelClaim. If a declared checked exception had no catch of its own, the Throwable
            // block would wrap it in a RemoteException and change the type the caller sees.
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable t) {
            __s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",t);
        }
        finally  {
            try  {
                // The number 151 pairs with the preInvoke call above.
                container.postInvoke(this,151,__s);
            }  finally  {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards cancelSkipRequest to the bean.
     *
     * @param processInstanceId
     *
     * @param activityTemplateName
     */
    public void cancelSkipRequest(com.ibm.bpe.api.PIID processInstanceId, String activityTemplateName)
        throws
            EngineActivityDoesNotExistException,
            EngineAmbiguousActivityException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        // This overload names the activity by a PIID plus a template name, so it declares the
        // widest set of activity-lookup exceptions among the cancelSkipRequest forms.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args =  null ;
        try  {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The PIID goes at index 0 and activityTemplateName at index 1. A null name is
                // stored as null, and no check happens here.
                __args = new Object[2];
                __args[0] = processInstanceId;
                __args[1] = activityTemplateName;
            }
            // The method number is 152, used again in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,152,__s, __args);
            beanRef.cancelSkipRequest(processInstanceId,activityTemplateName);
        } catch (com.ibm.bpe.api.EngineActivityDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable t) {
            __s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",t);
        }
        finally  {
            try  {
                // The number 152 pairs with the preInvoke call above.
                container.postInvoke(this,152,__s);
            }  finally  {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards cancelSkipRequest to the bean.
     *
     * @param activityName
     */
    public void cancelSkipRequest(String activityName)
        throws
            EngineNotAuthorizedException,
            EngineProcessWrongBuildVersionException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        // This overload takes only an activity name String, and it handles IdWrongTypeException,
        // which the AIID overload does not declare.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args =  null ;
        try  {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[1];
                // The single slot holds the activityName reference as passed, including null.
                __args[0] = activityName;
            }
            // The method number is 153. The two String-based cancelSkipRequest overloads use 153
            // and 154, so calls through them stay distinct in what preInvoke and postInvoke
            // receive.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,153,__s, __args);
            beanRef.cancelSkipRequest(activityName);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException is recorded and rethrown here because this overload declares
            // it. Removing it from the throws clause without removing this catch would not
            // compile, since a checked exception cannot be caught unless the try can throw it.
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable t) {
            __s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",t);
        }
        finally  {
            try  {
                // The number 153 pairs with the preInvoke call above.
                container.postInvoke(this,153,__s);
            }  finally  {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards cancelSkipRequest to the bean.
     *
     * @param processTemplateName
     *
     * @param activityTemplateName
     */
    public void cancelSkipRequest(String processTemplateName, String activityTemplateName)
        throws
            EngineActivityDoesNotExistException,
            EngineAmbiguousActivityException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        // Both parameters are plain Strings. The exception set is the union of the PIID overload's
        // set and IdWrongTypeException.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args =  null ;
        try  {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // processTemplateName goes at index 0 and activityTemplateName at index 1.
                // Swapping them would give preInvoke the names in the wrong order relative to the
                // parameters.
                __args = new Object[2];
                __args[0] = processTemplateName;
                __args[1] = activityTemplateName;
            }
            // The method number is 154, used again in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,154,__s, __args);
            // The bean receives the two names in the same order as the wrapper's parameters.
            beanRef.cancelSkipRequest(processTemplateName,activityTemplateName);
        } catch (com.ibm.bpe.api.EngineActivityDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable t) {
            __s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",t);
        }
        finally  {
            try  {
                // The number 154 pairs with the preInvoke call above.
                container.postInvoke(this,154,__s);
            }  finally  {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards complete to the bean.
     *
     * @param workItemId
     * The ID of the item to complete.
     */
    public void complete(com.ibm.bpe.api.AIID workItemId)
        throws
            ApplicationVetoException, EngineNotAuthorizedException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        // This is the simplest complete overload: one AIID and no output message. It declares
        // ApplicationVetoException but not EngineParameterNullException.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args =  null ;
        try  {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[1];
                // The slot holds the caller's AIID reference unchanged.
                __args[0] = workItemId;
            }
            // The method number is 155, and postInvoke below uses 155 as well.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,155,__s, __args);
            // The bean's complete is invoked with only the ID. No message object is involved on
            // this path.
            beanRef.complete(workItemId);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable t) {
            __s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",t);
        }
        finally  {
            try  {
                // The number 155 pairs with the preInvoke call above.
                container.postInvoke(this,155,__s);
            }  finally  {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards complete to the bean.
     *
     * @param workItemId
     * The ID of the item to complete.
     *
     * @param wrapper
     * The wrapper containing the output message.
     */
    public void complete(com.ibm.bpe.api.AIID workItemId, ClientObjectWrapper wrapper)
        throws
            ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException,
            EngineWrongMessageTypeException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        // This overload also passes a ClientObjectWrapper to the bean. It adds
        // EngineParameterNullException and EngineWrongMessageTypeException to the handled set.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args =  null ;
        try  {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[2];
                __args[0] = workItemId;
                // The wrapper is stored by reference next to the ID, so the argument array refers
                // to the same object the bean receives.
                __args[1] = wrapper;
            }
            // The method number is 156, used again in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,156,__s, __args);
            beanRef.complete(workItemId,wrapper);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            // EngineWrongMessageTypeException appears only in the overloads that take a wrapper.
            // It is recorded as checked and rethrown unchanged like the rest.
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable t) {
            __s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",t);
        }
        finally  {
            try  {
                // The number 156 pairs with the preInvoke call above.
                container.postInvoke(this,156,__s);
            }  finally  {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Forwards complete to the bean.
     *
     * @param workItemId
     * The ID of the item to complete.
     *
     * @param wrapper
     * The wrapper containing the output message.
     *
     * @param outputMessageName
     */
    public void complete(com.ibm.bpe.api.AIID workItemId, ClientObjectWrapper wrapper, String outputMessageName)
        throws
            ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException,
            EngineWrongMessageTypeException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException,
            java.rmi.RemoteException,
            javax.ejb.EJBException {
        // This widest complete overload adds an output message name. Its exception list is the
        // same as the two-argument form.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args =  null ;
        try  {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // There are three slots in parameter order: the ID at 0, the wrapper at 1 and
                // outputMessageName at 2.
                __args = new Object[3];
                __args[0] = workItemId;
                __args[1] = wrapper;
                __args[2] = outputMessageName;
            }
            // The method number is 157, the highest used in this class, and it is paired with
            // postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,157,__s, __args);
            // All three arguments reach the bean unchanged, including a null outputMessageName,
            // because no check happens in this method.
            beanRef.complete(workItemId,wrapper,outputMessageName);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } 
        catch (javax.ejb.EJBException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable t) {
            __s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",t);
        }
        finally  {
            try  {
                // The number 157 pairs with the preInvoke call above.
                container.postInvoke(this,157,__s);
            }  finally  {
                // As in every method here, the support object goes back to the container last,
                // whether or not postInvoke throws.
                container.putEJSDeployedSupport(__s);
            }
        }
    }

}
