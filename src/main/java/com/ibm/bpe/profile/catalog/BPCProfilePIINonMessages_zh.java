/*
 * Supplies the Chinese (zh) text for a set of profile catalog keys: component short and long
 * descriptions, help text for command parameters, profile summary labels and validator error
 * messages. ResourceBundle.getBundle returns this class for a locale whose language is zh, and a
 * more specific bundle such as the zh_TW one is searched first, with lookups reaching this table
 * only for keys that bundle lacks. The static table is the only state; the inherited
 * ResourceBundle lookup methods read it through getContents. Callers fill in the numbered
 * placeholders themselves.
 */
package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only by its name, which is the bundle base name plus the _zh suffix,
 * so renaming it or moving its package breaks the lookup. ListResourceBundle already implements
 * handleGetObject and getKeys on top of getContents, so only the table is defined here. A key with
 * no row here is searched for in the parent bundles, so it shows their text instead of Chinese.
 */
public class BPCProfilePIINonMessages_zh extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair. Keys are matched exactly and case-sensitively, so they must
     * stay the same as the strings callers request. They also mirror the zh_TW table, which has
     * the same 36 keys in the same order. Placeholders are positional:
     * dbBPCMEValidator.missingParameter places {1} before {0} in its sentence, so the caller's
     * argument order, not word order, decides which value lands where. The quotes around {0} and
     * around false here are typographic double quotation marks, not apostrophes, so they need no
     * doubling in a MessageFormat-style pattern.
     */
    private static final Object[][] resources = { { "cell.bpc.shortDescription", //$NON-NLS-1$
            "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u5355\u5143" }, //$NON-NLS-1$
            { "cell.bpc.longDescription", //$NON-NLS-1$
                    "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u662f\u4f01\u4e1a\u5de5\u4f5c\u6d41\u5f15\u64ce\uff0c\u5728 " + //$NON-NLS-1$
                            "WebSphere Process Server \u73af\u5883\u4e2d\u652f\u6301\u4e1a\u52a1\u6d41\u7a0b\u548c\u4eba\u5458\u4efb\u52a1\u3002\u60a8\u53ef\u4ee5\u5728\u6b64\u5904\u67e5\u770b\u6b64" + //$NON-NLS-1$
                            "\u4ea7\u54c1\u73af\u5883\u7684\u6982\u8981\u6587\u4ef6\u6a21\u677f\u3002" }, //$NON-NLS-1$
            { "management.bpc.shortDescription", "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668 Deployment Manager" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "management.bpc.longDescription", //$NON-NLS-1$
                    "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u662f\u4f01\u4e1a\u5de5\u4f5c\u6d41\u5f15\u64ce\uff0c\u5728 " + //$NON-NLS-1$
                            "WebSphere Process Server \u73af\u5883\u4e2d\u652f\u6301\u4e1a\u52a1\u6d41\u7a0b\u548c\u4eba\u5458\u4efb\u52a1\u3002\u60a8\u53ef\u4ee5\u5728\u6b64\u5904\u67e5\u770b\u6b64" + //$NON-NLS-1$
                            "\u4ea7\u54c1\u73af\u5883\u7684\u6982\u8981\u6587\u4ef6\u6a21\u677f\u3002" }, //$NON-NLS-1$
            { "bpc.shortDescription", "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "bpc.longDescription", //$NON-NLS-1$
                    "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u662f\u4f01\u4e1a\u5de5\u4f5c\u6d41\u5f15\u64ce\uff0c\u5728 " + //$NON-NLS-1$
                            "WebSphere Process Server \u73af\u5883\u4e2d\u652f\u6301\u4e1a\u52a1\u6d41\u7a0b\u548c\u4eba\u5458\u4efb\u52a1\u3002\u60a8\u53ef\u4ee5\u5728\u6b64\u5904\u67e5\u770b\u6b64" + //$NON-NLS-1$
                            "\u4ea7\u54c1\u73af\u5883\u7684\u6982\u8981\u6587\u4ef6\u6a21\u677f\u3002" }, //$NON-NLS-1$
            { "default.bpc.shortDescription", "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668 - \u72ec\u7acb" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "default.bpc.longDescription", //$NON-NLS-1$
                    "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u662f\u4f01\u4e1a\u5de5\u4f5c\u6d41\u5f15\u64ce\uff0c\u5728 " + //$NON-NLS-1$
                            "WebSphere Process Server \u73af\u5883\u4e2d\u652f\u6301\u4e1a\u52a1\u6d41\u7a0b\u548c\u4eba\u5458\u4efb\u52a1\u3002\u60a8\u53ef\u4ee5\u5728\u6b64\u5904\u67e5\u770b\u6b64" + //$NON-NLS-1$
                            "\u4ea7\u54c1\u73af\u5883\u7684\u6982\u8981\u6587\u4ef6\u6a21\u677f\u3002" }, //$NON-NLS-1$
            { "managed.bpc.shortDescription", "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668 - \u5b9a\u5236" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "managed.bpc.longDescription", //$NON-NLS-1$
                    "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u662f\u4f01\u4e1a\u5de5\u4f5c\u6d41\u5f15\u64ce\uff0c\u5728 " + //$NON-NLS-1$
                            "WebSphere Process Server \u73af\u5883\u4e2d\u652f\u6301\u4e1a\u52a1\u6d41\u7a0b\u548c\u4eba\u5458\u4efb\u52a1\u3002\u60a8\u53ef\u4ee5\u5728\u6b64\u5904\u67e5\u770b\u6b64" + //$NON-NLS-1$
                            "\u4ea7\u54c1\u73af\u5883\u7684\u6982\u8981\u6587\u4ef6\u6a21\u677f\u3002" }, //$NON-NLS-1$
            { "configureBPC.help", //$NON-NLS-1$
                    "\u6307\u5b9a true \u4ee5\u6307\u793a\u5e94\u8be5\u521b\u5efa\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u6837\u672c\u914d\u7f6e\u3002" }, //$NON-NLS-1$
            { "federateLaterBPC.help", //$NON-NLS-1$
                    "\u6307\u5b9a true \u4ee5\u6307\u793a\u7a0d\u540e\u5c06\u8054\u5408\u8282\u70b9\u3002\u5f53\u4f7f\u7528 -augment \u65f6\uff0c\u8bf7\u4e0d\u8981\u63d0\u4f9b\u6b64\u53c2\u6570\u3002" }, //$NON-NLS-1$
            { "federateLaterSOACore.help", //$NON-NLS-1$
                    "\u4e0d\u8981\u4e3a\u6b64\u6a21\u677f\u63d0\u4f9b\u6b64\u53c2\u6570\u3002\u5b83\u4f1a\u81ea\u52a8\u8bbe\u7f6e\u4e3a\u6b64\u6a21\u677f\u7684\u7f3a\u7701\u503c\u3002" }, //$NON-NLS-1$
            { "dbBPCMeUserId.help", //$NON-NLS-1$
                    "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u6d88\u606f\u4f20\u9012\u5f15\u64ce\u6570\u636e\u5e93\u6a21\u5f0f\u7684 Oracle \u7528\u6237\u6807\u8bc6\u3002" }, //$NON-NLS-1$ 
            { "dbBPCMePassword.help", //$NON-NLS-1$
                    "\u7531\u201cdbBPCMeUserId\u201d\u53c2\u6570\u6307\u5b9a\u7684\u7528\u6237\u6807\u8bc6\u7684\u5bc6\u7801\u3002" }, //$NON-NLS-1$
            { "federateLaterSOAValidator.cannotBeFalse", //$NON-NLS-1$
                    "{0} \u4e0d\u80fd\u8bbe\u7f6e\u4e3a\u201cfalse\u201d\u3002" }, //$NON-NLS-1$
            { "ProfileSummary.user", //$NON-NLS-1$
                    "\u7528\u4e8e\u6240\u6709\u5b89\u5168\u6027\u914d\u7f6e\u7684\u7528\u6237\u6807\u8bc6\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.configureBPC", //$NON-NLS-1$
                    "\u521b\u5efa\u6d41\u7a0b\u7f16\u6392\u5668\u6837\u672c\u914d\u7f6e\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.configureBPCDBProperties", //$NON-NLS-1$
                    "\u6837\u672c\u914d\u7f6e\u6570\u636e\u5e93\u8bbe\u7f6e\u5c5e\u6027\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.dbCommonForME", //$NON-NLS-1$
                    "\u5c06\u516c\u5171\u6570\u636e\u5e93\u7528\u4e8e\u6d88\u606f\u4f20\u9012\u5f15\u64ce\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.dbCommonForMEProperties", //$NON-NLS-1$
                    "\u516c\u5171\u6570\u636e\u5e93\u8bbe\u7f6e\u5c5e\u6027\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.template", //$NON-NLS-1$
                    "\u6240\u4f7f\u7528\u7684\u6982\u8981\u6587\u4ef6\u6a21\u677f\uff1a{0}" }, //$NON-NLS-1$
            { "ProfileSummary.diskspace", //$NON-NLS-1$
                    "\u6240\u9700\u7684\u78c1\u76d8\u7a7a\u95f4\uff1a{0} MB" }, //$NON-NLS-1$
            { "ProfileSummary.no", //$NON-NLS-1$
                    "\u5426" }, //$NON-NLS-1$    
            { "ProfileSummary.yes", //$NON-NLS-1$
                    "\u662f" }, //$NON-NLS-1$    
            { "serverTypeValidator.unsupportedProfileType", //$NON-NLS-1$
                    "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u4e0d\u652f\u6301\u201c{0}\u201d\u6982\u8981\u6587\u4ef6\u3002" }, //$NON-NLS-1$      
            { "configBPCValidator.cannotBeSetForMigration", //$NON-NLS-1$
                    "\u65e0\u6cd5\u5728\u8fc1\u79fb\u76ee\u6807\u6982\u8981\u6587\u4ef6\u4e2d\u521b\u5efa\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u914d\u7f6e\u3002" }, //$NON-NLS-1$      
            { "configBPCValidator.cannotBeSetWithoutSecurity", //$NON-NLS-1$
                    "\u7531\u4e8e\u7ba1\u7406\u5b89\u5168\u6027\u88ab\u7981\u7528\uff0c\u56e0\u6b64\u65e0\u6cd5\u521b\u5efa\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u914d\u7f6e\u3002" }, //$NON-NLS-1$      
            { "configBPCValidator.canOnlyBeSetForDefaultProfile", //$NON-NLS-1$
                    "\u65e0\u6cd5\u5728\u201c{0}\u201d\u6982\u8981\u6587\u4ef6\u4e2d\u521b\u5efa\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u914d\u7f6e\u3002" }, //$NON-NLS-1$
            { "managementValidator.cannotBeRegistered", //$NON-NLS-1$
                    "\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u4e0d\u652f\u6301\u5df2\u5411\u7ba1\u7406\u4ee3\u7406\u7a0b\u5e8f\u6216\u8005\u4f5c\u4e1a\u7ba1\u7406\u5668\u6ce8\u518c\u7684\u6982\u8981\u6587\u4ef6\u3002" }, //$NON-NLS-1$      
            { "dbBPCMEValidator.missingParameter", //$NON-NLS-1$
                    "\u5f53\u8bbe\u7f6e\u4e86 {1} \u65f6\uff0c\u8fd8\u5fc5\u987b\u8bbe\u7f6e {0} \u53c2\u6570\u3002" }, //$NON-NLS-1$
            { "dbPasswordValidator.missingPasswordParameter", //$NON-NLS-1$
                    "\u4f7f\u7528\u6d88\u606f\u4f20\u9012\u5f15\u64ce\u6570\u636e\u5e93\u201c{2}\u201d\u521b\u5efa\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u914d\u7f6e\u65f6\uff0c\u5fc5\u987b\u8bbe\u7f6e {0} \u53c2\u6570\u6216 {1} \u53c2\u6570\u3002" }, //$NON-NLS-1$      
            { "requiredForDB2Validator.missingParameter", //$NON-NLS-1$
                    "\u5f53 {1} \u8bbe\u7f6e\u4e3a\u201c{2}\u201d\u65f6\uff0c\u5fc5\u987b\u8bbe\u7f6e {0} \u53c2\u6570\u3002" }, //$NON-NLS-1$
            { "baseValidator.parameterMustNotBeNull", //$NON-NLS-1$
                    "\u53c2\u6570 {0} \u4e0d\u80fd\u4e3a\u201cnull\u201d\u3002" }, //$NON-NLS-1$    
            { "baseValidator.exactlyOneParameterRequired", //$NON-NLS-1$
                    "\u5fc5\u987b\u53ea\u8bbe\u7f6e {0} \u548c {1} \u8fd9\u4e24\u4e2a\u53c2\u6570\u4e2d\u7684\u4e00\u4e2a\u3002" }, //$NON-NLS-1$    
            { "profileCreationOnlyValidator.cannotBeSetDuringAugmentation", //$NON-NLS-1$
                    "\u6269\u5145\u73b0\u6709\u6982\u8981\u6587\u4ef6\u65f6\uff0c\u65e0\u6cd5\u8bbe\u7f6e {0}\u3002" }, //$NON-NLS-1$
    };

    /**
     * ListResourceBundle calls this the first time a key is looked up and builds its key-to-value
     * map from the rows, so the table is read once per bundle instance. A null key or value ends
     * that build with a NullPointerException. A key listed twice keeps only the later value. The
     * five longDescription values are each three literals joined at compile time, and they repeat
     * one text, so a wording change must be made in every one of them.
     */
    public Object[][] getContents() {
        // Every value is a String, so getString succeeds for each key. The same static array comes
        // back on each call. The NON-NLS markers on the rows tell string-externalization checks to
        // skip the literal with that number on the line.
        return resources;
    }
}
