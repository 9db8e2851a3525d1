package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Set;

public enum EEscalationTemplateAction {

    /**
     * Corresponding interface method : public LocalizedDocument
     * getTemplateDocument(Locale locale) from interface
     * XESettingsAccessHome.
     */
    GETDOCUMENTATION(10204), 
    /**
     * Corresponding interface method : List<CustomProperty>
     * getCustomProperty() throws UnknownEscalationTemplateIDException; from
     * interface XESettingsAccessHome.
     */
    GETCUSTOMPROPERTY(10205), 
    /**
     * Corresponding interface method : public
     * TemplateDetails getEscalationTemplateEx() throws
     * UnknownEscalationTemplateIDException; from interface
     * XESettingsAccessHome.
     */
    GETESCALATIONTEMPLATE(10206), 
    /**
     * Corresponding interface method : public
     * TaskTemplateDetails getTaskTemplateEx() throws
     * UnknownEscalationTemplateIDException; from interface
     * XESettingsAccessHome.
     */
    GETTASKTEMPLATE(10207), 
    /**
     * Corresponding interface method : public java.util.List<RoleDetails>
     * getPotentialInstantiatorsDetails() throws UnknownEscalationTemplateIDException
     */
    GETROLEINFO(10208);
    
    public static final String COPYRIGHT = 
        "\n\n" + "(C) Copyright Example Vendor 2009, 2010.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * The codes are 10204 to 10208 and must stay in step with the cases in valueOf.
     */
    private int _escalationTemplateActionsValue;
    
    EEscalationTemplateAction(int escalationTemplateActionsValue_) {
    
        _escalationTemplateActionsValue = escalationTemplateActionsValue_;
    }
    
    /**
     * Maps the {@link EEscalationTemplateAction EEscalationTemplateActions} contained in the specified set
     * to an array of EscalationTemplateActions values.
     * @param escalationTemplateActions_ The {@link EEscalationTemplateAction EEscalationTemplateActions}
     * which shall be converted to EscalationTemplateActions values
     * @return sorted array representing the resulting EscalationTemplateActions values
     */
    public static int[] 
        convertToActions(Set<EEscalationTemplateAction> escalationTemplateActions_) {
        
        if (null == escalationTemplateActions_) {
            Assert.precondition(false, "escalationTemplateActions is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(escalationTemplateActions_);
        }
        
        // The set has no duplicates and each constant has a distinct code, so the result has no
        // repeated values; an empty set gives an empty array.
        int[] result = new int[escalationTemplateActions_.size()];
        
        int i = 0;
        
        for (EEscalationTemplateAction action : escalationTemplateActions_) {
            
            result[i++] = action.getEscalationTemplateActionsValue();
        }
     
        // Sorting makes the result independent of the set's iteration order, whatever kind of set
        // is passed in.
        Arrays.sort(result);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(result));
        }
        return result;
    }

    /**
     * @return the value of the enumeration value
     */
    public int getEscalationTemplateActionsValue() {
        return _escalationTemplateActionsValue;
    }
    
    /**
     * Determine the EEscalationTemplateAction matching to the specified EscalationTemplateActions value.
     * @param escalationActionsValue_ value of the EscalationTemplateActions that shall be converted
     * @return {@link EEscalationTemplateAction} that corresponds to the given EscalationTemplateActions value
     */
    public static EEscalationTemplateAction valueOf(int escalationActionsValue_) {
        
        // This overloads the built-in valueOf(String); a code that is not listed trips the
        // assertion and returns null if that returns.
        EEscalationTemplateAction result = null;
        
        switch(escalationActionsValue_) {
        
            case 10204: 
                result = GETDOCUMENTATION; break;
                
            case 10205:
                result = GETCUSTOMPROPERTY; break;
                
            case 10206:
                result = GETESCALATIONTEMPLATE; break;
                
            case 10207:
                result = GETTASKTEMPLATE; break;
                
            case 10208:
                result = GETROLEINFO; break;
            
            default:
                
                Assert.assertion(false, 
                    "Unknown EscalationActions: '" + Integer.toString(escalationActionsValue_));
        }   // end switch

        return result;
        
    }   // end valueOf()
}
