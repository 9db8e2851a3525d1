// Stand-in for the IDE's component framework (com.ibm.wbit.component.context): the record of one change the framework made to a part, which it undoes and redoes.
package com.ibm.wbit.component.context;

import com.ibm.wsspi.sca.scdl.Export;

public interface ICreateExportBindingContext {

	/** The part the change was made to. */
	Export getExport();
}
