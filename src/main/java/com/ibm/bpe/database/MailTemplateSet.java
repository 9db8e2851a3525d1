/*
 * Groups the mail templates of one mail node, keyed by locale, together with the node's MNTID and
 * a flag marking the set as newly created. Package code fills the set, and public getters read it.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MNTID;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Contains all mail templates for a mail node.
 */
public class MailTemplateSet 
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006,2010.\n\n";

    private boolean _isNewCreated = false;
    private MNTID _mntid = null;
    private Map<String, TMail> mailTemplates = null;

    MailTemplateSet() {
        mailTemplates = new HashMap<String, TMail>();
    }

    void addMailTemplate(TMail mailTemplate) {
        // The map keeps one entry per locale, so a later template with the same locale replaces
        // the earlier one.
        mailTemplates.put(mailTemplate.getLocale(), mailTemplate);
    }

    void setNewCreated(boolean isNewCreated) {
        _isNewCreated = isNewCreated;
    }

    void setMntid(MNTID mntid) {
        this._mntid = mntid;
    }
    
    public boolean isNewCreated() {
        return _isNewCreated;
    }
    
    public Collection<TMail> getMailTemplates() {
        // Returns the map's live values view rather than a copy, so later additions show through.
        return mailTemplates.values();
    }

    /**
     * @return can be null
     */
    public TMail getMailTemplate(String locale) {
        return mailTemplates.get(locale);
    }

    public MNTID getMNTID() {
        return _mntid;
    }
    
    @Override
    public String toString() {
        return "isNewCreated=" + _isNewCreated + ", MNTID=" + _mntid + ", " + mailTemplates;
    }
}
