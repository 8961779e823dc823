/*
 * Shared string constants: property keys, path separators, the prefixes and separator used to
 * build symbol-table and dependency-table keys, and the qualified name of the database connector.
 */
package com.ibm.etools.mft.connector.base;

public class BaseConstants {

	public static final String RELATIVE_PATH = "relativePath";
	public static final String CONTAINER_NAME = "containerName";
	public static final String EMPTY_STRING = "";
	public static final String DOT = ".";
	public static final String FORWARD_SLASH = "/";
	public static final String SYMBOL_TABLE_SERVICE_PREFIX = "service:";
	public static final String SYMBOL_TABLE_SERVICE_TYPE_PREFIX = "serviceType:";
	public static final String DEPENDENCY_TABLE_PLATFORM_PREFIX = "platform:/resource";
	/**
	 * Starts with SYMBOL_TABLE_SERVICE_PREFIX, so a key that has this prefix also has the plain
	 * service prefix.
	 */
	public static final String SYMBOL_TABLE_OPERATION_TYPE_PREFIX = "service:operation:";
	public static final String SYMBOL_TABLE_SEPARATOR = "#/-/";
	public static final String DB_CONNECTOR_QNAME = "com/ibm/mft/connector/dbConnector:DBConnector";

}
