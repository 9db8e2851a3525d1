package com.ibm.bpe.api;

import java.util.List;
import java.util.Map;

/**
 * A {@link GraphicalProcessModel} that additionally gives information about the corresponding BPEL model.
 */
public interface GraphicalBPELProcessModel extends GraphicalProcessModel
{
  /**
   * Adds the BPEL view on top of the graphical model from GraphicalProcessModel.
   */
  final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";
  
  /**
   * The BPEL representation of the process template.
   * @return The processModel - String representation of a BPEL process model.
   */
  public String getBPELProcessModel();

  /**
   * Id mapping returning a map of BPMN ids to lists of BPEL ids.
   */
  public Map<String, List<OID>> getBPELIdMapping();
}
