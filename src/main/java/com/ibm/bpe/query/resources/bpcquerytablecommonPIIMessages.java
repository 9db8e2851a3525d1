package com.ibm.bpe.query.resources;

/**
 * The base (English) query-table message catalog that the query-table exceptions, the parser and the
 * validation name: its messages are those of the English catalog, which is filed as the he_en one.
 */
public class bpcquerytablecommonPIIMessages extends bpcquerytablecommonPIIMessages_he_en {
}
