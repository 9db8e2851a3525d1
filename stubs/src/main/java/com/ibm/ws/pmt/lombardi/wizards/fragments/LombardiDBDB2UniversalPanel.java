// Stands in for the profile tool's process server database details panel for dbType DB2_DATASERVER.
package com.ibm.ws.pmt.lombardi.wizards.fragments;

import org.eclipse.jface.resource.ImageDescriptor;

public class LombardiDBDB2UniversalPanel extends LombardiDBDetailsPanel
{
  public LombardiDBDB2UniversalPanel(String name)
  {
    super(name, "DB2_DATASERVER");
  }

  protected LombardiDBDB2UniversalPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image, "DB2_DATASERVER");
  }
}
