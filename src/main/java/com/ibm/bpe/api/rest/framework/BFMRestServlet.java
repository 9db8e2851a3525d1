/*
 * Serves a versioned REST interface over process templates, process instances and activities. It
 * splits the servlet path info on '/' and matches each request against resource patterns by exact
 * token count and fixed literals at the version and base positions. The handlers share one order
 * of steps: return early when REST is disabled, set UTF-8 decoding, trace, preset a 200 text/plain
 * response with the request locale, pick one branch, build an engine context from the request,
 * call the matching BFMRest operation and write its JSON or XML result. Exceptions inside a branch
 * go to RestHelper.handleException, and unmatched paths go to handleInvalidURL, which answers 404.
 * POST forwards tunneled PUT and DELETE requests to doPut and doDelete.
 */
package com.ibm.bpe.api.rest.framework;

import com.ibm.bpe.api.AdminAuthorizationOptions;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.InvalidParameterException;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.rest.BFMRest;
import com.ibm.bpe.api.rest.util.RestHelper;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.json.java.JSONObject;
import com.ibm.task.api.URLInvalidException;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Each request builds its own BFMRestImpl and token array, so requests share no mutable data
 * through this class other than the static index fields base and version.
 */
public class BFMRestServlet extends HttpServlet implements Servlet
{

  /**
   * HttpServlet is Serializable, so a fixed serial version keeps the serialized form stable when
   * the class is recompiled.
   */
  private static final long serialVersionUID = 1L;
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  public BFMRestServlet()
  {
    super();
  }

