package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunction;
import com.ibm.bpe.xpathservice.XPathServiceExtensionFunctionAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Provides BPMN specific XPath extension functions, which can be used in the
 * frame of BPMN expression evaluation.</p>
 */
public class BpmnExtensionFunctions {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  /** The piid of the process, in whose context XPath is evaluated. */
  private PIID _piid;

  /** The activity instance, in whose context XPath is evaluated. */
  private ActivityInstanceB _activityInstance;

  /** The engine with which we navigate. */
  private EngineNavigationContext _engine;

  /** getDataObject function. */
  private XPathServiceExtensionFunction _getDataObjectFunction;

  /** getDataObject function that takes an additional process name argument. */
  private XPathServiceExtensionFunction _getDataObjectWithProcessNameFunction;

  /** getDataInput function. */
  private XPathServiceExtensionFunction _getDataInputFunction;

  /** getDataOutput function. */
  private XPathServiceExtensionFunction _getDataOutputFunction;

  /** getActivityInstanceAttribute function. */
  private XPathServiceExtensionFunction _getActivityInstanceAttributeFunction;

  /**
   * Indicates whether data objects and I/O sets should be loaded for update.
   * @see #setGetVariablesForUpdate(boolean)
   */
  private boolean _getForUpdate;
  
  /** The XPath service with which we register ourselves. */
  private XPathService _xpathService;

  /**
   * Constructor.
   * @param piid The piid of the context process.
   * @param activityInstance The activity instance, in whose context XPath is
   *          evaluated.
   * @param xpathService The XPath service to register at.
   * @param engine The engine to navigate with.
   */
  public BpmnExtensionFunctions(PIID piid, ActivityInstanceB activityInstance,
      XPathService xpathService, EngineNavigationContext engine) {

    // check preconditions
    Assert.assertion(piid != null, "piid != null");
    // The activity instance is needed during registration to find the process template, and later
    // for every lookup, so it must be present before registerAtXPathService runs.
    Assert.assertion(activityInstance != null, "activityInstance != null");
    Assert.assertion(xpathService != null, "xpathService != null");
    Assert.assertion(engine != null, "engine != null");

    // save instance vars
    _piid = piid;
    // Fields must be assigned before registration, because registerAtXPathService reads
    // _activityInstance and _engine.
    _activityInstance = activityInstance;
    _engine = engine;
    // Lookups are read-only until setGetVariablesForUpdate(true) is called.
    _getForUpdate = false;

    // ... and register at XPath service
    registerAtXPathService(xpathService);
  }

