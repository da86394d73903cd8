/*
 * Scan rules are built through the nested Builder, which writes straight into one config instance
 * and returns that instance from build. BleScanner turns the UUIDs into ScanFilters, matches
 * advertised names against the names, and uses the timeout to stop the scan.
 */
package com.dorvevo.library.fastble.scan;

import java.util.UUID;

/**
 * What a scan looks for (service UUIDs, advertised names, exact or contained), how long it runs,
 * and the autoConnect flag used by connections.
 */
public class BleScanRuleConfig {
    private UUID[] mServiceUuids;
    private String[] mDeviceNames;
    private boolean mFuzzy;
    private boolean mAutoConnect;
    /**
     * Milliseconds, ten seconds by default. BleScanner only schedules a stop when this is above
     * zero, so zero or less scans until stopLeScan is called.
     */
    private long mScanTimeOut = 10000;

    public UUID[] getServiceUuids() {
        return mServiceUuids;
    }

    public String[] getDeviceNames() {
        return mDeviceNames;
    }

    public boolean isFuzzy() {
        return mFuzzy;
    }

    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {
        /**
         * One shared instance: calling build twice returns the same object, and setters used after
         * build change the config already handed out.
         */
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.mServiceUuids = uuids;
            return this;
        }

        /**
         * Fuzzy matches a name that contains any wanted string, e.g. "Tag" matches "Tag-01";
         * otherwise the name must equal one exactly. Null or no names accept every device.
         */
        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.mFuzzy = fuzzy;
            config.mDeviceNames = names;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.mAutoConnect = autoConnect;
            return this;
        }

        /**
         * Passed to Handler.postDelayed, so it is in milliseconds.
         */
        public Builder setScanTimeOut(long timeOut) {
            config.mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
