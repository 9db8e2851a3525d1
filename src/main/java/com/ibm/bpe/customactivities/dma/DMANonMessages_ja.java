/*
 * Provides the Japanese text for the bundle family, picked by ResourceBundle.getBundle for a ja
 * locale. ListResourceBundle builds its lookup map from the table below on first use.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

public class DMANonMessages_ja extends ListResourceBundle {
	/**
	 * Returns the static table itself. The framework reads it once and answers later lookups from
	 * its map.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Rows are {key, value} pairs using the same keys as the other locale classes, and a key left
	 * out falls back to the parent bundle. The goalMessage value is joined from two literals with
	 * +. As a constant expression it is one string with nothing inserted between the halves, so
	 * splitting a long value this way changes nothing at run time.
	 */
	private static final Object[][] resources = { {
			"DataSourceDeclarationTask.disableMessage",
			"データ・ソースの更新は使用不可です。" },
			{ "DataSourceDeclarationTask.emptyMessage",
					"すべきことはありません。" },
			{
					"DataSourceDeclarationTask.goalMessage",
					"プロセス開始時またはインストール時に使用される初期変数値およびステートメントの" + 
					"データ・ソース値の変更" },
			{ "DataSourceDeclarationTask.goalTitle",
					"データ・ソースの更新" },
			{ "DataSourceUpdateTask.DeclName.column", "オリジナルの宣言名" },
			{ "DataSourceUpdateTask.DeclOrVar.column", "ステートメントまたは変数" },
			{ "DataSourceUpdateTask.DisplayName.column", "データ・ソース名" },
			{ "DataSourceUpdateTask.FileURI.column", "ファイル URI" },
			{
					"DataSourceUpdateTask.InstOrStartTime.column",
					"プロセス開始時またはインストール時" },
			{ "DataSourceUpdateTask.JndiName.column", "JNDI 名" },
			{ "DataSourceUpdateTask.ProcessInstall", "プロセス・インストール" },
			{ "DataSourceUpdateTask.ProcessName.column", "プロセス名" },
			{ "DataSourceUpdateTask.ProcessStart", "プロセス開始" },
			{ "DataSourceUpdateTask.StatementDeclaration", "ステートメント宣言" },
			{ "DataSourceUpdateTask.Variable", "変数" },
			{ "SetReferenceDeclarationTask.disableMessage", "DMA クライアント・タスクは使用不可です。" },
			{ "SetReferenceDeclarationTask.emptyMessage",
					"すべきことはありません。" },
			{ "SetReferenceDeclarationTask.goalMessage",
					"BPEL 変数の初期値として使用される設定参照値の変更" },
			{ "SetReferenceDeclarationTask.goalTitle",
					"設定参照の更新" },
			{ "SetReferenceUpdateTask.DeclName.column",
					"オリジナルの宣言名" },
			{ "SetReferenceUpdateTask.FileURI.column", "ファイル URI" },
			{ "SetReferenceUpdateTask.GenerateSchemaName", "スキーマ名が生成されます" },
			{ "SetReferenceUpdateTask.GenerateTableName", "テーブル名が生成されます" },
			{ "SetReferenceUpdateTask.JndiName.column", "JNDI 名" },
			{ "SetReferenceUpdateTask.ProcessName.column", "プロセス名" },
			{ "SetReferenceUpdateTask.SchemaName.column", "スキーマ名" },
			{ "SetReferenceUpdateTask.SchemaPrefix.column", "スキーマ・プレフィックス" },
			{ "SetReferenceUpdateTask.TableName.column", "テーブル名" },
			{ "SetReferenceUpdateTask.TablePrefix.column", "テーブル・プレフィックス" },
			{ "SetReferenceUpdateTask.VariableName.column", "変数" } };
}
