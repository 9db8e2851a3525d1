// Stand-in for the process editor's palette (com.ibm.wbit.bpel.ui.util): a palette entry that creates objects through a factory.
package com.ibm.wbit.bpel.ui.util;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.CreationToolEntry;
import org.eclipse.gef.requests.CreationFactory;

public class BPELCreationToolEntry extends CreationToolEntry {

	public BPELCreationToolEntry(String label, String shortDescription, CreationFactory factory) {
		super(label, shortDescription, factory, null, null);
	}

	public Tool createTool() {
		return new BPELCreationTool(factory);
	}
}
