/*
 * Provides the Korean text for the bundle family, which ResourceBundle.getBundle selects for a ko
 * locale by the _ko class name suffix. ListResourceBundle loads the table into a map on the first
 * lookup.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

public class DMANonMessages_ko extends ListResourceBundle {
	/**
	 * Returns the same static array on every call. ListResourceBundle reads it on the first lookup
	 * and keeps its own map afterwards.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each row pairs a key with its Korean value. Keys must match the other locale classes
	 * character for character. Any key missing here resolves through the parent bundle, with
	 * MissingResourceException only if no bundle in the chain defines it. Values are plain text
	 * with no {n} placeholders, and two keys may share one value, as the emptyMessage rows do.
	 */
	private static final Object[][] resources = { {
			"DataSourceDeclarationTask.disableMessage",
			"데이터소스 갱신 사용 불가능" },
			{ "DataSourceDeclarationTask.emptyMessage",
					"수행할 작업이 없습니다." },
			{
					"DataSourceDeclarationTask.goalMessage",
					"프로세스 시작 또는 설치 시 사용된 초기 변수 값 및 명령문에 대한 데이터소스 값 변경" },
			{ "DataSourceDeclarationTask.goalTitle",
					"데이터소스 갱신" },
			{ "DataSourceUpdateTask.DeclName.column", "원래 선언 이름" },
			{ "DataSourceUpdateTask.DeclOrVar.column", "명령문 또는 변수" },
			{ "DataSourceUpdateTask.DisplayName.column",
					"데이터 소스 이름" },
			{ "DataSourceUpdateTask.FileURI.column", "파일 URI" },
			{
					"DataSourceUpdateTask.InstOrStartTime.column",
					"프로세스 시작 또는 설치 시간" },
			{ "DataSourceUpdateTask.JndiName.column", "JNDI 이름" },
			{ "DataSourceUpdateTask.ProcessInstall", "프로세스 설치" },
			{ "DataSourceUpdateTask.ProcessName.column", "프로세스 이름" },
			{ "DataSourceUpdateTask.ProcessStart", "프로세스 시작" },
			{ "DataSourceUpdateTask.StatementDeclaration", "명령문 선언" },
			{ "DataSourceUpdateTask.Variable", "변수" },
			{ "SetReferenceDeclarationTask.disableMessage", "DMA 클라이언트 타스크 사용 불가능" },
			{ "SetReferenceDeclarationTask.emptyMessage",
					"수행할 작업이 없습니다." },
			{ "SetReferenceDeclarationTask.goalMessage",
					"BPEL 변수의 초기 값으로 사용된 설정 참조 값 변경" },
			{ "SetReferenceDeclarationTask.goalTitle",
					"설정 참조 갱신" },
			{ "SetReferenceUpdateTask.DeclName.column",
					"원래 선언 이름" },
			{ "SetReferenceUpdateTask.FileURI.column", "파일 URI" },
			{ "SetReferenceUpdateTask.GenerateSchemaName",
					"스키마 이름이 생성됨" },
			{ "SetReferenceUpdateTask.GenerateTableName", "테이블 이름이 생성됨" },
			{ "SetReferenceUpdateTask.JndiName.column", "JNDI 이름" },
			{ "SetReferenceUpdateTask.ProcessName.column", "프로세스 이름" },
			{ "SetReferenceUpdateTask.SchemaName.column", "스키마 이름" },
			{ "SetReferenceUpdateTask.SchemaPrefix.column", "스키마 접두부" },
			{ "SetReferenceUpdateTask.TableName.column", "테이블 이름" },
			{ "SetReferenceUpdateTask.TablePrefix.column", "테이블 접두부" },
			{ "SetReferenceUpdateTask.VariableName.column", "변수" } };
}
