// Stand-in for the application server's application-management update scheduler: the scheduler of a partial update of an installed application.
package com.ibm.websphere.management.application;

import com.ibm.ws.sm.workspace.RepositoryContext;

public class UpdateScheduler extends Scheduler {
	private final String operation;
	private final String contentType;
	private final String contentURI;
	private String contentPath;

	public UpdateScheduler(String appName, RepositoryContext appContext, String operation, String contentType, String contentURI) {
		super(appName, appContext);
		this.operation = operation;
		this.contentType = contentType;
		this.contentURI = contentURI;
	}

	/** What the update does: add, update, delete, addupdate. */
	public String getOperation() {
		return operation;
	}

	/** What is updated: file, modulefile, partialapp, app. */
	public String getContentType() {
		return contentType;
	}

	public String getContentURI() {
		return contentURI;
	}

	/** The path of the content (file, module or partial application) the update brings. */
	public String getContentPath() {
		return contentPath;
	}

	public void setContentPath(String contentPath) {
		this.contentPath = contentPath;
	}
}
