package com.ibm.bpe.xpathbase;

import com.ibm.bpe.api.EngineIncompatibleTypesException;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathContextFactory;

/**
 * This implementation delegates the extraction to the Apache JXPath library.
 *  
 */ 
public class BasicXPathEvaluator {
  /** Constant for single point of change of the copyright. */ 
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2004, 2009.\n\n";

  /** Constant for default expressions. */
  public static final int EXTYPE_BASIC_EXPRESSION = 0; // default expressions: <exNS>:<property name>(<expr args>)
  //constant - can be extended by derived class with their own extype in oder to support additional
  //expression types independent of the actual expression evaluator that might be build into the engine.

  /** Static initialization to register the DataObjectPointerFactory. */
  static {
    // initialize the DataObjectPointerFactory
    DataObjectPointerFactory.init();
  }
  
  // - Data -----------------------------------------------------------
  
  /** Factory for JXPath contexts, created on first use. */ 
  private static JXPathContextFactory _jXPathContextFactory = null;
  
  
  /**
   * Create an instance of an BasicXPathEvaluator for default expressions.
   * @return The instance of the BasicXPathEvaluator.
   */
  public static BasicXPathEvaluator create () {
    // Derived evaluators pass their own type value through the public constructor instead.
    return new BasicXPathEvaluator (EXTYPE_BASIC_EXPRESSION);
  }
  

