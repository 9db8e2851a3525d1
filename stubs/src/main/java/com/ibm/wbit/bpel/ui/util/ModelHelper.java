// Stand-in for the process editor's model helpers (com.ibm.wbit.bpel.ui.util): a process model object's extension elements, display name, process.
package com.ibm.wbit.bpel.ui.util;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ModelHelper {

	/** The object's first extension element of the class (an EClass of the process extensions, or a Java interface), or null. */
	public static EObject getExtensibilityElement(Object target, Object kind) {
		if (!(target instanceof EObject))
			return null;
		EObject object = (EObject) target;
		if (object.eClass().getEStructuralFeature("eExtensibilityElements") == null) //$NON-NLS-1$
			return null;
		EStructuralFeature feature = object.eClass().getEStructuralFeature("eExtensibilityElements"); //$NON-NLS-1$
		for (Iterator i = ((List) object.eGet(feature)).iterator(); i.hasNext();) {
			Object element = i.next();
			if (kind instanceof EClass ? ((EClass) kind).isInstance(element) || ((EClass) kind).getInstanceClass() != null && ((EClass) kind).getInstanceClass().isInstance(element)
					: kind instanceof Class && ((Class) kind).isInstance(element))
				return (EObject) element;
		}
		return null;
	}

	/** The display name the process editor gives the object (its display name extension's text), or null. */
	public static String getDisplayName(Object object) {
		Object displayName = object instanceof EObject ? getExtensibilityElement((EObject) object, com.ibm.wbit.bpelpp.DisplayName.class) : null;
		return displayName == null ? null : ((com.ibm.wbit.bpelpp.DisplayName) displayName).getText();
	}

	/** Whether the process keeps to the BPEL specification: it uses none of the process extensions. */
	public static boolean isSpecCompliant(com.ibm.wbit.bpel.Process process) {
		for (Iterator i = process.getEExtensibilityElements().iterator(); i.hasNext();)
			if (isExtension(i.next()))
				return false;
		return true;
	}

	private static boolean isExtension(Object element) {
		for (Class<?> type : element.getClass().getInterfaces())
			if (type.getName().startsWith("com.ibm.wbit.bpelpp.")) //$NON-NLS-1$
				return true;
		return false;
	}

	/** The process that holds the object. */
	public static com.ibm.wbit.bpel.Process getProcess(Object object) {
		for (EObject at = object instanceof EObject ? (EObject) object : null; at != null; at = at.eContainer())
			if (at instanceof com.ibm.wbit.bpel.Process)
				return (com.ibm.wbit.bpel.Process) at;
		return null;
	}

	/** The operation of a compensation (undo) extension, or of the object's. */
	public static com.ibm.etools.wsdl.Operation getCompensationOperation(EObject object) {
		com.ibm.wbit.bpelpp.Undo undo = getUndo(object);
		return undo == null ? null : (com.ibm.etools.wsdl.Operation) undo.getOperation();
	}

	/** The partner link of the object's compensation (undo) extension, or null. */
	public static com.ibm.wbit.bpel.PartnerLink getCompensationPartner(EObject object) {
		com.ibm.wbit.bpelpp.Undo undo = getUndo(object);
		return undo != null && undo.getPartnerLink() instanceof com.ibm.wbit.bpel.PartnerLink ? (com.ibm.wbit.bpel.PartnerLink) undo.getPartnerLink() : null;
	}

	private static com.ibm.wbit.bpelpp.Undo getUndo(EObject object) {
		return object instanceof com.ibm.wbit.bpelpp.Undo ? (com.ibm.wbit.bpelpp.Undo) object
				: (com.ibm.wbit.bpelpp.Undo) getExtensibilityElement(object, com.ibm.wbit.bpelpp.Undo.class);
	}

	/** The WSDL port type of a partner link type's role, once resolved; else null. */
	public static com.ibm.etools.wsdl.PortType getRolePortType(com.ibm.wbit.bpel.services.partnerlinktype.Role role) {
		Object portType = role == null || role.getPortType() == null ? null : role.getPortType().getName();
		return portType instanceof com.ibm.etools.wsdl.PortType ? (com.ibm.etools.wsdl.PortType) portType : null;
	}

	/** The port type of a compensation (undo) extension. */
	public static Object getCompensationPortType(EObject undo) {
		return undo == null ? null : ((com.ibm.wbit.bpelpp.Undo) undo).getPortType();
	}

	public static void setCompensationPortType(com.ibm.wbit.bpelpp.Undo undo, Object portType) {
		undo.setPortType(portType);
	}

	/** Whether the object is business relevant when it says nothing: the business relevance its process states, else false. */
	public static boolean getDefaultBusinessRelevant(EObject object) {
		com.ibm.wbit.bpel.Process process = getProcess(object);
		Object relevant = process == null ? null : getExtensibilityElement(process, com.ibm.wbit.bpelpp.BusinessRelevant.class);
		return relevant != null && Boolean.TRUE.equals(((com.ibm.wbit.bpelpp.BusinessRelevant) relevant).getBusinessRelevant());
	}

	/** Whether the notification changes an object's list of extension elements. */
	public static boolean isExtensionListAffected(org.eclipse.emf.common.notify.Notification notification) {
		return notification.getFeature() instanceof EStructuralFeature
				&& "eExtensibilityElements".equals(((EStructuralFeature) notification.getFeature()).getName()); //$NON-NLS-1$
	}

	/** The editor that has the object's process open, or null. */
	public static com.ibm.wbit.bpel.ui.BPELEditor getBPELEditor(EObject object) {
		return com.ibm.wbit.bpel.ui.BPELEditor.getEditor(getProcess(object));
	}

	/** The features that hold a model object's expressions, by the kind of the expression. */
	private static final String[] EXPRESSION_FEATURES = { "condition", "for", "until", "repeatEvery", "transitionCondition", "joinCondition" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	/** The kind of an expression by its type (boolean, duration, deadline) and where it stands (its context). */
	public static int expressionTypeAndContext2Kind(String type, String context) {
		if ("duration".equals(type)) //$NON-NLS-1$
			return "repeatEvery".equals(context) ? 3 : 1; //$NON-NLS-1$
		if ("deadline".equals(type)) //$NON-NLS-1$
			return 2;
		if ("transitionCondition".equals(context)) //$NON-NLS-1$
			return 4;
		return "joinCondition".equals(context) ? 5 : 0; //$NON-NLS-1$
	}

	/** The sub-kind of an expression (one per kind here). */
	public static int expressionTypeAndContext2SubKind(String type, String context) {
		return 0;
	}

	/** The name of the feature that holds the object's expression of the kind. */
	public static String getExpressionFeature(int kind) {
		return EXPRESSION_FEATURES[kind];
	}

	/** The object's expression of the kind, or null. */
	public static com.ibm.wbit.bpel.Expression getExpression(Object object, int kind) {
		EStructuralFeature feature = object instanceof EObject ? ((EObject) object).eClass().getEStructuralFeature(EXPRESSION_FEATURES[kind]) : null;
		return feature == null ? null : (com.ibm.wbit.bpel.Expression) ((EObject) object).eGet(feature);
	}
}
