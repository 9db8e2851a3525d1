/*
 * Resolves the names of the variables that flow into or out of an activity instance or an event
 * handler template, and resolves the endpoint reference of a process template for a namespace and
 * port type. Each activity method follows one sequence: load the activity instance through the Tom
 * taken from the context, check authorization and request validity under a single operation code,
 * read the activity template, then walk from an activity service template to a variable template.
 * When that variable template is derived, the result is built from the names at the other end of
 * its variable mappings instead of from its own name. The endpoint method checks authorization and
 * schema version, then delegates to the Impl method. The Impl method chains URI template, service
 * template and service location template lookups before asking SCAInvocationHandler for the
 * reference.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineCannotResolveEndpointException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceLocationTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableMappingTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.SCAInvocationHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.addressing.EndpointReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Declared final and package-private, so these static helpers are reachable only from within
 * com.ibm.bpe.engine and cannot be overridden.
 */
final class BpelEngineCore
{

  /**                                                                                                         
   * Returns an array containing the names of all input variables of that activity.
   *                                                                                                           
   * @exception com.ibm.bpe.api.EngineActivityDoesNotExistException
   * @exception com.ibm.bpe.api.EngineWrongStateException
   * @exception com.ibm.bpe.api.EngineWrongKindException
   * @exception com.ibm.bpe.api.EngineNotAuthorizedException
   */
  protected static String[] getInputVariableNames(AIID aIID, EngineNavigationContext ctx) throws
                                                  EngineActivityDoesNotExistException,
                                                  EngineNotAuthorizedException,
                                                  EngineWrongStateException,
                                                  EngineWrongKindException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(aIID);
    }

    Assert.precondition(aIID!=null, "aiid != null");

    // Every lookup in this method goes through this one Tom from the navigation context.
    Tom tom = ctx.getTom();

    ActivityInstanceB activity = tom.getActivityInstanceB(aIID,false);

    // A null lookup result becomes EngineActivityDoesNotExistException carrying the id, before any
    // authorization is attempted, so an unknown id yields not-found rather than not-authorized.
    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity not found.");
      }

      throw new EngineActivityDoesNotExistException(new Object[]{aIID});
    }
    
    // The operation code 3031 is passed unchanged to the authorization check, the exception
    // builder and validRequest, so all three judge the same operation; the output and generic
    // variants use 3032 and 3033.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, activity, 3031);

    if (!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3031, null, ctx);
    }

    // Runs only after authorization has succeeded, so an unauthorized caller gets the
    // authorization exception before any request validation happens.
    BpelRequestChecker.validRequest(ctx, activity, 3031);
    
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    // Starts as an empty array so that, if the kind assertion below returns, the trace and the
    // caller still get a non-null result.
    String[] result = new String[0];

    // Only kinds 21 and 43 are resolved; any other kind reaches the assertion and leaves result as
    // the empty array.
    if ((actTempl.getKind() != 21) && (actTempl.getKind() != 43))
    {
      Assert.assertion(false, "invalid branch");
    }
    else
    {
      // The query filters on the activity template id, the value 1 and the process template id;
      // exactly one match is asserted and only element 0 is used.
      List actSrvTempls = tom.getActivityServiceTemplatesB(actTempl.getATID(), 1, actTempl.getPTID());
      Assert.assertion(actSrvTempls.size()==1, "actSrvTempls.size() == 1");

      ActivityServiceTemplateB actServTempl = (ActivityServiceTemplateB)actSrvTempls.get(0);

      // The input CTID of the service template selects the variable template whose own name, or
      // whose mapped sources, make up the result.
      VariableTemplateB varTempl = tom.getVariableTemplateB(actServTempl.getInputCTID());
      Assert.assertion(varTempl!=null, "varTempl != null");

      // For a derived template, its name is replaced by the names of the variables mapped into it:
      // mappings are fetched by target CTID and each source CTID is resolved to a name. For
      // example, mappings with sources a and b yield {"a","b"}, and no mappings yield an empty
      // array.
      if (varTempl.getDerived())
      {
        List variableMaps = null;
        variableMaps = tom.getVariableMappingTemplatesBByTargetCTID(varTempl.getPTID(), actTempl.getATID(), actServTempl.getVTID(), varTempl.getCTID());
        
        // Sized from the mapping list so that index i holds the name for mapping i; the order is
        // whatever order Tom returns.
        result = new String[variableMaps.size()];
        VariableMappingTemplateB mapping = null;
        int size = variableMaps.size();
        for (int i = 0; i < size; i++)
        {
          mapping = (VariableMappingTemplateB) variableMaps.get(i);
          // The lookup is dereferenced directly, so every source CTID in a mapping is expected to
          // resolve to a variable template.
          result[i] = tom.getVariableTemplateB( mapping.getSourceCTID() ).getName(); 
        }
      }
      else
      {
        // A non-derived template contributes only its own name, giving a one-element array.
        result = new String[] {varTempl.getName()};
      }
    }
    
    // The trace string is built only when tracing is on; each name is followed by ", ", so
    // {"a","b"} traces as "a, b, ".
    if (TraceLog.isTracing)
    {
      StringBuffer sb = new StringBuffer();
      for (int i = 0;  i < result.length; i++)
      {
        sb.append(result[i]);
        sb.append(", ");
      }
      TraceLog.exit(sb.toString());
    }

    return result;
  }

  /**                                                                                                         
   * Returns an array containing the names of all output variables of that activity.
   *                                                                                                           
   * @exception com.ibm.bpe.api.EngineActivityDoesNotExistException
   * @exception com.ibm.bpe.api.EngineWrongStateException
   * @exception com.ibm.bpe.api.EngineWrongKindException
   * @exception com.ibm.bpe.api.EngineNotAuthorizedException
   */
  protected static String[] getOutputVariableNames(AIID aIID, EngineNavigationContext ctx) throws
                                                   EngineActivityDoesNotExistException,
                                                   EngineWrongStateException,
                                                   EngineWrongKindException,
                                                   EngineNotAuthorizedException
  {

    if (TraceLog.isTracing)
    {
      TraceLog.entry(aIID);
    }

    Assert.precondition(aIID!=null, "aiid != null");

    Tom tom = ctx.getTom();

    ActivityInstanceB activity = tom.getActivityInstanceB(aIID,false);

    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity not found.");
      }

      throw new EngineActivityDoesNotExistException(new Object[]{aIID});
    }
    
    // Same check sequence as getInputVariableNames, under operation code 3032.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, activity, 3032);

    if (!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3032, null, ctx);
    }

    BpelRequestChecker.validRequest(ctx, activity, 3032);
    
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    String[] result = new String[0];

    // Same kind restriction as the input method: only 21 and 43 proceed, and any other kind leaves
    // the empty array.
    if ((actTempl.getKind() != 21) && (actTempl.getKind() != 43))
    {
      Assert.assertion(false, "invalid branch");
    }
    else
    {
      List actSrvTempls = tom.getActivityServiceTemplatesB(actTempl.getATID(), 1, actTempl.getPTID());
      Assert.assertion(actSrvTempls.size()==1, "actSrvTempls.size() == 1");

      ActivityServiceTemplateB actSrvTempl = (ActivityServiceTemplateB)actSrvTempls.get(0);
      Assert.assertion(actSrvTempl!=null, "actSrvTempl != null");

      // Mirrors the input method in reverse: the output CTID selects the variable template,
      // mappings are matched on it as source CTID, and each mapping's target CTID is named.
      VariableTemplateB varTempl = tom.getVariableTemplateB(actSrvTempl.getOutputCTID());
      Assert.assertion(varTempl!=null, "varTempl != null");

      if (varTempl.getDerived())
      {
        List variableMaps = null;
        VariableMappingTemplateB map = null;
        variableMaps = tom.getVariableMappingTemplatesBBySourceCTID(varTempl.getPTID(), actTempl.getATID(), actSrvTempl.getVTID(), varTempl.getCTID());
        
        // One slot per mapping; for example, targets x and y give {"x","y"}.
        result = new String[variableMaps.size()];
        int size = variableMaps.size();
        for (int i = 0; i < size; i++)
        {
          map = (VariableMappingTemplateB) variableMaps.get(i);
          result[i] = tom.getVariableTemplateB( map.getTargetCTID() ).getName(); 
        }
      }
      else
      {
        // A non-derived output template yields just its own name.
        result = new String[] {varTempl.getName()};
      }
    }

    if (TraceLog.isTracing)
    {
      StringBuffer sb = new StringBuffer();
      for (int i = 0;  i < result.length; i++)
      {
        sb.append(result[i]);
        sb.append(", ");
      }
      TraceLog.exit(sb.toString());
    }

    return result;
    
 }

  
  /**
   * Returns an array containing the names of all variables that exist for a given activity.
   * Depending on the kind of the activity these are the variables of its activity service
   * templates, the variables of all activity service templates, or its fault variable if one exists.
   * 
   * Since variables are mapped using variable mappings, the same variable might
   * appear multiple times in the list of variables returned.
   * 
   * @param aIID activity instance id
   * @return Returns an array containing the names of all variables.
   * @exception com.ibm.bpe.api.EngineActivityDoesNotExistException is thrown when the activity does not exist.
   * @exception com.ibm.bpe.api.EngineWrongKindException
   * @exception com.ibm.bpe.api.EngineWrongStateException
   * @exception com.ibm.bpe.api.EngineNotAuthorizedException
   */
  protected static String[] getVariableNames(AIID aIID, EngineNavigationContext ctx) 
    throws EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  { 
    if (TraceLog.isTracing)
    {
      TraceLog.entry(aIID);
    }

    Assert.precondition(aIID!=null, "aiid != null");
    Tom tom = ctx.getTom();

    ActivityInstanceB activity = tom.getActivityInstanceB(aIID,false);

    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity not found.");
      }
      throw new EngineActivityDoesNotExistException(new Object[]{aIID});
    }

    // Operation code 3033 is used for the authorization check, the exception and validRequest
    // alike.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, activity, 3033);
    
    if (!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3033, null, ctx);
    }

    BpelRequestChecker.validRequest(ctx, activity, 3033);
    
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    String[] result = new String[0];

    // Kind 24 reads the output CTID but, like the input method, matches mappings by target CTID
    // and names their sources.
    if (actTempl.getKind() == 24) 
    {
      List actSrvTempls = tom.getActivityServiceTemplatesB(actTempl.getATID(), 1, actTempl.getPTID());
      Assert.assertion(actSrvTempls.size()==1, "actSrvTempls.size() == 1");

      ActivityServiceTemplateB actSrvTempl = (ActivityServiceTemplateB)actSrvTempls.get(0);
      Assert.assertion(actSrvTempl!=null, "actSrvTempl != null");

      VariableTemplateB varTempl = tom.getVariableTemplateB(actSrvTempl.getOutputCTID());
      Assert.assertion(varTempl!=null, "varTempl != null");

      if (varTempl.getDerived())
      {
        List variableMaps = null;
        VariableMappingTemplateB map = null;
        variableMaps = tom.getVariableMappingTemplatesBByTargetCTID(varTempl.getPTID(), actTempl.getATID(), actSrvTempl.getVTID(), varTempl.getCTID());
        
        result = new String[variableMaps.size()];
        int size = variableMaps.size();
        for (int i = 0; i < size; i++)
        {
          map = (VariableMappingTemplateB) variableMaps.get(i);
          result[i] = tom.getVariableTemplateB( map.getSourceCTID() ).getName(); 
        }
      }
      else
      {
        result = new String[] {varTempl.getName()};
      }
    }
    else if (actTempl.getKind() == 23)
    {
      List actSrvTempls = tom.getActivityServiceTemplatesB(actTempl.getATID(), 1, actTempl.getPTID());
      Assert.assertion(actSrvTempls.size()==1, "actSrvTempls.size() == 1");

      ActivityServiceTemplateB actServTempl = (ActivityServiceTemplateB)actSrvTempls.get(0);

      VariableTemplateB varTempl = tom.getVariableTemplateB(actServTempl.getInputCTID());
      Assert.assertion(varTempl!=null, "varTempl != null");

      if (varTempl.getDerived())
      {
        List variableMaps = null;
        variableMaps = tom.getVariableMappingTemplatesBBySourceCTID(varTempl.getPTID(), actTempl.getATID(), actServTempl.getVTID(), varTempl.getCTID());

        result = new String[variableMaps.size()];
        VariableMappingTemplateB mapping = null;
        int size = variableMaps.size();
        for (int i = 0; i < size; i++)
        {
          mapping = (VariableMappingTemplateB) variableMaps.get(i);
          result[i] = tom.getVariableTemplateB( mapping.getTargetCTID() ).getName(); 
        }
      }
      else
      {
        result = new String[] {varTempl.getName()};
      }
    }
    else if (actTempl.getKind() == 36)
    {
      // Kind 36 takes every activity service template from the activity template itself instead of
      // the single filtered query, and concatenates the names found for each one in list order.
      List actSrvTempls = actTempl.getActivityServiceTemplatesB(tom);

      // The final count is unknown until every mapping has been read, so names are collected in a
      // growable list first; 20 is only the initial capacity.
      List allVariableNames = new ArrayList(20);
      
      ActivityServiceTemplateB actSrvTempl = null;
      VariableTemplateB varTempl = null;
      VariableMappingTemplateB map = null;

      int size = actSrvTempls.size();
      for (int i = 0; i < size; i++)
      {
        actSrvTempl = (ActivityServiceTemplateB)actSrvTempls.get(i);
        // Each input CTID is expected to resolve, because varTempl is dereferenced without a null
        // check.
        varTempl = tom.getVariableTemplateB(actSrvTempl.getInputCTID());

        // Same split as elsewhere: a derived template contributes one name per mapping target, a
        // plain one its own name, and duplicates across templates are kept.
        if (varTempl.getDerived())
        {
          List varMapping = tom.getVariableMappingTemplatesBBySourceCTID(varTempl.getPTID(), actTempl.getATID(), actSrvTempl.getVTID(), varTempl.getCTID());
        
          int size2 = varMapping.size();
          for (int j = 0; j < size2; j++)
          {
            map = (VariableMappingTemplateB) varMapping.get(j);
            allVariableNames.add( tom.getVariableTemplateB( map.getTargetCTID() ).getName());
          }
        
        }
        else
        {
          allVariableNames.add(varTempl.getName());
        }
      }
      
      // Copied element by element into a String array. For example, one derived template with
      // targets x and y followed by a plain template named z yields {"x","y","z"}.
      result = new String[allVariableNames.size()];
      int size1 = allVariableNames.size();
      for (int i = 0; i < size1; i++)
      {
        result[i] = (String) allVariableNames.get(i);
      }
    }
    else if (actTempl.getKind() == 25)
    {
      CTID ctid = actTempl.getFaultVariableCTID();
      if (ctid != null)
      {
        VariableTemplateB varTempl = tom.getVariableTemplateB(ctid);
        result = new String[] {varTempl.getName()};
      }
    }
    else
    {
      // Any other kind reaches the assertion; if it returns, the empty array is returned.
      Assert.assertion(false, "invalid branch");
    }

    if (TraceLog.isTracing)
    {
      StringBuffer sb = new StringBuffer();
      for (int i = 0;  i < result.length; i++)
      {
        sb.append(result[i]);
        sb.append(", ");
      }
      TraceLog.exit(sb.toString());
    }
    
    return result;
  } 
  
  /**
   * Returns the names of the variables of an event handler template.
   * @return Returns an array containing the names of all variables.
   * @exception com.ibm.bpe.api.ObjectDoesNotExistException when the eventhandler doesn't exist
   * @exception com.ibm.bpe.api.EngineNotAuthorizedException when not authorized to perform operation on specified eventhandler
   */
  protected static String[] getVariableNames(EHTID ehTID, EngineNavigationContext ctx) 
  throws EngineNotAuthorizedException, ObjectDoesNotExistException
  { 
    if (TraceLog.isTracing)
    {
      TraceLog.entry(ehTID);
    }

    Assert.precondition(ehTID!=null, "ehtid != null");
    Tom tom = ctx.getTom();
    
    // Works on a template id, not an instance, so there is no validRequest call as in the activity
    // methods, only existence and authorization checks.
    EventHandlerTemplateB eventHandler = tom.getEventHandlerTemplateB(ehTID);
    // A missing handler template becomes ObjectDoesNotExistException carrying the id.
    if(eventHandler == null) 
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot find event handler template.");

      throw new ObjectDoesNotExistException(new Object[]{ehTID});
    }

    // Uses the four-argument authorization overload with null and code 8002. On failure the
    // exception is built here from the principal, the API function name and the owning process
    // template's name, rather than through BpelRequestChecker.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, eventHandler, null, 8002);
    if (!isAuthorized)
    {
      // The process template is fetched by the handler's PTID only to name it in the exception.
      ProcessTemplateB processTempl = tom.getProcessTemplateB(eventHandler.getPTID());
      throw new EngineProcessNotAuthorizedException(new Object[]{ctx.getContext().getPrincipal(), 
          ExceptionParameterHelper.getAPIFunctionName(8002), 
          processTempl.getName()});
    }
    
    // Handlers whose kind is not 1 return this empty array without error.
    String[] result = new String[0];

    if (eventHandler.getKind() == 1)
    {
      // For kind 1 an input CTID must be present, and it selects the variable template.
      Assert.assertion(eventHandler.getInputCTID() != null, "eventHandler.getInputCTID() != null");
      
      VariableTemplateB varTempl = tom.getVariableTemplateB( eventHandler.getInputCTID() );
      Assert.assertion(varTempl!=null, "varTempl != null");

      if (varTempl.getDerived())
      {
        List variableMaps = null;
        VariableMappingTemplateB map = null;
        // Mappings are scoped by the handler's implementation activity template id and its VTID,
        // matched on the input CTID as source, and each target CTID is named.
        variableMaps = tom.getVariableMappingTemplatesBBySourceCTID(varTempl.getPTID(), eventHandler.getImplATID(), eventHandler.getVTID(), varTempl.getCTID());
        
        result = new String[variableMaps.size()];
        int size = variableMaps.size();
        for (int i = 0; i < size; i++)
        {
          map = (VariableMappingTemplateB) variableMaps.get(i);
          result[i] = tom.getVariableTemplateB( map.getTargetCTID() ).getName(); 
        }
      }
      else
      {
        // A non-derived input template yields a one-element array holding its own name.
        result = new String[] {varTempl.getName()};
      }
    }
    
    if (TraceLog.isTracing)
    {
      StringBuffer sb = new StringBuffer();
      for (int i = 0;  i < result.length; i++)
      {
        sb.append(result[i]);
        sb.append(", ");
      }
      TraceLog.exit(sb.toString());
    }

    return result;
  }

  /**
   * Returns the endpoint reference for the given process template, target namespace and port type.
   * In case multiple service templates are found, the first one in sequence
   * has precedence and will be the one used to return the endpoint reference.
   * @return endpoint reference or null
   * @exception com.ibm.bpe.api.ObjectDoesNotExistException is thrown when the uri or service template was not found
   * @exception com.ibm.bpe.api.EngineCannotResolveEndpointException is thrown when processing failed
   * @exception com.ibm.bpe.api.EngineParameterNullException are thrown when targetNamespace or portType is null  
   * @exception com.ibm.bpe.api.EngineNotAuthorizedException is thrown when insufficient rights
   * @exception com.ibm.bpe.api.EngineProcessWrongBuildVersionException is thrown when the process template has a schema version older than 600
   */
  protected static Object getEndpointReferenceForProcessTemplate(ProcessTemplateB procTempl, String targetNamespace, String portType, EngineNavigationContext ctx) 
    throws EngineNotAuthorizedException, ObjectDoesNotExistException, EngineCannotResolveEndpointException, EngineParameterNullException, EngineProcessWrongBuildVersionException
  {
    // tracing   
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new StringBuffer().append(procTempl).append(" ").append(targetNamespace).append(" ").append(portType).toString());
    }

    // preconditions
    Assert.precondition(procTempl!=null, "procTempl != null");
      
    // Authorization with code 4009 runs before the schema check, so an unauthorized caller gets
    // the authorization exception even for a template whose version is too old.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, procTempl, 4009);
    
    if (!isAuthorized)
    {
      throw BpelRequestChecker.createProcessNotAuthorizedException(procTempl, 4009, ctx.getContext().getPrincipal(), null);
    }
    
    // Templates below schema version 600 are refused, so 599 throws and 600 proceeds. The
    // exception carries the API function name for 4009, the template name and the fixed string
    // "6.1".
    if (procTempl.getSchemaVersion() < 600)
    {
      throw new EngineProcessWrongBuildVersionException(new Object[]{ExceptionParameterHelper.getAPIFunctionName(4009), 
          procTempl.getName(), 
          "6.1"});
    }

    // The public API name is passed so that parameter-null exceptions raised in the Impl name the
    // API the caller actually used.
    Object result = BpelEngineCore.getEndpointReferenceForProcessTemplateImpl(procTempl, 
        targetNamespace, 
        portType,
        "getEndpointReferenceForProcessTemplate",
        ctx);
    
    if (TraceLog.isTracing)
      TraceLog.exit(result);

    // postconditions
    Assert.assertion(result instanceof EndpointReference, "result instanceof EndpointReference");
        
    // The trace and the postcondition both run before this return, so the caller receives the
    // value the assertion has checked.
    return result;
  }
  
  /**
   * Resolves the endpoint reference for the given process template, target namespace and port type.
   * @return endpoint reference object
   * @exception com.ibm.bpe.api.ObjectDoesNotExistException is thrown when objects cannot be found
   * @exception com.ibm.bpe.api.EngineCannotResolveEndpointException is thrown in error case 
   * @exception com.ibm.bpe.api.EngineParameterNullException is thrown when targetNamespace or portType is null
   */
  protected static Object getEndpointReferenceForProcessTemplateImpl(ProcessTemplateB procTempl,
                                                                     String targetNamespace, 
                                                                     String portType,
                                                                     String apiMethodName,
                                                                     EngineNavigationContext ctx) 
  throws ObjectDoesNotExistException, EngineCannotResolveEndpointException, EngineParameterNullException
  {
    // tracing   
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new StringBuffer().append(procTempl).append(" ").append(targetNamespace).append(" ").append(portType).toString());
    }

    // precondition
    Assert.assertion(procTempl != null, "procTempl != null");

    // All three lookups below use this Tom, each keyed partly by the process template's PTID.
    Tom tom = ctx.getTom();
            
    // check if targetNamespace is specified
    if (targetNamespace == null) {
      // The null checks live here, so the exception carries the parameter name together with
      // whatever apiMethodName the caller supplied.
      throw new EngineParameterNullException(new Object[]{"targetNamespace", apiMethodName});
    }     
    
    if (portType == null) {
      throw new EngineParameterNullException(new Object[]{"portType", apiMethodName});
    }

    EndpointReference epr = null;

    // retrieve uri template for given ptid and targetnamespace
    UriTemplateB uri = tom.getUriTemplateB(procTempl.getPTID(),targetNamespace);
    // A missing URI template is reported as ObjectDoesNotExistException with the key
    // {namespace}portType, e.g. {urn:x}Order for namespace urn:x and port type Order.
    if (uri==null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("Uri Template for ").append(targetNamespace).append(" not found.").toString());

      throw new ObjectDoesNotExistException(new Object[]{new StringBuffer().append("{").append(targetNamespace).append("}").append(portType).toString()});
    }
    
    // retrieve all service templates for given ptid, targetnamespace and porttype
    List serviceTemplates = tom.getServiceTemplates(procTempl.getPTID(),uri.getUTID(),portType);        
    // An empty service template list raises the same exception with the same key as a missing URI
    // template, so callers cannot tell the two cases apart.
    if (serviceTemplates.size() == 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("No service template for ").append(targetNamespace).append(" ").append(portType).append(" found.").toString());

      throw new ObjectDoesNotExistException(new Object[]{new StringBuffer().append("{").append(targetNamespace).append("}").append(portType).toString()});        
    }
            
    // take the first service template from the list
    ServiceTemplateB service = (ServiceTemplateB) serviceTemplates.get(0);
    
    // The location is found by PTID and the chosen service's VTID. A missing location becomes
    // EngineCannotResolveEndpointException wrapping an ObjectDoesNotExistException, unlike the two
    // not-found cases above.
    ServiceLocationTemplateB serviceLocation = 
      tom.getServiceLocationTemplateB(procTempl.getPTID(), service.getVTID());
    if (serviceLocation == null) {
      throw new EngineCannotResolveEndpointException(new Object[] {new StringBuffer().append("{").append(targetNamespace).append("}").append(portType).toString(), procTempl.getName()},
          new ObjectDoesNotExistException(new Object[]{"service location template"}));
    }
    
    // use location information and retrieve SDO EndpointReference object using SCA infrastructure
    try {
      // The location's module, component and export names, the requested namespace and port type,
      // and the template's namespace, name and validFrom are all handed to SCAInvocationHandler.
      epr = SCAInvocationHandler.getEPR4ComponentInterface(serviceLocation.getModuleName(),
                                                           serviceLocation.getComponentName(),
                                                           serviceLocation.getExportName(),
                                                           targetNamespace,
                                                           portType,
                                                           procTempl.getTargetNamespace(),
                                                           procTempl.getName(),
                                                           procTempl.getValidFrom());
    }
    catch (InvocationException invExc) {
      // An InvocationException is traced, then rethrown as EngineCannotResolveEndpointException
      // with the same {namespace}portType key and the process name, passing the original exception
      // along.
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, invExc);
      
      throw new EngineCannotResolveEndpointException(new Object[] {new StringBuffer().append("{").append(targetNamespace).append("}").append(portType).toString(), procTempl.getName()}, invExc);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(epr);
    
    // Returned as Object; getEndpointReferenceForProcessTemplate then asserts that it is an
    // EndpointReference.
    return epr;
  }

}
