package com.ibm.bpe.api;

/**
 * This interface defines the names of the custom text custom properties
 * for inline tasks.
 */
public interface InlineCustomProperty extends CustomProperty {
    /**
     * The names listed here are plain string keys; customText1 through customText8 are the only
     * ones defined in this interface.
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2011.\n\n";
    
    /**
     * Custom text 1 property name
     */
    public static final String CUSTOM_TEXT_1 = "customText1";

    /**
     * Custom text 2 property name
     */
    public static final String CUSTOM_TEXT_2 = "customText2";

    /**
     * Custom text 3 property name
     */
    public static final String CUSTOM_TEXT_3 = "customText3";

    /**
     * Custom text 4 property name
     */
    public static final String CUSTOM_TEXT_4 = "customText4";

    /**
     * Custom text 5 property name
     */
    public static final String CUSTOM_TEXT_5 = "customText5";

    /**
     * Custom text 6 property name
     */
    public static final String CUSTOM_TEXT_6 = "customText6";

    /**
     * Custom text 7 property name
     */
    public static final String CUSTOM_TEXT_7 = "customText7";

    /**
     * Custom text 8 property name
     */
    public static final String CUSTOM_TEXT_8 = "customText8";

}
