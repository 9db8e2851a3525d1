// Stand-in for the human-task editor's utilities (com.ibm.wbit.tel.ui.util): saves a task resource.
package com.ibm.wbit.tel.ui.util;

import java.io.IOException;

import org.eclipse.emf.ecore.resource.Resource;

public class ResourceUtils {

	private static final ResourceUtils INSTANCE = new ResourceUtils();

	public static ResourceUtils getInstance() {
		return INSTANCE;
	}

	public void saveResource(Resource resource) throws IOException {
		resource.save(null);
	}
}
