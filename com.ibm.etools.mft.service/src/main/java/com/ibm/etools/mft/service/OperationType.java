/*
 * Maps the two strings of the OperationType schema type to enum constants and back, looking them
 * up by exact string match.
 */
package com.ibm.etools.mft.service;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for OperationType.
 * <p/>
 * <pre>
 * &lt;simpleType name="OperationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="one-way"/>
 *     &lt;enumeration value="request-response"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>

 */
@XmlType(name = "OperationType", namespace = "http://com.ibm.etools.mft.service")
@XmlEnum
public enum OperationType {

	@XmlEnumValue("one-way")
	ONE_WAY("one-way"),
	@XmlEnumValue("request-response")
	REQUEST_RESPONSE("request-response");
	/**
	 * Holds the exact schema spelling, which differs from the constant name.
	 */
	private final String value;

	OperationType (String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the constants in declaration order and compares case-sensitively, so null or an
	 * unknown string such as "One-Way" throws IllegalArgumentException.
	 */
	public static OperationType fromValue(String v) {
		for (OperationType c: OperationType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
