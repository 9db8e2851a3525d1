package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

/**
 * This class bundles the methods for creating value and method bindings needed by AssemblyEntity
 * objects. <br>
 *
 * <br>
 * <b>Extending an expression</b><br>
 * A delegating component usually delivers an expression such as
 * #{session.myData.task.taskInstance}. In order to access other values of the referenced object
 * the delivered expression may be extended, i.e.<br>
 *
 * <code>
 *  <ul>
 *  <li>#{session.myData.task.taskInstance.taskId}</li>
 *  <li>#{session.myData.task.taskInstance.name}</li>
 *  </ul>
 * </code><br>
 *
 * <b>Examples:</b><br>
 *
 * <code><pre>
 * createValueBinding ("#{session.myData.processInstance}", null);
 * // expression: #{session.myData.processInstance}
 * 
 * createValueBinding ("#{session.myData.processInstance}", "name");
 * // expression: #{session.myData.processInstance.name}
 * 
 * createValueBinding ("#{session.myData.processInstance}", "containingProcess.name");
 * // expression: #{session.myData.processInstance.containingProcess.name}
 * </pre></code>
 */
public class AssemblyUtils
{
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Corporation 2005, 2009.\n\n";
  
  /** 
   * Creates a value binding for an expression extended by an extension.<br>
   * <i>Example:</i>
   * The expression <i>#{session.myData.processInstance}</i> is 
   * extended using the extension <i>XYZ</i>. Then the result is bound to
   * <i>#{session.myData.processInstance.XYZ}</i>
   * <br>
   * @param expression the expression to change
   * @param extension the extension to add to the expression, may be null
   * <br>
   * @return the new ValueBinding created
   */
  public static ValueBinding createValueBinding (String expression, String extension)
  {
    // Only the text up to the first "}" survives: for "#{a}.x" with extension "y" the result is
    // "#{a.y}" and the trailing ".x" is lost.
    String newExpression = extendExpression(expression,extension);
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Transforming Value Binding from "+"\""+expression+"\""+" to "+"\""+newExpression+"\"");
    }
    FacesContext context = FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    ValueBinding newValueBinding = application.createValueBinding(newExpression);
    return newValueBinding;
  }


  /**
   * Creates a MethodBinding for JSF being used as an action method.<br>
   * If a method name is given, the expression is extended by it, for example
   * ("#{containingProcessInstance}", "someMethod") results in #{containingProcessInstance.someMethod}.
   * If the method name is null or empty, the expression is used as it is.<br>
   * <br>
   * @param expression the expression of the object the method is called on
   * @param methodName the name of the method to call
   *
   * @return a MethodBinding object
   */
  static MethodBinding createActionMethodBinding (String expression, String methodName)
  {
    // Null and empty method names both fall back to the plain expression, unlike extendExpression,
    // which appends a dot for an empty extension.
    if (methodName==null || methodName.equals(""))
    {
      return createActionMethodBinding(expression);
    }
    else
    {
      String newExpression = extendExpression(expression, methodName);
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Transforming "+"\""+expression+"\""+" to Action Method Binding "+"\""+newExpression+"\"");
      }
      return createActionMethodBinding(newExpression);
    }
  }


  /**
   * Creates a MethodBinding for JSF being used as an action method<br>
   * <br>
   * @param expression the method expression, for example #{HomeDetails.stopProcess}
   *
   * @return a MethodBinding object
   */
  public static MethodBinding createActionMethodBinding(String expression)
  {
    if(BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Creating Action Method Binding for expression "+"\""+expression+"\"");
    }
    FacesContext context = FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    // An empty parameter array means the bound action method must take no arguments.
    return application.createMethodBinding(expression, new Class[0]);
  }


  /**
   * Creates a method binding that just returns some literal value.<br>
   * <br>
   * @param target the literal to return
   *
   * @return a MethodBinding object
   */
  public static MethodBinding createLiteralActionMethodBinding(String target)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, 
        "Creating a Action Method Binding that just returns the literal " + "\"" + target + "\"");
    }
    
    // No EL expression is involved here, so this binding needs no FacesContext.
    return new LiteralActionMethod (target);
  }
  
  
  /**
   * Creates a MethodBinding for JSF being used as an Action Listener.<br>
   * If a method name is given, the expression is extended by it.
   * If the method name is null or empty, the expression is used as it is.<br>
   * <br>
   * @param expression the expression of the object the method is called on
   * @param methodName the name of the method to call
   *
   * @return a MethodBinding object
   */
  public static MethodBinding createActionListenerMethodBinding (String expression, String methodName)
  {
    if (methodName==null || methodName.equals(""))
    {
      return createActionListenerMethodBinding(expression);
    }
    else
    {
      String newExpression = extendExpression(expression, methodName);
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Transforming "+"\""+expression+"\""+" to Action Listener Method Binding "+"\""+newExpression+"\"");
      }
      return createActionListenerMethodBinding(newExpression);
    }
  }


  /**
   * Creates a MethodBinding for JSF being used as an Action Listener<br>
   * <br>
   * @param expression the method expression, for example #{HomeDetails.stopProcess}
   *
   * @return a MethodBinding object
   */
  public static MethodBinding createActionListenerMethodBinding(String expression)
  {
    if(BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Creating Action Listener Method Binding for expression "+"\""+expression+"\"");
    }
    FacesContext context = FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    // The bound method must accept exactly one ActionEvent argument.
    return application.createMethodBinding(expression, new Class[]{ActionEvent.class});
  }


  /**
   * Creates a MethodBinding for JSF being used as a Value Changed Listener.<br>
   * If a method name is given, the expression is extended by it.
   * If the method name is null or empty, the expression is used as it is.<br>
   * <br>
   * @param expression the expression of the object the method is called on
   * @param methodName the name of the method to call
   *
   * @return a MethodBinding object
   */
  static MethodBinding createValueChangedListenerMethodBinding (String expression, String methodName)
  {
    if (methodName==null || methodName.equals(""))
    {
      return createValueChangedListenerMethodBinding(expression);
    }
    else
    {
      String newExpression = extendExpression(expression, methodName);
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Transforming "+"\""+expression+"\""+" to Value Changed Method Binding "+"\""+newExpression+"\"");
      }
      return createValueChangedListenerMethodBinding(newExpression);
    }
  }

  /**
   * Creates a MethodBinding for JSF being used as a Value Changed Listener<br>
   * <br>
   * @param expression the method expression, for example #{HomeDetails.stopProcess}
   *
   * @return a MethodBinding object
   */
  static MethodBinding createValueChangedListenerMethodBinding(String expression)
  {
    if(BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Creating Value Changed Method Binding for expression "+"\""+expression+"\"");
    }
    FacesContext context = FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    // The bound method must accept exactly one ValueChangeEvent argument.
    return application.createMethodBinding(expression, new Class[]{ValueChangeEvent.class});
  }


  /**
   * Create an UIComponent with a given ID (if the ID is null a unique id will be created).
   * @param application the application used to create the UIComponent
   * @param view the view used to create a unique id
   * @param componentID the type of the component to create (e.g. javax.faces.HtmlCommandButton).
   * @param id the ID of the component you want to create. if null, a unique id will be created
   *
   * <br><br>@return the newly created UIComponent
   */
  public static UIComponent createUIComponent (
    Application application, UIViewRoot view, String componentID, String id)
  {
    // ID creation, if required
    if (id==null)
    {
      // A unique id is requested from the view only when the caller gives none; a given id is used
      // as is.
      id = view.createUniqueId();
    }
    // create component with componentID and given ID
    UIComponent component = application.createComponent(componentID);
    // This runs before the null check below, so if createComponent returned null the call fails
    // here and the "failed" trace is never reached.
    component.setId(id);
    // tracing
    if (BPCClientTrace.isTracing)
    {
      if (component!=null)
      {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Creating component "+ component + " with id " + id);
      }
      else
      {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Creating component ("+componentID+") failed");
      }
    }
    // done
    return component;
  }


  /**
   * Creates a new expression consisting of the expression and a new extension<br>
   * The extension is inserted before the first "}".<br>
   * <i>Example:</i>
   * The expression <i>#{session.myData.processInstance}</i> is
   * extended using the extension <i>XYZ</i>. Then the result is
   * <i>#{session.myData.processInstance.XYZ}</i>
   * <br>
   * @param expression the expression to change
   * @param extension the extension to add (may be a method name); if null the expression is returned unchanged
   *
   * <br><br>@return the new expression consisting of the old expression plus the new
   *           extension
   */
  static String extendExpression (String expression, String extension)
  {
    Assert.assertion(expression!=null,"Expression must not be null");
    // A null extension returns the expression unchanged, but an empty one still appends a dot,
    // giving "#{a.}".
    if (extension==null)
    {
      return expression;
    }
    int begin = expression.indexOf("#{");
    int end   = expression.indexOf("}");
    // Only the presence of "#{" and "}" is checked, not their order, so "}#{" passes this
    // assertion.
    Assert.assertion(begin!=-1 && end!=-1,"The expression ("+expression+") must be synatically correct");
    // Cuts at the first "}" and appends ".extension}", so "#{session.myData}" with "name" gives
    // "#{session.myData.name}"; any text after that first "}" is dropped.
    return expression.substring(0,end)+"."+extension+"}";
  }


  /**
   * Checks, if the String is an expression (e.g. contains "#{" and "}"), but doesn't check
   * if the expression is syntactically correct or not.
   *
   * @param expression the expression to check
   *
   * @return true, if it is an expression, false otherwise
   */
  public static boolean isExpression (String expression)
  {
    if (expression==null)
    {
      return false;
    }
    int begin = expression.indexOf("#{");
    int end   = expression.indexOf("}");
    // Returns true when both markers appear anywhere in the string, in either order.
    if (begin!=-1 && end!=-1)
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  /**
   * Returns the first part of the expression, i.e. everything before the first "." excluding that "."
   * If there is no "." the whole expression is returned.
   * <br><b>Examples:</b><br>
   * <ul>
   * <li><i>#{session.myData.tasks}</i> results in "#{session"</li>
   * <li><i>#{session.myData.tasks.taskInstance}</i> results in "#{session"</li>
   * </ul>
   *
   * @param expression
   *
   * @return first part of the expression, i.e. everything before the first "."
   */
  static String getFirstPart (String expression)
  {
    if (expression==null)
    {
      return null;
    }
    int dotIndex = expression.indexOf(".");
    if (dotIndex==-1)
    {
      return expression;
    }
    else
    {
      // "#{session.myData.tasks}" gives "#{session"; a string with no dot is returned whole.
      return expression.substring(0,dotIndex);
    }
  }


  /**
   * Returns the second part of the expression, i.e. all words starting from the first "." excluding that "."
   * This corresponds to the "missing" first part of the expression!
   * If the argument doesn't contain a "." null is returned.
   * <br><b>Examples:</b><br>
   * <li><i>#{session.myData.tasks}</i> results is "myData.tasks}"</li>
   * <li><i>#{session.myData.tasks.taskInstance}</i> results is "myData.tasks.taskInstance}"</li>
   *
   * @param expression
   *
   * @return second part of the expression, i.e. all words starting from the first "." excluding that "."
   * This corresponds to the "missing" first part of the expression!
   */
  static String getSecondPart (String expression)
  {
    if (expression==null)
    {
      return null;
    }
    int dotIndex = expression.indexOf(".");
    if (dotIndex==-1)
    {
      return null;
    }
    else
    {
      // "#{session.myData.tasks}" gives "myData.tasks}", keeping the closing brace; a string with
      // no dot gives null.
      return expression.substring(dotIndex+1);
    }
  }
}
