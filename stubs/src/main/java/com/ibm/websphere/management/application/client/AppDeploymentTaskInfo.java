// Stand-in for the application server's client-side install task entry: the task name, its helper, and the client's locale.
package com.ibm.websphere.management.application.client;

import java.util.Locale;

public class AppDeploymentTaskInfo {
	public String name;
	public AppDeploymentTaskHelper helper;
	public String className;
	public Locale locale;
	/** The messages of the task's texts (its titles and column headers). */
	public AppDeploymentMessages messages;

	public AppDeploymentTaskInfo(String name, AppDeploymentTaskHelper helper, String className, Locale locale) {
		this.name = name;
		this.helper = helper;
		this.className = className;
		this.locale = locale;
	}

	public AppDeploymentTaskInfo(String name, AppDeploymentTaskHelper helper, String className, AppDeploymentMessages messages) {
		this.name = name;
		this.helper = helper;
		this.className = className;
		this.messages = messages;
	}
}
