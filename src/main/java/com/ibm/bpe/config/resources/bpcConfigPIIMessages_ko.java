/*
 * Supplies Korean-locale text for configuration status, warning and error messages as a
 * ListResourceBundle backed by one static table of key and message-pattern pairs. getContents
 * hands that table to the inherited ResourceBundle machinery. That machinery builds a key lookup
 * map from it on first use, so getString or getObject for a key returns the matching pattern. Each
 * pattern carries numbered placeholders such as {0} that a formatter fills with caller arguments.
 * The only shared state is the static table, which is set up when the class loads, so no call
 * order is required.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle select this class for the Korean locale of the base
 * name bpcConfigPIIMessages. When the bundle is loaded that way, a key missing here is looked up
 * in the parent bundle chain instead of failing at once.
 */
public class bpcConfigPIIMessages_ko extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to get its data and reads it when it builds its lookup map, so
     * each inner row must be exactly a String key followed by its value. A null key or value makes
     * that build throw NullPointerException. If a key appears twice, the later row replaces the
     * earlier one in the map. The rows are copied into a hash map, so their order here never
     * affects lookup.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, with no copy, so every call on every instance
        // yields the same object.
        return resources;
    }

    private final static Object[][] resources = {
         
        {"Configuration.BusConnectorAuthAliasUserEmpty", 
             "CWWBZ0065W: \uc0ac\uc6a9\uc790 ID\uac00 \ube44\uc5b4 \uc788\uae30 \ub54c\ubb38\uc5d0 \uc778\uc99d \ubcc4\uba85\uc774 {0}\uc778 \uc0ac\uc6a9\uc790\ub97c {1} \ubc84\uc2a4\uc758 \ubc84\uc2a4 \ucee4\ub125\ud130 \uc5ed\ud560\uc5d0 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"Configuration.MoveExplorer.CustomJSP", 
             "CWWBZ0067W: Business Process Choreographer Explorer \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc744 \ubc30\uce58 \ub300\uc0c1 {0}(\uc73c)\ub85c \uc774\ub3d9\ud588\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\uc790 \uc815\uc758 JSP(JavaServer Pages) \ud398\uc774\uc9c0\uac00 \ud3ec\ud568\ub41c \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc758 \ub300\uc0c1 \ub9f5\ud551\uc744 \uc5c5\ub370\uc774\ud2b8\ud558\uc2ed\uc2dc\uc624."},
        
        {"Configuration.MoveExplorer.ExplorerURL", 
             "CWWBZ0068W: Business Process Choreographer Explorer \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc744 \ubc30\uce58 \ub300\uc0c1 {0}(\uc73c)\ub85c \uc774\ub3d9\ud588\uc2b5\ub2c8\ub2e4. Business Process Choreographer Explorer URL \uc124\uc815\uc744 \uc5c5\ub370\uc774\ud2b8\ud558\uc2ed\uc2dc\uc624."},
        
        {"DB2Config.NoReoptimization", 
             "CWWBZ0056W: DB2 \uc7ac\ucd5c\uc801\ud654(\ud55c \ubc88)\ub294 \uc0ac\uc6a9 \uac00\ub2a5\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {"PredefTasks.AlreadyInstalled", 
             "CWWBZ0062I: \uc0ac\uc804 \uc815\uc758\ub41c \ud0dc\uc2a4\ud06c\ub97c \ud3ec\ud568\ud558\ub294 \uc5d4\ud130\ud504\ub77c\uc774\uc988 \uc560\ud50c\ub9ac\ucf00\uc774\uc158 {0}\uc774(\uac00) \uc774\ubbf8 \uc124\uce58\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"PredefTasks.CannotInstallNewEAR", 
             "CWWBZ0063W: {0} \ubc84\uc804\uc758 \uc0ac\uc804 \uc815\uc758\ub41c \ud0dc\uc2a4\ud06c\ub97c {1} \ubc84\uc804\uc758 \ub7f0\ud0c0\uc784 \uc2dc\uc2a4\ud15c\uc5d0 \uc124\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"PredefTasks.CannotInstallOnOldRuntime", 
             "CWWBZ0064W: {0} \ubc84\uc804\uc758 \ubc30\uce58 \uad00\ub9ac\uc790\uac00 {1} \ubc84\uc804\uc758 \ub7f0\ud0c0\uc784\uc5d0 \uc0ac\uc804 \uc815\uc758\ub41c \ud0dc\uc2a4\ud06c\ub97c \uc124\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"PredefTasks.EARNotFound", 
             "CWWBZ0055W: \uc0ac\uc804\uc815\uc758 \ud0dc\uc2a4\ud06c\ub97c \ud3ec\ud568\ud558\ub294 \uc5d4\ud130\ud504\ub77c\uc774\uc988 \uc544\uce74\uc774\ube0c(EAR) \ud30c\uc77c\uc744 {0} \ud328\ud134\uc73c\ub85c \ucc3e\uc558\uc2b5\ub2c8\ub2e4."},
        
        {"PredefTasks.EARUsed", 
             "CWWBZ0054I: \uc0ac\uc804\uc815\uc758 \ud0dc\uc2a4\ud06c\ub97c \uc124\uce58\ud558\ub294 \ub370 \ub2e4\uc74c \uc5d4\ud130\ud504\ub77c\uc774\uc988 \uc544\uce74\uc774\ube0c(EAR) \ud30c\uc77c\uc744 \uc0ac\uc6a9\ud588\uc2b5\ub2c8\ub2e4. {0}"},
        
        {"configuration.status.configuringComponent", 
             "CWWBZ0250I: {0} \ucef4\ud3ec\ub10c\ud2b8\ub97c \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \uad6c\uc131\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.configuringComponentSucessfully", 
             "CWWBZ0252I: \ucef4\ud3ec\ub10c\ud2b8 {0}\uc774(\uac00) \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0 \uad6c\uc131\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.creatingCEIResources", 
             "CWWBZ0259I: \ubc30\uce58 \ub300\uc0c1\uc758 {1} \ucef4\ud3ec\ub10c\ud2b8 {0}\uc5d0 \ub300\ud55c Common Event Infrastructure \uc790\uc6d0\uc744 \uc791\uc131\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.creatingJMSResources", 
             "CWWBZ0257I: \ucef4\ud3ec\ub10c\ud2b8 {0}\uc758 JMS(Java Message Service) \uc790\uc6d0\uc744 \uc791\uc131\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.creatingMailSession", 
             "CWWBZ0261I: \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \ucef4\ud3ec\ub10c\ud2b8 {0}\uc758 \uba54\uc77c \uc138\uc158\uc744 \uc791\uc131\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.generateDBScripts", 
             "CWWBZ0263I: {1}  \ub514\ub809\ud1a0\ub9ac\uc5d0\uc11c {0} \ucef4\ud3ec\ub10c\ud2b8 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc0dd\uc131\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.movingComponent", 
             "CWWBZ0264I: \ucef4\ud3ec\ub10c\ud2b8 {0}\uc744(\ub97c) \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \ubc30\uce58 \ub300\uc0c1 {2}(\uc73c)\ub85c \uc774\ub3d9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.movingComponentSucessfully", 
             "CWWBZ0266I: \ucef4\ud3ec\ub10c\ud2b8 {0}\uc744(\ub97c) \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \ubc30\uce58 \ub300\uc0c1 {2}(\uc73c)\ub85c \uc774\ub3d9\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.removingComponent", 
             "CWWBZ0253I: \ucef4\ud3ec\ub10c\ud2b8 {0}\uc774(\uac00) \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \uc81c\uac70\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.removingComponentSucessfully", 
             "CWWBZ0255I: \ucef4\ud3ec\ub10c\ud2b8 {0}\uc774(\uac00) \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
        
        {"configuration.status.restartServer", 
             "CWWBZ0256W: \ubcc0\uacbd\uc0ac\ud56d\uc744 \uc801\uc6a9\ud558\ub824\uba74 {0} \uc11c\ubc84 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130\ub97c \ub2e4\uc2dc \uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4."},
        
        {"exception.AppInstallationFailed", 
             "CWWBZ0002E: ''{0}'' \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc744 \uc124\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uba54\uc2dc\uc9c0: {1}"},
        
        {"exception.AppManagementFailed", 
             "CWWBZ0025E: ''{0}'' \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc5d0 \ub300\ud55c \uc560\ud50c\ub9ac\ucf00\uc774\uc158 \uad00\ub9ac \uc624\ud37c\ub808\uc774\uc158\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.AppManagementListenerFailed", 
             "CWWBZ0007E: AppManagement \uc624\ube0c\uc81d\ud2b8 ''{0}''\uc5d0 \ub300\ud55c \uc54c\ub9bc \ub9ac\uc2a4\ub108\ub97c \ub4f1\ub85d\ud558\uac70\ub098 \ub4f1\ub85d \ud574\uc81c \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ApplicationAlreadyExistsOnTarget", 
             "CWWBZ0070E: {0} \ucef4\ud3ec\ub10c\ud2b8\ub97c \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \ubc30\uce58 \ub300\uc0c1 {2}(\uc73c)\ub85c \uc774\ub3d9\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. {3} \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc774 \uc774\ubbf8 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ApplicationNotInstalledOnTarget", 
             "CWWBZ0066E: {0} \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc774 \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0 \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {"exception.AuthAliasNotValid", 
             "CWWBZ0034E: ''{0}'' \uc778\uc99d \ubcc4\uba85\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {"exception.BPCAlreadyConfigured", 
             "CWWBZ0021E: Business Process Choreographer\uac00 \ubc30\uce58 \uad00\ub9ac\uc790\uc5d0 \uc774\ubbf8 \uad6c\uc131\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"exception.BPCNotConfigured", 
             "CWWBZ0044E: Business Process Choreographer\uac00 ''{0}'' \ubc30\uce58 \ub300\uc0c1\uc5d0 \ub300\ud574 \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
        
        {"exception.BPCNotInstalled", 
             "CWWBZ0019E: \ubc30\uce58 \uad00\ub9ac\uc790\uc5d0 Business Process Choreographer\uac00 \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {"exception.BPCServerClusterTemplateNotSupported", 
             "CWWBZ0030E: ''{1}'' \ub178\ub4dc\uc758 ''{0}'' \uc11c\ubc84\uac00 Business Process Choreographer\uc5d0 \ub300\ud574 \uad6c\uc131\ub418\uc5c8\uc73c\ubbc0\ub85c ''{2}'' \ud074\ub7ec\uc2a4\ud130\uc5d0 \ub300\ud55c \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.BPCWebServiceExportFailed", 
             "CWWBZ0042E: ''{0}'' \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc758 WSDL \ud30c\uc77c\uc744 \ub0b4\ubcf4\ub0b4\ub294 \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.CeiNotConfigured", 
             "CWWBZ0015E: Common Event Infrastructure\uac00 \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. ''{1}'' \ubc94\uc704\uc5d0 ''{0}'' \uc790\uc6d0\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.CleanupJobNotFound", 
             "CWWBZ0059E: ''{1}'' \ubc30\uce58 \ub300\uc0c1\uc5d0\uc11c ''{0}'' \uc815\ub9ac \uc791\uc5c5\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ClearAuthDataCacheFailed", 
             "CWWBZ0028E: \uc778\uc99d \ub370\uc774\ud130\uc5d0 \ub300\ud55c \uce90\uc2dc\ub97c \uc9c0\uc6b8 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.CommandCreationFailed", 
             "CWWBZ0012E: ''{0}'' \uad00\ub9ac \uba85\ub839\uc758 \uc778\uc2a4\ud134\uc2a4\ub97c \uc791\uc131 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.CommandExecutionFailed", 
             "CWWBZ0058E: ''{0}'' \uad00\ub9ac \uba85\ub839\uc758 \uc778\uc2a4\ud134\uc2a4\ub97c \uc2e4\ud589\ud558\ub294 \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ConfiguringComponentFailed", 
             "CWWBZ0251E: \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \ucef4\ud3ec\ub10c\ud2b8 {0}\uc744(\ub97c) \uad6c\uc131\ud558\uc9c0 \u0020\ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc774\uc720: {2}."},
        
        {"exception.CreatingCEIResourcesFailed", 
             "CWWBZ0260E: \ubc30\uce58 \ub300\uc0c1\uc758 {1} \ucef4\ud3ec\ub10c\ud2b8 {0}\uc5d0 \ub300\ud55c Common Event Infrastructure \uc790\uc6d0\uc744 \uc791\uc131\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc774\uc720: {2}."},
        
        {"exception.CreatingJMSResourcesFailed", 
             "CWWBZ0258E: \ucef4\ud3ec\ub10c\ud2b8 {0}\uc758 JMS(Java Message Service) \uc790\uc6d0\uc744 \uc791\uc131\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc774\uc720: {1}."},
        
        {"exception.CreatingMailSessionFailed", 
             "CWWBZ0262E: \ubc30\uce58 \ub300\uc0c1 {1}\uc758 \ucef4\ud3ec\ub10c\ud2b8 {0}\uc5d0 \ub300\ud55c \uba54\uc77c \uc138\uc158\uc744 \uc791\uc131\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc774\uc720: {2}."},
        
        {"exception.DataSourceInvalidScope", 
             "CWWBZ0032E: ''{1}'' \ub370\uc774\ud130 \uc18c\uc2a4\uc758 ''{0}'' \ubc94\uc704\uac00 Business Process Choreographer\uc5d0 \ub300\ud574 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ub370\uc774\ud130 \uc18c\uc2a4\uac00 ''{2}'' \ubc94\uc704\uc5d0 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4."},
        
        {"exception.DataSourceJNDINameNotValid", 
             "CWWBZ0031E: ''{1}'' \ub370\uc774\ud130 \uc18c\uc2a4\uc758 ''{0}'' JNDI \uc774\ub984\uc774 Business Process Choreographer\uc5d0 \ub300\ud574 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. JNDI \uc774\ub984\uc740 ''{2}''\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4."},
        
        {"exception.DataSourceNotXAEnabled", 
             "CWWBZ0033E: ''{0}'' \ub370\uc774\ud130 \uc18c\uc2a4\uac00 XA \uc0ac\uc6a9 \uac00\ub2a5\ud558\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc720\ud6a8\uc131 \uac80\uc99d\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.DatabaseNotRemotable", 
             "CWWBZ0020E: \uc6d0\uaca9 \uc2dc\uc2a4\ud15c\uc5d0\uc11c Business Process Choreographer \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uc561\uc138\uc2a4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc720\ud615: ''{0}''"},
        
        {"exception.DeploymentTargetNotUnique", 
             "CWWBZ0043E: ''{0}'' \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc774 \ub458 \uc774\uc0c1\uc758 \uc560\ud50c\ub9ac\ucf00\uc774\uc158 \uc11c\ubc84 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130\uc5d0 \ubc30\uce58\ub429\ub2c8\ub2e4."},
        
        {"exception.DevelopmentModeEnabled", 
             "CWWBZ0041E: Network Deployment \ud658\uacbd\uc5d0\uc11c\ub294 \uac1c\ubc1c \ubaa8\ub4dc\uac00 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. ''{0}'' \uc11c\ubc84\ub97c ''{1}'' \ub178\ub4dc\uc5d0\uc11c \uc5f0\ud569\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.EventCollectorOperationModeMismatch", 
             "CWWBZ0078E: \ubc30\uce58 \ub300\uc0c1 ''{0}''\uc758 \uc544\uce74\uc774\ube0c \uc624\ud37c\ub808\uc774\uc158 \ubaa8\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc778 Business Process Choreographer\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.FlexibleManagementNotSupported", 
             "CWWBZ0074E: \uad00\ub9ac \uc5d0\uc774\uc804\ud2b8 \ub610\ub294 \uc791\uc5c5 \uad00\ub9ac\uc790\uc5d0 ''{0}'' \ub178\ub4dc\ub97c \ub4f1\ub85d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.GenericError", 
             "CWWBZ0047E: \uad6c\uc131 \uc624\ub958: ''{0}''. \uc624\ub958 \ub9e4\uac1c\ubcc0\uc218: {1}."},
        
        {"exception.GenericInfo", 
             "CWWBZ0048I: \uad6c\uc131 \uc815\ubcf4: ''{0}''. \uc815\ubcf4 \ub9e4\uac1c\ubcc0\uc218: {1}."},
        
        {"exception.GenericWarning", 
             "CWWBZ0049W: \uad6c\uc131 \uacbd\uace0: ''{0}''. \uacbd\uace0 \ub9e4\uac1c\ubcc0\uc218: {1}."},
        
        {"exception.IncompatibleNodeversion", 
             "CWWBZ0072E: ''{1}'' \ub178\ub4dc\uc5d0\uc11c ''{0}'' \ud074\ub7ec\uc2a4\ud130\uc758 \uc0c8 \uba64\ubc84\ub97c \uc791\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub178\ub4dc \ubc84\uc804\uc740 ''{2}'' \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4. \ud604\uc7ac \ubc84\uc804\uc740 ''{3}''\uc785\ub2c8\ub2e4."},
        
        {"exception.IncompatibleProfileType", 
             "CWWBZ0073E: ''{0}'' \ub178\ub4dc\uc5d0 Business Process Choreographer \uc0ac\uc6a9 \uac00\ub2a5 \uc11c\ubc84\ub97c \uc791\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.IncompatibleVersion", 
             "CWWBZ0018E: \ubc30\uce58 \uad00\ub9ac\uc790(''{0}'') \ubc84\uc804\uc774 \uc11c\ubc84(''{1}'') \ubc84\uc804\uacfc \ud638\ud658 \uac00\ub2a5\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {"exception.InvalidParameter", 
             "CWWBZ0013E: \ub9e4\uac1c\ubcc0\uc218\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. ''{0}''"},
        
        {"exception.InvalidParameterCombination", 
             "CWWBZ0038E: {2} \ub9e4\uac1c\ubcc0\uc218\uac00 ''{3}''(\uc73c)\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc73c\uba74 {0} \ub9e4\uac1c\ubcc0\uc218\ub97c ''{1}''(\uc73c)\ub85c \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.InvalidParameterValue", 
             "CWWBZ0267E: ''{0}'' \uac12\uc774 ''{1}'' \ub9e4\uac1c\ubcc0\uc218\uc5d0 \ub300\ud574 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ud5c8\uc6a9\ub418\ub294 \uac12\uc740 {2}\uc785\ub2c8\ub2e4."},
        
        {"exception.InvalidSCABusMember", 
             "CWWBZ0077E: Business Process Choreographer\uc758 \ubc84\uc2a4 \uba64\ubc84\uac00 Service Component Architecture \ubc84\uc2a4 \uba64\ubc84 \uc704\uce58 ''{0}''\uc5d0 \uc544\uc9c1 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.MEDataSourceNotFound", 
             "CWWBZ0051E: JNDI \uc774\ub984\uc774 ''{1}''\uc778 \uba54\uc2dc\uc9d5 \uc5d4\uc9c4 {0}''\uc5d0 \ub300\ud55c \ub370\uc774\ud130 \uc18c\uc2a4\uac00 \ubc94\uc704 {2}''\uc5d0 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.MemberOfCluster", 
             "CWWBZ0014E: ''{1}'' \ub178\ub4dc\uc758 ''{0}'' \uc11c\ubc84\uac00 ''{2}'' \ud074\ub7ec\uc2a4\ud130\uc758 \uba64\ubc84\uc774\ubbc0\ub85c \uc774 \uad00\ub9ac \uba85\ub839\uc758 \ub300\uc0c1\uc73c\ub85c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.MissingAddNodeParameters", 
             "CWWBZ0017E: \ud558\ub098 \uc774\uc0c1\uc758 \ub9e4\uac1c\ubcc0\uc218\uac00 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4. ''{0}''"},
        
        {"exception.MissingParameter", 
             "CWWBZ0001E: \ud558\ub098 \uc774\uc0c1\uc758 \ud544\uc218 \ub9e4\uac1c\ubcc0\uc218\uac00 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4. ''{0}''."},
        
        {"exception.MissingResourceScopeParameter", 
             "CWWBZ0075E: ''{0}'' \ud074\ub7ec\uc2a4\ud130\ub97c \uc791\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ''createCluster'' \ub610\ub294 ''createClusterMember'' \uba85\ub839\uc5d0 \ub300\ud55c \ub9e4\uac1c\ubcc0\uc218 \uac12\uc774 ''cluster''\uac00 \uc544\ub2d9\ub2c8\ub2e4."},
        
        {"exception.MovingComponentFailed", 
             "CWWBZ0265E: \ucef4\ud3ec\ub10c\ud2b8 {0}\uc744(\ub97c) \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \ubc30\uce58 \ub300\uc0c1 {2}(\uc73c)\ub85c \uc774\ub3d9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774\uc720: {3}."},
        
        {"exception.MultipleBPCApplicationsFound", 
             "CWWBZ0045E: ''{1}'' \ubc94\uc704\uc5d0\uc11c ''{0}'' \ud328\ud134\uc744 \uac16\ub294 \ub2e4\uc911 \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc774 \ubc1c\uacac\ub418\uc5c8\uc2b5\ub2c8\ub2e4. ''{2}''"},
        
        {"exception.MultipleBPCBusesFound", 
             "CWWBZ0026E: \uad6c\uc131\uc5d0\uc11c ''{0}'' \ud328\ud134\uc744 \uac16\ub294 \ub2e4\uc911 \ubc84\uc2a4\uac00 \ubc1c\uacac\ub418\uc5c8\uc2b5\ub2c8\ub2e4. ''{1}''"},
        
        {"exception.MultipleConfigObjectsFound", 
             "CWWBZ0009E: \ub3d9\uc77c\ud55c \uad6c\uc131 \uacbd\ub85c ''{0}''\uc5d0 \ub300\ud574 \ub2e4\uc911 \uad6c\uc131 \uc624\ube0c\uc81d\ud2b8\uac00 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"exception.NoBPCBusFound", 
             "CWWBZ0027E: \uad6c\uc131\uc5d0 ''{0}'' \ud328\ud134\uc758 \ubc84\uc2a4\uac00 \ud3ec\ud568\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {"exception.NoClusterMembers", 
             "CWWBZ0071E: ''{0}'' \ud074\ub7ec\uc2a4\ud130\uc5d0 \ud074\ub7ec\uc2a4\ud130 \uba64\ubc84\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.NoConfigObjectsFound", 
             "CWWBZ0010E: \uad6c\uc131 \uacbd\ub85c ''{0}''\uc5d0 \ub300\ud55c \uad6c\uc131 \uc624\ube0c\uc81d\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.NoMEDataSourceForCluster", 
             "CWWBZ0046E: \ud074\ub7ec\uc2a4\ud130 ''{0}''\uc758 \uba54\uc2dc\uc9d5 \uc5d4\uc9c4\uc5d0 \ub300\ud55c \ub370\uc774\ud130 \uc18c\uc2a4\uac00 \uc81c\uacf5\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {"exception.NotBPCEnabled", 
             "CWWBZ0035E: ''{0}'' \ubc30\uce58 \ub300\uc0c1\uc744 Business Process Choreographer\uc5d0\uc11c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.NotRemotableMEDataStore", 
             "CWWBZ0040E: \uc11c\ubc84 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130 ''{1}''\uc758 \uba54\uc2dc\uc9c0 \uc5d4\uc9c4 ''{0}''\uc774(\uac00) \uc6d0\uaca9\uc73c\ub85c \uc561\uc138\uc2a4\ud560 \uc218 \uc5c6\ub294 \ub370\uc774\ud130 \uc800\uc7a5\uc18c \ub610\ub294 \ud30c\uc77c \uc800\uc7a5\uc18c\ub97c \uc0ac\uc6a9\ud569\ub2c8\ub2e4."},
        
        {"exception.NotRemotableMEMessageStore", 
             "CWWBZ0050E: \ubc30\uce58 \ub300\uc0c1 ''{1}''\uc5d0 \uc788\ub294 \uba54\uc2dc\uc9d5 \uc5d4\uc9c4 ''{0}''\uc774(\uac00) Network Deployment \ud658\uacbd\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 ''{2}''\uc744(\ub97c) \uba54\uc2dc\uc9c0 \uc800\uc7a5\uc73c\ub85c \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {"exception.NotificationServiceLookupFailed", 
             "CWWBZ0061E: ''{0}'' \ud504\ub85c\uc138\uc2a4\uc5d0 \ub300\ud55c NotificationService MBean\uc744 \uac80\uc0c9\ud558\ub294 \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ObjectCreationFailed", 
             "CWWBZ0011E: ''{3}'' \uad6c\uc131 \uc624\ube0c\uc81d\ud2b8 \uc544\ub798\uc5d0\uc11c ''{2}'' \uc18d\uc131\uc744 \uac16\ub294 ''{1}'' \ud15c\ud50c\ub9ac\ud2b8 \ub610\ub294 \uc720\ud615\uc758 ''{0}'' \uad6c\uc131 \uc624\ube0c\uc81d\ud2b8\ub97c \uc791\uc131 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ObjectRemovalFailed", 
             "CWWBZ0022E: ''{3}'' \uad6c\uc131 \uc624\ube0c\uc81d\ud2b8 \uc544\ub798\uc5d0\uc11c ''{2}'' \uc18d\uc131\uc744 \uac16\ub294 ''{1}'' \ud15c\ud50c\ub9ac\ud2b8 \ub610\ub294 \uc720\ud615\uc774 ''{0}''\uc778 \uad6c\uc131 \uc624\ube0c\uc81d\ud2b8\uc758 \uc81c\uac70 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.OperationModeMismatch", 
             "CWWBZ0076E: \uc624\ud37c\ub808\uc774\uc158 \ubaa8\ub4dc ''{1}''\uc744(\ub97c) \uc0ac\uc6a9\ud558\uace0 \uc788\ub294 \uacbd\uc6b0 \uc624\ud37c\ub808\uc774\uc158 \ubaa8\ub4dc\uac00 ''{0}''\uc778 Business Process Choreographer\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ParameterCombinationNotValid", 
             "CWWBZ0016E: \uc9c0\uc815\ub41c \ub9e4\uac1c\ubcc0\uc218 \uc870\ud569 ''{0}''\uc774(\uac00) \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ReadVersionFromEarFailed", 
             "CWWBZ0057E: {1} \uc5d4\ud130\ud504\ub77c\uc774\uc988 \uc544\uce74\uc774\ube0c(EAR) \ud30c\uc77c\uc5d0\uc11c {0} \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc758 \ubc84\uc804\uc744 \uc77d\ub294 \ub370 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.RemovingComponentFailed", 
             "CWWBZ0254E: \ubc30\uce58 \ub300\uc0c1 {1}\uc5d0\uc11c \ucef4\ud3ec\ub10c\ud2b8 {0}\uc744(\ub97c) \uc81c\uac70\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.  \uc774\uc720: {2}."},
        
        {"exception.RetrievingAttributeFailed", 
             "CWWBZ0003E: ''{1}'' \uc624\ube0c\uc81d\ud2b8\uc5d0\uc11c ''{0}'' \uc18d\uc131\uc744 \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.RetrievingObjectByPathFailed", 
             "CWWBZ0008E: \uad6c\uc131 \uacbd\ub85c ''{0}''\uc5d0 \uae30\ucd08\ud55c \uad6c\uc131 \uc624\ube0c\uc81d\ud2b8 \ud574\uc11d \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.RetrievingObjectFailed", 
             "CWWBZ0004E: \uad6c\uc131 \uc624\ube0c\uc81d\ud2b8 \uac80\uc0c9 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. ''{0}''."},
        
        {"exception.RetrievingObjectsByTypeFailed", 
             "CWWBZ0005E: ''{1}'' \ubc94\uc704\uc5d0\uc11c ''{0}'' \uc624\ube0c\uc81d\ud2b8 \uc720\ud615\uc5d0 \ub300\ud55c \uad6c\uc131 \ub370\uc774\ud130 \uc870\ud68c \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.RetrievingParentFailed", 
             "CWWBZ0006E: ''{0}'' \uc624\ube0c\uc81d\ud2b8\uc758 \uc0c1\uc704\ub97c \uc870\ud68c \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.SCANotConfigured", 
             "CWWBZ0037E: Service Component Architecture\uac00 ''{0}'' \ubc30\uce58 \ub300\uc0c1\uc5d0 \ub300\ud574 \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ScriptExecutionFailed", 
             "CWWBZ0039E: ''{0}'' \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc138\ubd80\uc0ac\ud56d\uc740 ''{1}''\uc744(\ub97c) \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
        
        {"exception.StateObserverParameterCombinationNotValid", 
             "CWWBZ0036E: \uc9c0\uc815\ub41c ''{0}'' \ub9e4\uac1c\ubcc0\uc218 \uc870\ud569\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {"exception.TemplateNotFound", 
             "CWWBZ0024E: ''{0}'' \ud15c\ud50c\ub9ac\ud2b8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {"exception.TemplateQueryFailed", 
             "CWWBZ0023E: \uc720\ud615\uc774 ''{0}''\uc774\uace0 \uc774\ub984\uc774 ''{1}''\uc778 \ud15c\ud50c\ub9ac\ud2b8 \uc624\ube0c\uc81d\ud2b8\uc758 \uc870\ud68c \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"exception.ValidatingConfigObjectTypeFailed", 
             "CWWBZ0060E: \uad6c\uc131 \uc624\ube0c\uc81d\ud2b8 \uc720\ud615 ''{0}''\uc774(\uac00) \uc9c0\uc6d0\ub418\ub294\uc9c0 \ud655\uc778\ud558\ub294 \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {"explorerConfig.defaultRESTAPIURL", 
             "CWWBZ0052W: Business Process Choreographer Explorer {0}\uc740(\ub294) {1} URL\uc744 \uc0ac\uc6a9\ud558\uc5ec {3} \ubc30\uce58 \ub300\uc0c1\uc5d0\uc11c {2} \ucef4\ud3ec\ub10c\ud2b8\uc758 REST(Representational State Transfer) API\uc5d0 \uc561\uc138\uc2a4\ud558\ub3c4\ub85d \uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 URL\uc774 \ub9de\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
        
        {"explorerConfig.defaultRESTAPIURL.cluster", 
             "CWWBZ0053W: Business Process Choreographer Explorer {0}\uc740(\ub294) {2} \ubc30\uce58 \ub300\uc0c1\uc5d0\uc11c {1} \ucef4\ud3ec\ub10c\ud2b8\uc5d0 \ub300\ud574 \uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 \ud658\uacbd\uc5d0\uc11c\ub294 REST(Representational State Transfer) API\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 URL\uc774 \uc790\ub3d9\uc73c\ub85c \uc124\uc815\ub420 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774 URL\uc740 \uc218\ub3d9\uc73c\ub85c \uc124\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."},
        
        {"importNode.updateVariablesOnDmgr", 
             "CWWBZ0029I: Business Process Choreographer\uc5d0 \ub300\ud574 \ube48 JDBC \uc81c\uacf5\uc790\uac00 \ubc30\uce58 \uad00\ub9ac\uc790\uc5d0 \uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ubc30\uce58 \uad00\ub9ac\uc790\uc758 \ub178\ub4dc\uc5d0\uc11c \uc801\uc808\ud55c WebSphere \ubcc0\uc218\ub97c \uc124\uc815\ud558\uc2ed\uc2dc\uc624."},
    
    };
}
