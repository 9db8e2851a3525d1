package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle when the requested locale resolves to Russian, through the
 * "_ru" suffix of the class name. The class must stay public, with a public no-argument
 * constructor, or getBundle cannot instantiate it. Keys must match the base bundle and the other
 * locale bundles exactly. Any key missing here is looked up in the parent bundle, and only if no
 * bundle in the chain has it does getString throw MissingResourceException.
 */
public class htmPIINonMessages_ru extends ListResourceBundle {

	/**
	 * @return Message Content
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this once, on first lookup, and copies the pairs into its own
		// map. Editing the array afterwards has no effect on a bundle already loaded. Every row
		// must be a two-element pair with a non-null String key and a non-null value, or loading
		// fails with an exception. If a key appears twice, the later row replaces the earlier one.
		// Row order does not affect lookup.
		return resources;
	};

	/**
	 * Message Content: localized texts for task, escalation and task template keys.
	 */
	private static final Object[][] resources = {

		/** An entry for TASK.KIND.PARTICIPATING constant */
		{ "TASK.KIND.PARTICIPATING", "Обработка" },

		/** An entry for TASK.KIND.ORIGINATING constant */
		{ "TASK.KIND.ORIGINATING", "Запуск" },

		/** An entry for TASK.KIND.HUMAN constant */
		{ "TASK.KIND.HUMAN", "Обычная" },

		/** An entry for TASK.KIND.ADMINISTRATIVE constant */
		{ "TASK.KIND.ADMINISTRATIVE", "Административная" },

		/** An entry for TASK.KIND.WPC_STAFF_ACTIVITY constant */
		{ "TASK.KIND.WPC_STAFF_ACTIVITY", "Операция над персоналом (5.x)" },

		/** An entry for TASK.HIERARCHY.FOLLOWONTASK constant */
		{ "TASK.HIERARCHY.FOLLOWONTASK", "Последующая задача" },

		/** An entry for TASK.HIERARCHY.SUBTASK constant */
		{ "TASK.HIERARCHY.SUBTASK", "Подзадача" },

		/** An entry for TASK.HIERARCHY.TOPLEVELTASK constant */
		{ "TASK.HIERARCHY.TOPLEVELTASK", "Задача верхнего уровня" },

		/** An entry for TASK.STATE.READY constant */
		{ "TASK.STATE.READY", "Готова" },

		/** An entry for TASK.STATE.CLAIMED constant */
		{ "TASK.STATE.CLAIMED", "Затребована" },

		/** An entry for TASK.STATE.RUNNING constant */
		{ "TASK.STATE.RUNNING", "Выполняется" },

		/** An entry for TASK.STATE.FAILED constant */
		{ "TASK.STATE.FAILED", "Произошел сбой" },

		/** An entry for TASK.STATE.EXPIRED constant */
		{ "TASK.STATE.EXPIRED", "Устарела" },

		/** An entry for TASK.STATE.FORWARDED constant */
		{ "TASK.STATE.FORWARDED", "Перенаправлена" },

		/** An entry for TASK.STATE.FINISHED constant */
		{ "TASK.STATE.FINISHED", "Завершена" },

		/** An entry for TASK.STATE.TERMINATED constant */
		{ "TASK.STATE.TERMINATED", "Прервана" },

		/** An entry for TASK.STATE.INACTIVE constant */
		{ "TASK.STATE.INACTIVE", "Не активна" },

		/** An entry for ESCALATION.LEAST_EXPECTED_STATE.ENDED constant */
		{ "ESCALATION.LEAST_EXPECTED_STATE.ENDED", "Завершена" },

		/** An entry for ESCALATION.LEAST_EXPECTED_STATE.CLAIMED constant */
		{ "ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "Затребована" },

		/** An entry for ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED constant */
		{ "ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "Все подзадачи выполнены" },

		/** An entry for ESCALATION.STATE.WAITING constant */
		{ "ESCALATION.STATE.WAITING", "Ожидание" },

		/** An entry for ESCALATION.STATE.ESCALATED constant */
		{ "ESCALATION.STATE.ESCALATED", "Эскалирована" },

		/** An entry for ESCALATION.STATE.INACTIVE constant */
		{ "ESCALATION.STATE.INACTIVE", "Не активна" },

		/** An entry for ESCALATION.STATE.SUPERFLUOUS constant */
		{ "ESCALATION.STATE.SUPERFLUOUS", "Излишний" },

		/** An entry for ESCALATION.ACT_STATE.RUNNING constant */
		{ "ESCALATION.ACT_STATE.RUNNING", "Выполняется"},

		/** An entry for ESCALATION.ACT_STATE.CLAIMED constant */
		{ "ESCALATION.ACT_STATE.CLAIMED", "Затребована"},

		/** An entry for ESCALATION.ACT_STATE.READY constant */
		{ "ESCALATION.ACT_STATE.READY", "Готова"},

		/** An entry for ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK constant */
		{ "ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "Ожидает подзадачи" },
		
		/** An entry for TASKTEMPLATE.KIND.ORIGINATING constant */
		{ "TASKTEMPLATE.KIND.ORIGINATING", "Запуск" },

		/** An entry for TASKTEMPLATE.KIND.PARTICIPATING constant */
		{ "TASKTEMPLATE.KIND.PARTICIPATING", "Обработка" },

		/** An entry for TASKTEMPLATE.KIND.HUMAN constant */
		{ "TASKTEMPLATE.KIND.HUMAN", "Обычная" },

		/** An entry for TASKTEMPLATE.KIND.ADMINISTRATIVE constant */
		{ "TASKTEMPLATE.KIND.ADMINISTRATIVE", "Административная" },

		/** An entry for TASKTEMPLATE.STATE.STARTED constant */
		{ "TASKTEMPLATE.STATE.STARTED", "Запущен" },

		/** An entry for TASKTEMPLATE.STATE.STOPPED constant */
		{ "TASKTEMPLATE.STATE.STOPPED", "Остановлен" }

	};

}
