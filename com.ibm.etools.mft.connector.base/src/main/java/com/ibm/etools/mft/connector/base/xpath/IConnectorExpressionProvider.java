package com.ibm.etools.mft.connector.base.xpath;

/**
 * defines a hookup for interacting between flow to pp: functions
 */

public interface IConnectorExpressionProvider {
	/**
	 * Returning null is allowed; getValue then substitutes the empty string.
	 */
	public String getParameterValue(ConnectorXPathEvaluator evaluator, String parameterId);
}
