// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): an activity that talks to a partner.
package com.ibm.wbit.bpel;

public interface PartnerActivity extends Activity {

	PartnerLink getPartnerLink();

	org.eclipse.wst.wsdl.Operation getOperation();
}
