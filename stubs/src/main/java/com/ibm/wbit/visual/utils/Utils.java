// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils): reads the generator mark of generated Java code: "//@generated:<generator id>" starts the generator's model, after the generated Java.
package com.ibm.wbit.visual.utils;

public class Utils {

	private static final String GENERATED = "//@generated:"; //$NON-NLS-1$

	private static final String GENERATED_END = "//@generated:end"; //$NON-NLS-1$

	/** The id of the generator that wrote the code, or null for code not generated. */
	public static String getGeneratorId(String code) {
		if (code == null) {
			return null;
		}
		String[] lines = code.split("\r?\n"); //$NON-NLS-1$
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].startsWith(GENERATED) && !lines[i].startsWith(GENERATED_END)) {
				return lines[i].substring(GENERATED.length()).trim();
			}
		}
		return null;
	}

	/** The generated Java of the code: what comes before the generator's mark (all of it when there is none). */
	public static String getGeneratedCode(String code) {
		if (code == null) {
			return null;
		}
		int start = 0;
		while (start < code.length()) {
			int end = code.indexOf('\n', start);
			String line = code.substring(start, end < 0 ? code.length() : end);
			if (line.startsWith(GENERATED) && !line.startsWith(GENERATED_END)) {
				return code.substring(0, start);
			}
			start = end < 0 ? code.length() : end + 1;
		}
		return code;
	}

	/** The node the path's steps lead to from the start node (by the nodes' labels; a step not found ends the walk). */
	public static com.ibm.wbit.visual.utils.tree.ITreeNode getNode(com.ibm.wbit.visual.utils.tree.ITreeNode start,
			com.ibm.wbit.visual.utils.tree.provider.CachedTreeContentProvider provider, String xpath) {
		com.ibm.wbit.visual.utils.tree.ITreeNode at = start;
		String[] steps = xpath.split("/"); //$NON-NLS-1$
		for (int s = 0; s < steps.length; s++) {
			String step = steps[s].replaceAll("\\[.*\\]$", "").replaceAll("^[^:@]*:", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			if (step.length() == 0)
				continue;
			Object[] children = provider.getChildren(at);
			com.ibm.wbit.visual.utils.tree.ITreeNode next = null;
			for (int i = 0; i < children.length && next == null; i++)
				if (step.equals(((com.ibm.wbit.visual.utils.tree.ITreeNode) children[i]).getLabel()))
					next = (com.ibm.wbit.visual.utils.tree.ITreeNode) children[i];
			if (next == null)
				break;
			at = next;
		}
		return at;
	}

	/** The path of the node's labels below its part or variable (steps joined by '/'); with the part, "part:path" when the node is in a part. */
	public static String getXPath(com.ibm.wbit.visual.utils.tree.ITreeNode node,
			com.ibm.wbit.visual.utils.tree.provider.CachedTreeContentProvider provider, boolean withPart) {
		StringBuffer path = new StringBuffer();
		com.ibm.wbit.visual.utils.tree.ITreeNode at = node;
		for (; at != null && (at.getModelObject() instanceof org.eclipse.xsd.XSDElementDeclaration
				|| at.getModelObject() instanceof org.eclipse.xsd.XSDAttributeDeclaration); at = at.getParent())
			path.insert(0, path.length() == 0 ? at.getLabel() : at.getLabel() + "/"); //$NON-NLS-1$
		if (withPart && at != null && at.getModelObject() instanceof com.ibm.etools.wsdl.Part)
			path.insert(0, at.getLabel() + ":"); //$NON-NLS-1$
		return path.toString();
	}
}
