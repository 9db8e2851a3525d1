// Stand-in for the application server's product information API: com.ibm.websphere.product.WASProductInfo, id and version of an installed product.
package com.ibm.websphere.product;

public class WASProductInfo {

	private final String id;

	private final String version;

	public WASProductInfo(String id, String version) {
		this.id = id;
		this.version = version;
	}

	public String getId() {
		return id;
	}

	public String getVersion() {
		return version;
	}
}
