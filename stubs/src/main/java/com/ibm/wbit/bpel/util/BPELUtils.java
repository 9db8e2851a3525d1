// Stand-in for the IDE's BPEL model utilities (com.ibm.wbit.bpel.util).
package com.ibm.wbit.bpel.util;

import org.eclipse.wst.wsdl.Definition;

import com.ibm.wbit.bpel.resource.BPELResource;

public class BPELUtils {

	/** The WSDL definition the IDE keeps beside a process for its inline properties; a resource loaded here has none. */
	public static Definition getShadowWSDLDefinition(BPELResource resource) {
		return null;
	}
}
