package com.ibm.wbit.comptest.core.runtime.j2ee;

import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.core.runtime.AbstractRuntimeEnvType;
import com.ibm.wtp.server.core.IServer;

/**
 * The RuntimeEnvironmentType for JEE
 */
public class J2EERuntimeEnvType extends AbstractRuntimeEnvType {
	
	/**
	 * The runtimeEnvTypeID for JEE
	 */
	public static final String runtimeEnvTypeID = "J2EE";


	/**
	 * Creates a runtime instance for the given server.
	 */
	public IRuntimeInstance createRuntimeInstance(Object serverObj, Object socket /* not used for this JEERuntimeInstance */) {
		// get WAS server
		J2EERuntimeInstance wsrti = new J2EERuntimeInstance ((IServer) serverObj);
		// The instance keeps this type so it can report which environment created it; the cast
		// above fails with ClassCastException if serverObj is not an IServer.
		wsrti.setEnvType(this);
		return wsrti;
	}

	public String getRuntimeEnvTypeID() {
		return runtimeEnvTypeID;
	}

	/**
	 * Fixed server type identifier this environment type is tied to.
	 */
	public String getServerTypeID() {
		return "com.ibm.ws.ast.st.runtime.v60.bi";
	}
}
