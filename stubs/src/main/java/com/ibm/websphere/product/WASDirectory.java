// Stand-in for the application server's product information API: com.ibm.websphere.product.WASDirectory, the products installed under an install root (properties/version/<id>.product).
package com.ibm.websphere.product;

import java.io.File;

public class WASDirectory {

	private final File versionDir;

	public WASDirectory(String installRoot) {
		this.versionDir = new File(installRoot == null ? "." : installRoot, "properties" + File.separator + "version");
	}

	/** The products installed under the root (each properties/version/*.product file), in file-name order. */
	public WASProductInfo[] getWASProductInfoInstances() {
		java.util.List<WASProductInfo> result = new java.util.ArrayList<WASProductInfo>();
		String[] names = versionDir.list();
		if (names != null) {
			java.util.Arrays.sort(names);
			for (String name : names) {
				if (!name.endsWith(".product"))
					continue;
				WASProductFile file = WASProductFile.getWASProductFileInstance(null, versionDir.getPath(), name);
				if (file != null)
					result.addAll(java.util.Arrays.asList(file.getWASProductInfoArray()));
			}
		}
		return result.toArray(new WASProductInfo[result.size()]);
	}

	/** Null when the product is not installed. */
	public WASProductInfo getWASProductInfo(String id) {
		WASProductFile file = WASProductFile.getWASProductFileInstance(null, versionDir.getPath(), id + ".product");
		return file == null || file.getWASProductInfoArray().length == 0 ? null : file.getWASProductInfoArray()[0];
	}
}
