package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
    // Business interface methods
    
    public void claimProcessOwnership(PIID piid)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // Allocate a new EJS deployed support object
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        // s is fetched on the line above, outside the try. If getEJSDeployedSupport throws,
        // neither postInvoke nor putEJSDeployedSupport runs.
        Object[] args = null;
        
        // STEP 1 of 3: pre-invoke the target bean
        
        try {
            // Arguments are packed only when the container asks for them; otherwise preInvoke
            // receives null.
            if( container.doesJaccNeedsEJBArguments( this ) )
            {
                // Length and order must match the parameter list; this method has one element.
                args = new Object[ 1 ];
                args[0]= piid;
            }
            // preInvoke is inside the try so that a failure there still reaches the catch blocks
            // and the postInvoke in finally. The bean it returns is cast to
            // BusinessFlowManagerBean before the call.
            BusinessFlowManagerBean target = (BusinessFlowManagerBean) container.preInvoke(this, 215, s, args);
            
            // Invoke the business method on the target bean
            
            target.claimProcessOwnership(piid);          }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            // Each declared checked exception is recorded on s as checked, then rethrown unchanged
            // to the caller. The finally block still runs postInvoke afterwards.
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            // Unchecked failures are recorded on s and not rethrown by this block. Whether the
            // caller sees them rests on setUncheckedLocalException and postInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex) {
            // Java accepts this catch only because a call in the try block declares
            // RemoteException. It is handled like the other unchecked failures.
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t) {
            // Catches everything not matched above, including a checked exception from the bean
            // that is not in this method's throws clause; such an exception is recorded as
            // unchecked. A newly declared exception therefore needs its own catch above this one.
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                // postInvoke runs on every path, including after a checked exception has been
                // recorded and rethrown. The value passed here must equal the one given to
                // preInvoke in the same method (215); each method in this class uses its own
                // value.
                container.postInvoke(this, 215, s);
            } catch(RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s and not thrown from here,
                // before s is handed back.
                s.setUncheckedLocalException(ex);
            } finally {
                // Returning s is in an inner finally so it happens even when postInvoke throws.
                // Nothing may use s after this call.
                container.putEJSDeployedSupport(s);
            }
        }
    }
                   
                   
    /**
     * String overload of claimProcessOwnership. It follows the same sequence with 216, and also
     * passes IdWrongTypeException through as checked.
     */
    public void claimProcessOwnership(java.lang.String piid)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // Allocate a new EJS deployed support object
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        
        // STEP 1 of 3: pre-invoke the target bean
        
        try {
            if( container.doesJaccNeedsEJBArguments( this ) )
            {
                args = new Object[ 1 ];
                args[0]= piid;
            }
            // Must stay equal to the 216 passed to postInvoke below.
            BusinessFlowManagerBean target = (BusinessFlowManagerBean) container.preInvoke(this, 216, s, args);
            
            // Invoke the business method on the target bean
            
            target.claimProcessOwnership(piid);          }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // Only the String overloads declare and catch IdWrongTypeException; without this catch
            // it would reach the Throwable handler and be recorded as unchecked.
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                // Same value as the preInvoke above; a mismatch pairs this call with a different
                // method.
                container.postInvoke(this, 216, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
                   
                   
    /**
     * complete for an AIID with no wrapper, using 217 for both preInvoke and postInvoke.
     */
    public void complete(AIID aiid)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // Allocate a new EJS deployed support object
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        
        // STEP 1 of 3: pre-invoke the target bean
        
        try {
            if( container.doesJaccNeedsEJBArguments( this ) )
            {
                args = new Object[ 1 ];
                args[0]= aiid;
            }
            BusinessFlowManagerBean target = (BusinessFlowManagerBean) container.preInvoke(this, 217, s, args);
            
            // Invoke the business method on the target bean
            
            target.complete(aiid);          }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            // ApplicationVetoException appears only on the complete overloads and is passed
            // through as checked like the others.
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                container.postInvoke(this, 217, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
                   
                   
    /**
     * complete with an AIID and a wrapper, using 218. EngineParameterNullException and
     * EngineWrongMessageTypeException join the checked list for every overload that takes a
     * wrapper.
     */
    public void complete(AIID aiid, com.ibm.bpe.api.ClientObjectWrapper wrapper)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // Allocate a new EJS deployed support object
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        
        // STEP 1 of 3: pre-invoke the target bean
        
        try {
            if( container.doesJaccNeedsEJBArguments( this ) )
            {
                // Two elements, aiid first and wrapper second, in parameter order.
                args = new Object[ 2 ];
                args[0]= aiid;
                args[1]= wrapper;
            }
            BusinessFlowManagerBean target = (BusinessFlowManagerBean) container.preInvoke(this, 218, s, args);
            
            // Invoke the business method on the target bean
            
            target.complete(aiid, wrapper);          }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            // Declared only by overloads that take a wrapper; without this catch it would be
            // recorded as unchecked.
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                container.postInvoke(this, 218, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
                   
                   
    /**
     * complete with an AIID, a wrapper and a String argument, using 219.
     */
    public void complete(AIID aiid, com.ibm.bpe.api.ClientObjectWrapper wrapper, java.lang.String argument)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // Allocate a new EJS deployed support object
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        
        // STEP 1 of 3: pre-invoke the target bean
        
        try {
            if( container.doesJaccNeedsEJBArguments( this ) )
            {
                // Three elements in parameter order: aiid, wrapper, argument.
                args = new Object[ 3 ];
                args[0]= aiid;
                args[1]= wrapper;
                args[2]= argument;
            }
            BusinessFlowManagerBean target = (BusinessFlowManagerBean) container.preInvoke(this, 219, s, args);
            
            // Invoke the business method on the target bean
            
            target.complete(aiid, wrapper, argument);          }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                container.postInvoke(this, 219, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
                   
                   
    /**
     * String-id form of complete, using 220. It declares IdWrongTypeException in addition to the
     * AIID form's list.
     */
    public void complete(java.lang.String aiid)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // Allocate a new EJS deployed support object
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        
        // STEP 1 of 3: pre-invoke the target bean
        
        try {
            if( container.doesJaccNeedsEJBArguments( this ) )
            {
                args = new Object[ 1 ];
                args[0]= aiid;
            }
            // Must stay equal to the 220 passed to postInvoke below.
            BusinessFlowManagerBean target = (BusinessFlowManagerBean) container.preInvoke(this, 220, s, args);
            
            // Invoke the business method on the target bean
            
            target.complete(aiid);          }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                container.postInvoke(this, 220, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
                   
                   
    /**
     * String-id form with a wrapper, using 221. Its checked list is the AIID wrapper form's list
     * plus IdWrongTypeException.
     */
    public void complete(java.lang.String aiid, com.ibm.bpe.api.ClientObjectWrapper wrapper)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // Allocate a new EJS deployed support object
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        
        // STEP 1 of 3: pre-invoke the target bean
        
        try {
            if( container.doesJaccNeedsEJBArguments( this ) )
            {
                // Two elements, aiid then wrapper.
                args = new Object[ 2 ];
                args[0]= aiid;
                args[1]= wrapper;
            }
            BusinessFlowManagerBean target = (BusinessFlowManagerBean) container.preInvoke(this, 221, s, args);
            
            // Invoke the business method on the target bean
            
            target.complete(aiid, wrapper);          }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                container.postInvoke(this, 221, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
                   
                   
    /**
     * String-id form with a wrapper and an argument, using 222.
     */
    public void complete(java.lang.String aiid, com.ibm.bpe.api.ClientObjectWrapper wrapper, java.lang.String argument)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // Allocate a new EJS deployed support object
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object[] args = null;
        
        // STEP 1 of 3: pre-invoke the target bean
        
        try {
            if( container.doesJaccNeedsEJBArguments( this ) )
            {
                // Three elements in parameter order: aiid, wrapper, argument.
                args = new Object[ 3 ];
                args[0]= aiid;
                args[1]= wrapper;
                args[2]= argument;
            }
            // Must stay equal to the 222 passed to postInvoke below.
            BusinessFlowManagerBean target = (BusinessFlowManagerBean) container.preInvoke(this, 222, s, args);
            
            // Invoke the business method on the target bean
            
            target.complete(aiid, wrapper, argument);          }
        catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            
            throw ex;
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t) {
            s.setUncheckedLocalException(t);
        }
        finally {
            try {
                container.postInvoke(this, 222, s);
            } catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
                   
                   
}
