package com.ibm.bpe.bpmn.proxy;

import javax.xml.namespace.QName;

/**
 * An object that stands for a referenced element, named by its QName, until EMF resolves it through
 * its proxy URI; a writer writes the QName back as long as it is unresolved.
 */
public interface BPMNProxy {

	/**
	 * The name written back while the reference stays unresolved.
	 */
	QName getQName();
}
