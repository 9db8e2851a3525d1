package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local view of the business flow manager. Every method has the same shape: obtain a
 * deployed-support object, call preInvoke, delegate to the BusinessFlowManagerBean it returns,
 * record any exception on the support object, then call postInvoke and hand the support object
 * back. The integer each method passes (93 to 99) is the same in its preInvoke and postInvoke
 * calls and differs from method to method, so copying a method means changing both.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

    /**
     * Starts a process instance through the bean and returns its PIID. The PIID is null when an
     * unchecked failure was only recorded and nothing threw afterwards.
     */
    public PIID initiateAndSuspend(String s, String s1, String s2, String s3, String s4, ClientObjectWrapper clientobjectwrapper)
        throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, 
EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException
    {
        // This is fetched outside the try. If fetching it throws, no postInvoke or
        // putEJSDeployedSupport runs, and nothing is left to return.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // The array stays null unless JACC asks for the arguments, so a normal call allocates
        // nothing.
        Object args[] = (Object[]) null;
        PIID piid = null;
        try
        {
            // The array elements follow the parameter order of the bean method. Keep them in step
            // if the signature changes.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[6];
                args[0] = s;
                args[1] = s1;
                args[2] = s2;
                args[3] = s3;
                args[4] = s4;
                args[5] = clientobjectwrapper;
            }
            // The preInvoke result is cast to the bean class. If the cast fails, the
            // ClassCastException falls through to the Throwable catch and is only recorded.
            piid = ((BusinessFlowManagerBean)container.preInvoke(this, 93, ejsdeployedsupport, args)).initiateAndSuspend(s, s1, s2, s3, s4, clientobjectwrapper);
        }
        catch(ArchiveUnsupportedOperationException archiveunsupportedoperationexception)
        {
            // Each checked exception is recorded before it is rethrown. The finally block then
            // runs postInvoke with the record already in place, and the caller still receives the
            // original exception unchanged.
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        }
        catch(CreateFailedException createfailedexception)
        {
            ejsdeployedsupport.setCheckedException(createfailedexception);
            throw createfailedexception;
        }
        catch(EngineAdministratorCannotBeResolvedException engineadministratorcannotberesolvedexception)
        {
            ejsdeployedsupport.setCheckedException(engineadministratorcannotberesolvedexception);
            throw engineadministratorcannotberesolvedexception;
        }
        catch(EngineCannotCreateWorkItemException enginecannotcreateworkitemexception)
        {
            ejsdeployedsupport.setCheckedException(enginecannotcreateworkitemexception);
            throw enginecannotcreateworkitemexception;
        }
        catch(EngineCannotInitializeVariableException enginecannotinitializevariableexception)
        {
            ejsdeployedsupport.setCheckedException(enginecannotinitializevariableexception);
            throw enginecannotinitializevariableexception;
        }
        catch(EngineCannotOpenCompensationSphereException enginecannotopencompensationsphereexception)
        {
            ejsdeployedsupport.setCheckedException(enginecannotopencompensationsphereexception);
            throw enginecannotopencompensationsphereexception;
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineProcessInstanceNameNotUniqueException engineprocessinstancenamenotuniqueexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessinstancenamenotuniqueexception);
            throw engineprocessinstancenamenotuniqueexception;
        }
        catch(EngineProcessModelDoesNotExistException engineprocessmodeldoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessmodeldoesnotexistexception);
            throw engineprocessmodeldoesnotexistexception;
        }
        catch(EngineProcessModelStoppedException engineprocessmodelstoppedexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessmodelstoppedexception);
            throw engineprocessmodelstoppedexception;
        }
        catch(EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocesswrongbuildversionexception);
            throw engineprocesswrongbuildversionexception;
        }
        catch(EngineWrongMessageTypeException enginewrongmessagetypeexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongmessagetypeexception);
            throw enginewrongmessagetypeexception;
        }
        catch(FaultReplyException faultreplyexception)
        {
            ejsdeployedsupport.setCheckedException(faultreplyexception);
            throw faultreplyexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(InvalidObjectNameException invalidobjectnameexception)
        {
            ejsdeployedsupport.setCheckedException(invalidobjectnameexception);
            throw invalidobjectnameexception;
        }
        catch(NoMacroFlowException nomacroflowexception)
        {
            ejsdeployedsupport.setCheckedException(nomacroflowexception);
            throw nomacroflowexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(ProcessInstanceNotUniqueException processinstancenotuniqueexception)
        {
            ejsdeployedsupport.setCheckedException(processinstancenotuniqueexception);
            throw processinstancenotuniqueexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(ProcessException processexception)
        {
            // ProcessException is caught after the more specific types. If any of those extend it,
            // moving this catch above them would not compile.
            ejsdeployedsupport.setCheckedException(processexception);
            throw processexception;
        }
        catch(EJBException ejbexception)
        {
            // Unchecked and unexpected failures are recorded, not rethrown here. The caller sees
            // an exception only if setUncheckedLocalException or postInvoke throws. Otherwise
            // execution reaches the return with piid still null.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            // This catch compiles only because something in the try can throw RemoteException. It
            // is treated like any other unchecked local failure.
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Throwable catches everything left, including Errors and the cast failure above, so
            // no failure skips the recording step.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // postInvoke runs on success, on a rethrown checked exception and on a recorded
                // unchecked one. Its index must match the preInvoke index above.
                container.postInvoke(this, 93, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                // A RemoteException from postInvoke itself is recorded on the same support object
                // instead of escaping.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // The inner finally hands the support object back even when postInvoke throws
                // something other than RemoteException. Every getEJSDeployedSupport call is
                // therefore matched by exactly one putEJSDeployedSupport.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // The value is null whenever the bean call did not complete normally and no exception
        // propagated.
        return piid;
    }

    /**
     * Sends a message to the target given by a VTID and an ATID and returns a PIID. It follows the
     * same wrapper pattern with index 94, and its checked exception list differs from the String
     * overloads.
     */
    public PIID sendMessage(VTID vtid, ATID atid, ClientObjectWrapper clientobjectwrapper)
        throws ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, 
EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        PIID piid = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots match the three parameters, in declaration order.
                args = new Object[3];
                args[0] = vtid;
                args[1] = atid;
                args[2] = clientobjectwrapper;
            }
            // The index 94 here pairs with the postInvoke call in the finally block.
            piid = ((BusinessFlowManagerBean)container.preInvoke(this, 94, ejsdeployedsupport, args)).sendMessage(vtid, atid, clientobjectwrapper);
        }
        catch(ArchiveUnsupportedOperationException archiveunsupportedoperationexception)
        {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        }
        catch(CreateFailedException createfailedexception)
        {
            ejsdeployedsupport.setCheckedException(createfailedexception);
            throw createfailedexception;
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineProcessModelStoppedException engineprocessmodelstoppedexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessmodelstoppedexception);
            throw engineprocessmodelstoppedexception;
        }
        catch(FaultReplyException faultreplyexception)
        {
            ejsdeployedsupport.setCheckedException(faultreplyexception);
            throw faultreplyexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(MissingPartsException missingpartsexception)
        {
            ejsdeployedsupport.setCheckedException(missingpartsexception);
            throw missingpartsexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(ProcessInstanceNotUniqueException processinstancenotuniqueexception)
        {
            ejsdeployedsupport.setCheckedException(processinstancenotuniqueexception);
            throw processinstancenotuniqueexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(ProcessException processexception)
        {
            ejsdeployedsupport.setCheckedException(processexception);
            throw processexception;
        }
        catch(EJBException ejbexception)
        {
            // As in every method here, the result stays null if only this recording happens.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 94, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return piid;
    }

    /**
     * String overload of sendMessage with index 95. Unlike the VTID/ATID form, it also passes
     * IdWrongTypeException through as a checked exception.
     */
    public PIID sendMessage(String s, String s1, ClientObjectWrapper clientobjectwrapper)
        throws ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, 
EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        PIID piid = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = s;
                args[1] = s1;
                args[2] = clientobjectwrapper;
            }
            // The index 95 here pairs with the postInvoke call below.
            piid = ((BusinessFlowManagerBean)container.preInvoke(this, 95, ejsdeployedsupport, args)).sendMessage(s, s1, clientobjectwrapper);
        }
        catch(ArchiveUnsupportedOperationException archiveunsupportedoperationexception)
        {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        }
        catch(CreateFailedException createfailedexception)
        {
            ejsdeployedsupport.setCheckedException(createfailedexception);
            throw createfailedexception;
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineProcessModelStoppedException engineprocessmodelstoppedexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessmodelstoppedexception);
            throw engineprocessmodelstoppedexception;
        }
        catch(FaultReplyException faultreplyexception)
        {
            ejsdeployedsupport.setCheckedException(faultreplyexception);
            throw faultreplyexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            // IdWrongTypeException is rethrown only by this overload of sendMessage.
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(MissingPartsException missingpartsexception)
        {
            ejsdeployedsupport.setCheckedException(missingpartsexception);
            throw missingpartsexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(ProcessInstanceNotUniqueException processinstancenotuniqueexception)
        {
            ejsdeployedsupport.setCheckedException(processinstancenotuniqueexception);
            throw processinstancenotuniqueexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(ProcessException processexception)
        {
            ejsdeployedsupport.setCheckedException(processexception);
            throw processexception;
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 95, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return piid;
    }

    /**
     * Four-string overload of sendMessage with index 96. It adds EngineParameterNullException and
     * IdAndCorrelationSetMismatchException to the checked exceptions it rethrows.
     */
    public PIID sendMessage(String s, String s1, String s2, String s3, ClientObjectWrapper clientobjectwrapper)
        throws ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelStoppedException, FaultReplyException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, 
EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        PIID piid = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots: four strings and the client object wrapper, in parameter order.
                args = new Object[5];
                args[0] = s;
                args[1] = s1;
                args[2] = s2;
                args[3] = s3;
                args[4] = clientobjectwrapper;
            }
            // The index 96 here pairs with the postInvoke call below.
            piid = ((BusinessFlowManagerBean)container.preInvoke(this, 96, ejsdeployedsupport, args)).sendMessage(s, s1, s2, s3, clientobjectwrapper);
        }
        catch(ArchiveUnsupportedOperationException archiveunsupportedoperationexception)
        {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        }
        catch(CreateFailedException createfailedexception)
        {
            ejsdeployedsupport.setCheckedException(createfailedexception);
            throw createfailedexception;
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(EngineProcessModelStoppedException engineprocessmodelstoppedexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessmodelstoppedexception);
            throw engineprocessmodelstoppedexception;
        }
        catch(FaultReplyException faultreplyexception)
        {
            ejsdeployedsupport.setCheckedException(faultreplyexception);
            throw faultreplyexception;
        }
        catch(IdAndCorrelationSetMismatchException idandcorrelationsetmismatchexception)
        {
            // This mismatch exception is declared and rethrown only by this overload.
            ejsdeployedsupport.setCheckedException(idandcorrelationsetmismatchexception);
            throw idandcorrelationsetmismatchexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(MissingPartsException missingpartsexception)
        {
            ejsdeployedsupport.setCheckedException(missingpartsexception);
            throw missingpartsexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(ProcessInstanceNotUniqueException processinstancenotuniqueexception)
        {
            ejsdeployedsupport.setCheckedException(processinstancenotuniqueexception);
            throw processinstancenotuniqueexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(ProcessException processexception)
        {
            ejsdeployedsupport.setCheckedException(processexception);
            throw processexception;
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 96, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return piid;
    }

    /**
     * Looks up process instance data by PIID, with index 97. The result is null if the lookup
     * fails with an unchecked exception that is only recorded.
     */
    public ProcessInstanceData getProcessInstance(PIID piid)
        throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, 
EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        ProcessInstanceData processinstancedata = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holds the PIID argument.
                args = new Object[1];
                args[0] = piid;
            }
            // The index 97 here pairs with the postInvoke call below.
            processinstancedata = ((BusinessFlowManagerBean)container.preInvoke(this, 97, ejsdeployedsupport, args)).getProcessInstance(piid);
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // No ProcessException catch exists in this method, so only the five listed checked
            // types are rethrown. Everything else is recorded.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 97, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return processinstancedata;
    }

    /**
     * Looks up process instance data by a string identifier, with index 98. It rethrows
     * EngineParameterNullException and IdWrongTypeException, which the PIID overload does not.
     */
    public ProcessInstanceData getProcessInstance(String s)
        throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, 
EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        ProcessInstanceData processinstancedata = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = s;
            }
            // The index 98 here pairs with the postInvoke call below.
            processinstancedata = ((BusinessFlowManagerBean)container.preInvoke(this, 98, ejsdeployedsupport, args)).getProcessInstance(s);
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineParameterNullException engineparameternullexception)
        {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        }
        catch(IdWrongTypeException idwrongtypeexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        }
        catch(InvalidLengthException invalidlengthexception)
        {
            ejsdeployedsupport.setCheckedException(invalidlengthexception);
            throw invalidlengthexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 98, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return processinstancedata;
    }

    /**
     * Migrates the instance identified by the PIID to the PTID target, with index 99. It returns
     * the resulting instance data, or null if an unchecked failure was only recorded.
     */
    public ProcessInstanceData migrate(PIID piid, PTID ptid)
        throws ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineInvalidMigrationTargetException, EngineProcessCannotBeMigratedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, EngineScopeInitializationFailureException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, 
EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        ProcessInstanceData processinstancedata = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots hold the arguments in parameter order: PIID first, then PTID.
                args = new Object[2];
                args[0] = piid;
                args[1] = ptid;
            }
            // The index 99 here pairs with the postInvoke call below.
            processinstancedata = ((BusinessFlowManagerBean)container.preInvoke(this, 99, ejsdeployedsupport, args)).migrate(piid, ptid);
        }
        catch(ApplicationNotStartedException applicationnotstartedexception)
        {
            ejsdeployedsupport.setCheckedException(applicationnotstartedexception);
            throw applicationnotstartedexception;
        }
        catch(ArchiveUnsupportedOperationException archiveunsupportedoperationexception)
        {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        }
        catch(EngineInvalidMigrationTargetException engineinvalidmigrationtargetexception)
        {
            ejsdeployedsupport.setCheckedException(engineinvalidmigrationtargetexception);
            throw engineinvalidmigrationtargetexception;
        }
        catch(EngineProcessCannotBeMigratedException engineprocesscannotbemigratedexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocesscannotbemigratedexception);
            throw engineprocesscannotbemigratedexception;
        }
        catch(EngineNotAuthorizedException enginenotauthorizedexception)
        {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        }
        catch(EngineProcessModelStoppedException engineprocessmodelstoppedexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocessmodelstoppedexception);
            throw engineprocessmodelstoppedexception;
        }
        catch(EngineProcessTemplateDoesNotExistException engineprocesstemplatedoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocesstemplatedoesnotexistexception);
            throw engineprocesstemplatedoesnotexistexception;
        }
        catch(EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception)
        {
            ejsdeployedsupport.setCheckedException(engineprocesswrongbuildversionexception);
            throw engineprocesswrongbuildversionexception;
        }
        catch(EngineScopeInitializationFailureException enginescopeinitializationfailureexception)
        {
            ejsdeployedsupport.setCheckedException(enginescopeinitializationfailureexception);
            throw enginescopeinitializationfailureexception;
        }
        catch(EngineWrongStateException enginewrongstateexception)
        {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        }
        catch(IdWrongFormatException idwrongformatexception)
        {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        }
        catch(ObjectDoesNotExistException objectdoesnotexistexception)
        {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        }
        catch(UnexpectedFailureException unexpectedfailureexception)
        {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        }
        catch(EJBException ejbexception)
        {
            // This method also has no ProcessException catch. Any checked type not listed above
            // can only reach the Throwable catch and be recorded.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // The same index as preInvoke is used, and this call runs whether the migration
                // succeeded, threw a checked exception or failed unchecked.
                container.postInvoke(this, 99, ejsdeployedsupport);
            }
            catch(RemoteException remoteexception1)
            {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return processinstancedata;
    }
}
