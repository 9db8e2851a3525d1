// Stand-in for the IDE's relationship designer (com.ibm.wbit.relationshipdesigner.editors): the editor of relationship files (its id only; the editor is not here).
package com.ibm.wbit.relationshipdesigner.editors;

public class RelationshipDesigner {

	public static final String ID = "com.ibm.wbit.relationshipdesigner.editors.RelationshipDesigner"; //$NON-NLS-1$
}
