// Stand-in for the application server's product information API: com.ibm.websphere.product.WASDirectory, the products installed under an install root (properties/version/<id>.product).
package com.ibm.websphere.product;

import java.io.File;

public class WASDirectory {

	private final File versionDir;

	public WASDirectory(String installRoot) {
		this.versionDir = new File(installRoot == null ? "." : installRoot, "properties" + File.separator + "version");
	}

	/** Null when the product is not installed. */
	public WASProductInfo getWASProductInfo(String id) {
		WASProductFile file = WASProductFile.getWASProductFileInstance(null, versionDir.getPath(), id + ".product");
		return file == null || file.getWASProductInfoArray().length == 0 ? null : file.getWASProductInfoArray()[0];
	}
}
