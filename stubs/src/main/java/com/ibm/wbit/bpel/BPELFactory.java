// Stand-in for the IDE's generated EMF factory of the BPEL model: makes its objects (ModelObjects of the model interfaces).
package com.ibm.wbit.bpel;

import com.ibm.wbit.model.ModelObject;

public class BPELFactory {

	public static final BPELFactory eINSTANCE = new BPELFactory();

	public Import createImport() {
		return ModelObject.create(Import.class);
	}

	public Invoke createInvoke() {
		return ModelObject.create(Invoke.class);
	}

	public PartnerLink createPartnerLink() {
		return ModelObject.create(PartnerLink.class);
	}

	public Query createQuery() {
		return ModelObject.create(Query.class);
	}

	public Condition createCondition() {
		return ModelObject.create(Condition.class);
	}
}
