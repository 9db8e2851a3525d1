// Stand-in for the IDE base's UI (com.ibm.wbit.ui): told when the index's element definitions change.
package com.ibm.wbit.ui;

public interface IElementDefinitionsListener {

	void elementDefinitionsChanged(ElementDefinitionDelta[] deltas);
}
