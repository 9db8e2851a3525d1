/*
 * Forwards calls on the local business flow manager interface to a BusinessFlowManagerBean
 * obtained from the EJB container, wrapping each call in the container's pre- and post-invocation
 * steps. Every method runs the same sequence: take an EJSDeployedSupport from the container, build
 * an argument array only when JACC asks for one, call preInvoke with that method's own number to
 * get the bean, delegate to it, then call postInvoke with the same number and give the support
 * object back. Checked exceptions that a method declares are recorded on the support object and
 * rethrown. Any other failure is handed to setUncheckedLocalException instead of being rethrown
 * from the catch block. The methods cover stored-query names, work-list names, custom properties
 * and custom property names, with overloads keyed by different identifier types.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * The container field used throughout is not declared here, so it comes from EJSLocalWrapper;
 * implementing LocalBusinessFlowManager lets local clients call this wrapper in place of the bean,
 * and no method here holds state of its own between calls.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

    /**
     * Passes the int namespace filter to the bean unchanged. The result is whatever the bean
     * returns, or null when the call fails without a checked exception escaping, because ivRv
     * starts as null and is only assigned after the bean returns.
     */
    public String[] getStoredQueryNames(
        int aFilterByNamespace)
        throws InvalidParameterValueException, UnexpectedFailureException, EJBException {
        // Taken before the try so that both finally blocks can reach it and hand it back. It is
        // the one object shared by preInvoke, the catch blocks and postInvoke for this call.
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the bean call completes, and is returned as is on every path that
        // reaches the final return.
        String[] ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                asArgs = new Object[1];
                // The int is boxed because the argument array holds objects; for example, a filter
                // of 1 is stored as an Integer with value 1.
                asArgs[0] = new Integer(aFilterByNamespace);
            } else {
                asArgs = null;
            }
            // preInvoke receives this method's number, 107, together with the support object, and
            // returns the bean to call; the cast assumes the container hands back a
            // BusinessFlowManagerBean for this wrapper. Because the call sits inside the try, a
            // failure here still runs postInvoke and returns the support object.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           107,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            ivRv =	beanRef. getStoredQueryNames(
                aFilterByNamespace);
            
        } catch (InvalidParameterValueException ex) {
            // The exception is recorded on the support object before the rethrow, and the finally
            // block then passes that same object to postInvoke. The caller still receives the
            // original exception object, only after postInvoke and putEJSDeployedSupport have run.
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            // EJBException, RemoteException and any other Throwable go to
            // setUncheckedLocalException and are not rethrown by these blocks, so what the caller
            // sees depends on that method; if it returns normally, this method goes on to return
            // null. The specific types have to come before Throwable, or the later catches could
            // not be reached and the code would not compile.
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            // A RemoteException can only land here if some call in the try declares it, since Java
            // does not allow catching a checked exception that nothing in the try can throw.
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            // Catches what the earlier clauses do not, such as runtime exceptions other than
            // EJBException and Errors raised by the bean, so none of them skips the recording
            // step.
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Uses the same number as the preInvoke above, 107; each method in this class uses
                // its own number, and the pair must stay equal when either is changed.
                container.postInvoke(this, 107, ivSupport);
            }
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the call
                // itself, and the inner finally still runs afterwards.
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                // The nested finally returns the support object to the container even if
                // postInvoke throws something other than RemoteException; without it that object
                // would not be put back.
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        // Reached only when no checked exception was rethrown and nothing escaped from the finally
        // blocks.
        return ivRv;
    } 

    /**
     * Overload that takes a language string instead of an int filter. It declares
     * EngineNotAuthorizedException where the int version declares InvalidParameterValueException,
     * and its catch chain follows that list.
     */
    public String[] getStoredQueryNames(
        String aLanguage)
        throws EngineNotAuthorizedException, UnexpectedFailureException, EJBException {
        // Same ownership as in the other methods: taken here and returned in the innermost
        // finally.
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        String[] ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                asArgs = new Object[1];
                // The string is stored as given, null included; nothing here checks it before it
                // reaches the container or the bean.
                asArgs[0] = aLanguage;
            } else {
                asArgs = null;
            }
            // Number 108 pairs this call with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           108,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            // The language string reaches the bean unchanged, and a null argument is passed
            // through as null.
            ivRv =	beanRef. getStoredQueryNames(
                aLanguage);
            
        } catch (EngineNotAuthorizedException ex) {
            // Each overload catches exactly the checked exceptions its signature declares, so a
            // new declared exception needs its own record-and-rethrow clause here. Otherwise it
            // would fall into the Throwable branch and not be rethrown.
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            // Same handling as in the other methods: recorded, not rethrown here, and the method
            // then returns null if setUncheckedLocalException returns.
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 108 given to preInvoke.
                container.postInvoke(this, 108, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                // Runs even when postInvoke fails, so the support object is never left out of the
                // container.
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        return ivRv;
    } 

    /**
     * Takes no arguments and returns the bean's work-list names, or null on the unchecked-failure
     * path.
     */
    public String[] getWorkListNames()
        throws WorkItemManagerException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        String[] ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, a zero-length array is passed when JACC asks for arguments,
                // distinct from the null used otherwise.
                asArgs = new Object[0];
            } else {
                asArgs = null;
            }
            // Number 109 pairs this call with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           109,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            ivRv =	beanRef. getWorkListNames();
            
        } catch (WorkItemManagerException ex) {
            // WorkItemManagerException is declared only by this method in the class and is
            // rethrown after the finally blocks have run.
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 109 given to preInvoke.
                container.postInvoke(this, 109, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        return ivRv;
    } 

    /**
     * Overload keyed by an AIID that returns the bean's list as is; it declares six checked
     * exceptions, each caught, recorded and rethrown separately.
     */
    public List getCustomProperties(
        AIID id)
        throws EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, IdWrongFormatException,
               ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        List ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                asArgs = new Object[1];
                // The id object is placed in the array by reference, so the container and the bean
                // see the same instance.
                asArgs[0] = id;
            } else {
                asArgs = null;
            }
            // Number 110 pairs this call with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           110,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            ivRv =	beanRef. getCustomProperties(
                id);
            
        } catch (EngineNotAuthorizedException ex) {
            // Each of the six clauses below repeats the record-then-rethrow step; they differ only
            // in the exception type.
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 110 given to preInvoke.
                container.postInvoke(this, 110, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        return ivRv;
    } 

    /**
     * Overload keyed by a PIID, declaring the same exceptions as the AIID version but using its
     * own number.
     */
    public List getCustomProperties(
        PIID id)
        throws EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, IdWrongFormatException,
               ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        List ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                asArgs = new Object[1];
                // Stored by reference, as in the AIID overload.
                asArgs[0] = id;
            } else {
                asArgs = null;
            }
            // Number 111 pairs this call with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           111,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            ivRv =	beanRef. getCustomProperties(
                id);
            
        } catch (EngineNotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 111 given to preInvoke.
                container.postInvoke(this, 111, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        return ivRv;
    } 

    /**
     * Overload that picks properties by process instance id plus activity model id; it has the
     * longest checked-exception list in the class apart from the all-string version.
     */
    public List getCustomProperties(
        PIID pi_id,
        String activity_model_id)
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException,
               EngineParameterNullException, EngineWrongKindException,
               EngineWrongStateException, EngineUnknownActivityException,
               IdWrongFormatException, ObjectDoesNotExistException,
               UnexpectedFailureException, EJBException {
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        List ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots are created because the method has two parameters.
                asArgs = new Object[2];
                // Array order follows parameter order: pi_id at index 0 and activity_model_id at
                // index 1; swapping them would hand the container the arguments in the wrong
                // positions.
                asArgs[0] = pi_id;
                asArgs[1] = activity_model_id;
            } else {
                asArgs = null;
            }
            // Number 112 pairs this call with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           112,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            // Both arguments are passed to the bean in declaration order, unchanged.
            ivRv =	beanRef. getCustomProperties(
                pi_id,
                activity_model_id);
            
        } catch (EngineAmbiguousActivityException ex) {
            // Nine checked exceptions follow, each recorded and rethrown; any that the bean throws
            // but that is missing from this chain would go to setUncheckedLocalException instead.
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 112 given to preInvoke.
                container.postInvoke(this, 112, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        return ivRv;
    } 

    /**
     * Overload keyed by a process template id, with a shorter exception list than the
     * instance-based versions: no wrong-kind or wrong-state cases are declared.
     */
    public List getCustomProperties(
        PTID processTemplateId)
        throws EngineNotAuthorizedException, IdWrongFormatException,
               ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        List ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                asArgs = new Object[1];
                // The template id is passed as given, null included.
                asArgs[0] = processTemplateId;
            } else {
                asArgs = null;
            }
            // Number 113 pairs this call with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           113,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            ivRv =	beanRef. getCustomProperties(
                processTemplateId);
            
        } catch (EngineNotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 113 given to preInvoke.
                container.postInvoke(this, 113, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        return ivRv;
    } 

    /**
     * Overload that takes the process instance id as a string. Unlike the PIID version it also
     * declares IdWrongTypeException.
     */
    public List getCustomProperties(
        String pi_id)
        throws EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, IdWrongFormatException,
               IdWrongTypeException, ObjectDoesNotExistException,
               UnexpectedFailureException, EJBException {
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        List ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                asArgs = new Object[1];
                // The raw string goes into the array without parsing; any format check happens
                // past this wrapper.
                asArgs[0] = pi_id;
            } else {
                asArgs = null;
            }
            // Number 114 pairs this call with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           114,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            ivRv =	beanRef. getCustomProperties(
                pi_id);
            
        } catch (EngineNotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // IdWrongTypeException appears only in the string-keyed overloads and is handled like
            // the other declared exceptions.
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 114 given to preInvoke.
                container.postInvoke(this, 114, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        return ivRv;
    } 

    /**
     * All-string form of the two-argument overload; it declares ten checked exceptions,
     * IdWrongTypeException among them.
     */
    public List getCustomProperties(
        String pi_id,
        String activity_model_id)
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException,
               EngineParameterNullException, EngineWrongKindException,
               EngineWrongStateException, EngineUnknownActivityException,
               IdWrongFormatException, IdWrongTypeException,
               ObjectDoesNotExistException, UnexpectedFailureException,
               EJBException {
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        List ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                asArgs = new Object[2];
                // As in the PIID form, index 0 holds the instance id and index 1 the activity
                // model id.
                asArgs[0] = pi_id;
                asArgs[1] = activity_model_id;
            } else {
                asArgs = null;
            }
            // Number 115 pairs this call with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           115,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            ivRv =	beanRef. getCustomProperties(
                pi_id,
                activity_model_id);
            
        } catch (EngineAmbiguousActivityException ex) {
            // The ten clauses below each record the exception before rethrowing it, so postInvoke
            // in the finally block gets a support object that already holds it.
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 115 given to preInvoke.
                container.postInvoke(this, 115, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        return ivRv;
    } 

    /**
     * Returns the bean's list of custom property names for an activity instance id, with four
     * declared checked exceptions.
     */
    public List getCustomPropertyNames(
        AIID id)
        throws EngineNotAuthorizedException, IdWrongFormatException,
               ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        List ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                asArgs = new Object[1];
                // Stored by reference, as in the getCustomProperties overloads.
                asArgs[0] = id;
            } else {
                asArgs = null;
            }
            // Number 116 pairs this call with the postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           116,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            ivRv =	beanRef. getCustomPropertyNames(
                id);
            
        } catch (EngineNotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 116 given to preInvoke.
                container.postInvoke(this, 116, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        return ivRv;
    } 

    /**
     * PIID counterpart of the AIID name lookup above, declaring the same four checked exceptions.
     */
    public List getCustomPropertyNames(
        PIID id)
        throws EngineNotAuthorizedException, IdWrongFormatException,
               ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        List ivRv = null;
        try {
            // the arguments are only handed to the container when JACC needs them
            final Object[] asArgs;
            if (container.doesJaccNeedsEJBArguments(this)) {
                asArgs = new Object[1];
                asArgs[0] = id;
            } else {
                asArgs = null;
            }
            // Number 117, the highest used in this class, pairs this call with the postInvoke
            // below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                                           117,
                                                                                           ivSupport ,
                                                                                           asArgs);
            
            ivRv =	beanRef. getCustomPropertyNames(
                id);
            
        } catch (EngineNotAuthorizedException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            ivSupport.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            ivSupport.setUncheckedLocalException( ex );
        }
        catch (Throwable ex)
        {
            ivSupport.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Must stay equal to the 117 given to preInvoke.
                container.postInvoke(this, 117, ivSupport);
            }
            catch (RemoteException ex)
            {
                ivSupport.setUncheckedLocalException( ex );
            }
            finally {
                // Returns the support object taken at the start of this call, whatever happened in
                // postInvoke.
                container.putEJSDeployedSupport(ivSupport);
            } // finally
        } // finally
        // Holds the bean's list, or null if the call ended on the unchecked-failure path and
        // nothing was thrown.
        return ivRv;
    } 

}
