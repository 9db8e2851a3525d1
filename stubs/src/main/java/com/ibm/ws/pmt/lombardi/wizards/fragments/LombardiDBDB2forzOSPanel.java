// Stands in for the profile tool's process server database details panel for dbType DB2UDBOS390.
package com.ibm.ws.pmt.lombardi.wizards.fragments;

import org.eclipse.jface.resource.ImageDescriptor;

public class LombardiDBDB2forzOSPanel extends LombardiDBDetailsPanel
{
  public LombardiDBDB2forzOSPanel(String name)
  {
    super(name, "DB2UDBOS390");
  }

  protected LombardiDBDB2forzOSPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image, "DB2UDBOS390");
  }
}
