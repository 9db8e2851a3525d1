/*
 * Holds the list of welcome-panel entries that _AboutMon renders, filled by the constructor with
 * four maps that share the same six keys. Title, link-text and description values are
 * resource-bundle keys, not display text, while image paths, links and slotUrl are used as given.
 */
package com.ibm.wbimonitor.admin.welcome;

import java.util.ArrayList;
import java.util.HashMap;

public class MonWelcomeArray {
    public static final String COPYRIGHT = "(C) Copyright Vendor Inc. 2007."; 
    /**
     * Package-visible list passed by reference: getWelcomeArray returns this same object and
     * setWelcomeArray stores the caller's list itself, so changes made through either side show on
     * the other.
     */
    ArrayList welcomeArray = new ArrayList();
    
    public MonWelcomeArray() {
        populateWelcomeArray();
    }
    
    /**
     * Appends rather than resets, so calling it again after construction leaves eight entries,
     * each one repeated.
     */
    public void populateWelcomeArray() {
        
        HashMap hMap = new HashMap();
        hMap.put("slotImage","/com.ibm.ws.console.environment/images/ibm_com_link.gif");
        hMap.put("slotTitle","explore.title");
        hMap.put("slotLink","http://www.vendor.example/software/integration/monitor/");
        hMap.put("slotLinkText","explore.link.text");
        hMap.put("slotDesc","explore.desc");
        hMap.put("slotUrl","");
        welcomeArray.add(hMap);
                
        // The empty slotLink and slotDesc work here only because slotUrl "aboutInfo.jsp" sends the
        // renderer to the product text area in place of a link and description.
        hMap = new HashMap();
        hMap.put("slotImage","/com.ibm.ws.console.environment/images/about.gif");
        hMap.put("slotTitle","about.title");
        hMap.put("slotLink","");
        hMap.put("slotLinkText","about.link.text");
        hMap.put("slotDesc","");
        hMap.put("slotUrl","aboutInfo.jsp");
        welcomeArray.add(hMap);
        
        hMap = new HashMap();
        hMap.put("slotImage","/com.ibm.ws.console.environment/images/dev_domain.gif");
        hMap.put("slotTitle","developer.domain.title");
        hMap.put("slotLink","http://www.vendor.example/developer/zones/bpm/");
        hMap.put("slotLinkText","developer.domain.link.text");
        hMap.put("slotDesc","developer.domain.desc");
        hMap.put("slotUrl","");
        welcomeArray.add(hMap);
      
        hMap = new HashMap();
        hMap.put("slotImage","/com.ibm.ws.console.environment/images/infocenter.gif");
        hMap.put("slotTitle","infocenter.title");
        hMap.put("slotLink","http://docs.vendor.example/infocenter/monitor/home.html");
        hMap.put("slotLinkText","infocenter.link.text");
        hMap.put("slotDesc","infocenter.desc");
        hMap.put("slotUrl","");
        welcomeArray.add(hMap);   
    }
    
    public ArrayList getWelcomeArray() {
        return welcomeArray;
    }
    
    public void setWelcomeArray(ArrayList welcomeArray) {
        this.welcomeArray = welcomeArray;
    }
}
