package com.ibm.wsspi.sca.scdl.eis;


/**
 * A method binding of an EIS import: its data bindings and interaction.
 */
public interface EISImportMethodBinding extends ImportMethodBinding {
    /**
     * The in and out data bindings are set separately, so a request and its response can use
     * different bindings.
     */
    String getInDataBindingType();

    void setInDataBindingType(String value);

    String getOutDataBindingType();

    void setOutDataBindingType(String value);

    String getInteractionType();

    void setInteractionType(String value);

    Interaction getInteraction();

    void setInteraction(Interaction value);
}
