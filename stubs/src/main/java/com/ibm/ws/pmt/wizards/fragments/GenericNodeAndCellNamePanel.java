// Stands in for the profile tool wizard's node, host and cell name panel base.
package com.ibm.ws.pmt.wizards.fragments;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class GenericNodeAndCellNamePanel extends WizardFragment
{
  protected int ncol = 2;
  protected String s_page_title_key = "NodeAndCellNamePanel.title";
  protected String s_page_description_key = "NodeAndCellNamePanel.description";
  protected String s_nodeName_description_key = "NodeAndCellNamePanel.labelNodeName.description";
  protected String s_nodeName_nd_description_key = "NodeAndCellNamePanel.labelNodeName.description.nd";
  protected String s_cellName_description_key = "NodeAndCellNamePanel.labelCellName.description";
  private Label nodeName_label, serverName_label, hostName_label, cellName_label;
  private Text nodeName_text, serverName_text, hostName_text, cellName_text;

  public GenericNodeAndCellNamePanel()
  {
    super("NodeAndCellNamePanel");
  }

  public GenericNodeAndCellNamePanel(String name)
  {
    super(name);
  }

  protected GenericNodeAndCellNamePanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  /** Node, host and cell names, keyed to their arguments and defaulted by the template. */
  public void createPanelControl(Composite parent)
  {
    createGridLayout(parent);
    setTitle(getPageTitle());
    createDescriptionWidget(parent);
    createNodeNameLabel(parent);
    createNodeNameText(parent);
    createHostNameLabel(parent);
    createHostNameText(parent);
    createCellNameLabel(parent);
    createCellNameText(parent);
    createInfoCentreHyperLink(parent);
    setWidgetDataKey(nodeName_text, "nodeName");
    setWidgetDataKey(hostName_text, "hostName");
    setWidgetDataKey(cellName_text, "cellName");
    setWidgetDefaultValue(hostName_text);
    setWidgetDefaultValue(nodeName_text);
    setWidgetDefaultValue(cellName_text);
    nodeName_text.addModifyListener(this);
    hostName_text.addModifyListener(this);
    cellName_text.addModifyListener(this);
  }

  public void createGridLayout(Composite parent)
  {
    parent.setLayout(new GridLayout(ncol, false));
  }

  public String getPageTitle()
  {
    return ResourceBundleUtils.getLocaleString(s_page_title_key);
  }

  public String getDescriptionText()
  {
    return ResourceBundleUtils.getLocaleString(s_page_description_key);
  }

  protected String getInfoCenterHyperLink()
  {
    return ResourceBundleUtils.getLocaleString("info.center.hyperlink.nodeAndCell");
  }

  public void createDescriptionWidget(Composite parent)
  {
    Label l = new Label(parent, SWT.WRAP);
    l.setText(getDescriptionText());
    GridData d = new GridData(GridData.FILL_HORIZONTAL);
    d.horizontalSpan = ncol;
    l.setLayoutData(d);
  }

  public void createNamingRulesLabel(Composite parent)
  {
    label(parent, "NodeAndCellNamePanel.namingRules");
  }

  public void createInfoCentreFootNote(Composite parent)
  {
    label(parent, "NodeAndCellNamePanel.footnote");
  }

  public void createInfoCentreHyperLink(Composite parent)
  {
    Hyperlink link = new Hyperlink(parent, SWT.NONE);
    link.setText(ResourceBundleUtils.getLocaleString("info.center.name"));
    link.setHref(getInfoCenterHyperLink());
    link.addHyperlinkListener(this);
  }

  private Label label(Composite parent, String key)
  {
    Label l = new Label(parent, SWT.WRAP);
    l.setText(ResourceBundleUtils.getLocaleString(key));
    GridData d = new GridData();
    d.horizontalSpan = ncol;
    l.setLayoutData(d);
    return l;
  }

  public void createNodeNameLabel(Composite parent)
  {
    nodeName_label = label(parent, "NodeAndCellNamePanel.labelNodeName");
  }

  public void createNodeNameText(Composite parent)
  {
    nodeName_text = new Text(parent, SWT.BORDER);
    nodeName_text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  }

  public void createNodeNameDescriptor(Composite parent)
  {
    label(parent, "NodeAndCellNamePanel.labelNodeName");
  }

  public void createNodeNameDescriptorLabel(Composite parent)
  {
    new Label(parent, SWT.WRAP).setText(getNodeNameDescriptorText());
  }

  protected String getNodeNameDescriptorText()
  {
    return ResourceBundleUtils.getLocaleString(s_nodeName_description_key);
  }

  public Label getNodeName_label()
  {
    return nodeName_label;
  }

  public Text getNodeName_text()
  {
    return nodeName_text;
  }

  public void createServerNameLabel(Composite parent)
  {
    serverName_label = label(parent, "NodeAndCellNamePanel.labelServerName");
  }

  public void createServerNameText(Composite parent)
  {
    serverName_text = new Text(parent, SWT.BORDER);
    serverName_text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  }

  public void createServerNameDescriptor(Composite parent)
  {
    label(parent, "NodeAndCellNamePanel.labelServerName");
  }

  public void createServerNameDescriptorLabel(Composite parent)
  {
    new Label(parent, SWT.WRAP).setText(getServerNameDescriptorText());
  }

  protected String getServerNameDescriptorText()
  {
    return ResourceBundleUtils.getLocaleString("NodeAndCellNamePanel.labelServerName.description");
  }

  public Label getServerName_label()
  {
    return serverName_label;
  }

  public Text getServerName_text()
  {
    return serverName_text;
  }

  public void createHostNameLabel(Composite parent)
  {
    hostName_label = label(parent, "NodeAndCellNamePanel.labelHostName");
  }

  public void createHostNameText(Composite parent)
  {
    hostName_text = new Text(parent, SWT.BORDER);
    hostName_text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  }

  public void createHostNameDescriptor(Composite parent)
  {
    label(parent, "NodeAndCellNamePanel.labelHostName");
  }

  public void createHostNameDescriptorLabel(Composite parent)
  {
    new Label(parent, SWT.WRAP).setText(getHostNameDescriptorText());
  }

  protected String getHostNameDescriptorText()
  {
    return ResourceBundleUtils.getLocaleString("NodeAndCellNamePanel.labelHostName.description");
  }

  public Label getHostName_label()
  {
    return hostName_label;
  }

  public Text getHostName_text()
  {
    return hostName_text;
  }

  public void createCellNameLabel(Composite parent)
  {
    cellName_label = label(parent, "NodeAndCellNamePanel.labelCellName");
  }

  public void createCellNameText(Composite parent)
  {
    cellName_text = new Text(parent, SWT.BORDER);
    cellName_text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  }

  public void createCellNameDescriptor(Composite parent)
  {
    label(parent, "NodeAndCellNamePanel.labelCellName");
  }

  public void createCellNameDescriptorLabel(Composite parent)
  {
    new Label(parent, SWT.WRAP).setText(getCellNameDescriptorText());
  }

  protected String getCellNameDescriptorText()
  {
    return ResourceBundleUtils.getLocaleString(s_cellName_description_key);
  }

  public Label getCellName_label()
  {
    return cellName_label;
  }

  public Text getCellName_text()
  {
    return cellName_text;
  }
}
