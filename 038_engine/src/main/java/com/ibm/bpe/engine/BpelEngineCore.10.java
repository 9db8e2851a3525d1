/*
 * Static helpers for process navigation, covering five jobs. They cancel a process instance's
 * scheduler alarms by running an engine message through an executor chosen by the template's
 * schema version. They test whether an activity template fits a scope's state. They expand %...%
 * XPath expressions in descriptions. They copy custom properties into process instance attributes
 * from template attributes or from JNDI environment entries. They send a result or exception reply
 * under an application class loader. The only shared state is the static cache, keyed by PTID,
 * that holds properties read from JNDI.
 */
package com.ibm.bpe.engine;
import com.ibm.bpe.api.CannotSendExceptionException;
import com.ibm.bpe.api.CannotSendProcessResultException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineCannotResolveReplacementStringException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineErrorInDescriptionResolutionException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateAttributeB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * The class BpelEngineCore holds internal static helper methods of the Engine.
 *
 * @ibm-private-in-use
 */
final class BpelEngineCore {

  /**
   * Maps a PTID to a HashMap of custom property names and String values read from JNDI. It is
   * filled only for templates with schema version below 602, and the shown code only ever adds
   * entries to it.
   */
  protected static Hashtable _customPropertiesCache = new Hashtable();

  /**
   * Cancels all scheduler tasks of the given process instance, if the
   * process instance still exists.
   *  
   * @param piid
   * @param engine
   */
  protected static void cancelSchedulerTasksForProcessInstance(PIID piid, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry("PIID: " + piid);
    }

    Tom tom = engine.getTom();
    ProcessInstanceB processInstance = tom.getProcessInstanceB(piid, false);

    // A null instance means there is nothing left to cancel, so no message is built or run.
    if (processInstance != null) {
      // The cancel is wrapped in an engine message rather than done directly, so
      // restoreEARContextAndExecuteEngineMessage can pick the executor path that matches the
      // template's schema version.
      BpelEngineMessage engineMessage = new BpelCancelAllSchedulerTasksEngineMessage(piid);
      restoreEARContextAndExecuteEngineMessage(engineMessage, processInstance, engine);
    }
    else {
      // Process Instance was already deleted
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "process intance already deleted");
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Cancels all alarms of the given process instance at the scheduler.
   * @param piid
   */
  protected static void cancelAllSchedulerTasks(PIID piid, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry("PIID: " + piid);
    }
    SchedulerIF scheduler = null;
    // A failed scheduler lookup is not rethrown. The exception is traced and reported to FFDC.
    try {
      scheduler = SchedulerIF.getInstance();
    } catch (EngineSchedulerNotFoundException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEnginecore.cancelAllSchedulerTasks", "100", new Object[] { piid });
    }

