/*
 * Passes model change notifications to its WorkItemDescriptionSection, which refreshes its
 * description widgets only when the section's isSummaryAffected check accepts the notification.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;

import org.eclipse.emf.common.notify.Notification;

/**
 * Adapter for the user interface description section
 */
final class DescriptionAdapter extends MultiObjectAdapter {
	  final WorkItemDescriptionSection section;
	  
	  DescriptionAdapter(WorkItemDescriptionSection section) {
	    this.section = section;
	  }

	  public void notify(Notification msg) {
	    if (section.isSummaryAffected(msg)) {
	      section.updateDescriptionWidgets();
	    }
	  }
}
