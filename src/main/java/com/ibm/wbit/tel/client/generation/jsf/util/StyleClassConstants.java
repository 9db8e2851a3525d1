/*
 * Holds string constants for the client styling: the file names of two style sheets and the style
 * class names that go with them. The class has no methods or state, and every member is a public
 * static final String. Apart from the notice string, each value is a compile-time constant that
 * the compiler copies into the classes using it. Changing a value therefore means rebuilding those
 * classes, or they keep the old text.
 */
package com.ibm.wbit.tel.client.generation.jsf.util;

/**
 * Constants defining the style sheets and style classes which are
 * available for use in a client.
 * 
 *
 */
public class StyleClassConstants {

	/**
	 * The concatenated text is passed through intern(), so this field is not a compile-time
	 * constant. Readers get its value when this class initialises, not as a copy made at build
	 * time.
	 */
	public static final String copyright = "Licensed Material - Property of Sample Vendor\n"+ " 5724-I66\n" + //$NON-NLS-1$
		"(C) Copyright Sample Vendor 2000, 2007 - All Rights Reserved.\nUS Government "+ //$NON-NLS-1$
		"Users Restricted Rights - Use, duplication or disclosure restricted by GSA "+ //$NON-NLS-1$
		"ADP Schedule Contract with Sample Vendor." .intern(); //$NON-NLS-1$
	
	
	/**
	 * These two values are file names that include the .css extension. Every other value here is a
	 * bare class name with no leading dot.
	 */
	public static final String JSF_CLIENT_STYLE_1 = "styles-IBM.css"; //$NON-NLS-1$
	public static final String JSF_CLIENT_STYLE_2 = "styles-blue.css"; //$NON-NLS-1$
	
	/**
	 * Background classes for views, sub views and navigation. Each value matches its constant name
	 * apart from the suffix, so the name alone shows the string.
	 */
	public static final String BACKGROUND_VIEW = "BackgroundView"; //$NON-NLS-1$
	public static final String BACKGROUND_VIEW_BC = "BackgroundViewBC"; //$NON-NLS-1$
	public static final String BACKGROUND_VIEW_MTD = "BackgroundViewMTD"; //$NON-NLS-1$
	public static final String BACKGROUND_SUB_VIEW_BC = "BackgroundSubViewBC"; //$NON-NLS-1$
	public static final String BACKGROUND_SUB_VIEW_MTD = "BackgroundSubViewMTD"; //$NON-NLS-1$
	public static final String BACKGROUND_NAV = "BackgroundNAV"; //$NON-NLS-1$
	public static final String BACKGROUND_BC = "BackgroundBC"; //$NON-NLS-1$
	public static final String BACKGROUND_MTD = "BackgroundMTD"; //$NON-NLS-1$
	public static final String BACKGROUND_LO = "BackgroundLO"; //$NON-NLS-1$
	
	/**
	 * Welcome page classes. Sub views 1a/1b and 2a/2b pair with sub headings 1 and 2 only by
	 * naming, which nothing here enforces.
	 */
	public static final String WELCOME_BACKGROUND = "WelcomeBackgroundView"; //$NON-NLS-1$
	public static final String WELCOME_HEADING = "WelcomeHeading"; //$NON-NLS-1$
	public static final String WELCOME_VIEW = "WelcomeView"; //$NON-NLS-1$
	public static final String WELCOME_SUB_HEADING_1 = "WelcomeSubHeading1"; //$NON-NLS-1$
	public static final String WELCOME_SUB_VIEW_1a = "WelcomeSubView1a"; //$NON-NLS-1$
	public static final String WELCOME_SUB_VIEW_1b = "WelcomeSubView1b"; //$NON-NLS-1$
	public static final String WELCOME_TEXT = "WelcomeText"; //$NON-NLS-1$
	public static final String WELCOME_LABEL_1 = "WelcomeLabel1"; //$NON-NLS-1$
	public static final String WELCOME_SUB_HEADING_2 = "WelcomeSubHeading2"; //$NON-NLS-1$
	public static final String WELCOME_SUB_VIEW_2a = "WelcomeSubView2a"; //$NON-NLS-1$
	public static final String WELCOME_SUB_VIEW_2b = "WelcomeSubView2b"; //$NON-NLS-1$
	public static final String WELCOME_LABEL_2 = "WelcomeLabel2"; //$NON-NLS-1$
	
	/**
	 * VIEW_RO_FIELD spells its value out as "ViewReadOnlyField", so searching for the constant
	 * name will not find the string.
	 */
	public static final String VIEW_LABEL_BC = "ViewLabelBC"; //$NON-NLS-1$
	public static final String VIEW_LABEL_MTD = "ViewLabelMTD"; //$NON-NLS-1$
	public static final String VIEW_FIELD_LABEL = "ViewFieldLabel"; //$NON-NLS-1$
	public static final String VIEW_ENTRY_FIELD = "ViewEntryField"; //$NON-NLS-1$
	public static final String VIEW_RO_FIELD = "ViewReadOnlyField"; //$NON-NLS-1$
	
	public static final String VIEW_HEADING_BC = "ViewHeadingBC"; //$NON-NLS-1$
	public static final String SELECT_STATEMENT = "SelectStatement"; //$NON-NLS-1$
	
	public static final String NAVIGATION_LABEL_BC = "NavigationLabelBC"; //$NON-NLS-1$
	public static final String NAVIGATION_LABEL_HOME = "NavigationLabelHome"; //$NON-NLS-1$
	public static final String NAVIGATION_LABEL_MTD = "NavigationLabelMTD"; //$NON-NLS-1$
	public static final String NAVIGATION_LABEL_LO = "NavigationLabelLO"; //$NON-NLS-1$
	public static final String NAVIGATION_LINK = "NavigationLink"; //$NON-NLS-1$
	public static final String NAVIGATION_VIEW_LINK = "NavigationViewLink"; //$NON-NLS-1$
	public static final String NAVIGATION_VIEW_LINK_LEFT = "NavigationViewLinkLeft"; //$NON-NLS-1$
	public static final String NAVIGATION_BACKGROUND = "NavigationBackground"; //$NON-NLS-1$
	
	/**
	 * The value is exactly "Indentend". Renaming the constant is harmless, but changing the string
	 * changes the name that every reference gets.
	 */
	public static final String INDENTEND = "Indentend"; //$NON-NLS-1$

	public static final String VIEW_SUB_HEADING_BC = "ViewSubHeadingBC"; //$NON-NLS-1$
	public static final String VIEW_TEXT = "ViewText"; //$NON-NLS-1$
	public static final String NAVIGATION_TEXT_LINK = "NavigationTextLink"; //$NON-NLS-1$

	public static final String VIEW_HEADING_MTD = "ViewHeadingMTD"; //$NON-NLS-1$
	
	
	/**
	 * Unlike the other values, these two are all lower case.
	 */
	public static final String COMMANDBAR = "commandbar"; //$NON-NLS-1$
	public static final String BUTTON = "button"; //$NON-NLS-1$
	
}
