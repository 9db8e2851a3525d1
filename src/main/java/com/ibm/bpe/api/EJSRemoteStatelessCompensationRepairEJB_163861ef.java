/*
 * Dispatches each CompensationRepair business method through the EJB container to a
 * CompensationRepairBean. A call fetches a deployed-support record through getDeployedSupport and
 * gets the bean from preInvoke at a fixed method index. It forwards its arguments unchanged, then
 * runs postInvoke with the same index and putDeployedSupport in nested finally blocks. The indices
 * are 0 for getFailedUndoOperations, 1 for forceCompleteUndoOperation, 2 and 3 for the one- and
 * two-argument forceRetryUndoOperation, and 4 for stopUndoOperation. Declared engine exceptions
 * are recorded as checked and rethrown unchanged, while any Throwable not caught earlier is
 * recorded as unchecked and wrapped in a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.CompensationRepairBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * The container field is inherited from EJSWrapper. Business methods reach it through the two
 * helpers below instead of calling the container's record methods directly.
 */
public class EJSRemoteStatelessCompensationRepairEJB_163861ef extends EJSWrapper
        implements CompensationRepair {

    /**
     * Each business method calls this in its innermost finally, so the record it fetched is handed
     * back once per call, even when postInvoke throws.
     */
    public void putDeployedSupport(EJSDeployedSupport s) {
        container.putEJSDeployedSupport(s);
    }

    /**
     * Fetches a record keyed to this wrapper, which the caller owns until it passes it to
     * putDeployedSupport.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public EJSRemoteStatelessCompensationRepairEJB_163861ef() throws RemoteException {
        super();
    }

    /**
     * Returns the bean's array for the given Integer, which reaches the bean unchanged. The result
     * stays null until the bean call returns.
     */
    public FailedUndoOperation[] getFailedUndoOperations(Integer integer)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,  javax.ejb.EJBException
    {
        FailedUndoOperation[] aFailedUndoOperationsReturnValue = null;
        // The record is fetched before the try so the finally block can post-invoke and release
        // it.
        EJSDeployedSupport s = getDeployedSupport();
        Object[] args = null;

        try {
            // The one-element array carrying the Integer is built only when JACC needs the
            // arguments; otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this))
               {
               args = new java.lang.Object[1];
               args[0] = integer;
            }
            // Index 0 names this method to the container and must match the postInvoke call in the
            // finally block.
            CompensationRepairBean beanObject = (CompensationRepairBean)(container.preInvoke(this, 0, s, args));
            aFailedUndoOperationsReturnValue = beanObject.getFailedUndoOperations(integer);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            // Recording as checked before rethrowing lets postInvoke see an application failure,
            // and the caller receives the same exception object.
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch  (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch  (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // This block comes last because Java requires subclasses to be caught first, so the
            // declared exceptions above never reach it. For example, an IllegalStateException from
            // the bean arrives at the caller as a RemoteException wrapping it.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException
                    ("bean method raised unchecked exception", e);

        } finally {
          // postInvoke runs on success and on each thrown path, and the inner finally releases the
          // record even if postInvoke fails.
          try {
            container.postInvoke(this, 0, s);
          } finally {
            putDeployedSupport(s);
          }
        }

        return aFailedUndoOperationsReturnValue;
    }

    /**
     * Uses the same pattern at index 1 for one String id. Each of the six declared engine
     * exceptions has its own catch that records it as checked and rethrows it.
     */
    public void forceCompleteUndoOperation(String id)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,  javax.ejb.EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();

        Object[] args = null;

        try {
            // The id is the only JACC argument and is added only when the container asks for
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this))
               {
               args = new java.lang.Object[1];
               args[0] = id;
            } 
            // Index 1 here must match the postInvoke call below.
            CompensationRepairBean beanObject = (CompensationRepairBean)(container.preInvoke(this, 1, s, args));
            beanObject.forceCompleteUndoOperation(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }catch  (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch  (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch  (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch  (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // Any failure other than the six declared engine exceptions is wrapped in a
            // RemoteException that keeps the original as its cause.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException
                    ("bean method raised unchecked exception", e);

        } finally {
          try {
            container.postInvoke(this, 1, s);
          } finally {
              putDeployedSupport(s);
          }
        }



    }

    /**
     * This single-id form of forceRetryUndoOperation runs at index 2, separate from the
     * two-argument form at index 3.
     */
    public void forceRetryUndoOperation(String id)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,  javax.ejb.EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
               {
               args = new java.lang.Object[1];
               args[0] = id;
            } 
            // Index 2 here must match the postInvoke call below.
            CompensationRepairBean beanObject = (CompensationRepairBean)(container.preInvoke(this, 2, s, args));
            beanObject.forceRetryUndoOperation(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }catch  (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch  (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch  (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch  (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException
                    ("bean method raised unchecked exception", e);

        } finally {
          try {
            container.postInvoke(this, 2, s);
          } finally {
              putDeployedSupport(s);
          }
        }


    }

    /**
     * Index 3 carries two arguments, and the JACC array holds them in parameter order: id at
     * position 0 and the Serializable at position 1.
     */
    public void forceRetryUndoOperation(String id, java.io.Serializable serializable)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,  javax.ejb.EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
               {
               args = new java.lang.Object[2];
               args[0] = id;
               args[1] = serializable;
            } 
            // Both arguments reach the bean unchanged, in the same order as in the JACC array.
            CompensationRepairBean beanObject = (CompensationRepairBean)(container.preInvoke(this, 3, s, args));
            beanObject.forceRetryUndoOperation(id,serializable);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }catch  (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch  (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch  (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch  (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException
                    ("bean method raised unchecked exception", e);

        } finally {
          try {
            // Uses index 3 to match preInvoke, keeping this overload distinct from the single-id
            // form at index 2.
            container.postInvoke(this, 3, s);
          } finally {
              putDeployedSupport(s);
          }
        }

    }

    /**
     * Index 4 is the last component method here and has the same dispatch and exception recording
     * as forceCompleteUndoOperation.
     */
    public void stopUndoOperation(String id)
            throws com.ibm.bpe.api.EngineNotAuthorizedException,
            com.ibm.bpe.api.EngineWrongStateException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            com.ibm.bpe.api.ObjectDoesNotExistException,
            com.ibm.bpe.api.UnexpectedFailureException,
            java.rmi.RemoteException,  javax.ejb.EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
               {
               args = new java.lang.Object[1];
               args[0] = id;
            } 
            // Index 4 here must match the postInvoke call below.
            CompensationRepairBean beanObject = (CompensationRepairBean)(container.preInvoke(this, 4, s, args));
            beanObject.stopUndoOperation(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.EngineWrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }catch  (com.ibm.bpe.api.IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.IdWrongTypeException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch  (com.ibm.bpe.api.ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        } catch  (com.ibm.bpe.api.UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch  (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch  (javax.ejb.EJBException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable e)
        {
            // An unchecked failure from stopping the operation reaches the caller only as a
            // RemoteException with the original as its cause.
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException
                    ("bean method raised unchecked exception", e);

        } finally {
          try {
            container.postInvoke(this, 4, s);
          } finally {
              putDeployedSupport(s);
          }
        }


    }
}
