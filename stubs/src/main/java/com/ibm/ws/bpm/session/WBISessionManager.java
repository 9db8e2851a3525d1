// Stand-in for the application server's business process session manager: com.ibm.ws.bpm.session.WBISessionManager, the per-thread session context.
package com.ibm.ws.bpm.session;

import java.util.HashMap;
import java.util.Map;

public class WBISessionManager {

	private static final WBISessionManager INSTANCE = new WBISessionManager();

	/** The thread's session work area. */
	public final SessionWorkArea userWorkArea = new SessionWorkArea();

	public static WBISessionManager getInstance() {
		return INSTANCE;
	}

	/** The session context of the thread, as a string another thread can restore. */
	public String saveSessionContextToString() {
		return "";
	}

	public void restoreSessionContextFromString(String context) {
	}

	/** Named values kept for the current thread. */
	public static class SessionWorkArea implements com.ibm.websphere.workarea.UserWorkArea {
		private String name;

		private final ThreadLocal<Map<String, Object>> values = new ThreadLocal<Map<String, Object>>() {
			protected Map<String, Object> initialValue() {
				return new HashMap<String, Object>();
			}
		};

		public java.io.Serializable get(String key) {
			return (java.io.Serializable) values.get().get(key);
		}

		public void set(String key, Object value) {
			values.get().put(key, value);
		}

		public void set(String key, java.io.Serializable value) {
			values.get().put(key, value);
		}

		public void set(String key, java.io.Serializable value, com.ibm.websphere.workarea.PropertyModeType mode) {
			values.get().put(key, value);
		}

		public void begin(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
