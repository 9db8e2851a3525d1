// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): creates test scopes, modules, stubs and monitors (each with a new id).
package com.ibm.wbit.comptest.common.utils;

import com.ibm.wbit.comptest.common.models.scope.ComponentStub;
import com.ibm.wbit.comptest.common.models.scope.Monitor;
import com.ibm.wbit.comptest.common.models.scope.ReferenceStub;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.models.scope.TestScope;
import com.ibm.wbit.comptest.common.models.scope.impl.ComponentStubImpl;
import com.ibm.wbit.comptest.common.models.scope.impl.MonitorImpl;
import com.ibm.wbit.comptest.common.models.scope.impl.ReferenceStubImpl;
import com.ibm.wbit.comptest.common.models.scope.impl.TestModuleImpl;
import com.ibm.wbit.comptest.common.models.scope.impl.TestScopeImpl;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class ScopeUtils {
	public static ComponentStub createComponentStub() {
		ComponentStub created = new ComponentStubImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static Monitor createMonitor() {
		Monitor created = new MonitorImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static ReferenceStub createReferenceStub() {
		ReferenceStub created = new ReferenceStubImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static TestModule createTestModule() {
		TestModule created = new TestModuleImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static TestScope createTestScope() {
		TestScope created = new TestScopeImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}
}