  /**
   * Set a flag indicating whether subsequent data access is for update or not.
   * Calling this method influences all subsequent retrieval of variables.
   * @param forUpdate Whether subsequent data access is for update or not.
   */
  public void setGetVariablesForUpdate(boolean forUpdate) {

    if (TraceLog.isTracing) {
      TraceLog.entry(Boolean.valueOf(forUpdate));
    }

    // The new value applies only to lookups made after this call, including those made by the
    // already registered functions. Results fetched earlier are not affected.
    _getForUpdate = forUpdate;

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Registers itself at the specified XPath service.
   * @param xpathService The service to register with.
   */
  private void registerAtXPathService(XPathService xpathService) {

    if (TraceLog.isTracing) {
      TraceLog.entry(xpathService);
    }

    // check preconditions
    Assert.assertion(xpathService != null, "xpathService != null");

    // get the bpmn process template
    PTID ptid = _activityInstance.getPTID();
    // The BPMN namespace is read from the URI template referenced by the process template. All
    // five functions are registered under this namespace, so expressions must use the same
    // namespace URI to reach them.
    ProcessTemplateB processTemplate = _engine.getTom().getProcessTemplateB(ptid);
    UTID bpmnUTID = processTemplate.getBpmnUTID();
    UriTemplateB uriTemplate = _engine.getTom().getUriTemplateB(bpmnUTID);
    String bpmnNamespace = uriTemplate.getURI();

    // create and register extension function instances
    _xpathService = xpathService;
    // Each function object is an inner instance bound to this object. XPath calls therefore see
    // this object's process, activity and current for-update flag.
    _getDataObjectFunction = new GetDataObjectFunction(bpmnNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "About to register function: " + _getDataObjectFunction);
    }
    // Register immediately after creation, so the field is non-null only for functions that were
    // handed to the service.
    xpathService.registerFunction(_getDataObjectFunction);
    _getDataObjectWithProcessNameFunction = new GetDataObjectWithProcessNameFunction(bpmnNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "About to register function: " + _getDataObjectWithProcessNameFunction);
    }
    xpathService.registerFunction(_getDataObjectWithProcessNameFunction);
    _getDataInputFunction = new GetDataInputFunction(bpmnNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "About to register function: " + _getDataInputFunction);
    }
    xpathService.registerFunction(_getDataInputFunction);
    _getDataOutputFunction = new GetDataOutputFunction(bpmnNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "About to register function: " + _getDataOutputFunction);
    }
    xpathService.registerFunction(_getDataOutputFunction);
    _getActivityInstanceAttributeFunction = new GetActivityInstanceAttributeFunction(bpmnNamespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "About to register function: " + _getActivityInstanceAttributeFunction);
    }
    xpathService.registerFunction(_getActivityInstanceAttributeFunction);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Removes itself from the specified XPath service.
   * @param xpathService The service to remove from.
   */
  private void removeFromXPathService(XPathService xpathService) {

    if (TraceLog.isTracing) {
      TraceLog.entry(xpathService);
    }

    // check preconditions
    Assert.assertion(xpathService != null, "xpathService != null");

    // deregister extension functions
    if (_getDataObjectFunction != null) {
      // The null checks allow removal after a registration that stopped part way, for example when
      // the namespace lookup failed before any function was created.
      xpathService.removeFunction(_getDataObjectFunction);
    }
    if (_getDataObjectWithProcessNameFunction != null) {
      xpathService.removeFunction(_getDataObjectWithProcessNameFunction);
    }
    if (_getDataInputFunction != null) {
      xpathService.removeFunction(_getDataInputFunction);
    }
    if (_getDataOutputFunction != null) {
      xpathService.removeFunction(_getDataOutputFunction);
    }
    if (_getActivityInstanceAttributeFunction != null) {
      xpathService.removeFunction(_getActivityInstanceAttributeFunction);
    }
    // Clearing the reference marks this object as no longer registered. The function fields remain
    // set.
    _xpathService = null;

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Gets the data object with the specified name. If the data object is not
   * found, this method returns <code>null</code>.
   * @param dataObjectName The name of the wanted data object.
   * @return The data object with the specified name, or <code>null</code>.
   */
  public Serializable getDataObject(String dataObjectName) {

    if (TraceLog.isTracing) {
      TraceLog.entry(dataObjectName);
    }

    // only look up the data object if the specified name is neither null nor empty
    Serializable result = null;
    // A null or empty name skips the lookup entirely and returns null. No FFDC entry is written in
    // that case.
    if (dataObjectName != null && !dataObjectName.equals("")) {
      // the method below throws an exception, if the variable was not found; for gathering data
      // for a possibly subsequent FFDC, we need to get the process and the activity templates
      try {
        // The for-update flag is passed twice, so both lock-related parameters of the handler
        // follow the single setting made through setGetVariablesForUpdate.
        result = BpmnVariableHandler.getInstance().getVariableData(_piid, _activityInstance,
            dataObjectName, _getForUpdate, _getForUpdate, _engine);
      } catch (EngineVariableDoesNotExistException e) {
        // A missing data object is not an error for the XPath caller. The exception is reported
        // through FFDC with the process and activity template names as context, then swallowed, so
        // the function yields null. The template lookups run only on this failure path, which
        // keeps the normal path free of extra reads.
        ProcessTemplateB processTemplate = _engine.getTom().getProcessInstanceB(_piid, false)
            .getProcessTemplate(_engine.getTom());
        ActivityTemplateB activityTemplate = _activityInstance.getActivityTemplate(_engine.getTom());
        // The probe id "341" identifies this call site. The other getDataObject variants use
        // different ids, so keep them unique when copying this block.
        FFDCFilter.processException(e,
            "com.ibm.bpe.engine.bpmn.BpmnExtensionFunctions.getDataObject()",
            "341", new Object[] {
                processTemplate.getName(), activityTemplate.getName() });
        if (TraceLog.isTracing) {
          StringBuffer buffer = new StringBuffer("A dataObject with the name '");
          buffer.append(dataObjectName);
          buffer.append("' was not found.");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
        }
      }
    }

    // return result
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * Gets the data object with the specified process and data object names. If
   * the process name is null or empty, this method behaves exactly as the method
   * with only one argument (the data object name). If the data object is not
   * found, this method returns <code>null</code>.
   * @param processName The name of the process, in whose scope the data object
   *          is searched.
   * @param dataObjectName The name of the wanted data object.
   * @return The data object with the specified name, or <code>null</code>.
   */
  public Serializable getDataObject(String processName, String dataObjectName) {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { processName, dataObjectName });
    }

    // only look up the data object if the specified name is neither null nor empty
    Serializable result = null;
    if (dataObjectName != null && !dataObjectName.equals("")) {
      // If the process name is null or empty, this branch repeats the single-argument lookup, so
      // getDataObject(name) and getDataObject("", name) behave the same. Only a non-empty process
      // name selects the handler overload that searches an enclosing process of that name.
      if (processName == null || processName.equals("")) {
        // no process name specified; behave like getDataObject(String)
        // the method below throws an exception, if the variable was not found; for gathering data
        // for a possibly subsequent FFDC, we need to get the process and the activity templates
        try {
          result = BpmnVariableHandler.getInstance().getVariableData(_piid, _activityInstance,
              dataObjectName, _getForUpdate, _getForUpdate, _engine);
        } catch (EngineVariableDoesNotExistException e) {
          // The probe id "591" marks this unscoped path within the two-argument method.
          ProcessTemplateB processTemplate = _engine.getTom().getProcessInstanceB(_piid, false)
              .getProcessTemplate(_engine.getTom());
          ActivityTemplateB activityTemplate = _activityInstance.getActivityTemplate(_engine
              .getTom());
          FFDCFilter.processException(e,
              "com.ibm.bpe.engine.bpmn.BpmnExtensionFunctions.getDataObject()",
              "591", new Object[] {
                  processTemplate.getName(), activityTemplate.getName() });
          if (TraceLog.isTracing) {
            StringBuffer buffer = new StringBuffer("A dataObject with the name '");
            buffer.append(dataObjectName);
            buffer.append("' was not found.");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
          }
        }
      }

      else {
        // the method below throws an exception, if the variable was not found; for gathering data
        // for a possibly subsequent FFDC, we need to get the process and the activity templates
        try {
          result = BpmnVariableHandler.getInstance().getVariableData(_piid, _activityInstance,
              processName, dataObjectName, _getForUpdate, _getForUpdate, _engine);
        } catch (EngineVariableDoesNotExistException e) {
          // This is the same failure handling as the unscoped lookup. The distinct probe id "565"
          // tells apart, in FFDC output, a failure in the process-scoped lookup from one in the
          // unscoped lookup ("591") and from one in the single-argument method ("341").
          ProcessTemplateB processTemplate = _engine.getTom().getProcessInstanceB(_piid, false)
              .getProcessTemplate(_engine.getTom());
          ActivityTemplateB activityTemplate = _activityInstance.getActivityTemplate(_engine
              .getTom());
          FFDCFilter.processException(e,
              "com.ibm.bpe.engine.bpmn.BpmnExtensionFunctions.getDataObject()",
              "565", new Object[] {
                  processTemplate.getName(), activityTemplate.getName() });
          if (TraceLog.isTracing) {
            StringBuffer buffer = new StringBuffer("A dataObject with the name '");
            buffer.append(dataObjectName);
            buffer.append("' was not found in an enclosing process with the name '");
            buffer.append(processName);
            buffer.append("'.");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
          }
        }
      }
    }

    // return result
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * Gets the dataInput with the specified name from the current activity instance.
   * @param dataInputName The name of the wanted dataInput.
   * @return The data input with the specified name, or <code>null</code>.
   */
  public Serializable getDataInput(String dataInputName) {

    if (TraceLog.isTracing) {
      TraceLog.entry(dataInputName);
    }

    // only look up the dataInput if the specified name is neither null nor empty
    Serializable result = null;
    // Inputs are stored under names carrying the activity's ATID prefix, so the plain name from
    // the expression is prefixed before lookup. Unlike getDataObject, a missing input is not
    // caught here, so whatever the handler does then reaches the caller.
    if (dataInputName != null && !dataInputName.equals("")) {
      // add the ATID prefix to the dataInput name...
      String prefixedInputName = BpmnVariableHandler.getInstance().addVariablePrefix(_activityInstance,
          dataInputName);
      if (TraceLog.isTracing) {
        StringBuffer buffer = new StringBuffer("The dataInput '");
        buffer.append(dataInputName);
        buffer.append("' was specified. The ATID prefix was added ");
        buffer.append("to the name, so that now the dataInput '");
        buffer.append(prefixedInputName);
        buffer.append("' will be retrieved.");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
      }
      // ... and pull the data input from the activity instance
      result = BpmnVariableHandler.getInstance().getActivityInputByName(_activityInstance,
          prefixedInputName, _getForUpdate, _engine);
    }

    // return result
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * Gets the dataOutput with the specified name from the current activity instance.
   * @param dataOutputName The name of the wanted dataOutput.
   * @return The data output with the specified name, or <code>null</code>.
   */
  public Serializable getDataOutput(String dataOutputName) {

    if (TraceLog.isTracing) {
      TraceLog.entry(dataOutputName);
    }

    // only look up the dataOutput if the specified name is neither null nor empty
    Serializable result = null;
    // This uses the same prefixing scheme as getDataInput, but reads the activity's outputs
    // instead.
    if (dataOutputName != null && !dataOutputName.equals("")) {
      // add the ATID prefix to the dataOutput name...
      String prefixedOutputName = BpmnVariableHandler.getInstance().addVariablePrefix(_activityInstance,
          dataOutputName);
      if (TraceLog.isTracing) {
        StringBuffer buffer = new StringBuffer("The dataOutput '");
        buffer.append(dataOutputName);
        buffer.append("' was specified. The ATID prefix was added ");
        buffer.append("to the name, so that now the dataOutput '");
        buffer.append(prefixedOutputName);
        buffer.append("' will be retrieved.");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
      }
      // ... and pull the data output from the activity instance
      result = BpmnVariableHandler.getInstance().getActivityOutputByName(_activityInstance,
          prefixedOutputName, _getForUpdate, _engine);
    }

    // return result
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * <p>Gets an attribute of an activity instance specified by its name.</p>
   * <p>This method searches activity instances with the specified name within
   * the current process instance.</p>
   * @param activityName The name of the activity to get the attribute from.
   * @param attributeName The name of the attribute to get.
   * @return The attribute of the specified activity instance as specified by its
   *    name, or <code>null</code>, if no such activity/attribute can be found.
   */
  public Serializable getActivityInstanceAttribute(String activityName, String attributeName) {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { activityName, attributeName });
    }

    // only proceed if neither the activity nor the attribute name is null or empty
    Serializable result = null;
    // Both names must be non-empty. Otherwise null is returned without touching the database.
    if (activityName != null && !activityName.equals("") && attributeName != null
        && !attributeName.equals("")) {
      // get all instances with the specified name
      Tom tom = _engine.getTom();
      // The process instance is loaded only to scope the activity search by name to the current
      // process.
      ProcessInstanceB processInstance = tom.getProcessInstanceB(_piid, false);
      List<ActivityInstanceB> activityInstances = tom.getActivityInstancesB(processInstance,
          activityName);

      // only one candidate should exist
      Assert.assertion(activityInstances.size() <= 1, "activityInstances.size() <= 1");

      // if one activity instance exists, extract its attribute value
      if (activityInstances.size() == 1) {
        // The single candidate found by name may differ from _activityInstance, the activity in
        // whose context the expression runs.
        ActivityInstanceB activityInstance = activityInstances.get(0);
        ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(tom);
        // The node chosen from the activity template decides which attribute names it understands
        // and how they are computed.
        BpmnNode node = BpmnNode.node(activityTemplate);
        Object attributeValue = node.getActivityInstanceAttribute(activityInstance, attributeName,
            _engine);
        // do we really have a value?
        if (attributeValue != null) {
          // XPath results must be Serializable. A node returning any other non-null type fails
          // this assertion rather than being wrapped.
          Assert.assertion(attributeValue instanceof Serializable,
              "attributeValue instanceof Serializable");
          result = (Serializable) attributeValue;
        } else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "The returned attribute value is NULL.");
          }
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog
              .trace(TraceLogger.TYPE_DEBUG, "No activity was found with the specified name.");
        }
      }
    }

    // return result
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * <p>Provides an implementation of the extension function <code>getDataObject</code>
   * provided to the XPath service.</p>
   */
  public class GetDataObjectFunction extends XPathServiceExtensionFunctionAdapter {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * Constructor.
     */
    public GetDataObjectFunction(String bpmnNamespace) {
      // The values are arity 1, local name "getDataObject", return type Object and one String
      // parameter. The declared parameter type is what makes the String cast in execute hold.
      super(1, "getDataObject", bpmnNamespace, new Object().getClass(), new Class[] { new String()
          .getClass() });
    }

    /**
     * Implements the actual functionality.
     * @param args [0] The dataObject name.
     * @return The dataObject's value.
     */
    public Object execute(Object[] args) {
      // The arity registered above guarantees one argument. This check guards against direct calls
      // that bypass the service.
      Assert.precondition(args != null && args.length == 1, "args != null && args.length == 1");
      // we call the getDataObject() method; we have the cast on String here, since
      // we instantiate the super class above with the 'new String().getClass()' argument,
      // and therefore we are sure that we get here only a String
      return BpmnExtensionFunctions.this.getDataObject((String) args[0]);
    }
  }

  /**
   * <p>Provides an implementation of the extension function <code>getDataObject</code>
   * with the process name added as an additional function argument.</p>
   */
  public class GetDataObjectWithProcessNameFunction extends XPathServiceExtensionFunctionAdapter {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * Constructor.
     */
    public GetDataObjectWithProcessNameFunction(String bpmnNamespace) {
      // The name is the same as the one-argument getDataObject, but the arity is 2. The service
      // tells the two apart by argument count, so both can be registered side by side.
      super(2, "getDataObject", bpmnNamespace, new Object().getClass(), new Class[] {
          new String().getClass(), new String().getClass() });
    }

    /**
     * Implements the actual functionality.
     * @param args [0] The process name. [1] The dataObject name.
     * @return The dataObject's value.
     */
    public Object execute(Object[] args) {
      // The argument order is process name first, then data object name, matching
      // getDataObject(String, String).
      Assert.precondition(args != null && args.length == 2, "args != null && args.length == 2");
      // we call the getDataObject() method; we have the cast on String here, since
      // we instantiate the super class above with the 'new String().getClass()' argument,
      // and therefore we are sure that we get here only a String
      return BpmnExtensionFunctions.this.getDataObject((String) args[0], (String) args[1]);
    }
  }

  /**
   * <p>Provides an implementation of the extension function <code>getDataInput</code>
   * provided to the XPath service.</p>
   */
  public class GetDataInputFunction extends XPathServiceExtensionFunctionAdapter {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * Constructor.
     */
    public GetDataInputFunction(String bpmnNamespace) {
      super(1, "getDataInput", bpmnNamespace, new Object().getClass(), new Class[] { new String()
          .getClass() });
    }

    /**
     * Implements the actual functionality.
     * @param args [0] The dataInput name.
     * @return The dataInput's value.
     */
    public Object execute(Object[] args) {
      Assert.precondition(args != null && args.length == 1, "args != null && args.length == 1");
      // we call the getDataInput() method; we have the cast on String here, since
      // we instantiate the super class above with the 'new String().getClass()' argument,
      // and therefore we are sure that we get here only a String
      return BpmnExtensionFunctions.this.getDataInput((String) args[0]);
    }
  }

  /**
   * <p>Provides an implementation of the extension function <code>getDataOutput</code>
   * provided to the XPath service.</p>
   */
  public class GetDataOutputFunction extends XPathServiceExtensionFunctionAdapter {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * Constructor.
     */
    public GetDataOutputFunction(String bpmnNamespace) {
      super(1, "getDataOutput", bpmnNamespace, new Object().getClass(), new Class[] { new String()
          .getClass() });
    }

    /**
     * Implements the actual functionality.
     * @param args [0] The dataOutput name.
     * @return The dataOutput's value.
     */
    public Object execute(Object[] args) {
      Assert.precondition(args != null && args.length == 1, "args != null && args.length == 1");
      // we call the getDataOutput() method; we have the cast on String here, since
      // we instantiate the super class above with the 'new String().getClass()' argument,
      // and therefore we are sure that we get here only a String
      return BpmnExtensionFunctions.this.getDataOutput((String) args[0]);
    }
  }

  /**
   * <p>Provides an implementation of the extension function
   * <code>getActivityInstanceAttribute</code>, to reach the attributes of an
   * activity instance.</p>
   */
  public class GetActivityInstanceAttributeFunction extends XPathServiceExtensionFunctionAdapter {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * Constructor.
     */
    public GetActivityInstanceAttributeFunction(String bpmnNamespace) {
      // The argument order is activity name first, then attribute name.
      super(2, "getActivityInstanceAttribute", bpmnNamespace, new Object().getClass(),
          new Class[] {new String().getClass(), new String().getClass() });
    }

    /**
     * Implements the actual functionality.
     * @param args [0] The activity name. [1] The attribute name.
     * @return The attribute's value.
     */
    public Object execute(Object[] args) {
      // Both arguments must be present. Empty strings are still accepted here and yield null
      // further down.
      Assert.precondition(args != null && args.length == 2, "args != null && args.length == 2");
      // we call the getActivityInstanceAttribute() method; we have the cast on String here, since
      // we instantiate the super class above with the 'new String().getClass()' argument,
      // and therefore we are sure that we get here only a String
      return BpmnExtensionFunctions.this.getActivityInstanceAttribute((String) args[0], (String) args[1]);
    }
  }

} // class BpmnExtensionFunctions
