package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.mb.connector.discovery.framework.IDiscoveryTree;
import com.ibm.mb.connector.discovery.framework.IDiscoveryTreeElement;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to prepare the discovery model representation
 * of the search tree needed for the user interface, to present 
 * discovery items
 * E.G:.Classes, constructors, methods...
 */
public class ConnectorSearchTree implements IDiscoveryTree{	

	/**
	 * Created lazily and never reset, so callers may add nodes straight to the list returned by
	 * getRoot.
	 */
	protected List<IDiscoveryTreeElement> root;

	@Override
	public List<IDiscoveryTreeElement> getRoot() {
		// getRoot never returns null; the first call creates an empty list that later calls share.
		if(root == null) root = new ArrayList<IDiscoveryTreeElement>(); 
		return root;
	}
	
}
