// Stand-in for the IDE base (com.ibm.wbit.project.builder): the workspace URI converter, here EMF's own converter (platform:/resource URIs to workspace files).
package com.ibm.wbit.project.builder;

import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

public class WIDURIConverter extends ExtensibleURIConverterImpl {
}
