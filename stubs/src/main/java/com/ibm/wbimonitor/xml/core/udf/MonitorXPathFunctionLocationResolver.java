// Stand-in for the monitor toolkit's core (com.ibm.wbimonitor.xml.core): finds the jars of the user-defined XPath functions a monitor model uses. The toolkit's function registry is in no part; here a model uses none.
package com.ibm.wbimonitor.xml.core.udf;

import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.util.IXPathFunctionLocationResolver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

public class MonitorXPathFunctionLocationResolver implements IXPathFunctionLocationResolver {

	public Map<URI, List<String>> resolveJars(MonitorType monitor) {
		return Collections.emptyMap();
	}
}
