// Stand-in for the server's database forms of the deployment-environment tools: one field of a form (a value the user may change).
package com.ibm.wbiserver.db.forms;

public class FormField {
	private String value;

	public FormField(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
