/*
 * Routes each local call on the business flow manager interface through the EJB container to a
 * BusinessFlowManagerBean instance. Every method follows one sequence: take a per-call
 * EJSDeployedSupport from the inherited container, build an argument array only when the container
 * reports that JACC needs the arguments, call preInvoke with a fixed method index to obtain the
 * bean, delegate the call, then call postInvoke with that same index and hand the support object
 * back. Declared checked exceptions are recorded on the support object and rethrown unchanged,
 * while every other Throwable is only recorded there. The twelve methods use indices 0 through 11,
 * one each, so the index is the only thing that tells overloads such as the three
 * getAvailableActionFlags variants apart when the container is called.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Local wrapper whose methods hold no business logic of their own; the field container is not
 * declared here and so comes from EJSLocalWrapper, and every method depends on it for the bean
 * reference and for bracketing the call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

    /**
     * Asks the bean whether the caller is a business process administrator, bracketed by container
     * calls under method index 0.
     */
    public boolean isBusinessProcessAdministrator()
        throws
            EJBException
    {

    // Obtained before the try block, so if this call fails there is no support object and neither
    // postInvoke nor putEJSDeployedSupport runs for it.
    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    // Stays null unless the container asks for arguments, so preInvoke normally receives null
    // here.
    Object[] callingArgs = null;

    // Returned as false whenever the bean call does not complete, for example when preInvoke fails
    // and control goes straight to a catch block.
    boolean returnValue = false;

    try {

        // The method has no parameters, so when the container does want arguments it gets an empty
        // array instead of null.
        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            }; 

        // preInvoke returns an Object that must be cast; a bean of another type would raise
        // ClassCastException, which only the Throwable catch below would record. The index 0 here
        // must match the postInvoke call in the finally block.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 0, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. isBusinessProcessAdministrator ( ) ;

    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        // This catch compiles only because preInvoke declares RemoteException, since the bean
        // method itself declares none.
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        // Catches everything not matched above, including errors, and records it on the support
        // object instead of rethrowing; what the caller then sees rests on how the support object
        // and postInvoke handle the recorded exception.
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            // Runs whether the bean call returned, threw or was never reached, always with the
            // same index passed to preInvoke.
            container.postInvoke(this, 0, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			// Nested finally so the support object goes back to the container even when postInvoke
			// throws something other than RemoteException.
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Asks the bean whether the caller is a business process monitor, using the same bracketing as
     * the administrator check but under method index 1.
     */
    public boolean isBusinessProcessMonitor()
        throws
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    boolean returnValue = false;

    try {

        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            }; 

        // Index 1 identifies this method to the container; reusing index 0 would make it
        // indistinguishable from the administrator check.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 1, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. isBusinessProcessMonitor ( ) ;

    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            // Must repeat index 1 so the container closes the same method entry it opened in
            // preInvoke.
            container.postInvoke(this, 1, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Returns the bean's flag matrix for a set of activity instance IDs under method index 2;
     * returnValue stays null if the bean is not reached.
     */
    public boolean[][] getAvailableActionFlags( AIID[] aiids )
        throws
            IdWrongFormatException,
            EngineNotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    boolean[][] returnValue = (boolean[][]) null;

    try {

        // The whole AIID array becomes the single element of callingArgs instead of being spread
        // out, so for three IDs the container gets a one-element array holding that array.
        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					aiids
            					 
            }; 

        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 2, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. getAvailableActionFlags ( aiids) ;

    } catch (IdWrongFormatException ex) {
            // Checked exceptions from the bean are recorded as checked on the support object and
            // then rethrown, so the caller receives the original exception type. These catches
            // must precede the EJBException and Throwable catches, or Java rejects them as
            // unreachable.
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ObjectDoesNotExistException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        // EJBException is unchecked, so it is treated like any other runtime failure: recorded as
        // an unchecked local exception and not rethrown here.
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            // Index 2 must match the preInvoke call above, since the container uses the index to
            // pick the per-method entry it opened.
            container.postInvoke(this, 2, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Same flag lookup as the AIID overload but keyed by process instance IDs; only the index 3
     * and the argument type differ.
     */
    public boolean[][] getAvailableActionFlags( PIID[] piids )
        throws
            IdWrongFormatException,
            EngineNotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    boolean[][] returnValue = (boolean[][]) null;

    try {

        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					piids
            					 
            }; 

        // Index 3 separates this overload from the AIID and String variants, which share the bean
        // method name and differ only in parameter type.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 3, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. getAvailableActionFlags ( piids) ;

    } catch (IdWrongFormatException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ObjectDoesNotExistException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            container.postInvoke(this, 3, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Flag lookup keyed by activity names, index 4; unlike the ID-based overloads it also passes
     * IdWrongTypeException through to the caller.
     */
    public boolean[][] getAvailableActionFlags( String[] activityNames )
        throws
            IdWrongFormatException,
            IdWrongTypeException,
            EngineNotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    boolean[][] returnValue = (boolean[][]) null;

    try {

        // For a call with activityNames of length 3, callingArgs has length 1, and its one element
        // is the String array itself.
        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					activityNames
            					 
            }; 

        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 4, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. getAvailableActionFlags ( activityNames) ;

    } catch (IdWrongFormatException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (IdWrongTypeException ex) {
            // Only this overload of getAvailableActionFlags declares IdWrongTypeException, so only
            // here is it caught and rethrown as checked.
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ObjectDoesNotExistException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            container.postInvoke(this, 4, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Fetches the graphics bytes for a process template ID under index 5; the byte array is
     * whatever the bean returns, or null when the bean call does not complete.
     */
    public byte[] getGraphics( PTID ptid )
        throws
            EngineNotAuthorizedException,
            ObjectDoesNotExistException,
            ProcessException,
            UnexpectedFailureException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    byte[] returnValue = (byte[]) null;

    try {

        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					ptid
            					 
            }; 

        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 5, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. getGraphics ( ptid) ;

    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ObjectDoesNotExistException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ProcessException ex) {
            // ProcessException is listed after UnexpectedFailureException; any exception matching
            // neither these nor the earlier catches falls through to the unchecked handling below.
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            container.postInvoke(this, 5, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Name-keyed variant of getGraphics under index 6; it additionally passes
     * EngineParameterNullException and IdWrongTypeException through as checked exceptions.
     */
    public byte[] getGraphics( String ptName )
        throws
            EngineNotAuthorizedException,
            EngineParameterNullException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            ProcessException,
            UnexpectedFailureException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    byte[] returnValue = (byte[]) null;

    try {

        // The template name is the sole element passed to the container; a null name is still
        // placed in the array, since nothing here checks it.
        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					ptName
            					 
            }; 

        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 6, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. getGraphics ( ptName) ;

    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineParameterNullException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (IdWrongTypeException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ObjectDoesNotExistException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ProcessException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            // Index 6 must match the preInvoke call, which keeps the two getGraphics overloads
            // apart on the container side.
            container.postInvoke(this, 6, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Fetches the mapping bytes for a process template ID under index 7, with the same exception
     * set as the ID-based getGraphics.
     */
    public byte[] getMappingToGraphics( PTID ptid )
        throws
            EngineNotAuthorizedException,
            ObjectDoesNotExistException,
            ProcessException,
            UnexpectedFailureException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    byte[] returnValue = (byte[]) null;

    try {

        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					ptid
            					 
            }; 

        // Index 7 is distinct from the getGraphics indices even though the argument and the
        // declared exceptions are the same.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 7, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. getMappingToGraphics ( ptid) ;

    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ObjectDoesNotExistException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ProcessException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            container.postInvoke(this, 7, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Name-keyed variant of getMappingToGraphics under index 8, declaring the same extra checked
     * exceptions as the name-keyed getGraphics.
     */
    public byte[] getMappingToGraphics( String ptName )
        throws
            EngineNotAuthorizedException,
            EngineParameterNullException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            ProcessException,
            UnexpectedFailureException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    byte[] returnValue = (byte[]) null;

    try {

        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					ptName
            					 
            }; 

        // The bean reference is valid only between preInvoke and postInvoke; it is used once here
        // and never kept.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 8, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. getMappingToGraphics ( ptName) ;

    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineParameterNullException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (IdWrongTypeException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ObjectDoesNotExistException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ProcessException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            container.postInvoke(this, 8, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Claims work for the given role and user and returns the resulting activity instance data,
     * under index 9; returnValue stays null if the bean call does not complete.
     */
    public ActivityInstanceData claim( String role, String user, TimeZone timezone )
        throws
            ApplicationVetoException,
            EngineCannotCreateWorkItemException,
            EngineNotAuthorizedException,
            UnexpectedFailureException,
            WorkItemManagerException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    ActivityInstanceData returnValue = null;

    try {

        // The three arguments go in parameter order, so the container sees role at position 0,
        // user at 1 and timezone at 2; a null timezone still occupies its slot.
        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					role, user, timezone
            					 
            }; 

        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 9, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. claim ( role, user, timezone) ;

    } catch (ApplicationVetoException ex) {
            // ApplicationVetoException is caught first among the checked exceptions; like the
            // others it is recorded and rethrown unchanged, so a veto reaches the caller as such.
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineCannotCreateWorkItemException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (WorkItemManagerException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            // Index 9 must match the preInvoke call; the support object is then released in the
            // inner finally whatever postInvoke does.
            container.postInvoke(this, 9, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Looks up a single activity instance by its ID under index 10, passing InvalidLengthException
     * and the ID-format exceptions through as checked.
     */
    public ActivityInstanceData getActivityInstance( AIID aiid )
        throws
            EngineNotAuthorizedException,
            IdWrongFormatException,
            InvalidLengthException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    ActivityInstanceData returnValue = null;

    try {

        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					aiid
            					 
            }; 

        // Index 10 ties this lookup to its container entry; the piid-plus-name overload below uses
        // 11.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 10, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. getActivityInstance ( aiid) ;

    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (IdWrongFormatException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (InvalidLengthException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ObjectDoesNotExistException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            container.postInvoke(this, 10, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    return returnValue;
    
    }

    /**
     * Looks up an activity instance by process instance ID and activity name under index 11; it
     * passes ten checked exception types through, more than any other method in the class.
     */
    public ActivityInstanceData getActivityInstance( PIID piid, String activityName )
        throws
            ActivityNameNotUniqueException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidLengthException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            EJBException
    {

    final EJSDeployedSupport ejbMethodSupport = 
      container.getEJSDeployedSupport(this);  

    Object[] callingArgs = null;

    ActivityInstanceData returnValue = null;

    try {

        // Both arguments go to the container in parameter order, piid first, giving a two-element
        // array.
        if (container.doesJaccNeedsEJBArguments(this))
            callingArgs = new Object[] {
            					piid, activityName
            					 
            }; 

        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 11, ejbMethodSupport, callingArgs);

        
       returnValue = beanRef. getActivityInstance ( piid, activityName) ;

    } catch (ActivityNameNotUniqueException ex) {
            // Each of the ten checked exceptions is recorded with setCheckedException before being
            // rethrown, so the support object holds it by the time postInvoke runs in the finally
            // block.
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineNotAuthorizedException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineParameterNullException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineWrongKindException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EngineWrongStateException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (IdWrongFormatException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (IdWrongTypeException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (InvalidLengthException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (ObjectDoesNotExistException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (UnexpectedFailureException ex) {
            ejbMethodSupport.setCheckedException(ex);
            throw ex;
    } catch (EJBException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
        ejbMethodSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        // Anything the bean throws outside its declared list ends up here and is recorded as an
        // unchecked local exception.
        ejbMethodSupport.setUncheckedLocalException(ex);
    } finally {

        try {
            // Index 11 must equal the preInvoke index above; a mismatch would have the container
            // close a different method entry from the one it opened.
            container.postInvoke(this, 11, ejbMethodSupport);
        } catch (java.rmi.RemoteException ex) {
            ejbMethodSupport.setUncheckedLocalException(ex);
        } finally {
			container.putEJSDeployedSupport(ejbMethodSupport);
        }

    }
    // Holds the bean's result only when the call completed; otherwise it is still the initial
    // null.
    return returnValue;
    
    }
}
