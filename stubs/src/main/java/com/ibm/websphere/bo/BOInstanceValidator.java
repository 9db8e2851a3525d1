// Stand-in for the SCA runtime's business-object instance validator service.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;
import java.util.List;
import java.util.Locale;

public interface BOInstanceValidator {
	/** True when the data object is valid; the diagnostics (data objects with "property" and "message") go into the list. */
	boolean validate(DataObject dataObject, List diagnostics, Locale locale);
}
