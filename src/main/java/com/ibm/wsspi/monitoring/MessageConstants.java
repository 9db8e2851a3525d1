/*
 * Gathers the message keys, bundle name and logger shared by the monitoring package. Constants
 * prefixed e or w hold keys that are looked up in the MonitoringPIIMessages bundles, whose values
 * carry the CWLBS message ids. The t and f constants and the unprefixed ones are literal
 * MessageFormat patterns, used as they stand and never translated. LOGGER is created once, when
 * this interface is first initialized, so every class that reads it shares one instance. For
 * example, logging key eFAILED_TO_FIRE_$EVENT_POINT_$NATURE with arguments {label, nature} through
 * that bundle fills {0} and {1} of CWLBS0004E.
 */
package com.ibm.wsspi.monitoring;

import com.ibm.ws.monitoring.utils.LR;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * MessageConstants.
 * </p>
 */
public interface MessageConstants
{
  /**
   * copyright header
   */
  static final String COPYRIGHT =
    "(C) Copyright Example Corporation 2005, 2006.";

  /**
   * Set: {@value #LOGPREFIX}
   */
  static final String LOGPREFIX = "WBILocationMonitor.LOG.";

  /**
   * Set: {@value #CEIPREFIX}
   */
  static final String CEIPREFIX = "WBILocationMonitor.CEI.";

  /**
   * Set: {@value #RES_BUNDLE_NAME}
   */
  static final String RES_BUNDLE_NAME = "com.ibm.wsspi.monitoring.MonitoringPIIMessages";

  /**
   * The package name of this interface.
   */
  static final String LOGGER_NAME = MessageConstants.class.getPackage().getName();

  /**
   * Logger named {@link #LOGGER_NAME} using bundle {@link #RES_BUNDLE_NAME}.
   */
  static final Logger LOGGER = LR.getLogger(LOGGER_NAME, RES_BUNDLE_NAME);

  /**
   * Level.INFO
   */
  static final Level LOGLEVEL = Level.INFO;

  /**
   * <p>
   * {@value #eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING}
   * </p>
   * {0} = element name
   * {1} = logger name
   */
  static final String eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING = "eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING";

  /**
   * <p>
   * {@value #eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT}
   * </p>
   * {0} = instance name of point
   */
  static final String eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT = "eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT";

  /**
   * <p>
   * {@value #eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE}
   * </p>
   * {0} = label of point
   * {1} = nature applied
   */
  static final String eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE = "eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE";

  /**
   * <p>
   * {@value #eFAILED_TO_FIRE_$EVENT_POINT_$NATURE}
   * </p>
   * {0} = label of point
   * {1} = nature applied
   */
  static final String eFAILED_TO_FIRE_$EVENT_POINT_$NATURE = "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE";

  /**
   * <p>
   * {@value #eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME}
   * </p>
   * {0} = componentType
   * {1} = instanceType
   */
  static final String eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME = "eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME";

  /**
   * <p>
   * {@value #eUNEXPECTED_RUNTIME_EXCEPTION}
   * </p>
   */
  static final String eUNEXPECTED_RUNTIME_EXCEPTION = "eUNEXPECTED_RUNTIME_EXCEPTION";

  /** 
   * Set: {@value #e$EXCEPTION}
   */
  static final String e$EXCEPTION = "e$EXCEPTION";

  /** 
   * Set: {@value #wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE}
   */
  static final String wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE = "eCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE";

  /** 
   * Set: {@value #w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND}
   */
  static final String w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND = "w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND";

  /**
   * Set: {@value #w$CANNOT_ACCESS_ECS_EMITTER}
   */
  final static String w$CANNOT_ACCESS_ECS_EMITTER = "w$CANNOT_ACCESS_ECS_EMITTER";

  /**
   * Set: {@value #wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE}
   */
  static final String wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE = "wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE";

  /**
   * Unlike the keys above, the value is the finished pattern with its message id, so it can be
   * formatted without any bundle lookup. The bundles also hold this id under the literal key
   * "eCREATED_$LOGGER_MISSING_$BUNDLE".
   */
  static final String eCREATED_$LOGGER_MISSING_$BUNDLE = 
      "CWLBS0006E: Logger created <{0}>, bundle<{1}> not found";
  /**
   * This is also a finished pattern with its id rather than a key. Here {0} is the name of the
   * logger that was rejected.
   */
  static final String eANONYMOUS_LOGGER_REPLACING_$INVALID =
      "CWLBS0007E: Illegal logger<{0}>, replaced by anonymous logger";

