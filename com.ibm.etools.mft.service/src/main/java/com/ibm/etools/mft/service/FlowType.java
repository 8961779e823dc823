package com.ibm.etools.mft.service;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for FlowType.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;simpleType name="FlowType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Request"/>
 *     &lt;enumeration value="Response"/>
 *     &lt;enumeration value="Request_Response"/>
 *     &lt;enumeration value="Catch"/>
 *     &lt;enumeration value="Failure"/>
 *     &lt;enumeration value="Timeout"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "FlowType", namespace = "http://com.ibm.etools.mft.service")
@XmlEnum
public enum FlowType {

	/**
	 * Each XmlEnumValue must match the schema spelling exactly, since JAXB maps the attribute text
	 * by this string and not by the constant name.
	 */
	@XmlEnumValue("Request")
	REQUEST("Request"),
	@XmlEnumValue("Response")
	RESPONSE("Response"),
	@XmlEnumValue("Request_Response")
	REQUEST_RESPONSE("Request_Response"),
	@XmlEnumValue("Catch")
	CATCH("Catch"),
	@XmlEnumValue("Failure")
	FAILURE("Failure"),
	@XmlEnumValue("Timeout")
	TIMEOUT("Timeout");
	/**
	 * The value string repeats the XmlEnumValue text so that value and fromValue agree with the
	 * XML spelling.
	 */
	private final String value;

	FlowType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case sensitive, so fromValue("request") throws while
	 * fromValue("Request") returns REQUEST.
	 */
	public static FlowType fromValue(String v) {
		for (FlowType c : FlowType.values()) {
			// Calling equals on the constant's own value means a null argument simply fails to
			// match and ends in the exception, not a NullPointerException.
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Unknown text is reported with the offending string as the exception message.
		throw new IllegalArgumentException(v);
	}

}
