// Stand-in for the application server's EMF resource set of configuration documents.
package com.ibm.websphere.resource;

import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class WASResourceSetImpl extends ResourceSetImpl {
}
