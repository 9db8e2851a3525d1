/*
 * Supplies the Traditional Chinese (zh_TW) text for the same profile catalog keys as the zh
 * bundle: component descriptions, parameter help, profile summary labels and validator error
 * messages. For a zh_TW locale, ResourceBundle.getBundle searches this class first and then its
 * parents, with the zh bundle next. Because every key in the zh table also has a row here, none of
 * these keys falls through to the zh text. The one static table is the only state and is read
 * through getContents.
 */
package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only by its name, which is the base name plus the _zh_TW suffix, so
 * the name and package must not change. ListResourceBundle turns the table from getContents into
 * its lookup. A key later added to the zh table but not here would show that zh text to zh_TW
 * users rather than failing.
 */
public class BPCProfilePIINonMessages_zh_TW extends ListResourceBundle {
    /**
     * Rows are {key, value} pairs with keys matched exactly. They are in the same order and set as
     * the zh table, which makes it easy to compare the two side by side. The escaped apostrophe
     * pairs are just two apostrophes in the resulting String. When a pattern is run through
     * java.text.MessageFormat, two apostrophes print one apostrophe, while a single apostrophe
     * would open a quoted section and print the following {0} literally. So with argument X,
     * serverTypeValidator.unsupportedProfileType shows X between single apostrophes.
     */
    private static final Object[][] resources = {
            { "cell.bpc.shortDescription", "\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668 Cell" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "cell.bpc.longDescription", //$NON-NLS-1$
                    "\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u662f\u4e00\u7a2e\u4f01\u696d\u5de5\u4f5c\u6d41\u7a0b\u5f15\u64ce\uff0c" + //$NON-NLS-1$
                            "\u5b83\u652f\u63f4\u5728 WebSphere Process Server \u74b0\u5883\u4e2d\u7684\u5546\u696d\u7a0b\u5e8f\u53ca\u4eba\u5de5\u4f5c\u696d\u3002\u9019" + //$NON-NLS-1$
                            "\u88e1\u53ef\u4ee5\u6aa2\u8996\u672c\u7522\u54c1\u74b0\u5883\u7684\u8a2d\u5b9a\u6a94\u7bc4\u672c\u3002" }, //$NON-NLS-1$
            { "management.bpc.shortDescription", "\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "management.bpc.longDescription", //$NON-NLS-1$
                    "\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u662f\u4e00\u7a2e\u4f01\u696d\u5de5\u4f5c\u6d41\u7a0b\u5f15\u64ce\uff0c" + //$NON-NLS-1$
                            "\u5b83\u652f\u63f4\u5728 WebSphere Process Server \u74b0\u5883\u4e2d\u7684\u5546\u696d\u7a0b\u5e8f\u53ca\u4eba\u5de5\u4f5c\u696d\u3002\u9019" + //$NON-NLS-1$
                            "\u88e1\u53ef\u4ee5\u6aa2\u8996\u672c\u7522\u54c1\u74b0\u5883\u7684\u8a2d\u5b9a\u6a94\u7bc4\u672c\u3002" }, //$NON-NLS-1$
            { "bpc.shortDescription", "\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "bpc.longDescription", //$NON-NLS-1$
                    "\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u662f\u4e00\u7a2e\u4f01\u696d\u5de5\u4f5c\u6d41\u7a0b\u5f15\u64ce\uff0c" + //$NON-NLS-1$
                            "\u5b83\u652f\u63f4\u5728 WebSphere Process Server \u74b0\u5883\u4e2d\u7684\u5546\u696d\u7a0b\u5e8f\u53ca\u4eba\u5de5\u4f5c\u696d\u3002\u9019" + //$NON-NLS-1$
                            "\u88e1\u53ef\u4ee5\u6aa2\u8996\u672c\u7522\u54c1\u74b0\u5883\u7684\u8a2d\u5b9a\u6a94\u7bc4\u672c\u3002" }, //$NON-NLS-1$
            { "default.bpc.shortDescription", "\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u7368\u7acb\u5f0f" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "default.bpc.longDescription", //$NON-NLS-1$
                    "\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u662f\u4e00\u7a2e\u4f01\u696d\u5de5\u4f5c\u6d41\u7a0b\u5f15\u64ce\uff0c" + //$NON-NLS-1$
                            "\u5b83\u652f\u63f4\u5728 WebSphere Process Server \u74b0\u5883\u4e2d\u7684\u5546\u696d\u7a0b\u5e8f\u53ca\u4eba\u5de5\u4f5c\u696d\u3002\u9019" + //$NON-NLS-1$
                            "\u88e1\u53ef\u4ee5\u6aa2\u8996\u672c\u7522\u54c1\u74b0\u5883\u7684\u8a2d\u5b9a\u6a94\u7bc4\u672c\u3002" }, //$NON-NLS-1$
            { "managed.bpc.shortDescription", "\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u81ea\u8a02" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "managed.bpc.longDescription", //$NON-NLS-1$
                    "\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u662f\u4e00\u7a2e\u4f01\u696d\u5de5\u4f5c\u6d41\u7a0b\u5f15\u64ce\uff0c" + //$NON-NLS-1$
                            "\u5b83\u652f\u63f4\u5728 WebSphere Process Server \u74b0\u5883\u4e2d\u7684\u5546\u696d\u7a0b\u5e8f\u53ca\u4eba\u5de5\u4f5c\u696d\u3002\u9019" + //$NON-NLS-1$
                            "\u88e1\u53ef\u4ee5\u6aa2\u8996\u672c\u7522\u54c1\u74b0\u5883\u7684\u8a2d\u5b9a\u6a94\u7bc4\u672c\u3002" }, //$NON-NLS-1$
            { "configureBPC.help", //$NON-NLS-1$
                    "\u6307\u5b9a True \u4ee5\u6307\u793a\u61c9\u5efa\u7acb\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u914d\u7f6e\u7bc4\u4f8b\u3002" }, //$NON-NLS-1$
            { "federateLaterBPC.help", //$NON-NLS-1$
                    "\u6307\u5b9a True \u4ee5\u6307\u793a\u7a0d\u5f8c\u806f\u5408\u7bc0\u9ede\u3002\u4f7f\u7528 -augment \u6642\u5247\u4e0d\u63d0\u4f9b\u6b64\u53c3\u6578\u3002" }, //$NON-NLS-1$
            { "federateLaterSOACore.help", //$NON-NLS-1$
                    "\u6b64\u7bc4\u672c\u4e0d\u63d0\u4f9b\u6b64\u53c3\u6578\u3002\u6703\u70ba\u6b64\u7bc4\u672c\u81ea\u52d5\u8a2d\u5b9a\u9810\u8a2d\u503c\u3002" }, //$NON-NLS-1$
            { "dbBPCMeUserId.help", //$NON-NLS-1$
                    "\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u50b3\u8a0a\u5f15\u64ce\u8cc7\u6599\u5eab\u7db1\u76ee\u7684 Oracle \u4f7f\u7528\u8005 ID\u3002" }, //$NON-NLS-1$
            { "dbBPCMePassword.help", //$NON-NLS-1$
                    "\u900f\u904e\u53c3\u6578 'dbBPCMeUserId' \u6307\u5b9a\u7684\u4f7f\u7528\u8005 ID \u7684\u5bc6\u78bc\u3002" }, //$NON-NLS-1$
            { "federateLaterSOAValidator.cannotBeFalse", //$NON-NLS-1$
                    "{0} \u4e0d\u5f97\u8a2d\u70ba \'\'false\'\'\u3002" }, //$NON-NLS-1$
            { "ProfileSummary.user", //$NON-NLS-1$
                    "\u6240\u6709\u5b89\u5168\u914d\u7f6e\u7684\u4f7f\u7528\u8005 ID\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.configureBPC", //$NON-NLS-1$
                    "\u5efa\u7acb\u300c\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u914d\u7f6e\u7bc4\u4f8b\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.configureBPCDBProperties", //$NON-NLS-1$
                    "\u914d\u7f6e\u8cc7\u6599\u5eab\u8a2d\u5b9a\u5167\u5bb9\u7bc4\u4f8b\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.dbCommonForME", //$NON-NLS-1$
                    "\u4f7f\u7528\u50b3\u8a0a\u5f15\u64ce\u7684\u4e00\u822c\u8cc7\u6599\u5eab\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.dbCommonForMEProperties", //$NON-NLS-1$
                    "\u4e00\u822c\u8cc7\u6599\u5eab\u8a2d\u5b9a\u5167\u5bb9\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.template", //$NON-NLS-1$
                    "\u4f7f\u7528\u7684\u8a2d\u5b9a\u6a94\u7bc4\u672c\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.diskspace", //$NON-NLS-1$
                    "\u9700\u8981\u7684\u78c1\u789f\u7a7a\u9593\uff1a{0} MB" }, //$NON-NLS-1$
            { "ProfileSummary.no", //$NON-NLS-1$
                    "\u5426" }, //$NON-NLS-1$
            { "ProfileSummary.yes", //$NON-NLS-1$
                    "\u662f" }, //$NON-NLS-1$
            { "serverTypeValidator.unsupportedProfileType", //$NON-NLS-1$
                    "\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u4e0d\u652f\u63f4 \'\'{0}\'\' \u8a2d\u5b9a\u6a94\u3002" }, //$NON-NLS-1$
            { "configBPCValidator.cannotBeSetForMigration", //$NON-NLS-1$
                    "\u7121\u6cd5\u5728\u79fb\u8f49\u76ee\u6a19\u8a2d\u5b9a\u6a94\u4e2d\u5efa\u7acb\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u914d\u7f6e\u3002" }, //$NON-NLS-1$
            { "configBPCValidator.cannotBeSetWithoutSecurity", //$NON-NLS-1$
                    "\u7121\u6cd5\u5efa\u7acb\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u914d\u7f6e\uff0c\u56e0\u70ba\u5df2\u505c\u7528\u7ba1\u7406\u5b89\u5168\u3002" }, //$NON-NLS-1$
            { "configBPCValidator.canOnlyBeSetForDefaultProfile", //$NON-NLS-1$
                    "\u7121\u6cd5\u5728 \'\'{0}\'\' \u8a2d\u5b9a\u6a94\u4e2d\u5efa\u7acb\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u914d\u7f6e\u3002" }, //$NON-NLS-1$
            { "managementValidator.cannotBeRegistered", //$NON-NLS-1$
                    "\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u4e0d\u652f\u63f4\u5728\u7ba1\u7406\u4ee3\u7406\u7a0b\u5f0f\u6216\u5de5\u4f5c\u7ba1\u7406\u7a0b\u5f0f\u4e2d\u767b\u9304\u7684\u8a2d\u5b9a\u6a94\u3002" }, //$NON-NLS-1$
            { "dbBPCMEValidator.missingParameter", //$NON-NLS-1$
                    "\u8a2d\u5b9a {1} \u6642\uff0c\u4e5f\u5fc5\u9808\u8a2d\u5b9a {0} \u53c3\u6578\u3002" }, //$NON-NLS-1$
            { "dbPasswordValidator.missingPasswordParameter", //$NON-NLS-1$
                    "\u4f7f\u7528 \'\'{2}\'\' \u50b3\u8a0a\u5f15\u64ce\u8cc7\u6599\u5eab\u4f86\u5efa\u7acb\u300c\u5546\u696d\u7a0b\u5e8f\u7de8\u6392\u5668\u300d\u914d\u7f6e\u6642\uff0c\u5fc5\u9808\u8a2d\u5b9a {0} \u53c3\u6578\u6216 {1} \u53c3\u6578\u3002" }, //$NON-NLS-1$
            { "requiredForDB2Validator.missingParameter", //$NON-NLS-1$
                    "\u7576 {1} \u8a2d\u70ba \'\'{2}\'\' \u6642\uff0c\u5fc5\u9808\u8a2d\u5b9a {0} \u53c3\u6578\u3002" }, //$NON-NLS-1$
            { "baseValidator.parameterMustNotBeNull", //$NON-NLS-1$
                    "{0} \u53c3\u6578\u4e0d\u5f97\u70ba \'\'null\'\'\u3002" }, //$NON-NLS-1$
            { "baseValidator.exactlyOneParameterRequired", //$NON-NLS-1$
                    "\u5fc5\u9808\u53ea\u8a2d\u5b9a {0} \u548c {1} \u53c3\u6578\u7684\u5176\u4e2d\u4e4b\u4e00\u3002" }, //$NON-NLS-1$
            { "profileCreationOnlyValidator.cannotBeSetDuringAugmentation", //$NON-NLS-1$
                    "\u7121\u6cd5\u5728\u64f4\u589e\u73fe\u6709\u8a2d\u5b9a\u6a94\u6642\u8a2d\u5b9a {0}\u3002" }, //$NON-NLS-1$
    };

    /**
     * ListResourceBundle calls this on the first key lookup and builds its map once per bundle
     * instance. Null keys or values end that build with a NullPointerException, and a repeated key
     * keeps only its later value. Placeholders are positional.
     * dbPasswordValidator.missingPasswordParameter and requiredForDB2Validator.missingParameter
     * both expect three arguments, {0} through {2}, and dbBPCMEValidator.missingParameter mentions
     * {1} before {0}. Callers must pass arguments in index order.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call, and all of its values are Strings, so
        // getString works for each key. The five longDescription values are built from three
        // literals each, joined at compile time, and they share one text, so each copy must be
        // edited on its own.
        return resources;
    }
}
