// Stands in for the profile tool's process server database details panel for dbType MSSQLSERVER_MICROSOFT.
package com.ibm.ws.pmt.lombardi.wizards.fragments;

import org.eclipse.jface.resource.ImageDescriptor;

public class LombardiDBMSSQLMicrosoftPanel extends LombardiDBDetailsPanel
{
  public LombardiDBMSSQLMicrosoftPanel(String name)
  {
    super(name, "MSSQLSERVER_MICROSOFT");
  }

  protected LombardiDBMSSQLMicrosoftPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image, "MSSQLSERVER_MICROSOFT");
  }
}
