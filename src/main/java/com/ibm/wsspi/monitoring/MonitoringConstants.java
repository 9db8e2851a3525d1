/*
 * Holds string constants shared across the monitoring code: the MBean name and its descriptor
 * path, values and extension names for Common Base Event fields, encoder keys, role names and
 * fallback component types. They are interface fields, so each is implicitly public static final
 * and is compiled into the classes that use it.
 */
package com.ibm.wsspi.monitoring;

/**
 * <p>
 * MonitoringConstants
 * </p>
 */
public interface MonitoringConstants
{
  /**
   * copyright header
   */
  public static final String COPYRIGHT =
    "(C) Copyright Example Corporation 2005, 2006.";


  /**
   * Fields with no modifiers are still public static final, as for any interface field.
   */
  final String GLOBALMONITORINGMBEAN = "GlobalMonitoringMBean";
  /**
   * This is a classpath resource path with slash separators, not a dotted class name.
   */
  final String GLOBALMONITORINGMBEAN_XML = "com/ibm/ws/monitoring/mbean/GlobalMonitoring.xml";

  // for distinguishing root group for remote peers
  public final static String WBI_STATS_ROOT_GROUP = "WBIStats.RootGroup";

  // WBI specific
  public final static String COMPONENT_ID_TYPE = "Component Kind QName";


  /**
   * This is the general fallback for a missing component type, and the PMI code has its own,
   * different one.
   */
  public final static String UNKNOWN_COMPONENT_TYPE = "No Component Type";
  public final static String TARGET_CEI = "CEI";
  public final static String CBE_EXTENSIONNAME = "ExtensionName";
  public final static String CBE_UNKNOWN_HOSTNAME = "Unknown Hostname";
  public final static String CBE_LOCATION_TYPE = "Hostname";
  public final static String CBE_SOURCE_COMPONENT = "WBI-SF#Platform 6.0";
  public final static String CBE_EXTERNAL_REASONING_SCOPE = "EXTERNAL";
  public final static String CBE_SITUATION_STATUS = "STATUS";

  /**
   * These are attribute names for the nature, payload type and label of an event.
   */
  public final static String EVENT_NATURE = "EventNature";
  public final static String PAYLOAD_TYPE = "PayloadType";
  public final static String EVENT_LABEL = "EventLabel";

  /**
   * These names hold the current and parent correlation ids.
   */
  public final static String ECSCurrentID = "ECSCurrentID";
  public final static String ECSParentID = "ECSParentID";

  public final static String WBISESSION_ID = "WBISESSION_ID";

  /** WBI top-level extension names */
  public final static String XDE_TNS = "TNS";
  public final static String XDE_TYPE = "TYPE";
  public final static String XDE_RAW_DATA = "Raw Data";
  public final static String XDE_PROPERTIES = "Properties";

  public final static String XDE_VERB = "Verb";

  public final static String DEFAULT_PERSPECTIVE = "BUSINESS-RELEVANT";

  /** business object encoder keys */
  public final static String BO_ENCODER_XML = "BINARY";
  /**
   * The values differ from the names: XML maps to "BINARY" and SHREDDER maps to "FIELDS", so
   * compare by value.
   */
  public final static String BO_ENCODER_SHREDDER = "FIELDS";
  public final static String BO_ENCODER_KEY = "FULL_MODE";

  /* role name constants */
  public final static String ROLE_INPUT = "Input";
  /**
   * These names mark a payload as input or output.
   */
  public final static String ROLE_OUTPUT = "Output";

  /* exception/reason */
  public final static String NAME_FAILURE_REASON = "FailureReason";
  public final static String NAME_EXCEPTION = "Exception";

  // PMI specific
  final static String PMI_UNKNOWN_COMPONENT_TYPE = "UNKNOWN-TYPE";
}
