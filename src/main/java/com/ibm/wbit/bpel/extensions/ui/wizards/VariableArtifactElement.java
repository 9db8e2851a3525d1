package com.ibm.wbit.bpel.extensions.ui.wizards;

import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.ui.BPELUIPlugin;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * <code>ArtifactElement</code> representing a BPEL variable.
 */
public class VariableArtifactElement extends ArtifactElement {

	/** Fake QName used for the type of the variable. */
	protected static QName FAKE_QNAME = new QName("com.ibm.wbit.bpel.ui", "Variable"); //$NON-NLS-1$ //$NON-NLS-2$

	/** Variable. */
	protected BPELVariable variable;

	/** <code>ArtifactElement</code> corresponding to the variable type. */
	protected ArtifactElement element;

	/**
	 * Constructs the variable artifact element.
	 * @param variable Variable.
	 * @param element <code>ArtifactElement</code> corresponding to
	 * variable type.
	 */
	public VariableArtifactElement(BPELVariable variable, ArtifactElement element) {
		// No name, file or type is passed to the base class; the overrides below take those values
		// from the variable and its wrapped type element.
		super(null, null, null);
		this.variable = variable;
		this.element = element;
	}

	/** @see com.ibm.wbit.ui.logicalview.model.ArtifactElement#getDisplayName() */
	public String getDisplayName() {
		return variable.getName();
	}

	/** @see com.ibm.wbit.ui.logicalview.model.ArtifactElement#getImageDescriptor() */
	public ImageDescriptor getImageDescriptor() {
		return BPELUIPlugin.getPlugin().getImageDescriptor("obj16/variable.gif"); //$NON-NLS-1$
	}

	/** @see com.ibm.wbit.ui.logicalview.model.ArtifactElement#getIndexQName() */
	public QName getIndexQName() {
		QName qname = element.getIndexQName();
		String namespace = qname.getNamespace() + " - " + qname.getLocalName(); //$NON-NLS-1$
		return new QName(namespace, ""); //$NON-NLS-1$
	}

	/** @see com.ibm.wbit.ui.logicalview.model.ArtifactElement#getTypeQName() */
	public QName getTypeQName() {
		// Every variable reports the same fixed type QName whatever its real type.
		return FAKE_QNAME;
	}

	/**
	 * Gets the embedded variable.
	 * @return Embedded variable.
	 */
	public BPELVariable getVariable() {
		return variable;
	}

	/**
	 * Gets the embedded <code>ArtifactElement</code>.
	 * @return Embedded <code>ArtifactElement</code>.
	 */
	public ArtifactElement getElement() {
		return element;
	}

	/** @see com.ibm.wbit.ui.logicalview.model.ArtifactElement#getPrimaryFile() */
	public IFile getPrimaryFile() {
		// The file comes from the variable's type element, not from the process that declares the
		// variable.
		return element.getPrimaryFile();
	}
}
