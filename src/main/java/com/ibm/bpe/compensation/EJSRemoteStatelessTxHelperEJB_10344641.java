/*
 * Remote entry point for the TxHelper operations, where each public method forwards one call to a
 * TxHelperBean instance supplied by the EJB container. Every method runs the same sequence: borrow
 * an EJSDeployedSupport from the container, optionally pack the arguments into an Object array for
 * the JACC check, call preInvoke with a fixed method index to get the bean, and forward the call.
 * Nested finally blocks then call postInvoke with the same index and give the EJSDeployedSupport
 * back. Exceptions raised by the bean are reported to the EJSDeployedSupport, and declared checked
 * exceptions are rethrown unchanged. Any other Throwable leaves as a RemoteException that carries
 * the original as its cause.
 */
package com.ibm.bpe.compensation;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * The class declares no fields and works through the container field it inherits from EJSWrapper.
 * Each method passes its own integer index, 0 through 12 with none repeated, to both preInvoke and
 * postInvoke, and the two calls in one method always carry the same index, so a new or reordered
 * method needs a matching, unused index in both places.
 */
public class EJSRemoteStatelessTxHelperEJB_10344641 extends EJSWrapper implements TxHelper
{

    //------------------------------------------------------------------------------
    // Method : EJSRemoteStatelessTxHelperEJB_10344641
    //------------------------------------------------------------------------------
    public EJSRemoteStatelessTxHelperEJB_10344641() throws java.rmi.RemoteException
    {
    } // end EJSRemoteStatelessTxHelperEJB_10344641
    /**
     * Index 0; forwards the five identifiers and the String in the same order to the bean and
     * returns its boolean answer.
     */
    public boolean isCompensationStatePending(com.ibm.bpe.api.PIID _aiid0, com.ibm.bpe.api.ATID _aiid1, com.ibm.bpe.api.EHIID _aiid2, com.ibm.bpe.api.FEIID _aiid3, java.lang.String _aiid4) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The EJSDeployedSupport taken here is handed back by putEJSDeployedSupport in the
        // innermost finally, so it is returned on every exit path, including when preInvoke, the
        // bean or postInvoke throws.
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        // ___result starts at false and is replaced only when the bean call returns normally;
        // whatever it holds after the finally blocks is the return value.
        boolean ___result = false;
        try {
            // The argument array is built only when the container says JACC needs the EJB
            // arguments; otherwise preInvoke receives null. Elements follow parameter order, so
            // here _params[0] is the PIID and _params[4] the String.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[5];
                _params[0] = _aiid0;
                _params[1] = _aiid1;
                _params[2] = _aiid2;
                _params[3] = _aiid3;
                _params[4] = _aiid4;
            }
            // preInvoke, given index 0, supplies the bean the call goes to; if the returned object
            // were not a TxHelperBean, the ClassCastException would fall to the Throwable clause
            // and leave as a RemoteException.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 0, ivSupport, _params);

            ___result = beanRef.isCompensationStatePending(_aiid0, _aiid1, _aiid2, _aiid3, _aiid4);
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            // The declared exception is recorded as checked on ivSupport before it is rethrown
            // unchanged, so the caller sees the exact UnexpectedFailureException the bean raised.
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            // Anything not matched above, such as a RuntimeException or Error from the bean, is
            // recorded as unchecked and wrapped in a RemoteException with the original as cause;
            // this clause must stay last because Java rejects a catch for a subtype placed after
            // its supertype.
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            // postInvoke runs even when preInvoke itself failed, and it sits in its own try so
            // that putEJSDeployedSupport still runs if postInvoke throws.
            try {
                container.postInvoke(this, 0, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
        return ___result;
    } // end isCompensationStatePending
    /**
     * Index 1; same wrapping as isCompensationStatePending, for a single PKID, but with three
     * declared exceptions that each get a clause recording them as checked and rethrowing them
     * unchanged.
     */
    public com.ibm.bpe.api.PKID skipUndoOperation(com.ibm.bpe.api.PKID _aiid0) throws com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        // ___result stays null unless beanRef.skipUndoOperation returns normally.
        com.ibm.bpe.api.PKID ___result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[1];
                _params[0] = _aiid0;
            }
            // Index 1 must match the postInvoke call in the finally block below.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 1, ivSupport, _params);

