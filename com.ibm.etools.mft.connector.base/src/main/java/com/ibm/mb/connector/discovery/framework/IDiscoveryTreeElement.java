/*
 * One node of a discovery tree: identifiers, display text, an untyped data payload, whether it can
 * be selected, and its child nodes.
 */
package com.ibm.mb.connector.discovery.framework;

import java.util.List;

public interface IDiscoveryTreeElement {
	public String getElementId();
	public String getObjectType();
	public Object getData();
	public String getDisplayName();
	public String getDescription();
	public boolean isSelectable();
	public List<IDiscoveryTreeElement> getChildElement();
}
