/*
 * Exposes the business flow manager operations to local callers by wrapping each call in container
 * bookkeeping before passing it to a BusinessFlowManagerBean. Every method follows the same
 * sequence. It borrows an EJSDeployedSupport from the container inherited from EJSLocalWrapper and
 * packages the arguments only if JACC asks for them. It calls preInvoke with the method's own
 * index to get the bean instance, delegates to the bean, then calls postInvoke with that same
 * index and returns the support object. Checked exceptions declared by the interface are recorded
 * on the support object and rethrown, while other failures are only recorded there.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

// Local interface
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    /**
     * Fetches an activity service template by name and version through the bean. It uses index 11
     * for both preInvoke and postInvoke, and those two numbers must stay equal for the container
     * to pair the calls.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(java.lang.String activityServiceTemplateName, java.lang.String activityServiceTemplateVersion) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // The support object is borrowed before the try block so that every exit path, including a
        // preInvoke that fails, can record exceptions on it and return it in the finally block.
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        // Assigned from preInvoke, and the cast assumes the container returns the
        // BusinessFlowManagerBean deployed behind this wrapper.
        BusinessFlowManagerBean ejsObj;
        // Stays null unless JACC asks for arguments, and null is then what preInvoke receives.
        Object[] ejsActualParms = null;
        // Starts as null and is overwritten only when the bean call returns normally, so a path
        // that records an unchecked exception leaves null to be returned at the end.
        com.ibm.bpe.api.ActivityServiceTemplateData _EJS_result = null;
        // Order inside the try matters: arguments are packaged before preInvoke because
        // authorization may inspect them, and the bean is called only after preInvoke has produced
        // it.
        try
        {
            // Pass the arguments only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Array slots follow the method's parameter order, name in slot 0 and version in
                // slot 1, so adding or reordering parameters needs the same change here.
                ejsActualParms = new Object [2];
                ejsActualParms[0] =activityServiceTemplateName;
                ejsActualParms[1] =activityServiceTemplateVersion;
            }

            // Perform any pre-invocation processing required
            ejsObj =(BusinessFlowManagerBean) container.preInvoke(this, 11, ejsSupport, ejsActualParms);

            // invoke the bean method
            _EJS_result = ejsObj.getActivityServiceTemplate( activityServiceTemplateName, activityServiceTemplateVersion);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Recording the exception before rethrowing lets postInvoke see that the call ended
            // with a declared application exception, and the caller receives the same exception
            // object.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            // Each declared checked type gets its own clause with the same record-then-rethrow
            // pattern. A checked exception without a clause would fall through to the Throwable
            // clause and not be rethrown.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unlike the checked cases, this clause does not rethrow. The exception is only handed
            // to the support object, and control continues into the finally block with the result
            // still null.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from the container calls inside the try is handled like an
            // unchecked failure rather than passed on as a checked type, since this local
            // interface does not declare it.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            // Catches whatever the earlier clauses miss, such as runtime exceptions and errors
            // from the bean, and records it as an unchecked local failure.
            ejsSupport.setUncheckedLocalException(t);
        }
        finally
        {
            // postInvoke runs on every path: a normal return, a rethrown checked exception, or a
            // recorded failure. Its own try keeps a RemoteException from skipping the return of
            // the support object.
            try
            {
                // Perform any post invocation processing required
                container.postInvoke(this, 11, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                // Recording here keeps a postInvoke failure on the same support object as any
                // failure from the bean call.
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // return the ejsDeployedSupport
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // Reached only when nothing escaped the try and finally blocks; the value is either the
        // bean's result or null after a recorded failure.
        return _EJS_result;
    }

    /**
     * Lists the start activities for a partner template identified by a PTID object, using index
     * 12. It declares only three checked exceptions, so its catch list is shorter than the String
     * overload's.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(com.ibm.bpe.api.PTID partnerTemplateId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same borrow-before-try rule as every other method here, because the finally block
        // depends on this object being non-null.
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean ejsObj;
        Object[] ejsActualParms = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        try
        {
            // Pass the arguments only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot is enough because the partner template id is the only argument.
                ejsActualParms = new Object [1];
                ejsActualParms[0] =partnerTemplateId;
            }

            // Perform any pre-invocation processing required
            ejsObj =(BusinessFlowManagerBean) container.preInvoke(this, 12, ejsSupport, ejsActualParms);

            // invoke the bean method
            _EJS_result = ejsObj.getStartActivities( partnerTemplateId);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Only the checked types this method declares are caught and rethrown, and each is
            // recorded first so postInvoke knows the outcome.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Recorded without rethrow, so the null result stays in place unless the container
            // surfaces the failure during postInvoke.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            ejsSupport.setUncheckedLocalException(t);
        }
        finally
        {
            // Index 12 must match the preInvoke call above.
            try
            {
                // Perform any post invocation processing required
                container.postInvoke(this, 12, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // return the ejsDeployedSupport
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // Returns the bean's array, or null when a failure was recorded.
        return _EJS_result;
    }

    /**
     * Overload taking the containing process template id as a String and using index 13. Unlike
     * the PTID version, it also declares IdWrongFormatException and IdWrongTypeException, and both
     * are caught and rethrown below.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(java.lang.String containingProcessTemplateId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean ejsObj;
        Object[] ejsActualParms = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        try
        {
            // Pass the arguments only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The String id is passed to JACC as given, with no conversion to a typed id at
                // this layer.
                ejsActualParms = new Object [1];
                ejsActualParms[0] =containingProcessTemplateId;
            }

            // Perform any pre-invocation processing required
            ejsObj =(BusinessFlowManagerBean) container.preInvoke(this, 13, ejsSupport, ejsActualParms);

            // invoke the bean method
            _EJS_result = ejsObj.getStartActivities( containingProcessTemplateId);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            // IdWrongFormatException has its own clause here because this overload declares it;
            // removing the clause would send it to the Throwable clause instead.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // The clause order of these unrelated checked types does not affect which clause
            // matches, because each one catches only its own type and subtypes.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from preInvoke is folded into the unchecked handling here as in
            // the other methods.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            ejsSupport.setUncheckedLocalException(t);
        }
        finally
        {
            // Index 13 pairs this postInvoke with the preInvoke call for this overload only.
            try
            {
                // Perform any post invocation processing required
                container.postInvoke(this, 13, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // return the ejsDeployedSupport
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // Null when a failure was recorded, otherwise the bean's array.
        return _EJS_result;
    }

    /**
     * Lists waiting activities for a process instance given as a PIID object, using index 14. This
     * overload declares IdWrongFormatException but not IdWrongTypeException, and its catch list
     * matches that.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(com.ibm.bpe.api.PIID processInstanceId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean ejsObj;
        Object[] ejsActualParms = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        try
        {
            // Pass the arguments only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holds the process instance id.
                ejsActualParms = new Object [1];
                ejsActualParms[0] =processInstanceId;
            }

            // Perform any pre-invocation processing required
            ejsObj =(BusinessFlowManagerBean) container.preInvoke(this, 14, ejsSupport, ejsActualParms);

            // invoke the bean method
            _EJS_result = ejsObj.getWaitingActivities( processInstanceId);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Recorded before rethrowing, like every checked case in this class.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is also declared by the method, but here it is only recorded and not
            // rethrown from this clause.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            ejsSupport.setUncheckedLocalException(t);
        }
        finally
        {
            // Index 14 must stay equal to the value passed to preInvoke.
            try
            {
                // Perform any post invocation processing required
                container.postInvoke(this, 14, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // return the ejsDeployedSupport
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // The bean's array or null.
        return _EJS_result;
    }

    /**
     * String form of the waiting-activities lookup, using index 15. It adds IdWrongTypeException
     * to the PIID version's list, and the bean overload chosen is the one taking a String.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(java.lang.String piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean ejsObj;
        Object[] ejsActualParms = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        try
        {
            // Pass the arguments only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The raw String id goes into the single slot.
                ejsActualParms = new Object [1];
                ejsActualParms[0] =piid;
            }

            // Perform any pre-invocation processing required
            ejsObj =(BusinessFlowManagerBean) container.preInvoke(this, 15, ejsSupport, ejsActualParms);

            // invoke the bean method
            _EJS_result = ejsObj.getWaitingActivities( piid);

        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // IdWrongTypeException is rethrown here only because this String overload declares it.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            ejsSupport.setUncheckedLocalException(t);
        }
        finally
        {
            // Index 15 is paired with the preInvoke above.
            try
            {
                // Perform any post invocation processing required
                container.postInvoke(this, 15, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // return the ejsDeployedSupport
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // Null after a recorded failure, otherwise the bean's array.
        return _EJS_result;
    }

    /**
     * Runs a call through the bean with a VTID, an ATID and an input wrapper, using index 16, and
     * returns the bean's output wrapper.
     */
    public com.ibm.bpe.api.ClientObjectWrapper call(com.ibm.bpe.api.VTID vtid, com.ibm.bpe.api.ATID atid, com.ibm.bpe.api.ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean ejsObj;
        Object[] ejsActualParms = null;
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;
        try
        {
            // Pass the arguments only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order: vtid, atid, input.
                ejsActualParms = new Object [3];
                ejsActualParms[0] =vtid;
                ejsActualParms[1] =atid;
                ejsActualParms[2] =input;
            }

            // Perform any pre-invocation processing required
            ejsObj =(BusinessFlowManagerBean) container.preInvoke(this, 16, ejsSupport, ejsActualParms);

            // invoke the bean method
            _EJS_result = ejsObj.call( vtid, atid, input);

        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            // The first of the checked types this overload declares, each recorded and rethrown
            // unchanged.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            // FaultReplyException gets the same record-and-rethrow treatment as the other declared
            // types, so it reaches the caller as itself.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException is caught after the other checked types, so any of them that
            // extends it is matched by its own clause first. Moving this clause above such a
            // subtype would make that subtype's clause unreachable.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures leave the result null instead of reaching the caller from this
            // clause.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            ejsSupport.setUncheckedLocalException(t);
        }
        finally
        {
            // Index 16 pairs with the preInvoke call for this overload.
            try
            {
                // Perform any post invocation processing required
                container.postInvoke(this, 16, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // return the ejsDeployedSupport
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // The output wrapper from the bean, or null after a recorded failure.
        return _EJS_result;
    }

    /**
     * Runs a call identified only by process template name with an input wrapper, using index 17.
     * It declares the widest list of checked exceptions in this class, and each one has its own
     * record-and-rethrow clause below.
     */
    public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String processTemplateName, com.ibm.bpe.api.ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessCompensatedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean ejsObj;
        Object[] ejsActualParms = null;
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;
        try
        {
            // Pass the arguments only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: template name, then input.
                ejsActualParms = new Object [2];
                ejsActualParms[0] =processTemplateName;
                ejsActualParms[1] =input;
            }

            // Perform any pre-invocation processing required
            ejsObj =(BusinessFlowManagerBean) container.preInvoke(this, 17, ejsSupport, ejsActualParms);

            // invoke the bean method
            _EJS_result = ejsObj.call( processTemplateName, input);

        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            // Each declared type below is recorded before rethrowing. Adding a new declared
            // exception to the bean method without a clause here would route it to the Throwable
            // clause, where it is not rethrown.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessCompensatedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            // ServiceNotUniqueException is declared only by this overload of call, so only this
            // method needs a clause for it.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // Placed after the other checked types for the same reason as in the VTID overload: a
            // subtype must be caught before its supertype.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // As elsewhere, the clause records the failure without rethrowing it.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            ejsSupport.setUncheckedLocalException(t);
        }
        finally
        {
            // Index 17 must match the preInvoke call of this overload and differs from the other
            // two call variants.
            try
            {
                // Perform any post invocation processing required
                container.postInvoke(this, 17, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // return the ejsDeployedSupport
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // Null after a recorded failure, otherwise the bean's output wrapper.
        return _EJS_result;
    }

    /**
     * Runs a call by process template name and partner name with an input wrapper, using index 18.
     * Its declared exceptions match those of the VTID overload rather than the name-only one.
     */
    public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String processTemplateName, java.lang.String partnerName, com.ibm.bpe.api.ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean ejsObj;
        Object[] ejsActualParms = null;
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;
        try
        {
            // Pass the arguments only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order: template name, partner name, input.
                ejsActualParms = new Object [3];
                ejsActualParms[0] =processTemplateName;
                ejsActualParms[1] =partnerName;
                ejsActualParms[2] =input;
            }

            // Perform any pre-invocation processing required
            ejsObj =(BusinessFlowManagerBean) container.preInvoke(this, 18, ejsSupport, ejsActualParms);

            // invoke the bean method
            _EJS_result = ejsObj.call( processTemplateName, partnerName, input);

        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            // Declared checked exceptions are recorded and rethrown one clause at a time, in the
            // same pattern as the other overloads.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // Kept last among the checked clauses so that more specific types are matched first.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            ejsSupport.setUncheckedLocalException(t);
        }
        finally
        {
            // Index 18 pairs with the preInvoke above.
            try
            {
                // Perform any post invocation processing required
                container.postInvoke(this, 18, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // return the ejsDeployedSupport
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // The bean's output wrapper, or null after a recorded failure.
        return _EJS_result;
    }

    /**
     * Claims a work item identified by an AIID through the bean, using index 19, and returns the
     * input wrapper the bean supplies.
     */
    public com.ibm.bpe.api.ClientObjectWrapper claim(com.ibm.bpe.api.AIID workItemId) throws com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean ejsObj;
        Object[] ejsActualParms = null;
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;
        try
        {
            // Pass the arguments only when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot carries the work item id.
                ejsActualParms = new Object [1];
                ejsActualParms[0] =workItemId;
            }

            // Perform any pre-invocation processing required
            ejsObj =(BusinessFlowManagerBean) container.preInvoke(this, 19, ejsSupport, ejsActualParms);

            // invoke the bean method
            _EJS_result = ejsObj.claim( workItemId);

        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            // Each declared type is recorded on the support object and rethrown.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            // WorkItemManagerException is declared only by claim in this class and is rethrown
            // like the other declared types.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable t)
        {
            // Any undeclared failure from the claim is recorded here and not rethrown from this
            // clause.
            ejsSupport.setUncheckedLocalException(t);
        }
        finally
        {
            // Index 19 must match the preInvoke value; the support object is returned in the
            // nested finally block even if postInvoke fails.
            try
            {
                // Perform any post invocation processing required
                container.postInvoke(this, 19, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // return the ejsDeployedSupport
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // The wrapper returned by the bean, or null when a failure was recorded.
        return _EJS_result;
    }

}
