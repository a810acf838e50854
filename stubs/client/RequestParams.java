/* Stand-in for the ad SDK: request parameters. */
package client;

public interface RequestParams {}
