/* Stand-in for the ad SDK: a builder of enum messages. */
package app.crash;

public class EnumMessageBuilder {}
