// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.xpath): an XPath expression's references to an attribute of a business object, and their rename, through the XPath model's refactoring.
package com.ibm.wbit.refactor.utils.xpath;

import org.eclipse.xsd.XSDComplexTypeDefinition;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.xpath.model.refactor.XPathRefactorProcessor;
import com.ibm.wbit.xpath.model.refactor.XPathRefactorStatus;

public class XPathExpressionRefactor {

	/** Whether a step of the XPath names the business object's attribute (steps taken from base; with none, by name). */
	public static boolean hasBORef(QName bo, String attribute, String xpath, XSDComplexTypeDefinition base) {
		return xpath != null && refactor(bo, attribute, attribute, xpath, base).getStatus().getCode() == XPathRefactorStatus.REFACTORED;
	}

	/** The XPath with the steps that name the business object's attribute renamed. */
	public static String replaceBORef(QName bo, String oldAttribute, String newAttribute, String xpath, XSDComplexTypeDefinition base) {
		return refactor(bo, oldAttribute, newAttribute, xpath, base).getNewXPathExpression();
	}

	private static XPathRefactorStatus refactor(QName bo, String oldAttribute, String newAttribute, String xpath, XSDComplexTypeDefinition base) {
		return XPathRefactorProcessor.refactorXPathExpressionPreChange(bo.getNamespace(), bo.getLocalName(), bo.getNamespace(), oldAttribute,
				bo.getNamespace(), newAttribute, xpath, base);
	}
}
