// Stands in for the profile tool wizard's process-server summary panel (profile name, location, node, host and cell).
package com.ibm.ws.pmt.lombardi.wizards.fragments;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.wizards.fragments.GenericProfileDetailsSummaryPanel;
import java.util.Map;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class LombardiProfileDetailsDefaultSummaryPanel extends GenericProfileDetailsSummaryPanel
{
  private Label type_label, name_label, location_label, nodeName_label, hostName_label, cellName_label;

  public void createSummaryInformation(Composite parent)
  {
    type_label = createHeaderLabel(parent);
    location_label = createLabel(parent);
    addASpaceBetweenSummaryItems(parent);
    name_label = createLabel(parent);
    nodeName_label = createLabel(parent);
    hostName_label = createLabel(parent);
    cellName_label = createLabel(parent);
  }

  public void setValues(Map map, Template template)
  {
    setTypeLabelValue(template, type_label);
    setLocationLabelValue(map, location_label);
    setProfileNameLabelValue(map, name_label);
    setNodeNameLabelValue(map, nodeName_label);
    setHostNameLabelValue(map, hostName_label);
    setCellNameLabelValue(map, cellName_label);
  }
}
