/*
 * Carries two maps that Utils looks up by activity name, one of state strings and one of
 * activation time strings; the constructor replaces the initial empty maps with the caller's own
 * maps.
 */
package com.ibm.bpe.jsf.svg.monitor;

import java.util.HashMap;
import java.util.Map;

public class InstanceInfo
{
  private Map stateMap = new HashMap();
  private Map activationTimeMap = new HashMap();
      
  public InstanceInfo(Map stateMap, Map activationTimeMap)
  {
    this.stateMap = stateMap;
    this.activationTimeMap = activationTimeMap; 
  }
  
  public Map getStateMap()
  {
    return stateMap;
  }

  public Map getActivationTimeMap()
  {
    return activationTimeMap;
  }
  
 
}
