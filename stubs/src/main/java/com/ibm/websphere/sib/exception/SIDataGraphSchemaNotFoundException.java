// Stand-in for the messaging bus client API: com.ibm.websphere.sib.exception.SIDataGraphSchemaNotFoundException (no schema is known for the data graph's format).
package com.ibm.websphere.sib.exception;

public class SIDataGraphSchemaNotFoundException extends SIDataGraphException {
	public SIDataGraphSchemaNotFoundException(String message) {
		super(message);
	}
}
