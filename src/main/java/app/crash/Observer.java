/*
 * A marker interface that declares no members.
 */
package app.crash;

public interface Observer {}