    // Cancels every alarm registered for this piid, working through the engine's Tom.
    scheduler.cancelAlarms(piid, engine.getTom());
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Because && binds tighter than ||, this is (kind 41 and scope state 2, 13 or 9) or (kind not 41
   * and one of the state/affiliation pairs (2,1), (13,1), (9,2), (4,3)). For example, kind 7 with
   * state 9 and affiliation 2 gives true, while kind 41 with state 4 gives false whatever the
   * affiliation.
   */
  protected static boolean checkAffiliationAndScopeState(ActivityTemplateB activityTemplate,
                                                         ScopeInstanceB scope) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,activityTemplate.traceString() + " " + scope.traceString());
    }
    return activityTemplate.getKind() == 41 &&
        (scope.getState() == 2 ||
         scope.getState() == 13 ||
         scope.getState() == 9) ||
        ((scope.getState() == 2 && 
          activityTemplate.getAffiliation() == 1) ||
         (scope.getState() == 13 && 
          activityTemplate.getAffiliation() == 1) ||
         (scope.getState() == 9 && 
          activityTemplate.getAffiliation() == 2) ||
         (scope.getState() == 4 && 
          activityTemplate.getAffiliation() == 3)) &&
         activityTemplate.getKind() != 41;
  }

  /**
   * The engine must be a BpelEngine, which the assertion enforces. A new executor is built for
   * each call, and the message runs in the process template's context.
   */
  protected static void restoreEARContextAndExecuteEngineMessage(BpelEngineMessage message, 
                                                          ProcessInstanceB pi,
                                                          EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.assertion(engine instanceof BpelEngine, "engine instanceof BpelEngine");
    Tom tom = engine.getTom();
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(pi.getPTID());
    // Templates with schema version below 600 use executeV51, which also receives the process
    // instance. All newer templates call execute with the message alone.
    if (processTemplate.getSchemaVersion() < 600) {
      EngineMessageExecutor executor = new EngineMessageExecutor((BpelEngine)engine);
      executor.executeV51(message, pi);
    } else {
      EngineMessageExecutor executor = new EngineMessageExecutor((BpelEngine)engine);
      executor.execute(message);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * This method resolves % expressions %...%  which is needed to compute
   * label values and process names/templates.
   * 
   * A % that directly follows a \ is taken as a literal %.
   * 
   * When the resolution of an expression fails, the unresolved expression is
   * put in %% and an exception text is logged at the engine.
   * 
   * The result is truncated to 254 bytes in UTF-8.
   * 
   * @param description
   * @param piid
   * @param currentVariable
   * @param currentMessageType
   * @param engine
   * @return
   */
  protected static String resolveDescription(String description,
                                             PIID piid,
                                             ActivityInstanceB activity,
                                             Serializable currentVariable,
                                             Serializable currentMessageType,
                                             EngineNavigationContext engine) {
    // A variable may be passed only together with its message type, though a message type alone is
    // allowed.
    Assert.precondition(!(currentMessageType == null && currentVariable != null), "!(currentMessageType == null && currentVariable != null)");
    String resolvedDescription = description;
    // A null description, or one without any %, is returned unchanged, and Tom is never touched.
    if (description != null && description.indexOf("%") != -1) {
      Tom tom = engine.getTom();
      try {
        StringBuffer sb = new StringBuffer();
        
        // With returnDelims set to true, every % comes back as its own token. For example, "Order
        // %id% done" yields "Order ", "%", "id", "%", " done", and only "id" is resolved.
        StringTokenizer st = new StringTokenizer(description, "%",true);
        boolean openedBracket = false;
        boolean endedWithBackSlash = false;
        String currentToken;
        while (st.hasMoreTokens()) {
          currentToken = st.nextToken();
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Current Token is '" + currentToken + "'  begin '%' found? " + openedBracket);
          }
          // An unescaped % flips between outside and inside an expression and is itself dropped.
          // So "%%" produces nothing, and an unterminated "%abc" still treats "abc" as an
          // expression.
          if (currentToken.equals("%")) {
            // After a literal token ending in a backslash, this % is kept as text. The backslash
            // stays too, since the whole earlier token was appended, so "50\%" comes out as
            // "50\%".
            if (!endedWithBackSlash) { 
              openedBracket = !openedBracket;
              continue;
            }
            else {
              // ends with '\', so there was <%>
              endedWithBackSlash = false;          	
              sb.append("%");
              continue;
            }
          }
          else if (openedBracket) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"Trying to resolve expression: " + currentToken);
            }
            String resolvedExpression = currentToken;
            try {
              Serializable expr =
                BpelVariableHandler.resolveXPath(
                    currentToken, 
                    currentVariable,
                    currentMessageType, 
                    piid, 
                    activity,
                    tom);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Expression " + currentToken
                     + " to "
                     + expr);
              }
              // here we have to check if result is a leaf
              if (expr instanceof DataObject) {
                ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
                throw new EngineCannotResolveReplacementStringException(new Object[]{currentToken,process.getProcessTemplate(tom).getName()},null);
              }
              // A null result appends the bare expression text, without its % marks.
              if (expr != null) {
                resolvedExpression = expr.toString(); // get value from XPath function
              } 
              sb.append(resolvedExpression);
              continue;
            }
            catch (Exception e) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              }
              ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
              FFDCFilter.processException(e,
                  "com.ibm.bpe.engine.BpelEngineCore.resolveDescription", "2715", new Object[] {
                      process.getProcessTemplate(tom), process, description });
              ProcessException pe = new EngineErrorInDescriptionResolutionException(new Object[] {description}, e);
              engine.logExceptionText(pe);
              sb.append("%");
              sb.append(currentToken);
              sb.append("%");
            }
          }
          else {
            // case that currentToken is outside of explicit statement, i.e.
            // not inside %xxxx%.
            sb.append(currentToken);
            // The flag is set only by literal text, so a backslash just before % escapes that %.
            endedWithBackSlash = currentToken.endsWith("\\");
          }
        }
        resolvedDescription = sb.toString();
        // ensure that we truncate to utf8 !
        if (StringUtilities.getLengthUTF8(resolvedDescription) > 254) {
          resolvedDescription = StringUtilities.truncateUTF8(resolvedDescription, 254);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"Resolved description is: " + resolvedDescription);
        }
      } catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        ProcessException pe = new EngineErrorInDescriptionResolutionException(new Object[] {description}, e);
        engine.logExceptionText(pe);
      }
      return resolvedDescription;
    }
    else
      return resolvedDescription;
  }


  /**
   * Initializes the custom properties of the process instance, either from
   * the process template attributes or, for older templates, from the JNDI
   * environment entries (cached per template).
   */
  private static void initializeCustomProperties(
                                                 final PIID piid, 
                                                 final EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engine != null, "engine != null");
    
    // get ptid
    Tom tom = engine.getTom();
    // The process instance must exist. Its PTID selects both the template and the cache entry.
    final PTID ptid = tom.getProcessInstanceB(piid,false).getPTID();
    Assert.assertion(ptid != null, "ptid != null");
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
    // Templates with schema version 602 or higher carry their custom properties as template
    // attributes, which are copied one by one. Older templates read them from JNDI instead.
    if (processTemplate.getSchemaVersion() >= 602) 
    {
      // get customproperties out from the PTAs and write to PI
      List attributes = tom.getProcessTemplateAttributesB(ptid);
      
      Iterator iter = attributes.iterator(); 
      
      while (iter.hasNext()) 
      {
        ProcessTemplateAttributeB element = (ProcessTemplateAttributeB) iter.next();
        if (TraceLog.isTracing) 
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"moved property " + element.traceString() + "from Proc Template to instance");
        }
        
        try 
        {
          // Copies the template attribute key and value unchanged onto the instance. A length
          // error is treated as unreachable and fails the assertion.
          tom.setProcessInstanceAttribute(piid, element.getAttrKey(), element.getValue());
        } 
        catch (InvalidLengthException e) 
        {
          if (TraceLog.isTracing) 
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          Assert.assertion(false, "Invalid Branch");
        }	      
      }
    } 
    else 
    {
      // For older templates, JNDI is read once per PTID. Later instances of the same template get
      // the cached map.
      if (_customPropertiesCache.containsKey(ptid))
      {
        HashMap custProps = (HashMap)_customPropertiesCache.get(ptid);
        
        initCustomPropertiesFromHashMap ( piid,  engine,  custProps );
        
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Custom Properties initialized from Cache");
        }
      } 
      else 
      {
        // The map is always non-null, possibly empty, so an empty result is cached too and JNDI is
        // not queried again for this PTID.
        HashMap custProps = getCustomPropertiesFromJNDI( piid, engine );
        initCustomPropertiesFromHashMap ( piid,  engine,  custProps );
        
        _customPropertiesCache.put(ptid, custProps);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Custom Properties initialized from JNDI");
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  
  /**
   * Writes each map entry as a process instance attribute. Keys and values must be Strings because
   * of the casts.
   */
  private static void initCustomPropertiesFromHashMap(PIID piid, EngineNavigationContext engine, HashMap custProps)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    Tom tom = engine.getTom();
    Iterator it = custProps.entrySet().iterator();
    
    try 
    {
      // An InvalidLengthException ends the loop at the failing entry, leaving later entries
      // uncopied, and fails the assertion.
      while(it.hasNext())
      {
        Map.Entry me = (Map.Entry)it.next();
        tom.setProcessInstanceAttribute(piid, (String)me.getKey(), (String)me.getValue());
      }
    } 
    catch (InvalidLengthException e) 
    {
      Assert.assertion(false, "Invalid Branch");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  
  
  /**
   * Returns a fresh map of path-style names to String values. It is empty when there is no initial
   * context, when the lookup finds nothing, or when a NamingException occurs.
   */
  private static HashMap getCustomPropertiesFromJNDI( PIID piid, EngineNavigationContext engine )
  {
    if (TraceLog.isTracing) 
    {
      TraceLog.entry();
    }
    HashMap map = new HashMap();    
    try 
    {
      InitialContext ctx = engine.getInitialContext();
      if (ctx == null) 
      {
        if (TraceLog.isTracing) 
        {
          TraceLog.exit("Initial Context is null");
        }
        return map;
      }
      
      // The root of the custom properties is the environment subcontext named by the naming
      // convention's prefix.
      Object o = ctx.lookup("java:comp/env/" + NamingConvention.getCustomPropertyPrefix());
      
      if (o == null) 
      {
        if(TraceLog.isTracing)
        {
          TraceLog.exit("Found no env entry for Custom Properties");
        }
        return map;
      }
      
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found initial Custom Properties ctx"+ o);
      } 
      
      // Only a Context root is walked. Any other bound object leaves the map empty.
      if(isContext(o.getClass()))
      {
        iterateOverCtx((Context)o, "", piid, engine, map);
      }
    } 
    catch (NamingException e) 
    {
      if(TraceLog.isTracing)
      {
        TraceLog.exit("No custom properties found");
      }
      return map;
    }
    if (TraceLog.isTracing) 
    {
      TraceLog.exit();    
    }
    return map;
  }

  /**
   * Recursively adds every non-context binding under ctx to map. Each key is the slash-joined path
   * from the root, so entry "b" inside subcontext "a" becomes "a/b".
   */
  private static void iterateOverCtx(Context ctx, String path, PIID piid, EngineNavigationContext engine, HashMap map) 
  {
    if (TraceLog.isTracing) 
    {
      TraceLog.entry();    
    }
    Tom tom = engine.getTom();
    
    try 
    {
      NamingEnumeration lst = ctx.list("");
      
      while(lst.hasMoreElements())
      {
        NameClassPair entry = (NameClassPair)lst.next();
        
        // The listed class name is loaded to decide whether the entry is a subcontext to recurse
        // into or a leaf value.
        if(isContext(Class.forName(entry.getClassName())))
        {
          Context subCtx = (Context)ctx.lookup(entry.getName());
          String newPath = path + entry.getName() + "/";
          iterateOverCtx(subCtx,newPath, piid, engine, map);
        }
        else 
        {
          Object o = ctx.lookup(entry.getName());          
          // Leaf values are stored through toString, whatever their bound type.
          String value = o.toString();
          String name = path + entry.getName();
          
          if(TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found entry with name = " + name + " and value = " + value);
          }
          map.put(name, value);
        }
      }
    } 
    catch (Exception e) 
    {
      ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
      FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.iterateOverCtx", "2797",
        new Object[] { process.getProcessTemplate(tom), process, ctx });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
    /**
     * Returns true for Context itself and for any class or interface that implements or extends
     * it.
     */
    private static boolean isContext(Class cls)
    {
        return Context.class.isAssignableFrom(cls);
    }


    /**
     * The wrapped client object is the reply payload. An Exception payload goes out through
     * replyException, and anything else, including null when co is null, through
     * replyProcessResult. Each failure is raised as SendReplyErrorException subtypes chosen by
     * whether the reply was meant to carry an exception.
     */
    protected static void sendReply(int wfmResult,
                                    String wfmMessage, 
                                    ClientObjectWrapper co,
                                    String applicationName,
                                    ReplyContextWrapper rcw,
                                    EngineNavigationContext engine) throws SendReplyErrorException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
    
        ClassLoader parentClassLoader = null;            
                
        try {
            // With an application name, its class loader is installed on the thread for unwrapping
            // and replying. The loader returned here is put back in the finally block.
            if ( applicationName != null) {
              parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
            }
            
            Object result = null;
            if( co != null ) {
                try {
                    // Unwrapping can fail, for example when classes are not visible. Before the
                    // payload type is known, that failure is always reported as a process-result
                    // failure.
                    result = co.getObject();
                } catch (Exception exception) {
                    
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,exception);
                    }
                    throw new CannotSendProcessResultException(
                        null,
                        exception);
                }
            }
            // check if exception was sent as result
            boolean isExceptionReply = result != null && result instanceof Exception;
            ReplyContext replyContext = null;
            
            if( rcw != null ) {
                
                try {
                    replyContext = rcw.getObject();
                   
                } catch (Exception exception) {
                    EngineCannotUnwrapReplyContextException e =
                        new EngineCannotUnwrapReplyContextException(
                            null,
                            exception);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
                    }
                    // Once the payload is known to be an exception, failures are reported as
                    // CannotSendExceptionException, and otherwise as
                    // CannotSendProcessResultException.
                    if (isExceptionReply) {
                        throw new CannotSendExceptionException(null,e);
                    } else {
                        throw new CannotSendProcessResultException(null,e);
                    }
                }
                
            }
            
            // Reached with null when rcw was null or unwrapped to null. There is no one to reply
            // to, so the call fails with the matching exception type.
            if( replyContext == null ) {
                
                if (isExceptionReply) {
                    throw new CannotSendExceptionException(
                        null, 
                        new EngineCannotUnwrapReplyContextException(null,null));
                } else {
                    throw new CannotSendProcessResultException (
                        null,
                        new EngineCannotUnwrapReplyContextException(null,null));
                }
            } else { 
            
                if( isExceptionReply ) {
                
                    replyContext.replyException(
                        wfmResult,
                        wfmMessage,
                        (Exception) result);
                    
                } else {
                
                    replyContext.replyProcessResult(
                        wfmResult,
                        wfmMessage,
                        result);
                }
            }
            
        } 
        finally {
          // Runs on every exit, including thrown exceptions, so the thread never keeps the
          // application loader. The copy into a final variable is needed for the anonymous class.
          if ( parentClassLoader != null ) {
            final java.lang.ClassLoader pCl = parentClassLoader;
            // Setting the context class loader may need permission, so it runs inside a privileged
            // block.
            AccessController.doPrivileged(new PrivilegedAction(){
              public Object run() {
                Thread.currentThread().setContextClassLoader(pCl);
                return null;
              }
            });          
          }
          if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        }
    }
}
