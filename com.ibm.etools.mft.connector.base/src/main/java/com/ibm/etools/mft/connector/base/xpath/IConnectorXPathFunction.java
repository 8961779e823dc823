package com.ibm.etools.mft.connector.base.xpath;

import java.util.List;

import javax.xml.xpath.XPathFunctionException;

/**
 * API for stub extensions to evaluate XPath functions
 */
public interface IConnectorXPathFunction {

	/**
	 * The args list holds XPath values such as String, Boolean, Double or NodeList.
	 */
	public Object evaluate(ConnectorXPathEvaluator evaluator, List args) throws XPathFunctionException;

	/**
	 * The prefix must be unique among registered functions, because the namespace context returns
	 * the first match.
	 */
	public String getDefaultPrefix();

	public String getNamespace();

	public String getFunctionName();

}
