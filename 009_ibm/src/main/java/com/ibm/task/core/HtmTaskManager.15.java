package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.List;

public class HtmTaskManager {

	public static InlineCustomProperty getInlineCustomProperty(final TKIID tkiid, final String propertyName, final CallContext context)
	throws TaskNotAuthorizedException, TaskDoesNotExistException {
		// The preconditions are evaluated only when some argument is bad, so the common path costs
		// one combined test. An empty property name is rejected the same way as a null one.
		if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null) {
			Assert.precondition(tkiid != null, "tkiid!=null");
			Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName!=null && propertyName.length()>0");
			Assert.precondition(context != null, "context!=null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid, propertyName);
		}
		TaskInstance instance = null;
		// The false flag passes a different value from the setters, which pass true. This is the
		// only difference between the read path and the write path in this call.
		try {
			instance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		} catch (final IsNotTopLevelTaskException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8753", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongKindException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8756", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8759", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		}

		// Only the eight fixed names customText1 to customText8 are recognised, and the match is
		// exact and case-sensitive. Any other name fails the assertion instead of returning null.
		InlineCustomProperty returnValue = null;
		if ("customText1".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText1", instance.getCustomText1());
		} else if ("customText2".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText2", instance.getCustomText2());
		} else if ("customText3".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText3", instance.getCustomText3());
		} else if ("customText4".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText4", instance.getCustomText4());
		} else if ("customText5".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText5", instance.getCustomText5());
		} else if ("customText6".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText6", instance.getCustomText6());
		} else if ("customText7".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText7", instance.getCustomText7());
		} else if ("customText8".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText8", instance.getCustomText8());
		} else {
			Assert.assertion(false, "unknown inline custom property name '" + propertyName + "'");
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(returnValue);
		}
		return returnValue;
	}

	/**
	 * This is the template counterpart of the instance getter above. It reads the same eight
	 * inline slots, but from the task template and with template-level authorization.
	 */
	public static InlineCustomProperty getInlineCustomProperty(final TKTID tktid, final String propertyName, final CallContext context)
	throws TaskTemplateDoesNotExistException, NotAuthorizedException {
		if (tktid == null || propertyName == null || propertyName.length() == 0 || context == null) {
			Assert.precondition(tktid != null, "tktid!=null");
			Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName!=null && propertyName.length()>0");
			Assert.precondition(context != null, "context!=null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(tktid, propertyName);
		}
		TaskTemplate template = null;
		try {
			template = CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		} catch (final InvalidApplicationStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8822", HtmTaskManager.class, new Object[] {tktid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongKindException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8825", HtmTaskManager.class, new Object[] {tktid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInlineCustomProperty", "8828", HtmTaskManager.class, new Object[] {tktid, context});
			Assert.assertion(false, "Invalid exception");
		}

		InlineCustomProperty returnValue = null;
		if ("customText1".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText1", template.getCustomText1());
		} else if ("customText2".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText2", template.getCustomText2());
		} else if ("customText3".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText3", template.getCustomText3());
		} else if ("customText4".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText4", template.getCustomText4());
		} else if ("customText5".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText5", template.getCustomText5());
		} else if ("customText6".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText6", template.getCustomText6());
		} else if ("customText7".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText7", template.getCustomText7());
		} else if ("customText8".equals(propertyName)) {
			returnValue = new InlineCustomPropertyImpl("customText8", template.getCustomText8());
		} else {
			Assert.assertion(false, "unknown inline custom property name '" + propertyName + "'");
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(returnValue);
		}
		return returnValue;
	}

	/**
	 * This writes one inline custom property on a task instance. The flow is pre-event, then the
	 * update, then an observer event, then a post-event. Listeners may veto the change with
	 * ApplicationVetoException.
	 */
	public static void setInlineCustomProperty(final TKIID tkiid, final InlineCustomProperty inlineCustomProperty, final CallContext context)
	throws TaskNotAuthorizedException, TaskDoesNotExistException, ApplicationVetoException, InvalidLengthException {
		if (tkiid == null || inlineCustomProperty == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid!=null");
			Assert.precondition(inlineCustomProperty != null, "inlineCustomProperty!=null");
			Assert.precondition(context != null, "context!=null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {tkiid, inlineCustomProperty});
		}
		TaskInstance taskInstance = null;
		try {
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		} catch (final IsNotTopLevelTaskException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8885", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongKindException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8888", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8891", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		}

		final EventManager.APIEventPreData preEventData;
		// The pre-event handler runs before any change, so a veto can stop the update while the
		// task is still untouched. Once it has returned, every exit from the try block below must
		// call the matching post-event handler exactly once.
		preEventData = EventManager.getInstance().handleAPIEventPreSetInlineCustomProperty(taskInstance, inlineCustomProperty, context);
		try {
			// The modification time is updated before the property is applied. If applying fails,
			// the time has still been advanced on the in-memory instance.
			taskInstance.setLastModificationTime(new UTCDate());
			CustomPropertyHelper.setInlineCustomPropertyOnTask(inlineCustomProperty, taskInstance);
			EventManager.getInstance().handleObserverEventTaskInlineCustomPropertySet(taskInstance, inlineCustomProperty, context);
		} catch (final InvalidLengthException e) {
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperty(inlineCustomProperty, new TaskException(null, e), preEventData, context);
			throw e;
		} catch (final RuntimeException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8913", HtmTaskManager.class, new Object[] {taskInstance});
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperty(inlineCustomProperty, new TaskException(null, e), preEventData, context);
			throw e;
		} catch (final Error e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperty", "8917", HtmTaskManager.class, new Object[] {taskInstance});
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperty(inlineCustomProperty, new TaskException(null, e), preEventData, context);
			throw e;
		}
		// This is reached only when nothing above threw, so the null exception argument marks
		// success for the listeners.
		EventManager.getInstance().handleAPIEventPostSetInlineCustomProperty(inlineCustomProperty, null, preEventData, context);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * This is the bulk form of the single setter. It fires one pre-event and one post-event for
	 * the whole list, but one observer event per property.
	 */
	public static void setInlineCustomProperties(final TKIID tkiid, final List<InlineCustomProperty> inlineCustomProperties, final CallContext context)
	throws TaskNotAuthorizedException, TaskDoesNotExistException, ApplicationVetoException, InvalidLengthException {
		if (tkiid == null || inlineCustomProperties == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(inlineCustomProperties != null, "inlineCustomProperties is null");
			Assert.precondition(context != null, "context is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid, inlineCustomProperties);
		}
		TaskInstance taskInstance = null;
		try {
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
		} catch (final IsNotTopLevelTaskException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8954", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongKindException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8959", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		} catch (final WrongStateException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8957", HtmTaskManager.class, new Object[] {tkiid, context});
			Assert.assertion(false, "Invalid exception");
		}

		final EventManager.APIEventPreData preEventData;
		preEventData = EventManager.getInstance().handleAPIEventPreSetInlineCustomProperties(taskInstance, inlineCustomProperties, context);
		try {
			// The modification time is updated once for the whole list, not once per property.
			taskInstance.setLastModificationTime(new UTCDate());
			// The properties are applied in list order, and a failure stops the loop partway.
			// Properties already applied stay set on the instance while the post-event reports the
			// failure. For a list of three where the second is too long, the first stays applied
			// and the third is never reached. An empty list still fires the pre-event and the
			// post-event and updates the modification time.
			for (final InlineCustomProperty inlineCustomProperty : inlineCustomProperties) {
				CustomPropertyHelper.setInlineCustomPropertyOnTask(inlineCustomProperty, taskInstance);
				EventManager.getInstance().handleObserverEventTaskInlineCustomPropertySet(taskInstance, inlineCustomProperty, context);
			}
		} catch (final InvalidLengthException e) {
			// Unlike the single setter, the bulk post-event also receives the task instance and
			// the full list, including entries that were never applied.
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperties(taskInstance, inlineCustomProperties, new TaskException(null, e), preEventData, context);
			throw e;
		} catch (final RuntimeException e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8977", HtmTaskManager.class, new Object[] {taskInstance});
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperties(taskInstance, inlineCustomProperties, new TaskException(null, e), preEventData, context);
			throw e;
		} catch (final Error e) {
			FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInlineCustomProperties", "8981", HtmTaskManager.class, new Object[] {taskInstance});
			EventManager.getInstance().handleAPIEventPostSetInlineCustomProperties(taskInstance, inlineCustomProperties, new TaskException(null, e), preEventData, context);
			throw e;
		}
		EventManager.getInstance().handleAPIEventPostSetInlineCustomProperties(taskInstance, inlineCustomProperties, null, preEventData, context);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}
