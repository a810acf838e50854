/* Stand-in for the ad SDK: a builder of options flags. */
package app.crash;

public class OptionsFlagsBuilder {
    public boolean force, useBrotli, useGzip;
    public OptionsFlags build() { return null; }
}
