/*
 * Holds one discovery tree node as plain mutable fields, each set through a setter. It has no data
 * and no description and is always selectable. Its children live in a list that is handed out
 * directly, so callers build the tree by adding to the returned list.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.mb.connector.discovery.framework.IDiscoveryTreeElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a discovery tree: an object found by the connector, or a selected object.
 */
public class ConnectorTreeElement implements IDiscoveryTreeElement {

	private String elementId;
	private String displayName;
	private String objectType;
	private List<IDiscoveryTreeElement> childElement;

	@Override
	public String getElementId() {
		return elementId;
	}

	public void setElementId(String elementId) {
		this.elementId = elementId;
	}

	@Override
	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	@Override
	public Object getData() {
		return null;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public boolean isSelectable() {
		return true;
	}

	@Override
	public List<IDiscoveryTreeElement> getChildElement() {
		// The list is created on first request, so a leaf needs no list until asked, and every
		// later call returns that same list instance.
		if (childElement == null) childElement = new ArrayList<IDiscoveryTreeElement>();
		return childElement;
	}
}
