package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

/**
 * <p>
 * MonitoringPIIMessages
 * </p>
 */
public class MonitoringPIIMessages extends ListResourceBundle
{
  /**
   * Internal Use Only.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once to
    // build its lookup table.
    return resources;
  }

  /**
   * Each row is {key, message}. Keys must match the MessageConstants values or the literals used
   * by callers, and each key must be unique. Messages are MessageFormat patterns whose {n} indexes
   * follow the argument order documented in MessageConstants.
   */
  private static final Object[][] resources =
  {
    { "eANONYMOUS_LOGGER_REPLACING_$INVALID"
    ,"CWLBS0007E: Illegal logger<{0}>, replaced by anonymous logger." }

    ,{ "eCREATED_$LOGGER_MISSING_$BUNDLE"
    ,"CWLBS0006E: Logger created <{0}>, bundle<{1}> not found." }

    // Logger for element can't be created.
    ,{ MessageConstants.eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING
    ,"CWLBS0001E: Cannot create logger name for element:<{0}>, falling back to logger:<{1}>" }

    // Logger for event point can't be created.
    ,{ MessageConstants.eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT
    ,"CWLBS0002E: Cannot create logger name for event point:<{0}>." }

    // Cannot initialize event point.
    ,{ MessageConstants.eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE
    ,"CWLBS0003E: Cannot initialize event point  <{0}><{1}>." }

    // Cannot produce event from event point with specified nature.
    ,{ MessageConstants.eFAILED_TO_FIRE_$EVENT_POINT_$NATURE
    ,"CWLBS0004E: Cannot fire event from:<{0}> nature:<{1}>." }

    // Cannot create static monitor
    ,{ MessageConstants.eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME
    ,"CWLBS0005E: Failed to create static monitor <{0}><{1}>." }

    // Unexpected runtime exception.
    ,{ MessageConstants.eUNEXPECTED_RUNTIME_EXCEPTION
    ,"CWLBS0000E: Unexpected runtime exception occured." }

    // Can not find the mes for the given componentType.
    ,{ "wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE"
    ,"CWLBS0008W: Cannot find the monitoring event specification (.mes) for the component type <{0}>." }

    // Invalid monitoring element name
    ,{ MessageConstants.w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND
    ,"CWLBS0009W: The monitoring specification <{0}> of type <{1}> refers to an invalid element type <{2}>." }

    // Failing to create configurable event emitter.
    ,{ MessageConstants.w$CANNOT_ACCESS_ECS_EMITTER
    ,"CWLBS0010W: The ecs emitter cannot be activated." }

    // Artifact search aborted.
    ,{ MessageConstants.wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE
    ,"CWLBS0011W: The artifact loader aborted the search for the artifact type <{0}> name <{1}> scope <{2}>." }
  };
}
