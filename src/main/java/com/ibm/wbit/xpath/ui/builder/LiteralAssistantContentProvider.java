/*
 * Feeds a JFace tree viewer with the rows of a literal-value assistant: template items, the
 * variable items supplied by the superclass, and proposal items filtered by the type of the XPath
 * context's last token field. getElements builds the first level and records the variable items,
 * which findVariableItem and removeVariables later rely on. updateProposalItems and
 * updateProposalReplacements turn proposal lists into AssistantProposalItem rows through
 * updatedAssistantItems. That method uses includeAssistantItems and its helpers, which leave a
 * range or type suffix in valueRange for the label. Every row is ordered by its integer type
 * through the installed sorter.
 */
package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.ui.assistant.AssistantProposalItem;
import com.ibm.wbit.br.cb.ui.assistant.BRModelContentProvider;
import com.ibm.wbit.br.cb.ui.assistant.BRModelItem;
import com.ibm.wbit.br.cb.ui.assistant.TopLevelBRModelItem;
import com.ibm.wbit.br.cb.ui.proposal.Proposal;
import com.ibm.wbit.br.cb.ui.proposal.ProposalItem;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.xpath.ui.model.XPathContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.xsd.XSDMaxExclusiveFacet;
import org.eclipse.xsd.XSDMaxInclusiveFacet;
import org.eclipse.xsd.XSDMinExclusiveFacet;
import org.eclipse.xsd.XSDMinInclusiveFacet;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public class LiteralAssistantContentProvider extends BRModelContentProvider {
	

	private static final String copyright = "Licensed Material - Property of Sample Vendor <<PART NUMBER - 5724-D15>> (C) Copyright Sample Vendor Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.".intern(); //$NON-NLS-1$

	/**
	 * Items of type 1 sort before every proposal row, whose types start at OtherTypesOffset (2).
	 */
	public static final int TemplateType = 1;
	public static final int OtherTypesOffset = TemplateType+1;
	
	/**
	 * Viewer that rows are added to and removed from directly, so the shown rows change without a
	 * full refresh.
	 */
	TreeViewer treeViewer;
	
	/**
	 * Never null after the constructor; getElements copies it into visibleTemplateItems while
	 * templates are enabled.
	 */
	AssistantItem[] initialTemplateItems;
	/**
	 * showTemplates and showExtraItems compare these arrays by identity to skip redundant updates.
	 */
	AssistantItem[] visibleTemplateItems = emptyTemplateItems;
	AssistantItem[] visibleExtraItems = emptyExtraItems;
	boolean includeTemplates = true;
	boolean includeExtraItems = true;
	boolean includeVariables = true;
	/**
	 * The single group row created by updateProposalReplacements; kept so the next call can remove
	 * it.
	 */
	private AssistantItem replacementItem = null;
	/**
	 * Top-level variable items, rebuilt by each getElements call and kept in step by add and
	 * remove. It stays null until getElements has run, so the methods that read it need that call
	 * first.
	 */
	private List variables = null;
	
	private final static AssistantItem[] emptyTemplateItems = new AssistantItem[0];
	private final static AssistantItem[] emptyExtraItems = new AssistantItem[0];
	/**
	 * Rows added by the last updateProposalItems call, removed from the viewer before the next set
	 * is added.
	 */
	private AssistantProposalItem[] currentProposalItems = new AssistantProposalItem[0];


	/**
	 * Label suffix shared between includeAssistantItems, its two helpers and
	 * updatedAssistantItems; it is only meaningful right after includeAssistantItems runs for one
	 * proposal.
	 */
	private String valueRange = null;

	/**
	 * A null template array is replaced by the shared empty one, so later array copies and viewer
	 * calls need no null checks.
	 */
	public LiteralAssistantContentProvider(TreeViewer treeViewer, Context context, AssistantItem[] initialTemplateItems) {
		super(context);
		this.treeViewer = treeViewer;
		this.initialTemplateItems = initialTemplateItems;
		if (this.initialTemplateItems == null)
			this.initialTemplateItems = emptyTemplateItems;
		treeViewer.setSorter(createSorter());
	}
	
	private ViewerSorter createSorter() {
		return new ViewerSorter() {
			
			// The item type is the sort category, so rows are ordered by ascending type.
			public int category(Object element) {
				return ((AssistantItem)element).getType(); 
			}
			
			public int compare(Viewer viewer, Object e1, Object e2) {
				return category(e1) - category(e2); 
			}
			
			// Arrays.sort on objects is stable, so rows with equal types keep the order they were
			// given in.
			public void sort(Viewer viewer, Object[] elements) {
				Arrays.sort(elements, new Comparator(){
					public int compare(Object a, Object b) {
						return category(a) - category(b);
					}
				});
			}
			
		};
	}


	/**
	 * Returns the element's parent.
	 * 
	 * @param element the element
	 * 
	 * @return The parent of the element
	 */
	public Object getParent(Object element) {
		// Rows that are not model items, such as templates and proposal rows, are treated as
		// direct children of the input.
		if (element instanceof BRModelItem) {
			return ((BRModelItem)element).getParent();
		}
		else {
			return getInput();
		}
	}
	
	/**
	 * Returns templates first and then variables. For example, 2 templates and 3 variables give a
	 * 5-element array with the variables at indexes 2 to 4; the sorter then reorders by type.
	 */
	public Object[] getElements(Object inputElement) {
		Object[] variableChildren = new Object[0];
		if (includeVariables) {
			Object[] children = super.getElements(inputElement);
			variableChildren = children;
			// Rebuilt on each call so findVariableItem and removeVariables see the rows currently
			// shown.
			variables = new ArrayList(children.length);
			variables.addAll(Arrays.asList(children));
		}
		else {
			variables = new ArrayList();
		}
		if (includeTemplates) {
			visibleTemplateItems = initialTemplateItems;
		}
		else {
			visibleTemplateItems = emptyTemplateItems;
		}
		
		Object[] results = new Object[variableChildren.length+visibleTemplateItems.length];
		System.arraycopy(visibleTemplateItems, 0, results, 0, visibleTemplateItems.length);
		System.arraycopy(variableChildren, 0, results, visibleTemplateItems.length, variableChildren.length);
		return results;
	}

	
	/**
	 * Replaces the previous proposal rows with new ones under the input. Installing a new sorter
	 * before the add keeps the added rows ordered by type.
	 */
	public void updateProposalItems(ArrayList proposalItems, Proposal proposal) {
		treeViewer.remove(currentProposalItems);
		AssistantProposalItem[] items = updatedAssistantItems(proposalItems, proposal);
		currentProposalItems = items;
		treeViewer.setSorter(createSorter());
		treeViewer.add(getInput(), items);
	}
	
	/**
	 * Walks the proposals in order and gives each kept row the type index+2, so the sorter shows
	 * them in proposal order. For example, the proposal at index 3 gets type 5. Variable and field
	 * proposals add no new row; instead, the matching variable row takes that type and proposal.
	 */
	private AssistantProposalItem[] updatedAssistantItems(ArrayList proposalItems, Proposal proposal) {
		List items = new ArrayList(proposalItems.size());
		// The input's model object must be an XPathContext; its last token field decides which
		// literal proposals are kept.
		Field lastTokenField = ((XPathContext)super.getInput().getModelObject()).getLastTokenField();
		valueRange = null;
		for (int i=0; i<proposalItems.size(); ++i) {
			ProposalItem proposalItem = (ProposalItem)proposalItems.get(i);
			// variable proposals reuse the already shown variable items instead of new entries
			if (proposalItem.getType() == ProposalItem.VARIABLE || proposalItem.getType() == ProposalItem.FIELD) {
				TopLevelBRModelItem variableItem = findVariableItem(proposalItem);
				if (variableItem != null) {
					variableItem.setType(i+OtherTypesOffset);
					variableItem.setProposalItem(proposalItem);
				}
				continue;
			}
			// Cleared for each proposal because some accepted cases, such as true and false, never
			// set it, and a suffix left from an earlier proposal would otherwise be appended.
			valueRange = null;
			if (includeAssistantItems(proposalItem.getDisplayString(), lastTokenField)) {
				AssistantItem assistantItem = new AssistantProposalItem(proposalItem);
				if (valueRange != null) {
					// Appends the suffix to the label, e.g. "number" becomes "number:int  ".
					assistantItem.setLabel(new StringBuffer(String.valueOf(assistantItem.getLabel())).append(valueRange).toString());
				}
				assistantItem.setType(i+OtherTypesOffset);
				items.add(assistantItem);
			}
		}
		AssistantProposalItem[] assistantItems = new AssistantProposalItem[items.size()];
		items.toArray(assistantItems);
		return assistantItems;
	}

	/**
	 * Decides whether a literal proposal, identified by its display string, fits the field's type
	 * name. It returns false when there is no field or type. String-like types accept only
	 * "string", and numeric types accept "number" only while the context's value list is null or
	 * empty. Boolean types accept "true" and "false", the listed date, binary and URI types accept
	 * nothing, and anyType and anySimpleType accept every proposal.
	 */
	private boolean includeAssistantItems(String value, Field field) {
		if (field == null || field.getType() == null)
			return false;
		String typeName = field.getType().getName();
		if (
				"string".equalsIgnoreCase(typeName) ||
				"ENTITIES".equalsIgnoreCase(typeName) ||
				"ENTITY".equalsIgnoreCase(typeName) ||
				"ID".equalsIgnoreCase(typeName) ||
				"IDREF".equalsIgnoreCase(typeName) ||
				"IDREFS".equalsIgnoreCase(typeName) ||
				"language".equalsIgnoreCase(typeName) ||
				"Name".equalsIgnoreCase(typeName) ||
				"NCName".equalsIgnoreCase(typeName) ||
				"NMTOKEN".equalsIgnoreCase(typeName) ||
				"NMTOKENS".equalsIgnoreCase(typeName) ||
				"normalizedString".equalsIgnoreCase(typeName) ||
				"QName".equalsIgnoreCase(typeName) ||
				"token".equalsIgnoreCase(typeName)
				) {
			if ("string".equalsIgnoreCase(value)) {
				// Sets valueRange to the type's own name, e.g. ":string  ".
				displayDerivedStringType(field);
				return true;
			}
		}
		else if (
				"byte".equalsIgnoreCase(typeName) ||
				"unsignedByte".equalsIgnoreCase(typeName) ||
				"short".equalsIgnoreCase(typeName) ||
				"unsignedShort".equalsIgnoreCase(typeName) ||
				"int".equalsIgnoreCase(typeName) ||
				"unsignedInt".equalsIgnoreCase(typeName) ||
				"long".equalsIgnoreCase(typeName) ||
				"unsignedLong".equalsIgnoreCase(typeName) ||
				"integer".equalsIgnoreCase(typeName) ||
				"positiveInteger".equalsIgnoreCase(typeName) ||
				"nonNegativeInteger".equalsIgnoreCase(typeName) ||
				"negativeInteger".equalsIgnoreCase(typeName) ||
				"nonPositiveInteger".equalsIgnoreCase(typeName) ||
				"decimal".equalsIgnoreCase(typeName) ||
				"float".equalsIgnoreCase(typeName) ||
				"double".equalsIgnoreCase(typeName)
				) {
			if ("number".equalsIgnoreCase(value)) {
				List values = ((XPathContext)super.getInput().getModelObject()).getValueList();
				if ( values == null || values.size() <= 0) {
					// The boolean result is ignored; only the valueRange it leaves behind is used.
					this.getMinMaxValues(value, field);
					return true;
				}
			}
		}
		else if (
				"boolean".equalsIgnoreCase(typeName) ||
				"nillable:boolean".equalsIgnoreCase(typeName)){
			if ( "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
				return true;
			}

		}
		else if (
				"anyURI".equalsIgnoreCase(typeName) ||
				"base64Binary".equalsIgnoreCase(typeName) ||
				"hexBinary".equalsIgnoreCase(typeName) ||
				"NOTATION".equalsIgnoreCase(typeName) ||
				"lang".equalsIgnoreCase(typeName) ||
				"date".equalsIgnoreCase(typeName) ||
				"dateTime".equalsIgnoreCase(typeName) ||
				"duration".equalsIgnoreCase(typeName) ||
				"gDay".equalsIgnoreCase(typeName) ||
				"gMonth".equalsIgnoreCase(typeName) ||
				"gMonthDay".equalsIgnoreCase(typeName) ||
				"gYear".equalsIgnoreCase(typeName) ||
				"gYearMonth".equalsIgnoreCase(typeName) ||
				"time".equalsIgnoreCase(typeName)
				){

			return false;
		}
		else if (
				"anyType".equalsIgnoreCase(typeName) ||
				"anySimpleType".equalsIgnoreCase(typeName)
				) {
			return true;
		}
		else {
			// Any other name is treated as a user-defined simple type and judged by its base
			// type's name. For example, a restriction of int counts as numeric, while one derived
			// from string falls through to false.
			if (field.getType() instanceof XSDType) {
				XSDTypeDefinition typeDefinition = ((XSDType)field.getType()).getXSDTypeDefinition();
				if (typeDefinition instanceof XSDSimpleTypeDefinition) {
					typeName = ((XSDSimpleTypeDefinition)typeDefinition).getBaseType().getSimpleType().getName();
					if (
							"byte".equalsIgnoreCase(typeName) ||
							"unsignedByte".equalsIgnoreCase(typeName) ||
							"short".equalsIgnoreCase(typeName) ||
							"unsignedShort".equalsIgnoreCase(typeName) ||
							"int".equalsIgnoreCase(typeName) ||
							"unsignedInt".equalsIgnoreCase(typeName) ||
							"long".equalsIgnoreCase(typeName) ||
							"unsignedLong".equalsIgnoreCase(typeName) ||
							"integer".equalsIgnoreCase(typeName) ||
							"positiveInteger".equalsIgnoreCase(typeName) ||
							"nonNegativeInteger".equalsIgnoreCase(typeName) ||
							"negativeInteger".equalsIgnoreCase(typeName) ||
							"nonPositiveInteger".equalsIgnoreCase(typeName) ||
							"decimal".equalsIgnoreCase(typeName) ||
							"float".equalsIgnoreCase(typeName) ||
							"double".equalsIgnoreCase(typeName)
							) {
						if ("number".equalsIgnoreCase(value)) {
							List values = ((XPathContext)super.getInput().getModelObject()).getValueList();
							if ( values == null || values.size() <= 0) {
								this.getMinMaxValues(value, field);
								return true;
							}
						}
					}
				}
			}

		}
		return false;
	}
	
	/**
	 * Sets valueRange to ":" plus the simple type's name and two spaces. If the field's type is
	 * not an XSD simple type, valueRange stays null and the label is unchanged.
	 */
	private void displayDerivedStringType(Field field) {
		valueRange = null;
		Type xsdType = field.getType();
		if (xsdType instanceof XSDType) {
			XSDTypeDefinition typeDefinition = ((XSDType)xsdType).getXSDTypeDefinition();
			if (typeDefinition instanceof XSDSimpleTypeDefinition) {
				String typeName = ((XSDSimpleTypeDefinition)typeDefinition).getName();
				valueRange = new StringBuffer(":").append(typeName).append("  ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return;
	}

	/**
	 * Builds the numeric label suffix. A built-in numeric type gives just ":name  ". A derived
	 * type gives its base name followed by its bound facets: a minExclusive value v opens " {v..",
	 * a minInclusive value opens " [v.." and overrides it, and each max facet appends its value
	 * with "}" or "]". For example, minInclusive 1 and maxExclusive 10 on a restriction of int
	 * give ":int   [1..10}". It returns false and leaves valueRange null when no numeric case
	 * applies.
	 */
	private boolean getMinMaxValues(String value, Field field) {
		valueRange = null;
		Type xsdType = field.getType();
		if (xsdType instanceof XSDType) {
			XSDTypeDefinition typeDefinition = ((XSDType)xsdType).getXSDTypeDefinition();
			if (typeDefinition instanceof XSDSimpleTypeDefinition) {
				XSDSimpleTypeDefinition simpleType = (XSDSimpleTypeDefinition)typeDefinition;
				String typeName = simpleType.getName();
				if (
						"byte".equalsIgnoreCase(typeName) ||
						"unsignedByte".equalsIgnoreCase(typeName) ||
						"short".equalsIgnoreCase(typeName) ||
						"unsignedShort".equalsIgnoreCase(typeName) ||
						"int".equalsIgnoreCase(typeName) ||
						"unsignedInt".equalsIgnoreCase(typeName) ||
						"long".equalsIgnoreCase(typeName) ||
						"unsignedLong".equalsIgnoreCase(typeName) ||
						"integer".equalsIgnoreCase(typeName) ||
						"positiveInteger".equalsIgnoreCase(typeName) ||
						"nonNegativeInteger".equalsIgnoreCase(typeName) ||
						"negativeInteger".equalsIgnoreCase(typeName) ||
						"nonPositiveInteger".equalsIgnoreCase(typeName) ||
						"decimal".equalsIgnoreCase(typeName) ||
						"float".equalsIgnoreCase(typeName) ||
						"double".equalsIgnoreCase(typeName)
						) {
					if ("number".equalsIgnoreCase(value)) {
						valueRange = new StringBuffer(":").append(typeName).append("  ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
						return true;
					}
				}
				else {
					String baseTypeName = simpleType.getBaseType().getSimpleType().getName();
					if (
							"byte".equalsIgnoreCase(baseTypeName) ||
							"unsignedByte".equalsIgnoreCase(baseTypeName) ||
							"short".equalsIgnoreCase(baseTypeName) ||
							"unsignedShort".equalsIgnoreCase(baseTypeName) ||
							"int".equalsIgnoreCase(baseTypeName) ||
							"unsignedInt".equalsIgnoreCase(baseTypeName) ||
							"long".equalsIgnoreCase(baseTypeName) ||
							"unsignedLong".equalsIgnoreCase(baseTypeName) ||
							"integer".equalsIgnoreCase(baseTypeName) ||
							"positiveInteger".equalsIgnoreCase(baseTypeName) ||
							"nonNegativeInteger".equalsIgnoreCase(baseTypeName) ||
							"negativeInteger".equalsIgnoreCase(baseTypeName) ||
							"nonPositiveInteger".equalsIgnoreCase(baseTypeName) ||
							"decimal".equalsIgnoreCase(baseTypeName) ||
							"float".equalsIgnoreCase(baseTypeName) ||
							"double".equalsIgnoreCase(baseTypeName)
							) {
						if ("number".equalsIgnoreCase(value)) {
							String typeLabel = new StringBuffer(":").append(baseTypeName).append("  ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
							XSDMinExclusiveFacet minExclusiveFacet = simpleType.getMinExclusiveFacet();
							if (minExclusiveFacet != null) {
								String minExclusiveValue = minExclusiveFacet.getLexicalValue();
								if (minExclusiveValue != null) {
									valueRange = new StringBuffer(" {").append(minExclusiveValue).append("..").toString(); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
							XSDMinInclusiveFacet minInclusiveFacet = simpleType.getMinInclusiveFacet();
							if (minInclusiveFacet != null) {
								String minInclusiveValue = minInclusiveFacet.getLexicalValue();
								if (minInclusiveValue != null) {
									valueRange = new StringBuffer(" [").append(minInclusiveValue).append("..").toString(); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
							XSDMaxExclusiveFacet maxExclusiveFacet = simpleType.getMaxExclusiveFacet();
							if (maxExclusiveFacet != null) {
								String maxExclusiveValue = maxExclusiveFacet.getLexicalValue();
								if (maxExclusiveValue != null) {
									// With no lower bound the range starts with "..", e.g. only
									// maxInclusive 5 gives "..5]".
									valueRange =  valueRange == null ? ".." : valueRange; //$NON-NLS-1$
									valueRange = new StringBuffer(String.valueOf(valueRange)).append(maxExclusiveValue).append("}").toString(); //$NON-NLS-1$
								}
							}
							XSDMaxInclusiveFacet maxInclusiveFacet = simpleType.getMaxInclusiveFacet();
							if (maxInclusiveFacet != null) {
								String maxInclusiveValue = maxInclusiveFacet.getLexicalValue();
								if (maxInclusiveValue != null) {
									valueRange =  valueRange == null ? ".." : valueRange; //$NON-NLS-1$
									valueRange = new StringBuffer(String.valueOf(valueRange)).append(maxInclusiveValue).append("]").toString(); //$NON-NLS-1$
								}
							}
							// With no facets at all, only the type label remains, e.g. ":int  ".
							valueRange = new StringBuffer(String.valueOf(typeLabel)).append(valueRange == null ? "" : valueRange).toString();
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Matches by identity between the proposal's object, which must be a Field, and each variable
	 * row's model object. It returns the first match, or null if none matches.
	 */
	private TopLevelBRModelItem findVariableItem(ProposalItem proposalItem) {
		Field field = (Field)proposalItem.getObject();
		for (int i=0; i<variables.size(); ++i) {
			TopLevelBRModelItem item = (TopLevelBRModelItem)variables.get(i);
			if (item.getModelObject() == field)
				return item;
		}
		return null;
	}

	/**
	 * These overrides keep variables in step with top-level rows added or removed through the
	 * superclass, so proposals can still find them.
	 */
	public void add(BRModelItem newChild) {
		if (newChild instanceof TopLevelBRModelItem) {
			variables.add(newChild);
		}
		super.add(newChild);
	}
	
	public void add(int i, BRModelItem newChild) {
		if (newChild instanceof TopLevelBRModelItem) {
			variables.add(newChild);
		}
		super.add(i, newChild);
	}
	
	public void remove(BRModelItem child) {
		if (child instanceof TopLevelBRModelItem) {
			variables.remove(child);
		}
		super.remove(child);
	}

	/**
	 * Replaces the previous replacements group with a new one holding the converted proposals; an
	 * empty list leaves no group. Building it also retypes matching variable rows through
	 * updatedAssistantItems.
	 */
	public void updateProposalReplacements(ArrayList proposalItems, Proposal proposal) {
		if (replacementItem != null) {
			treeViewer.remove(replacementItem);
			replacementItem = null;
		}
		if (proposalItems.size()>0) {
			replacementItem = new AssistantItem(null, updatedAssistantItems(proposalItems, proposal), null, 
				com.ibm.wbit.br.cb.ui.Messages.getString("AssistantContentProvider.Replacements"),  //$NON-NLS-1$
				com.ibm.wbit.br.cb.ui.Messages.getString("AssistantContentProvider.Replacements"),  //$NON-NLS-1$
				AssistantProposalItem.getReplacementsItemImage(), null);
			// Integer.MAX_VALUE puts the group after every other row.
			replacementItem.setType(Integer.MAX_VALUE);
			treeViewer.add(getInput(), replacementItem);
		}
	}

	/**
	 * Does nothing when neither the flag nor the array identity changed. Otherwise it removes the
	 * shown templates and adds the given ones only if they are enabled. A later getElements call
	 * shows initialTemplateItems again, not these items.
	 */
	public void showTemplates(boolean include, AssistantItem[] items) {
		if (includeTemplates == include && visibleTemplateItems == items) return;
		includeTemplates = include;
		treeViewer.remove(visibleTemplateItems);
		visibleTemplateItems = emptyTemplateItems;
		if (includeTemplates) {
			visibleTemplateItems = items;
			treeViewer.add(getInput(), visibleTemplateItems);
		}
	}
	
	/**
	 * Clearing the flag keeps later getElements calls from returning variables; the list itself is
	 * kept, so the rows can be removed from the viewer here.
	 */
	public void removeVariables() {
		includeVariables = false;
		treeViewer.remove(variables.toArray());
	}

	/**
	 * Works like showTemplates, but getElements never returns extra items, so they appear only
	 * through the add in this method.
	 */
	public void showExtraItems(boolean include, AssistantItem[] items) {
		if (includeExtraItems == include && visibleExtraItems == items) return;
		includeExtraItems = include;
		treeViewer.remove(visibleExtraItems);
		visibleExtraItems = emptyExtraItems;
		if (includeExtraItems) {
			visibleExtraItems = items;
			treeViewer.add(getInput(), visibleExtraItems);
		}
	}
	
	/**
	 * Replaces the context read by updatedAssistantItems and includeAssistantItems; the next
	 * proposal update uses its last token field and value list.
	 */
	public void updateModelObject(XPathContext context) {
		super.getInput().setModelObject(context);
	}

}
