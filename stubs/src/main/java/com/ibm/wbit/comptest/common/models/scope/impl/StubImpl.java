// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): the object of Stub.
package com.ibm.wbit.comptest.common.models.scope.impl;

import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;
import com.ibm.wbit.comptest.common.models.scope.Stub;

public abstract class StubImpl extends CommonElementImpl implements Stub {

	public String getImplClass() {
		return (String) get("implClass");
	}

	public boolean isInteractive() {
		return bool("interactive");
	}

	public void setInteractive(boolean value) {
		set("interactive", Boolean.valueOf(value));
	}
}
