/* Stand-in for the ad SDK: a source of task info. */
package app.crash;

public interface TaskInfoSource {
    TaskInfo getTaskInfo();
}
