// Stands in for the profile tool wizard's profile summary panel base (a label per collected setting).
package com.ibm.ws.pmt.wizards.fragments;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import java.util.Map;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class GenericProfileDetailsSummaryPanel extends WizardFragment
{
  /** The bundle of the panel's texts (the tool's own when null). */
  protected String s_resource_bundle;

  public GenericProfileDetailsSummaryPanel()
  {
    super("ProfileSummaryPanel");
  }

  public void createPanelControl(Composite parent)
  {
    parent.setLayout(new GridLayout(1, false));
    setTitle(getPageTitle());
    new Label(parent, SWT.WRAP).setText(getDescriptionText());
    createSummaryInformation(parent);
  }

  /** Fills the labels with the settings collected so far. */
  public void launch()
  {
    setValues(PMTWizardDataCollector.collectData(), PMTWizardPageManager.getCurrentTemplate());
    super.launch();
  }

  public void createSummaryInformation(Composite parent)
  {
  }

  public void setValues(Map map, Template template)
  {
  }

  public String getPageTitle()
  {
    return text("ProfileSummaryPanel.title");
  }

  public String getDescriptionText()
  {
    return text("ProfileSummaryPanel.description");
  }

  public String getNextButtonText()
  {
    return text("ProfileSummaryPanel.create");
  }

  public String getTypeText()
  {
    return text("ProfileSummaryPanel.type");
  }

  public String getTrueText()
  {
    return text("ProfileSummaryPanel.true");
  }

  public String getFalseText()
  {
    return text("ProfileSummaryPanel.false");
  }

  public Label createHeaderLabel(Composite parent)
  {
    return new Label(parent, SWT.NONE);
  }

  public Label createLabel(Composite parent)
  {
    return new Label(parent, SWT.NONE);
  }

  public void addASpaceBetweenSummaryItems(Composite parent)
  {
    UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, 1, 1, false, false);
  }

  public void createOptionalConfigActions(Composite parent)
  {
  }

  public void setOptionalConfigActionLabelValues()
  {
  }

  public void setTypeLabelValue(Template template, Label label)
  {
    label.setText(getTypeText() + " " + (template == null ? "" : template.getShortDescription()));
  }

  public void setServerTypeLabelValue(Label label)
  {
    label.setText(text("ProfileSummaryPanel.serverType") + " " + UIUtilities.getServerTypeResourceBundleTag());
  }

  public void setDiskSpaceLabelValue(Template template, Label label)
  {
    label.setText(text("ProfileSummaryPanel.diskSpace") + " " + (template == null ? "" : template.getProfileTemplatePath().getFreeSpace() / (1024 * 1024) + " MB"));
  }

  /** "label port" for each port argument the wizard collected. */
  public void setPortLabelValues(String[] portKeys, String[] texts, Label[] labels)
  {
    Map map = PMTWizardDataCollector.collectData();
    for (int i = 0; i < portKeys.length && i < labels.length; i++)
      if (labels[i] != null)
        labels[i].setText(texts[i] + " " + show(map.get(portKeys[i])));
  }

  public void setProfileNameLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.profileName") + " " + show(map.get("profileName")));
  }

  public void setLocationLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.profilePath") + " " + show(map.get("profilePath")));
  }

  public void setIsDefaultLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.isDefault") + " " + show(map.get("isDefault")));
  }

  public void setNodeNameLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.nodeName") + " " + show(map.get("nodeName")));
  }

  public void setServerNameLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.serverName") + " " + show(map.get("serverName")));
  }

  public void setHostNameLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.hostName") + " " + show(map.get("hostName")));
  }

  public void setCellNameLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.cellName") + " " + show(map.get("cellName")));
  }

  public void setAdminSecurityLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.enableAdminSecurity") + " " + show(map.get("enableAdminSecurity")));
  }

  public void setServiceLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.enableService") + " " + show(map.get("enableService")));
  }

  public void setWebServerDefinitionLabelValue(Map map, Label label)
  {
    label.setText(text("ProfileSummaryPanel.webServerCheck") + " " + show(map.get("webServerCheck")));
  }

  private String show(Object value)
  {
    if ("true".equalsIgnoreCase(String.valueOf(value)))
      return getTrueText();
    if ("false".equalsIgnoreCase(String.valueOf(value)))
      return getFalseText();
    return value == null ? "" : String.valueOf(value);
  }

  private String text(String key)
  {
    return s_resource_bundle == null ? ResourceBundleUtils.getLocaleString(key)
        : ResourceBundleUtils.getResourceBundleLocaleString(key, s_resource_bundle);
  }
}
