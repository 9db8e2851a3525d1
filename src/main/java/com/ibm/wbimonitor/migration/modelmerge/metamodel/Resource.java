package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Resource model element with three hourly or per-use costs and a byte type code limited to 0
 * through LAST_RESOURCE_TYPE or UNKNOWN_RESOURCE_TYPE.
 */
public class Resource
    extends ModelElement {

  public static final String COPYRIGHT = "Licensed Material - Property of Example Corp. 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Indicates the resource type: EQUIPMENT, CONSUMABLE, ROLE, APPLICATION,
   * FACILITY, MACHINE, TOOL, GEN_SERVICE or COM_SERVICE.
   * Possible values: 0-8.
   */
  public static final byte EQUIPMENT = 0x00;
  public static final byte CONSUMABLE = 0x01;
  public static final byte ROLE = 0x02;
  public static final byte APPLICATION = 0x03;
  public static final byte FACILITY = 0x04;
  public static final byte MACHINE = 0x05;
  public static final byte TOOL = 0x06;
  public static final byte GEN_SERVICE = 0x07;
  public static final byte COM_SERVICE = 0x08;
  /**
   * Upper bound for setType; a new type code above COM_SERVICE must move this bound too, or
   * setType will map it to unknown.
   */
  public static final byte LAST_RESOURCE_TYPE = COM_SERVICE;
  public static final byte UNKNOWN_RESOURCE_TYPE = 0x64;

  /**
   * Standard cost of the resources
   */
  private float fStandardCostPerHour;

  /**
   * Overtime cost of the resources
   */
  private float fOvertimeCostPerHour;

  /**
   * Fixed cost per use of the resource
   */
  private float fFixedCost;

  /**
   * A new resource is EQUIPMENT until setType is called.
   */
  private byte fType = EQUIPMENT;

  /**
   * Class constructor
   */
  public Resource() {
    // An empty key and a null second argument; the key can be set later by whatever builds the
    // model.
    super("", null);

  }

  public Resource(String key) {
    super(key, null);
  }

  /**
   * Get the standard cost of 1 hour of use of the resource
   * @return the standard cost for 1 hour of use of the resource
   */
  public float getStandardCostPerHour() {
    return fStandardCostPerHour;
  }

  /**
   * Set the standard cost of 1 hour of use of the resource
   * @param standardCost the standard cost for 1 hour of use of the resource
   */
  public void setStandardCostPerHour(float standardCost) {
    fStandardCostPerHour = standardCost;
  }

  /**
   * Get the overtime cost of 1 hour of use of the resource
   * @return the overtime cost for 1 hour of use of the resource
   */
  public float getOvertimeCostPerHour() {
    return fOvertimeCostPerHour;
  }

  /**
   * Set the overtime cost of 1 hour of use of the resource
   * @param overtimeCost the overtime cost for 1 hour of use of the resource
   */
  public void setOvertimeCostPerHour(float overtimeCost) {
    fOvertimeCostPerHour = overtimeCost;
  }

  /**
   * Get the fixed cost per use of the resource
   * @return the fixed cost
   */
  public float getFixedCost() {
    return fFixedCost;
  }

  /**
   * Set the fixed cost per use of the resource
   * @param fixedCost the fixed cost per use
   */
  public void setFixedCost(float fixedCost) {
    fFixedCost = fixedCost;
  }

  /**
   * Get the type of the resource
   * @return the resource type
   */
  public byte getType() {
    return fType;
  }

  /**
   * Set the type of the resource; values above LAST_RESOURCE_TYPE become UNKNOWN_RESOURCE_TYPE
   * @param type the resource type
   */
  public void setType(byte type) {
    // Only the upper bound is checked: a byte is signed, so a negative code such as -1 is kept as
    // given rather than mapped to UNKNOWN_RESOURCE_TYPE.
    if(type > LAST_RESOURCE_TYPE)
      type = UNKNOWN_RESOURCE_TYPE;
    fType = type;
  }

}
