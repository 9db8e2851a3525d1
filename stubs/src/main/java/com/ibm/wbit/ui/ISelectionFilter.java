// Stand-in for the IDE base's UI (com.ibm.wbit.ui): which of the artifacts a selection field offers.
package com.ibm.wbit.ui;

public interface ISelectionFilter {

	Object[] filter(Object[] selection);
}
