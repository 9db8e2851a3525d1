package com.ibm.bpe.bpmn.dc;

import org.eclipse.emf.ecore.EObject;

/**
 * The model interface of a font: name, size and the bold, italic, strike-through and underline flags.
 */
public interface Font extends EObject {

	/**
	 * The four flags and size can be unset: unset restores the default (false or 0.0), and isSet
	 * tells a given false or 0.0 apart from an absent one.
	 */
	boolean isIsBold();

	void setIsBold(boolean value);

	void unsetIsBold();

	boolean isSetIsBold();

	boolean isIsItalic();

	void setIsItalic(boolean value);

	void unsetIsItalic();

	boolean isSetIsItalic();

	boolean isIsStrikeThrough();

	void setIsStrikeThrough(boolean value);

	void unsetIsStrikeThrough();

	boolean isSetIsStrikeThrough();

	boolean isIsUnderline();

	void setIsUnderline(boolean value);

	void unsetIsUnderline();

	boolean isSetIsUnderline();

	/**
	 * Name has no unset pair; null stands for absent.
	 */
	String getName();

	void setName(String value);

	double getSize();

	void setSize(double value);

	void unsetSize();

	boolean isSetSize();

} // Font
