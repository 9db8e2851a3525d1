// Stand-in for the IDE's SCDL extension model (com.ibm.wbit.scdl.ext): a phantom part, a model part with its name and display name.
package com.ibm.wbit.scdl.ext.impl;

import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wsspi.sca.scdl.impl.PartImpl;

public class PhantomImpl extends PartImpl implements Phantom {

	public PhantomImpl() {
	}
}
