// Stand-in for the IDE's SCDL mediation extension (com.ibm.wbit.sca.scdl.mediation): a component implemented by an interface mediation, the path of its .ifm file in the module.
package com.ibm.wbit.sca.scdl.mediation;

import com.ibm.wsspi.sca.scdl.Implementation;

public interface MediationImplementation extends Implementation {
	String getIfmFile();

	void setIfmFile(String value);
}
