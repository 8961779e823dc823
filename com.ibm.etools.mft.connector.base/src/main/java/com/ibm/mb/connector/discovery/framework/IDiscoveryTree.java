/*
 * Discovery result whose root level is a list of elements, each holding its own children.
 */
package com.ibm.mb.connector.discovery.framework;

import java.util.List;

public interface IDiscoveryTree {
	public List<IDiscoveryTreeElement> getRoot();
}
