// Stand-in for the process editor's palette (com.ibm.wbit.bpel.ui.util): the creation tool of its entries.
package com.ibm.wbit.bpel.ui.util;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;

public class BPELCreationTool extends CreationTool {

	public BPELCreationTool(CreationFactory factory) {
		super(factory);
	}
}
