// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): a test controller that needs more archives deployed.
package com.ibm.wbit.comptest.common.framework;

import java.util.List;

public interface ITestControllerDescriptionExtension {
	List getAdditionalTestControllerArchives();
}
