package com.ibm.etools.mft.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for dataTypes complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="dataTypes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://com.ibm.etools.mft.service}dataType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataTypes", namespace = "http://com.ibm.etools.mft.service", propOrder = { "dataType" })
@XmlRootElement(name = "dataTypes")
public class DataTypes {

	// Although the schema lists at least one dataType, an empty list is accepted here and simply
	// marshals with no children.
	@XmlElement(required = true)
	protected List<DataType> dataType;

	/**
	 * Gets the value of the dataType property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the dataType property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDataType().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list {@link DataType }
	 * 
	 * 
	 */
	public List<DataType> getDataType() {
		// Lazy creation means callers can always add to the result without first checking for
		// null.
		if (dataType == null) {
			dataType = new ArrayList<DataType>();
		}
		// This is the stored list itself, not a copy, so edits show up in this object and in later
		// marshalling.
		return this.dataType;
	}

}
