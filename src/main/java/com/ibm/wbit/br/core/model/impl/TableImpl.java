package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.Rule;
import com.ibm.wbit.br.core.model.RuleTemplate;
import com.ibm.wbit.br.core.model.Table;
import com.ibm.wbit.br.core.model.TreeBlock;

/**
 * A decision table: its decision tree, and an init rule run before the tree (with the template it instantiates).
 */
public class TableImpl extends RuleLogicImpl implements Table {

	public TableImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("Table")); //$NON-NLS-1$
	}

	protected TableImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * The init rule and its template are read from separate features.
	 */
	public Rule getInitRule() {
		return (Rule) get("initRule"); //$NON-NLS-1$
	}

	public RuleTemplate getInitTemplate() {
		return (RuleTemplate) get("initTemplate"); //$NON-NLS-1$
	}

	/**
	 * The tree's root is reached through the tree block rather than held on the table itself.
	 */
	public TreeBlock getTreeBlock() {
		return (TreeBlock) get("treeBlock"); //$NON-NLS-1$
	}
}
