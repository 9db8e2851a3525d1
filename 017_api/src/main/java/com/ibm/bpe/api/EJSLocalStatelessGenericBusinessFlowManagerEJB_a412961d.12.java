/*
 * Exposes a local business-flow manager interface by passing each call through the EJB container
 * to a BusinessFlowManagerBean instance. Each method takes a deployed-support object from the
 * container, packs its arguments into an Object array only when the container's
 * doesJaccNeedsEJBArguments check returns true, calls preInvoke to obtain the bean, and calls the
 * bean method of the same name with the same arguments. It then calls postInvoke and hands the
 * support object back. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged; any other throwable is recorded as an unchecked local exception and is not rethrown
 * by the method itself. Every method keeps the same order: get, preInvoke, business call,
 * postInvoke, put.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Holds no fields of its own, so per-call state lives only in each method's local ejsDS. The
 * container field used everywhere is not declared here, so it comes from EJSLocalWrapper.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends com.ibm.ejs.container.EJSLocalWrapper
    implements LocalBusinessFlowManager
{
	
    // ----------------------------------------
    // Method: getCustomProperty
    // ----------------------------------------
    public String getCustomProperty ( com.ibm.bpe.api.PTID parm1, java.lang.String parm2 )
                                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                           com.ibm.bpe.api.EngineParameterNullException,
                                           com.ibm.bpe.api.EngineWrongKindException,
                                           com.ibm.bpe.api.IdWrongFormatException,
                                           com.ibm.bpe.api.ObjectDoesNotExistException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // Overload keyed by a PTID. The support object is fetched before the try block, so if this
        // fetch throws, neither postInvoke nor putEJSDeployedSupport runs, and nothing is left to
        // release.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // Starts as null and is assigned only when the bean call returns. On any path where an
        // unchecked failure is recorded but not rethrown, this null is what the method returns.
        String returnValue = null;
        // Stays null unless the container asks for arguments; preInvoke then receives either null
        // or a filled array.
        java.lang.Object [] args = null;
        
        // Argument packing, preInvoke and the bean call share one try block, so the finally block
        // runs postInvoke and releases ejsDS whether or not preInvoke or the bean throws.
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array length equals the parameter count, and elements keep parameter order:
                // parm1 at index 0, parm2 at index 1.
                args = new Object[2];
                args[0] = parm1;
                args[1]= parm2;
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,105,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getCustomProperty( parm1, parm2);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // The exception is recorded before the rethrow, so ejsDS already carries it when the
            // finally block passes ejsDS to postInvoke.
            ejsDS.setCheckedException(ex);
            // The same object is rethrown, not a wrapper, so the caller gets the bean's exception
            // type and message unchanged and can match it against the declared throws clause.
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            // Each declared checked type has its own identical catch. A newly declared exception
            // needs a matching catch placed before the Throwable catch; otherwise it falls into
            // the unchecked path and is not rethrown.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            // EJBException is caught here instead of propagating. After recording it the method
            // does not rethrow, so control moves to the finally block, and if nothing there
            // throws, the method returns null.
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            // Java accepts this catch only because some call inside the try declares
            // RemoteException. It is handled the same way as every other non-declared failure.
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            // Catch-all for runtime exceptions and errors, including a failure inside preInvoke
            // itself; in that case beanRef was never assigned and the bean method never ran. It
            // must come last, because Java rejects a subclass catch placed after its superclass.
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            // The nested try keeps the release of ejsDS independent of postInvoke, so the inner
            // finally runs even if postInvoke throws.
            try {
                // Receives the same value, 105, that preInvoke received above, together with the
                // ejsDS that holds any recorded exception.
                container.postInvoke(this,105,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is only recorded. Any other exception from
                // postInvoke propagates after the inner finally and replaces a checked exception
                // that a catch block above was rethrowing.
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                // Returns the support object taken at the start. This runs on every path once
                // getEJSDeployedSupport has succeeded, so each get is paired with one put.
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        // Reached only when nothing is propagating. It holds the bean's result, or null if the
        // bean returned null or a failure was recorded without a rethrow.
        return returnValue;
    } // method getCustomProperty

    // ----------------------------------------
    // Method: getCustomProperty
    // ----------------------------------------
    public String getCustomProperty ( java.lang.String parm1, java.lang.String parm2 )
                                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                           com.ibm.bpe.api.EngineParameterNullException,
                                           com.ibm.bpe.api.EngineWrongKindException,
                                           com.ibm.bpe.api.EngineWrongStateException,
                                           com.ibm.bpe.api.IdWrongFormatException,
                                           com.ibm.bpe.api.IdWrongTypeException,
                                           com.ibm.bpe.api.ObjectDoesNotExistException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // Same flow as the PTID overload, but the identifier arrives as a String. This overload
        // also declares EngineWrongStateException and IdWrongTypeException, and each has its own
        // catch below.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        String returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots for two String parameters; a null parm1 or parm2 is stored as a null
                // element, not skipped.
                args = new Object[2];
                args[0] = parm1;
                args[1]= parm2;
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,106,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getCustomProperty( parm1, parm2);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            // One of the two checked types that the PTID overload does not have; it follows the
            // same record-then-rethrow path.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException is declared only by String-keyed overloads in this class, and
            // it is handled like the other checked types.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            // As in every method here, an EJBException ends with null returned unless
            // setUncheckedLocalException or postInvoke throws.
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Uses 106, distinct from the 105 of the PTID overload. preInvoke and postInvoke
                // within one method always receive the same value.
                container.postInvoke(this,106,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        // Returns the bean's String, or null after a recorded unchecked failure.
        return returnValue;
    } // method getCustomProperty

    // ----------------------------------------
    // Method: getCustomProperty
    // ----------------------------------------
    public String getCustomProperty ( java.lang.String parm1, java.lang.String parm2, java.lang.String parm3 )
                                    throws com.ibm.bpe.api.EngineAmbiguousActivityException,
                                           com.ibm.bpe.api.EngineNotAuthorizedException,
                                           com.ibm.bpe.api.EngineParameterNullException,
                                           com.ibm.bpe.api.EngineUnknownActivityException,
                                           com.ibm.bpe.api.EngineWrongKindException,
                                           com.ibm.bpe.api.EngineWrongStateException,
                                           com.ibm.bpe.api.IdWrongFormatException,
                                           com.ibm.bpe.api.IdWrongTypeException,
                                           com.ibm.bpe.api.InvalidLengthException,
                                           com.ibm.bpe.api.ObjectDoesNotExistException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // Three-String overload with the widest throws clause in this class: eleven checked types,
        // each caught and rethrown below, plus EJBException.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        String returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in call order: parm1, parm2, parm3 at indexes 0, 1 and 2.
                args = new Object[3];
                args[0] = parm1;
                args[1]= parm2;
                args[2]= parm3;
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,107,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getCustomProperty( parm1, parm2, parm3);
        } 
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            // EngineAmbiguousActivityException and EngineUnknownActivityException appear only in
            // this overload; both take the same record-then-rethrow path.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.InvalidLengthException ex) {
            // InvalidLengthException is also declared only by this overload and is handled like
            // the other checked types.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            // An EJBException is not rethrown here. Callers see a null String, not this exception,
            // unless setUncheckedLocalException or postInvoke throws.
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 107 matches the preInvoke call of this overload.
                container.postInvoke(this,107,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        // Returns null when any non-declared failure was recorded.
        return returnValue;
    } // method getCustomProperty

    // ----------------------------------------
    // Method: getMessageTextOfException
    // ----------------------------------------
    public String getMessageTextOfException ( java.util.Locale parm1, java.lang.String parm2, java.lang.Object [] parm3 )
                                    throws com.ibm.bpe.api.EngineParameterNullException,
                                           com.ibm.bpe.api.ObjectDoesNotExistException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // Takes a Locale, a String and an Object array, and declares only three checked types.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        String returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = parm1;
                args[1]= parm2;
                // The whole parm3 array goes into index 2 as one element, not spread out.
                // args.length stays 3 whatever the length of parm3, even when parm3 is null.
                args[2]= parm3;
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,108,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getMessageTextOfException( parm1, parm2, parm3);
        } 
        catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            // A null argument reported by the bean as EngineParameterNullException is rethrown
            // as-is, not converted.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            // A NullPointerException or other runtime failure from the bean lands here instead of
            // propagating.
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 108 pairs with the preInvoke call above.
                container.postInvoke(this,108,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return returnValue;
    } // method getMessageTextOfException

    // ----------------------------------------
    // Method: getStoredQueryNames
    // ----------------------------------------
    public String [] getStoredQueryNames ()
                                    throws com.ibm.bpe.api.WorkItemManagerException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // First of three getStoredQueryNames overloads. This one takes no arguments and declares
        // WorkItemManagerException.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        String [] returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A no-argument method still gets a non-null array when the container asks for
                // arguments. preInvoke then sees an empty array, so "no arguments" stays distinct
                // from "arguments not collected" (null).
                args = new Object[0];
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,109,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getStoredQueryNames( );
        } 
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            // WorkItemManagerException is recorded and rethrown like any other declared type.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 109; the three getStoredQueryNames overloads use 109, 110 and 111 in turn.
                container.postInvoke(this,109,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        // Returns the bean's array as given, or null after a recorded unchecked failure.
        return returnValue;
    } // method getStoredQueryNames

    // ----------------------------------------
    // Method: getStoredQueryNames
    // ----------------------------------------
    public String [] getStoredQueryNames ( int parm1 )
                                    throws com.ibm.bpe.api.InvalidParameterValueException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // Overload taking a primitive int; it declares InvalidParameterValueException in place of
        // WorkItemManagerException.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        String [] returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // A primitive int cannot go into an Object array, so it is boxed here, while the
                // bean still receives the primitive parm1 directly. For example, parm1 = 5 gives
                // args = {Integer 5}.
                args[0] = new Integer(parm1);
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,110,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getStoredQueryNames( parm1);
        } 
        catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
            // If the bean rejects the int value, this exception reaches the caller unchanged.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 110 pairs with this overload's preInvoke call.
                container.postInvoke(this,110,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return returnValue;
    } // method getStoredQueryNames

    // ----------------------------------------
    // Method: getStoredQueryNames
    // ----------------------------------------
    public String [] getStoredQueryNames ( java.lang.String parm1 )
                                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // String overload of getStoredQueryNames, declaring EngineNotAuthorizedException as its
        // only checked type beside UnexpectedFailureException.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        String [] returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // A String needs no boxing, so it is stored directly; null stays null.
                args[0] = parm1;
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,111,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getStoredQueryNames( parm1);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // An authorization failure raised by the bean is recorded and then rethrown unchanged.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 111 pairs with this overload's preInvoke call.
                container.postInvoke(this,111,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return returnValue;
    } // method getStoredQueryNames

    // ----------------------------------------
    // Method: getWorkListNames
    // ----------------------------------------
    public String [] getWorkListNames ()
                                    throws com.ibm.bpe.api.WorkItemManagerException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // No-argument method with the same exception shape as getStoredQueryNames():
        // WorkItemManagerException and UnexpectedFailureException.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        String [] returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                // As with getStoredQueryNames(), an empty array rather than null is passed when
                // the container asks for arguments.
                args = new Object[0];
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,112,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getWorkListNames( );
        } 
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            // Any runtime failure from the bean ends here, and the method then returns null.
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 112 pairs with this method's preInvoke call.
                container.postInvoke(this,112,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return returnValue;
    } // method getWorkListNames

    // ----------------------------------------
    // Method: getAllQueryProperties
    // ----------------------------------------
    public java.util.List getAllQueryProperties ( java.lang.String parm1, java.lang.Integer parm2 )
                                    throws com.ibm.bpe.api.WorkItemManagerException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // Takes a String and an Integer object and returns a java.util.List from the bean.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.List returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = parm1;
                // parm2 is already an Integer object, so it goes in without boxing, unlike the int
                // overload of getStoredQueryNames. A null parm2 is stored as a null element.
                args[1]= parm2;
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,113,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getAllQueryProperties( parm1, parm2);
        } 
        catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 113 pairs with this method's preInvoke call.
                container.postInvoke(this,113,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        // Returns the bean's List, or null after a recorded unchecked failure.
        return returnValue;
    } // method getAllQueryProperties

    // ----------------------------------------
    // Method: getAllVariableNames
    // ----------------------------------------
    public java.util.List getAllVariableNames ( com.ibm.bpe.api.AIID parm1 )
                                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                           com.ibm.bpe.api.IdWrongFormatException,
                                           com.ibm.bpe.api.ObjectDoesNotExistException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // First of three getAllVariableNames overloads, keyed here by an AIID; the other two take
        // a PIID and a String.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.List returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The single identifier is stored at index 0.
                args[0] = parm1;
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,114,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getAllVariableNames( parm1);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            // Both the AIID and PIID overloads declare IdWrongFormatException but not
            // IdWrongTypeException.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 114; the three getAllVariableNames overloads use 114, 115 and 116.
                container.postInvoke(this,114,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return returnValue;
    } // method getAllVariableNames

    // ----------------------------------------
    // Method: getAllVariableNames
    // ----------------------------------------
    public java.util.List getAllVariableNames ( com.ibm.bpe.api.PIID parm1 )
                                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                           com.ibm.bpe.api.IdWrongFormatException,
                                           com.ibm.bpe.api.ObjectDoesNotExistException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // PIID-keyed overload with the same four checked types as the AIID overload.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.List returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // One slot holding the PIID at index 0.
                args[0] = parm1;
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,115,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getAllVariableNames( parm1);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            // A missing object reported by the bean reaches the caller unchanged.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 115 pairs with this overload's preInvoke call.
                container.postInvoke(this,115,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        return returnValue;
    } // method getAllVariableNames

    // ----------------------------------------
    // Method: getAllVariableNames
    // ----------------------------------------
    public java.util.List getAllVariableNames ( java.lang.String parm1 )
                                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                           com.ibm.bpe.api.IdWrongFormatException,
                                           com.ibm.bpe.api.IdWrongTypeException,
                                           com.ibm.bpe.api.ObjectDoesNotExistException,
                                           com.ibm.bpe.api.UnexpectedFailureException,
                                           javax.ejb.EJBException
    {
        // String-keyed overload; like the String getCustomProperty overloads, it adds
        // IdWrongTypeException to the typed-identifier set.
        EJSDeployedSupport ejsDS = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.List returnValue = null;
        java.lang.Object [] args = null;
        
        try {
            // Get method arguments if necessary
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The String identifier is stored as given at index 0.
                args[0] = parm1;
            }
            
            // Pre-invoke
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this,116,ejsDS,args);
            
            // Business method
            returnValue = beanRef.getAllVariableNames( parm1);
        } 
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException has its own catch here, placed before the Throwable catch like
            // every declared type.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        
        catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            ejsDS.setCheckedException(ex);
            throw ex;
        }
       
        catch (javax.ejb.EJBException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
       
        catch (java.rmi.RemoteException ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        catch (java.lang.Throwable ex) {
            ejsDS.setUncheckedLocalException(ex);
        }
        
        finally {
            try {
                // Value 116 pairs with this overload's preInvoke call.
                container.postInvoke(this,116,ejsDS);
            } catch (java.rmi.RemoteException ex) {
                ejsDS.setUncheckedLocalException(ex);
            }
            finally {
                // The support object is released even when postInvoke throws.
                container.putEJSDeployedSupport(ejsDS);
            }
        }
        // Returns the bean's List, or null when an unchecked failure was recorded and not
        // rethrown.
        return returnValue;
    } // method getAllVariableNames

	
	
}
