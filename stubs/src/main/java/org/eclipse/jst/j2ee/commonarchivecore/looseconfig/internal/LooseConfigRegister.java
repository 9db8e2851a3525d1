// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseConfigRegister (the loose applications the tools registered).
package org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class LooseConfigRegister {
	private static final LooseConfigRegister singleton = new LooseConfigRegister();

	private final Map<String, LooseApplication> applications = new HashMap<String, LooseApplication>();

	public static LooseConfigRegister singleton() {
		return singleton;
	}

	public synchronized void addLooseApplication(String earPath, LooseApplication application) {
		applications.put(earPath, application);
	}

	/** The loose application registered for the EAR path, or null (the EAR is a plain archive). */
	public synchronized LooseApplication findLooseApplication(String earPath) {
		return applications.get(earPath);
	}
}
