/*
 * Forwards remote BusinessFlowManager calls for creating and deleting stored queries, creating
 * work items and deleting by PIID or template id to a BusinessFlowManagerBean that the inherited
 * container supplies. Every method follows the same fixed sequence. It takes an EJSDeployedSupport
 * from the container and packs its arguments into an Object array only when
 * doesJaccNeedsEJBArguments is true. It then calls preInvoke with its own number to obtain the
 * bean, and invokes the bean method of the same signature. Declared checked exceptions are
 * recorded on the support object and rethrown unchanged, while any other Throwable reaching the
 * final clause is recorded and rethrown wrapped in a RemoteException. In every case postInvoke
 * runs with the same number, then putEJSDeployedSupport hands the support object back.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Implements BusinessFlowManager purely by delegation: no method here decides anything itself.
 * Behaviour changes belong in BusinessFlowManagerBean, while a signature change must be mirrored
 * in the interface, the bean call and the packed argument array. The container field used
 * throughout comes from EJSWrapper.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
   extends EJSWrapper
   implements BusinessFlowManager
{
   /**
    * Creates a stored query without an owner by passing all eight parameters, unchanged and in
    * declared order, to the bean's matching overload; it returns nothing, so success is simply the
    * absence of an exception.
    */
   public void createStoredQuery(String name, String format, String query, String description, Integer timeMode, TimeZone timeZone, List parameters, String resultType) throws EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
        // Obtained before the try block so that it exists for every later step, including the
        // finally block that must return it; if this call itself throws, neither preInvoke nor
        // postInvoke runs.
        EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so in that case preInvoke receives
        // null and no array is allocated.
        Object[] args = (Object[]) null;
        try {
            // Only when this check is true are arguments copied out; the array length and slot
            // order must track the bean method's parameter list, here eight slots for positions 0
            // to 7.
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                args = new Object[8];
                args[0] = name;
                args[1] = format;
                args[2] = query;
                args[3] = description;
                args[4] = timeMode;
                args[5] = timeZone;
                args[6] = parameters;
                args[7] = resultType;
            }
            // preInvoke receives this wrapper, the number 166, the support object and the possibly
            // null array, and its result is cast to the concrete bean class; postInvoke below
            // repeats 166, so both must change together.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 166, s, args);
            // The bean call sits inside the try, so anything it throws reaches one of the catch
            // clauses and then the finally block.
            beanRef.createStoredQuery(name, format, query, description, timeMode, timeZone, parameters, resultType);
        } catch (EngineParameterNullException ex) {
            // Recording the exception on s before rethrowing lets postInvoke see that the call
            // ended in a declared checked exception; the caller receives the very same exception
            // object.
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (StoredQueryNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Anything not matched earlier, such as a RuntimeException or Error from the bean, is
            // recorded as unchecked and reaches the caller as a RemoteException whose cause is the
            // original throwable.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // Nested try/finally: even if postInvoke throws, putEJSDeployedSupport still runs, so
            // the support object taken at the start is always handed back; keep postInvoke first
            // and the put second.
            try {
                container.postInvoke(this, 166, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Same as the eight-argument overload but with owner inserted after description; this variant
     * also declares EngineNotAuthorizedException, which gets its own catch clause.
     */
    public void createStoredQuery(String name, String format, String query, String description, String owner, Integer timeMode, TimeZone timeZone, List parameters, String resultType) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                // Nine slots with owner at index 4, which shifts timeMode, timeZone, parameters
                // and resultType to indexes 5 through 8 compared with the overload above.
                args = new Object[9];
                args[0] = name;
                args[1] = format;
                args[2] = query;
                args[3] = description;
                args[4] = owner;
                args[5] = timeMode;
                args[6] = timeZone;
                args[7] = parameters;
                args[8] = resultType;
            }
            // Each method in this class passes its own number, here 167 rather than the 166 of the
            // other overload; postInvoke below must repeat 167.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 167, s, args);
            beanRef.createStoredQuery(name, format, query, description, owner, timeMode, timeZone, parameters, resultType);
        } catch (EngineNotAuthorizedException ex) {
            // Every declared checked exception has its own clause with identical handling. If a
            // new checked exception is added to the bean signature without a clause here, it falls
            // to the Throwable clause and reaches the caller wrapped in a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (StoredQueryNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Because of this wrapping, callers of this overload never receive an unchecked bean
            // exception directly, only a RemoteException carrying it as cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // Same cleanup order as every method here: postInvoke with 167, then the support
            // object is returned even if postInvoke fails.
            try {
                container.postInvoke(this, 167, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Creates a work item for the object named by an AIID; the display height and display data
     * reach the bean unchanged.
     */
    public void createWorkItem(AIID aiid, int ui_display_height, String ui_display_data) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                // Three slots matching the three parameters: identifier, height, data.
                args = new Object[3];
                args[0] = aiid;
                // The primitive height must be boxed because the array holds Objects; for example,
                // a height of 300 is stored as an Integer of value 300 at index 1.
                args[1] = new Integer(ui_display_height);
                args[2] = ui_display_data;
            }
            // Number 168, repeated in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 168, s, args);
            // The static type AIID selects the bean's AIID overload of createWorkItem.
            beanRef.createWorkItem(aiid, ui_display_height, ui_display_data);
        } catch (ApplicationVetoException ex) {
            // Fifteen checked exceptions are declared and each gets its own clause; Java rejects a
            // clause for a subclass that follows one for its superclass, so keep that rule when
            // inserting or reordering clauses.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Wraps every remaining throwable in a RemoteException after recording it on s.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Must use 168, the same number given to preInvoke for this method.
                container.postInvoke(this, 168, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Same as the AIID variant but keyed by a PIID, with the same fifteen declared checked
     * exceptions.
     */
    public void createWorkItem(PIID piid, int ui_display_height, String ui_display_data) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                args = new Object[3];
                args[0] = piid;
                // Boxed like the AIID variant, because the Object array cannot hold an int.
                args[1] = new Integer(ui_display_height);
                args[2] = ui_display_data;
            }
            // Number 169, distinct from the other createWorkItem overloads.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 169, s, args);
            // The static type PIID selects the bean's PIID overload.
            beanRef.createWorkItem(piid, ui_display_height, ui_display_data);
        } catch (ApplicationVetoException ex) {
            // Declared exceptions are recorded and rethrown unchanged, so callers can catch them
            // by type.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Unmatched throwables are recorded on s, then reach the caller only as the cause of a
            // RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Cleanup for number 169; the inner finally returns s even if this call throws.
                container.postInvoke(this, 169, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Creates a work item for a process template given by a String id; compared with the AIID and
     * PIID variants it additionally declares IdWrongTypeException, for sixteen checked exceptions.
     */
    public void createWorkItem(String processTemplateId, int ui_display_height, String ui_display_data) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                args = new Object[3];
                args[0] = processTemplateId;
                args[1] = new Integer(ui_display_height);
                // Index 2 carries the display data after the boxed height at index 1.
                args[2] = ui_display_data;
            }
            // Number 170, repeated in postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 170, s, args);
            beanRef.createWorkItem(processTemplateId, ui_display_height, ui_display_data);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessReaderWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // This clause exists only in the String-keyed methods, here and in delete(String).
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Unchecked failures from the template-id variant are reported the same way as the
            // other variants.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Releases the invocation for number 170 before returning s to the container.
                container.postInvoke(this, 170, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Deletes the object identified by a PIID; one parameter and six declared checked exceptions.
     */
    public void delete(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                // A single slot holding the PIID.
                args = new Object[1];
                args[0] = piid;
            }
            // Number 171, repeated in postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 171, s, args);
            beanRef.delete(piid);
        } catch (EngineNotAuthorizedException ex) {
            // Each of the six checked exceptions is recorded on s and rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any other failure is recorded and surfaced as a RemoteException with the original
            // cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Cleanup for number 171, then s is returned.
                container.postInvoke(this, 171, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Deletes by String template id; like the String createWorkItem variant it also declares
     * IdWrongTypeException, seven checked exceptions in all.
     */
    public void delete(String processTemplateId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                args = new Object[1];
                args[0] = processTemplateId;
            }
            // Number 172; the String parameter type selects the bean's String overload of delete.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 172, s, args);
            beanRef.delete(processTemplateId);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // Present here, unlike in delete(PIID), because the String variant declares this
            // exception.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Throwables outside the seven declared types end up as the cause of a
            // RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Cleanup for number 172, then s goes back to the container.
                container.postInvoke(this, 172, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Deletes a stored query by name only; three checked exceptions are declared.
     */
    public void deleteStoredQuery(String name) throws EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                // One slot, the name.
                args = new Object[1];
                args[0] = name;
            }
            // Number 173, distinct from the two-argument overload's 174.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 173, s, args);
            beanRef.deleteStoredQuery(name);
        } catch (EngineNotAuthorizedException ex) {
            // The three declared exceptions are recorded and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Other failures are recorded, then wrapped in a RemoteException for the caller.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Cleanup for number 173, with s returned even if it fails.
                container.postInvoke(this, 173, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Deletes a stored query by name and language, passing both to the bean's two-argument
     * overload.
     */
    public void deleteStoredQuery(String name, String language) throws EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] args = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                // Two slots: name at index 0, language at index 1.
                args = new Object[2];
                args[0] = name;
                args[1] = language;
            }
            // Number 174, repeated in postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 174, s, args);
            beanRef.deleteStoredQuery(name, language);
        } catch (EngineNotAuthorizedException ex) {
            // Same three declared exceptions as the one-argument overload, handled identically.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded on s and rethrown wrapped, as in every method here.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Cleanup for number 174; the inner finally still returns s if this throws.
                container.postInvoke(this, 174, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

}
