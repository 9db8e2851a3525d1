package com.ibm.bpe.processarchive;

import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentTask;

/**
 * Deployment task holding the BPC options and their values.
 */
public class BPCOptions
    extends AppDeploymentTask
	implements ProcessAppConstants
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2003, 2007.\n\n";
    
  /**
   * Sets up a two-column table: a read-only option name and an editable value.
   */
  public BPCOptions(AppDeploymentController controller) {
    super(controller);

    // The task name must equal TaskName, the string the helper shares with this task.
    this.name = TaskName;

    this.colNames = new String[totalColumns];
    this.colNames[0] = "options";
    this.colNames[1] = "value";

    // Only the value column can be edited, so the option names stay fixed.
    this.mutables = new boolean[2];
    mutables[0] = false;
    mutables[1] = true;
	// Neither column is required, so a value may be left empty.
	this.requiredColumns = new boolean[totalColumns];
    requiredColumns[0] = false;
    requiredColumns[1] = false;
  }

  // This is the common String for both this task and the helper.
  public static final String TaskName = "BPCOptions";
  // Number of columns in this task's table.
  private static final int totalColumns = 2;
  private static final long serialVersionUID = 3287407027975331546L;
}
