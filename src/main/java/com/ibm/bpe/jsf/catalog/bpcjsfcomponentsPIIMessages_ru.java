/*
 * Supplies Russian text for fifteen message keys under the jsf.exception prefix. It is a
 * ListResourceBundle that java.util.ResourceBundle selects for a Russian locale, and it serves
 * keys only through the table that getContents returns.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

public class bpcjsfcomponentsPIIMessages_ru extends ListResourceBundle
{

	/**
	 * Returns the shared static array itself rather than a copy; ListResourceBundle reads it when
	 * a key is first looked up and builds its own lookup map from it.
	 */
	public Object[][] getContents()
	{
		return resources;
	}

	/**
	 * Each row is a key followed by its text. The text starts with a message identifier and a
	 * colon, {0} and {1} are placeholders, and a doubled apostrophe becomes one quote mark when
	 * the text goes through java.text.MessageFormat.
	 */
	private static final Object[][] resources = { { "jsf.exception.CircularReferenceInMessage", "CWWBU1013E: Отобразить сообщение невозможно из-за циклической ссылки: ''{0}'' ссылается на ''{1}''."}, {
		 "jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: Значением выражения Faces ''{0}'' не является класс команды."}, {
			"jsf.exception.CommandNotAvailable", "CWWBU1003E: Класс команды ''{0}'' не найден."}, {
			"jsf.exception.ConverterNotAvailable", "CWWBU1005E: Не удалось найти преобразователь для свойства ''{0}'', относящегося к классу модели ''{1}}''."}, {
			"jsf.exception.CouldNotInclude", "CWWBU1007E: Не удалось добавить пользовательский JSP с URL ''{0}'' и корневым контекстом ''{1}''."}, {
			"jsf.exception.InvalidInput", "CWWBU1006E: Значение ''{0}'' не удалось проанализировать в соответствии с типом ''{1}''."}, {
			"jsf.exception.InvalidMessage", "CWWBU1017E: Недопустимое значение."}, {
			"jsf.exception.InvalidXMLDocument", "CWWBU1016E: Не удалось проанализировать документ XML, так как он не соответствует спецификации схемы XML."}, {
			"jsf.exception.ModelNotAvailable", "CWWBU1001E: Значением выражения ''{0}'' не является модель."}, {
			"jsf.exception.ModelNotSpecified", "CWWBU1002E: Модель не задана."}, {
			"jsf.exception.NodesLimitExceeded", "CWWBU1014E: Количество уровней в сообщении превышает максимальное число ''{0}''."}, {
			"jsf.exception.PropertyNotAvailable", "CWWBU1000E: В модели отсутствует свойство ''{0}''."}, {
			"jsf.exception.PropertyNotFound", "CWWBU1011E: Не найдено свойство ''{0}''."}, {
			"jsf.exception.PropertyPopulation", "CWWBU1012E: Не удалось обработать входное значение свойства ''{0}''. Укажите свойство ''{1}''. "}, {
			"jsf.exception.QueryNotAvailable", "CWWBU1015E: Не указан запрос. Укажите запрос."} };

}