            ___result = beanRef.skipUndoOperation(_aiid0);
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                // Same index as the preInvoke call above; the inner finally still returns
                // ivSupport if this throws.
                container.postInvoke(this, 1, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
        return ___result;
    } // end skipUndoOperation
    /**
     * Index 2; forwards a PKID and returns the RepairUndoInvocationResult the bean produces, with
     * the same three checked exceptions as skipUndoOperation.
     */
    public com.ibm.bpe.compensation.RepairUndoInvocationResult runUndoOperation(com.ibm.bpe.api.PKID _aiid0) throws com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        com.ibm.bpe.compensation.RepairUndoInvocationResult ___result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[1];
                _params[0] = _aiid0;
            }
            // Index 2 pairs with the postInvoke call in the finally block.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 2, ivSupport, _params);

            ___result = beanRef.runUndoOperation(_aiid0);
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 2, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
        return ___result;
    } // end runUndoOperation
    /**
     * Index 3; takes an AIID rather than a PKID, and UnexpectedFailureException is the only
     * exception declared by the bean method, so it is the only one rethrown as checked.
     */
    public com.ibm.bpe.compensation.UndoInvocationResult runNextUndoAction(com.ibm.bpe.api.AIID _aiid0) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        // Stays null unless the bean call returns normally.
        com.ibm.bpe.compensation.UndoInvocationResult ___result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[1];
                _params[0] = _aiid0;
            }
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 3, ivSupport, _params);

            ___result = beanRef.runNextUndoAction(_aiid0);
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 3, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
        return ___result;
    } // end runNextUndoAction
    /**
     * Index 4. The parameter order is ATID, PIID, EHIID, FEIID, with ATID first, unlike
     * isCompensationStatePending, so _params[0] here holds the ATID.
     */
    public int getRollbackStatus(com.ibm.bpe.api.ATID _aiid0, com.ibm.bpe.api.PIID _aiid1, com.ibm.bpe.api.EHIID _aiid2, com.ibm.bpe.api.FEIID _aiid3) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        // The int result starts at 0 and changes only if the bean call returns normally.
        int ___result = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[4];
                _params[0] = _aiid0;
                _params[1] = _aiid1;
                _params[2] = _aiid2;
                _params[3] = _aiid3;
            }
            // Index 4 pairs with the postInvoke call in the finally block.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 4, ivSupport, _params);

            ___result = beanRef.getRollbackStatus(_aiid0, _aiid1, _aiid2, _aiid3);
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 4, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
        return ___result;
    } // end getRollbackStatus
    /**
     * Index 5; returns nothing, and its three declared exceptions, including
     * EngineNotAuthorizedException, are each recorded as checked and rethrown.
     */
    public void checkAuthorization(com.ibm.bpe.api.PKID _aiid0) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[1];
                _params[0] = _aiid0;
            }
            // Index 5 pairs with the postInvoke call below; no result variable is needed because
            // the bean method is void.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 5, ivSupport, _params);

            beanRef.checkAuthorization(_aiid0);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 5, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
    } // end checkAuthorization
    /**
     * Index 6; passes a single TxHelperWork object through to the bean's execute method unchanged.
     */
    public void execute(com.ibm.bpe.compensation.TxHelperWork _aiid0) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[1];
                _params[0] = _aiid0;
            }
            // Index 6 pairs with the postInvoke call in the finally block.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 6, ivSupport, _params);

            beanRef.execute(_aiid0);
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 6, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
    } // end execute
    /**
     * Index 7; forwards a PKID, a boolean and a Serializable in that order.
     */
    public void finalizeUndoAction(com.ibm.bpe.api.PKID _aiid0, boolean _aiid1, java.io.Serializable _aiid2) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[3];
                _params[0] = _aiid0;
                // The primitive boolean is boxed because the array holds Objects; a call with
                // _aiid1 true stores a Boolean wrapping true at position 1, while the bean still
                // receives the primitive value.
                _params[1] = new Boolean(_aiid1);
                _params[2] = _aiid2;
            }
            // Index 7 pairs with the postInvoke call below.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 7, ivSupport, _params);

            beanRef.finalizeUndoAction(_aiid0, _aiid1, _aiid2);
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 7, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
    } // end finalizeUndoAction
    /**
     * Index 8; same parameter order as getRollbackStatus, plus an int placed last.
     */
    public void newRollbackStatus(com.ibm.bpe.api.ATID _aiid0, com.ibm.bpe.api.PIID _aiid1, com.ibm.bpe.api.EHIID _aiid2, com.ibm.bpe.api.FEIID _aiid3, int _aiid4) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[5];
                _params[0] = _aiid0;
                _params[1] = _aiid1;
                _params[2] = _aiid2;
                _params[3] = _aiid3;
                // The int is boxed for the Object array; an _aiid4 of 3 is stored as an Integer
                // holding 3 at position 4, and the bean receives the primitive.
                _params[4] = new Integer(_aiid4);
            }
            // Index 8 pairs with the postInvoke call in the finally block.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 8, ivSupport, _params);

            beanRef.newRollbackStatus(_aiid0, _aiid1, _aiid2, _aiid3, _aiid4);
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 8, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
    } // end newRollbackStatus
    /**
     * Index 9; takes the same parameters in the same order as isCompensationStatePending, PIID
     * first, and returns nothing.
     */
    public void setCompensationStatePending(com.ibm.bpe.api.PIID _aiid0, com.ibm.bpe.api.ATID _aiid1, com.ibm.bpe.api.EHIID _aiid2, com.ibm.bpe.api.FEIID _aiid3, java.lang.String _aiid4) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[5];
                _params[0] = _aiid0;
                _params[1] = _aiid1;
                _params[2] = _aiid2;
                _params[3] = _aiid3;
                _params[4] = _aiid4;
            }
            // Index 9 pairs with the postInvoke call below.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 9, ivSupport, _params);

            beanRef.setCompensationStatePending(_aiid0, _aiid1, _aiid2, _aiid3, _aiid4);
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 9, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
    } // end setCompensationStatePending
    /**
     * Index 10; a single PKID with the same three checked exceptions as skipUndoOperation, but no
     * return value.
     */
    public void stopUndoOperation(com.ibm.bpe.api.PKID _aiid0) throws com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[1];
                _params[0] = _aiid0;
            }
            // Index 10 pairs with the postInvoke call in the finally block.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 10, ivSupport, _params);

            beanRef.stopUndoOperation(_aiid0);
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 10, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
    } // end stopUndoOperation
    /**
     * Index 11; forwards a PKID and a Serializable, with both placed in _params in parameter order
     * when JACC asks for them.
     */
    public void updateInputData(com.ibm.bpe.api.PKID _aiid0, java.io.Serializable _aiid1) throws com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[2];
                _params[0] = _aiid0;
                _params[1] = _aiid1;
            }
            // Index 11 pairs with the postInvoke call below.
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 11, ivSupport, _params);

            beanRef.updateInputData(_aiid0, _aiid1);
        } 
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                container.postInvoke(this, 11, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
    } // end updateInputData
    /**
     * Index 12, the highest used; same shape as newRollbackStatus, with the int last and boxed for
     * the argument array.
     */
    public void updateRollbackStatus(com.ibm.bpe.api.ATID _aiid0, com.ibm.bpe.api.PIID _aiid1, com.ibm.bpe.api.EHIID _aiid2, com.ibm.bpe.api.FEIID _aiid3, int _aiid4) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object[] _params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _params = new Object[5];
                _params[0] = _aiid0;
                _params[1] = _aiid1;
                _params[2] = _aiid2;
                _params[3] = _aiid3;
                // Boxed as in newRollbackStatus, so position 4 holds an Integer equal to _aiid4.
                _params[4] = new Integer(_aiid4);
            }
            TxHelperBean beanRef    = (TxHelperBean)container.preInvoke(this, 12, ivSupport, _params);

            beanRef.updateRollbackStatus(_aiid0, _aiid1, _aiid2, _aiid3, _aiid4);
        } 
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            ivSupport.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (javax.ejb.EJBException e) {
            ivSupport.setUncheckedException(e);
        }
        catch (Throwable e) {
            ivSupport.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } 
        finally {
            try {
                // Index 12 matches the preInvoke call above; the inner finally returns ivSupport
                // even if this call throws.
                container.postInvoke(this, 12, ivSupport);
            } 
            finally {                            
                container.putEJSDeployedSupport(ivSupport); }
        }
    } // end updateRollbackStatus
}
