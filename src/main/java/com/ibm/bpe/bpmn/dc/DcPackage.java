/*
 * Declares the DC metamodel's constants and accessors: classifier IDs for its four classes,
 * per-class feature IDs whose order the implementation's feature lists and the model objects'
 * switch cases rely on, and getters for each class and feature.
 */
package com.ibm.bpe.bpmn.dc;

import com.ibm.bpe.bpmn.dc.impl.DcPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The diagram-common (DC) package: bounds, points and fonts.
 */
public interface DcPackage extends EPackage {

	String eNAME = "dc";

	String eNS_URI = "http://www.omg.org/spec/DD/20100524/DC";

	String eNS_PREFIX = "dc";

	/**
	 * Reading eINSTANCE runs DcPackageImpl.init, which builds and registers this package together
	 * with the DI and BPMNDI packages.
	 */
	DcPackage eINSTANCE = DcPackageImpl.init();

	/**
	 * Feature IDs count from 0 within each class, and each _FEATURE_COUNT is one past the last ID;
	 * for example FONT__SIZE is 5 and FONT_FEATURE_COUNT is 6.
	 */
	int BOUNDS = 0;
	int BOUNDS__HEIGHT = 0;
	int BOUNDS__WIDTH = 1;
	int BOUNDS__X = 2;
	int BOUNDS__Y = 3;
	int BOUNDS_FEATURE_COUNT = 4;

	int DOCUMENT_ROOT = 1;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__BOUNDS = 3;
	int DOCUMENT_ROOT__FONT = 4;
	int DOCUMENT_ROOT__POINT = 5;
	int DOCUMENT_ROOT_FEATURE_COUNT = 6;

	int FONT = 2;
	int FONT__IS_BOLD = 0;
	int FONT__IS_ITALIC = 1;
	int FONT__IS_STRIKE_THROUGH = 2;
	int FONT__IS_UNDERLINE = 3;
	int FONT__NAME = 4;
	int FONT__SIZE = 5;
	int FONT_FEATURE_COUNT = 6;

	int POINT = 3;
	int POINT__X = 0;
	int POINT__Y = 1;
	int POINT_FEATURE_COUNT = 2;

	EClass getBounds();
	EAttribute getBounds_Height();
	EAttribute getBounds_Width();
	EAttribute getBounds_X();
	EAttribute getBounds_Y();

	EClass getDocumentRoot();
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_Bounds();
	EReference getDocumentRoot_Font();
	EReference getDocumentRoot_Point();

	EClass getFont();
	EAttribute getFont_IsBold();
	EAttribute getFont_IsItalic();
	EAttribute getFont_IsStrikeThrough();
	EAttribute getFont_IsUnderline();
	EAttribute getFont_Name();
	EAttribute getFont_Size();

	EClass getPoint();
	EAttribute getPoint_X();
	EAttribute getPoint_Y();

	DcFactory getDcFactory();

} //DcPackage
