/*
 * Serves as an abstract base whose subclasses supply evaluateCondition and invokeSnippet.
 * evaluateCondition612 and invokeSnippet612 run those two methods inside a privileged action and a
 * component metadata context, then turn the wrapped checked exceptions back into fault exceptions.
 * The other public methods pass each call straight to the EngineCallbackBNarrow stored by
 * setEngineCallbackNarrow, so that setter must run before any of them. raiseFault signals a fault
 * by throwing RaiseFaultException, and handleRaiseFaultException later converts it into the
 * matching engine callback call. An inner controller keeps the set of variable names that are
 * currently uninitialized.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.wsspi.sca.container.ComponentMetaDataManager;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

public abstract class ProcessBaseNarrow6 implements ProcessBaseNarrowIF,
                                                    Serializable
{
 

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2010\n\n";

  
  /**
   * Engine callback read by getEngineCallbackBNarrow; it stays null until setEngineCallbackNarrow
   * is called, and every delegating method dereferences it.
   */
  private EngineCallbackBNarrow _ecb;


  public void setEngineCallbackNarrow(EngineCallbackBNarrow ecb)
  {
    _ecb = ecb;
  }
  
  

  /**
   * Evaluates the condition with the given identifier.
   */
  public abstract boolean        evaluateCondition(String conditionIdentifier, 
                                                   EngineCallbackB ecb)
    throws ProcessException;


  
  /**
   * Evaluates the condition with the given identifier in a privileged block
   * within the component metadata context of the current context class loader.
   */
 public  boolean evaluateCondition612(final String conditionIdentifier,final EngineCallbackB ecb)
    throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, 
           EngineJavaExecutionFailedException
  {
   
   // Boxed result of the privileged action; it is unboxed on return and is never null, because run
   // autoboxes the primitive result of evaluateCondition.
   Boolean retVal=null;

   try { 
       // doPrivileged wraps checked exceptions thrown by run in PrivilegedActionException but lets
       // unchecked ones through unchanged, which is why two catch blocks follow.
       retVal = AccessController.doPrivileged( new PrivilegedExceptionAction<Boolean>() 
                                               {      
                                                 public Boolean run()  
                                                       throws ApplicationFaultException, StandardFaultException,
                                                              RuntimeFaultException,ProcessException 
                                                      { 
                                                         // The context class loader is read inside run on the
                                                         // calling thread, so the metadata context is begun
                                                         // for the loader of the current caller.
                                                         ClassLoader curLdr = Thread.currentThread().getContextClassLoader();
                                                         ComponentMetaDataManager.beginContext(curLdr, false);                          
                                                        
                                                         try
                                                          {
                                                             return evaluateCondition(conditionIdentifier, ecb);
                                                          } 
															
                                                         finally
                                                          {
                                                            // Ending the context in finally keeps beginContext
                                                            // and endContext paired even when evaluateCondition
                                                            // throws, so no component context stays active on
                                                            // the thread.
                                                            ComponentMetaDataManager.endContext(null);
                                                          }
                                                      } //end run()
                                               } //end PrivilegedExceptionAction
                                             ); // end doPrivileged
                  
           return retVal;
   } //end try
   catch(PrivilegedActionException pve)
   {
       // The cause is the checked exception thrown by evaluateCondition; the three fault types are
       // rethrown unchanged so callers see the original fault.
       Throwable t = pve.getCause();
       
       if(t instanceof ApplicationFaultException)
          throw (ApplicationFaultException)t; 
       else if(t instanceof StandardFaultException)
          throw (StandardFaultException)t; 
       else if(t instanceof RuntimeFaultException)
          throw (RuntimeFaultException)t; 
       else if(t instanceof ProcessException)
       {
          // A ProcessException other than the three fault types is not declared by this method, so
          // it is passed to FFDC and treated as an assertion failure rather than rethrown.
          ProcessException e = (ProcessException)t; 
         
          FFDCFilter.processException(e, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateCondition612", "102", new Object[] { });
		  Assert.assertion(false,"invalid branch!");
       }
       else 
       {
          FFDCFilter.processException(t, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateCondition612", "121", new Object[] { });
          Assert.assertion(false,"invalid branch!");  
       }    
   }
   catch(UnhandledFaultRTException ufrte)
     { // unchecked exception encountered
       // An UnhandledFaultRTException raised by the condition code reaches this catch directly,
       // not wrapped; its details and cause are repackaged as the declared
       // EngineJavaExecutionFailedException.
       throw new EngineJavaExecutionFailedException(new Object[]{ufrte.getDetails()}, ufrte.getCause());
     } 
    // Reached only when the caught cause was not rethrown and the assertion call returns normally;
    // in that case the condition evaluates to false.
    return false;
    
  } // end evaluateCondition612 

  
  
  /**
   * Invokes the snippet with the given identifier.
   */
  public abstract void invokeSnippet(final String snippetIdentifier, 
                                     final EngineCallbackB ecb) 
    throws ProcessException;


  
  /**
   * Invokes the snippet with the given identifier in a privileged block
   * within the component metadata context of the current context class loader.
   */
 public void invokeSnippet612(final String snippetIdentifier, final EngineCallbackB ecb)
    throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, 
           EngineJavaExecutionFailedException
  {
    try { 
       // Void action that returns null; exceptions are handled in the same way as in
       // evaluateCondition612.
       AccessController.doPrivileged( new PrivilegedExceptionAction<Void>() 
                                                          {      
                                                             public Void run() 
                                                             throws ApplicationFaultException, StandardFaultException, 
                                                                    RuntimeFaultException,ProcessException
                                                              { 
																ClassLoader curLdr = Thread.currentThread().getContextClassLoader();
																// Begins the metadata context for the current
																// thread's context class loader; the finally block
																// below ends it even if the snippet throws.
																ComponentMetaDataManager.beginContext(curLdr, false);                              
                                                                try
                                                                 {
																	invokeSnippet(snippetIdentifier, ecb);
                                                                   return null;
                                                                 } 

															    finally
                                                                 {
                                                                   ComponentMetaDataManager.endContext(null);
                                                                 }    
                                                              } //end run()
                                                          } //end PrivilegedExceptionAction
                                           ); // end doPrivileged
    } //end try
    catch(PrivilegedActionException pve)
    {
       Throwable t = pve.getCause();
       
       // The original fault exceptions are rethrown unchanged; any other cause is logged to FFDC
       // and ends in an assertion failure.
       if(t instanceof ApplicationFaultException)
          throw (ApplicationFaultException)t; 
       else if(t instanceof StandardFaultException)
          throw (StandardFaultException)t; 
       else if(t instanceof RuntimeFaultException)
          throw (RuntimeFaultException)t; 
       else if(t instanceof ProcessException)
       {
          ProcessException e = (ProcessException)t; 
          FFDCFilter.processException(e, "com.ibm.bpe.framework.ProcessBaseNarrow6.invokeSnippet612", "145", new Object[] { });
          Assert.assertion(false,"invalid branch!");
       }
       else 
       {
         FFDCFilter.processException(t, "com.ibm.bpe.framework.ProcessBaseNarrow6.invokeSnippet612", "173", new Object[] { });
         Assert.assertion(false,"invalid branch!");
       }    
   }
   catch(UnhandledFaultRTException ufrte)
               { // unchecked exception encountered
                 // An unchecked UnhandledFaultRTException from the snippet arrives here unwrapped
                 // and is converted into the declared checked exception.
                 throw new EngineJavaExecutionFailedException(new Object[]{ufrte.getDetails()}, ufrte.getCause());
               } 
	   
  } //end invokeSnippet612 


  /**
   * Returns the status of the given link.
   * @exception StandardFaultException
   */
  public boolean getLinkStatus(String linkName)
    throws StandardFaultException
  {
    return getEngineCallbackBNarrow().getLinkStatus(linkName);
  }

 
  // Begin runtime API methods
  public DataObject getServiceRefFromPartnerLink(String partnerLinkName, int role) throws RuntimeFaultException {
    return getEngineCallbackBNarrow().getServiceRefFromPartnerLink(partnerLinkName, role);
  }
 
  public void setServiceRefToPartnerLink(String partnerLinkName, DataObject serviceRef) throws RuntimeFaultException{
    getEngineCallbackBNarrow().setServiceRefToPartnerLink(partnerLinkName, serviceRef);
  }
  
  /**
   * Raises a fault by throwing a RaiseFaultException.
   */
  public void raiseFault(QName faultQName) {
    // throw this class that holds the fault name & variable so the fault qname is not lost
    throw new RaiseFaultException(faultQName); 
  }

 /**
   * Raises a fault with a fault variable by throwing a RaiseFaultException.
   */
  public void raiseFault(QName faultQName, String variableName) {
    // The exception carries both the fault name and the variable name, so
    // handleRaiseFaultException can later pick the two-argument raiseFault on the engine callback.
    throw new RaiseFaultException(faultQName, variableName); //Throw this class that holds the fault name & variable so the fault qname is not lost
  }

  public void setActivityCustomProperty(String activityName, 
                                        String propertyName, 
                                        String newValue) 
		 throws StandardFaultException, InvalidLengthException {
    getEngineCallbackBNarrow().setActivityCustomProperty(activityName, propertyName, newValue);
  }

  public String getActivityCustomProperty(String activityName,
		                              String propertyName) 
		throws StandardFaultException {
    return getEngineCallbackBNarrow().getActivityCustomProperty(activityName, propertyName);
  }

 public String getProcessCustomProperty(String propertyName) {
    return getEngineCallbackBNarrow().getProcessCustomProperty(propertyName);
  }

 public void setProcessCustomProperty(String propertyName, String newValue) 
    throws InvalidLengthException {
    getEngineCallbackBNarrow().setProcessCustomProperty(propertyName, newValue);
  }

  public void forceRollback() {
    getEngineCallbackBNarrow().forceRollback();
  }

  public Serializable getVariableProperty(String variableName, QName propertyName) 
		throws StandardFaultException {
    return getEngineCallbackBNarrow().getVariableProperty(variableName, propertyName);
  }
 public void setVariableProperty(String variableName, QName propertyName, Serializable value) 
		throws StandardFaultException {
    getEngineCallbackBNarrow().setVariableProperty(variableName, propertyName, value);
  }

  public Type getVariableType(String variableName) 
  throws RuntimeFaultException{
    return getEngineCallbackBNarrow().getVariableType(variableName);
  }

  // End runtime API methods
  /**
   * Returns the current fault as an exception.
   *
   * @return the current fault.
   */
  public BpelException getCurrentFaultAsException() {
    return getEngineCallbackBNarrow().getCurrentFaultAsException();
  }


  /**
   * Converts a thrown RaiseFaultException back into an engine callback call: signature 0 raises
   * the fault by name only, and signature 1 also passes the variable name.
   */
  protected void handleRaiseFaultException(RaiseFaultException rfExc) 
    throws ApplicationFaultException, 
           RuntimeFaultException, 
           StandardFaultException {

    // signature 0: fault name only, 1: fault name and variable
    switch(rfExc.getSignature()) {
      case 0:
        getEngineCallbackBNarrow().raiseFault(rfExc.getFaultName());
        break;
      case 1: 
        getEngineCallbackBNarrow().raiseFault(rfExc.getFaultName(), rfExc.getVariableName());
        break;
      // Any other signature value is ignored, and no fault is raised.
      default:
        break;
    }
  }

  public DataObject getServiceRefForProcessTemplate(String processTemplateName, 
                                                    String targetNamespace, 
                                                    String portType) 
    throws StandardFaultException {

    return getEngineCallbackBNarrow().getServiceRefForProcessTemplate(processTemplateName, targetNamespace, portType);
  }


  /**
   * Single access point for the callback, used by every delegating method; subclasses may override
   * it to supply a different callback.
   */
  protected EngineCallbackBNarrow getEngineCallbackBNarrow() {
    return _ecb;
  }
  
  
  
  
  public static final int PARTNER_LINK_PARTNER_ROLE = -41; 
  public static final int PARTNER_LINK_MY_ROLE      = -42;
  
  
  /**
   * Serialization version, fixed because the class is Serializable; it is also inherited for use
   * by the nested controller type.
   */
  public static final long serialVersionUID = 1L;
  
  
  /**
   * Keeps track of the names of variables that are currently uninitialized.
   */ 
  protected class UninitializedVariableController implements Serializable
  {
    /**
     * A name counts as uninitialized from add until remove or reset; a duplicate add has no
     * effect, and removing an absent name is a no-op.
     */
    private Set<String> variables = new HashSet<String>(); // set of variable names
    
    void   reset() { variables.clear(); }
    void   add(String varName)    { variables.add(varName); }
    void   remove(String varName) { variables.remove(varName); }
    boolean isUninit(String varName) { return variables.contains(varName); }            
  } // end class UninitializedVariableController
 
  /**
   * One controller per process object, created when the object is constructed and cleared only
   * through reset.
   */
  protected UninitializedVariableController uninitCtrl = new UninitializedVariableController();
}
