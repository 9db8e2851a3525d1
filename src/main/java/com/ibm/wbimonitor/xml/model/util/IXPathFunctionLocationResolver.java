package com.ibm.wbimonitor.xml.model.util;

import com.ibm.wbimonitor.xml.model.mm.MonitorType;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

/**
 * Finds where the user-defined XPath functions a monitor model uses are: the jars that hold them,
 * each with the classes of the functions it holds.
 */
public interface IXPathFunctionLocationResolver {

    /** The jars of the model's user-defined functions, each with its functions' classes. */
    Map<URI, List<String>> resolveJars(MonitorType monitor);
}
