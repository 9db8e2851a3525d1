// Stand-in for the mediation primitives' exception helper: builds the exceptions with the message key and its inserts (no message catalog here).
package com.ibm.ws.sibx.mediation.primitives.util;

import com.ibm.wsspi.sibx.mediation.MediationBusinessException;
import com.ibm.wsspi.sibx.mediation.MediationConfigurationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExceptionHelper {
	public static MediationConfigurationException newMediationConfigurationException(String key, Object... inserts) {
		return new MediationConfigurationException(text(key, inserts), cause(inserts));
	}

	public static MediationBusinessException newMediationBusinessException(String key, Object inserts, Throwable cause) {
		return new MediationBusinessException(text(key, new Object[] { inserts }), cause);
	}

	public static IllegalArgumentException newIllegalArgumentException(String key, Object... inserts) {
		return new IllegalArgumentException(text(key, inserts), cause(inserts));
	}

	private static Throwable cause(Object[] inserts) {
		return inserts.length > 0 && inserts[inserts.length - 1] instanceof Throwable ? (Throwable) inserts[inserts.length - 1] : null;
	}

	/** "KEY: insert, insert" with an Object[] insert spread and a trailing cause left out. */
	private static String text(String key, Object[] inserts) {
		List<Object> values = new ArrayList<Object>();
		for (Object o : inserts) {
			if (o instanceof Object[])
				values.addAll(Arrays.asList((Object[]) o));
			else if (!(o instanceof Throwable))
				values.add(o);
		}
		StringBuilder sb = new StringBuilder(key);
		for (int i = 0; i < values.size(); i++)
			sb.append(i == 0 ? ": " : ", ").append(values.get(i));
		return sb.toString();
	}
}