  /* --------- trace message formats --------- */
  static final String tCREATED_STATIC_MONITOR_$TYPE_$NAME = "Created StaticMonitor <{0}><{1}>";
  /**
   * Here {0} is the component type and {1} is the instance name, matching the static-monitor
   * pattern above it.
   */
  static final String tCREATED_DYNAMIC_MONITOR_$TYPE_$NAME = "Created DynamicMonitor <{0}><{1}>";

  /**
   * The f patterns below have no message ids and no bundle entries, so they always appear in the
   * text written here.
   */
  static final String f$EVENTPOINT_CREATED = "EventPoint created:<{0}>";
  static final String fINVALID_ARG1_$COMPONENT_$EVENT = "Invalid event in <{0}><{1}>"; //{0}=component name, {1}=event label
  /**
   * The pattern has no placeholder, so any parameters passed with it do not appear in the text.
   */
  static final String fCANNOT_ACCESS_CEI_$THROWABLE = "Cannot access CEI";
  static final String fUNVALIDATED_ARG_$COMPONENT_$EVENT = "Unvalidated event in <{0}><{1}>"; //{0}=component name, {1}=event label
  static final String fEVENTSPEC_FOR_$COMPONENT_$ELEMENT_$NATURE_DOESNOT_EXIST = "The eventSpec for eventpoint of componentType <{0}> element <{1}> nature <{[2}> doesn't exist!";
  /**
   * The created and found variants take the same three arguments, so the caller can pass one array
   * to whichever applies.
   */
  static final String tCREATED_EVENT_SOURCE_$COMP_$TYPE_$NAME = "Created EventSource <{0}><{1}><{2}>"; // comp, type, name
  static final String tFOUND_EVENT_SOURCE_$COMP_$TYPE_$NAME = "Found EventSource <{0}><{1}><{2}>"; // comp, type, name

  /**
   * Here {0} and {1} are joined with no separator. For example, "Created: " with arguments "Foo"
   * and "#1" gives "Created: Foo#1".
   */
  static final String CREATED_$CLASS_$NAME = "Created: {0}{1}";
  /**
   * The LOADING and MES patterns each take a single argument, the name of the event source or
   * monitoring event specification involved.
   */
  static final String LOADING_$ES = "Loading ES:{0}";
  static final String LOADING_$ES_FAILED = "Loading ES failed:{0}";
  static final String LOADING_$ES_SUCCEEDED = "Loading ES succeeded:{0}";
  static final String LOOKUP_$MES = "Lookup MES:{0}";
  static final String USED_CACHED_$MES = "Used cached MES:{0}";
  static final String LOADED_$MES = "Loaded MES:{0}";
  static final String LOADING_$MES_FAILED = "Loading MES failed:{0}";
  /**
   * The log-enabled patterns below tell apart the dynamic, session and disabled states of an event
   * point.
   */
  static final String f$EVENT_POINT_IS_DYNAMIC_LOG_ENABLED = "EventPoint is dynamic-log-enabled:{0}";
  static final String f$EVENT_POINT_IS_SESSION_LOG_ENABLED = "EventPoint is session-log-enabled:";
  static final String f$EVENT_POINT_IS_NOT_LOG_ENABLED = "EventPoint is not log-enabled:";
  /**
   * The CEI patterns cover the static, dynamic, session and disabled states, and each puts the
   * event point in {0}.
   */
  static final String f$EVENT_POINT_IS_STATIC_CEI_ENABLED = "EventPoint is static-cei-enabled:{0}";
  static final String f$EVENT_POINT_IS_DYNAMIC_CEI_ENABLED = "EventPoint is dynamic-cei-enabled:{0}";
  static final String f$EVENT_POINT_IS_SESSION_CEI_ENABLED = "EventPoint is session-cei-enabled:{0}";
  static final String f$EVENT_POINT_IS_NOT_CEI_ENABLED = "EventPoint is not cei-enabled:{0}";

}
