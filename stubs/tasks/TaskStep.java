/* Stand-in for the ad SDK: a task step. */
package tasks;

public interface TaskStep {}
