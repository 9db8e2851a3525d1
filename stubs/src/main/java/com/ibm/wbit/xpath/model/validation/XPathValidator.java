// Stand-in for the IDE's XPath model validation (com.ibm.wbit.xpath.model.validation): checks that each step of a location path names an element or attribute of the business object it walks.
package com.ibm.wbit.xpath.model.validation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDTypeDefinition;

public class XPathValidator {
	private static final String PLUGIN_ID = "com.ibm.wbit.xpath.model"; //$NON-NLS-1$

	private final String xpath;

	private final XSDTypeDefinition root;

	public XPathValidator(String xpath, XSDComplexTypeDefinition type) {
		this.xpath = xpath;
		this.root = type;
	}

	public XPathValidator(String xpath, XSDElementDeclaration element) {
		this.xpath = xpath;
		this.root = element.getResolvedElementDeclaration().getTypeDefinition();
	}

	/** OK, or an error (code 4) that names the first step the business object does not hold. */
	public IStatus validate(IProgressMonitor monitor) {
		MultiStatus result = new MultiStatus(PLUGIN_ID, IStatus.OK, xpath, null);
		XSDTypeDefinition type = root;
		String[] steps = xpath.split("/"); //$NON-NLS-1$
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i].trim();
			if (step.length() == 0 || step.equals(".")) { //$NON-NLS-1$
				continue;
			}
			String name = step.replaceAll("\\[.*\\]$", "").replaceFirst("^@", "").replaceFirst("^[^:]*:", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			XSDFeature feature = type instanceof XSDComplexTypeDefinition ? feature((XSDComplexTypeDefinition) type, name) : null;
			if (feature == null) {
				result.add(new Status(IStatus.ERROR, PLUGIN_ID, 4, "The XPath " + xpath + " names " + name //$NON-NLS-1$ //$NON-NLS-2$
						+ ", which " + (type == null || type.getName() == null ? "the type" : type.getName()) + " does not hold.", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				break;
			}
			type = feature.getResolvedFeature().getType();
		}
		return result;
	}

	private static XSDFeature feature(XSDComplexTypeDefinition type, String name) {
		for (Object use : type.getAttributeUses()) {
			if (name.equals(((XSDAttributeUse) use).getAttributeDeclaration().getName())) {
				return ((XSDAttributeUse) use).getAttributeDeclaration();
			}
		}
		if (type.getContentType() instanceof XSDParticle) {
			for (java.util.Iterator i = ((XSDParticle) type.getContentType()).eAllContents(); i.hasNext();) {
				Object content = i.next();
				if (content instanceof XSDElementDeclaration && name.equals(((XSDElementDeclaration) content).getResolvedElementDeclaration().getName())) {
					return (XSDElementDeclaration) content;
				}
			}
		}
		return null;
	}
}
