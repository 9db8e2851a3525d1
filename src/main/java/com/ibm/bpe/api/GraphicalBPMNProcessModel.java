package com.ibm.bpe.api;

import java.util.List;
import java.util.Map;

/**
 * A {@link GraphicalProcessModel} that gives the BPMN representation of a process.
 */
public interface GraphicalBPMNProcessModel extends GraphicalProcessModel
{
  /**
   * Adds the BPMN text and an id map on top of GraphicalProcessModel.
   */
  final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
  
  /**
   * The BPMN representation of the process template.
   * @return the processModel - String representation of the process model
   */
  public String getProcessModel();

  /**
   * Id mapping returning a map of BPMN ids to lists of process ids.
   * 
   * @return IdMapping
   */
  public Map<String, List<OID>> getIdMapping();

}
