// Stand-in for the application server's security API: com.ibm.websphere.security.Result, a list of registry entries.
package com.ibm.websphere.security;

import java.util.List;

/**
 * This stub lacks the real Result's flag for more entries than the limit.
 */
public class Result implements java.io.Serializable {

	private List list;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
}
