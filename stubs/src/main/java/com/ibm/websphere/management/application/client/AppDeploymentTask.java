// Stand-in for the application server's client-side install task: a named table (column names, which columns may be edited or are required) and its rows.
package com.ibm.websphere.management.application.client;

public class AppDeploymentTask implements java.io.Serializable {
	protected String name;
	protected String[] colNames;
	protected boolean[] mutables;
	protected boolean[] requiredColumns;
	/** Columns the user is not shown (their values go along with the rows). */
	protected boolean[] hiddenColumns;
	protected boolean hasHiddenColumns;
	protected final transient AppDeploymentController controller;
	private String[][] taskData;

	public AppDeploymentTask(AppDeploymentController controller) {
		this.controller = controller;
	}

	public String getName() {
		return name;
	}

	public String[] getColumnNames() {
		return colNames;
	}

	/** The table: row 0 holds the headers. */
	public String[][] getTaskData() {
		return taskData;
	}

	public void setTaskData(String[][] taskData) {
		this.taskData = taskData;
	}
}
