package com.ibm.wbimonitor.admin.deadq.eventdetails;

import org.apache.struts.action.ActionForm;

/**
 * The details page of an event that could not be recovered: when it was received, why it failed
 * and the event itself.
 */
public class UnrecoverableEventDetailsForm extends ActionForm {

    /**
     * Fields start empty, not null, so the page shows blanks until they are set.
     */
    private String timeReceived = "";
    private String failedMessage = "";
    private String eventInfo = "";

    public String getTimeReceived() {
        return timeReceived;
    }

    public void setTimeReceived(String timeReceived) {
        this.timeReceived = timeReceived;
    }

    public String getFailedMessage() {
        return failedMessage;
    }

    public void setFailedMessage(String failedMessage) {
        this.failedMessage = failedMessage;
    }

    public String getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(String eventInfo) {
        this.eventInfo = eventInfo;
    }
}
