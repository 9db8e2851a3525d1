// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): register a test scope (its modules, stubs and monitors).
package com.ibm.wbit.comptest.common.models.command;

import com.ibm.wbit.comptest.common.models.scope.TestScope;

public interface RegisterTestScopeCommand extends Command {
	TestScope getTestScope();
	void setTestScope(TestScope value);
}
