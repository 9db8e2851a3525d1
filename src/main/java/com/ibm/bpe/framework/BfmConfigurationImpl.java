package com.ibm.bpe.framework;

import com.ibm.bpe.api.BfmConfiguration;
import com.ibm.bpe.util.TraceLog;

/**
 * Implementation of the {@link com.ibm.bpe.api.BfmConfiguration} interface.
 */
public class BfmConfigurationImpl implements BfmConfiguration {

  public static final String COPYRIGHT_ =
    "\n\n(C) Copyright Sample Works 2011.\n\n";

  /**
   * The version, build level and system ID may be null, both from the default constructor and
   * through the setters; callers of the getters must allow for that.
   */
  private String _version;
  private String _buildLevel;
  private String _systemID;
  /**
   * This is fixed at 1 by both constructors and has no setter. The trace output labels this value
   * as WPS.
   */
  private int _systemType;

  /**
   * Version for SerialVersionUID.
   */
  private static final long serialVersionUID = -1L;

  /**
   * Empty version;
   */
  public BfmConfigurationImpl() {
    // Every string field starts as null, so unset values read back as null rather than empty
    // strings.
    _version = null;
    _buildLevel = null;
    _systemID = null;
    _systemType = 1;
    if (TraceLog.isTracing) {
      // Constructors log through exit rather than entry, marking construction as complete in the
      // trace.
      TraceLog.exit(" System Type: WPS");
    }
  }
  
  /**
   * Constructor with parameters version, buildlevel and system ID.
   * 
   * @param version - Version of the runtime
   * @param buildLevel - Build level of the runtime
   * @param systemID - System ID of the runtime
   */
  public BfmConfigurationImpl(String version, String buildLevel, String systemID) {
    // The arguments are stored as given, with no null or format check.
    _version = version;
    _buildLevel = buildLevel;
    _systemID = systemID;
    _systemType = 1;
    if (TraceLog.isTracing) {
      // The trace output includes all three strings, even when some are null.
      TraceLog.exit("Version: " + _version + " Build level: " + _buildLevel +
          "\nSystem ID: " + _systemID + " System Type: WPS");
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.api.BfmConfiguration#getVersion()
   */
  public final String getVersion() {
    return _version;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.api.BfmConfiguration#getBuildLevel()
   */
  public final String getBuildLevel() {
    return _buildLevel;
  }

  /**
   * Set version string of the target runtime.
   * 
   * @param version version string.
   */
  public void setVersion(String version) {
    _version = version;
  }

  /**
   * Set build level string of the target runtime.
   * 
   * @param buildLevel build level string.
   */
  public void setBuildLevel(String buildLevel) {
    _buildLevel = buildLevel;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.api.BfmConfiguration#getSystemID()
   */
  public final String getSystemID() {
    return _systemID;
  }

  /**
   * Set system ID of the target runtime.
   * 
   * @param systemID System ID string.
   */
  public void setSystemID(String systemID) {
    _systemID = systemID;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.api.BfmConfiguration#getSystemType()
   */
  public final int getSystemType() {
    return _systemType;
  }

}
