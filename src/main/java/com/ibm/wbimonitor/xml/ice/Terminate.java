package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.ecore.EObject;

/**
 * A statement that ends the target instance.
 */
public interface Terminate extends EObject {

}
