/*
 * Pairs a property name with an untyped value, both fixed at construction; code in the same
 * package can still reach the fields directly.
 */
package com.ibm.mb.connector.discovery.framework.model.configuration.internal;

/**
 * A named value of a configuration group.
 */
public class ConfigurationProperty {

	String name;
	Object value;

	public ConfigurationProperty(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
