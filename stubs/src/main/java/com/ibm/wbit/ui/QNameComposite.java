// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the kinds of artifacts (index types) a selection dialog offers.
package com.ibm.wbit.ui;

import com.ibm.wbit.index.util.QName;

public class QNameComposite extends QName {

	private final QName[] qnames;

	/** The kinds as one name (that of the first kind) standing for all of them. */
	public QNameComposite(QName[] qnames) {
		super(qnames[0].getNamespace(), qnames[0].getLocalName());
		this.qnames = qnames;
	}

	public QName[] getQNames() {
		return qnames;
	}
}
