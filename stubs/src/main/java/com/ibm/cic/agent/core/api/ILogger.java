/*
 * Stand-in for the installation manager agent API, which no registry serves: only the members
 * that the install checks call. Not the agent itself.
 */
package com.ibm.cic.agent.core.api;

public interface ILogger {

	void log(ILogLevel level, String message);
}
