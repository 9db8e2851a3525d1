// Stand-in for the IDE base's UI (com.ibm.wbit.ui): told when the index has been rebuilt.
package com.ibm.wbit.ui;

public interface IIndexRebuildListener {

	void indexRebuilt();
}
