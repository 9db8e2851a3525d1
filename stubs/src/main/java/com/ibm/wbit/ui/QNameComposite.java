// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the kinds of artifacts (index types) a selection dialog offers.
package com.ibm.wbit.ui;

import com.ibm.wbit.index.util.QName;

public class QNameComposite {

	private final QName[] qnames;

	public QNameComposite(QName[] qnames) {
		this.qnames = qnames;
	}

	public QName[] getQNames() {
		return qnames;
	}
}
