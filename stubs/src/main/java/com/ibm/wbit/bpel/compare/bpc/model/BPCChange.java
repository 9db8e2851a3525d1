// Stand-in for the IDE's process compare model (com.ibm.wbit.bpel.compare.bpc.model): one change between two process versions, a bean the change log stores.
package com.ibm.wbit.bpel.compare.bpc.model;

import java.util.ArrayList;
import java.util.List;

public class BPCChange {

	public enum ChangeType { ADD, REMOVE, MODIFY, MOVE }

	public enum ObjectType { PROCESS, ACTIVITY, LINK, VARIABLE, PARTNER_LINK, CORRELATION_SET, EVENT_HANDLER, FAULT_HANDLER, COMPENSATION_HANDLER, CUSTOM_PROPERTY, BRANCH, OTHER }

	private String wpcid;
	private ChangeType changeType;
	private ObjectType objectType;
	private List<String> details = new ArrayList<String>();

	public String getWPCID() {
		return wpcid;
	}

	public void setWPCID(String wpcid) {
		this.wpcid = wpcid;
	}

	public ChangeType getChangeType() {
		return changeType;
	}

	public void setChangeType(ChangeType changeType) {
		this.changeType = changeType;
	}

	public ObjectType getObjectType() {
		return objectType;
	}

	public void setObjectType(ObjectType objectType) {
		this.objectType = objectType;
	}

	public List<String> getDetails() {
		return details;
	}

	public void setDetails(List<String> details) {
		this.details = details;
	}

	public void addDetail(String detail) {
		details.add(detail);
	}

	public String toString() {
		return changeType + " " + objectType + " " + wpcid + " " + details;
	}
}