  /**
   * 
   * @see javax.servlet.http.HttpServlet#doDelete(javax.servlet.http.HttpServletRequest,
   *      javax.servlet.http.HttpServletResponse)
   */
  protected void doDelete(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    Assert.assertion(request != null, "request  != null");
    Assert.assertion(response != null, "response != null");

    // Checked before TraceLog.entry, so when it reports true the method returns with no unmatched
    // entry trace and without any of the response setup below.
    if (RestHelper.isRestDisabled(response))
      return;
      
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // The servlet API fixes the request encoding on the first parameter or body read, so this must
    // run before getParameter("action") below.
    request.setCharacterEncoding("UTF-8");
    
    RestHelper.traceRequest(request);

    // Preset to 200 text/plain so that a successful delete, which writes no body, still answers
    // 200; handleInvalidURL switches the status to 404 on unknown paths.
    response.setStatus(HttpServletResponse.SC_OK);
    response.setHeader("Content-Type", "text/plain");

    // set the locale for the response
    response.setLocale(request.getLocale());
    
    RestHelper.setExpiration(response);

    // Path info is the part after the servlet mapping and before the query, e.g. /v1/process/abc;
    // split keeps the leading empty string, giving tokens "", "v1", "process", "abc" and n = 4.
    String uri = request.getPathInfo();
    // A fresh implementation per request; nothing carries over between calls.
    BFMRest bfmRest = new BFMRestImpl();

    String action = request.getParameter("action");

    // String.split drops trailing empty strings, so /v1/process/abc/ also yields n = 4 and
    // matches, while an empty middle segment as in /v1//abc stays in as an empty token.
    String[] tokens = uri.split("/");
    int n = tokens.length;

    if (TraceLog.isTracing)
    {
      // Per-token debug output runs only while tracing is on, so the loop costs nothing otherwise.
      for (int i = 0; i < n; i++)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " token " + i + ": " + tokens[i]);
      }
    }

    // /process/{processInstanceId}
    if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("process"))
    {
      // With base = 2, /v1/process/abc gives n = 4 = base + 2, tokens[1] = "v1" and tokens[2] =
      // "process", so "abc" at index 3 is the instance to delete.
      String processInstanceId = tokens[base + 1];
      try
      {
        // Failures from building the context or from the delete are caught and turned into the
        // error response; on success no body is written and the preset 200 stands.
        bfmRest.delete(processInstanceId, RestHelper.getEngineContext(request));
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    else
    {
      // Reached for every other shape, for example an extra segment, another version token or
      // another resource name.
      handleInvalidURL(request, response);
    }
    
    // Runs on every path past the disabled check: success, handled failure and invalid URL alike.
    RestHelper.traceResponse(response);
    
    if (TraceLog.isTracing)
    {

      TraceLog.exit();
    }

  }

  /**
   * 
   * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
   */
  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
      IOException
  {
    Assert.assertion(request != null, "request  != null");
    Assert.assertion(response != null, "response != null");

    if (RestHelper.isRestDisabled(response))
      return;

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // Placed before isTunneledPUT and the mandatory-parameter reads, so that parameters and form
    // fields decode as UTF-8.
    request.setCharacterEncoding("UTF-8");
    
    RestHelper.traceRequest(request);

    // Same 200 text/plain preset as the other handlers; the branches below replace the body and
    // type only when they write a result.
    response.setStatus(HttpServletResponse.SC_OK);
    response.setHeader("Content-Type", "text/plain");
    // set the locale for the response
    response.setLocale(request.getLocale());

    String uri = request.getPathInfo();
    BFMRest bfmRest = new BFMRestImpl();

    // For POST /v1/process the tokens are "", "v1", "process", so n = 3 = base + 1.
    String[] tokens = uri.split("/");
    int n = tokens.length;

    if (TraceLog.isTracing)
    {
      for (int i = 0; i < n; i++)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " token " + i + ": " + tokens[i]);
      }
    }

    // detect if this is really a tunneled post
    if (RestHelper.isTunneledPUT(request))
    {
      // doPut repeats the disabled check, the encoding, the tracing and the header setup itself;
      // the immediate return keeps this method from also routing the same request as a POST.
      doPut(request, response);
      return;
    }

    // Tested after the PUT check, so a request the helper flags as both is handled as a PUT.
    if (RestHelper.isTunneledDELETE(request))
    {
      // a tunneled DELETE is handled by doDelete()
      doDelete(request, response);
      // As with the PUT case, returning here stops the request from also reaching the POST branch
      // and the trace below.
      return;
    }

    // Set only for requests handled as real POSTs; the tunneled cases set it in doPut or doDelete.
    RestHelper.setExpiration(response);

    // /process
    //
    if ( (n == (base + 1)) && tokens[version].equals("v1") && tokens[base].equals("process"))
    {
  
      // Declared outside the try so the catch can pass whatever was captured so far; a missing
      // action parameter, for instance, leaves inputData and processTemplateId null while cb is
      // already set.
      byte[] inputData = null;
      String res = null;
      String processTemplateId = null;
      EngineContext cb = null;
  
      try
      {
        // The context is built first, so every failure after it, including a missing parameter,
        // reaches handleException with a non-null context.
        cb = RestHelper.getEngineContext(request);        
        String action = RestHelper.getMandatoryParameter(request, "action");
        // The template value comes from the processTemplateName parameter; all four parameters are
        // required for both actions and are read before the body.
        processTemplateId = RestHelper.getMandatoryParameter(request, "processTemplateName");
        String portType = RestHelper.getMandatoryParameter(request, "portType");
        String operation = RestHelper.getMandatoryParameter(request, "operation");
  
        String processInstanceId = null;
  
        // The body is read once as raw bytes and handed unchanged to whichever operation the
        // action selects.
        inputData = RestHelper.readInputStream(request);
  
        if (action.equals("sendMessage"))
        {
          // sendMessage yields the new instance id, which is then looked up so the reply carries
          // the whole instance as JSON rather than the bare id.
          processInstanceId = bfmRest.sendMessage(processTemplateId, portType, operation, inputData, cb);
          String jsonResult = bfmRest.getProcessInstance(processInstanceId, cb);
          RestHelper.setResponseBody(response, jsonResult, "application/json");
        }
        else if (action.equals("call"))
        {
          // call returns the operation's reply, which goes back as XML.
          res = bfmRest.call(processTemplateId, portType, operation, inputData, cb);
          RestHelper.setResponseBody(response, res, "application/xml");
        }
        else
          throw new InvalidParameterException(new Object[]
          { "action: " + action });
      }
      catch (Exception ex)
      {
        // This overload also receives the body, the template id and the context captured above,
        // any of which may still be null depending on where the failure happened.
        RestHelper.handleException(response, inputData, processTemplateId, cb, ex);
      }
    }
    else
    {
      // POST serves only /v1/process with no further segment.
      handleInvalidURL(request, response);
    }
    
    // Skipped for tunneled requests, whose response trace comes from doPut or doDelete.
    RestHelper.traceResponse(response);
  
    if (TraceLog.isTracing)
    {
  
      TraceLog.exit();
    }
  }

  /**
   * 
   * @see javax.servlet.http.HttpServlet#doPut(javax.servlet.http.HttpServletRequest,
   *      javax.servlet.http.HttpServletResponse)
   */
  protected void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    Assert.assertion(request != null, "request  != null");
    Assert.assertion(response != null, "response != null");

    if (RestHelper.isRestDisabled(response))
      return;
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // Set before the first parameter or body read, as in the other handlers.
    request.setCharacterEncoding("UTF-8");
    
    RestHelper.traceRequest(request);

    // set the locale for the response
    Locale locale = request.getLocale();
    // Presets 200 text/plain; actions that return nothing, such as resume, leave it as the final
    // answer.
    response.setStatus(HttpServletResponse.SC_OK);
    response.setHeader("Content-Type", "text/plain");    
    response.setLocale(locale);

    String uri = request.getPathInfo();
    BFMRest bfmRest = new BFMRestImpl();

    // The same tokenizing as the other handlers: index 1 holds the version, index 2 the resource
    // name, index 3 the id.
    String[] tokens = uri.split("/");
    int n = tokens.length;

    if (TraceLog.isTracing)
    {
      for (int i = 0; i < n; i++)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " token " + i + ": " + tokens[i]);
      }
    }

    // Set for every PUT, whichever branch is taken.
    RestHelper.setExpiration(response);

    // Shared by all branches so that each catch can pass it on; it stays null when
    // getEngineContext itself throws.
    EngineContext cb = null;
    // /process/{processInstanceId}
    if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("process"))
    {
      // /v1/process/abc gives n = 4 = base + 2, with the instance id at index 3.
      String processInstanceId = tokens[base + 1];

      try
      {
        cb = RestHelper.getEngineContext(request);        
  
        // The mandatory action selects the operation; an unknown value throws
        // InvalidParameterException, which the catch below turns into the error response.
        String action = RestHelper.getMandatoryParameter(request, "action");
  
        if (action.equals("suspend"))
        {
          // duration and deadline are optional and mutually exclusive: giving both throws, while
          // giving one or neither passes the values, null when absent, to suspend.
          String duration = request.getParameter("duration");
          String deadline = request.getParameter("deadline");
  
          if ((deadline != null) && (duration != null))
            throw new InvalidParameterException(new Object[]
            { "deadline/duration" });
  
          bfmRest.suspend(processInstanceId, duration, deadline, cb);
        }
        else if (action.equals("resume"))
        {
          bfmRest.resume(processInstanceId, cb);
        }
        else if (action.equals("restart"))
          bfmRest.restart(processInstanceId, cb);
        else if (action.equals("forceTerminate"))
        {
          // Only the exact, case-sensitive string "true" sets the flag to 1; a missing parameter
          // or "TRUE" leaves 0.
          String invokeCompensation = request.getParameter("invokeCompensation");
          int ivkCompensation = 0;
  
          if ((invokeCompensation != null) && invokeCompensation.equals("true"))
            ivkCompensation = 1;
  
          bfmRest.forceTerminate(processInstanceId, ivkCompensation, cb);
        }
        else if (action.equals("skip"))
        {
          // skip on a process needs the name of the activity to skip.
          String activityName = RestHelper.getMandatoryParameter(request, "activityName");
          bfmRest.skip(processInstanceId, activityName, cb);
        }
        else if (action.equals("cancelSkip"))
        {
          String activityName = RestHelper.getMandatoryParameter(request, "activityName");
          // A second context is obtained from the request here instead of reusing cb.
          EngineContext engineContext = RestHelper.getEngineContext(request);
          bfmRest.cancelSkip(processInstanceId, activityName, engineContext);
        }
        else
          throw new InvalidParameterException(new Object[]
          { "action: " + action });

      }
      catch (Exception ex)
      {
        // Uses the two-argument overload, since none of these actions reads a body.
        RestHelper.handleException(response, ex);
      }
    }
    else if ( (n == (base + 4)) && tokens[version].equals("v1") && tokens[base].equals("process")
        && tokens[base + 2].equals("variable"))
    {
  
      byte[] inputData = null;
      // /v1/process/abc/variable/x splits into six tokens, n = 6 = base + 4, with the id at index
      // 3, the literal "variable" at index 4 and the name at index 5.
      String processInstanceId = tokens[base + 1];
      String variableName = tokens[base + 3];
  
      try
      {
        cb = RestHelper.getEngineContext(request);        
        // The body is the new variable value, forwarded as raw bytes.
        inputData = RestHelper.readInputStream(request);
  
        bfmRest.setVariable(processInstanceId, variableName, inputData, cb);
      }
      catch (Exception ex)
      {
        // Passes the body, the instance id and the context so the error response can draw on them.
        RestHelper.handleException(response, inputData, processInstanceId, cb, ex);
      }
    }
    // /activity/{activityInstanceId}
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("activity"))
    {
  
      byte[] inputData = null;
      // /v1/activity/{id} gives n = 4; the id is at index 3 just as in the process branch.
      String activityInstanceId = tokens[base + 1];
  
      try
      {
        // The body is read before the action is known, so it is consumed even for skip and
        // cancelSkip, which ignore it, and a failed read is reported before a missing action.
        inputData = RestHelper.readInputStream(request);
        cb = RestHelper.getEngineContext(request);        
        String action = RestHelper.getMandatoryParameter(request, "action");
  
        if (action.equals("forceRetry"))
        {
          // Only the exact string "true" enables continueOnError; any other value or absence
          // leaves it false.
          String continueOnErrorParam = request.getParameter("continueOnError");
          boolean continueOnError = false;
  
          if ((continueOnErrorParam != null) && continueOnErrorParam.equals("true"))
            continueOnError = true;
  
          bfmRest.forceRetry(activityInstanceId, inputData, continueOnError, cb);
        }
        else if (action.equals("forceComplete"))
        {
          String continueOnErrorParam = request.getParameter("continueOnError");
          boolean continueOnError = false;
  
          if ((continueOnErrorParam != null) && continueOnErrorParam.equals("true"))
            continueOnError = true;
  
          // faultName is optional here and passed as null when absent.
          String faultName = request.getParameter("faultName");
          bfmRest.forceComplete(activityInstanceId, inputData, faultName, continueOnError, cb);
        }
        else if (action.equals("skip"))
        {
          bfmRest.skip(activityInstanceId, cb);
        }
        else if (action != null && action.equals("skipAndJump"))
        {
          // skipAndJump needs the target activity name and is passed a freshly obtained context
          // instead of cb.
          String targetActivityName = RestHelper.getMandatoryParameter(request, "targetActivityName");
          bfmRest.skipAndJump(activityInstanceId, targetActivityName, RestHelper.getEngineContext(request));
        }
        else if (action.equals("cancelSkip"))
        {
          bfmRest.cancelSkip(activityInstanceId, cb);
        }
        else if (action.equals("completeAndJump"))
        {
          String targetActivityName = RestHelper.getMandatoryParameter(request, "targetActivityName");
          // completeAndJump sends the body as the activity's result together with the mandatory
          // jump target.
          bfmRest.completeAndJump(activityInstanceId, inputData, targetActivityName, cb);
        }
        else if (action.equals("completeAndClaimSuccessor"))
        {
          // The reply is written as XML only when the call returns a non-null string; otherwise
          // the preset 200 text/plain with no body stands.
          String jsonResult = bfmRest.completeAndClaimSuccessor(activityInstanceId, inputData, RestHelper.getEngineContext(request));
          if (jsonResult != null)
          {
            RestHelper.setResponseBody(response, jsonResult, "application/xml");    
          }
        }  
        else
          throw new InvalidParameterException(new Object[]
          { "action: " + action });
      }
      catch (Exception ex)
      {
        // The activity id and the body read at the top of this branch go to the error handler.
        RestHelper.handleException(response, inputData, activityInstanceId, cb, ex);
      }
    }
    else if ( (n == (base + 4)) && tokens[version].equals("v1") && tokens[base].equals("activity")
        && tokens[base + 2].equals("variable"))
    {
  
      byte[] inputData = null;
      // Same shape as the process variable branch, n = 6, but keyed by an activity instance id.
      String activityInstanceId = tokens[base + 1];
      String variableName = tokens[base + 3];
  
      try
      {
        inputData = RestHelper.readInputStream(request);
        cb = RestHelper.getEngineContext(request);        
  
        bfmRest.setVariable(activityInstanceId, variableName, inputData, cb);
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, inputData, activityInstanceId, cb, ex);
      }
    }
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("activity")
        && tokens[base + 2].equals("output"))
    {
      byte[] inputData = null;
      // /v1/activity/{id}/output gives n = 5 = base + 3; the body becomes the activity's output
      // message.
      String activityInstanceId = tokens[base + 1];
  
      try
      {
        inputData = RestHelper.readInputStream(request);
        cb = RestHelper.getEngineContext(request);        
  
        bfmRest.setOutputMessage(activityInstanceId, inputData, cb);
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, inputData, activityInstanceId, cb, ex);
      }
  
    }
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("activity")
        && tokens[base + 2].equals("fault"))
    {
  
      byte[] inputData = null;
      String activityInstanceId = tokens[base + 1];
  
      try
      {
        // The fault name is checked before the body is read, so a missing name fails with
        // inputData still null.
        String faultName = RestHelper.getMandatoryParameter(request, "faultName");
  
        inputData = RestHelper.readInputStream(request);
        cb = RestHelper.getEngineContext(request);
  
        bfmRest.setFaultMessage(activityInstanceId, faultName, inputData, cb);
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, inputData, activityInstanceId, cb, ex);
      }
    }
    else
    {
      // Any other shape, such as GET-only paths like .../status, is rejected with 404.
      handleInvalidURL(request, response);
    }
    
    RestHelper.traceResponse(response);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * 
   * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest,
   *      javax.servlet.http.HttpServletResponse)
   */
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    Assert.assertion(request != null, "request  != null");
    Assert.assertion(response != null, "response != null");

    if (RestHelper.isRestDisabled(response))
      return;
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    request.setCharacterEncoding("UTF-8");
    
    RestHelper.traceRequest(request);

    // Presets 200 text/plain; branches that skip writing a null result leave this as the answer.
    response.setStatus(HttpServletResponse.SC_OK);
    response.setHeader("Content-Type", "text/plain");

    // set the locale for the response
    Locale locale = request.getLocale();
    response.setLocale(locale);

    // Default expiration for every GET; the template branches below call the two-argument form
    // with 6 afterwards.
    RestHelper.setExpiration(response);

    String uri = request.getPathInfo();
    BFMRest bfmRest = new BFMRestImpl();

    // Every branch below pins the exact token count, so /v1/process/abc/extra (n = 5, index 4
    // "extra") matches nothing and ends in handleInvalidURL.
    String[] tokens = uri.split("/");
    int n = tokens.length;

    if (TraceLog.isTracing)
    {
      for (int i = 0; i < n; i++)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " token " + i + ": " + tokens[i]);
      }
    }
    // /processTemplate/{processTemplateId}/processModel
    if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("processTemplate")
        && tokens[base + 2].equals("processModel"))
    {
      // /v1/processTemplate/t1/processModel gives n = 5 = base + 3, with the template id at index
      // 3.
      String processTemplateId = tokens[base + 1];

      // template data gets a longer expiration
      RestHelper.setExpiration(response, 6);
      
      // The expiration is set before the try, so it stays on the response even when the lookup
      // fails.
      try
      {
        // The model is returned as XML; the other template routes return JSON.
        String xmlData = bfmRest.getProcessModel(processTemplateId, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, xmlData, "application/xml");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /process/{processInstanceId}/status
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("process")
        && tokens[base + 2].equals("status"))
    {
      // /v1/process/abc/status; the body is written only for a non-null status.
      String processInstanceId = tokens[base + 1];
      try
      {
        String processStatus = bfmRest.getProcessStatus(processInstanceId, RestHelper.getEngineContext(request));
        if (processStatus != null)
        {
          RestHelper.setResponseBody(response, processStatus, "application/json");
        }
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processTemplates/filter
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("processTemplates")
        && tokens[base + 1].equals("filter"))
    {
      try
      {
        // Both clauses are optional and passed as given, null when absent; this template filter
        // takes only size, while the process and activity filters also take offset.
        String whereClause = request.getParameter("whereClause");
        String orderByClause = request.getParameter("orderByClause");
        Integer size = RestHelper.getIntegerParameter(request, "size");
  
        String json = bfmRest.queryProcessTemplates(whereClause, orderByClause, size, locale, RestHelper.getEngineContext(request));
        if (json != null)
        {
          RestHelper.setResponseBody(response, json, "application/json");
        }
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }

    }
    // /processTemplates/query
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("processTemplates")
        && tokens[base + 1].equals("query"))
    {
      try
      {
        // The query table name is mandatory for query, queryCount and the matching process and
        // activity routes.
        String queryTableName = RestHelper.getMandatoryParameter(request, "queryTableName");
  
        // Filter and authorization options are both assembled from request parameters by
        // RestHelper.
        FilterOptions filterOptions = RestHelper.getFilterOptions(request);
  
        AuthorizationOptions authorization = RestHelper.getAuthorizationOptions(request);
  
        // if it is an admin option then we disable on-behalf behaviour  
        if (authorization instanceof AdminAuthorizationOptions)
        {
          // Only this template query resets the on-behalf user; the process and activity query
          // routes pass their authorization options through unchanged.
          AdminAuthorizationOptions adminAuthOptions = (AdminAuthorizationOptions) authorization;
          adminAuthOptions.setOnBehalfUser(null);
        }
  
        // The literal PROCESS_TEMPLATE scopes the query; the processes and activities routes pass
        // PROCESS_INSTANCE and ACTIVITY to the same method.
        String json = bfmRest.queryEntity(queryTableName, "PROCESS_TEMPLATE", response, filterOptions, authorization, RestHelper.getEngineContext(request));
        if (json != null)
        {
          RestHelper.setResponseBody(response, json, "application/json");
        }
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processTemplates/queryCount
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("processTemplates")
        && tokens[base + 1].equals("queryCount"))
    {
      try
      {
        // Same inputs as the query branch, but returns a count and keeps the authorization options
        // as built.
        String queryTableName = RestHelper.getMandatoryParameter(request, "queryTableName");
  
        String json = bfmRest.queryEntityCount(queryTableName, "PROCESS_TEMPLATE", response, RestHelper.getFilterOptions(request), RestHelper.getAuthorizationOptions(request), RestHelper.getEngineContext(request));
        if (json != null)
        {
          RestHelper.setResponseBody(response, json, "application/json");
        }
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processTemplates/queryTables
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("processTemplates")
        && tokens[base + 1].equals("queryTables"))
    {
      try
      {
        String sourceAttributes = request.getParameter("sourceAttributes");
  
        // User parameters are allowed unless the parameter is exactly "false", so absence or
        // "FALSE" both allow them.
        MetaDataOptions metaDataOptions = new MetaDataOptions();
        
        // set the defaults: userParametersAllowed = true
        String userParametersAllowed = request.getParameter("userParametersAllowed");
        if (userParametersAllowed != null && userParametersAllowed.equals("false"))
        {
          metaDataOptions.setUserParametersAllowed(false);
        }
        else
        {
          metaDataOptions.setUserParametersAllowed(true);
        }
        
        // authorizationType and kind are optional and forwarded as null when absent.
        String authorizationType = request.getParameter("authorizationType");
        
        String kind = request.getParameter("kind");

        // The primary table filter is fixed by the route, not by a request parameter.
        metaDataOptions.setPrimaryQueryTableFilter("PROCESS_TEMPLATE");

        if (sourceAttributes != null)
        {
          // The source attribute filter is set only when the parameter is present, leaving the
          // options default otherwise.
          metaDataOptions.setSourceAttributeFilter(sourceAttributes);
        }

        metaDataOptions.setLocale(locale);

        String json = bfmRest.findQueryTableMetaData(metaDataOptions, authorizationType, kind, RestHelper.getEngineContext(request));
        if (json != null)
        {
          RestHelper.setResponseBody(response, json, "application/json");
        }
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processTemplates/queryTable/{queryTableName}/attributes
    else if ( (n == (base + 4)) && tokens[version].equals("v1") && tokens[base].equals("processTemplates")
        && tokens[base + 1].equals("queryTable") && tokens[base + 3].equals("attributes"))
    {
      try
      {
        // /v1/processTemplates/queryTable/T/attributes gives n = 6 with the table name at index 4;
        // the locale here comes from getAcceptedLocale, not from the request locale used by the
        // other routes.
        String queryTableName = tokens[base + 2];
        String json = bfmRest.getQueryTableMetaData(queryTableName, RestHelper.getAcceptedLocale(request), "PROCESS_TEMPLATE", response, RestHelper.getEngineContext(request));
        if (json != null)
        {
          RestHelper.setResponseBody(response, json, "application/json");
        }
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processTemplate/{processTemplateId}
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("processTemplate"))
    {
      // /v1/processTemplate/t1 gives n = 4; the result is sent as JSON although the local is named
      // xmlData.
      String processTemplateId = tokens[base + 1];
  
      // template data gets a longer expiration
      RestHelper.setExpiration(response, 6);
      
      try
      {
        String xmlData = bfmRest.getProcessTemplate(processTemplateId, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, xmlData, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processTemplate/{processTemplateId}/queryProperties
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("processTemplate")
        && tokens[base + 2].equals("queryProperties"))
    {
      // Template query properties share the longer expiration set above and are returned as JSON.
      String processTemplateId = tokens[base + 1];
  
      // template data gets a longer expiration
      RestHelper.setExpiration(response, 6);
  
      try
      {
        String xmlData = bfmRest.getQueryProperties(processTemplateId, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, xmlData, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processTemplate/{processTemplateId}/operationTemplates
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("processTemplate")
        && tokens[base + 2].equals("operationTemplates"))
    {
      String processTemplateId = tokens[base + 1];
  
      // template data gets a longer expiration
      RestHelper.setExpiration(response, 6);
  
      try
      {
        // type must be exactly "start"; any other value, including another case, is rejected.
        String type = RestHelper.getMandatoryParameter(request, "type");
        if (!type.equals("start"))
          throw new InvalidParameterException(new Object[]
          { "type: " + type });
  
        String xmlData = bfmRest.getStartActivities(processTemplateId, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, xmlData, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processes/filter
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("processes")
        && tokens[base + 1].equals("filter"))
    {
      try
      {
        // Offset and size are read as Integers and passed with the request locale; unlike the
        // template filter, the body is set even when the result is null.
        String whereClause = request.getParameter("whereClause");
        String orderByClause = request.getParameter("orderByClause");
        Integer offset = RestHelper.getIntegerParameter(request, "offset");
        Integer size = RestHelper.getIntegerParameter(request, "size");
        
        String json = bfmRest.queryProcessInstances(whereClause, orderByClause, offset, size, locale , RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
  
    }
    // /processes/query
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("processes")
        && tokens[base + 1].equals("query"))
    {
      try
      {
        // Unlike the template query, the authorization options reach queryEntity without any
        // on-behalf reset.
        String queryTableName = RestHelper.getMandatoryParameter(request, "queryTableName");
  
        String json = bfmRest.queryEntity(queryTableName, "PROCESS_INSTANCE", response, RestHelper.getFilterOptions(request), RestHelper.getAuthorizationOptions(request), RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
  
    }
    // /processes/queryCount
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("processes")
        && tokens[base + 1].equals("queryCount"))
    {
      try
      {
        // Counts process instances in the named table with the same filter and authorization
        // handling as the query route.
        String queryTableName = RestHelper.getMandatoryParameter(request, "queryTableName");
  
        String json = bfmRest.queryEntityCount(queryTableName, "PROCESS_INSTANCE", response, RestHelper.getFilterOptions(request), RestHelper.getAuthorizationOptions(request), RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processes/queryTables
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("processes")
        && tokens[base + 1].equals("queryTables"))
    {
      try
      {

        String sourceAttributes = request.getParameter("sourceAttributes");

        // Built the same way as the template variant, except that the primary table filter is
        // PROCESS_INSTANCE.
        MetaDataOptions metaDataOptions = new MetaDataOptions();
        // set the defaults: userParametersAllowed = true
        String userParametersAllowed = request.getParameter("userParametersAllowed");
        if (userParametersAllowed != null && userParametersAllowed.equals("false"))
        {
          metaDataOptions.setUserParametersAllowed(false);
        }
        else
        {
          metaDataOptions.setUserParametersAllowed(true);
        }
       
        String authorizationType = request.getParameter("authorizationType");
        
        String kind = request.getParameter("kind");

        metaDataOptions.setPrimaryQueryTableFilter("PROCESS_INSTANCE");

        if (sourceAttributes != null)
        {
          metaDataOptions.setSourceAttributeFilter(sourceAttributes);
        }

        metaDataOptions.setLocale(locale);
        
        String json = bfmRest.findQueryTableMetaData(metaDataOptions, authorizationType, kind, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /processes/queryTable/{queryTableName}/attributes
    else if ( (n == (base + 4)) && tokens[version].equals("v1") && tokens[base].equals("processes")
        && tokens[base + 1].equals("queryTable") && tokens[base + 3].equals("attributes"))
    {
      try
      {
        // The table name is index 4 of /v1/processes/queryTable/T/attributes.
        String queryTableName = tokens[base + 2];
  
        String json = bfmRest.getQueryTableMetaData(queryTableName, RestHelper.getAcceptedLocale(request), "PROCESS_INSTANCE", response, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activities/filter
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("activities")
        && tokens[base + 1].equals("filter"))
    {
      try
      {
        // Same inputs as the process filter, applied to activity instances.
        String whereClause = request.getParameter("whereClause");
        String orderByClause = request.getParameter("orderByClause");
        Integer offset = RestHelper.getIntegerParameter(request, "offset");
        Integer size = RestHelper.getIntegerParameter(request, "size");
  
        String json = bfmRest.queryActivityInstances(whereClause, orderByClause, offset, size, locale, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activities/query
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("activities")
        && tokens[base + 1].equals("query"))
    {
      try
      {
        String queryTableName = RestHelper.getMandatoryParameter(request, "queryTableName");
  
        // ACTIVITY scopes the generic entity query to activity instances.
        String json = bfmRest.queryEntity(queryTableName, "ACTIVITY", response, RestHelper.getFilterOptions(request), RestHelper.getAuthorizationOptions(request), RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activities/queryCount
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("activities")
        && tokens[base + 1].equals("queryCount"))
    {
      try
      {
        String queryTableName = RestHelper.getMandatoryParameter(request, "queryTableName");
  
        // Counts activity instances in the named table.
        String json = bfmRest.queryEntityCount(queryTableName, "ACTIVITY", response, RestHelper.getFilterOptions(request), RestHelper.getAuthorizationOptions(request), RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activities/queryTables
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("activities")
        && tokens[base + 1].equals("queryTables"))
    {
      try
      {
        String sourceAttributes = request.getParameter("sourceAttributes");

        // Built the same way as the template variant, except that the primary table filter is
        // ACTIVITY.
        MetaDataOptions metaDataOptions = new MetaDataOptions();
        
        // set the defaults: userParametersAllowed = true
        String userParametersAllowed = request.getParameter("userParametersAllowed");
        if (userParametersAllowed != null && userParametersAllowed.equals("false"))
        {
          metaDataOptions.setUserParametersAllowed(false);
        }
        else
        {
          metaDataOptions.setUserParametersAllowed(true);
        }
        String authorizationType = request.getParameter("authorizationType");
        
        String kind = request.getParameter("kind");
  
        metaDataOptions.setPrimaryQueryTableFilter("ACTIVITY");
        
        if (sourceAttributes != null)
        {
          metaDataOptions.setSourceAttributeFilter(sourceAttributes);
        }
  
        metaDataOptions.setLocale(locale);
        
        String json = bfmRest.findQueryTableMetaData(metaDataOptions, authorizationType, kind, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activities/queryTable/{queryTableName}/attributes
    else if ( (n == (base + 4)) && tokens[version].equals("v1") && tokens[base].equals("activities")
        && tokens[base + 1].equals("queryTable") && tokens[base + 3].equals("attributes"))
    {
      try
      {
        // The table name is index 4 of /v1/activities/queryTable/T/attributes.
        String queryTableName = tokens[base + 2];
  
        String json = bfmRest.getQueryTableMetaData(queryTableName, RestHelper.getAcceptedLocale(request), "ACTIVITY", response, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /process/{processInstanceId}
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("process"))
    {
      // /v1/process/abc gives n = 4; this is the same JSON lookup that POST sendMessage returns.
      String processInstanceId = tokens[base + 1];
      try
      {
        String json = bfmRest.getProcessInstance(processInstanceId, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /process/{processInstanceId}/input
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("process")
        && tokens[base + 2].equals("input"))
    {
      String processInstanceId = tokens[base + 1];
  
      try
      {
        // The input message goes back as XML; unlike the output route there is no null check here.
        String json = bfmRest.getInputMessage(processInstanceId, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/xml");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /process/{processInstanceId}/output
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("process")
        && tokens[base + 2].equals("output"))
    {
      String processInstanceId = tokens[base + 1];
      try
      {
        // A null output becomes ObjectDoesNotExistException naming, for example, abc/output; it is
        // thrown inside the try, so it takes the same handleException path as any other error.
        String json = bfmRest.getOutputMessage(processInstanceId, RestHelper.getEngineContext(request));
        if (json == null)
        {
          throw new ObjectDoesNotExistException(new Object[]
          { processInstanceId + "/" + "output" });
        }
        RestHelper.setResponseBody(response, json, "application/xml");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /process/{processInstanceId}/operationTemplates
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("process")
        && tokens[base + 2].equals("operationTemplates"))
    {
  
      String processInstanceId = tokens[base + 1];
      try
      {
        // type must be exactly "waiting"; any other value is rejected.
        String type = RestHelper.getMandatoryParameter(request, "type");
        if (!type.equals("waiting"))
          throw new InvalidParameterException(new Object[]
          { "type: " + type });
  
        String json = bfmRest.getWaitingActivities(processInstanceId, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activity/{activityInstanceId}
    else if ( (n == (base + 2)) && tokens[version].equals("v1") && tokens[base].equals("activity"))
    {
      // /v1/activity/{id} returns the activity instance as JSON.
      String activityInstanceId = tokens[base + 1];
      try
      {
        String json = bfmRest.getActivityInstance(activityInstanceId, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, json, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activity/{activityInstanceId}/input[&new=true]
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("activity")
        && tokens[base + 2].equals("input"))
    {
      String activityInstanceId = tokens[base + 1];
      // Only the exact string "true" switches to create mode; absence or any other value reads the
      // existing message.
      String newParam = request.getParameter("new");
      boolean isNew = false;
  
      if ((newParam != null) && newParam.equals("true"))
        isNew = true;
      try
      {
        String json = null;
        if (!isNew)
        {
          json = bfmRest.getInputMessage(activityInstanceId, RestHelper.getEngineContext(request));
        }
        else
        // create mode
        {
          // Create mode builds a new input message for the activity instead of reading a stored
          // one.
          json = bfmRest.createInputMessage(activityInstanceId, RestHelper.getEngineContext(request));
        }
        RestHelper.setResponseBody(response, json, "application/xml");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activity/{activityInstanceId}/output[&new=true]
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("activity")
        && tokens[base + 2].equals("output"))
    {
      String activityInstanceId = tokens[base + 1];
      String newParam = request.getParameter("new");
      boolean isNew = false;
  
      if ((newParam != null) && newParam.equals("true"))
        isNew = true;
      try
      {
        String json = null;
        if (!isNew)
        // get mode
        {
          json = bfmRest.getOutputMessage(activityInstanceId, RestHelper.getEngineContext(request));
        }
        else
        // new mode
        {
          json = bfmRest.createOutputMessage(activityInstanceId, RestHelper.getEngineContext(request));
        }
        // The null check covers both modes, so a failed create is also reported as a missing
        // id/output object.
        if (json == null)
        {
          throw new ObjectDoesNotExistException(new Object[]
          { activityInstanceId + "/" + "output" });
        }
        RestHelper.setResponseBody(response, json, "application/xml");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activity/{activityInstanceId}/fault[&new=true]
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("activity")
        && tokens[base + 2].equals("fault"))
    {
      String activityInstanceId = tokens[base + 1];
      String newParam = request.getParameter("new");
      boolean isNew = false;
  
      if ((newParam != null) && newParam.equals("true"))
        isNew = true;
      try
      {
        // Read before the mode choice, so faultName is required in get mode too, although
        // getFaultMessage does not receive it.
        String faultName = RestHelper.getMandatoryParameter(request, "faultName");
        String json = null;
        if (!isNew)
        // get mode
        {
          json = bfmRest.getFaultMessage(activityInstanceId, RestHelper.getEngineContext(request));
        }
        else
        // create mode
        {
          json = bfmRest.createFaultMessage(activityInstanceId, faultName, RestHelper.getEngineContext(request));
        }
        if (json == null)
        {
          throw new ObjectDoesNotExistException(new Object[]
          { activityInstanceId + "/" + "fault" });
        }
        RestHelper.setResponseBody(response, json, "application/xml");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /process/{processInstanceId}/fault
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("process")
        && tokens[base + 2].equals("fault"))
    {
      // The local named activityInstanceId holds the process instance id from index 3 of
      // /v1/process/{id}/fault.
      String activityInstanceId = tokens[base + 1];
      try
      {
        String json = bfmRest.getFaultMessage(activityInstanceId, RestHelper.getEngineContext(request));
        if (json == null)
        {
          throw new ObjectDoesNotExistException(new Object[]
          { activityInstanceId + "/" + "fault" });
        }
        RestHelper.setResponseBody(response, json, "application/xml");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /process/{processInstanceId}/variable/{variableName}
    else if ( (n == (base + 4)) && tokens[version].equals("v1") && tokens[base].equals("process")
        && tokens[base + 2].equals("variable"))
    {
      String processInstanceId = tokens[base + 1];
      String variableName = tokens[base + 3];
      try
      {
        // A null value becomes ObjectDoesNotExistException naming id/variable/name, for example
        // abc/variable/x.
        String json = bfmRest.getVariable(processInstanceId, variableName, RestHelper.getEngineContext(request));
  
        if (json == null)
        {
          throw new ObjectDoesNotExistException(new Object[]
          { processInstanceId + "/" + "variable" + "/" + variableName });
        }
        RestHelper.setResponseBody(response, json, "application/xml");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activity/{activityInstanceId}/variable/{variableName}
    else if ( (n == (base + 4)) && tokens[version].equals("v1") && tokens[base].equals("activity")
        && tokens[base + 2].equals("variable"))
    {
      // The local named processInstanceId holds the activity id from index 3; the same getVariable
      // call as the process route is used.
      String processInstanceId = tokens[base + 1];
      String variableName = tokens[base + 3];
      try
      {
        String json = bfmRest.getVariable(processInstanceId, variableName, RestHelper.getEngineContext(request));
  
        if (json == null)
        {
          throw new ObjectDoesNotExistException(new Object[]
          { processInstanceId + "/" + "variable" + "/" + variableName });
        }
        RestHelper.setResponseBody(response, json, "application/xml");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /activity/{activityInstanceId}/variables[?disposition={opt.}]
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("activity")
        && tokens[base + 2].equals("variables"))
    {
      String activityInstanceId = tokens[base + 1];
      // disposition defaults to "visible" when absent; any given value is passed through
      // unchecked.
      String disposition = request.getParameter("disposition");
      if (disposition == null)
        disposition = "visible";
  
      try
      {
        String xmlData = bfmRest.getVariableNames(activityInstanceId, disposition, RestHelper.getEngineContext(request));
        RestHelper.setResponseBody(response, xmlData, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    // /process/{processInstanceId}/variables?activityName={opt.}[&disposition={opt.}]
    else if ( (n == (base + 3)) && tokens[version].equals("v1") && tokens[base].equals("process")
        && tokens[base + 2].equals("variables"))
    {
      String processInstanceId = tokens[base + 1];
      // activityName is optional and passed as null when absent to the four-argument
      // getVariableNames.
      String activityName = request.getParameter("activityName");
  
      String disposition = request.getParameter("disposition");
      if (disposition == null)
        disposition = "visible";
  
      try
      {
        String xmlData = bfmRest.getVariableNames(processInstanceId, activityName, disposition, RestHelper.getEngineContext(request));
  
        RestHelper.setResponseBody(response, xmlData, "application/json");
      }
      catch (Exception ex)
      {
        RestHelper.handleException(response, ex);
      }
    }
    else
    {
      // Every GET path not matched above, including an unknown version token, is answered with
      // 404.
      handleInvalidURL(request, response);
    }
    
    // Runs after success, handled failure or invalid URL alike.
    RestHelper.traceResponse(response);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /** index of the resource name in the path tokens */
  private static int base          = 2;

  /** index of the version token in the path tokens */
  private static int version       = (base - 1);

  /**
   * Answers 404 for a path that no branch recognized, reporting the request URI, with "?" and the
   * query appended when one is present, in a URLInvalidException formatted as JSON in the request
   * locale.
   */
  private static void handleInvalidURL(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    if (TraceLog.isTracing)
    {
      // When there is no query the trace shows "?null", since string concatenation renders a null
      // as "null".
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not supported: " + request.getRequestURI() + "?"
          + request.getQueryString());
    }

    URLInvalidException ex = null;

    // getQueryString returns null for a URL without a query, so "?" is appended only when there is
    // one.
    if (request.getQueryString() == null)
    {
      ex = new URLInvalidException(new Object[]
      { request.getRequestURI() });
    }
    else
    {
      ex = new URLInvalidException(new Object[]
      { request.getRequestURI() + "?" + request.getQueryString() });
    }
    try
    {
      // Replaces the 200 that the calling handler preset.
      response.setStatus(HttpServletResponse.SC_NOT_FOUND);

      // Formatting or serializing may throw; the catch below then still answers 404.
      JSONObject exResult = RestHelper.formatException(ex, request.getLocale());
      String exJSON = exResult.toString();

      RestHelper.setResponseBody(response, exJSON, "application/json");
    }
    catch (Exception convEx)
    {
      // formatting the exception failed, fall back to plain text
      response.setStatus(HttpServletResponse.SC_NOT_FOUND);

      // ex is non-null here, because both branches above assign it, so its localized message is
      // always available for the plain-text reply.
      RestHelper.setResponseBody(response, ex.getMessage(request.getLocale()), "text/plain");
    }
  }
}
