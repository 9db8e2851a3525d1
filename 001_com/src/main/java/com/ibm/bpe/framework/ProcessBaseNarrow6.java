/*
 * Base class for generated process code that evaluates conditions, runs snippets and reaches the
 * engine through a stored callback. The 612 variants run the abstract evaluateCondition or
 * invokeSnippet inside AccessController.doPrivileged. Each call is bracketed by a component
 * metadata context built from the thread's context class loader, and any checked cause is
 * unwrapped and rethrown as its declared fault type. The delegating methods forward straight to
 * the EngineCallbackBNarrow given to setEngineCallbackNarrow, so that setter must run before any
 * of them. raiseFault only throws a RaiseFaultException, which handleRaiseFaultException turns
 * into an engine raiseFault call, and uninitCtrl keeps per-instance names of uninitialized
 * variables.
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

public abstract class ProcessBaseNarrow6 implements ProcessBaseNarrowIF, Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2005, 2010\n\n";

  /**
   * partner link roles
   */
  public static final int PARTNER_LINK_PARTNER_ROLE = -41;
  public static final int PARTNER_LINK_MY_ROLE = -42;
  
  /**
   * Callback used by every delegating method; null until setEngineCallbackNarrow is called, and
   * read only through getEngineCallbackBNarrow, which subclasses may override.
   */
  private EngineCallbackBNarrow _ecb;
  
  public static final long serialVersionUID = 1L;
  
  public ProcessBaseNarrow6()
  {
  }

  
  public void setEngineCallbackNarrow( EngineCallbackBNarrow engineCallback )
  {
    _ecb = engineCallback;
  }

  public abstract boolean evaluateCondition( String conditionIdentifier, EngineCallbackB engineCallback )
                throws ProcessException;

  public boolean evaluateCondition612( final String conditionIdentifier, final EngineCallbackB engineCallback )
                  throws ApplicationFaultException, StandardFaultException,
                  RuntimeFaultException, EngineJavaExecutionFailedException
  {
    Object rc = null;
    
    try
    {
      // doPrivileged wraps checked exceptions thrown by run in a PrivilegedActionException but
      // lets unchecked ones such as UnhandledFaultRTException through unwrapped, which is why two
      // separate catch clauses follow.
      rc = AccessController.doPrivileged(new PrivilegedExceptionAction<Boolean>()
      {
        public Boolean run() throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, ProcessException
        {
          ComponentMetaDataManager.beginContext(Thread.currentThread().getContextClassLoader(),false);
          try
          {
            return Boolean.valueOf(evaluateCondition(conditionIdentifier, engineCallback));
          }
          finally
          {
            // Kept in finally so the context begun above is ended even when evaluateCondition
            // throws.
            ComponentMetaDataManager.endContext(null);
          }
        }
      });
      
      // run boxes the result with Boolean.valueOf, so this cast and unboxing give back the
      // condition's value.
      return ((Boolean)rc).booleanValue();
    }
    catch (PrivilegedActionException exec)
    {
      // The cause is tested in this order and the first matching type is rethrown unchanged, with
      // its declared type.
      Throwable ie = exec.getCause();
      if (ie instanceof ApplicationFaultException)
      {
        throw (ApplicationFaultException) ie;
      }
      else
      if (ie instanceof StandardFaultException)
      {
        throw (StandardFaultException) ie;
      }
      else
      if (ie instanceof RuntimeFaultException)
      {
        throw (RuntimeFaultException) ie;
      }
      else
      if (ie instanceof ProcessException)
      {
        // Any other ProcessException is handled as an invalid branch: it is recorded by FFDCFilter
        // and flagged by a failing assertion, and false is returned if the assertion returns.
        FFDCFilter.processException((ProcessException) ie, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateCondition612", "102", new Object[]{});
        Assert.assertion(false,"invalid branch!");
        return false;
      }
      else
      {
        // Causes outside ProcessException get the same treatment under their own probe id.
        FFDCFilter.processException(ie, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateCondition612", "121", new Object[]{});
        Assert.assertion(false, "invalid branch!");
        return false;      
      }
    }
    catch(UnhandledFaultRTException ufe)
    {
       // The unchecked fault becomes the declared EngineJavaExecutionFailedException, with its
       // details as the message argument and its cause kept.
       throw new EngineJavaExecutionFailedException(new Object[] {ufe.getDetails()}, ufe.getCause());
    }
  }

  public abstract void invokeSnippet( String snippetIdentifier, EngineCallbackB engineCallback )
                throws ProcessException;

  public void invokeSnippet612( final String snippetIdentifier, final EngineCallbackB engineCallback )
                  throws ApplicationFaultException, StandardFaultException,
                  RuntimeFaultException, EngineJavaExecutionFailedException
  {
    try
    {
      // Same pattern as evaluateCondition612, but run returns null because invokeSnippet has no
      // result.
      AccessController.doPrivileged(new PrivilegedExceptionAction<Void>()
      {
        public Void run() throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, ProcessException
        {
          ComponentMetaDataManager.beginContext(Thread.currentThread().getContextClassLoader(),false);
          try
          {
            invokeSnippet(snippetIdentifier,engineCallback);
          }
          finally
          {
            ComponentMetaDataManager.endContext(null);
          }
          return null;
        }
      });
    }
    catch (PrivilegedActionException exec)
    {
      Throwable ie = exec.getCause();
      if (ie instanceof ApplicationFaultException)
      {
        throw (ApplicationFaultException) ie;
      }
      else
      if (ie instanceof StandardFaultException)
      {
        throw (StandardFaultException) ie;
      }
      else
      if (ie instanceof RuntimeFaultException)
      {
        throw (RuntimeFaultException) ie;
      }
      else
      if (ie instanceof ProcessException)
      {
        FFDCFilter.processException((ProcessException) ie, "com.ibm.bpe.framework.ProcessBaseNarrow6.invokeSnippet612", "145", new Object[]{});
        // Nothing is returned here; if the assertion returns, the method simply completes.
        Assert.assertion(false, "invalid branch!");
      }
      else
      {
        FFDCFilter.processException(ie, "com.ibm.bpe.framework.ProcessBaseNarrow6.invokeSnippet612", "173", new Object[]{});
        Assert.assertion(false, "invalid branch!");      
      }
    }
    catch(UnhandledFaultRTException ufe)
    {
      throw new EngineJavaExecutionFailedException(new Object[] {ufe.getDetails()}, ufe.getCause());
    }
  }

  public boolean getLinkStatus( String partnerLink )
                throws StandardFaultException
  {
    return getEngineCallbackBNarrow().getLinkStatus( partnerLink);
  }

  public DataObject getServiceRefFromPartnerLink( String partnerLink, int role )
                throws RuntimeFaultException
  {
    return getEngineCallbackBNarrow().getServiceRefFromPartnerLink( partnerLink, role);
  }

  public void setServiceRefToPartnerLink( String partnerLink, DataObject serviceRef )
                throws RuntimeFaultException
  {
    getEngineCallbackBNarrow().setServiceRefToPartnerLink( partnerLink, serviceRef);
  }

  /**
   * Raise a fault.
   * 
   * @param faultName is the name of the fault
   * @throws RaiseFaultException always
   */
  public void raiseFault( QName faultName )
  {
    // No engine call happens here; handleRaiseFaultException is the method that turns this
    // exception into one.
    throw new RaiseFaultException( faultName );
  }

  /**
   * Raise a fault carrying the given variable.
   * 
   * @param faultName is the name of the fault
   * @param variableName variable name of variable to put into fault 
   * @throws RaiseFaultException always
   */
  public void raiseFault(QName faultName, String variableName )
  {
    throw new RaiseFaultException( faultName, variableName);
  }

  /**
   * Set's activity custom property
   */
  public void setActivityCustomProperty( String name, String property, String value )
                throws StandardFaultException, InvalidLengthException
  {
    getEngineCallbackBNarrow().setActivityCustomProperty( name, property, value);
  }

  /**
   * Get's activity custom property
   */
  public String getActivityCustomProperty( String name, String property )
                throws StandardFaultException
  {
    return getEngineCallbackBNarrow().getActivityCustomProperty( name, property);
  }

  /**
   * Get's process custom property
   */
  public String getProcessCustomProperty( String name )
  {
    return getEngineCallbackBNarrow().getProcessCustomProperty( name);
  }

  /**
   * Set's process custom property
   */
  public void setProcessCustomProperty( String name, String value )
                throws InvalidLengthException
  {
    getEngineCallbackBNarrow().setProcessCustomProperty( name, value);
  }

  /**
   * do a rollback of current unit of work.
   */
  public void forceRollback()
  {
    getEngineCallbackBNarrow().forceRollback();
  }

  /**
   * Get a variable property.
   *
   * @param variableName
   * @param propertyName
   */
  public java.io.Serializable getVariableProperty( String variableName, QName propertyName )
                throws StandardFaultException
  {
    return getEngineCallbackBNarrow().getVariableProperty( variableName, propertyName);
  }

  /**
   * Set a variable property.
   *
   * @param variableName
   * @param propertyName
   * @param propertyValue
   */
  public void setVariableProperty( String variableName, QName propertyName, java.io.Serializable propertyValue )
                throws StandardFaultException
  {
    getEngineCallbackBNarrow().setVariableProperty( variableName, propertyName, propertyValue);
  }

  /**
   * Get the metadata type of a given variable.
   *
   * @param variableName
   * @return the type of the given variable
   */
  public Type getVariableType( String variableName )
                throws RuntimeFaultException
  {
    return getEngineCallbackBNarrow().getVariableType( variableName);
  }

  /**
   * Get the current BpelException to rethrow a fault.
   *
   * @return the current BpelException in the fault handler context
   */
  public BpelException getCurrentFaultAsException()
  {
    return getEngineCallbackBNarrow().getCurrentFaultAsException();
  }


  protected void handleRaiseFaultException(RaiseFaultException rfe)
                  throws ApplicationFaultException, RuntimeFaultException,
                  StandardFaultException
  {
    // The signature tells which raiseFault overload built the exception: 0 for name only, 1 for
    // name plus variable; any other value matches no case and makes no engine call.
    switch(rfe.getSignature())
    {
      case 0: // QName signature
        
        getEngineCallbackBNarrow().raiseFault( rfe.getFaultName() );
        break;
        
      case 1: // QName & variable name signature
        
        getEngineCallbackBNarrow().raiseFault( rfe.getFaultName(), rfe.getVariableName() );
        break;
    }
  }

  public DataObject getServiceRefForProcessTemplate( String processTemplateName, String partnerLinkName, String partnerLinkRole )
      throws StandardFaultException
  {
    return getEngineCallbackBNarrow().getServiceRefForProcessTemplate( processTemplateName, partnerLinkName, partnerLinkRole );
  }

  /**
   * Every delegating method obtains the callback here; the result is null before
   * setEngineCallbackNarrow has run.
   */
  protected EngineCallbackBNarrow getEngineCallbackBNarrow()
  {
    return _ecb;
  }

  //
  // keep track of variable init states
  //
  protected UninitializedVariableController uninitCtrl = new UninitializedVariableController();

  /**
   * Set of variable names currently marked uninitialized. As an inner class, each instance belongs
   * to one process object. Adding a name already present or removing an absent one has no effect,
   * and reset empties the set.
   */
  protected class UninitializedVariableController
  {
    private Set<String> variables = new HashSet<String>();

    void reset()
    {
      variables.clear();
    }

    void add(String name)
    {
      variables.add(name);
    }

    void remove(String name)
    {
      variables.remove(name);
    }

    boolean isUninit(String name)
    {
      return variables.contains(name);
    }
  }
}
