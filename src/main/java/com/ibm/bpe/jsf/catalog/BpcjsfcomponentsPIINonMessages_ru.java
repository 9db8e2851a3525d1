/*
 * Supplies Russian display texts for list column headers, footers, the message editor and section
 * titles, which java.util.ResourceBundle selects for a Russian locale through the _ru suffix of
 * the class name.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Holds the same keys as the other locale bundles, so a lookup by key returns the Russian form of
 * the same text. A key missing here would fall to the parent bundle, if getBundle set one.
 */
public class BpcjsfcomponentsPIINonMessages_ru extends ListResourceBundle {

	/**
	 * ListResourceBundle reads this array once, when it first needs contents, and answers later
	 * lookups from the map it builds.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Cyrillic text is written as literal characters rather than Unicode escapes, so the compiler
	 * must read this source in an encoding that covers it. Under MessageFormat, ''{0}'' shows the
	 * argument inside apostrophes. A single apostrophe would instead quote the placeholder text,
	 * and {0} would not be substituted.
	 */
	private static final Object[][] resources = {
			{ "COLUMNHEADER.COLUMN.ASCSORTED", "Столбец ''{0}'' отсортирован по возрастанию" },
			{ "COLUMNHEADER.COLUMN.DESCSORTED", "Столбец ''{0}'' отсортирован по убыванию" },
			{ "COLUMNHEADER.COLUMN.NOTSORTED", "Столбец ''{0}'' не отсортирован" },
			{ "COLUMNHEADER.SELECT.ALL", "Выбрать все элементы списка." },
			{ "EMPTY_LIST", "Элементы не найдены" },
			{ "FOOTER.ALL", "Все" },
			{ "FOOTER.CURRENT_PAGE", "Стр. {0} из {1}" },
			{ "FOOTER.GOTO", "Перейти на страницу" },
			{ "FOOTER.GOTO.NEXT", "Перейти на следующую страницу" },
			{ "FOOTER.GOTO.PREVIOUS", "Перейти на предыдущую страницу" },
			{ "FOOTER.ITEMS_FOUND", "Найдено элементов: {0}" },
			{ "FOOTER.ITEMS_PER_PAGE", "Элементов на страницу:" },
			{ "FOOTER.ITEMS_SELECTED", "Выбрано элементов: " },
			{ "LISTCOMPONENT.ERROR.MESSAGE", "Число сообщений: {0}" },
			{ "MESSAGE_COMPONENT.ADD", "Добавить" },
			{ "MESSAGE_COMPONENT.CANCEL", "Отмена" },
			{ "MESSAGE_COMPONENT.CONFIRM", "Подтверждение" },
			{ "MESSAGE_COMPONENT.EDIT_SOURCE", "Изменить исходный код" },
			{ "MESSAGE_COMPONENT.ELEMENT_SET", "Элемент задан" },
			{ "MESSAGE_COMPONENT.ELEMENT_UNSET", "Элемент не задан" },
			{ "MESSAGE_COMPONENT.INSERT", "Вставить" },
			{ "MESSAGE_COMPONENT.REMOVE", "Удалить" },
			{ "MESSAGE_COMPONENT.RENDERING.ACTIONS", "Действия:" },
			{ "MESSAGE_COMPONENT.RENDERING.NO_DATA", "Данные недоступны" },
			{ "MESSAGE_COMPONENT.RESET", "Сброс" },
			{ "MESSAGE_COMPONENT.SDO_VIEW", "Представление формы" },
			{ "MESSAGE_COMPONENT.SET", "Установить" },
			{ "MESSAGE_COMPONENT.SOURCE_VIEW", "Представление исходного кода" },
			{ "MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "Используйте для этого свойства представление исходного кода" },
			{ "MESSAGE_COMPONENT.TYPE_HINT", "Тип: {0}" },
			{ "MESSAGE_COMPONENT.UNSET", "Сбросить" },
			{ "MESSAGE_COMPONENT.VALIDATE", "Проверка" },
			{ "MESSAGE_COMPONENT.VIEW_SDO", "Назад" },
			{ "MESSAGE_COMPONENT.VIEW_SOURCE", "Просмотреть исходный код" },
			{ "SECTION.TITLE.COLLAPSE", "Щелкните мышью или нажмите Enter, чтобы свернуть раздел ''{0}''" },
			{ "SECTION.TITLE.EXPAND", "Щелкните мышью или нажмите Enter, чтобы развернуть раздел ''{0}''" } };

}
