package com.ibm.bpe.api;

import java.rmi.RemoteException;

/**
 * Local-interface wrapper for the business flow manager bean. Every method follows one pattern:
 * take a deployed-support object from the container, call preInvoke to get the bean and invoke it,
 * record any exception, then call postInvoke and give the support object back. The steps must stay
 * in this order, and the number passed to preInvoke must equal the one passed to postInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
 extends com.ibm.ejs.container.EJSLocalWrapper
 implements com.ibm.bpe.api.LocalBusinessFlowManager
{
    /**
     * Forwards setVariable to the bean under method number 304. Every checked exception the bean
     * declares is recorded and rethrown to the caller unchanged. All other throwables are only
     * recorded, and the catch blocks themselves do not rethrow them.
     */
    public void setVariable(String string, String string2, String string3, ClientObjectWrapper objectwrapper) throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        // The support object is taken before the try block so that the finally block can always
        // hand it back with putEJSDeployedSupport, even when preInvoke fails.
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so preInvoke can receive null
        // here.
        Object[] objectArray = (Object[]) null;
        // The bean reference is whatever preInvoke returns for number 304. If the cast fails, the
        // ClassCastException falls through to the Throwable catch below.
        try {
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments. Otherwise no per-call array is allocated.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array length and slot order must match the parameter list: four slots, in
                // declaration order.
                objectArray = new Object[4];
                objectArray[0] = string;
                objectArray[1] = string2;
                objectArray[2] = string3;
                objectArray[3] = objectwrapper;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 304, ejsdeployedsupport, objectArray)).setVariable(string, string2, string3, objectwrapper);
        } catch (ArchiveUnsupportedOperationException archiveunsupportedoperationexception) {
            // Each checked exception is recorded on the support object before it is rethrown, so
            // postInvoke in the finally block runs with the exception already recorded. The catch
            // order is free among these unrelated types, but all of them must come before the
            // Throwable catch.
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        } catch (EngineAmbiguousActivityException engineambiguousactivityexception) {
            ejsdeployedsupport.setCheckedException(engineambiguousactivityexception);
            throw engineambiguousactivityexception;
        } catch (EngineInitializingScopeNotReachedException engineinitializingscopenotreachedexception) {
            ejsdeployedsupport.setCheckedException(engineinitializingscopenotreachedexception);
            throw engineinitializingscopenotreachedexception;
        } catch (EngineNotAuthorizedException enginenotauthorizedexception) {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        } catch (EngineParameterNullException engineparameternullexception) {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        } catch (EngineUnknownActivityException engineunknownactivityexception) {
            ejsdeployedsupport.setCheckedException(engineunknownactivityexception);
            throw engineunknownactivityexception;
        } catch (EngineVariableDoesNotExistException enginevariabledoesnotexistexception) {
            ejsdeployedsupport.setCheckedException(enginevariabledoesnotexistexception);
            throw enginevariabledoesnotexistexception;
        } catch (EngineVariableNotVisibleException enginevariablenotvisibleexception) {
            ejsdeployedsupport.setCheckedException(enginevariablenotvisibleexception);
            throw enginevariablenotvisibleexception;
        } catch (EngineWrongKindException enginewrongkindexception) {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        } catch (EngineWrongMessageTypeException enginewrongmessagetypeexception) {
            ejsdeployedsupport.setCheckedException(enginewrongmessagetypeexception);
            throw enginewrongmessagetypeexception;
        } catch (EngineWrongStateException enginewrongstateexception) {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        } catch (IdWrongFormatException idwrongformatexception) {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        } catch (IdWrongTypeException idwrongtypeexception) {
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        } catch (ObjectDoesNotExistException objectdoesnotexistexception) {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        } catch (UnexpectedFailureException unexpectedfailureexception) {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        } catch (javax.ejb.EJBException ejbexception) {
            // EJBException is unchecked, so it is recorded as an unchecked local exception rather
            // than a checked one, and the catch does not rethrow it.
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        } catch (RemoteException remoteexception) {
            // This catch compiles only because the try block can throw RemoteException. The local
            // interface does not declare it, so it is recorded as unchecked and not rethrown here.
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        } catch (Throwable throwable) {
            // This catch must stay last. Java rejects any later catch of a subtype because
            // Throwable already covers it.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        } finally {
            // postInvoke runs on every path, normal or exceptional, and gets the same method
            // number as preInvoke.
            try {
                container.postInvoke(this, 304, ejsdeployedsupport);
            } catch (RemoteException remoteexception) {
                // A RemoteException from postInvoke is recorded the same way as one from the bean
                // call.
                ejsdeployedsupport.setUncheckedLocalException(remoteexception);
            } finally {
                // The support object is returned in an inner finally so it is handed back even if
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
    
    /**
     * Skip overload that takes a typed activity id, using method number 305. Unlike the String
     * overload, it does not declare IdWrongTypeException.
     */
    public void skip(com.ibm.bpe.api.AIID aIID) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        try {
            // One slot, holding the activity id, filled only when the container asks for the
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[1];
                objectArray[0] = aIID;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 305, ejsdeployedsupport, objectArray)).skip(aIID);
        } catch (ArchiveUnsupportedOperationException archiveunsupportedoperationexception) {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        } catch (EngineNotAuthorizedException enginenotauthorizedexception) {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        } catch (EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception) {
            ejsdeployedsupport.setCheckedException(engineprocesswrongbuildversionexception);
            throw engineprocesswrongbuildversionexception;
        } catch (EngineWrongKindException enginewrongkindexception) {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        } catch (EngineWrongStateException enginewrongstateexception) {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        } catch (IdWrongFormatException idwrongformatexception) {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        } catch (ObjectDoesNotExistException objectdoesnotexistexception) {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        } catch (UnexpectedFailureException unexpectedfailureexception) {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        } catch (javax.ejb.EJBException ejbexception) {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        } catch (RemoteException remoteexception) {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        } catch (Throwable throwable) {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        } finally {
            try {
                // Must stay 305, matching the preInvoke call for this method.
                container.postInvoke(this, 305, ejsdeployedsupport);
            } catch (RemoteException remoteexception) {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception);
            } finally {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
    
    /**
     * Skip overload that takes a process instance id and a String, using method number 306. It
     * declares the ambiguous-activity, unknown-activity and null-parameter exceptions, which the
     * single-id overloads do not.
     */
    public void skip(com.ibm.bpe.api.PIID piid, String string) throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, in parameter order: the process instance id, then the String.
                objectArray = new Object[2];
                objectArray[0] = piid;
                objectArray[1] = string;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 306, ejsdeployedsupport, objectArray)).skip(piid, string);
        } catch (ArchiveUnsupportedOperationException archiveunsupportedoperationexception) {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        } catch (EngineAmbiguousActivityException engineambiguousactivityexception) {
            ejsdeployedsupport.setCheckedException(engineambiguousactivityexception);
            throw engineambiguousactivityexception;
        } catch (EngineNotAuthorizedException enginenotauthorizedexception) {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        } catch (EngineParameterNullException engineparameternullexception) {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        } catch (EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception) {
            ejsdeployedsupport.setCheckedException(engineprocesswrongbuildversionexception);
            throw engineprocesswrongbuildversionexception;
        } catch (EngineUnknownActivityException engineunknownactivityexception) {
            ejsdeployedsupport.setCheckedException(engineunknownactivityexception);
            throw engineunknownactivityexception;
        } catch (EngineWrongKindException enginewrongkindexception) {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        } catch (EngineWrongStateException enginewrongstateexception) {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        } catch (IdWrongFormatException idwrongformatexception) {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        } catch (ObjectDoesNotExistException objectdoesnotexistexception) {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        } catch (UnexpectedFailureException unexpectedfailureexception) {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        } catch (javax.ejb.EJBException ejbexception) {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        } catch (RemoteException remoteexception) {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        } catch (Throwable throwable) {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        } finally {
            try {
                // Must stay 306, matching the preInvoke call for this method.
                container.postInvoke(this, 306, ejsdeployedsupport);
            } catch (RemoteException remoteexception) {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception);
            } finally {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
    
    /**
     * Skip overload that takes the id as a String, using method number 307. It declares
     * IdWrongTypeException in addition to what skip(AIID) declares.
     */
    public void skip(String string) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[1];
                objectArray[0] = string;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 307, ejsdeployedsupport, objectArray)).skip(string);
        } catch (ArchiveUnsupportedOperationException archiveunsupportedoperationexception) {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        } catch (EngineNotAuthorizedException enginenotauthorizedexception) {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        } catch (EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception) {
            ejsdeployedsupport.setCheckedException(engineprocesswrongbuildversionexception);
            throw engineprocesswrongbuildversionexception;
        } catch (EngineWrongKindException enginewrongkindexception) {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        } catch (EngineWrongStateException enginewrongstateexception) {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        } catch (IdWrongFormatException idwrongformatexception) {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        } catch (IdWrongTypeException idwrongtypeexception) {
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        } catch (ObjectDoesNotExistException objectdoesnotexistexception) {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        } catch (UnexpectedFailureException unexpectedfailureexception) {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        } catch (javax.ejb.EJBException ejbexception) {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        } catch (RemoteException remoteexception) {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        } catch (Throwable throwable) {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        } finally {
            try {
                // Must stay 307, matching the preInvoke call for this method.
                container.postInvoke(this, 307, ejsdeployedsupport);
            } catch (RemoteException remoteexception) {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception);
            } finally {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
    
    /**
     * Two-String skip overload, using method number 308. It declares the same exceptions as
     * skip(PIID, String) plus IdWrongTypeException.
     */
    public void skip(String string, String string2) throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, in parameter order.
                objectArray = new Object[2];
                objectArray[0] = string;
                objectArray[1] = string2;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 308, ejsdeployedsupport, objectArray)).skip(string, string2);
        } catch (ArchiveUnsupportedOperationException archiveunsupportedoperationexception) {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        } catch (EngineAmbiguousActivityException engineambiguousactivityexception) {
            ejsdeployedsupport.setCheckedException(engineambiguousactivityexception);
            throw engineambiguousactivityexception;
        } catch (EngineNotAuthorizedException enginenotauthorizedexception) {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        } catch (EngineParameterNullException engineparameternullexception) {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        } catch (EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception) {
            ejsdeployedsupport.setCheckedException(engineprocesswrongbuildversionexception);
            throw engineprocesswrongbuildversionexception;
        } catch (EngineUnknownActivityException engineunknownactivityexception) {
            ejsdeployedsupport.setCheckedException(engineunknownactivityexception);
            throw engineunknownactivityexception;
        } catch (EngineWrongKindException enginewrongkindexception) {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        } catch (EngineWrongStateException enginewrongstateexception) {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        } catch (IdWrongFormatException idwrongformatexception) {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        } catch (IdWrongTypeException idwrongtypeexception) {
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        } catch (ObjectDoesNotExistException objectdoesnotexistexception) {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        } catch (UnexpectedFailureException unexpectedfailureexception) {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        } catch (javax.ejb.EJBException ejbexception) {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        } catch (RemoteException remoteexception) {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        } catch (Throwable throwable) {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        } finally {
            try {
                // Must stay 308, matching the preInvoke call for this method.
                container.postInvoke(this, 308, ejsdeployedsupport);
            } catch (RemoteException remoteexception) {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception);
            } finally {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
    
    /**
     * Forwards skipAndJump with a typed activity id and a String, using method number 309.
     * EngineUnsupportedJumpException is declared only by the skipAndJump methods.
     */
    public void skipAndJump(com.ibm.bpe.api.AIID aIID, String string) throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, in parameter order: the activity id, then the String.
                objectArray = new Object[2];
                objectArray[0] = aIID;
                objectArray[1] = string;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 309, ejsdeployedsupport, objectArray)).skipAndJump(aIID, string);
        } catch (ArchiveUnsupportedOperationException archiveunsupportedoperationexception) {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        } catch (EngineAmbiguousActivityException engineambiguousactivityexception) {
            ejsdeployedsupport.setCheckedException(engineambiguousactivityexception);
            throw engineambiguousactivityexception;
        } catch (EngineNotAuthorizedException enginenotauthorizedexception) {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        } catch (EngineParameterNullException engineparameternullexception) {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        } catch (EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception) {
            ejsdeployedsupport.setCheckedException(engineprocesswrongbuildversionexception);
            throw engineprocesswrongbuildversionexception;
        } catch (EngineUnknownActivityException engineunknownactivityexception) {
            ejsdeployedsupport.setCheckedException(engineunknownactivityexception);
            throw engineunknownactivityexception;
        } catch (EngineUnsupportedJumpException engineunsupportedjumpexception) {
            // Recorded and rethrown like the other checked exceptions. It must stay before the
            // Throwable catch.
            ejsdeployedsupport.setCheckedException(engineunsupportedjumpexception);
            throw engineunsupportedjumpexception;
        } catch (EngineWrongKindException enginewrongkindexception) {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        } catch (EngineWrongStateException enginewrongstateexception) {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        } catch (IdWrongFormatException idwrongformatexception) {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        } catch (ObjectDoesNotExistException objectdoesnotexistexception) {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        } catch (UnexpectedFailureException unexpectedfailureexception) {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        } catch (javax.ejb.EJBException ejbexception) {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        } catch (RemoteException remoteexception) {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        } catch (Throwable throwable) {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        } finally {
            try {
                // Must stay 309, matching the preInvoke call for this method.
                container.postInvoke(this, 309, ejsdeployedsupport);
            } catch (RemoteException remoteexception) {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception);
            } finally {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
    
    /**
     * Two-String skipAndJump, using method number 310. It adds IdWrongTypeException to the
     * exceptions declared by the typed-id overload.
     */
    public void skipAndJump(String string, String string2) throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, in parameter order.
                objectArray = new Object[2];
                objectArray[0] = string;
                objectArray[1] = string2;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 310, ejsdeployedsupport, objectArray)).skipAndJump(string, string2);
        } catch (ArchiveUnsupportedOperationException archiveunsupportedoperationexception) {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        } catch (EngineAmbiguousActivityException engineambiguousactivityexception) {
            ejsdeployedsupport.setCheckedException(engineambiguousactivityexception);
            throw engineambiguousactivityexception;
        } catch (EngineNotAuthorizedException enginenotauthorizedexception) {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        } catch (EngineParameterNullException engineparameternullexception) {
            ejsdeployedsupport.setCheckedException(engineparameternullexception);
            throw engineparameternullexception;
        } catch (EngineProcessWrongBuildVersionException engineprocesswrongbuildversionexception) {
            ejsdeployedsupport.setCheckedException(engineprocesswrongbuildversionexception);
            throw engineprocesswrongbuildversionexception;
        } catch (EngineUnknownActivityException engineunknownactivityexception) {
            ejsdeployedsupport.setCheckedException(engineunknownactivityexception);
            throw engineunknownactivityexception;
        } catch (EngineUnsupportedJumpException engineunsupportedjumpexception) {
            ejsdeployedsupport.setCheckedException(engineunsupportedjumpexception);
            throw engineunsupportedjumpexception;
        } catch (EngineWrongKindException enginewrongkindexception) {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        } catch (EngineWrongStateException enginewrongstateexception) {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        } catch (IdWrongFormatException idwrongformatexception) {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        } catch (IdWrongTypeException idwrongtypeexception) {
            ejsdeployedsupport.setCheckedException(idwrongtypeexception);
            throw idwrongtypeexception;
        } catch (ObjectDoesNotExistException objectdoesnotexistexception) {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        } catch (UnexpectedFailureException unexpectedfailureexception) {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        } catch (javax.ejb.EJBException ejbexception) {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        } catch (RemoteException remoteexception) {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        } catch (Throwable throwable) {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        } finally {
            try {
                // Must stay 310, matching the preInvoke call for this method.
                container.postInvoke(this, 310, ejsdeployedsupport);
            } catch (RemoteException remoteexception) {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception);
            } finally {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
    
    /**
     * Forwards suspend with a process instance id, using method number 311, the last number in
     * this sequence. It declares the fewest checked exceptions of these methods.
     */
    public void suspend(com.ibm.bpe.api.PIID piid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the process instance id, filled only when the container asks
                // for the arguments.
                objectArray = new Object[1];
                objectArray[0] = piid;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 311, ejsdeployedsupport, objectArray)).suspend(piid);
        } catch (ArchiveUnsupportedOperationException archiveunsupportedoperationexception) {
            ejsdeployedsupport.setCheckedException(archiveunsupportedoperationexception);
            throw archiveunsupportedoperationexception;
        } catch (EngineNotAuthorizedException enginenotauthorizedexception) {
            ejsdeployedsupport.setCheckedException(enginenotauthorizedexception);
            throw enginenotauthorizedexception;
        } catch (EngineWrongKindException enginewrongkindexception) {
            ejsdeployedsupport.setCheckedException(enginewrongkindexception);
            throw enginewrongkindexception;
        } catch (EngineWrongStateException enginewrongstateexception) {
            ejsdeployedsupport.setCheckedException(enginewrongstateexception);
            throw enginewrongstateexception;
        } catch (IdWrongFormatException idwrongformatexception) {
            ejsdeployedsupport.setCheckedException(idwrongformatexception);
            throw idwrongformatexception;
        } catch (ObjectDoesNotExistException objectdoesnotexistexception) {
            ejsdeployedsupport.setCheckedException(objectdoesnotexistexception);
            throw objectdoesnotexistexception;
        } catch (UnexpectedFailureException unexpectedfailureexception) {
            ejsdeployedsupport.setCheckedException(unexpectedfailureexception);
            throw unexpectedfailureexception;
        } catch (javax.ejb.EJBException ejbexception) {
            ejsdeployedsupport.setUncheckedLocalException(ejbexception);
        } catch (RemoteException remoteexception) {
            ejsdeployedsupport.setUncheckedLocalException(remoteexception);
        } catch (Throwable throwable) {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        } finally {
            try {
                // Must stay 311, matching the preInvoke call for this method.
                container.postInvoke(this, 311, ejsdeployedsupport);
            } catch (RemoteException remoteexception) {
                ejsdeployedsupport.setUncheckedLocalException(remoteexception);
            } finally {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