  /**
   * Creates a new BasicXPathEvaluator.
   * 
   * @param type Extension type of this evaluator.
   */
  public BasicXPathEvaluator(int type) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    this._type = type;
    if (TraceLog.isTracing) {
      TraceLog.exit(this);
    }
  }

  
  /**
   * Register the extension function.
   */ 
  @SuppressWarnings("unused")
  protected void registerExtensionFunctions(final JXPathContext context, String expression) {
    // implementation is in derived class
  }


  /**
   * Hook called before the caller's variables are declared, so a variable in para with the same
   * name is declared after, and replaces, one from the pool.
   */
  @SuppressWarnings("unused")
  protected void setVariablePool(final JXPathContext context) {
    // implementation is in derived class
  }
  
  
  /**
   * Extracts the value from the object o. (shortcut method para := null) 
   * @param expr The XPath expression.
   * @param o The object to apply the expression.
   * @exception StandardFaultException
   * @exception DataXPathEvaluationFailedException
   */
  public Object evaluate (String expr, Object o)
    throws StandardFaultException,
           DataXPathEvaluationFailedException {
    return evaluate(expr, o, null);
  }
  
  
  /**
   * Extracts the value from the object o.
   * @param expr The XPath expression.
   * @param o The object to apply the expression.
   * @param para The (optional) parameters as map (name of variable referenced by expression -> variable value).
   * @exception StandardFaultException
   * @exception DataXPathEvaluationFailedException
   */
  public Object evaluate( final String expr,
                                                final Object o,
                                                final Map para)
    throws StandardFaultException,
           DataXPathEvaluationFailedException {
    if (TraceLog.isTracing) {
      TraceLog.entry(expr + " - " + o);
    }
    // Checked before the privileged block so a null expression fails outside the exception
    // wrapping below.
    Assert.precondition(expr != null, "expression != null");
    
    Object returnObj = null;
    try {
      // JXPath reflection and factory work run with this code's own permissions rather than the
      // caller's.
      returnObj = AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() {
          // An empty string root lets expressions that use only variables or functions still
          // evaluate when no object is given.
          JXPathContext context = getJXPathContext(
              o != null
              ? o
              : ""); // empty root when no object is given
          /* hook for derived classes */ 
          setVariablePool(context);
          
          // Each entry becomes a JXPath variable, so the expression can refer to key "x" as $x;
          // keys must be Strings or the cast fails.
          if (para != null) {
            Iterator iter = para.keySet().iterator();
            while (iter.hasNext()) {
              String key = (String) iter.next();
              Object value = para.get(key);
              context.getVariables().declareVariable(key, value);
            }
          }
              
          /* hook for derived classes */ 
          registerExtensionFunctions(context, expr);
          
          // Extension functions are registered before this call because parsing and iterating
          // resolve function names.
          Iterator iterator = context.iterate(expr);
          
          // the same byte array instance may be returned more than once; keep it only once
          ArrayList result = new ArrayList(10);
          while (iterator != null && iterator.hasNext()) {
            Object tempObject = iterator.next();
            boolean duplicated = false;
            // Only byte arrays are checked, and by identity: two distinct arrays with equal
            // contents are both kept. Other values, including repeated equal strings, are never
            // removed.
            if (tempObject != null && tempObject.getClass().getName().equals("[B")) {
              for (int i = 0; i < result.size(); i++) {
                if (tempObject == result.get(i)) {
                  duplicated = true;
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "remove duplicate" + tempObject);
                  }
                  break;
                }
              }
            }
            if (duplicated == false) {
              result.add(tempObject);
            }
          }
          
          // No nodes: fall back to getValue, which yields the value of non-path results such as a
          // number from count() or a boolean.
          if (result.size() == 0) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "iterator returns null");
            }
            return context.getValue(expr);
          } else if (result.size() != 1) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "iterator returns " + result.size() + "elements ");
            }
            return result;
          } else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "iterator returns 1 element");
            }
            return result.get(0);
          }
        }
      });
    } catch (PrivilegedActionException pae) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, pae);
      }
      
      final Throwable cause = pae.getCause();
      // A StandardFaultException raised inside the block is passed on unchanged; any other checked
      // failure is wrapped with the expression as message argument.
      if (cause instanceof StandardFaultException) {
        throw (StandardFaultException) cause;
      } else {
        // Otherwise, a DataXPathEvaluationFailedException is thrown.
        throw new DataXPathEvaluationFailedException (new Object[] { expr }, cause);
      }
    } catch (TomSQLException sqle) {
      // throw unchanged to high layer
      throw (sqle);
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      
      // Runtime failures from JXPath, such as a parse error, end up here and are reported as
      // evaluation failures.
      throw new DataXPathEvaluationFailedException (new Object[] { expr }, e);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return returnObj;
  }
  
  
  /**
   * Sets the value in the object o, following the XPath expression, to the new value. (shortcut method para:= null) 
   * @param expr The XPath expression.
   * @param o The object to apply the expression.
   * @param newValue Value to be set.
   * @exception EngineIncompatibleTypesException
   */
  public void setValue (String expr, Object o, Object newValue)
    throws EngineIncompatibleTypesException {
    setValue(expr, o, newValue, null);
  }
  
  
  /**
   * Sets the value in the object o, following the XPath expression, to the new value.
   * @param expr The XPath expression.
   * @param o The object to apply the expression.
   * @param newValue Value to be set.
   * @param para The (optional) parameters as map (name of variable referenced by expression -> variable value).
   * @exception EngineIncompatibleTypesException
   */
  public void setValue( final String expr, 
                                        final Object o, 
                                        final Object newValue,
                                        final Map para)
    throws EngineIncompatibleTypesException {
    if (TraceLog.isTracing) {
      TraceLog.entry(expr + " - " + o);
    }
    Assert.precondition(expr != null, "expression != null");
    
    try {
      AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() {
          JXPathContext context = getJXPathContext(
              o != null
              ? o
              : ""); // empty root when no object is given
          /* hook for derived classes */ 
          setVariablePool(context);

          if (para != null) {
            Iterator iter = para.keySet().iterator();
            while (iter.hasNext()) {
              String key = (String) iter.next();
              Object value = para.get(key);
              context.getVariables().declareVariable(key, value);
            }
          }

          /* hook for derived classes */ 
          registerExtensionFunctions(context, expr);

          // Missing intermediate nodes are created through the context's factory;
          // DataObjectFactory serves this for data objects once it is set as that factory.
          return context.createPathAndSetValue(expr, newValue);
        }
      });
    } catch (PrivilegedActionException pae) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.getCause());
      }
      // Any checked failure while setting is reported as incompatible types, not as an evaluation
      // failure.
      throw new EngineIncompatibleTypesException(
          new Object[] { expr },
          pae.getCause());    
    } catch (ProcessError e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Only ProcessError is converted here; its cause, not the error itself, is attached.
      throw new EngineIncompatibleTypesException(
          new Object[] { expr },
          e.getCause());
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }    
  }
  
  
  /**
   * Return a String containing the class and type of the evaluator.
   * @return the String to identify this instance
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(super.toString());
    buffer.append(": type = "); 
    buffer.append(_type);
    return buffer.toString();
  }
  
  /**
   * Returns an JXPathContext for a given root.
   * The context factory is created on first use.
   * @param o {@link Object} The object.
   * @return {@link JXPathContext} The JXPathContext.
   */
  protected synchronized static JXPathContext getJXPathContext(Object o) {
    if (TraceLog.isTracing) {
      TraceLog.entry(o);
    }

    // Lazy creation keeps factory lookup out of class loading.
    if (_jXPathContextFactory == null) {
      _jXPathContextFactory = JXPathContextFactory.newInstance();
    }
    
    // create a new JXPath context
    JXPathContext context = _jXPathContextFactory.newContext(null, o);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(context);
    }
    return context;
  }
  
  
  // - Data ---------------------------------------------------------------

  /** The type value indicates the way how the expression is interpreted. */  
  protected int _type;
}
